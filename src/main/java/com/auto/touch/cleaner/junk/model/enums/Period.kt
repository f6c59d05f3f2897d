/*
 * Two values: Day has ordinal 0 and Year has ordinal 1.
 */
package com.auto.touch.cleaner.junk.model.enums

enum class Period{
    Day,
    Year
}
