/*
 * A bottom-sheet dialog where the user picks an override mode (comfort, sleep, away or off),
 * chooses between running it continuously or for a set number of hours and minutes, and in house
 * mode narrows the rooms it applies to. Taps from the layout all go through clickView, which
 * updates the mode and duration selectors or, on Apply, sends the request. House requests go
 * through changeHomeMode and HouseImpl; single-room requests go through RoomImpl, which reports
 * back to this class's own onSuccess and onFailure. builder must run before show, and the Callback
 * supplied to it decides house or room mode and drives the progress indicator and data refresh.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogOverrideSet extends BaseBottomDialog implements DialogModeTimeSet.Callback, CustomerImpl.CommonCallback, DialogOverrideSelectRoom.Callback {

    private Activity context;
    private HouseImpl houseImpl;
    private RoomImpl roomImpl;
    @BindView(R.id.tv_common_dialog_title)
    TextView tv_common_dialog_title;
    @BindView(R.id.ln_comfort)
    View ln_comfort;
    @BindView(R.id.image_comfort)
    ImageView image_comfort;
    @BindView(R.id.tv_comfort)
    TextView tv_comfort;
    @BindView(R.id.v1comfort)
    View v1comfort;
    @BindView(R.id.ln_c_sleep)
    View ln_c_sleep;
    @BindView(R.id.image_c_sleep)
    ImageView image_c_sleep;
    @BindView(R.id.tv_c_sleep)
    TextView tv_c_sleep;
    @BindView(R.id.v2_sleep)
    View v2_sleep;
    @BindView(R.id.ln_c_away)
    View ln_c_away;
    @BindView(R.id.image_c_away)
    ImageView image_c_away;
    @BindView(R.id.tv_c_away)
    TextView tv_c_away;
    @BindView(R.id.v2_away)
    View v2_away;
    @BindView(R.id.ln_c_off_on)
    View ln_c_off_on;
    @BindView(R.id.image_c_off)
    ImageView image_c_off;
    @BindView(R.id.tv_mode_off)
    TextView tv_mode_off;

    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.img_mode_forever)
    ImageView img_mode_forever;
    @BindView(R.id.img_mode_timer)
    ImageView img_mode_timer;
    @BindView(R.id.layout_time_show)
    View layout_time_show;
    @BindView(R.id.tv_text_show)
    TextView tv_text_show;
    @BindView(R.id.layout_room)
    View layout_room;
    @BindView(R.id.override_room)
    TextView override_room;

    private DialogModeTimeSet dialogModeTimeSet;
    private DialogOverrideSelectRoom dialogOverrideSelectRoom;
    /**
     * In house mode this holds the rooms the override will target; it stays null in room mode.
     */
    private ArrayList<Room> selectRooms;
    /**
     * Holds the same Room objects as AppConstant.homeCRoomList, so the setChecked calls on it
     * change those shared objects too.
     */
    private ArrayList<Room> allRooms;

    private Callback callback;
    /**
     * Total duration in minutes from the timer picker; hour and minute below are derived from it
     * and stay 0 until the picker reports.
     */
    private int timeSet;
    int hour;
    int minute;

    public DialogOverrideSet(Activity context) {
        this.context = context;
    }

    /**
     * init runs first with the stored Activity; showUi then reads callback and the view fields, so
     * callback must be assigned before it.
     */
    public DialogOverrideSet builder(Callback callback) {
        this.callback = callback;
        super.init(context);

        showUi();
        return this;
    }

    /**
     * Starts each build with Continuous selected and comfort highlighted; the room row and room
     * lists exist only when the Callback reports house mode.
     */
    private void showUi() {
        roomImpl = new RoomImpl();
        houseImpl = new HouseImpl();
        common_btn_text.setText(context.getString(R.string.sensor_apply_button));
        tv_common_dialog_title.setText(context.getString(R.string.frontpage_override_title));
        changeModeSelector(true);
        setModeSelect(ModeSelect.comfort);

        if (callback.isForHouse()) {
            layout_room.setVisibility(View.VISIBLE);
            // The guard makes a second builder call keep the existing lists rather than create new
            // ones.
            if (allRooms == null) {
                selectRooms = new ArrayList<>();
                allRooms = new ArrayList<>();
                selectRooms.addAll(AppConstant.homeCRoomList);

                allRooms.addAll(AppConstant.homeCRoomList);
                //默认情况下 所有的房间都是被选中的
                for (int i = 0; i < allRooms.size(); i++)
                    allRooms.get(i).setChecked(true);
            }

            // false means selectRooms is already this dialog's own list, so only the room label is
            // refreshed.
            setSelectRooms(selectRooms, false);
        } else
            layout_room.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_time_show, R.id.layout_room_select, R.id.tv_common_dialog_close, R.id.cl_forever, R.id.cl_timer, R.id.ln_comfort,
            R.id.ln_c_sleep, R.id.ln_c_away, R.id.ln_c_off_on, R.id.common_btn_layout})
    void clickView(View view) {
        if (view.getId() == R.id.layout_time_show) {
            showModeTimerSetDialog();
        } else if (view.getId() == R.id.layout_room_select) {
            showSelectRoomDialog();
        } else if (view.getId() == R.id.tv_common_dialog_close)
            dialog.dismiss();
        else if (view.getId() == R.id.cl_forever)
            changeModeSelector(true);
        else if (view.getId() == R.id.cl_timer)
            changeModeSelector(false);
        else if (view.getId() == R.id.ln_comfort)
            setModeSelect(ModeSelect.comfort);
        else if (view.getId() == R.id.ln_c_sleep)
            setModeSelect(ModeSelect.sleep);
        else if (view.getId() == R.id.ln_c_away)
            setModeSelect(ModeSelect.away);
        else if (view.getId() == R.id.ln_c_off_on)
            setModeSelect(ModeSelect.off);
        else if (view.getId() == R.id.common_btn_layout) {
            // The selected state of the Continuous image is the only record of which duration
            // option is active, so the flag passed on is always 1 in this branch and 0 in the
            // other.
            if (img_mode_forever.isSelected()) {
                // Records an analytics event before sending the request; in room mode the room id
                // list is empty because selectRooms is null.
                SegmentHelper.INSTANCE.override(gainModeStr(),gainSelectRoomIds(),context.getString(R.string.continuous));
                callback.showProgress();
                // House requests report to the anonymous callbacks inside changeHomeMode; room
                // requests report to this class's onSuccess and onFailure.
                if (callback.isForHouse())
                    changeHomeMode(AppConstant.selectHomeId, gainModeStr(), img_mode_forever.isSelected() ? 1 :0,
                            0, 0, gainSelectRoomIds());
                else {
                    callback.showProgress();
                    roomImpl.changeRoomMode(callback.gainRoomId(), gainModeStr(), img_mode_forever.isSelected() ? 1 :0, 0, 0, this);
                }
            } else {
                // The duration label joins the numbers with localized unit strings, e.g. hour 1
                // and minute 30 give "1", the hour string, "30", then the minute string.
                SegmentHelper.INSTANCE.override(gainModeStr(),gainSelectRoomIds(),hour+context.getString(R.string.h)+minute+context.getString(R.string.min));
                // A timed override of 0 h 0 min sends no request, although the analytics event
                // above has already been sent.
                if (hour == 0 && minute == 0)
                    return;
                if (callback.isForHouse())
                    changeHomeMode(AppConstant.selectHomeId, gainModeStr(), img_mode_forever.isSelected() ? 1 :0,
                            hour, minute, gainSelectRoomIds());
                else {
                    callback.showProgress();
                    roomImpl.changeRoomMode(callback.gainRoomId(), gainModeStr(), img_mode_forever.isSelected() ? 1 :0, hour, minute, this);
                }
            }
        }
    }

    private void changeHomeMode(String homeId, String mode, int continuous, int hour, int minute, List<String> roomIds) {
        String con = continuous == 1 ? "continuous" : "not_continuous";
        callback.showProgress();
        // "weekly_program" comes from gainModeStr when no listed mode is current; it switches the
        // house override off instead of setting one.
        if (mode.equals("weekly_program")) {
            houseImpl.disableOverrideHouseMod(String.valueOf(homeId), new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    callback.dissMissProgress();
                    disMiss();
                }

                @Override
                public void onSuccess(String code, String message) {
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    callback.dissMissProgress();
                    disMiss();
                    callback.updateData();
                }
            });
            return;
        }
        // 结束时间，单位秒
        long dis = System.currentTimeMillis();
        // The end time is the current time plus the duration, converted to epoch seconds. For
        // example, 1 h 30 min adds 3,600,000 + 1,800,000 = 5,400,000 ms before dividing by 1000,
        // and a continuous override (0, 0) sends the current second.
        dis = dis + (3600000L * hour) + (60000L * minute);
        dis = dis / 1000L;
        houseImpl.enableHouseOverrideMode(String.valueOf(homeId), mode, dis, con, roomIds, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.dissMissProgress();
                disMiss();
            }

            @Override
            public void onSuccess(String code, String message) {
                ToastHelper.showTipSuccess(R.string.mill_success);
                callback.dissMissProgress();
                disMiss();
                callback.updateData();
            }
        });
    }

    /**
     * Converts the highlighted mode into the string sent to the server. Any value outside the four
     * listed cases, null included, falls through to "weekly_program".
     */
    private String gainModeStr() {
        if (currentModeSelect == ModeSelect.away) {
            return "away";
        } else if (currentModeSelect == ModeSelect.sleep) {
            return "sleep";
        } else if (currentModeSelect == ModeSelect.comfort) {
            return "comfort";
        } else if (currentModeSelect == ModeSelect.off) {
            return "off";
        } else
            return "weekly_program";
    }

    /**
     * Choosing Timer shows the time row with the current hour and minute, e.g. 0 and 5 display as
     * "00" and "05".
     */
    private void changeModeSelector(boolean isForever) {
        img_mode_forever.setSelected(isForever);
        img_mode_timer.setSelected(!isForever);

        if (!isForever) {
            tv_text_show.setText(context.getString(R.string.hours_mins, gainTimeShow(hour), gainTimeShow(minute)));
            layout_time_show.setVisibility(View.VISIBLE);
        } else
            layout_time_show.setVisibility(View.GONE);
    }

    /**
     * The timer picker is created and built only once, so later openings reuse it and keep its
     * earlier state.
     */
    private void showModeTimerSetDialog() {
        if (dialogModeTimeSet == null) {
            dialogModeTimeSet = new DialogModeTimeSet(context);
            dialogModeTimeSet.builder(this);
        }
        dialogModeTimeSet.show();
    }

    /**
     * Unlike the timer picker, the room picker has builder called on every opening; it receives
     * the room lists through getAllRooms and setSelectRooms.
     */
    private void showSelectRoomDialog() {
        if (dialogOverrideSelectRoom == null) {
            dialogOverrideSelectRoom = new DialogOverrideSelectRoom(context);
        }
        dialogOverrideSelectRoom.builder(this);
        dialogOverrideSelectRoom.show();
    }

    /**
     * Does nothing if builder has not created the dialog or it is already visible. Each showing
     * resets both room lists to the full home room list with every room checked, which discards
     * any earlier narrowing.
     */
    public void show() {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        dialog.show();
        if (allRooms != null) {
            allRooms.clear();
            allRooms.addAll(AppConstant.homeCRoomList);
            for (int i = 0; i < allRooms.size(); i++)
                allRooms.get(i).setChecked(true);
        }

        if (selectRooms != null) {
            selectRooms.clear();
            selectRooms.addAll(AppConstant.homeCRoomList);
            setSelectRooms(selectRooms, false);
        }
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_override_set, null);
    }

    /**
     * Pads single-digit values to two characters, e.g. 7 gives "07" and 12 gives "12".
     */
    private String gainTimeShow(int time) {
        StringBuffer str = new StringBuffer();
        if (time < 10)
            str.append("0");
        str.append(time);
        return str.toString();
    }

    @Override
    public void gainSetTime(int timeSet) {
        this.timeSet = timeSet;
        hour = timeSet / 60;
        minute = timeSet - (hour * 60);
        layout_time_show.setVisibility(View.VISIBLE);
        tv_text_show.setText(context.getString(R.string.hours_mins, gainTimeShow(hour), gainTimeShow(minute)));
    }

    /**
     * Resets every option to the unselected look and makes every divider visible, so setModeSelect
     * never leaves an earlier choice highlighted.
     */
    private void hideModeUI() {
        v1comfort.setVisibility(View.VISIBLE);
        v2_sleep.setVisibility(View.VISIBLE);
        v2_away.setVisibility(View.VISIBLE);
        setUnSelectUI(ln_comfort, image_comfort, tv_comfort);
        setUnSelectUI(ln_c_sleep, image_c_sleep, tv_c_sleep);
        setUnSelectUI(ln_c_away, image_c_away, tv_c_away);
        setUnSelectUI(ln_c_off_on, image_c_off, tv_mode_off);
    }

    private ModeSelect currentModeSelect;

    /**
     * Each choice hides the dividers that border the highlighted option: comfort hides v1comfort,
     * sleep hides v1comfort and v2_sleep, away hides v2_sleep and v2_away, and off hides v2_away.
     */
    private void setModeSelect(ModeSelect modeSelect) {
        hideModeUI();
        currentModeSelect = modeSelect;
        switch (modeSelect) {
            case comfort:
                setSelectUI(ln_comfort, image_comfort, tv_comfort);
                v1comfort.setVisibility(View.GONE);
                break;
            case sleep:
                v1comfort.setVisibility(View.GONE);
                setSelectUI(ln_c_sleep, image_c_sleep, tv_c_sleep);
                v2_sleep.setVisibility(View.GONE);
                break;
            case away:
                v2_sleep.setVisibility(View.GONE);
                setSelectUI(ln_c_away, image_c_away, tv_c_away);
                v2_away.setVisibility(View.GONE);
                break;
            case off:
                v2_away.setVisibility(View.GONE);
                setSelectUI(ln_c_off_on, image_c_off, tv_mode_off);
                break;
            default:
                break;
        }

    }

    private void setSelectUI(View view, ImageView imageView, TextView textView) {
        view.setBackgroundResource(R.drawable.shape_option_bg_item_select);
        view.setTranslationZ(7);
        view.setElevation(7);
        // The shadow colour setters exist only from Android P (API 28), so older devices keep the
        // default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }
        imageView.setSelected(true);
        textView.setTextColor(Color.parseColor("#FFFEFB"));
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), textView);
    }

    private void setUnSelectUI(View view, ImageView imageView, TextView textView) {
        // Resource id 0 removes the background drawable set by setSelectUI.
        view.setBackgroundResource(0);
        imageView.setSelected(false);
        textView.setTextColor(Color.parseColor("#757575"));
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), textView);
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        callback.dissMissProgress();
        disMiss();
    }

    @Override
    public void onSuccess(String code, String message) {
        ToastHelper.showTipSuccess(R.string.mill_success);
        callback.dissMissProgress();
        callback.updateData();
        disMiss();
    }

    /**
     * Compares only the counts, so any selection the same size as the full list is labelled as all
     * rooms.
     */
    private boolean isShareAll() {
        return selectRooms.size() == allRooms.size();
    }

    @Override
    public void setSelectRooms(ArrayList<Room> selectRooms, boolean isSelect) {
        if (isSelect) {
            this.selectRooms.clear();
            this.selectRooms.addAll(selectRooms);
        }
        override_room.setText(isShareAll() ? context.getString(R.string.frontpage_independent_devices_label_all) : gainSelectRoomStr(selectRooms));
    }

    /**
     * Returns a new list each call and returns it empty when no rooms are selected or selectRooms
     * is null.
     */
    private ArrayList<String> gainSelectRoomIds() {
        ArrayList<String> modeSelectRooms = new ArrayList<>();
        if (selectRooms == null || !(selectRooms.size() > 0))
            return modeSelectRooms;
        for (int i = 0; i < selectRooms.size(); i++)
            modeSelectRooms.add(selectRooms.get(i).getId());

        return modeSelectRooms;
    }

    /**
     * Joins room names with commas and no spaces, e.g. "Kitchen,Hall"; an empty list gives an
     * empty label.
     */
    private String gainSelectRoomStr(ArrayList<Room> selectRooms) {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < selectRooms.size(); i++) {
            str.append(selectRooms.get(i).getName());
            if (i < selectRooms.size() - 1)
                str.append(",");
        }
        return str.toString();
    }

    @Override
    public ArrayList<Room> getAllRooms() {
        return allRooms;
    }

    /**
     * Implemented by the host screen. isForHouse chooses the request path, and gainRoomId is read
     * only in room mode.
     */
    public interface Callback {
        boolean isForHouse();

        String gainRoomId();

        void showProgress();

        void dissMissProgress();

        void updateData();
    }

    /**
     * Only four values exist, so gainModeStr's "weekly_program" result can come only from a null
     * current mode.
     */
    private enum ModeSelect {comfort, sleep, away, off}

}
