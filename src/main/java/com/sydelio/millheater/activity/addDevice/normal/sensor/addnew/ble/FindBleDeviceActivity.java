/*
 * Runs the Bluetooth search step of adding a sensor. onCreate starts a connect through
 * AddDevicePresenter, which answers through connectSuccess or connectError. Each answer sets
 * status and redraws the page in changeUiByStatus. After a success and a one-second pause,
 * toWifiChoicePage moves on. With Wi-Fi name and password in the intent it goes to a firmware
 * update page when one is needed and to the transfer page otherwise. Without them it goes to a
 * network chooser with the presenter's scanned list. Every next page uses REQUEST_CODE_FINISH, and
 * onActivityResult either resumes the transfer after the update choice or hands an OK result back
 * to this page's caller.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.performance.PerformanceHelper;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Implements the presenter's callback so the search result comes straight back into this page's
 * status handling.
 */
public class FindBleDeviceActivity extends NoBottomBaseActivity implements AddDevicePresenter.BleConnectCallback {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.connecting_state_fail)
    TextView connecting_state_fail;
    @BindView(R.id.connecting_state_fail_tip)
    TextView connecting_state_fail_tip;
    @BindView(R.id.connecting_img)
    ImageView imageConnect;
    @BindView(R.id.device_found)
    TextView device_found;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    /**
     * Created in onCreate with the Matter flag before startConnect runs; onDestroy calls
     * cleanViewModel on it.
     */
    private AddDevicePresenter addDevicePresenter;
    //连接状态相关的变量
    private final int STATUS_CONNECTING = 0;    //连接中
    /**
     * The three status values are read by changeUiByStatus for drawing and by clickView to choose
     * between retrying and continuing.
     */
    private final int STATUS_CONNECT_SUCCESS = 1;   //连接成功
    private final int STATUS_CONNECT_FAILED = 2;     //连接失败

    //请求码
    private final int REQUEST_CODE_FINISH = 1000;
    /**
     * Holds one of the three STATUS_ values; it is first set by startConnect in onCreate.
     */
    private int status; //状态

    /**
     * Milliseconds the found state stays on screen before the page moves on.
     */
    private final int SUCCESS_DELAY = 1000;


    /**
     * Built on the first connecting draw and reused on retries; startConnect draws that state
     * before any callback can arrive, so the success and failure branches find it non-null.
     */
    AnimationDrawable animationDrawable;


    /**
     * Read from the "is_matter_connection" extra (false when absent), given to the presenter and
     * copied onto every next-page intent.
     */
    Boolean isMatter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stopped in connectSuccess.
        PerformanceHelper.INSTANCE.startTrace("BLEDeviceSearch");
        SegmentHelper.INSTANCE.analyticsScreenSearchingBle();
        isMatter = getIntent().getBooleanExtra("is_matter_connection", false);

        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        // Added only here in onCreate; onPause clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        addDevicePresenter = new AddDevicePresenter();
        addDevicePresenter.setIsMatter(isMatter);
        hideTop();
        initView();
        // Base time for the connected-seconds value sent to analytics on success.
        startTime = System.currentTimeMillis();
        startConnect();
    }

    @Override
    protected  int getLayoutId() {
        return R.layout.activity_ble_find_device;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //设置标题栏文字,并调整标题栏和连接图片的尺寸
    private void initView() {
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText("");
        tv_common_back.setText(getString(R.string.air_purifier_back));
        // Assumes the title bar sits in a ConstraintLayout. Its top margin becomes the status bar
        // height plus 9dp; for example, a 72px bar plus 27px at density 3 gives 99px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);
        ConstraintLayout.LayoutParams imageParam = (ConstraintLayout.LayoutParams) imageConnect.getLayoutParams();
        // Makes the search image a square as wide as the screen (index 0 of the screen size), for
        // example 1080×1080 on a 1080px-wide display.
        imageParam.width = imageParam.height = ScreenUtils.getScreenSize(this)[0];
    }

    @Override
    public void connectSuccess() {
        PerformanceHelper.INSTANCE.stopTrace("BLEDeviceSearch");
        status = STATUS_CONNECT_SUCCESS;
        changeUiByStatus();
    }

    /**
     * The error text is ignored; only the status changes.
     */
    @Override
    public void connectError(String str) {
        status = STATUS_CONNECT_FAILED;
        changeUiByStatus();
    }


    /**
     * Serves both the first search and the retry button; it draws the connecting state before
     * asking the presenter, so the animation exists before any callback.
     */
    private void startConnect() {
        status = STATUS_CONNECTING;
        changeUiByStatus();
        addDevicePresenter.startConnect(this);
    }

    @OnClick({R.id.tv_common_back, R.id.tv_common_cancel, R.id.common_btn_layout})
    public void clickView(View v) {
        switch (v.getId()) {
            // Back closes the page without setting a result, so the caller sees RESULT_CANCELED.
            case R.id.tv_common_back:
                finish();
                break;
            case R.id.tv_common_cancel:
                // The caller gets the same code it gets from a finished flow, with no data.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.common_btn_layout:
                // The bottom button is shown only in the failed state, where a tap restarts the
                // search.
                if (status == STATUS_CONNECT_FAILED) {
                    //点击按钮重新开始搜索
                    startConnect();
                } else {
                    toWifiChoicePage();
                }
                break;
        }
    }

    private void toWifiChoicePage() {
        // Both extras must be present to skip the network chooser.
        if (getIntent().hasExtra("wifiName") && getIntent().hasExtra("wifiPass")) {
            if (AddDeviceHelper.gainInstance().needUpdate()) {
                addDevicePresenter.whenToUpdatePage();
                Intent intent = new Intent(this, FirmUpdateActivity.class);
                intent.putExtra("wifiName", getIntent().getStringExtra("wifiName"));
                intent.putExtra("wifiPass", getIntent().getStringExtra("wifiPass"));
                intent.putExtra("otaUrl", AddDeviceHelper.gainInstance().getUpdateUrl());
                intent.putExtra("fromBle", true);
                intent.putExtra("is_matter_connection", isMatter);
                // The update page answers in onActivityResult, which reads its "action" to decide
                // whether the transfer includes the update.
                startActivityForResult(intent, REQUEST_CODE_FINISH);

            } else {
                //先传递蓝牙信息过去
                toTransBleInfoPage();
            }
        } else {
            //没有wifi信息时,带上扫描到的wifi列表进入选择网络界面
            ArrayList<String> list = addDevicePresenter.gainWifiList();
            // Copies every incoming extra and adds the scanned list under "key_scan_wifi_list".
            Intent intent = new Intent(FindBleDeviceActivity.this, ChooseNetWorkActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("is_matter_connection", isMatter);
            intent.putStringArrayListExtra("key_scan_wifi_list", list);
            startActivityForResult(intent, REQUEST_CODE_FINISH);
        }
    }

    /**
     * Passes the Wi-Fi name and password under two keys each, with choiceUpdate false unless
     * onActivityResult set it from the update page's answer.
     */
    private void toTransBleInfoPage() {
        //先传递蓝牙信息过去
        Intent intent = new Intent(FindBleDeviceActivity.this, TransBleInfoActivity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("wifi", getIntent().getStringExtra("wifiName"));
        intent.putExtra("wifiName", getIntent().getStringExtra("wifiName"));
        intent.putExtra("wifiPass", getIntent().getStringExtra("wifiPass"));
        intent.putExtra("wifiPwd", getIntent().getStringExtra("wifiPass"));
        intent.putExtra("choiceUpdate", choiceUpdate);
        intent.putExtra("is_matter_connection", isMatter);
        startActivityForResult(intent,REQUEST_CODE_FINISH);
    }

    private long startTime;
    /**
     * Written only in onActivityResult and read only by toTransBleInfoPage.
     */
    private boolean choiceUpdate = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update offer's answer carries an "action": "cancelUpdate" transfers the Wi-Fi info
        // without the update, any other action with it. Any other OK is passed back with its data,
        // and this page closes, so the whole flow unwinds in one step.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("action")) {
                choiceUpdate = !data.getStringExtra("action").equals("cancelUpdate");
                toTransBleInfoPage();
                return;
            }
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops the shared BLE client's scan, since it is a singleton that outlives this
        // page.
        addDevicePresenter.cleanViewModel();
        BLEClient.INSTANCE.stopScan();
    }

    private final int MILLS_IN_SEC = 1000;
    /**
     * Hides the button, the found text and both failure texts first, so each branch shows only its
     * own views.
     */
    private void changeUiByStatus() {
        common_btn_layout.setVisibility(View.GONE);
        device_found.setVisibility(View.GONE);
        connecting_state_fail.setVisibility(View.GONE);
        connecting_state_fail_tip.setVisibility(View.GONE);
        switch (status) {
            case STATUS_CONNECTING:
                // Clears the success or error wave left by an earlier attempt, so a retry shows
                // only the animation.
                imageConnect.setBackground(null);
                if (animationDrawable == null) {
                    animationDrawable = new AnimationDrawable();
                    // Three frames of 300ms each make a 900ms cycle that loops because one-shot is
                    // off.
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_ble_connect1),300);
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_ble_connect2),300);
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_ble_connect3),300);
                    animationDrawable.setOneShot(false);
                }

                imageConnect.setImageDrawable(animationDrawable);
                // Skips start when the animation is already running, so a repeated connecting draw
                // does not restart it.
                if(!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                device_found.setVisibility(View.VISIBLE);
                device_found.setText(getString(R.string.heatpump_finding_device));
                break;
            case STATUS_CONNECT_SUCCESS:
                // Integer division truncates the elapsed time; 4500ms becomes 4, which is sent as
                // "4" followed by the seconds string.
                long connectedTime = System.currentTimeMillis() - startTime;
                long connectedTimeSec = connectedTime / MILLS_IN_SEC;
                // The device name and MAC are sent only when the BLE client holds a device.
                if(BLEClient.INSTANCE.getBleDevice() != null) {
                    SegmentHelper.INSTANCE.analyticsScreenDeviceFoundBle(
                            BLEClient.INSTANCE.getBleDevice().getName(),
                            BLEClient.INSTANCE.getBleDevice().getMacAddress(),
                            connectedTimeSec + getString(R.string.sec)
                    );
                }
                // The button is restyled as the "next" button but stays hidden on success.
                common_btn_layout.setVisibility(View.GONE);
                common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
                common_btn_text.setTextColor(getResources().getColor(R.color.white));
                common_btn_text.setText(R.string.adddevice_devicename_next_button);

                imageConnect.setImageDrawable(null);
                imageConnect.setBackground(ContextCompat.getDrawable(this,R.drawable.connect_success_wave));
                if(animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                device_found.setVisibility(View.VISIBLE);
                device_found.setText(getString(R.string.heatpump_device_found));

                // Posted to the main looper; isFinishing stops the move when the page was closed
                // during the pause.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        toWifiChoicePage();
                    }
                }, SUCCESS_DELAY);
                break;
            case STATUS_CONNECT_FAILED:
                // Only this state shows the button, styled as the retry button.
                common_btn_layout.setVisibility(View.VISIBLE);
                common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_brown_btn8));
                connecting_state_fail.setVisibility(View.VISIBLE);
                connecting_state_fail_tip.setVisibility(View.VISIBLE);
                imageConnect.setImageDrawable(null);
                imageConnect.setBackground(ContextCompat.getDrawable(this,R.drawable.connect_error_wave));
                if(animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                common_btn_text.setText(R.string.try_again);
                common_btn_text.setTextColor(getResources().getColor(R.color.color_default_black));
                break;
        }
    }
}
