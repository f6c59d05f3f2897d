/*
 * A folder's name, size and path, with an id that defaults to -1L; as a plain class it compares by
 * identity.
 */
package com.auto.touch.cleaner.junk.model

class EmptyFolderEntity(val name: String, val size: Long, val path: String, val id: Long = -1L)
