package app.hash

/** The hash a lock pattern is stored and checked with (the same as the locker screen's). */
fun String.toSHAKeyword(): String = HashUtils.hash(this)
