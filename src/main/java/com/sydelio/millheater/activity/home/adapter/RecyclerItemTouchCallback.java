/*
 * Connects ItemTouchHelper drag and swipe events on a RecyclerView to a small Callback. Move
 * positions and swipe directions are passed on, and the adapter is notified of each move.
 */
package com.sydelio.millheater.activity.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchCallback extends ItemTouchHelper.Callback{
    private Callback callback;

    public RecyclerItemTouchCallback(Callback callback) {
        this.callback=callback;
    }
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed only downward and swiping only upward.
        int dragFlags = ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.UP;
        return makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The callback hears the move first, for example (2, 3), so its data can be reordered
        // before notifyItemMoved(2, 3) animates the row. Returning true accepts every move.
        callback.onMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        recyclerView.getAdapter().notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the direction is forwarded, not the swiped holder or its position.
        callback.onSwiped(direction);
    }


    public interface Callback{
        void onMove(int fromPosition,int toPosition);
        void onSwiped(int direction);
    }
}
