/*
 * Shows a title and a subtitle over a tinted background, all taken from XML attributes and
 * changeable at runtime. The init block inflates the layout, then applies the texts, pixel text
 * sizes, colours and tint from the styled attributes. After that, the title, subtitle and tint
 * setters keep the views in step.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ViewStatusBinding

class StatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Assigned in init before any property setter runs, because the setters write straight to it.
     */
    private lateinit var binding: ViewStatusBinding

    /**
     * The initial value goes into the backing field without running the setter, which would reach
     * binding before it is inflated. init later applies the attribute tint through the setter.
     */
    var tint = Color.GRAY
        set(value) {
            field = value
            binding.root.backgroundTintList = ColorStateList.valueOf(value)
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewStatusBinding.inflate(inflater, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.StatusView).apply {
            try {
                title = getString(4)
                subtitle = getString(0)
                binding.title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(6, 20f)
                )
                binding.subtitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(2, 20f)
                )
                binding.title.setTextColor(
                    getColor(
                        5,
                        Color.GRAY
                    )
                )
                binding.subtitle.setTextColor(
                    getColor(
                        1,
                        Color.GRAY
                    )
                )
                binding.title.isVisible = binding.title.text.isNotEmpty()
                binding.subtitle.isVisible = binding.subtitle.text.isNotEmpty()
                tint = getColor(3, Color.GRAY)
            } finally {
                recycle()
            }
        }
    }

    /**
     * The getter never returns null: a missing or empty text reads as an empty string.
     */
    var title: String?
        set(value) {
            // A null or empty value hides the view so that it takes no space.
            binding.title.isVisible = !value.isNullOrEmpty()
            binding.title.text = value
        }
        get() = binding.title.text.toString()

    var subtitle: String?
        set(value) {
            binding.subtitle.isVisible = !value.isNullOrEmpty()
            binding.subtitle.text = value
        }
        get() = binding.subtitle.text.toString()
}
