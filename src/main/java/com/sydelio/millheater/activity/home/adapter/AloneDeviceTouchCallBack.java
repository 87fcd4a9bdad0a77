package com.sydelio.millheater.activity.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.view.moveRecycleView.ItemTouchCallBack;
import com.sydelio.millheater.view.moveRecycleView.ItemTouchListener;

import java.util.List;

/**
 * Drag-to-sort for the independent device list: only real device rows can be lifted; the
 * trailing empty row and banner rows stay where they are.
 */
public class AloneDeviceTouchCallBack extends ItemTouchCallBack<Device> {

    public AloneDeviceTouchCallBack(RecyclerView.Adapter<?> adapter, List<Device> infos, ItemTouchListener listener) {
        super(adapter, infos, listener);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= datas.size() || datas.get(position) == null || datas.get(position).isBanner()) {
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }
}
