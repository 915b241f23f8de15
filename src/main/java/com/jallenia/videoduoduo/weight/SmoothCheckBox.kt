package com.jallenia.videoduoduo.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.CheckBoxInvalidator

/**
 * A round check box whose tick is drawn in as it is checked: grey ring when unchecked, green disc
 * with a white tick when checked; a tap toggles it. The listener hears onChecked once the tick is
 * complete.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onChecked()
        fun onUnchecked()
    }

    var checked = false
    val isChecked: Boolean get() = checked

    /** Whether the tick is drawn whole (after the animation) rather than by [drawProgress]. */
    var tickDrawing = false

    /** How much of the tick is drawn, 0..1. */
    var drawProgress = 0f

    var checkedChangeListener: OnCheckedChangeListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    private var tickAnimator: ValueAnimator? = null

    init {
        // A tap toggles the box and draws the tick in or out.
        setOnClickListener {
            tickDrawing = false
            checked = !checked
            drawProgress = 0f
            if (checked) startCheckedAnimation() else {
                startUncheckedAnimation()
                checkedChangeListener?.onUnchecked()
            }
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun startCheckedAnimation() = animateTick(1f) {
        tickDrawing = true
        checkedChangeListener?.onChecked()
    }

    fun startUncheckedAnimation() = animateTick(0f) { tickDrawing = false }

    private fun animateTick(target: Float, onEnd: () -> Unit) {
        tickAnimator?.cancel()
        tickAnimator = ValueAnimator.ofFloat(drawProgress, target).apply {
            duration = 200
            addUpdateListener {
                drawProgress = it.animatedValue as Float
                post(CheckBoxInvalidator(this@SmoothCheckBox))
                if (it.animatedFraction >= 1f) onEnd()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        paint.strokeWidth = r / 6
        if (checked) {
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(0x1D, 0xCA, 0x58)
            canvas.drawCircle(cx, cy, r, paint)
            val progress = if (tickDrawing) 1f else drawProgress
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            val x0 = cx - r / 2; val y0 = cy
            val x1 = cx - r / 8; val y1 = cy + r / 3
            val x2 = cx + r / 2; val y2 = cy - r / 3
            val first = (progress * 2).coerceAtMost(1f)
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * first, y0 + (y1 - y0) * first, paint)
            val second = (progress * 2 - 1).coerceAtLeast(0f)
            if (second > 0) canvas.drawLine(x1, y1, x1 + (x2 - x1) * second, y1 + (y2 - y1) * second, paint)
        } else {
            paint.style = Paint.Style.STROKE
            paint.color = Color.GRAY
            canvas.drawCircle(cx, cy, r - paint.strokeWidth / 2, paint)
        }
    }
}
