/*
 * Walks the user through a preparation step in which a cloud token is fetched first, then a
 * 120-second countdown opens PreparationApTipPage with the wifiName and wifiPass extras. onCreate
 * fills the texts, sizes and loops the video, hides the progress views and calls gainGreToken. The
 * isSuccess flag is set only by the token success callback, and it decides whether the bottom
 * button starts the countdown or requests the token again. The countdown runs on the shared
 * TimerUtil instance, which is stopped before each start and in onDestroy. Cancel, or a RESULT_OK
 * coming back from the next page, returns RESULT_OK and finishes.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.PlayUtil;
import com.sydelio.millheater.utils.TimerUtil;

import me.jessyan.autosize.utils.ScreenUtils;

import timber.log.Timber;

public class PreparationAp1Activity extends NoBottomBaseActivity {

    /**
     * Request code for PreparationApTipPage; onActivityResult only acts when this code comes back
     * with RESULT_OK.
     */
    final private int REQUEST_CODE_FINISH = 1000;

    @BindView(R.id.image_air_condition_page1_top)
    VideoView image_air_condition_page1_top;

    @BindView(R.id.textView66)
    TextView textView66;

    @BindView(R.id.air_condition_progress)
    ProgressBar air_condition_progress;
    @BindView(R.id.tv_progress_time)
    TextView tv_progress_time;
    @BindView(R.id.air_condition_loading)
    TextView air_condition_loading;
    @BindView(R.id.air_bottom_btn)
    View air_bottom_btn;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;


    private PlayUtil playUtil;


    private boolean isDestroy = false;
    /**
     * Becomes true only in the token success callback and is never reset, so after one successful
     * fetch every later button press goes straight to the countdown.
     */
    private boolean isSuccess = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenPreparationAlternative();
        Timber.e("GREE preparation screen alternative");
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        String textContent = getString(R.string.heatpump_ap_text3);
        // The bold span runs from index 0 to the first ':' in the localized string, so only the
        // label before the colon is emphasized.
        SpannableString textContentSpan = AppUtils.setTextViewBold(textContent, 0, textContent.indexOf(":"), getResources().getColor(R.color.color_default_black));

        textView66.setText(textContentSpan);
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.heatpump_preparation));
        tv_common_back.setText(getString(R.string.air_purifier_back));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image_air_condition_page1_top.getLayoutParams();
        // Width is the screen width minus 24dp, and height keeps a 1056:666 ratio; e.g. a 1080 px
        // screen at density 3 gives 1080 - 72 = 1008 px wide and 1008 * 666 / 1056 = 635 px high
        // (integer division).
        layoutParams.width = ScreenUtils.getScreenSize(this)[0] - AppUtils.dip2px(this, 24);
        layoutParams.height = layoutParams.width * 666 / 1056;

        playUtil = new PlayUtil();
        playUtil.playVideo(R.raw.image_air_condition_page1_top, image_air_condition_page1_top, true);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Pushes the custom title bar below the status bar, with a 9dp gap.
        layoutParams2.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);

        // Starts with the progress views hidden and the bottom button visible, showing the
        // done-operation label.
        setProgressVisible(false);

        // Marks the first step indicator as the current step.
        ln_step.getChildAt(0).setSelected(true);

        // The token request starts as soon as the screen opens, so it is usually finished before
        // the user presses the button.
        gainGreToken();

    }

    /**
     * Shows the base class progressDialog while the request runs, and both callbacks dismiss it. A
     * failure leaves isSuccess false, so the next press of the bottom button calls this method
     * again instead of starting the countdown.
     */
    private void gainGreToken() {
        SegmentHelper.INSTANCE.gainGreeToken();
        Timber.e("GREE gainGreeToken");
        progressDialog.show();
        new GreeImpl().greeCloudGetToken(new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                SegmentHelper.INSTANCE.gainGreeTokenFailure();
                Timber.e("GREE gainGreeTokenFailure");
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String errorCode, String errorMessage) {
                SegmentHelper.INSTANCE.gainGreeTokenSuccess();
                Timber.e("GREE gainGreeTokenSuccess");
                progressDialog.dismiss();
                isSuccess = true;
            }
        });

    }


    @OnClick({R.id.air_bottom_btn, R.id.tv_common_cancel, R.id.tv_common_back, R.id.image_left_arrow})
    void clickView(View view) {
        if (view.getId() == R.id.air_bottom_btn) {
            // The progress views and the countdown start only after a successful token fetch;
            // otherwise the token is requested again.
            if (isSuccess) {
                setProgressVisible(true);
                startTimer();
            } else {
                gainGreToken();
            }
        } else if (view.getId() == R.id.tv_common_cancel) {
            // Cancel returns RESULT_OK so the caller, like the later pages in this chain, can
            // close on OK as well; back and the left arrow finish with the default result.
            setResult(Activity.RESULT_OK);
            finish();
        } else if (view.getId() == R.id.image_left_arrow || view.getId() == R.id.tv_common_back) {
            finish();
        }
    }


    /**
     * Number of one-second ticks since startTimer; it is compared against the bar's max.
     */
    int progress = 0;

    /**
     * Resets progress and sets the bar range to 1..totalTime (120). Any running timer on the
     * shared TimerUtil is stopped first, so only one tick callback counts. After 120 ticks at 1000
     * ms (about two minutes) progress reaches the max, the timer stops and toNextPage runs once.
     */
    private void startTimer() {
        progress = 0;
        air_condition_progress.setMax(totalTime);
        air_condition_progress.setMin(1);
        stopTimer();
        TimerUtil.gainInstance().timer(1000, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                progress++;
                air_condition_progress.setProgress(progress);
                if (progress >= air_condition_progress.getMax()) {
                    stopTimer();
                    toNextPage();
                }
            }
        });
    }


    /**
     * getStringExtra returns null when the caller did not pass the extra, and that null is
     * forwarded as is.
     */
    private String gainWifiPass() {
        return getIntent().getStringExtra("wifiPass");
    }

    private String gainWifiName() {
        return getIntent().getStringExtra("wifiName");
    }

    /**
     * Passes the Wi-Fi credentials through unchanged. It is started for result so that an OK from
     * the tip page also closes this screen.
     */
    private void toNextPage() {
        Intent intent = new Intent(this, PreparationApTipPage.class);
        intent.putExtra("wifiName", gainWifiName());
        intent.putExtra("wifiPass", gainWifiPass());
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_condition_ap;
    }

    /**
     * The progress bar, time label and loading text are shown or hidden together, and the bottom
     * button takes the opposite state. The label is reset to the fixed "02:00S", which matches the
     * 120-second totalTime.
     */
    private void setProgressVisible(boolean isVisible) {
        air_condition_progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tv_progress_time.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tv_progress_time.setText("02:00S");
        air_condition_loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        air_bottom_btn.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        if (!isVisible) common_btn_text.setText(getString(R.string.heatpump_done_operation));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * stop is called only when the shared timer reports it is running.
     */
    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }


    /**
     * Countdown length in seconds, since each tick is 1000 ms; startTimer uses it as the progress
     * bar's max.
     */
    private int totalTime = 120;

    /**
     * Stops the video and the shared timer so no tick callback reaches this activity's views or
     * starts the next page after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        playUtil.stop();
        stopTimer();
    }
}
