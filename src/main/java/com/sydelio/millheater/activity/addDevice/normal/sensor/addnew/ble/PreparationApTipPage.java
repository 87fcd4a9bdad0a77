/*
 * Asks the user to join the device's hotspot, then continues only when the connected SSID contains
 * the literal "GR-AC_10001_09". The current SSID is read in onCreate, updated 5 seconds after each
 * CONNECTED broadcast from a receiver registered in onCreate and unregistered in onDestroy, and
 * read again on every press of the next button. On a match it sets the AP bind type and starts
 * GreenAirConnectingPage with all incoming extras plus the hotspot name. Cancel, or a RESULT_OK
 * from that page, returns RESULT_OK, which also makes PreparationAp1Activity finish.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreenAirConnectingPage;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.PlayUtil;
import com.sydelio.millheater.utils.Pub;

import me.jessyan.autosize.utils.ScreenUtils;

import timber.log.Timber;

public class PreparationApTipPage extends NoBottomBaseActivity {

    /**
     * Request code for GreenAirConnectingPage; only this code with RESULT_OK closes the page.
     */
    final private int REQUEST_CODE_FINISH = 1000;

    @BindView(R.id.air_condition_ap_tip2)
    TextView air_condition_ap_tip2;
    @BindView(R.id.air_condition_ap_tip3)
    TextView air_condition_ap_tip3;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;

    @BindView(R.id.videoView)
    VideoView videoView;

    private PlayUtil playUtil;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenPreparationGreeHotspot();
        Timber.e("GREE preparation hotspot screen");
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();

        String textContent2 = getResources().getString(R.string.heatpump_connect_hotspot_text1);
        // Both tip strings get bold text from index 0 up to their first ':'.
        SpannableString textContentSpan2 = AppUtils.setTextViewBold(textContent2, 0, textContent2.indexOf(":"), getResources().getColor(R.color.color_default_black));
        String textContent3 = getResources().getString(R.string.heatpump_connect_hotspot_text2);
        SpannableString textContentSpan3 = AppUtils.setTextViewBold(textContent3, 0, textContent3.indexOf(":"), getResources().getColor(R.color.color_default_black));
        air_condition_ap_tip2.setText(textContentSpan2);
        air_condition_ap_tip3.setText(textContentSpan3);
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.heatpump_preparation));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        common_btn_text.setText(getString(R.string.adddevice_next_button));

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        layoutParams2.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);
        // Initial SSID, read before the receiver is registered, so currentSSid has a value even if
        // no broadcast arrives.
        currentSSid = Pub.getSSID(getApplicationContext(), true);
        //动态注册网络变化广播
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registered on every onCreate and paired with unregisterReceiver in onDestroy.
        registerReceiver(wifiStateReciver, filter);
        ln_step.getChildAt(0).setSelected(true);

        videoView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
        // Width is the screen width minus 180dp (45 + 67.5 + 67.5), and height keeps a 370:578
        // portrait ratio; e.g. 1080 px at density 3 gives 1080 - 540 = 540 px wide and 540 * 578 /
        // 370 = 843 px high.
        layoutParams.width = ScreenUtils.getScreenSize(MyApplication.Companion.getContext())[0] - AppUtils.dip2px(MyApplication.Companion.getContext(), (45 + 67.5f + 67.5f));
        layoutParams.height = layoutParams.width * 578 / 370;

        playUtil = new PlayUtil();
        // Loops the video for as long as the page is shown; onDestroy stops it.
        playUtil.playVideo(R.raw.gree_change_wifi, videoView, true);
    }


    /**
     * Returns null when the extra is absent, and that value is passed on unchanged.
     */
    private String gainWifiPass() {
        return getIntent().getStringExtra("wifiPass");
    }

    private String gainWifiName() {
        return getIntent().getStringExtra("wifiName");
    }


    @OnClick({R.id.air_bottom_btn, R.id.tv_common_cancel, R.id.tv_common_back, R.id.image_left_arrow})
    void clickView(View view) {
        if (view.getId() == R.id.air_bottom_btn) {
            // The SSID is read again at the moment of the press rather than relying on the
            // receiver's delayed update, which may not have run yet.
            currentSSid = Pub.getSSID(getApplicationContext(), true);
            ILog.p("currentSSid contains " + currentSSid + " " + currentSSid.contains("GR-AC_10001_09"));
            // Only continue when the phone is connected to the device's hotspot
            if (!TextUtils.isEmpty(currentSSid) && currentSSid.contains("GR-AC_10001_09")) {
                // Sets the AP bind type on GreeInstallPresenter's companion, which is shared state
                // outside this activity, before the connecting page starts.
                GreeInstallPresenter.Companion.setBindType(GreeInstallPresenter.Companion.getType_ap());
                Intent intent = new Intent(this, GreenAirConnectingPage.class);
                // All incoming extras are copied first; wifiName and wifiPass are then written
                // with the same values and hotSpot adds the matched SSID. If the SSID does not
                // match, the press does nothing.
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("wifiName", gainWifiName());
                intent.putExtra("wifiPass", gainWifiPass());
                intent.putExtra("hotSpot", currentSSid);
                startActivityForResult(intent, REQUEST_CODE_FINISH);
            }

        } else if (view.getId() == R.id.tv_common_cancel) {
            // RESULT_OK here reaches PreparationAp1Activity's onActivityResult with its request
            // code, so that screen finishes too.
            setResult(Activity.RESULT_OK);
            finish();
        } else if (view.getId() == R.id.image_left_arrow || view.getId() == R.id.tv_common_back) {
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_condition_ap_tip;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes an OK from the connecting page back up the chain in the same way as cancel.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    /**
     * Starts empty; it is written in onCreate, in clickView and by the receiver's delayed handler,
     * all on the main thread.
     */
    private String currentSSid = "";


    /**
     * Reacts only to NETWORK_STATE_CHANGED broadcasts whose state is CONNECTED, and reads the SSID
     * 5000 ms later on the main looper instead of at once. Each such broadcast posts its own
     * delayed read, so when several arrive the last read to run decides currentSSid.
     */
    private BroadcastReceiver wifiStateReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                ILog.p("--NetworkInfo--" + networkInfo.toString());
                if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            currentSSid = Pub.getSSID(getApplicationContext(), true);
                            ILog.p("wifi Connected. " + currentSSid);
                        }
                    }.sendEmptyMessageDelayed(0, 5 * 1000);
                }

            }
        }
    };

    /**
     * Unregisters the receiver registered in onCreate and stops the looping video.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wifiStateReciver);
        playUtil.stop();
    }
}
