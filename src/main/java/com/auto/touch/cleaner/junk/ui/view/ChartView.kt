/*
 * Compound view that shows a total indicator and up to six part indicators, with a progress mode
 * that spins the total and reveals the visible parts one by one. The number of visible parts and
 * all tints come from XML attributes, and setupItems can replace them later. setProgress records
 * the mode in inProgress and starts or stops the animation. Attach and detach use that flag to
 * restart or halt the reveal loop, which runs on a main-thread scope.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ViewChartBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChartView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * This scope runs on the main thread so the reveal loop can touch views. Only its children are
     * cancelled, on start, on stop and on detach.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Number of leading parts shown and animated; parts at or beyond this index are hidden. It
     * starts at six, which shows all parts.
     */
    private var visibleCount = 6

    val binding: ViewChartBinding
    /**
     * Lazy so the list is built only after binding is assigned in init.
     */
    private val parts by lazy {
        listOf(binding.part1, binding.part2, binding.part3, binding.part4, binding.part5, binding.part6)
    }
    var inProgress: Boolean = false

    init {
        binding = ViewChartBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.ChartView).run {
            try {
                // The attribute defaults to the current value of six, and each tint falls back to
                // gray when unset.
                visibleCount = getInteger(R.styleable.ChartView_visibleCount, visibleCount)

                val totalTint = getColor(R.styleable.ChartView_totalTint, Color.GRAY)
                val part1Tint = getColor(R.styleable.ChartView_part1Tint, Color.GRAY)
                val part2Tint = getColor(R.styleable.ChartView_part2Tint, Color.GRAY)
                val part3Tint = getColor(R.styleable.ChartView_part3Tint, Color.GRAY)
                val part4Tint = getColor(R.styleable.ChartView_part4Tint, Color.GRAY)
                val part5Tint = getColor(R.styleable.ChartView_part5Tint, Color.GRAY)
                val part6Tint = getColor(R.styleable.ChartView_part6Tint, Color.GRAY)

                parts.forEachIndexed { index, statusView ->
                    statusView.isVisible = index < visibleCount
                }
                binding.totalPart.tint = totalTint
                binding.part1.tint = part1Tint
                binding.part2.tint = part2Tint
                binding.part3.tint = part3Tint
                binding.part4.tint = part4Tint
                binding.part5.tint = part5Tint
                binding.part6.tint = part6Tint
            } finally {
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (inProgress) {
            // Restarts the reveal from the beginning, because detaching stopped it part way.
            startProcess()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (inProgress) {
            scope.coroutineContext.cancelChildren()
            stopProcess()
        }
    }

    fun setupItems(items: List<Part>) {
        // A list shorter than six hides the remaining parts, and entries past the sixth have no
        // view and are ignored. For example, three items show parts one to three with their titles
        // and tints.
        visibleCount = items.size
        this@ChartView.parts.forEachIndexed { index, statusView ->
            statusView.isVisible = index < visibleCount
            if (statusView.isVisible) {
                statusView.title = items[index].title
                statusView.tint = items[index].tint
            }
        }
    }

    fun setProgress(progress: Boolean) {
        inProgress = progress
        if (progress) {
            startProcess()
        } else {
            stopProcess()
        }
    }

    var totalTitle: String?
        get() = binding.totalPart.title

        set(value) {
            binding.totalPart.title = value
        }

    var totalSubtitle: String?
        get() = binding.totalPart.subtitle

        set(value) {
            binding.totalPart.subtitle = value
        }

    fun startProcess() {
        // Cancels an earlier reveal first, so an old loop does not keep revealing parts alongside
        // the new one.
        scope.coroutineContext.cancelChildren()
        val circularAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.circular_animation,
        )

        // Hides each visible part and attaches, without starting, the animation that the loop
        // starts once the part appears.
        parts.take(visibleCount).forEach { part ->
            part.alpha = 0.0f
            part.animation = AnimationUtils.loadAnimation(
                context,
                R.anim.rectangle_animation,
            )
        }

        // Reveal the visible parts one after another
        scope.launch {
            binding.totalPart.startAnimation(circularAnimation)

            parts.take(visibleCount).forEach { part ->
                delay(500L)
                part.alpha = 1.0f
                part.animation?.start()
            }
        }
    }

    fun stopProcess() {
        scope.coroutineContext.cancelChildren()

        binding.totalPart.clearAnimation()
        // Resets alpha to 1 so that parts the cancelled loop had not reached yet are shown instead
        // of staying hidden.
        parts.take(visibleCount).forEach { part ->
            part.alpha = 1.0f
            part.clearAnimation()
        }
    }

    data class Part(
        @IdRes val id: Int,
        val title: String,
        @ColorInt val tint: Int,
    )
}
