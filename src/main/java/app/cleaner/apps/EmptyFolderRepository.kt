package app.cleaner.apps

import com.auto.touch.cleaner.junk.model.EmptyFolderEntity
import java.io.File

/**
 * Folders of the shared storage with nothing in them; like [MediaFileRepository.queryFiles], the
 * Android/ folders are left out.
 */
class EmptyFolderRepository(val mediaFileRepository: MediaFileRepository) {

    fun findEmptyFolders(): List<EmptyFolderEntity> {
        val root = MediaFileRepository.externalRoot
        val android = File(root, "Android")
        return root.walkTopDown()
            .onEnter { it != android }
            .filter { it != root && it.isDirectory && it.list()?.isEmpty() == true }
            .map { EmptyFolderEntity(it.name, 0L, it.absolutePath) }
            .toList()
    }
}
