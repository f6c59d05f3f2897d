package utils

/** A copy of the list with every element equal to [target] swapped for [replacement]. */
fun <T> List<T>.replace(target: T, replacement: T): List<T> = map { if (it == target) replacement else it }
