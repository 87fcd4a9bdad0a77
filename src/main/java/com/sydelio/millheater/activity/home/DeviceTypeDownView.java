/*
 * Builds a drop-down list of seven device-type choices, half the screen wide. Each choice is a
 * DeviceTypeBean whose type is its index as a string, and only the first choice starts checked. A
 * tap on an unchecked row makes it the only checked row, redraws the list and passes the bean to
 * the Callback. A tap on the row that is already checked does nothing. The click handler calls the
 * callback directly, so setCallback needs to have run before the first tap on an unchecked row.
 */
package com.sydelio.millheater.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.DeviceTypeBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.databinding.ViewDeviceTypeDownBinding;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Drop-down for the home device filter. Types "0".."6" are all devices, heaters, sockets, sensors,
 * heat pumps, air purifiers and floor heaters; single choice, "all devices" checked at start.
 */
public class DeviceTypeDownView extends LinearLayout {
    private final DeviceTypeAdapter adapter;
    private Callback callback;

    public DeviceTypeDownView(Context context) {
        super(context);
        ViewDeviceTypeDownBinding binding = ViewDeviceTypeDownBinding.inflate(LayoutInflater.from(context), this, true);
        // The width is half of the first value returned by ScreenUtils.getScreenSize, so a screen
        // 1080 pixels wide gives a 540-pixel list, and the height wraps the rows.
        binding.getRoot().setLayoutParams(new LinearLayoutCompat.LayoutParams(ScreenUtils.getScreenSize(context)[0] / 2, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        // The order of this array fixes the type codes, because each index becomes the type
        // string. Heaters are "1" and the floor heater is "6", so inserting a name shifts every
        // code after it.
        int[] names = {R.string.mill_all_devices, R.string.frontpage_independent_devices_label_heaters,
                R.string.frontpage_independent_devices_label_sockets, R.string.frontpage_independent_devices_label_sensors,
                R.string.mill_heat_pumps, R.string.mill_air_purifiers, R.string.floor_heater};
        List<DeviceTypeBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Only index 0, "all devices", starts checked, which gives the list exactly one
            // checked row from the start.
            list.add(new DeviceTypeBean(context.getString(names[i]), String.valueOf(i), i == 0));
        }
        adapter = new DeviceTypeAdapter(list, context);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // Tapping the current choice returns here, so the callback never fires again for a
            // type that is already selected.
            if (data.isCheck()) {
                return;
            }
            for (DeviceTypeBean bean : adapter.getInfos()) {
                // Rows are compared by type code, and the codes "0" to "6" are unique, so this
                // leaves exactly one row checked: the tapped one.
                bean.setCheck(bean.getType().equals(data.getType()));
            }
            // The whole list is refreshed, because the row that was checked before can be anywhere
            // in it.
            adapter.notifyDataSetChanged();
            callback.change2DeviceType(data);
        });
        new AppUtils().setRecycler(adapter, binding.recyclerDeviceTypeChoice, 1, -1, R.drawable.list_divider_1_gray);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void change2DeviceType(DeviceTypeBean bean);
    }

    static class DeviceTypeAdapter extends BaseRecyclerAdapter<DeviceTypeBean> {
        DeviceTypeAdapter(List<DeviceTypeBean> list, Context context) {
            super(list, context);
        }

        @Override
        public BaseHolder<DeviceTypeBean> getHolder(View v, int viewType) {
            return new DeviceTypeHolder(v, v.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            // This reuses the house row layout, and the holder looks up its checkbox and
            // item_house_name views.
            return R.layout.item_recycle_house;
        }
    }

    static class DeviceTypeHolder extends BaseHolder<DeviceTypeBean> {
        private final ImageView checkbox;
        private final TextView name;

        DeviceTypeHolder(View itemView, Context context) {
            super(itemView, context);
            checkbox = itemView.findViewById(R.id.checkbox);
            name = itemView.findViewById(R.id.item_house_name);
        }

        @Override
        public void setData(DeviceTypeBean data, int position) {
            // Rows are rebound after notifyDataSetChanged, so the radio icon follows the flags set
            // by the click handler.
            checkbox.setImageResource(data.isCheck() ? R.drawable.ic_radio_button_selected : R.drawable.ic_radio_button_unselected);
            name.setText(data.getData());
        }
    }
}
