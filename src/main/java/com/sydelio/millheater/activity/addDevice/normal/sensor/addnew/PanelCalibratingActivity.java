/*
 * Runs a fixed ten-second calibration countdown, showing it as a progress view and a percentage,
 * then shows a finish control. startCalibration picks the starting count: zero on a fresh start,
 * or the saved count plus the seconds spent away. It then either starts a one-second timer or goes
 * straight to the finished state. Each tick increments current and calls showTimer until
 * MAX_WAIT_TIME is reached. The timer comes from a shared TimerUtil instance, so it is stopped
 * before a start, on finish and on destroy. Finishing opens PanelPidTipActivity with the same
 * extras, unless the screen was opened with isFromSetting.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.view.ProgressView;

public class PanelCalibratingActivity extends NoBottomBaseActivity {
    @BindView(R.id.progress_view)
    ProgressView progress_view;
    @BindView(R.id.set_finish)
    View set_finish;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.image_left_arrow)
    View image_left_arrow;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.calibrating_tip)
    TextView calibrating_tip;
    @BindView(R.id.calibrating_tip1)
    TextView calibrating_tip1;
    /**
     * Read from the launching intent; when true, finishing only closes this screen and does not go
     * on to the PID tip screen.
     */
    private boolean isFromSetting = false;
    /**
     * Elapsed calibration seconds. After a restore it can exceed MAX_WAIT_TIME, because showTimer
     * clamps only its own copy.
     */
    private int current = 0;
    private final String INSTANCE_KEY_CURRENT = "ca_currentProgress";
    private final String INSTANCE_KEY_PAUSE_TIME = "ca_pauseTime";
    /**
     * Length of the countdown in seconds, one per timer tick; it is also the progress view's
     * maximum count.
     */
    private final int MAX_WAIT_TIME = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        tv_common_title.setText("");
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        common_btn_text.setText(getString(R.string.adddevice_next_button));

        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);

        // Runs before the back, arrow and cancel controls are hidden, and they stay hidden for the
        // rest of this screen.
        startCalibration(savedInstanceState);
        image_left_arrow.setVisibility(View.GONE);
        tv_common_back.setVisibility(View.GONE);
        tv_common_cancel.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panel_calibrating;
    }

    protected void startCalibration(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restore example: saved current 4 and a save time 3500 ms ago give pauseTime 3,
            // because integer division drops the half second, so counting resumes at 7.
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT);
            long savedUpdateTime = savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME);
            long nowUpdateTime = System.currentTimeMillis();
            long pauseTime = (nowUpdateTime - savedUpdateTime) / 1000;
            current += pauseTime;
            ILog.p("inUpdating current " + current);
        } else {
            current = 0;
            // The maximum is set only on a fresh start; on a restore, showTimer resets it if it is
            // still 100.
            progress_view.setMaxCount(MAX_WAIT_TIME);
        }


        showTimer(current);
        // If the time spent away already covers the remaining seconds, no timer starts and the
        // success state is shown at once.
        if (current < MAX_WAIT_TIME) {
            startTimer();
        } else {
            whenOnTimeFinish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_KEY_CURRENT, current);
        // The save time lets startCalibration count the seconds that passed while the activity was
        // gone as calibration progress.
        outState.putLong(INSTANCE_KEY_PAUSE_TIME, System.currentTimeMillis());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer instance is shared, so it must be stopped here or it would keep ticking into a
        // destroyed activity.
        stopTimer();
    }

    private void startTimer() {
        set_finish.setVisibility(View.GONE);
        calibrating_tip.setText(getString(R.string.adddevice_calibration_calibrating));
        String devicepage_calibration_recalibrating_text_s = getString(R.string.devicepage_calibration_recalibrating_text1);
        String devicepage_calibration_recalibrating_text_e =
                getString(R.string.devicepage_calibration_recalibrating_text2);
        calibrating_tip1.setText(devicepage_calibration_recalibrating_text_s + " " + devicepage_calibration_recalibrating_text_e);
        // Stops any timer already running on the shared instance, so only this callback updates
        // current.
        stopTimer();
        TimerUtil.gainInstance().timer(1000L, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                current += 1;
                ILog.p("setDeviceGrade 1 whenTick " + current);
                showTimer(current);
                // The tick that reaches ten shows the success texts and stops the timer, so ticks
                // never push current past the maximum.
                if (current >= MAX_WAIT_TIME) whenOnTimeFinish();
            }
        });
    }

    private void whenOnTimeFinish() {
        calibrating_tip1.setText(getString(R.string.devicepage_calibration_recalibrating_success));
        calibrating_tip.setText(getString(R.string.adddevice_calibration_success));
        set_finish.setVisibility(View.VISIBLE);
        stopTimer();
    }

    @OnClick({R.id.set_finish, R.id.image_left_arrow, R.id.tv_common_back, R.id.tv_common_cancel})
    public void onClick(View v) {
        // Finish moves on to the next step; cancel returns RESULT_OK to the caller and closes
        // without moving on.
        if (v.getId() == R.id.set_finish) {
            finishStep();
        } else if (v.getId() == R.id.tv_common_cancel) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (v.getId() == R.id.air_bottom_btn ||
                v.getId() == R.id.image_left_arrow) {
            finishStep();
        }
    }

    private void finishStep() {
        if (!isFromSetting) {
            // All extras from this screen's intent are passed on, so the next screen gets the same
            // device data.
            Intent intent_q = new Intent(this, PanelPidTipActivity.class);
            intent_q.putExtras(getIntent().getExtras());
            startActivity(intent_q);
        }
        finish();
    }

    private void showTimer(int current) {
        // Clamps only the local copy, so the display never goes past 100 percent even when a
        // restored current is larger.
        if (current >= MAX_WAIT_TIME) current = MAX_WAIT_TIME;
        // A maximum still at 100 means setMaxCount was skipped, for example on a restore, so it is
        // set to MAX_WAIT_TIME before drawing.
        if (progress_view.getMaxCount() == 100) {
            ILog.p("==100");
            progress_view.setMaxCount(MAX_WAIT_TIME);
        }
        progress_view.setCurrentCount((float) current);
        // Integer percent: current 7 gives 100*7/10 = 70; multiplying first keeps small counts
        // from rounding down to 0.
        int fProgress = (100 * current) / MAX_WAIT_TIME;
        tv_progress.setText(String.valueOf(fProgress));
    }

    private void stopTimer() {
        // Stops the shared timer only if it is running.
        if (TimerUtil.gainInstance().isStart()) TimerUtil.gainInstance().stop();
    }
}
