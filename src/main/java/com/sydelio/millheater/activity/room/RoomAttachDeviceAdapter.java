/*
 * Backs the device checklist of the room-attach screen. updateList takes the fetched devices,
 * drops sensors and air devices, and shows the rest. Each row shows its icon, name and current
 * temperature in the chosen unit. Tapping a row toggles its position in checkList, reports the
 * whole list to the CallBack, and redraws every row so the tick boxes match. Selections are stored
 * as row positions, so replacing the list clears them.
 */
package com.sydelio.millheater.activity.room;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomAttachDeviceAdapter extends BaseRecyclerAdapter<Device> {

    /**
     * Ticked row positions as decimal strings, such as "0" and "2"; the same list object is handed
     * to the CallBack on every change.
     */
    private List<String> checkList;
    private CallBack callBack;

    public RoomAttachDeviceAdapter(List<Device> infos, Context context, CallBack callBack) {
        super(infos, context);
        this.callBack = callBack;
        checkList = new ArrayList<>();
        resetCheck();
    }

    /**
     * Redraws all rows; called after construction and after each list replacement so the tick
     * boxes reflect a cleared checkList.
     */
    private void resetCheck() {
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<Device> getHolder(View v, int viewType) {
        return new AttachDeviceHolder(v, v.getContext());
    }

    class AttachDeviceHolder extends BaseHolder<Device> {

        @BindView(R.id.img_check_box)
        ImageView img_check_box;

        @BindView(R.id.device_icon)
        ImageView device_icon;

        @BindView(R.id.device_name)
        TextView device_name;

        @BindView(R.id.device_temp)
        TextView device_temp;

        @BindView(R.id.device_temp_unit_c)
        TextView device_temp_unit_c;

        @BindView(R.id.device_temp_unit_f)
        TextView device_temp_unit_f;

        public AttachDeviceHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Device itemInfo, int pos) {
            // The check state is set both ways because holders are reused, so a box ticked for an
            // old row must not show on a new one.
            if (checkList.contains(String.valueOf(pos))) {
                img_check_box.setSelected(true);
            } else {
                img_check_box.setSelected(false);
            }
            setDeviceIcon(itemInfo, device_icon);
            device_name.setText(itemInfo.getCustomName());
            // Temp type 0 shows the Celsius label and any other value shows the Fahrenheit label;
            // the number itself goes through TemperatureUnitUtils.
            if (AccountData.getTempType(context) == 0) {
                //c
                device_temp_unit_c.setVisibility(View.VISIBLE);
                device_temp_unit_f.setVisibility(View.GONE);
            } else {
                device_temp_unit_c.setVisibility(View.GONE);
                device_temp_unit_f.setVisibility(View.VISIBLE);
            }
            boolean connected = itemInfo.isConnected();
            // Connected devices get the dark text and a reading from the source that fits their
            // kind. A sensor uses its last metrics, a heat pump its indoor temperature string, and
            // anything else the ambient value from BaseDevicePresent. Each source is null-checked,
            // and the text is set only when a value exists.
            if (connected) {
                device_temp.setTextColor(Color.parseColor("#232629"));
                if (BaseDevicePresent.getInstance().isSensor(itemInfo)) {
                    if (itemInfo.getLastMetrics() != null) {
                        device_temp.setText(TemperatureUnitUtils.CToF_StrD(itemInfo.getLastMetrics().getTemperature()));
                    }
                } else if (BaseDevicePresent.getInstance().isHeatPump(itemInfo)) {
                    if (itemInfo.getPumpAdditionalItems().getState() != null) {
                        String indoorTem = itemInfo.getPumpAdditionalItems().getState().getIndoorTem();
                        if (indoorTem != null) {
                            // The heat pump reports indoor temperature as text, so it is parsed
                            // before conversion; for example, "21.5" becomes 21.5.
                            try {
                                double aDouble = Double.parseDouble(indoorTem);
                                device_temp.setText(TemperatureUnitUtils.CToF_StrD(aDouble));
                            } catch (NumberFormatException e) {
                                // Not a number; the reading is left as it is.
                            }
                        }
                    }
                } else {
                    if (BaseDevicePresent.getInstance().gainTempAmbientDevice(itemInfo) != null) {
                        Double aDouble = BaseDevicePresent.getInstance().gainTempAmbientDevice(itemInfo);
                        device_temp.setText(TemperatureUnitUtils.CToF_StrD(aDouble));
                    }
                }
            } else {
                // Offline devices show a greyed zero reading, passed through the same unit
                // conversion.
                device_temp.setTextColor(Color.parseColor("#757575"));
                device_temp.setText(TemperatureUnitUtils.CToF_Str("0.0"));
            }
            // The row click toggles membership: tapping position 2 adds "2", and tapping it again
            // removes it. The CallBack receives the updated list before all rows are redrawn.
            setOnItemClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View v, int pos) {
                    if (checkList.contains(String.valueOf(pos))) {
                        checkList.remove(String.valueOf(pos));
                    } else {
                        checkList.add(String.valueOf(pos));
                    }
                    notifyOut();
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Replaces the shown devices with items minus sensors and air devices, and clears every
     * selection because the old positions no longer apply. Removal happens on the passed list
     * itself. Stepping i back keeps the loop on the element that slid into the removed slot; for
     * example, [heater, sensor, socket] loses index 1, and socket is then checked at index 1.
     */
    public void updateList(List<Device> items) {
        mInfos.clear();
        for (int i = 0; i < items.size(); i++) {
            String type = items.get(i).getDeviceType().getChildType().getName();
            if (DeviceManger.isSensor(type)) {
                items.remove(i);
                i--;
            }
            if (DeviceManger.isAir(type)) {
                items.remove(i);
                i--;
            }
        }
        mInfos.addAll(items);
        checkList.clear();
        resetCheck();
    }

    /**
     * Picks the row icon by the first matching device kind, checked in this order. Sensors share
     * the socket image, and air devices get the large or small purifier image based on their child
     * type name.
     */
    private void setDeviceIcon(Device bean, ImageView deviceIcon) {
        if (BaseDevicePresent.getInstance().isSocket(bean)) {
            deviceIcon.setImageResource(R.drawable.socket_s);
        } else if (BaseDevicePresent.getInstance().isPanel(bean)) {
            deviceIcon.setImageResource(R.drawable.panel_s);
        } else if (BaseDevicePresent.getInstance().isOil(bean)) {
            deviceIcon.setImageResource(R.drawable.oil_s);
        } else if (BaseDevicePresent.getInstance().isConvert(bean)) {
            deviceIcon.setImageResource(R.drawable.convection_s);
        } else if (BaseDevicePresent.getInstance().isSensor(bean)) {
            deviceIcon.setImageResource(R.drawable.socket_s);
        } else if (BaseDevicePresent.getInstance().isHeatPump(bean)) {
            deviceIcon.setImageResource(R.drawable.item_heat_pump);
        } else if (BaseDevicePresent.getInstance().isAir(bean)) {
            String type = bean.getDeviceType().getChildType().getName();
            if (DeviceManger.gainInstance().isBigAir(type)) {
                deviceIcon.setImageResource(R.drawable.air_purifier_b);
            } else {
                deviceIcon.setImageResource(R.drawable.air_purifier_m);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_device_attach_room;
    }

    /**
     * Passes the live checkList itself; the activity copies its contents in notifyOut.
     */
    private void notifyOut() {
        callBack.notifyOut(checkList);
    }

    /**
     * Implemented by RoomAttachDeviceActivity to store the ticked positions and enable its attach
     * button.
     */
    interface CallBack {
        void notifyOut(List<String> checkList);
    }
}
