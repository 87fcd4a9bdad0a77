/*
 * Shows three preset room temperatures as slider rows (positions 0, 1 and 2, styled as comfort,
 * sleep and away or vacation) and reports edits through Callback. Each bind sets the slider range
 * from the adapter's max and min, which updateHumpMode changes, and marks the row of the active
 * mode. While a slider is dragged its value goes straight into the bound TempBean. onStart records
 * the starting value per position in recordChangeMap and keeps the slider and its SeekBarUtil in
 * adapter fields. On release, either changeRoomModeTemp is sent with all three values or
 * revertSeekBar restores the recorded value, and both rely on tempPosition and the map entry that
 * onStart set.
 */
package com.sydelio.millheater.activity.room.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.room.RoomPumpModeControl;
import com.sydelio.millheater.activity.room.TempBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.view.seekbar.RoomSeekBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TemperatureAdapter extends BaseRecyclerAdapter<TempBean> {

    private Callback callback;
    /**
     * SeekBarUtil of the row dragged last, set in onStart, so revertSeekBar can move that row's
     * slider back.
     */
    private SeekBarUtil tempSeekBarUtil;
    /**
     * Slider of the row being dragged, from onStart until changeTempoK or revertSeekBar clears it;
     * revertSeekBar does nothing while it is null.
     */
    private RoomSeekBar currentSeekBar;
    /**
     * When false, every slider that the bind left enabled is switched off; setSeekAble rebinds all
     * rows to apply a change, and a row locked for vacation temperature stays locked either way.
     */
    private boolean seekBarAble=true;

    /**
     * Slider range handed to SeekBarUtil.setConfig on every bind; 35 and 5 are the same bounds
     * updateHumpMode sets for the off mode.
     */
    private float max=35;
    private float min=5;
    /**
     * Row whose drag started last; -1 until any onStart runs.
     */
    private int tempPosition=-1;
    /**
     * Row position to slider value at drag start, for comparing on release or undoing; entries
     * from earlier drags of other rows stay in the map.
     */
    private HashMap<Integer,Float> recordChangeMap=new HashMap<>();

    public void setSeekAble(boolean seekBarAble){
        this.seekBarAble=seekBarAble;
        notifyDataSetChanged();
    }

    /**
     * The callback is used without a null check when a change is sent.
     */
    public TemperatureAdapter(List<TempBean> heaterInfos, Context context,Callback callback) {
        super(heaterInfos, context);
        this.callback=callback;
    }

    @Override
    public BaseHolder<TempBean> getHolder(View v, int viewType) {
        return new MyHolder(v,context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_temperature;
    }

    public class MyHolder extends BaseHolder<TempBean> implements View.OnTouchListener {
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.img_mode)
        ImageView imgMode;
        @BindView(R.id.tv_mode_title)
        TextView tvModeTitle;
        @BindView(R.id.tv_mode_time)
        TextView tv_mode_time;
        @BindView(R.id.tv_current)
        TextView tvCurrent;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.seekbar)
        RoomSeekBar seekbar;
        @BindView(R.id.other_mode_out)
        View other_mode_out;


        private SeekBarUtil seekBarUtil;
        boolean enableOnCurrentModeChangeTemp = false;
        HandlerSeekBar handlerSeekBar = new HandlerSeekBar();
        private boolean isShowInvidually=false;

        public MyHolder(View v, Context context) {
            super(v, context);
        }


        @Override
        public void setData(TempBean data, final int position) {

            // Label for SeekBarUtil calls, e.g. "temp_1 data Temp 18.5" for row 1 holding 18.5.
            final String TAG_TEMP="temp_"+position+" data Temp "+data.getTemp();
            // Holders are recycled, so the util is created once per holder. Every bind sets the
            // range in 0.5 steps from max and min, which updateHumpMode narrows for the heat pump.
            if (seekBarUtil == null) {
                seekBarUtil = new SeekBarUtil();
            }
            seekBarUtil.setConfig(max, min, 0.5f, seekbar,TAG_TEMP);

            tv_unit.setTypeface(FontUtils.fontB());
            tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
            tv_unit.setTypeface(FontUtils.fontB());
            // The label goes through TemperatureUnitUtils.CToF_StrD, while the slider and the bean
            // keep the unconverted value.
            tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(data.getTemp()) + "");
            seekBarUtil.setValue(seekbar, data.getTemp(),TAG_TEMP);

            // Position decides the mode: 0 comfort, 1 sleep, 2 away, with row 2 showing vacation
            // instead when the current mode is "vacation"; getCurrentMode must be non-null here
            // since equals is called on it.
            if (position == 0) {
                imgMode.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mode_sun));
                tvModeTitle.setText(context.getString(R.string.frontpage_override_comfort_button));
            } else if (position == 1) {
                imgMode.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mode_moon));
                tvModeTitle.setText(context.getString(R.string.frontpage_override_sleep_button));
            } else if (position == 2) {
                if (data.getCurrentMode().equals("vacation")) {
                    imgMode.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mode_vacation));
                    tvModeTitle.setText(context.getString(R.string.vacationmode_vacation));
                } else {
                    imgMode.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mode_out));
                    tvModeTitle.setText(context.getString(R.string.frontpage_override_away_button));
                }
            }

            // Runs after the title is set because it copies tvModeTitle's text into tvCurrent, and
            // the visibility it leaves is read just below to colour the icon.
            setCurrentTip(data, position);

            // Uses the view's own visibility, because a fresh row is not attached yet while it binds.
            if (tvCurrent.getVisibility() == View.VISIBLE) {
                Pub.setIconOriginal(imgMode);
            } else {
                Pub.setIconGray(imgMode);
            }

            // In vacation mode only row 2 has tvCurrent visible, so only that row is locked when
            // the vacation type is "use_vacation_temperature".
            if (data.getCurrentMode().equals("vacation")
                    && data.getVacationModeType() != null
                    && data.getVacationModeType().equals("use_vacation_temperature")
                    && tvCurrent.getVisibility() == View.VISIBLE) {
                seekbar.setEnabled(false);
            } else {
                seekbar.setEnabled(true);
            }

            //限制
            if (seekbar.isEnabled())
                seekbar.setEnabled(seekBarAble);

            // The holder itself takes touches first, so clickSeekBar can swallow a press before
            // the slider reacts.
            seekbar.setOnTouchListener(this);

            // A new listener per bind captures this bind's position and TAG_TEMP, so a recycled
            // row writes into its new position rather than its old one.
            seekbar.setOnSlideChangeListener(new RoomSeekBar.SlideChangeListener() {
                @Override
                public void onStart(RoomSeekBar view, int progress) {
                    // Points the adapter's drag state at this row and records the value at
                    // touch-down under its position, overwriting any older entry for it.
                    enableOnCurrentModeChangeTemp = true;
                    tempPosition=position;

                    currentSeekBar=view;
                    tempSeekBarUtil=seekBarUtil;
                    ILog.p("onStartTrackingTouch "+mInfos.get(position).getTemp()+" "+seekBarUtil.getValue(view,"onStartTrackingTouch"));
                    recordChangeMap.put(position,seekBarUtil.getValue(view,"onStartTrackingTouch"));
                }

                @Override
                public void onProgress(RoomSeekBar view,int progress) {

                    ILog.p("Permissions.canMaxTemp()="+Permissions.canMaxTemp());

                    // Each step writes the value into the bean at once, so the list already holds
                    // the dragged value when onStop runs.
                    float value = seekBarUtil.getValue(seekbar,TAG_TEMP);

                    tvTemperature.setText(TemperatureUnitUtils.CToF_StrD(value) + "");
                    getInfos().get(position).setTemp(value);

                }

                @Override
                public void onStop(RoomSeekBar view,int progress) {
                    ILog.p("isShowInvidually "+isShowInvidually);
                    // With isShowInvidually false the release goes to the permission check:
                    // allowed sends the change, otherwise the slider and bean go back to the
                    // onStart value.
                    if(!isShowInvidually) {
                        if (Permissions.canSetTemp(context)) {
                            reqChangeRoomModeTempInfoAway();
                        } else {
                            revertSeekBar();
                        }
                    }
                }
            });


        }

        /**
         * Colours the slider per position and decides whether this row is the active mode:
         * weekly_program compares programMode, vacation marks only row 2, and any other mode
         * compares currentMode itself. The outcome, read from tvCurrent's visibility, sets the
         * title colour and data.isCurrent.
         */
        private void setCurrentTip(final TempBean data, final int position) {

            if (position == 0) {
                seekbar.setThumbAndColor(
                        context.getResources().getDrawable(R.drawable.room_thumb_comfort),
                        context.getResources().getColor(R.color.room_seek_comfort_in),
                        context.getResources().getColor(R.color.room_seek_comfort_out),
                        context.getResources().getColor(R.color.room_seek_comfort_mid)
                );
            } else if (position == 1) {
                seekbar.setThumbAndColor(
                        context.getResources().getDrawable(R.drawable.room_thumb_neight),
                        context.getResources().getColor(R.color.room_seek_sleep_in),
                        context.getResources().getColor(R.color.room_seek_sleep_out),
                        context.getResources().getColor(R.color.room_seek_sleep_mid)
                );
            } else if (position == 2) {
                seekbar.setThumbAndColor(
                        context.getResources().getDrawable(R.drawable.room_thumb_away),
                        context.getResources().getColor(R.color.room_seek_away_in),
                        context.getResources().getColor(R.color.room_seek_away_out),
                        context.getResources().getColor(R.color.room_seek_away_mid)
                );
            }

            if (data.getCurrentMode().equals("weekly_program")) {
                // With a null programMode, tvCurrent, other_mode_out and the temperature colour
                // keep whatever the recycled view last had.
                if (data.getProgramMode() != null)
                    setCurrentVisibility(position, data.getProgramMode(), tvCurrent, other_mode_out);
            } else if (data.getCurrentMode().equals("vacation")) {

                // This branch leaves other_mode_out as it was.
                tvCurrent.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                tvTemperature.setTextColor(Color.parseColor((position == 2) ? "#121011" : "#757575"));
            } else {
                setCurrentVisibility(position, data.getCurrentMode(), tvCurrent, other_mode_out);
            }

            StringBuffer sb = new StringBuffer();
            // Joins the current label and the mode title with " - ", so the title must already be
            // set for this position.
            sb.append(context.getString(R.string.roompage_mode_temperature_current)).append(" - ").append(tvModeTitle.getText());
            tvCurrent.setText(sb.toString());

            if (tvCurrent.getVisibility() == View.VISIBLE) {

                tvModeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_nomal));
                data.isCurrent = true;

            } else {
                tvModeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                data.isCurrent = false;
                // Inactive rows get their time text cleared; active rows keep theirs.
                tv_mode_time.setText("");
            }

            ILog.p("data.getCurrentMode() "+data.getCurrentMode()+" data.getVacationModeType() "+data.getVacationModeType()+" position "+position + " tvCurrent.getVisibility() == View.VISIBLE "+ (tvCurrent.getVisibility() == View.VISIBLE));
        }

        /**
         * A mode matching the row (0 comfort, 1 sleep, 2 away) shows tvCurrent with dark text and
         * hides other_mode_out; a mismatch does the reverse with grey text. Other positions change
         * nothing.
         */
        private void setCurrentVisibility(int position, String currentMode, TextView tvCurrent, View other_mode_out) {

            switch (position) {
                case 0:
                    if (currentMode.equals("comfort")) {
                        tvCurrent.setVisibility(View.VISIBLE);
                        tvTemperature.setTextColor(Color.parseColor("#121011"));
                        other_mode_out.setVisibility(View.GONE);

                    } else {
                        tvTemperature.setTextColor(Color.parseColor("#757575"));
                        tvCurrent.setVisibility(View.GONE);
                        other_mode_out.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    if (currentMode.equals("sleep")) {
                        tvTemperature.setTextColor(Color.parseColor("#121011"));
                        tvCurrent.setVisibility(View.VISIBLE);
                        other_mode_out.setVisibility(View.GONE);

                    } else {
                        tvTemperature.setTextColor(Color.parseColor("#757575"));
                        tvCurrent.setVisibility(View.GONE);
                        other_mode_out.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (currentMode.equals("away")) {
                        tvTemperature.setTextColor(Color.parseColor("#121011"));
                        tvCurrent.setVisibility(View.VISIBLE);
                        other_mode_out.setVisibility(View.GONE);

                    } else {
                        tvTemperature.setTextColor(Color.parseColor("#757575"));
                        tvCurrent.setVisibility(View.GONE);
                        other_mode_out.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        void reqChangeRoomModeTempInfoAway() {

            // The Float recorded at drag start is unboxed and compared with the bean's value; e.g.
            // a drag from 20.0 to 21.5 sends, while a drag that ends back at 20.0 sends nothing.
            // The three values go out in the order of rows 0, 1 and 2, so the list needs at least
            // three items.
            if(recordChangeMap.get(tempPosition)!=getInfos().get(tempPosition).getTemp()) {
                callback.changeRoomModeTemp(
                        getInfos().get(0).getTemp()
                        ,getInfos().get(1).getTemp()
                        ,getInfos().get(2).getTemp()
                );
            }
        }



        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Only ACTION_DOWN on the slider id is examined; returning true consumes the press, so
            // the slider never starts a drag.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switch (view.getId()) {
                    case R.id.seekbar:
                        return clickSeekBar();
                    default:
                        break;

                }
            }
            return false;
        }

        private boolean clickSeekBar() {
            ILog.p("clickSeekBar");
            if(!Permissions.canSetTemp(context))
            {
                // Block the touch briefly and re-enable the seek bar after one second
                seekbar.setEnabled(false);
                // What 1 is the only message HandlerSeekBar acts on; a Handler built with no
                // looper uses the looper of the thread that created the holder.
                handlerSeekBar.sendEmptyMessageDelayed(1, 1000);
                return true;
            } else if (doNotSingleControl()) {
                return true;
            }
            return false;
        }


        private class HandlerSeekBar extends Handler {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        seekbar.setEnabled(true);
                        break;
                }
            }
        }

        private boolean doNotSingleControl() {
            // Returns false, so this branch never consumes a touch.
            return false;
        }
    }

    /**
     * Clearing the slider makes revertSeekBar a no-op until the next onStart; tempPosition and
     * recordChangeMap are left as they are.
     */
    public void changeTempoK()
    {
        if(currentSeekBar!=null) {
            ILog.p("changeTempoK");
            currentSeekBar = null;
        }
    }

    public void revertSeekBar() {
        if (currentSeekBar != null) {
            // Finds the entry for tempPosition; e.g. a drag from 22.0 to 24.5 without permission
            // puts both the slider and the bean back at 22.0.
            Iterator<Integer> it = recordChangeMap.keySet().iterator();
            while(it.hasNext()){
                int position=it.next();
                if(position==tempPosition){
                    float t=recordChangeMap.get(position);
                    ILog.p("revertSeekBar "+t);
                    tempSeekBarUtil.setValue(currentSeekBar, t,"revertSeekBar");
                    getInfos().get(position).setTemp(t);
                    // Rebinding the row refreshes its temperature label, which setValue alone does
                    // not change.
                    notifyItemChanged(position);
                    changeTempoK();
                    return;
                }
            }

        }
    }

    /**
     * Off gives 5 to 35, heating gives 8 to 30, and any other mode gives 16 to 30; the full rebind
     * applies the new range through setConfig.
     */
    public void updateHumpMode(RoomPumpModeControl.HeatPumpModeSelect type) {
        if(type== RoomPumpModeControl.HeatPumpModeSelect.off){
            max=35;
            min=5;
        }else  if(type== RoomPumpModeControl.HeatPumpModeSelect.heating){
            max=30;
            min=8;
        }else{
            max=30;
            min=16;
        }

        notifyDataSetChanged();
    }

    /**
     * In this adapter only changeRoomModeTemp is called, once a release moves a value away from
     * its start.
     */
    public interface Callback {
        void changeRoomModeTemp(float comfort,float sleep,float away);
        String gainRoomId();
        List<String> gainDeviceIdList();
        Activity gainActivity();
        int gainDeviceTotal();
        int gainDeviceIndependent_total();
        void refreshData();
    }


}
