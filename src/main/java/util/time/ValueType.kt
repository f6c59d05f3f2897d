/*
 * Tags a value as a plain number or a time.
 */
package util.time

enum class ValueType {
    NUMERIC, TIME
}
