/*
 * Lists the rooms a sensor can be bound to, one row per SensorRoomItem. Each row shows the room
 * name, a bind toggle, edit and delete icons and a nested list of the room's devices. The base
 * adapter inflates item_assigned_rooms and creates a MyHolder per row, whose setData fills the row
 * and wires its controls to the Listener given to the constructor. The item's bind flag drives the
 * name colour, the toggle state and the nested device adapter together.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem;

import java.util.ArrayList;
import java.util.List;

public class SensorBoundRoomsAdapter extends BaseRecyclerAdapter<SensorRoomItem> {

    /**
     * May be null; every click handler checks it before calling.
     */
    Listener listener;

    public SensorBoundRoomsAdapter(List<SensorRoomItem> list, Context context, Listener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    public BaseHolder<SensorRoomItem> getHolder(View view, int viewType) {
        return new MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_assigned_rooms;
    }

    public interface Listener {
        void onEditRoom(String id, SensorRoomItem data);

        void onTurnOnBindRoom(String id, boolean checked, SensorRoomItem data);

        void onDeleteRoom(String id, SensorRoomItem data);
    }

    public class MyHolder extends BaseHolder<SensorRoomItem> {
        @BindView(R.id.tv_room_name)
        TextView tv_name;
        @BindView(R.id.ck_btn)
        ToggleButton ck_btn;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.rv_devices)
        RecyclerView rv_devices;
        SensorBoundRoomDevicesAdapter adapter;
        /**
         * Kept for the holder's lifetime: setData empties and refills it rather than replacing it.
         */
        List<Device> listDevices = new ArrayList<>();

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(SensorRoomItem data, int position) {
            listDevices.clear();
            // A room whose devices are null shows an empty nested list instead of failing.
            if(data.getDevices()!=null) {
                listDevices.addAll(data.getDevices());
            }
            boolean isChecked=data.isBindFlag();
            final String id=data.getId();
            tv_name.setText(data.getName());
            // Bound rooms get black text, unbound rooms gray.
            tv_name.setTextColor(ContextCompat.getColor(context, isChecked ? R.color.text_black : R.color.text_gray));
            ck_btn.setChecked(isChecked);
            // A new layout manager and device adapter are made on each bind, so a recycled row
            // never shows the previous room's devices or bind state.
            rv_devices.setLayoutManager(new LinearLayoutManager(context));
            adapter = new SensorBoundRoomDevicesAdapter(listDevices, context, isChecked);
            rv_devices.setAdapter(adapter);
            // Listeners are set again on every bind so the captured id and data belong to the item
            // now shown, not to an earlier item in a recycled row.
            MyHolder.this.ck_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ToggleButton flips its state before the click listener runs, so isChecked
                    // gives the state just chosen, e.g. true after tapping an unbound room.
                    if (listener != null)
                        listener.onTurnOnBindRoom(id, MyHolder.this.ck_btn.isChecked(), data);
                }
            });
            MyHolder.this.iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onEditRoom(id, data);
                }
            });
            MyHolder.this.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onDeleteRoom(id, data);
                }
            });
        }
    }
}
