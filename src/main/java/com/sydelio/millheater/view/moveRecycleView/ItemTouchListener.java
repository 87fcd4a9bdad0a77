package com.sydelio.millheater.view.moveRecycleView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for dragging and swiping RecyclerView items, reporting move positions, swiped
 * position, selection changes and view clearing.
 */
public interface ItemTouchListener {
    void onMove(int fromPosition, int toPosition);

    void onSwiped(int position);

    void onSelectChanged(RecyclerView.ViewHolder viewHolder, int actionState);

    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

}
