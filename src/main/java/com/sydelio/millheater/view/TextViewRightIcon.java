/*
 * Static helpers that load a small arrow drawable and set its bounds to its intrinsic size. The
 * bounds matter because TextView.setCompoundDrawables draws drawables at the bounds they already
 * have, and a drawable without bounds is not shown.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.sydelio.millheater.R;

public class TextViewRightIcon {

    // 使用 getIntrinsicWidth 和 getIntrinsicHeight 设置图片的边界，图片才能正确显示

    public static Drawable getArrowUpGray(Context mContext) {
        // Upward gray arrow; every helper follows the same two steps and differs only in the
        // resource it loads.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.small_arrow_gray_up);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//非常重要
        return drawable;
    }

    public static Drawable getArrowDownRed(Context mContext) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.small_arrow_red_down);
        // Downward red arrow, sized to its own intrinsic width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//非常重要
        return drawable;
    }

    public static Drawable getArrowDownGray(Context mContext) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down_gray);
        // Downward gray arrow, sized to its own intrinsic width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//非常重要
        return drawable;
    }
}
