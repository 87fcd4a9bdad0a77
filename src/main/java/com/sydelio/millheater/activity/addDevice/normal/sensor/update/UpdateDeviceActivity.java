/*
 * Starts a firmware update through OtaViewModel and shows a fixed 130-second countdown as its
 * progress. The success panel appears when the count reaches the limit; the OTA listener only
 * logs, so its callbacks never change the screen. The count survives recreation:
 * onSaveInstanceState stores the count and the current time, and startUpdate adds the elapsed
 * whole seconds on restore without starting the update again. The finish button relaunches the BLE
 * page, and back is ignored throughout.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.update;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.OtaViewModel;
import com.sydelio.millheater.activity.addDevice.normal.sensor.listener.OtaListener;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.view.ProgressView;

import kotlin.Unit;

public class UpdateDeviceActivity extends NoBottomBaseActivity {

    @BindView(R.id.rl_updating)
    View rl_updating;

    @BindView(R.id.rl_update_success)
     View rl_update_success;

    @BindView(R.id.progress_view)
    ProgressView progress_view;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    private String updateUrl;

    /**
     * Counted in seconds, because the timer ticks every 1000 ms.
     */
    private final int MAX_WAIT_TIME = 130;

    /**
     * Seconds counted so far; it may go past MAX_WAIT_TIME after a restore, and showTimer clamps
     * it for display.
     */
    private int current = 0;

    private final String INSTANCE_KEY_CURRENT="currentProgress";
    private final String INSTANCE_KEY_PAUSE_TIME="pauseTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.GONE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        updateUrl = getIntent().getStringExtra("updateUrl");
        startUpdate(savedInstanceState);
    }

    protected void startUpdate(Bundle savedInstanceState){

        // On restore, with a saved count of 40 and a pause of 25.7 s, integer division gives 25
        // and current becomes 65.
        if(savedInstanceState!=null){
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT);
            long pauseTime = savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME);
            long inspace = System.currentTimeMillis() - pauseTime;
            inspace = inspace / 1000;
            current+= inspace;
            ILog.p("inUpdating current "+current);
        }else{
            // Only a fresh start sets the progress maximum and starts the update, so it is
            // requested once per launch.
            current = 0;
            progress_view.setMaxCount(MAX_WAIT_TIME);

            ota(updateUrl);
        }

        showTimer(current);
        // A restored count already at or above 130 goes straight to the success panel without
        // starting a timer.
        if(current < MAX_WAIT_TIME){
            startTimer();
        }else{
            whenOnTimeFinish();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt(INSTANCE_KEY_CURRENT,current);
        // The saved time lets a restore add the seconds spent away from this screen.
        savedInstanceState.putLong(INSTANCE_KEY_PAUSE_TIME,System.currentTimeMillis());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is cleaned and dropped before the timer is stopped.
        if(otaViewModel!=null) {
            otaViewModel.clean();
            otaViewModel = null;
        }
        stopTimer();
    }

    OtaListener otaListener = new OtaListener<Unit>() {
        @Override
        public void onSuccess(Unit unit) {
        }

        @Override
        public void onError(String errorStr) {
            ILog.p("otaListener errorStr : "+errorStr);
        }

        @Override
        public void onError(Throwable th) {
            ILog.p("otaListener error : "+th.toString());
        }
    };

    private OtaViewModel otaViewModel;
    private void ota(String updateUrl) {
        ILog.p("ota "+updateUrl);
        // The listener is attached once when the view model is created, and is also passed with
        // each ota call.
        if(otaViewModel == null) {
            otaViewModel = new OtaViewModel();
            otaViewModel.setOtaListener(otaListener);
        }

        otaViewModel.ota(updateUrl,otaListener,false);
    }

    private void startTimer() {
        rl_updating.setVisibility(View.VISIBLE);
        rl_update_success.setVisibility(View.GONE);
        // Any running timer is stopped first so two tick sources never count at once.
        stopTimer();
        TimerUtil.gainInstance().timer(1000, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                // One tick per second; the success panel is shown as soon as the count reaches
                // 130.
                current++;
                showTimer(current);
                if(current >= MAX_WAIT_TIME){
                    whenOnTimeFinish();
                }
            }
        });
    }

    private void whenOnTimeFinish() {
        rl_updating.setVisibility(View.GONE);
        rl_update_success.setVisibility(View.VISIBLE);
        stopTimer();
    }

    @OnClick({R.id.update_finish})
    public void onClick(View view) {
        if(view.getId() == R.id.update_finish){
            toFirstStep();

        }
    }


    private void showTimer(int progress) {

        // The count is clamped to 130 so the display never exceeds 100 percent.
        if(progress >= MAX_WAIT_TIME){
            progress = MAX_WAIT_TIME;
        }

        // The restore path never calls setMaxCount, so the maximum is reset here whenever the view
        // reports 100.
        if(progress_view.getMaxCount() == 100){
            ILog.p("==100");
            progress_view.setMaxCount(MAX_WAIT_TIME);
        }
        progress_view.setCurrentCount(progress);

        // Multiplying before dividing keeps integer precision: 65 gives 6500 / 130 = 50, while 1
        // gives 100 / 130 = 0.
        int progressTV = progress * 100;
        progressTV /= MAX_WAIT_TIME;

        tv_progress.setText(String.valueOf(progressTV));
    }



    private void stopTimer(){
        // The timer from gainInstance is stopped only if it reports that it has started.
        if(TimerUtil.gainInstance().isStart()){
            TimerUtil.gainInstance().stop();
        }
    }

    @Override
    public void onBackPressed() {
        //DO nothing
    }


    private void toFirstStep() {
        // Leaves through AddDeviceHelper, which relaunches the BLE page from this activity.
        AddDeviceHelper.gainInstance().reLaunchBlePage(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_firm;
    }
}
