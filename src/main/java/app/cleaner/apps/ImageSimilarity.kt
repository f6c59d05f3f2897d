package app.cleaner.apps

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.sqrt

/**
 * Compares two small thumbnails: both are sampled on an 8x8 grid of grey levels, and the result is
 * the correlation of the two grids, from -1 (inverted) through 0 (unrelated) to 1 (same picture).
 */
object ImageSimilarity {
    private const val GRID = 8

    fun compare(first: Bitmap, second: Bitmap): Float {
        val a = greyGrid(first)
        val b = greyGrid(second)
        val meanA = a.average()
        val meanB = b.average()
        var cov = 0.0
        var varA = 0.0
        var varB = 0.0
        for (i in a.indices) {
            val da = a[i] - meanA
            val db = b[i] - meanB
            cov += da * db
            varA += da * da
            varB += db * db
        }
        // A flat grid has no variance: two flat grids match when their grey levels are close.
        if (varA == 0.0 || varB == 0.0) return if (kotlin.math.abs(meanA - meanB) < 16.0) 1f else 0f
        return (cov / sqrt(varA * varB)).toFloat()
    }

    private fun greyGrid(bitmap: Bitmap): DoubleArray = DoubleArray(GRID * GRID) { i ->
        val x = (i % GRID) * bitmap.width / GRID
        val y = (i / GRID) * bitmap.height / GRID
        val c = bitmap.getPixel(x, y)
        0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)
    }
}
