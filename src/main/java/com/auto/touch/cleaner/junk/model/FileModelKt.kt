/*
 * Hashes each FileModel's content on a four-thread pool and stores the lowercase MD5 hex string in
 * its label, or null when reading fails. The pool is closed after all jobs finish. A factory
 * builds FileModels with fixed defaults.
 */
package com.auto.touch.cleaner.junk.model

import android.content.ContentResolver
import android.net.Uri
import java.security.MessageDigest
import java.util.concurrent.Executors
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun ArrayList<FileModel>.calculateHash(resolver: ContentResolver) = coroutineScope {
    val executor = Executors.newFixedThreadPool(4).asCoroutineDispatcher()

    try {
        this@calculateHash.map { model ->
            async(executor) {
                val d = MessageDigest.getInstance("MD5")
                runCatching {
                    // A missing stream makes !! throw, which runCatching turns into a null label.
                    resolver.openInputStream(model.uri)!!.use { s ->
                        val bytes = ByteArray(1024)
                        var len = s.read(bytes)
                        while (len != -1) {
                            d.update(bytes, 0, len)
                            len = s.read(bytes)
                        }
                    }

                    val m = d.digest()
                    val hexString = StringBuilder()

                    // convert the bytes to hex format
                    for (i in m.indices) {
                        // Adding 0x100 keeps two digits per byte: 0x0A becomes 0x10A, which is
                        // "10a", and dropping the first character leaves "0a".
                        hexString.append(Integer.toString((m[i].toInt() and 0xFF) + 0x100, 16).substring(1))
                    }

                    model.label = hexString.toString()
                }.onFailure {
                    model.label = null
                }
            }
        }.awaitAll()
    } finally {
        // Runs even when a job fails or is cancelled, so the pool's threads are released.
        executor.close()
    }
}

/**
 * Uses id -1, the current time, a random long from 50,000,000 up to but not including 150,000,000,
 * and Uri.EMPTY.
 */
fun createFileModel(name: String, mimeType: String) = FileModel(
    -1,
    name,
    "",
    mimeType,
    false,
    System.currentTimeMillis(),
    Random.nextLong(50_000_000L, 150_000_000L),
    Uri.EMPTY
)
