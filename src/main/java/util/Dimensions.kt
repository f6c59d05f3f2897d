package util

import android.content.Context
import android.util.TypedValue

/** [dp] density-independent pixels in this screen's pixels. */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
