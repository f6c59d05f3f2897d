/*
 * Holds a group of similar photos as the list shows it, built from a stored similarity entity.
 */
package app.photos

import com.auto.touch.cleaner.junk.model.SimilarPhotoEntity
import com.auto.touch.cleaner.junk.model.SimilarPhotosGroupEntity

data class PhotosGroupModel(
    val id: Int,
    val selectedSize: Long,
    val deleteEnabled: Boolean,
    val processed: Boolean,
    val items: List<PhotoCheckableModel>,
) {
    companion object PhotosGroupModelFactory {
        /**
         * Each entity file becomes an unchecked photo with similarity 0, in the entity's file
         * order, so three files give three items in the same order. The group starts with
         * selectedSize 0, delete disabled and not processed.
         */
        fun fromEntity(item: SimilarPhotosGroupEntity): PhotosGroupModel = PhotosGroupModel(
            id = item.id,
            selectedSize = 0,
            deleteEnabled = false,
            processed = false,
            items = item.files.map { file: SimilarPhotoEntity ->
                PhotoCheckableModel(
                    id = file.id,
                    name = file.name,
                    size = file.size,
                    date = file.date,
                    mimeType = file.mimeType,
                    checked = false,
                    similarity = 0f,
                    uri = file.uri,
                )
            }
        )
    }
}
