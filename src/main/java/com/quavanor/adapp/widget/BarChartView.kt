/*
 * Draws a bar chart of labelled integer values, giving each entry an equal-width slot and scaling
 * bars against the largest value. setData swaps the list and invalidates, so onDraw repaints. Each
 * slot gets a full-height rounded track, then a filled bar over it, the value above the bar and
 * the label along the bottom edge.
 */
package com.quavanor.adapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quavanor.adapp.R

class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.fy_text_secondary)
        textSize = 22f
        textAlign = Paint.Align.CENTER
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.fy_primary)
        textSize = 22f
        textAlign = Paint.Align.CENTER
    }
    private val primary = context.getColor(R.color.fy_primary)
    private val track = context.getColor(R.color.fy_chip_bg)

    private var data: List<Pair<String, Int>> = emptyList()

    fun setData(items: List<Pair<String, Int>>) {
        data = items
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no entries, a centred placeholder text is drawn instead of any bars.
        if (data.isEmpty()) {
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText("暂无应用记录", width / 2f, height / 2f, textPaint)
            return
        }
        // Coercing to at least 1 keeps the ratio's divisor nonzero when every value is zero.
        val maxValue = (data.maxOfOrNull { it.second } ?: 0).coerceAtLeast(1)
        val left = paddingLeft + 8f
        val right = width - paddingRight - 8f
        val top = paddingTop + 22f
        val bottom = height - paddingBottom - 30f
        val slot = (right - left) / data.size
        // Bars take 46% of their slot; for example, 400px of usable width and 4 entries give 100px
        // slots and 46px bars.
        val barW = slot * 0.46f

        data.forEachIndexed { index, pair ->
            val cx = left + slot * index + slot / 2f
            val ratio = pair.second.toFloat() / maxValue.toFloat()
            // An 8% floor plus up to 86% of the span: the maximum value reaches 94%, and zero
            // still shows an 8% stub.
            val barH = (bottom - top) * (0.08f + ratio * 0.86f)
            val barRect = RectF(
                cx - barW / 2f,
                bottom - barH,
                cx + barW / 2f,
                bottom
            )
            val baseRect = RectF(barRect.left, top, barRect.right, bottom)

            barPaint.color = track
            canvas.drawRoundRect(baseRect, barW / 2f, barW / 2f, barPaint)
            // A zero value's stub uses the track colour, so it blends into the track and gets no
            // value text.
            barPaint.color = if (pair.second > 0) primary else track
            canvas.drawRoundRect(barRect, barW / 2f, barW / 2f, barPaint)

            if (pair.second > 0) {
                canvas.drawText(pair.second.toString(), cx, barRect.top - 12f, valuePaint)
            }
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(pair.first, cx, height - 8f, textPaint)
        }
    }
}
