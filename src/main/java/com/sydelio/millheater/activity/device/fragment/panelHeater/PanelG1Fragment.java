/*
 * Shows one first-generation panel heater and lets the user change its hold temperature with a
 * seek bar. onShow and onResume call refreshData, which calls selectDevice2020; that query's reply
 * fills the room and set temperatures, the heating icon, the MAC and the online state. A drag
 * records its starting bar and value in onStartTrackingTouch. onStopTrackingTouch then either
 * sends reqTempProgress or rolls the bar back through resetSeekBarTemp. A successful send clears
 * the recorded bar and recomputes the icon locally, while a failed send restores the bar and
 * queries the device again.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.SubscribeDeviceFragment;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.service.ServiceUtils;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MySeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类作用描述 发热显示板
 */
public class PanelG1Fragment extends SubscribeDeviceFragment implements View.OnTouchListener {

    /**
     * Filled in by PanelG1Fragment_ViewBinding from the layout ids named in these annotations.
     */
    @BindView(R.id.seekbar)
    public MySeekBar seekbar;
    @BindView(R.id.tv_temperature)
    public TextView tv_temperature_room;
    @BindView(R.id.tv_temperature_control_unit)
    public TextView tv_temperature_control_unit;
    @BindView(R.id.tv_temperature_control)
    public TextView tv_temperature_control;
    @BindView(R.id.tv_mac)
    public TextView tv_mac;
    @BindView(R.id.iv_isheat)
    ImageView iv_isheat;

    /**
     * The bar being dragged, set in onStartTrackingTouch; while non-null, resetSeekBarTemp has a
     * value to restore, and changeSeekBarTempOk clears it.
     */
    private MySeekBar tempSeekBar;
    /**
     * Bar value when the drag began; onStopTrackingTouch compares against it to skip unchanged
     * drags, and a rollback restores it.
     */
    private float recordValue;
    private SeekBarUtil seekBarUtil;
    /**
     * Tag passed to SeekBarUtil for the main bar, for example "PanelG1Fragment_temper".
     */
    private final String TAG_TEMP = getClass().getSimpleName() + "_temper";


    /**
     * Set by onShow so that the onResume right after it does not query the device a second time.
     */
    private boolean isInOnShow = false;

    /**
     * Created with the fragment, not in initView; only message code 1 is handled.
     */
    HandlerSeekBar handlerSeekBar = new HandlerSeekBar(((DeviceActivity) getActivity()));

    /**
     * getIncomeType is assigned from a static method, so it is shared by every instance and the
     * last call wins.
     */
    public static PanelG1Fragment getInstance(int incomeType) {
        getIncomeType = incomeType;
        return new PanelG1Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pannel_heater_g1;
    }

    @Override
    protected void initView(View rootView) {
        // max 35, min 5, step 1
        seekBarUtil = new SeekBarUtil();
        seekBarUtil.setConfig(35.0F, 5.0F, 1.0F, seekbar, TAG_TEMP);

        tv_temperature_control_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_temperature_control_unit.setTypeface(FontUtils.fontB());

        // An OnTouchListener runs before the seek bar's own touch handling, so onTouch can swallow
        // a press before any drag starts.
        seekbar.setOnTouchListener(this);
        seekbar.setListener(new MySeekBar.MyOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; code that moves the bar with setValue
                // writes the label itself.
                if (fromUser) {
                    float tempControl = seekBarUtil.getValue(seekbar, TAG_TEMP);
                    // The label shows the value formatted by TemperatureUnitUtils, while the tag
                    // keeps the raw bar value.
                    tv_temperature_control.setText(TemperatureUnitUtils.CToF_StrD(tempControl) + "");
                    tv_temperature_control.setTag(tempControl);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Kept so that a refused or failed change can be undone on this exact bar.
                tempSeekBar = (MySeekBar) seekBar;
                recordValue = seekBarUtil.getValue(tempSeekBar, "onStartTrackingTouch");
                ILog.p("onStartTrackingTouch " + recordValue);
            }


            @Override
            public void onStopTrackingTouch(SeekBar sb, boolean fromUser) {
                // Without permission to set the temperature, the drag is rolled back instead of
                // being sent.
                if (Permissions.canSetTemp(getContext())) {
                    float currentTemp = seekBarUtil.getValue((MySeekBar) sb, "onStopTrackingTouch");
                    // A release at the starting value sends nothing and leaves tempSeekBar set
                    // until the next drag replaces it.
                    if (recordValue != currentTemp) {
                        // For example, if canMaxTemp returns 25 and the user releases at 30, the
                        // bar, the label and the tag move to 25. The error toast then gives the
                        // range 5.0 to 25, and 25 is sent.
                        if (currentTemp > Permissions.canMaxTemp()) {
                            currentTemp = Permissions.canMaxTemp();
                            seekBarUtil.setValue((MySeekBar) sb, currentTemp, TAG_TEMP);
                            tv_temperature_control.setText(TemperatureUnitUtils.CToF_StrD(currentTemp) + "");
                            tv_temperature_control.setTag(currentTemp);
                            ToastHelper.showTipError(getString(R.string.sharehouse_temp_range, String.valueOf(5.0), String.valueOf(currentTemp)));
                            reqTempProgress(ableDeviceId, currentTemp);
                        } else {
                            // Reads the bar again; the value equals currentTemp because no
                            // clamping happened on this branch.
                            reqTempProgress(ableDeviceId, seekBarUtil.getValue((MySeekBar) sb, "onStopTrackingTouch"));
                        }
                    }
                } else
                    resetSeekBarTemp();
            }
        });
        // Registers a callback that queries the device again; ServiceUtils decides when it fires.
        ServiceUtils.setFragmentStart(this, new ServiceUtils.FragmentRefreshInterFace() {
            @Override
            public void refresh() {
                selectDevice2020();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Set before the refresh so the onResume that follows returns early.
        isInOnShow = true;
        refreshData();
    }

    /**
     * Sends a control request for a single device id with the bar value as holdTemp. It shows the
     * progress dialog, which both callbacks dismiss.
     */
    public void reqTempProgress(long did, float currentTemp) {
        showProgressDialog();
        ACMsg acMsg = ACMsg.getACMsg("seanywell");
        acMsg.setName("gen1DeviceControlByIds");

        List<Long> ids = new ArrayList<>();
        ids.add(did);
        acMsg.put("deviceIds", ids);
        acMsg.put("holdTemp", currentTemp);

        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String wpBean) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);

                // On success the bar keeps the new value, because the recorded bar is cleared
                // rather than restored. The icon is then recomputed from the displayed
                // temperatures without a new query.
                changeSeekBarTempOk();
                setWorkingState();
            }

            @Override
            public void loadFormNetFailure(String applianceException) {
                ILog.p("ACException " + applianceException);
                dismissProgressDialog();
                // Restores the bar first, then queries again so the views match what the device
                // actually holds.
                resetSeekBarTemp();
                selectDevice2020();

                ToastHelper.showTipError(applianceException);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume that follows onShow skips the refresh onShow already made, and clears the flag.
        if (isInOnShow) {
            isInOnShow = false;
            return;
        }
        isInOnShow = false;
        // A resume while the fragment is not visible does not query.
        if (isCurrentVisibleState()) {
            refreshData();
        }
    }

    @Override
    public String getSubscribeId() {
        return null;
    }

    @Override
    public void updateDeviceInfo(String msg) {

    }

    /**
     * showProgress comes from the parent fragment; the query's callbacks dismiss the dialog.
     */
    private void refreshData() {
        showProgress();
        selectDevice2020();
    }

    /**
     * Does nothing for a hidden fragment or for a subDomainId that DeviceManger.is1Device rejects;
     * otherwise it asks for ableDeviceId only.
     */
    public void selectDevice2020() {
        ILog.p("selectDevice2020 " + ableDeviceId);
        if (isHidden()) {
            return;
        }
        if (DeviceManger.is1Device(subDomainId)) {
            ACMsg acMsg = ACMsg.getACMsg("seanywell");
            acMsg.setName("selectGen1DeviceByIds");

            List<Long> ids = new ArrayList<>();
            ids.add(ableDeviceId);
            acMsg.put("deviceIds", ids);

            ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
                @Override
                public void loadFormNet(String wpBean) {
                    dismissProgressDialog();

                    if (!TextUtils.isEmpty(wpBean)) {
                        PanelG1OutBean deviceBean = JsonUtils.fromJsonToO(wpBean, PanelG1OutBean.class);
                        // Only the first listed device is used; an empty or null reply leaves
                        // every view unchanged.
                        if (deviceBean != null && deviceBean.getDeviceList() != null && !deviceBean.getDeviceList().isEmpty()) {
                            List<PanelG1DetailBean> panelG1DetailBeans = deviceBean.getDeviceList();
                            PanelG1DetailBean panelG1DetailBean = panelG1DetailBeans.get(0);
                            deviceName = panelG1DetailBean.getDeviceName();
                            ILog.p("setTitle 1111 deviceName=" + deviceName);
                            // deviceName is stored before this check, but the views change only if
                            // the fragment is visible and the reply is for the device it currently
                            // shows.
                            if (isCurrentVisibleState() && ableDeviceId == panelG1DetailBean.getDeviceId()) {
                                ILog.p("setTitle 222 deviceName=" + deviceName);
                                getDeviceActivity().setTitle(deviceName);
                                // Status 0 means online; setOnlineStatus receives 0 for online and
                                // 1 for offline.
                                isOnline = panelG1DetailBean.getDeviceStatus() == 0;
                                getDeviceActivity().setOnlineStatus(!isOnline ? 1 : 0);

                                if (isOnline) {
                                    seekbar.setEnabled(true);
                                    int temperature = panelG1DetailBean.getCurrentTemp();

                                    // A reported 0 is shown as the placeholder "--.-", which
                                    // setWorkingStateByHeat treats as an unknown room temperature.
                                    if (temperature == 0)
                                        tv_temperature_room.setText("--.-");
                                    else
                                        tv_temperature_room.setText(TemperatureUnitUtils.CToF_StrD(temperature));

                                    // Heat status 1 means the heater is heating.
                                    deviceIsWorking = panelG1DetailBean.getHeatStatus() == 1;
                                    setIvWorking(deviceIsWorking);

                                } else {
                                    // An offline device gets a disabled bar, a placeholder room
                                    // temperature and the off icon.
                                    seekbar.setEnabled(false);
                                    tv_temperature_room.setText("--.-");
                                    deviceIsWorking = false;
                                    setIvWorking(deviceIsWorking);
                                }

                                // The set temperature comes from getHolidayTemp, is turned into a
                                // string and parsed back to a number, and is applied whether or
                                // not the device is online.
                                double heatTemp = Pub.parseFloat(String.valueOf(panelG1DetailBean.getHolidayTemp()));
                                seekBarUtil.setValue(seekbar, heatTemp, TAG_TEMP);

                                tv_temperature_control.setText(TemperatureUnitUtils.CToF_StrD(heatTemp) + "");
                                tv_temperature_control.setTag(heatTemp);
                                tv_mac.setText(panelG1DetailBean.getMac());
                            }
                        }
                    }
                }

                @Override
                public void loadFormNetFailure(String applianceException) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Clearing the recorded bar marks the drag as settled, so a later resetSeekBarTemp does
     * nothing.
     */
    private void changeSeekBarTempOk() {
        ILog.p("changeSeekBarTempOk");
        tempSeekBar = null;
    }

    /**
     * Restores only when a drag was recorded, and always clears the recorded bar afterwards.
     */
    protected void resetSeekBarTemp() {
        if (tempSeekBar != null) {
            ILog.p("resetSeekBarTemp " + recordValue);
            seekBarUtil.setValue(tempSeekBar, recordValue, "resetSeekBarTemp");
        }
        changeSeekBarTempOk();
    }

    /**
     * The result equals isOnline, since both branches of the independence check set true;
     * isTemperature is only logged.
     */
    public boolean canControlSelf(boolean isTemperature) {
        boolean canControlSelf = false;
        if (isOnline) {
            if (isIndependentDevice()) {
                canControlSelf = true;
            } else {
                canControlSelf = true;
            }
        }
        ILog.p("canControlSelf isTemperature " + isTemperature + " isOnline "
                + isOnline + " isIndependentDevice() " + isIndependentDevice() + " canControlSelf " + canControlSelf);
        return canControlSelf;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN on the seek bar is examined; every other event is passed on.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.seekbar:
                        // Returning false lets the seek bar handle the press normally.
                        if (Permissions.canSetTemp(getContext()))
                            return false;
                        else {
                            // block the touch and re-enable the seekbar after 1s
                            seekbar.setEnabled(false);
                            handlerSeekBar.sendEmptyMessageDelayed(1, 1000L);
                            return true;
                        }
                }
        }
        return false;
    }

    /**
     * Non-static, so it reaches the fragment's seekbar directly.
     */
    private class HandlerSeekBar extends Handler {
        WeakReference<DeviceActivity> activityWeakReference;

        public HandlerSeekBar(DeviceActivity muticoActivity) {
            activityWeakReference = new WeakReference<>(muticoActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The bar is re-enabled only if canControlSelf allows it, so an offline device
                    // stays disabled.
                    seekbar.setEnabled(canControlSelf(true));
                    break;
            }
        }
    }


    public DeviceActivity getDeviceActivity() {
        return (DeviceActivity) getActivity();
    }

    /**
     * Unlike dismissProgressDialog it has no null checks, so call it only while the fragment is
     * attached and the activity's dialog exists.
     */
    public void showProgressDialog() {
        getDeviceActivity().progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Network callbacks can arrive after the fragment has left its activity; in that case this
        // returns quietly.
        if (getDeviceActivity() == null)
            return;
        if (getDeviceActivity().progressDialog != null) {
            getDeviceActivity().progressDialog.dismiss();
        }
    }

    public void setIvWorking(boolean isWorking) {
        // Any exception leaves the icon as it was.
        try {
            iv_isheat.setImageDrawable(ContextCompat.getDrawable(getContext(), isWorking ? R.drawable.ic_on_light : R.drawable.ic_off_light));
        } catch (Exception e) {

        }

    }

    /**
     * Offline always shows the off icon; online compares the displayed room and set temperatures.
     */
    public void setWorkingState() {
        boolean isWorking = false;
        if (!isOnline) {
            isWorking = false;
        } else {
            isWorking = setWorkingStateByHeat();
        }
        ILog.p("setWorkingState " + isWorking);
        setIvWorking(isWorking);
    }

    public boolean setWorkingStateByHeat() {
        // Works from the text on screen, so both values are in the display unit.
        String roomTemp = AppUtils.getTextTrim(tv_temperature_room);
        // A placeholder room temperature keeps the last reported heat status.
        if (roomTemp.equals("--.-"))
            return deviceIsWorking;
        // Any text other than the placeholder must parse as a float.
        float currentTemp = Float.parseFloat(roomTemp);
        String controlTemp = AppUtils.getTextTrim(tv_temperature_control);
        // A placeholder set temperature is read as 5.0, the bar minimum.
        if(controlTemp.equals("--.-"))
            controlTemp ="5.0";
        float settingTemp = Float.parseFloat(controlTemp);

        boolean isWorking;
        // For example, room 18.0 against set 21.0 gives heating, 22.5 against 21.0 gives not
        // heating, and equal values keep deviceIsWorking.
        if (currentTemp > settingTemp) {
            isWorking = false;
        } else if (currentTemp < settingTemp) {
            isWorking = true;
        } else {
            isWorking = deviceIsWorking;
        }
        ILog.p("setWorkingStateByHeat " + isWorking);
        return isWorking;
    }


}
