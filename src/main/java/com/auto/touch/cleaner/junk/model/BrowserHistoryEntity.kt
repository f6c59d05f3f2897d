/*
 * A title and URL pair for a history entry; it is not a Room table here.
 */
package com.auto.touch.cleaner.junk.model

data class BrowserHistoryEntity(val title: String, val url: String)
