/*
 * Four orderings: by name or size, each ascending or descending.
 */
package com.auto.touch.cleaner.junk.model

enum class Sort{
    NAME_ASC,
    NAME_DESC,
    SIZE_ASC,
    SIZE_DESC
}
