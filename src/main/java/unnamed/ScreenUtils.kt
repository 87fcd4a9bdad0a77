/*
 * Converts dp to pixels using the display's density, truncating toward zero. Also reads the screen
 * width in pixels.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels
}
