/*
 * Builds random strings from a fixed 62-character set of ASCII letters and digits.
 */
package app.util

import kotlin.random.Random

object RandomStrings {

    @JvmField
    val CHARS = ArrayList<Char>().apply {
        addAll('a'..'z')
        addAll('A'..'Z')
        addAll('0'..'9')
    }

    fun randomString(length: Int): String {
        // Each character is drawn independently; a length of zero or less gives an empty string.
        return (0 until length).map { Random.nextInt(0, CHARS.size) }.map { CHARS[it] }.joinToString("")
    }
}
