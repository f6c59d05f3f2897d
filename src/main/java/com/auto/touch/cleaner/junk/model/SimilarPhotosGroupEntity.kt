/*
 * Pairs a group id with a read-only list of SimilarPhotoEntity.
 */
package com.auto.touch.cleaner.junk.model

data class SimilarPhotosGroupEntity(
    val id: Int,
    val files: List<SimilarPhotoEntity>
)
