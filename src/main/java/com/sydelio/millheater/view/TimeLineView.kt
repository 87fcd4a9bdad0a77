/*
 * Draws a vertical 24-hour time ruler with a fixed 2 dp per minute. heightPerMinute and topPadding
 * are used both to place the ticks in onDraw and to turn a dragged y back into minutes, so the two
 * always agree. A tick is drawn every 30 minutes, with a label every hour. The caller passes a
 * touch y through setDraggingY, which adds a green marker showing the exact time at that y. The
 * labels use 24-hour format when AccountData's hour system is 1, and 12-hour AM/PM format with
 * smaller text otherwise.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.sydelio.millheater.R
import com.sydelio.millheater.data.localBean.AccountData

class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val VIEW_WIDTH = 70F   // dp
        private const val HOURS_IN_DAY = 24
        private const val MINUTES_IN_HOUR = 60
        private const val STROKE_WIDTH = 1F   // dp
        private const val LINE_LENGTH = 12F   // dp
        private const val TEXT_SIZE = 12F     // sp
        private const val TEXT_SIZE_SMALL = 8F     // sp
        private const val INTERVAL_LINE = 30 //minutes
    }

    private val paintLine = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.seekbar_new_unselect)
        strokeWidth = dpToPx(STROKE_WIDTH)
    }

    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_txt_brown)
        textSize = spToPx(TEXT_SIZE)
        textAlign = Paint.Align.LEFT
        typeface = ResourcesCompat.getFont(context, R.font.millsans_regular)
    }

    private val paintTextSmall = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_txt_brown)
        textSize = spToPx(TEXT_SIZE_SMALL)
        textAlign = Paint.Align.LEFT
        typeface = ResourcesCompat.getFont(context, R.font.millsans_regular)
    }

    private val paintTextGreen = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.mantis)
        textSize = spToPx(TEXT_SIZE)
        textAlign = Paint.Align.LEFT
        typeface = ResourcesCompat.getFont(context, R.font.millsans_regular)
    }

    private val paintTextGreenSmall = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.mantis)
        textSize = spToPx(TEXT_SIZE_SMALL)
        textAlign = Paint.Align.LEFT
        typeface = ResourcesCompat.getFont(context, R.font.millsans_regular)
    }

    /**
     * A null value means no drag marker is drawn.
     */
    private var draggingY: Float? = null

    private var heightPerMinute = dpToPx(2f)

    private val topPadding = dpToPx(16f)
    private val bottomPadding = dpToPx(16f)

    /**
     * It calls invalidate so onDraw runs again with the new marker position.
     */
    fun setDraggingY(y: Float?) {
        draggingY = y
        invalidate()
    }

    /**
     * The size is fixed no matter what the parent allows: 1440 minutes × 2 dp plus 32 dp of
     * padding gives 2912 dp tall and 70 dp wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalHeight =
            (HOURS_IN_DAY * MINUTES_IN_HOUR * heightPerMinute + topPadding + bottomPadding).toInt()
        val width = dpToPx(VIEW_WIDTH).toInt()
        setMeasuredDimension(width, totalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val lineLength = dpToPx(LINE_LENGTH)
        val textStartX = dpToPx(16f)
        // Half the ascent is added to each label's y so the text sits roughly centred on its tick
        // instead of hanging above it.
        val textYOffset = -paintText.fontMetrics.ascent

        // Draw hour labels
        for (minute in 0..1440 step INTERVAL_LINE) { // Every 30 minutes
            val y = topPadding + minute * heightPerMinute
            canvas.drawLine(width - lineLength, y, width.toFloat(), y, paintLine)

            if (minute % MINUTES_IN_HOUR == 0) {
                val hour = (minute / MINUTES_IN_HOUR); //Int
                val timeText = if (is24h()) {
                    String.format("%02d:00", hour)
                } else {
                    // For hour 24, hour % 24 is 0, so the bottom label reads "12:00 AM". Hour 13
                    // becomes "01:00 PM".
                    val period = if (hour % HOURS_IN_DAY < 12) "AM" else "PM"
                    val hour12 = when (val h = hour % 12) {
                        0 -> 12
                        else -> h
                    }
                    String.format("%02d:00 %s", hour12, period)
                }
                // The smaller paint in 12-hour mode leaves room for the AM/PM suffix within the 70
                // dp width.
                canvas.drawText(timeText, textStartX, y + textYOffset / 2, if (is24h()) paintText else paintTextSmall)
            }
        }

        val dy = draggingY
        if (dy != null) {
            canvas.drawLine(width - lineLength, dy, width.toFloat(), dy, paintLine)
            // Worked case: if dy is topPadding plus 725 minutes of height, the value is 725, which
            // is 12:05, or "12:05 PM" in 12-hour mode. The clamp shows a y above the top as 00:00
            // and a y below the bottom as 23:59.
            val totalMinutes = ((dy - topPadding) / heightPerMinute).toInt().coerceIn(0, 1439)
            val hours = totalMinutes / MINUTES_IN_HOUR
            val minutes = totalMinutes % MINUTES_IN_HOUR
            val text = if (is24h()) {
                String.format("%02d:%02d", hours, minutes)
            } else {
                val period = if (hours >= 12) "PM" else "AM"
                val hour12 = if (hours % 12 == 0) 12 else hours % 12
                String.format("%02d:%02d %s", hour12, minutes, period)
            }
            val textX = textStartX
            // The baseline is shifted by half the text height minus the descent, so the time text
            // is vertically centred on the marker line.
            val textY = dy + ((paintTextGreen.fontMetrics.descent - paintTextGreen.fontMetrics.ascent) / 2 - paintTextGreen.fontMetrics.descent)
            canvas.drawText(text, textX, textY, if (is24h()) paintTextGreen else paintTextGreenSmall)
        }
    }

    /**
     * This is read on every draw, so a change of hour system shows up on the next redraw.
     */
    private fun is24h(): Boolean{
        return AccountData.getHourSystem(context) == 1
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
        )
    }
}
