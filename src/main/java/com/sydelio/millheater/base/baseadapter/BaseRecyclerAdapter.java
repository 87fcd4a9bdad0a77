/*
 * Generic list adapter: onCreateViewHolder inflates the layout for the view type, wraps it with
 * getHolder and routes the holder's clicks to mOnItemClickListener; onBindViewHolder hands each
 * holder its item and position. The list is kept by reference and shared with subclasses and with
 * the drag callback. Drag-to-sort is an ItemTouchHelper that attach builds and updateMoveAble
 * attaches or detaches.
 */
package com.sydelio.millheater.base.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelio.millheater.view.moveRecycleView.ItemTouchCallBack;
import com.sydelio.millheater.view.moveRecycleView.ItemTouchListener;

import java.util.List;

/**
 * Adapter over a list: each row inflates getLayoutId(viewType), is wrapped by getHolder and
 * bound with setData; a row click reaches the OnRecyclerViewItemClickListener with its item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected Context context;
    protected OnRecyclerViewItemClickListener<T> mOnItemClickListener = null;
    private ItemTouchHelper itemTouchHelper;

    public BaseRecyclerAdapter(List<T> infos, Context context) {
        this.mInfos = infos;
        this.context = context;
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // The listener field is read at click time, so a listener set after holders exist still
        // takes effect; viewType is the one this holder was created for.
        holder.setOnItemClickListener((v, position) -> {
            // A removed holder reports position -1, and a list that shrank can leave a stale
            // index, so both cases are dropped rather than throwing.
            if (mOnItemClickListener != null && position >= 0 && mInfos != null && position < mInfos.size()) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public void onViewRecycled(@NonNull BaseHolder<T> holder) {
        super.onViewRecycled(holder);
        // Lets each holder free what it holds before it is reused.
        holder.onRelease();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never asked for an item.
        return mInfos == null ? 0 : mInfos.size();
    }

    public List<T> getInfos() {
        return mInfos;
    }

    public void attach(RecyclerView recyclerView, boolean moveable, ItemTouchListener listener) {
        attach(recyclerView, moveable, listener, null);
    }

    /**
     * Drag-to-sort for the rows: callBack, or else a plain ItemTouchCallBack over this list that
     * reports to listener. Dragging works only while moveable (see updateMoveAble).
     */
    public void attach(RecyclerView recyclerView, boolean moveable, ItemTouchListener listener, ItemTouchCallBack<T> callBack) {
        // The supplied callback wins; otherwise the default one works on the list held at this
        // moment.
        itemTouchHelper = new ItemTouchHelper(callBack != null ? callBack : new ItemTouchCallBack<>(this, mInfos, listener));
        updateMoveAble(moveable, recyclerView);
    }

    public void updateMoveAble(boolean moveable, RecyclerView recyclerView) {
        if (itemTouchHelper != null) {
            // Attaching to null detaches; toggling reuses the same helper, and without a prior
            // attach this does nothing.
            itemTouchHelper.attachToRecyclerView(moveable ? recyclerView : null);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
