/*
 * Scans over BLE for a Gree heat pump and shows one of three states. Connecting shows a looping
 * three-frame animation, found shows a Next button, and not found shows a Try again button.
 * connect() creates the GreeInstallPresenter once from the DeviceManger tokens and starts a scan;
 * its callbacks store the outcome in currentState and redraw through setTextByState. The bottom
 * button then either retries after a failure or, after success, opens WIFIActivity with this
 * screen's extras plus the scan result. A RESULT_OK from that screen, or a tap on Cancel, ends
 * this screen with RESULT_OK, and onDestroy releases the presenter.
 */
package com.sydelio.millheater.activity.addDevice.gree.wifi;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveren.greeplus.sdk.blecfg.core.BleScanResult;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;

import me.jessyan.autosize.utils.ScreenUtils;

import timber.log.Timber;

/**
 * BLE扫描搜索页面
 * <p>
 * 连接蓝牙 -> 蓝牙连接成功 -> 跳转添加配网
 * 连接蓝牙 -> 蓝牙连接失败 -> 重连蓝牙
 */
public class BleScanPage extends NoBottomBaseActivity {

    /**
     * Built by the first connecting state and reused on every retry. The success and fail states
     * call isRunning on it, which relies on connect() always drawing the connecting state before
     * any scan callback, so it is set by then.
     */
    AnimationDrawable animationDrawable;

    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.ln_bind_bottom)
    View ln_bind_bottom;

    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    @BindView(R.id.imageConnect)
    ImageView imageConnect;//连接动画


    @BindView(R.id.tv_finding_success)
    TextView tv_finding_success;//正在扫描文字

    @BindView(R.id.tv_finding_fail_tip1)
    TextView tv_finding_fail_tip1;

    @BindView(R.id.tv_finding_fail_tip2)
    TextView tv_finding_fail_tip2;

    /**
     * Created on the first connect() and kept for retries, so onDestroy's single destroy call
     * covers every scan this screen started.
     */
    private GreeInstallPresenter greeInstallPresenter;

    /**
     * Stays null until a scan succeeds. The Next action that sends it to WIFIActivity is only
     * reachable in the success state.
     */
    private BleScanResult tempBleScanResult;

    private final int state_connecting = 0;
    private final int state_success = 1;
    private final int state_fail = 2;
    /**
     * Is -1 until connect() runs. The bottom button acts only in state_fail or state_success, so
     * taps while connecting do nothing.
     */
    private int currentState = -1;

    private final int REQUEST_CODE_FINISH = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenGreeBleScan();
        Timber.e("GREE BLE Scan screen");
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        hideTop();
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText("");
        tv_common_back.setText(getString(R.string.air_purifier_back));

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        lp.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageConnect.getLayoutParams();
        // Makes the animation view a square whose side is the screen width; for example, a 1080 px
        // wide screen gives a 1080 × 1080 image.
        layoutParams.width = ScreenUtils.getScreenSize(this)[0];
        layoutParams.height = ScreenUtils.getScreenSize(this)[0];

        // The scan starts as soon as the screen is created, with no user action.
        connect();
    }

    private void connect() {
        // The state is set before the scan starts, so a callback that arrives later always
        // overwrites the connecting state.
        currentState = state_connecting;
        setTextByState(state_connecting);
        if (greeInstallPresenter == null) {
            greeInstallPresenter = new GreeInstallPresenter(DeviceManger.grHeatPumpToken, DeviceManger.grHeatPumpAccessToken);
        }
        SegmentHelper.INSTANCE.greeScanStart();
        Timber.e("GREE Scan Start");
        // Each callback replaces currentState, so the most recent scan outcome decides what the
        // bottom button does next.
        greeInstallPresenter.onlyScan("GR-AC_10001_09", new GreeInstallPresenter.ScanListener() {
            @Override
            public void scanSuccess(BleScanResult bleScanResult) {
                SegmentHelper.INSTANCE.greeScanSuccess();
                Timber.e("GREE Scan success");
                tempBleScanResult = bleScanResult;
                currentState = state_success;
                setTextByState(currentState);

            }

            @Override
            public void scanFail() {
                SegmentHelper.INSTANCE.greeScanFailure();
                Timber.e("GREE Scan failure");
                currentState = state_fail;
                setTextByState(currentState);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_scan;
    }

    @OnClick({R.id.tv_common_back, R.id.image_left_arrow, R.id.tv_common_cancel, R.id.common_btn_layout})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.common_btn_layout:
                // While connecting, neither branch matches, and ln_bind_bottom is hidden as well.
                if (currentState == state_fail)
                    connect(); //失败后连接
                else if (currentState == state_success) {

                    g2Jump2WifiPage();

                }
                break;
            case R.id.image_left_arrow:
            case R.id.tv_common_back:
                finish();
                break;
            // Cancel returns RESULT_OK, the same code as a finished flow, so a caller waiting for
            // a result closes too. Back only finishes and sets no result.
            case R.id.tv_common_cancel:
                setResult(RESULT_OK);
                finish();
                break;
        }

    }


    private void g2Jump2WifiPage() {

        Intent intent = new Intent(this, WIFIActivity.class);
        // Forwards every extra this screen was started with, then adds the scan result under
        // KEY_BleScanResult.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("KEY_BleScanResult", tempBleScanResult);
        startActivityForResult(intent, REQUEST_CODE_FINISH);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a finished flow back up, so each screen in the chain closes in turn.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }


    /**
     * Changes only views and the animation; callers set currentState themselves. The connecting
     * case builds and starts the animation, and the success and fail cases stop it and show a
     * static wave background instead.
     */
    private void setTextByState(int state) {
        switch (state) {

            case state_success:
                tv_finding_success.setVisibility(View.VISIBLE);
                tv_finding_fail_tip1.setVisibility(View.GONE);
                tv_finding_fail_tip2.setVisibility(View.GONE);
                tv_finding_success.setText(getString(R.string.heatpump_device_found));


                ln_bind_bottom.setVisibility(View.VISIBLE);
                common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
                common_btn_text.setTextColor(getResources().getColor(R.color.white));
                common_btn_text.setText(getString(R.string.adddevice_devicename_next_button));
                // Clears the image so the success wave set as the background is not covered by the
                // last animation frame.
                imageConnect.setImageDrawable(null);
                imageConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_success_wave));
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                break;

            case state_connecting:
                // Removes any wave left over from an earlier failure, so only the animation shows
                // during a retry.
                imageConnect.setBackground(null);
                if (animationDrawable == null) {
                    animationDrawable = new AnimationDrawable();
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_ble_connect1), 300);
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_ble_connect2), 300);
                    animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_ble_connect3), 300);
                    // Loops the frames. Three frames at 300 ms each repeat every 900 ms until the
                    // success or fail state stops them.
                    animationDrawable.setOneShot(false);
                }
                imageConnect.setImageDrawable(animationDrawable);
                if (!animationDrawable.isRunning())
                    animationDrawable.start();

                tv_finding_success.setVisibility(View.VISIBLE);
                tv_finding_fail_tip1.setVisibility(View.GONE);
                tv_finding_fail_tip2.setVisibility(View.GONE);
                tv_finding_success.setText(getString(R.string.heatpump_finding_device));


                ln_bind_bottom.setVisibility(View.GONE);
                break;
            case state_fail:
                tv_finding_success.setVisibility(View.GONE);
                tv_finding_fail_tip1.setVisibility(View.VISIBLE);
                tv_finding_fail_tip2.setVisibility(View.VISIBLE);
                tv_finding_fail_tip1.setText(getString(R.string.heatpump_cant_found));
                tv_finding_fail_tip2.setText(getString(R.string.heatpump_cant_found_text));


                ln_bind_bottom.setVisibility(View.VISIBLE);

                common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_brown_btn8));
                common_btn_text.setTextColor(getResources().getColor(R.color.color_default_black));
                common_btn_text.setText(getString(R.string.try_again));
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                // As in success, the image is cleared so the error wave background is visible.
                imageConnect.setImageDrawable(null);
                imageConnect.setBackground(ContextCompat.getDrawable(this, R.drawable.connect_error_wave));


                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released only if connect() created it.
        if (greeInstallPresenter != null)
            greeInstallPresenter.destroy();
    }
}
