/*
 * Lets ItemTouchHelper reorder a list in place. onMove swaps two entries of the shared list, tells
 * the adapter and then tells the listener; the other callbacks pass selection, release and swipe
 * on to the same listener when one is given. The list passed in must be the one the adapter
 * displays, because only that list is changed.
 */
package com.sydelio.millheater.view.moveRecycleView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-sort for a list: a long press lifts a row, moving it swaps the items in the list and
 * in the adapter, and the listener hears of every move, selection and release.
 */
public class ItemTouchCallBack<T> extends ItemTouchHelper.Callback {
    protected final RecyclerView.Adapter<?> adapter;
    protected final List<T> datas;
    protected final ItemTouchListener listener;

    public ItemTouchCallBack(RecyclerView.Adapter<?> adapter, List<T> datas, ItemTouchListener listener) {
        this.adapter = adapter;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drag works in all four directions, so lists and grids both work. The swipe flags are
        // zero, so ItemTouchHelper starts no swipe from these flags.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // An adapter position is -1 while a row is being laid out or removed. Such moves, and
        // moves beyond the list, are refused and nothing changes.
        if (from < 0 || to < 0 || from >= datas.size() || to >= datas.size()) {
            return false;
        }
        // Swaps rather than shifts: dragging the first of [A, B, C] onto the second gives [B, A,
        // C].
        Collections.swap(datas, from, to);
        adapter.notifyItemMoved(from, to);
        if (listener != null) {
            listener.onMove(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            listener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When the drag ends, ItemTouchHelper passes a null holder with the idle state, and the
        // listener receives that null too.
        super.onSelectedChanged(viewHolder, actionState);
        if (listener != null) {
            listener.onSelectChanged(viewHolder, actionState);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (listener != null) {
            listener.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
