/*
 * Draws a dimming overlay across the whole view, with an optional rounded-rectangle cutout left
 * fully transparent to highlight what lies beneath. setHole stores the cutout in view coordinates
 * and requests a redraw. onDraw then either fills everything, or fills and erases the cutout
 * inside an offscreen layer before compositing it back.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class HoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.parseColor("#A6000000") // 半透明背景，#A6=65%
        isAntiAlias = true
    }
    private var holeRect: RectF? = null
    private var cornerRadius = 0f  // 圆角

    /**
     * Coordinates are relative to this view, and radius, 24 px by default, is used for both corner
     * axes.
     */
    fun setHole(left: Int, top: Int, right: Int, bottom: Int, radius: Float = 24f) {
        holeRect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rect = holeRect
        if (rect != null) {
            // 👇 必须先启用离屏模式
            val saveLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

            // 绘制半透明背景
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

            // 挖透明区域
            val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // CLEAR sets every covered pixel of the layer to fully transparent, so drawing the
                // rounded rect with it removes the dim fill only inside the cutout.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)

            // 恢复画布（合并透明层）
            canvas.restoreToCount(saveLayer)
        } else {
            // 没有高亮区域时，完全遮罩
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }
}
