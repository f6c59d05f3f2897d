package com.auto.touch.cleaner.junk.model

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

/**
 * One row of the premium screen's list of advantages.
 */
data class PremiumAdvanceItem(
    val icon: Drawable?,
    @StringRes val title: Int,
    @StringRes val subtitle: Int
)
