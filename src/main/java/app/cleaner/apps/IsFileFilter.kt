/*
 * A predicate object that passes a File only when it is a regular file.
 */
package app.cleaner.apps

import java.io.File

object IsFileFilter : (File) -> Boolean {
    override fun invoke(p1: File) = p1.isFile
}
