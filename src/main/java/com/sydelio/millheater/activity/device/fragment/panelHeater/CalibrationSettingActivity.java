/*
 * Runs a fixed ten-second calibration countdown, then swaps the progress panel for a success panel
 * that has a finish button. onCreate reads the intent and picks recalibration or first-time texts
 * by isFromSetting. It then hands off to startCalibration, which starts at zero or restores the
 * saved count plus the seconds spent away. A one-second timer from the TimerUtil instance raises
 * current and redraws via showTimer on each tick until whenOnTimeFinish stops it. The finish
 * button leads to finishStep, which opens the success page only in the first-time flow and then
 * closes the activity.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.view.ProgressView;

@Deprecated
public class CalibrationSettingActivity extends BaseActivity {


    @BindView(R.id.rl_caling)
    View rl_caling;
    @BindView(R.id.rl_cal_success)
    View rl_cal_success;
    @BindView(R.id.progress_view)
    ProgressView progress_view;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.title_ing)
    TextView title_ing;
    @BindView(R.id.titl1)
    TextView titl1;
    @BindView(R.id.ing_tip)
    TextView ing_tip;
    /**
     * Each timer tick is one second, so this is ten seconds.
     */
    private final int MAX_WAIT_TIME = 10;
    /**
     * Seconds counted so far. After a restore it can exceed MAX_WAIT_TIME, which showTimer clamps
     * for display only.
     */
    private int current = 0;
    private String domainId;
    private PowerPresenter powerPresenter;
    private boolean isFromSetting = false;

    /**
     * Bundle keys written in onSaveInstanceState and read in startCalibration, so both sides must
     * use the same keys.
     */
    private final String INSTANCE_KEY_CURRENT = "ca_currentProgress";
    private final String INSTANCE_KEY_PAUSE_TIME = "ca_pauseTime";
    private boolean whenOnTimeFinish = false;


    /**
     * Guards finishStep so the success page is opened at most once, even if the finish click is
     * handled again before the activity closes.
     */
    private boolean doFinish = false;

    private int gainStatusByDomainId() {
        ILog.p("CalibrationSettingActivity_gainStatusByDomainId " + domainId);
        int status = 1;
        switch (domainId) {
            case "GL-Oil Heater G3":
                if (isFromSetting) {
                    status = 2;
                }
                break;
            default:
                break;
        }
        return status;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_set_power;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.GONE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        hideBottom();
        powerPresenter = new PowerPresenter();
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        domainId = getIntent().getStringExtra("domainId");
        getIntent().getStringExtra("deviceId");
        getIntent().getIntExtra("grade", 0);
        getIntent().getStringExtra("power");
        whenOnTimeFinish = false;
        tv_title.setText(getString(R.string.devicepage_calibration_title));

        if (isFromSetting) {
            title_ing.setText(getString(R.string.devicepage_calibration_recalibrating));
            ing_tip.setText(getString(R.string.devicepage_calibration_recalibrating_text1));
            titl1.setText(getString(R.string.devicepage_calibration_recalibrating_finished));
        } else {
            title_ing.setText(getString(R.string.adddevice_calibration_calibrating));
            ing_tip.setText(getString(R.string.adddevice_calibration_text));
            titl1.setText(getString(R.string.adddevice_calibration_success));
        }
        // Runs after the texts are set because it may go straight to the success panel when a
        // restored count has already reached the limit.
        startCalibration(savedInstanceState);
    }

    protected void startCalibration(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Resume progress, counting the seconds that passed while the activity was gone
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT);
            // Example: saved at current 4 and recreated 7.5 s later gives 7500 / 1000 = 7 whole
            // seconds, so current becomes 11 and the success panel shows without restarting the
            // timer.
            long elapsedSeconds = (System.currentTimeMillis() - savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME)) / 1000;

            current += elapsedSeconds;
            ILog.p("inUpdating current " + current);
        } else {
            current = 0;
            progress_view.setMaxCount(MAX_WAIT_TIME); //这里必须先设置maxCount
        }

        // Draws progress before the first tick so a restored count is visible at once.
        showTimer(current);
        if (current < MAX_WAIT_TIME) {
            startTimer();
        } else {
            whenOnTimeFinish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_KEY_CURRENT, current);
        // Wall-clock milliseconds; startCalibration subtracts this from the time of recreation to
        // find the gap.
        outState.putLong(INSTANCE_KEY_PAUSE_TIME, System.currentTimeMillis());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks update this activity's views after it is destroyed.
        stopTimer();
    }

    private void startTimer() {
        rl_caling.setVisibility(View.VISIBLE);
        rl_cal_success.setVisibility(View.GONE);
        // Cancels any timer already running on the TimerUtil instance before scheduling a new one,
        // so only this callback advances current.
        stopTimer();
        // A 1000 ms interval makes each whenTick count one second toward MAX_WAIT_TIME.
        TimerUtil.gainInstance().timer(1000, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                current++;
                ILog.p("setDeviceGrade 1 whenTick " + current);
                showTimer(current);
                if (current >= MAX_WAIT_TIME) {
                    whenOnTimeFinish();
                }
            }
        });
    }

    /**
     * Ends the countdown. It is reached from a tick, or directly from startCalibration when the
     * restored count is already at the limit.
     */
    private void whenOnTimeFinish() {
        whenOnTimeFinish = true;
        rl_caling.setVisibility(View.GONE);
        rl_cal_success.setVisibility(View.VISIBLE);
        stopTimer();
    }

    @OnClick({R.id.set_finish})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.set_finish) {
            finishStep();
        }
    }

    /**
     * Clamps the count and shows it as a percentage using integer division: current 3 gives 3 *
     * 100 / 10 = 30, and a restored 11 is shown as 10, which is 100.
     */
    private void showTimer(int current) {
        if (current >= MAX_WAIT_TIME) {
            current = MAX_WAIT_TIME;
        }
        // The restore path skips setMaxCount in startCalibration, so a maximum of 100 is replaced
        // by MAX_WAIT_TIME here before the count is applied.
        if (progress_view.getMaxCount() == 100) {
            ILog.p("==100");
            progress_view.setMaxCount(MAX_WAIT_TIME);
        }
        progress_view.setCurrentCount(current);
        int process = current * 100 / MAX_WAIT_TIME;

        tv_progress.setText(String.valueOf(process));
    }

    /**
     * Stops the timer only if it is running, so onDestroy, startTimer and whenOnTimeFinish can all
     * call it in any state.
     */
    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }

    /**
     * In the recalibration flow the activity just closes. Otherwise the success page is opened
     * once before closing.
     */
    private void finishStep() {
        if (!isFromSetting) {
            if (!doFinish) {
                DeviceManger.gainInstance().toSuccessPage(this);
            }
            doFinish = true;
        }
        finish();
    }

    // Back navigation is disabled while calibrating
    @Override
    public void onBackPressed() {

    }
}
