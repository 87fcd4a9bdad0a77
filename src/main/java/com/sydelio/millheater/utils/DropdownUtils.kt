/*
 * Animates dropdown sections. expandView and collapseView grow or shrink a view's layout height
 * with a ValueAnimator while fading its alpha over the same duration, and rotateArrow turns an
 * indicator by half a turn. Collapse leaves the view GONE with height 0; expand ends at
 * WRAP_CONTENT.
 */
package com.sydelio.millheater.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import android.widget.ImageView

object DropdownUtils {

    const val ANIMATION_DURATION : Long = 300

    /**
     * 箭头旋转动画
     */
    fun rotateArrow(view: ImageView) {
      // Rotation is relative to the current angle, so successive calls go 0 to 180 to 360 rather
      // than toggling between two fixed values.
      view.animate()
          .rotation(view.rotation + 180)
          .setDuration(ANIMATION_DURATION)
          .start()
    }

    /**
     * 展开 View
     */
    fun expandView(view: View) {
      // Measuring with UNSPECIFIED gives the height the content wants with no parent limit; that
      // height is the animation's end value.
      view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
      view.layoutParams.height = 1
      view.alpha = 0f
      view.visibility = View.VISIBLE
      // setListener(null) clears any listener set earlier on the view's shared animator, so it
      // does not fire for this fade.
      view.animate()
          .alpha(1f)
          .setDuration(ANIMATION_DURATION)
          .setInterpolator(AccelerateDecelerateInterpolator())
          .setListener(null)
          .start()

      // 使用 ValueAnimator 改变 View 的高度
      val animation = ValueAnimator.ofInt(1, view.measuredHeight)
         .apply {
            // The last frame sets LayoutParams.WRAP_CONTENT, so it leaves the view
            // sized to its content.
            addUpdateListener {
               val newHeight = it.animatedValue as Int
               view.layoutParams.height =
                  if (it.animatedFraction >= 1f) ViewGroup.LayoutParams.WRAP_CONTENT else newHeight
               view.requestLayout()
            }
         }

      animation.duration = ANIMATION_DURATION
      animation.start()
    }

    /**
     * 折叠 View
     */
    fun collapseView(view: View) {
      // 使用 ValueAnimator 改变 View 的高度
      val animation = ValueAnimator.ofInt(view.measuredHeight, 0)
         .apply {
            // Height runs from the view's last measured height down to 0, which it keeps until
            // expandView resets it.
            addUpdateListener {
               val newHeight = it.animatedValue as Int
               view.layoutParams.height = newHeight
               view.requestLayout()
            }
         }

      animation.duration = ANIMATION_DURATION
      animation.start()

      view.animate()
          .alpha(0f)
          .setDuration(ANIMATION_DURATION)
          .setInterpolator(AccelerateDecelerateInterpolator())
          .withEndAction {
             // Visibility changes only after the fade ends, so the view keeps its layout slot
             // during the whole 300 ms.
             view.visibility = View.GONE
          }
          .start()
    }
}
