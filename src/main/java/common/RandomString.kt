package common

import kotlin.random.Random

private const val CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"

/** [length] random lower-case letters and digits. */
fun randomString(length: Int): String = (1..length).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")
