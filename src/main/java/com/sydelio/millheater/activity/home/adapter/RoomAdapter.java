/*
 * Fills a list with one row per Room, showing temperature, heating and mode icons, energy use,
 * sensor readings, device counts and status icons. BaseRecyclerAdapter asks getLayoutId for the
 * row layout and getHolder for a MyHolder, then calls setData for each position. setData resets or
 * rewrites the row's views on every call, which matters because holders are reused for other
 * rooms. Taps on the individually-controlled and tibber indicators open or update an
 * IndividuallyDialog, and a refresh from that dialog is passed back to the owner through Callback.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

import java.util.List;

public class RoomAdapter extends BaseRecyclerAdapter<Room> {
    /**
     * Supplied by the owner and called after the dialog asks for a refresh; it may be null, so
     * every use is guarded.
     */
    private Callback callback;
    private List<String> idsAll;
    public RoomAdapter(List<Room> infos, List<String> idsAll, Context context, Callback callback) {
        super(infos, context);

        this.callback = callback;
        this.idsAll = idsAll;
    }

    @Override
    public BaseHolder<Room> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }



    /**
     * The compact setting is read on every call, so a change takes effect for rows inflated
     * afterwards. Both layouts feed the same MyHolder and binding, so each must contain every
     * bound id.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (AccountData.getCompact(context)){
            return R.layout.adapter_rooms_compact;
        }
        return R.layout.adapter_rooms;
    }

    public class MyHolder extends BaseHolder<Room> {
        @BindView(R.id.tv_online)
        TextView tvOnline;
        @BindView(R.id.img_wifi)
        ImageView imgWifi;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_temperature_unit)
        TextView tvTemperatureUnit;
        @BindView(R.id.img_light)
        ImageView imgLight;
        @BindView(R.id.img_mode)
        ImageView imgMode;
        @BindView(R.id.tv_power)
        TextView tvPower;
        @BindView(R.id.tv_power_unit)
        TextView tv_power_unit;

        @BindView(R.id.ln_humidity)
        LinearLayout lnHumidity;
        @BindView(R.id.ln_eco2)
        LinearLayout lnEco2;
        @BindView(R.id.ln_tvoc)
        LinearLayout lnTvoc;
        @BindView(R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(R.id.tv_tvoc_new)
        TextView tvTvocNew;
        @BindView(R.id.tv_eco2_new)
        TextView tvEco2New;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.tv_msg2)
        TextView tv_msg2;
        @BindView(R.id.tv_unit_tvoc_new)
        TextView tv_unit_tvoc_new;
        @BindView(R.id.tv_unit_humidity)
        TextView tv_unit_humidity;
        @BindView(R.id.tv_unit_eco2_new)
        TextView tv_unit_eco2_new;
        @BindView(R.id.iv_tibber)
        ImageView iv_tibber;
        @BindView(R.id.tv_tibber)
        TextView tv_tibber;
        @BindView(R.id.tv_idc)
        TextView tv_idc;
        @BindView(R.id.img_idc)
        ImageView img_idc;
        @BindView(R.id.iv_humidity)
        ImageView iv_humidity;
        @BindView(R.id.iv_tvoc)
        ImageView iv_tvoc;
        @BindView(R.id.iv_eco2)
        ImageView iv_eco2;
        @BindView(R.id.line_bottom)
        View line_bottom;
        @BindView(R.id.item_icon_commercial_lock)
        View item_icon_commercial_lock;
        @BindView(R.id.item_icon_predictive_heating)
        View item_icon_predictive_heating;
        @BindView(R.id.item_icon_child_clock)
        View item_icon_child_clock;
        @BindView(R.id.item_icon_open_window)
        View item_icon_open_window;
        /**
         * Maps the server mode string to the index used by Pub.getDrawableIDByMode, for example
         * "sleep" gives 2 and "off" gives 5. A null or unrecognised string gives -1, and setData
         * then skips the mode icon update.
         */
        public int gianModeInt(String mode) {
            if (mode != null) {
                switch (mode) {
                    case "weekly_program":
                        return 0;
                    case "comfort":
                        return 1;
                    case "sleep":
                        return 2;
                    case "away":
                        return 3;
                    case "vacation":
                        return 4;
                    case "off":
                        return 5;
                }
            }
            return -1;
        }

        public MyHolder(View infoView, Context context) {
            super(infoView, context);
        }

        /**
         * Every view is written on each call, except where noted below, so stale values from the
         * room this holder last showed do not linger.
         */
        @Override
        public void setData(Room data, int position) {
            // Hides the divider under the final row only; INVISIBLE keeps its space so row heights
            // stay equal. With 5 rooms, position 4 hides it and positions 0 to 3 show it.
            line_bottom.setVisibility(position==mInfos.size()-1?View.INVISIBLE:View.VISIBLE);
            tvRoomName.setText(data.getName());
            // Rooms without a bound sensor take their temperature here. Bound rooms get theirs
            // from the sensor status switch further down.
            if (!data.getBindFlag()){
                if (data.getAverageTemperature() != null && data.getRoomOnlineDevicesNumber() != 0) {
                    // A numeric average is passed through TemperatureUnitUtils.CToF_Str, while a
                    // non-numeric string is shown unchanged. The "--.-" placeholder covers a
                    // missing average or a room with zero online devices.
                    tvTemperature.setText(StringUtils.isNumber(data.getAverageTemperature())?"" + TemperatureUnitUtils.CToF_Str(data.getAverageTemperature()):data.getAverageTemperature());
                } else {
                    tvTemperature.setText("--.-");
                }
            }
            tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
            tvTemperatureUnit.setTypeface(FontUtils.fontB());

            // Heating status chooses between the on and off light drawables.
            Glide.with(context)
                    .load(ContextCompat.getDrawable(context, data.getRoomHeatStatus() ? R.drawable.ic_on_light : R.drawable.ic_off_light))
                    .into(imgLight);
            int intMode = gianModeInt(data.getMode());
            // Both message lines are hidden on every bind and shown again only for vacation mode,
            // so a reused holder does not carry the message over.
            tv_msg.setVisibility(View.GONE);
            tv_msg2.setVisibility(View.GONE);
            // For -1 neither branch runs, so imgMode is not reloaded on this call.
            if (intMode != -1) {
                switch (intMode) {
                    // Weekly program is 0 here.
                    case 0:
                        // In weekly program mode the icon shows the currently active mode, mapped
                        // through the same gianModeInt table. With no active mode the icon is
                        // cleared.
                        if (data.getActiveModeFromWeeklyProgram()!=null) {
                            Glide.with(context)
                                    .load(ContextCompat.getDrawable(context, Pub.getDrawableIDByMode(gianModeInt(data.getActiveModeFromWeeklyProgram()))))
                                    .into(imgMode);
                        } else {
                            Glide.with(context).clear(imgMode);
                        }
                        break;
                    // Modes 1 to 5 use their own index for the icon directly.
                    default:
                        Glide.with(context)
                                .load(ContextCompat.getDrawable(context, Pub.getDrawableIDByMode(intMode)))
                                .into(imgMode);
                        // Vacation mode is 4 and is the only mode that shows the two message
                        // lines: a label and a formatted end date.
                        if (intMode == 4) {
                            tv_msg.setVisibility(View.VISIBLE);
                            tv_msg2.setVisibility(View.VISIBLE);
                            String vacationModeType = data.getVacationModeType();
                            // A non-empty vacation type other than "use_vacation_temperature"
                            // selects the advanced label. Both branches format the end date the
                            // same way.
                            if (!TextUtils.isEmpty(vacationModeType) && !vacationModeType.equals("use_vacation_temperature")) {
                                tv_msg.setText(context.getResources().getString(R.string.frontpage_advancedvacationmode_activeuntil, ""));
                                // The end date is concatenated with "" to turn it into the string
                                // that timeStamp2Date takes.
                                tv_msg2.setText( "" + Pub.timeStamp2Date(data.getVacationEndDate() + "", context));
                            } else {
                                tv_msg.setText(context.getResources().getString(R.string.frontpage_vacationmode_activeuntil, ""));
                                tv_msg2.setText( "" + Pub.timeStamp2Date(data.getVacationEndDate() + "", context));
                            }
                        }
                        break;
                }
            }
            Pub.getDrawableIDByMode(intMode);
            // Double.parseDouble throws on a null or non-numeric energy usage, and the bind is
            // interrupted at that point.
            tvPower.setText(String.valueOf(AppUtils.gainKwh(Double.parseDouble(data.getRoomEnergyUsage()),"RoomAdapter getRoomEnergyUsage")));

            // With a bound sensor, each reading (temperature, humidity, eCO2, TVOC) follows its
            // status code from BaseDevicePresent. Status 1 shows the value, status 2 shows the
            // value or a placeholder, and status 3 shows a countdown built from seconds with a
            // matching unit. Any other code leaves that reading's views unchanged.
            if (data.getBindFlag()){
                // The icons are restored to their normal look because the unbound branch below
                // grays them and the holder may be reused.
                Pub.setIconOriginal(iv_humidity);
                Pub.setIconOriginal(iv_tvoc);
                Pub.setIconOriginal(iv_eco2);
                int i = BaseDevicePresent.getInstance().gainSensorTemperatureStatus(data);
                switch (i){
                    case 1:
                        // Same value-or-placeholder rule as for unbound rooms above.
                        if (data.getAverageTemperature() != null && data.getRoomOnlineDevicesNumber() != 0) {
                            tvTemperature.setText(StringUtils.isNumber(data.getAverageTemperature())?"" + TemperatureUnitUtils.CToF_Str(data.getAverageTemperature()):data.getAverageTemperature());
                        } else {
                            tvTemperature.setText("--.-");
                        }
                        tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));

                        break;
                    case 2:
                        if (data.getAverageTemperature() != null && data.getRoomOnlineDevicesNumber() != 0) {
                            tvTemperature.setText(StringUtils.isNumber(data.getAverageTemperature())?"" + TemperatureUnitUtils.CToF_Str(data.getAverageTemperature()):data.getAverageTemperature());
                        } else {
                            tvTemperature.setText("--.-");
                        }
                        tvTemperatureUnit.setText(TemperatureUnitUtils.getTemperatureUnit(context));
                        break;
                    case 3:
                        // The countdown is fetched and formatted twice, once for the number and
                        // once for getTransCoundDownUnit to choose the unit text.
                        tvTemperature.setText(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorTemperatureCountdownTime(data)));
                        tvTemperatureUnit.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorTemperatureCountdownTime(data)),true,true));
                        break;
                }

                int i1 = BaseDevicePresent.getInstance().gainSensorHumidityStatus(data);
                switch (i1){
                    case 1:
                        // Status 1 shows the raw humidity string, and status 2 below always shows
                        // the placeholder.
                        tvHumidity.setText(data.getRoomHumidity());
                        tv_unit_humidity.setText("%");
                        break;
                    case 2:
                        tvHumidity.setText("--.-");
                        tv_unit_humidity.setText("%");
                        break;
                    case 3:
                        tvHumidity.setText(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(data)));
                        tv_unit_humidity.setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorHumidityCountdownTime(data)),true,true));
                        break;
                }

                int i2 = BaseDevicePresent.getInstance().gainSensorEco2Status(data);
                switch (i2){
                    case 1:
                        // eCO2 follows the same three-way pattern with the fixed unit "ppm"
                        // outside the countdown case.
                        tvEco2New.setText(data.getRoomEco2());
                        tv_unit_eco2_new .setText("ppm");
                        break;
                    case 2:
                        tvEco2New.setText("--.-");
                        tv_unit_eco2_new .setText("ppm");
                        break;
                    case 3:
                        tvEco2New.setText(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(data)));
                        tv_unit_eco2_new .setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorEco2CountdownTime(data)),true,true));
                        break;

                }
                int i3 = BaseDevicePresent.getInstance().gainSensorTvocStatus(data);
                switch (i3){
                    case 1:
                        // TVOC follows the same three-way pattern with the fixed unit "ppb".
                        tvTvocNew.setText(data.getRoomTvoc());
                        tv_unit_tvoc_new .setText("ppb");
                        break;
                    case 2:
                        tvTvocNew.setText("--.-");
                        tv_unit_tvoc_new .setText("ppb");
                        break;
                    case 3:
                        tvTvocNew.setText(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(data)));
                        tv_unit_tvoc_new .setText(Pub.getTransCoundDownUnit(BaseDevicePresent.getInstance().secondSToString( BaseDevicePresent.getInstance().gainSensorTvocCountdownTime(data)),true,true));
                        break;
                }
            } else {
                // Without a bound sensor the three sensor icons are grayed and their values
                // blanked, but the unit labels stay so the layout keeps its shape.
                Pub.setIconGrayAlpha(iv_humidity);
                Pub.setIconGrayAlpha(iv_tvoc);
                Pub.setIconGrayAlpha(iv_eco2);
                tvHumidity.setText("");
                tvTvocNew.setText("");
                tvEco2New.setText("");
                tv_unit_humidity.setText("%");
                tv_unit_tvoc_new.setText("ppb");
                tv_unit_eco2_new.setText("ppm");
            }
            // Unit labels use text_tvoc_gray when unbound and text_gray when bound. The eCO2 line
            // writes the condition the other way round but gives the same colours.
            tv_unit_tvoc_new.setTextColor(ContextCompat.getColor(context,!data.getBindFlag()? R.color.text_tvoc_gray:R.color.text_gray));
            tv_unit_humidity.setTextColor(ContextCompat.getColor(context,!data.getBindFlag()? R.color.text_tvoc_gray:R.color.text_gray));
            tv_unit_eco2_new.setTextColor(ContextCompat.getColor(context,data.getBindFlag()? R.color.text_gray:R.color.text_tvoc_gray));

            // The offline badge shows only when at least one device is offline, as offline count
            // over total; for example 2 offline of 5 shows "2/5".
            imgWifi.setVisibility(data.getRoomOfflineDevicesNumber() > 0 ? View.VISIBLE : View.GONE);
            tvOnline.setVisibility(data.getRoomOfflineDevicesNumber() > 0 ? View.VISIBLE : View.GONE);
            tvOnline.setText( data.getRoomOfflineDevicesNumber() + "/" + data.getRoomTotalDevicesNumber());

            // A missing control source counts as zero tibber-controlled devices, which hides that
            // badge.
            int tibberCount =data.getControlSource() !=null? data.getControlSource().getTibber():0;
            iv_tibber.setVisibility(tibberCount>0?View.VISIBLE:View.GONE);
            tv_tibber.setVisibility(tibberCount>0?View.VISIBLE:View.GONE);
            tv_tibber.setText( tibberCount+ "/" + data.getRoomTotalDevicesNumber());

            // Tibber devices are subtracted from the individually controlled ids. For example, 4
            // ids with 1 tibber gives 3, shown as "3/5" for 5 devices. A result of 0 or less hides
            // the badge, and a missing id list counts as 0.
            int idcCount = (data.getRoomTotalIndividualControlledDeviceIds() !=null?(data.getRoomTotalIndividualControlledDeviceIds().size()  -tibberCount):0 );
            img_idc.setVisibility(idcCount>0?View.VISIBLE:View.GONE);
            tv_idc.setVisibility(idcCount>0?View.VISIBLE:View.GONE);
            tv_idc.setText( idcCount+ "/" + data.getRoomTotalDevicesNumber());

            // All four badge views start the same flow. The listeners are replaced on every bind,
            // so the captured room is always the one this row now shows.
            iv_tibber.setOnClickListener(v -> {
                clickTibber(data);
            });
            tv_tibber.setOnClickListener(v -> {
                clickTibber( data);
            });
            tv_idc.setOnClickListener(v -> {
                clickTibber( data);
            });
            img_idc.setOnClickListener(v -> {
                clickTibber( data);
            });
            setIonStatus(data);
        }

        /**
         * Each status icon is shown only while its matching room flag is true and gone otherwise,
         * so reused rows are reset too.
         */
        private void setIonStatus(Room data) {
            item_icon_child_clock.setVisibility(data.getRoomChildLockStatus() ? View.VISIBLE : View.GONE);
            item_icon_commercial_lock.setVisibility(data.getRoomBusinessLockStatus() ?  View.VISIBLE:View.GONE);
            item_icon_predictive_heating.setVisibility(data.getRoomPredictiveHeatStatus()?  View.VISIBLE:View.GONE);
            item_icon_open_window.setVisibility(data.isRoomOpenWindowStatus()?  View.VISIBLE:View.GONE);
        }

        /**
         * If "don't ask again" is not stored for this room, the dialog is shown. If it is stored
         * and IndividuallyDialog.isSame matches the room id with its current id list, the dialog
         * is built but not shown and upDateState is called directly with an empty success handler.
         * Any other case shows the dialog.
         */
        void clickTibber(  Room room){
            if (!IndividuallyDialog.getDontAskAgain(context,room.getId())){
                showInvidually(room);
            } else if (IndividuallyDialog.isSame(context,room.getId(),room.getRoomTotalIndividualControlledDeviceIds())){
                IndividuallyDialog dialog = new IndividuallyDialog(context, room.getId(), room.getRoomTotalIndividualControlledDeviceIds());
                dialog.setOutNetWork(new IndividuallyDialog.DoForOutNetWork() {
                    @Override
                    public void success() {

                    }
                });
                dialog.upDateState();
            }else {
                showInvidually(room);
            }
        }

        /**
         * The dialog gets the room id and its individually controlled ids. Only refreshData acts
         * here; doNo and doDontAsk do nothing.
         */
        private void showInvidually(Room room) {
            IndividuallyDialog dialog = new IndividuallyDialog(context, room.getId(), room.getRoomTotalIndividualControlledDeviceIds());
            dialog.setClicklistener(new IndividuallyDialog.ClickListenerInterface() {
                @Override
                public void refreshData() {
                    // The tibber badge is hidden at once, before the owner reloads the list
                    // through the callback.
                    iv_tibber.setVisibility(View.GONE);
                    tv_tibber.setVisibility(View.GONE);
                    if (callback != null) {
                        callback.refreshData();
                    }
                }

                @Override
                public void doNo() {
                }
                @Override
                public void doDontAsk() {
                }

            });
            dialog.show();
        }

    }

    /**
     * Implemented by the list owner to reload rooms after the individually-controlled dialog asks
     * for a refresh.
     */
    public interface Callback {
        void refreshData();
    }

    /**
     * Both checkbox methods end in notifyDataSetChanged, so every visible row is rebound through
     * setData.
     */
    public  void showCheckbox() {
        hideCheckbox();
    }

    public  void hideCheckbox() {
        notifyDataSetChanged();
    }


}
