/*
 * Says whether smaller or larger values rank as better.
 */
package util.time

enum class SortOrder {
    LowerIsBetter, HigherIsBetter
}
