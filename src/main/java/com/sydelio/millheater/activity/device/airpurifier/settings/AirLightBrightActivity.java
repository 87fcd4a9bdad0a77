/*
 * Lets the user set an air purifier's light brightness from 1 to 8 with a seek bar, and sends the
 * chosen level to the device through AirSettingPresenter. onCreate reads the current level and the
 * device identity from the launching intent and shows the level on both the bar and a text label.
 * It then installs a listener whose drag callbacks share recordValue, the level when a drag
 * starts. That value lets an unchanged drag send nothing and lets a failed request roll the bar
 * and label back. The only click handled closes the screen.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class AirLightBrightActivity
        extends TransTopBaseActivity {

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    View tv_common_right;
    @BindView(R.id.seekbar_air_light)
    IndicatorSeekBar airSeekBar;
    @BindView(R.id.tv_light_value)
    TextView tv_light_value;

    private AirSettingPresenter presenter;

    /**
     * Level at the start of the current drag; it is compared with the released level and restored
     * on failure.
     */
    private int recordValue ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_bright;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the status bar colour is requested before the base
        // activity sets up the page.
        setPageStatusBarColor(Color.WHITE,true);
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();

        tv_common_right.setVisibility(View.GONE);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.air_purifier_light_brightness));

        // Eight tick labels for eight ticks spanning min 1 to max 8, one tick per whole level.
        String[] progressList=new String[] {"|", "|","|", "|","|", "|","|", "|"};
        airSeekBar.customTickTexts(progressList);
        airSeekBar.setMax(8);
        airSeekBar.setTickCount(8);
        airSeekBar.setMin(1);
        airSeekBar.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
        presenter = new AirSettingPresenter();
        // The extra's string form must be an integer, or parseInt throws NumberFormatException and
        // onCreate stops here.
        int value=Integer.parseInt(String.valueOf(gainIntentValue("lightBrights")));

        ILog.p("lightBrights "+value);
        airSeekBar.setProgress(value);
        tv_light_value.setText(String.valueOf(value));
        airSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

                // Keeps the label current during the drag. onStopTrackingTouch reads the level
                // back from this label, not from the bar.
                tv_light_value.setText(String.valueOf(seekParams.progress));

            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                recordValue = seekBar.getProgress();
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                // Example: a drag that starts at 3 and ends back on 3 returns here without a
                // request, while a drag from 3 to 6 goes on to send 6.
                if(recordValue== Integer.parseInt(AppUtils.getTextTrim(tv_light_value)))return;

                // The dialog is dismissed only in the two callbacks, so it stays up until the
                // request reports success or failure.
                progressDialog.show();

                // The device id and type come from the launching intent's extras, turned into
                // strings with String.valueOf before being passed on.
                presenter.lightBrightnessSetting(Integer.parseInt(AppUtils.getTextTrim(tv_light_value)), String.valueOf((Object) gainIntentValue("deviceId")), String.valueOf((Object) gainIntentValue("KEY_DEVICE_TYPE")), new DeviceImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String result, String extra) {
                        ToastHelper.showTipSuccess(R.string.sensor_success);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String code, String message) {

                        // Rolls the bar and label back to the level the drag began from, e.g. back
                        // to 3 after a failed change to 6.
                        airSeekBar.setProgress(recordValue);
                        tv_light_value.setText(String.valueOf(recordValue));

                        progressDialog.dismiss();
                    }

                });
            }
        });
    }

    /**
     * Bound to cl_common_back only; the default branch ignores any other id.
     */
    @OnClick({R.id.cl_common_back})
    public void clickView(View v){
        switch (v.getId()){
            case R.id.cl_common_back:
                finish();
                break;
             default:
                break;
        }
    }
}
