/*
 * A LinearLayout that inflates a half-screen-wide panel holding a single-choice list of device
 * types: all devices, heaters and sockets. init builds the entries, with "all" selected at the
 * start, and wires a click handler on the adapter. Clicking an entry that is not yet selected
 * selects it, clears the others, redraws the list and passes the bean to the Callback. setCallback
 * must be called before the first such click, since the handler calls it without a null check.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.DeviceTypeBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class DevicesListFilter extends LinearLayout {

    private DeviceTypeChoiceAdapter deviceTypeChoiceAdapter;
    @BindView(R.id.recycler_device_type_choice)
    RecyclerView recycler_device_type_choice;
    private Callback callback;
    /**
     * Owned by this view and shared with the adapter, so check flags set in the click handler are
     * what the holders draw.
     */
    private List<DeviceTypeBean> list = new ArrayList<>();

    public DevicesListFilter(Context context) {
        this(context, null);
    }

    public DevicesListFilter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DevicesListFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 0 holds the screen width, which sets the panel to half the screen across.
        int[] screenSize = ScreenUtils.getScreenSize(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_device_type_down, this);
        inflate.setLayoutParams(new LinearLayoutCompat.LayoutParams(screenSize[0] / 2, LayoutParams.WRAP_CONTENT));
        // Binding has to happen after inflation so the recycler view is present when its field is
        // assigned.
        ButterKnife.bind(this, this);
        // Each type is stored as the string form of its constant, for example "1" for heaters; the
        // click handler compares these strings.
        list.add(new DeviceTypeBean(context.getString(R.string.mill_all_devices), String.valueOf(DEVICE_ALL), true));
        list.add(new DeviceTypeBean(context.getString(R.string.frontpage_independent_devices_label_heaters), String.valueOf(DEVICE_HEATERS), false));
        list.add(new DeviceTypeBean(context.getString(R.string.frontpage_independent_devices_label_sockets), String.valueOf(DEVICE_SOCKETS), false));
        deviceTypeChoiceAdapter = new DeviceTypeChoiceAdapter(list, context);
        deviceTypeChoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<DeviceTypeBean>() {
            @Override
            public void onItemClick(View view, int viewType, DeviceTypeBean data, int position) {
                // Trace: "all" is checked and heaters is clicked. "all" is checked with another
                // type, so it is cleared. Heaters is unchecked and matches, so it is checked and
                // itemClicked becomes true. Clicking the entry that is already checked changes
                // nothing, so there is no redraw or callback.
                boolean itemClicked = false;
                for (int i = 0; i < deviceTypeChoiceAdapter.getInfos().size(); i++) {
                    DeviceTypeBean deviceTypeBean = deviceTypeChoiceAdapter.getInfos().get(i);
                    if (!deviceTypeBean.isCheck()) {
                        if (deviceTypeBean.getType().equals(data.getType())) {
                            deviceTypeBean.setCheck(true);
                            itemClicked = true;
                        } else {
                            deviceTypeBean.setCheck(false);
                        }
                    } else {
                        if (!deviceTypeBean.getType().equals(data.getType())) {
                            deviceTypeBean.setCheck(false);
                        }
                    }
                }
                if (itemClicked) {
                    deviceTypeChoiceAdapter.notifyDataSetChanged();
                    callback.change2DeviceType(data);
                }
            }
        });
        // The adapter is attached to the recycler view along with the gray divider drawable.
        new AppUtils().setRecycler(deviceTypeChoiceAdapter, recycler_device_type_choice, 1, -1, R.drawable.list_divider_1_gray);

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    class DeviceTypeChoiceAdapter extends BaseRecyclerAdapter<DeviceTypeBean> {

        public DeviceTypeChoiceAdapter(List<DeviceTypeBean> list, Context context) {
            super(list, context);
        }

        @Override
        public BaseHolder<DeviceTypeBean> getHolder(View v, int viewType) {
            // Each holder takes its context from the inflated row view, not from the filter.
            return new DeviceTypeHolder(v, v.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            // Rows reuse the house list item layout, which is why the holder binds
            // item_house_name.
            return R.layout.item_recycle_house;
        }
    }

    public interface Callback {
        void change2DeviceType(DeviceTypeBean bean);
    }

    class DeviceTypeHolder extends BaseHolder<DeviceTypeBean> {

        @BindView(R.id.checkbox)
        ImageView checkbox;
        @BindView(R.id.item_house_name)
        TextView item_name;

        public DeviceTypeHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(DeviceTypeBean data, int position) {
            // The radio image mirrors the bean's check flag, which the click handler changes
            // before it calls notifyDataSetChanged.
            if (data.isCheck()) {
                checkbox.setImageResource(R.drawable.ic_radio_button_selected);
            } else {
                checkbox.setImageResource(R.drawable.ic_radio_button_unselected);
            }
            item_name.setText(data.getData());
        }

    }

    /**
     * The list built in init offers only the first three of these type codes.
     */
    public static final int DEVICE_ALL = 0;
    public static final int DEVICE_HEATERS = 1;
    public static final int DEVICE_SOCKETS = 2;
    public static final int DEVICE_SENSORS = 3;
    public static final int DEVICE_HEAT_PUMPS = 4;
    public static final int DEVICE_AIR_PURIFIERS = 5;
}
