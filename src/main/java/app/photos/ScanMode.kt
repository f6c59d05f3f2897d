/*
 * Three scan modes; declaration order sets each ordinal, so OLD is 0.
 */
package app.photos

enum class ScanMode {
    OLD,
    NONE,
    IDLE,
}
