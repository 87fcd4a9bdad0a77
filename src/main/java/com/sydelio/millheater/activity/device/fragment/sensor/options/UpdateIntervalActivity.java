/*
 * Lets the user pick a sensor sampling interval and send it to the device. onCreate shows a 15
 * minute default. The picker's choices arrive in checked, which stores the minute count as a tag
 * on tv_timer1. The apply button reads that tag, posts a settings JSON through DeviceImpl and, on
 * success, opens SensorImportantInfoActivity in add-device mode. The tag is the only copy of the
 * chosen value, shared between the dialog callback and the request.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.SensorImportantInfoActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanInterval;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.SensorIntervalDialog;
import com.sydelio.millheater.view.SingleButtonNewDialog;

import org.json.JSONObject;

public class UpdateIntervalActivity extends BaseActivity implements SensorIntervalDialog.Callback {


    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.tv_timer1)
    TextView tv_timer1;
    @BindView(R.id.btn_b)
    View btNext;
    @BindView(R.id.tv_bottom_btn)
    TextView tv_bottom_btn;


    /**
     * The target of the control request, taken from the intent's deviceId extra.
     */
    private String addDeviceId;


    private SensorIntervalDialog sensorIntervalDialog;
    /**
     * When true, tapping the interval row shows an information dialog instead of the picker.
     */
    boolean isBoundRoom;
    private DeviceImpl deviceImpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_interval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        hideBottom();

        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams());
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);


        tv_common_title.setText(getString(R.string.sensor_update_interval));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setVisibility(View.GONE);
        sensorIntervalDialog = new SensorIntervalDialog(this);
        // Both the constructor and builder receive this activity, which implements
        // SensorIntervalDialog.Callback.
        sensorIntervalDialog.builder(this);

        deviceImpl = new DeviceImpl();
        addDeviceId = getIntent().getStringExtra("deviceId");

        setTimerDefault();

        tv_bottom_btn.setText(getString(R.string.sensor_apply_button));
    }

    private void setTimerDefault() {
        setTimer(tv_timer1, 15);
    }

    /**
     * Switches the apply button's enabled state together with its background and text colour, so
     * its look matches whether it can be pressed.
     */
    private void btnAble(boolean ok) {

        btNext.setEnabled(ok);
        btNext.setBackground(getResources().getDrawable(ok ? R.drawable.shape_black_btn8 : R.drawable.shape_brown_btn8));
        tv_bottom_btn.setTextColor(ok ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_default_black));


    }

    private void setTimer(TextView tv, int minute) {

        // A zero minute count is stored as one, which keeps a zero sampling period out of the tag.
        if (minute == 0) {
            minute = 1;
        }

        // The tag keeps the exact minute count even when the text below rounds it; for example, 90
        // shows as 1 hour but 90 is still sent.
        tv.setTag(minute);

        // Integer division: 15 gives 0 and shows 15 minutes, 1 shows the singular minute text, and
        // 60 to 119 all show 1 hour.
        int hour = minute / 60;

        if (hour > 0) {
            tv.setText(hour + getString(R.string.mill_hours));
        } else {
            tv.setText(minute + (minute == 1 ? getString(R.string.mill_minute) : getString(R.string.mill_minutes)));
        }


    }


    @OnClick({R.id.choice_interval, R.id.tv_common_back, R.id.tv_common_cancel, R.id.image_left_arrow, R.id.btn_b})
    void clickView(View view) {

        if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
            finish();
        } else if (view.getId() == R.id.choice_interval) {
            if (isBoundRoom) {
                SingleButtonNewDialog singleButtonNewDialog = new SingleButtonNewDialog();
                singleButtonNewDialog.setArguments(SingleButtonNewDialog.Companion.getBundle(getString(R.string.sensor_information), getString(R.string.sensor_information_content), getString(R.string.popup_ok_button)));
                singleButtonNewDialog.show(getSupportFragmentManager(), null);
            } else {
                showChoiceIntervalDialog();
            }

        } else if (view.getId() == R.id.btn_b) {

            toNextPage();

        }


    }

    private void toNextPage() {

        // Skips show when the dialog is already up or the activity is closing, so no window is
        // shown on a finishing activity.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceType", "Sensors");
            jsonObject.put("enabled", true);
            JSONObject settings = new JSONObject();
            // sampling period is sent in milliseconds
            settings.put("sampling_period", ((Integer) tv_timer1.getTag()) * 60000L);
            jsonObject.put("settings", settings);
            deviceImpl.deviceControlGen3ForApp(addDeviceId, jsonObject.toString(), new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    progressDialog.dismiss();
                    // The error code itself is passed to the tip.
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String code, String data) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);

                    // This activity stays on the back stack, and the info page, opened with
                    // isAddDevice true, decides whether to open the success page.
                    Intent intent = new Intent(UpdateIntervalActivity.this, SensorImportantInfoActivity.class);
                    intent.putExtra("isAddDevice", true);
                    startActivity(intent);

                }
            });

        } catch (Exception e) {
        }

    }

    private void showChoiceIntervalDialog() {

        if (!isFinishing()) {
            // The starting value comes from the dialog's getSelectedMinute, not from tv_timer1's
            // tag.
            sensorIntervalDialog.show(sensorIntervalDialog.getSelectedMinute());
        }

    }

    @Override
    public void checked(BeanInterval beanInterval) {

        // Each choice from the dialog replaces both the label and the tag that the apply request
        // reads.
        setTimer(tv_timer1, beanInterval.getMinute());


    }

    @Override
    public void clickCancel(BeanInterval beanInterval) {

    }
}
