/*
 * Paints its own background in onDraw as one filled path: a rounded box that stops arrowSize short
 * of the right edge, joined to a triangle reaching the top right corner, in the colour bubbleColor
 * reads and sets.
 */
package com.calberex.mobiletradingpro.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame drawn as a chat bubble: a rounded box with a small arrow at its top right corner. The
 * children are padded so they stay inside the box.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowSize = 8 * density
    private val cornerRadius = 10 * density
    private val path = Path()
    private val box = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    var bubbleColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    init {
        // ViewGroups skip onDraw by default; without this call the bubble is never painted.
        setWillNotDraw(false)
        val pad = (6 * density).toInt()
        // The right padding also clears the arrow strip: at density 2 this is 12 px on three sides
        // and 28 px on the right.
        setPadding(pad, pad, pad + arrowSize.toInt(), pad)
    }

    override fun onDraw(canvas: Canvas) {
        box.set(0f, 0f, width - arrowSize, height.toFloat())
        path.reset()
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW)
        // The triangle runs from the box's top edge, one corner radius in, to the view's top right
        // corner, then down to twice arrowSize; at density 2 and width 200 its points are (164,0),
        // (200,0) and (184,32).
        path.moveTo(width - arrowSize - cornerRadius, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width - arrowSize, arrowSize * 2)
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
