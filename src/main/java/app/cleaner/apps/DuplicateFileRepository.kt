package app.cleaner.apps

import android.content.ContentResolver
import com.auto.touch.cleaner.junk.model.DuplicateFilesGroupModel
import com.auto.touch.cleaner.junk.model.FileModel
import java.security.MessageDigest

/**
 * Files of the shared storage with the same content: files of equal size are read through the
 * content resolver and grouped by the MD5 of their bytes; a group has two files or more.
 */
class DuplicateFileRepository(
    private val contentResolver: ContentResolver,
    private val mediaFileRepository: MediaFileRepository
) {
    val fileDeleter = FileDeleter()

    inner class FileDeleter {
        fun delete(id: Long) = mediaFileRepository.deleteById(id)
    }

    fun find(): List<DuplicateFilesGroupModel> =
        mediaFileRepository.queryFiles()
            .filter { !it.isDirectory && it.size > 0 }
            .groupBy { it.size }.values
            .filter { it.size > 1 }
            .flatMap { sameSize -> sameSize.groupBy { hash(it) }.filterKeys { it != null }.entries }
            .filter { it.value.size > 1 }
            .map { (hash, files) ->
                files.forEach { it.label = hash }
                DuplicateFilesGroupModel(hash!!, files.sumOf(FileModel::size), files)
            }

    /** Null when the file can't be read. */
    private fun hash(file: FileModel): String? = runCatching {
        val digest = MessageDigest.getInstance("MD5")
        contentResolver.openInputStream(file.uri)!!.use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    }.getOrNull()
}
