/*
 * An item decoration that puts the divider before every row except the first. getItemOffsets
 * reserves the drawable's intrinsic width or height in front of each such row, and onDraw paints
 * the drawable into that gap. The direction is read from the layout manager on each call, so the
 * gap and the drawing always agree.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Draws the divider drawable between the rows of a linear list, along the list's direction. */
public class MyRecyclerViewDirection extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public MyRecyclerViewDirection(Context context, int dividerRes) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so its orientation counts too; any other
        // manager, or none, counts as vertical.
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no gap, so dividers fall only between rows, e.g. 3 rows get 2 dividers.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (horizontal(parent)) {
            outRect.left = divider.getIntrinsicWidth();
        } else {
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips position 0 as getItemOffsets does, and also NO_POSITION (-1), which a child
            // being removed can report.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            // The bounds include the offsets from getItemOffsets, so their top (or left) edge is
            // the start of the gap reserved before the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (horizontal(parent)) {
                divider.setBounds(bounds.left, bounds.top, bounds.left + divider.getIntrinsicWidth(), bounds.bottom);
            } else {
                // Spans the full width at the top of the gap, with a height equal to the offset
                // reserved, so the divider fills the gap exactly.
                divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + divider.getIntrinsicHeight());
            }
            divider.draw(c);
        }
    }
}
