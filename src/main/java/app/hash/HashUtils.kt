package app.hash

import java.security.MessageDigest

object HashUtils {
    /** SHA-256 of [text] as lowercase hex. */
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
