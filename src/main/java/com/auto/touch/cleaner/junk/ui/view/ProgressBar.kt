/*
 * Draws progress as a stroke along an open diamond path whose corners are rounded by
 * CornerPathEffect. onSizeChanged fits four corner points inside the view. updatePaths then builds
 * a track through all of them and a progress path that covers the same fraction of the three
 * segments. setProgress scales its input by maxProgress into a 0..1 fraction and either jumps
 * there or animates over one second, rebuilding the paths and invalidating on each step. onDraw
 * paints the track first and the progress on top of it.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.R.styleable
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class ProgressBar(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    /**
     * Fraction of the path drawn, normally 0..1. progress exposes it, and progressCallback
     * receives it multiplied back by maxProgress.
     */
    private var currentProgress = 0f
    val progress: Float
        get() = currentProgress
    var progressCallback: (Float) -> Unit = {}

    private var strokeWidth = 0f
    private var secondStrokeWidth = 0f
    private var cornerRadius = 0f
    private var trackColor = 0
    private var progressColor = 0
    private var maxProgress = 0f
    private var animated = false

    private val trackPaint: Paint
    private val progressPaint: Paint

    private var trackPath = Path()
    private var progressPath = Path()
    private var points = emptyList<PointF>()

    private var animator: ValueAnimator? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs, styleable.attrIdsGroupTwo, R.attr.progressBarStyle,
            2132017771
        ).run {
            try {
                strokeWidth = getDimension(7, 20f)
                secondStrokeWidth =
                    getDimension(3, 20f)
                cornerRadius = getDimension(1, 5f)
                trackColor = getColor(6, Color.GRAY)
                progressColor =
                    getColor(2, Color.BLUE)
                maxProgress = getFloat(4, 1f)
                animated = getBoolean(0, true)
                // This needs maxProgress and animated already read. points is still empty here, so
                // updatePaths returns early and the paths are first built in onSizeChanged.
                setProgress(getFloat(5, 0f))
            } finally {
                recycle()
            }
        }

        // Both paints share one effect, so track and progress corners round the same way.
        val effect = CornerPathEffect(cornerRadius)
        trackPaint = Paint().apply {
            color = trackColor
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            pathEffect = effect
        }
        progressPaint = Paint().apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@ProgressBar.secondStrokeWidth
            isAntiAlias = true
            pathEffect = effect
        }
    }

    private fun updatePaths() {
        // Empty until the first onSizeChanged.
        if (points.isEmpty()) return

        trackPath.reset()
        trackPath.moveTo(points.first().x, points.first().y)
        points.forEach {
            trackPath.lineTo(it.x, it.y)
        }

        progressPath.reset()
        progressPath.moveTo(points.first().x, points.first().y)
        // The track's four points make three segments of 1/3 each. Example: progress 0.5 gives
        // segment 1, with a line to point 1. The remainder 1/6 is half a segment, so the line
        // extends halfway from point 1 to point 2. Below 1/3 only the partial line from point 0 is
        // drawn.
        val segmentLength = 1 / (points.size - 1).toFloat()
        val segment = (progress / segmentLength).toInt()
        if (segment >= 0) {
            var end = points.first()
            (1..segment).map { points[it % points.size] }.forEach {
                end = it
                progressPath.lineTo(it.x, it.y)
            }
            // Extend the path partway towards the next point for the unfinished segment
            val segmentProgress = progress % segmentLength
            // Expects progress in 0..1. At 1 the stroke ends at the last point, as the track does.
            if (segmentProgress > 0) {
                // Steps from end towards the next corner. Example: end (140,50) and next (100,90)
                // are about 56.6 px apart, so half a segment of progress reaches (120,70).
                val src = points[(segment + 1) % points.size]
                val dst = end
                val fullPathLength = hypot(dst.x.toDouble() - src.x, dst.y.toDouble() - src.y)
                val progressPathLength = fullPathLength * (segmentProgress / segmentLength)
                // The direction is converted to degrees and back to radians below, which leaves
                // the same heading.
                val angle =
                    Math.toDegrees(atan2(src.y.toDouble() - dst.y, src.x.toDouble() - dst.x)).toFloat()
                        .toDouble()
                val progressPathEndX: Double =
                    cos(Math.toRadians(angle)) * progressPathLength + dst.x
                val progressPathEndY: Double =
                    sin(Math.toRadians(angle)) * progressPathLength + dst.y
                progressPath.lineTo(progressPathEndX.toFloat(), progressPathEndY.toFloat())
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is paused while detached and carries on from where it stopped after
        // reattaching.
        if (animator?.isPaused == true) {
            animator?.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator?.isStarted == true) {
            animator?.pause()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(trackPath, trackPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a size limit the view asks for 100 x 100 px; AT_MOST caps that, and EXACTLY
        // takes the given size.
        var desiredWidth = 100
        var desiredHeight = 100

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The summed padding is halved twice with integer division, so 8 + 8 px of horizontal
        // padding takes 4 px off the half width.
        val verticalPadding = (paddingTop + paddingBottom) / 2
        val horizontalPadding = (paddingStart + paddingEnd) / 2
        // Half the progress stroke is kept clear so the stroke is not clipped at the edge.
        // Example: a 200 x 100 view with stroke 20 and no padding gives half sizes 90 and 40, so
        // the radius is 40.
        val availableWidth = (width / 2f) - ((secondStrokeWidth / 2) + (horizontalPadding / 2))
        val availableHeight = (height / 2f) - ((secondStrokeWidth / 2) + (verticalPadding / 2))
        val circleRadius = min(availableWidth, availableHeight)

        val rect = RectF()
        rect.set(
            width / 2f - circleRadius,
            height / 2f - circleRadius,
            width / 2f + circleRadius,
            height / 2f + circleRadius
        )

        // In that example the corners are (140,50), (100,90), (60,50) and (100,10). This order
        // draws clockwise on screen from right through bottom and left to top, and the path is
        // left open.
        points = listOf(
            PointF(rect.right, rect.centerY()),
            PointF(rect.centerX(), rect.bottom),
            PointF(rect.left, rect.centerY()),
            PointF(rect.centerX(), rect.top)
        )
        updatePaths()

        super.onSizeChanged(width, height, oldWidth, oldHeight)
    }

    fun setProgress(newProgress: Float) {
        // Example: maxProgress 100 and newProgress 25 give 0.25.
        var newValue = (1 / maxProgress) * newProgress
        if (animated) {
            // A running animation is cancelled, and the new one starts from the value reached so
            // far, so quick updates do not jump.
            if (animator?.isStarted == true) {
                animator?.cancel()
            }
            animator = ValueAnimator.ofFloat(progress, newValue).apply {
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    currentProgress = it.animatedValue as Float
                    progressCallback(currentProgress * maxProgress)
                    updatePaths()
                    invalidate()
                }
            }
            animator?.start()
        } else {
            currentProgress = newValue
            progressCallback(newValue * maxProgress)
            updatePaths()
            invalidate()
        }
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
