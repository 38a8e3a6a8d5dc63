package com.cymetix.makemoney.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows the reading progress on the news screens, as a percentage (0..100) drawn
 * clockwise from the top. startAnimProgress moves it from the last target to a new one.
 */
class CircleProgressView : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** The percentage drawn now. */
    var current = 0
        set(value) {
            field = value
            invalidate()
        }

    /** The target of the last animation; the next one starts from here. */
    var tCurrent = 0

    private val ringWidth = 4 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFA741")
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    /**
     * Animates from tCurrent to progress (a percentage) over duration milliseconds.
     */
    fun startAnimProgress(progress: Int, duration: Int) {
        val target = progress.coerceIn(0, 100)
        animator?.cancel()
        animator = ValueAnimator.ofInt(tCurrent, target).apply {
            this.duration = duration.toLong()
            addUpdateListener { current = it.animatedValue as Int }
            start()
        }
        tCurrent = target
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        canvas.drawArc(oval, -90f, 360f * current / 100, false, progressPaint)
    }
}
