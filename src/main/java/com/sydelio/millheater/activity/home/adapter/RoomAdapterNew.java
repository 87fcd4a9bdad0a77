/*
 * Shows a list of Room objects as rows of a RecyclerView, giving each row an item_home_room layout
 * and a RoomHolder. The list itself is mInfos, inherited from BaseRecyclerAdapter.
 * RoomHolder.setData fills the row's bound views from one Room: name, average temperature and
 * unit, a heat-status light, a mode icon and banner, energy use, an offline-device count and a set
 * of status icons. refreshData swaps in a new list and redraws every row. A null entry in the list
 * is drawn as the footer instead of a room.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.List;

public class RoomAdapterNew extends BaseRecyclerAdapter<Room> {

    private Callback callback;

    public RoomAdapterNew(List<Room> infos, Context context) {
        super(infos, context);
    }


    public interface Callback {
        void refreshData();
    }


    /**
     * Replaces the whole contents of mInfos with data, then calls notifyDataSetChanged, so every
     * visible row is bound again, not only the rows that changed.
     */
    public void refreshData(List<Room> data) {
        mInfos.clear();
        mInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<Room> getHolder(View v, int viewType) {
        // The holder takes its Context from the inflated row view. setData later uses it for
        // drawables, Glide requests and strings.
        return new RoomAdapterNew.RoomHolder(v, v.getContext());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_room;
    }

    /**
     * Rows are reused for different rooms, so setData sets each view's visibility and image on
     * both sides of every condition. A view left unset would keep the previous room's state.
     */
    public class RoomHolder extends BaseHolder<Room> {

        @BindView(R.id.img_light)
        ImageView img_light;



        @BindView(R.id.tv_room_power)
        TextView tv_room_power;


        @BindView(R.id.layout_connect_devcies)
        View layout_connect_devcies; //灰色遮罩(房间内有离线设备时显示)

        @BindView(R.id.layout_open_window_tip)
        View layout_open_window_tip; //open windows 提示


        @BindView(R.id.img_idc)
        ImageView img_idc;



        @BindView(R.id.layout_icon)
        ViewGroup layout_icon; //小图标


        @BindView(R.id.ln_room_voltage)
        ViewGroup ln_room_voltage; //  hidden if the room only has heat pumps

        @BindView(R.id.rl_room)
        ConstraintLayout rl_room;

        @BindView(R.id.layout_override_mode)
        LinearLayout layout_override_mode;

        @BindView(R.id.iv_override_mode)
        ImageView iv_override_mode;

        @BindView(R.id.tv_override_mode)
        TextView tv_override_mode;

        @BindView(R.id.footer)
        ConstraintLayout footer;

        @BindView(R.id.tv_room_name)
        TextView tv_room_name;


        @BindView(R.id.img_child_lock)
        ImageView img_child_lock;


        @BindView(R.id.img_pre_heating)
        ImageView img_pre_heating;


        @BindView(R.id.img_tibber)
        ImageView img_tibber;

        @BindView(R.id.img_commercial_lock)
        ImageView img_commercial_lock;

        @BindView(R.id.img_cooling)
        ImageView img_cooling;

        @BindView(R.id.tv_offline_num)
        TextView tv_offline_num;

        @BindView(R.id.img_mode)
        ImageView img_mode;

        @BindView(R.id.tv_temperature)
        TextView tv_temperature;

        @BindView(R.id.tv_temperature_unit)
        TextView tv_temperature_unit;

        public RoomHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Room data, int position) {

            // A null Room hides rl_room and shows only the footer; none of the room views are
            // updated in that case.
            if (data != null) {
                rl_room.setVisibility(View.VISIBLE);
                footer.setVisibility(View.GONE);

                String name = data.getName();

                tv_room_name.setText(name);

                // no temperature shown without a value or when no device in the room is online
                String averageTs = data.getAverageTemperature();

                // Three cases show the placeholder. The first is no average value. The second is
                // bind flag false with no online devices. The third is bind flag true, no online
                // devices and a charging status other than 0. So a bound room with zero online
                // devices and charging status 0 still shows its average.
                if (data.getAverageTemperature() == null || (!data.getBindFlag() && data.getRoomOnlineDevicesNumber() == 0) ||
                        (data.getBindFlag() && data.getRoomOnlineDevicesNumber() == 0 && data.getRoomChargingStatus() !=  0)){
                    tv_temperature.setText("--.-");
                }else {

                    // Only a numeric string goes through TemperatureUnitUtils.CToF_Str; any other
                    // text is shown unchanged.
                    if (StringUtils.isNumber(data.getAverageTemperature())){
                        averageTs = ""+TemperatureUnitUtils.CToF_Str(data.getAverageTemperature());
                    }


                    tv_temperature.setText(averageTs);
                }

                // The unit label is set on every bind, even when the value shown is the
                // placeholder.
                tv_temperature_unit.setText(TemperatureUnitUtils.getTemperatureUnit(context));

                // Heat status picks one of two light drawables. Glide loads it into img_light,
                // replacing any earlier request made on that view.
                Drawable drawable = ContextCompat.getDrawable(context, data.getRoomHeatStatus() ? R.drawable.ic_on_light : R.drawable.ic_off_light);
                Glide.with(context).load(drawable).into(img_light);

                // In weekly program the icon and banner follow the currently active mode. When
                // that mode is null, img_mode is cleared and the banner is hidden.
                if (data.getMode().equals("weekly_program")) {
                    if (data.getActiveModeFromWeeklyProgram() != null){
                        // All three lookups take the same mode string, so the icon, banner
                        // background and banner text come from one mode.
                        int iconId = Pub.getDrawableIDByMode(data.getActiveModeFromWeeklyProgram());
                        int backgroundId = Pub.getBackgroundIDByMode(data.getActiveModeFromWeeklyProgram());
                        int textId = Pub.getTextIDByMode(data.getActiveModeFromWeeklyProgram());

                        Glide.with(context).load(ContextCompat.getDrawable(context, iconId)).into(img_mode);
                        setupModeBanner(iconId,backgroundId,textId);
                    } else {
                        Glide.with(context).clear(img_mode);
                        layout_override_mode.setVisibility(View.GONE);
                    }
                } else {
                    int iconId = Pub.getDrawableIDByMode(data.getMode());
                    int backgroundId = Pub.getBackgroundIDByMode(data.getMode());
                    int textId = Pub.getTextIDByMode(data.getMode());

                    Glide.with(context).load(ContextCompat.getDrawable(context, iconId)).into(img_mode);
                    setupModeBanner(iconId,backgroundId,textId);
                }

                // room power
                tv_room_power.setText(AppUtils.gainKwh(Double.parseDouble(data.getRoomEnergyUsage()),"RoomAdapter getRoomEnergyUsage"));


                int roomOfflineDevicesNumber = data.getRoomOfflineDevicesNumber();
                boolean roomPredictinveHeatStatus = data.getRoomPredictiveHeatStatus();
                boolean roomChildLock = data.getRoomChildLockStatus();
                boolean roomBusinessLockStatus = data.getRoomBusinessLockStatus();
                boolean roomOpenWindowStatus = data.getRoomOpenWindowStatus();
                boolean roomCoolingStatus = data.getRoomCoolingStatus();
                int roomNum = data.getRoomTotalDevicesNumber();
                // Shows offline devices over total devices: 2 offline out of 5 gives "2/5".
                tv_offline_num.setText(roomOfflineDevicesNumber + "/" + roomNum);


                // The grey overlay shows whenever at least one device is offline, as in the "2/5"
                // case, and is gone at "0/5".
                layout_connect_devcies.setVisibility(roomOfflineDevicesNumber == 0 ? View.GONE : View.VISIBLE);
                img_child_lock.setVisibility(roomChildLock ? View.VISIBLE : View.GONE);
                img_commercial_lock.setVisibility(roomBusinessLockStatus ? View.VISIBLE : View.GONE);
                img_pre_heating.setVisibility(roomPredictinveHeatStatus ? View.VISIBLE : View.GONE);
                img_cooling.setVisibility(roomCoolingStatus? View.VISIBLE: View.GONE);

                layout_open_window_tip.setVisibility(roomOpenWindowStatus ? View.VISIBLE : View.GONE);

                // Both counts start at 0, so a missing control source or device id list leaves
                // both icons hidden.
                int tibingControlCount = 0;
                int iDCDeviceCount = 0;
                if (data.getControlSource() != null) {
                    tibingControlCount =  data.getControlSource().getTibber();
                    data.getControlSource().getOpen_api();
                }
                if (data.getRoomTotalIndividualControlledDeviceIds() != null) {
                    // Counts the individually controlled devices not covered by the Tibber count.
                    // With 4 ids and a Tibber count of 1 this gives 3, and img_idc shows. With a
                    // Tibber count equal to or above the id count it gives 0 or less, and img_idc
                    // is hidden.
                    iDCDeviceCount = data.getRoomTotalIndividualControlledDeviceIds().size() - tibingControlCount;
                }
                img_tibber.setVisibility(tibingControlCount > 0? View.VISIBLE:View.GONE);
                img_idc.setVisibility(iDCDeviceCount > 0? View.VISIBLE: View.GONE);

                // INVISIBLE, unlike GONE, keeps the voltage row's space in the layout while hiding
                // it.
                ln_room_voltage.setVisibility(roomOnlyHeatPump(data)?View.INVISIBLE:View.VISIBLE);
            }else {
                rl_room.setVisibility(View.GONE);
                footer.setVisibility(View.VISIBLE);
            }

        }

        /**
         * A -1 from either the background or the text lookup hides the banner. Otherwise the
         * banner's icon, text and background are set from the three ids and it is shown. iconId
         * itself is not checked here.
         */
        private void setupModeBanner(int iconId, int backgroundId, int textId) {
            if (backgroundId == -1 || textId == -1) {
                layout_override_mode.setVisibility(View.GONE);
            }else {
                iv_override_mode.setImageResource(iconId);
                tv_override_mode.setText(context.getString(textId));
                layout_override_mode.setBackgroundResource(backgroundId);
                layout_override_mode.setVisibility(View.VISIBLE);
            }
        }

        /**
         * True for a null room, a null device list or an empty device list.
         */
        private boolean roomIsEmpty(Room room){
            if (room == null || room.getDevices() == null){ return true;}

            if (room.getDevices().size() == 0){
                return true;
            }else {
                return false;
            }
        }
        /**
         * An empty room counts as not heat-pump-only, so its voltage row stays visible. Otherwise
         * the first device whose child type name DeviceManger.isHeatPump rejects returns false,
         * and a true result needs every device to pass.
         */
        private boolean roomOnlyHeatPump(Room room){
            if (roomIsEmpty(room)){return false;}

            for (int i=0;i<room.getDevices().size();i++){
                if (!DeviceManger.isHeatPump(room.getDevices().get(i).getDeviceType().getChildType().getName())){
                    return false;
                }
            }
            return true;
        }
    }
}
