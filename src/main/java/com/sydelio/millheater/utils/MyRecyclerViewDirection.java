package com.sydelio.millheater.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Gap of spacing dp between the rows of a linear list, along the list's direction. */
public class MyRecyclerViewDirection extends RecyclerView.ItemDecoration {
    private final int spacingPx;

    public MyRecyclerViewDirection(Context context, int spacing) {
        this.spacingPx = MeasureUtils.dip2px(context, spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = spacingPx;
        } else {
            outRect.top = spacingPx;
        }
    }
}
