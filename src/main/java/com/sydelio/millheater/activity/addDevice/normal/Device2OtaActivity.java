/*
 * Runs the firmware-update wait screen for a device being added. It sends the update URL to the
 * device over UDP, shows a progress count up to MAX_WAIT_TIME and then decides where the add flow
 * continues. onCreate reads the otaUrl extra, builds the polling handler and calls startUpdate,
 * which starts ota or resumes a saved count. acOtaCheckHandler sends a scan request every 5
 * seconds until a matching scan reply triggers sending the URL. When the count reaches the limit,
 * whenOnTimeFinish tears down the socket, handler and timer, and judge asks the cloud about the
 * device; the finish button passes that answer to toFirstStep.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.DatagramSocketUtil;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.Device2BindingActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApChoiceDeviceBindTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApWIFITipActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.listener.OtaListener;
import com.sydelio.millheater.activity.bean.ScanResponseBean;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.WifiUtil;
import com.sydelio.millheater.view.ProgressView;

import java.net.DatagramPacket;

import kotlin.Unit;

/**
 *  正式添加G2设备ac固件升级流程
 */
public class Device2OtaActivity extends NoBottomBaseActivity {
    private final String TAG = "Device2OtaActivity";

    @BindView(R.id.progress_view)
    ProgressView progress_view;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.rl_updating)
    View rl_updating;
    @BindView(R.id.rl_update_success)
    View rl_update_success;

    /**
     * The length of the wait in timer ticks; startUpdate adds elapsed seconds to the count when it
     * restores state, so one tick counts as one second.
     */
    private final int MAX_WAIT_TIME = 150;

    private final String INSTANCE_KEY_CURRENT = "currentProgress";
    private final String INSTANCE_KEY_PAUSE_TIME = "pauseTime";
    /**
     * Ticks elapsed so far: increased by the timer callback, saved in onSaveInstanceState, and
     * clamped only for display.
     */
    private int current = 0;

    private DatagramSocketUtil datagramSocketCheck;

    /**
     * Set by destroy_2 so socket callbacks and any later ota call stop acting after teardown.
     */
    boolean isDestroy = false;

    /**
     * The cloud record for the device, fetched in getDeviceData; it stays null until a successful
     * reply arrives.
     */
    private Device tempDeviceData;

    private String updateUrl;

    /**
     * The scan request sent on every poll; a received packet equal to this text is ignored.
     */
    private String updOrderScan = "{\"scan\": 1}";

    /**
     * The last scan reply whose mac matched the intent's mac extra; judge and toFirstStep read its
     * device id and mac.
     */
    private ScanResponseBean tempScanBean;

    /**
     * Becomes true only when the cloud lookup fails, which sends the finish button to the naming
     * screen.
     */
    private boolean toNameDevice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDestroy) {
            finish();
            return;
        }
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(Device2OtaActivity.this, R.drawable.left_arrow));
        img_left.setVisibility(View.GONE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        updateUrl = getIntent().getStringExtra("otaUrl");
        // The handler must exist before startUpdate, because ota schedules its first poll on it.
        initHandler();
        startUpdate(savedInstanceState);
    }

    protected void startUpdate(Bundle savedInstanceState) {
        ILog.p("Device2OtaActivity startUpdate");
        AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," startUpdate");
        // After a recreate, the count resumes from the saved value plus the seconds spent away: a
        // saved 40, restored 30 s later, gives 70. ota is not called on this path, so no socket is
        // opened again.
        if (savedInstanceState != null) {
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT);
            long time = System.currentTimeMillis() - savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME);
            time = time / 1000;
            current += (int) time;
            ILog.p("Device2OtaActivity inUpdating current " + current);
            AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," inUpdating current " + current);
        } else {
            current = 0;
            progress_view.setMaxCount(MAX_WAIT_TIME);
            ota(updateUrl);
        }
        showTimer(current);
        // A restored count already at or past the limit skips the timer and finishes straight
        // away.
        if (current < MAX_WAIT_TIME) {
            startTimer();
        } else {
            whenOnTimeFinish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ILog.p("Device2OtaActivity onSaveInstanceState " + current);
        AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," onSaveInstanceState " + current);
        // The count is saved with the current time so startUpdate can add the time that passed
        // while the activity was gone.
        outState.putInt(INSTANCE_KEY_CURRENT, current);
        outState.putLong(INSTANCE_KEY_PAUSE_TIME, System.currentTimeMillis());
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared teardown for onDestroy and whenOnTimeFinish. Running it twice is harmless, because
     * each step checks for null or for a running timer first.
     */
    private void destroy_2() {
        ILog.p("Device2OtaActivity destroy");
        AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," destroy");
        isDestroy = true;
        if (datagramSocketCheck != null) {
            datagramSocketCheck.close("datagramSocketCheck");
            datagramSocketCheck = null;
        }
        if (acOtaCheckHandler != null) {
            acOtaCheckHandler.removeCallbacksAndMessages(null);
        }
        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    Handler acOtaCheckHandler;

    private void initHandler() {
        // Runs on the main thread. Each message sends the scan request to the device address and
        // schedules the next one 5 seconds later, so polling repeats until destroy_2 removes the
        // pending messages.
        acOtaCheckHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                datagramSocketCheck.sendUdpMsg(updOrderScan, false, gainDeviceIpStr());
                acOtaCheckHandler.sendEmptyMessageDelayed(0, 5000L);
            }
        };
    }

    private String gainDataPackageString(DatagramPacket datagramPacket) {
        // Decodes only the received length, not the whole buffer, using the platform default
        // charset.
        return new String(datagramPacket.getData(), 0, datagramPacket.getLength());
    }

    private String gainDeviceIpStr() {
        if (getIntent().hasExtra("deviceIp") && getIntent().getStringExtra("deviceIp") != null) {
            return getIntent().getStringExtra("deviceIp");
        } else {
            return WifiUtil.gainPhoneIpStr().substring(0, WifiUtil.gainPhoneIpStr().lastIndexOf(".")) + ".255";
        }
    }

    private void ota(String url) {
        ILog.p("Device2OtaActivity ota " + url);
        AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," ota " + url);
        // Returns early after teardown so no new socket is opened.
        if (isDestroy) {
            return;
        }
        if (datagramSocketCheck == null)
            datagramSocketCheck = new DatagramSocketUtil();
        // The socket is set up with the device address and the two port numbers given; all
        // matching of replies happens in the callback below.
        datagramSocketCheck.config(gainDeviceIpStr(), true, 8011, 8012, new DatagramSocketUtil.DatagramCallback() {
            @Override
            public void receiveMsg(DatagramPacket datagramPacket) {
                String packageStr = gainDataPackageString(datagramPacket);
                ILog.p("Device2OtaActivity deviceTo0421Ac receiveMsg " + packageStr + " isDestroy " + isDestroy);
                AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," deviceTo0421Ac receiveMsg " + packageStr + " isDestroy " + isDestroy);
                // Only packets that contain scan are handled. The request text itself is skipped,
                // and a reply counts only if its mac equals the intent's mac extra.
                if (!isDestroy && packageStr.contains("scan")) {
                    if (packageStr.equals(updOrderScan)) {
                        return;
                    }
                    ScanResponseBean bean = JsonUtils.fromJsonToO(packageStr, ScanResponseBean.class);
                    if (bean != null && bean.getScan().getMac().equals(getIntent().getStringExtra("mac"))) {
                        tempScanBean = bean;
                        String otaUrl = getIntent().getStringExtra("otaUrl");
                        // A later matching reply still replaces tempScanBean, but the URL is sent
                        // only while isMsgSend returns false for it.
                        if (!datagramSocketCheck.isMsgSend(otaUrl)) {
                            datagramSocketCheck.sendUdpMsg(otaUrl, false, gainDeviceIpStr());
                        }
                    }
                }
            }
        });
        datagramSocketCheck.startReceive();
        // The first scan poll fires after 5 seconds; from then on the handler keeps polling.
        acOtaCheckHandler.sendEmptyMessageDelayed(0, 5000L);
    }

    private void startTimer() {
        rl_updating.setVisibility(View.VISIBLE);
        rl_update_success.setVisibility(View.GONE);
        // Stopping first keeps a single tick callback on the shared TimerUtil instance.
        stopTimer();
        TimerUtil.gainInstance().timer(1000L, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                ILog.p("Device2OtaActivity whenTick " + current);
                AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity",
                        "Device2OtaActivity whenTick " + current);
                current++;
                showTimer(current);
                // Reaching the limit ends the wait from inside the tick, and destroy_2 then stops
                // this timer.
                if (current >= MAX_WAIT_TIME) {
                    whenOnTimeFinish();
                }
            }
        });
    }

    private void whenOnTimeFinish() {
        ILog.p("Device2OtaActivity whenOnTimeFinish");
        AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," whenOnTimeFinish");
        rl_updating.setVisibility(View.GONE);
        rl_update_success.setVisibility(View.VISIBLE);
        // Teardown comes before judge, so no scan requests or ticks run while the cloud lookup is
        // in flight.
        destroy_2();
        judge();
    }

    private void getDeviceData(String domainId){
        // Cleared first so an old record cannot steer toFirstStep if this lookup fails.
        tempDeviceData = null;
        DeviceImpl deviceImpl = new DeviceImpl();
        // Sets the shared HttpMethods flag so errors from this request are not shown as a toast.
        HttpMethods.getInstance().toastErrorMsg = false;
        deviceImpl.getDeviceData(domainId, new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String failureStr1, String failureStr2) {
                toNameDevice = true;
            }

            @Override
            public void onSuccess(String code, String data) {
                toNameDevice = false;
                tempDeviceData = BaseDevicePresent.getInstance().setData(code);
            }
        });
    }

    private void judge(){
        // Without a matched scan reply that has a device id, no lookup runs; toNameDevice then
        // stays false and tempDeviceData stays null.
        if (tempScanBean != null && !TextUtils.isEmpty(tempScanBean.getScan().getDevice_id())){
            getDeviceData(tempScanBean.getScan().getDevice_id());
        }
    }

    @OnClick({R.id.update_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_finish:
                toFirstStep();
                break;
            default:
                break;
        }
    }

    private void showTimer(int current) {
        // The count is clamped for display: 75 ticks show 75 * 100 / 150 = 50, and any count past
        // 150 shows 100.
        if (current >= MAX_WAIT_TIME)
            current = MAX_WAIT_TIME;
        // If the view still has a maximum of 100, it is set to MAX_WAIT_TIME here, because the
        // restore path in startUpdate does not set it.
        if (progress_view.getMaxCount() == 100) {
            ILog.p("Device2OtaActivity ==100");
            AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," ==100");
            progress_view.setMaxCount(MAX_WAIT_TIME);
        }
        progress_view.setCurrentCount(current);
        int value = current * 100 / MAX_WAIT_TIME;
        tv_progress.setText(String.valueOf(value));
    }

    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart())
            TimerUtil.gainInstance().stop();
    }

    private String gainBeforeVersion() {
        return getIntent().getStringExtra("nowVersion");
    }

    /**
     * There are three outcomes. A failed lookup opens the naming screen with the scan reply's mac
     * and the BLEClient domain id. A device with a house id closes the earlier add-device screens.
     * In every case the last four setup screens and this one close.
     */
    private void toFirstStep(){
        // toNameDevice can be true only after judge ran, and judge needs tempScanBean, so the scan
        // reply is present here.
        if (toNameDevice){
            ILog.p("Device2OtaActivity to Name device");
            AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," to Name device");
            Bundle bundle = new Bundle();
            bundle.putString("physicalDeviceId", tempScanBean.getScan().getMac());
            bundle.putString("domainId", BLEClient.INSTANCE.getDeviceDomainId());
            bundle.putString("domainName", "");
            bundle.putInt("panelType", 2);
            bundle.putString("stateStr", "stateAC");
            DeviceManger.gainInstance().currentBindDeviceId = tempScanBean.getScan().getDevice_id();
            CreatDeviceNameActivity.launch(Device2OtaActivity.this, bundle);
            AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
            AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
            AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
            AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
            AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
            AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
            AppManager.getAppManager().finishActivity(ApChoiceDeviceBindTypeActivity.class);
            AppManager.getAppManager().finishActivity(PreparationActivity.class);
            AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
            AppManager.getAppManager().finishActivity(WIFIActivity.class);
            AppManager.getAppManager().finishActivity(Device2BindingActivity.class);
            AppManager.getAppManager().finishActivity(Device2OtaTipActivity.class);
        }else {
            // A device without a house id, or no lookup result at all, leaves the earlier
            // add-device screens open.
            if (tempDeviceData != null && !TextUtils.isEmpty(tempDeviceData.getHouseId())) {
                ILog.p("Device2OtaActivity toFirstStep toHome");
                AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," toFirstStep toHome");
                AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
                AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
                AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
                AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
                AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
                AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
                AppManager.getAppManager().finishActivity(ApChoiceDeviceBindTypeActivity.class);
                AppManager.getAppManager().finishActivity(PreparationActivity.class);
                AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
                AppManager.getAppManager().finishActivity(WIFIActivity.class);
                AppManager.getAppManager().finishActivity(Device2BindingActivity.class);
                AppManager.getAppManager().finishActivity(Device2OtaTipActivity.class);
            }
        }
        AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
        AppManager.getAppManager().finishActivity(WIFIActivity.class);
        AppManager.getAppManager().finishActivity(Device2BindingActivity.class);
        AppManager.getAppManager().finishActivity(Device2OtaTipActivity.class);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_firm;
    }

    /**
     * Left empty, so the back key does nothing while the update runs.
     */
    @Override
    public void onBackPressed() {

    }

    private OtaListener otaListener = new OtaListener<Unit>() {

        @Override
        public void onError(String errorStr) {
            ILog.p("Device2OtaActivity otaListener errorStr : " + errorStr);
            AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," otaListener errorStr : " + errorStr);

        }

        @Override
        public void onError(Throwable e) {
            ILog.p("Device2OtaActivity otaListener error : " + e.toString());
            AppLogUtil.i_2_disk_custom("Device2OtaActivity","Device2OtaActivity"," otaListener error : " + e.toString());
        }

        @Override
        public void onSuccess(Unit unit) {

        }
    };
}
