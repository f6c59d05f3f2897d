/*
 * A group of files sharing one hash value, with a size and the member files.
 */
package com.auto.touch.cleaner.junk.model

data class DuplicateFilesGroupModel(val hash : String, val size : Long , val items : List<FileModel>)
