/*
 * Shows a preparation step telling the user to join the device's access-point Wi-Fi, and enables
 * the connect button only while the phone is on a network whose SSID looks like one. On create it
 * resolves the Wi-Fi name to forward, scales the tip image to the screen, checks the SSID once and
 * starts a repeating timer that rechecks it on each tick. Pressing the button stops the timer and
 * opens WIFIActivity for a result; RESULT_OK from there finishes this screen with RESULT_OK too,
 * while any other result restarts the timer.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.NetBroadcastReceiver;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TimerUtil;

public class ApWIFITipActivity extends NoBottomBaseActivity {

    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.ap_wifi_tip_img)
    ImageView ap_wifi_tip_img;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    private boolean isNetRegister;
    private NetBroadcastReceiver netBroadcastReceiver;

    /**
     * Request code for WIFIActivity; onActivityResult only acts on results carrying it.
     */
    private final int REQUEST_CODE_FINISH = 1000;
    /**
     * Name forwarded to WIFIActivity; stays null when neither the recorded SSID nor the intent
     * extra is present.
     */
    private String  wifiName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // A recorded SSID in AppConstant wins over the intent extra; the extra is read only when
        // that value is empty or null.
        if (!TextUtils.isEmpty(AppConstant.recordApWifiSSid)) {
            wifiName = AppConstant.recordApWifiSSid;
            ILog.p("I get wifi 0 " + wifiName);
        } else if (getIntent().hasExtra("wifiName")) {
            wifiName = getIntent().getStringExtra("wifiName");
            ILog.p("I get wifi 1 " + wifiName);
        }

        tv_common_title.setText(getString(R.string.heatpump_preparation));
        hideTop();
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_back.setText(getString(R.string.air_purifier_back));

        // Marks the first two step indicators as selected, so ln_step must have at least two
        // children.
        for (int i = 0; i < 2; i++) {
            ln_step.getChildAt(i).setSelected(true);
        }

        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Moves the title bar down by the status bar height plus 9 dp, since the status bar is
        // drawn transparent over the layout.
        layoutParams5.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        common_btn_text.setText(getString(R.string.ap_connection_connect_device));

        //根据屏幕宽度设置图片大小
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ap_wifi_tip_img);
        int screenWidth = MeasureUtils.getScreenWidth(MyApplication.Companion.getContext());
        // The scale fits the image to the screen width minus 70 dp; for example, a 1080 px screen
        // where 70 dp is 210 px and an 870 px wide image gives 870 / 870 = 1.0, and the same scale
        // is applied to height to keep the aspect ratio.
        float scare = (screenWidth - AppUtils.dip2px(getApplicationContext(), 70)) * 1.0f / bitmap.getWidth();
        Bitmap zommBitmap = AppUtils.scaleBitmap(bitmap, scare, scare);
        ap_wifi_tip_img.setImageBitmap(zommBitmap);

        judgeChangeWifi("create");
        startTimer();
    }

    private void startTimer() {
        // Any timer the instance reports as started is stopped before a new one begins, so both
        // onCreate and onActivityResult can call this.
        stopTimer();
        TimerUtil.gainInstance().timer(1000, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                judgeChangeWifi("tick");
            }
        });
    }

    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ap_wifi_tip;
    }

    @OnClick({R.id.tv_common_back, R.id.tv_common_cancel, R.id.common_btn_layout, R.id.image_left_arrow})
    public void clickView(View view) {
        // Back and the left arrow finish with the default result; cancel finishes with RESULT_OK,
        // the same result this screen returns when WIFIActivity succeeds.
        switch (view.getId()) {
            case R.id.tv_common_back:
            case R.id.image_left_arrow:
                finish();
                break;
            case R.id.tv_common_cancel:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.common_btn_layout:
                jump2WifiPage();
                break;
        }
    }

    private String gainCurrentSsid() {
        return Pub.getSSID(getApplicationContext(), true);
    }

    //判断Wifi是否发生variation
    private void judgeChangeWifi(String from) {
        String currentWifi = gainCurrentSsid();
        ILog.p(from + " judgeChangeWifi " + currentWifi);
        // An empty SSID or the placeholder string returns early, leaving the button in whatever
        // state it already had.
        if (TextUtils.isEmpty(currentWifi) || currentWifi.equals("<unknown ssid>")) {
            return;
        }
        boolean canJump = judgeApWifi();
        if (!canJump) {
            setBtnAble(false);
        } else {
            setBtnAble(true);
        }
    }

    private boolean judgeApWifi() {
        String currentWifi = gainCurrentSsid();
        boolean apDevice = false;
        // SSIDs of 8 characters or fewer never match; longer ones are checked for a Mill- prefix
        // at offsets 0 to 2, which lets a quoted name still match. For example, quoted "Mill-AB12"
        // (11 chars) fails at offset 0 and matches at offset 1, while Mill Device G2 matches by
        // equality with or without quotes.
        if (!StringUtils.isEmpty(currentWifi) && currentWifi.length() > 8) {
            for (int i = 0; i < 3; i++) {
                if (currentWifi.substring(i, i + 5).equalsIgnoreCase("Mill-") || currentWifi.equalsIgnoreCase("Mill Device G2") || currentWifi.equalsIgnoreCase("\"Mill Device G2\"")) {
                    apDevice = true;
                    break;
                }
            }
        }
        ILog.p("isApDevice " + apDevice);
        return apDevice;
    }

    /**
     * Enabled state and styling change together: black background with white text when enabled,
     * grey background with grey text when disabled.
     */
    private void setBtnAble(boolean able) {
        if (able) {
            common_btn_layout.setEnabled(true);
            common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
            common_btn_text.setTextColor(getResources().getColor(R.color.white));
        } else {
            common_btn_layout.setEnabled(false);
            common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_grey_btn8));
            common_btn_text.setTextColor(getResources().getColor(R.color.text_save_grey));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from WIFIActivity is passed back up and closes this screen; any other result
        // restarts the SSID polling that jump2WifiPage stopped.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_FINISH) {
            startTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so its callback no longer runs against this destroyed screen.
        stopTimer();
    }

    private void jump2WifiPage() {
        // Polling stops while WIFIActivity is in front and resumes only through onActivityResult.
        stopTimer();
        Intent intent = new Intent(this, WIFIActivity.class);
        // All extras this screen received are copied forward before wifiName is added, so wifiName
        // overrides any extra with the same key.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("wifiName", wifiName);
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }
}
