/*
 * Final step of a device-adding flow, where the user picks a wattage before finishing. onCreate
 * binds the views with ButterKnife, fills the shared title bar, marks every step indicator
 * selected, hides back and cancel, and starts with the bottom button disabled. Tapping the wattage
 * row asks a PowerPresenter to run its panel power selection, with this activity as the listener.
 * Once setPower reports a value to show, the text appears and the button is enabled. Depending on
 * the key_need_set_power extra, the button then opens the success page or, for Panel 3 bindings,
 * the calibration screen.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;

public class SetWattageActivity extends NoBottomBaseActivity implements PowerPresenter.PanelSetPowerListener {

    @BindView(R.id.layout_common_title)
    View layout_common_title;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.wattage_show)
    TextView wattage_show;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.ln_step)
    LinearLayout ln_step;

    @BindView(R.id.image_left_arrow)
    View image_left_arrow;

    @BindView(R.id.air_bottom_btn)
    View air_bottom_btn;


    private PowerPresenter powerPresenter;

    /**
     * Read once from the key_need_set_power extra in onCreate. The value 1, which is also the
     * default when the extra is absent, sends the bottom button straight to the success page; any
     * other value allows the calibration branch.
     */
    private int needSetPower = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_wattage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);

        // The @BindView fields are null until this call, so binding must come before any use of
        // them below.
        ButterKnife.bind(this);
        hideTop();

        powerPresenter = new PowerPresenter();

        needSetPower = getIntent().getIntExtra("key_need_set_power", 1);

        ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        common_btn_text.setText(getString(R.string.frontpage_override_countdown_done));
        tv_common_title.setText(getString(R.string.device_step));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        // Every child of the step bar is marked selected, so the indicator shows all steps as
        // reached.
        for (int i = 0; i < ln_step.getChildCount(); ++i) {
            ln_step.getChildAt(i).setSelected(true);
        }
        // Back and cancel are both hidden and disabled, leaving the bottom button as the only
        // visible way forward; their clicks still route to clickView if they are shown again.
        image_left_arrow.setVisibility(View.GONE);
        tv_common_back.setVisibility(View.INVISIBLE);
        tv_common_back.setEnabled(false);
        tv_common_cancel.setVisibility(View.INVISIBLE);
        tv_common_cancel.setEnabled(false);

        // The button stays disabled until setPower delivers a value with isShow true.
        btnAble(false);
    }

    /**
     * Enabled state, background drawable and text colour change together, so the button never
     * looks active while disabled; for example, btnAble(true) gives the black background with
     * white text.
     */
    private void btnAble(boolean enable) {
        air_bottom_btn.setEnabled(enable);
        air_bottom_btn.setBackground(getResources().getDrawable(enable ? R.drawable.shape_black_btn8 : R.drawable.shape_brown_btn8));
        common_btn_text.setTextColor(getResources().getColor(enable ? R.color.white : R.color.color_default_black));
    }

    /**
     * Both getters read the intent on each call and return null if the extra is missing; the
     * values go to the presenter unchanged.
     */
    private String getDomainId() {
        return getIntent().getStringExtra("subDomainId");
    }

    private String getDeviceID() {
        return getIntent().getStringExtra("deviceId");
    }


    @Override
    protected void onDestroy() {
        // progressDialog comes from the base activity and is dismissed before the presenter is
        // told to release its work.
        progressDialog.dismiss();
        if (powerPresenter != null)
            powerPresenter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.tv_common_back, R.id.air_bottom_btn, R.id.ln_wattage_choice, R.id.tv_common_cancel, R.id.image_left_arrow})
    void clickView(View view) {
        if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
            finish();
        } else if (view.getId() == R.id.ln_wattage_choice) {
            // Passes this activity both as the context and as the PanelSetPowerListener that
            // receives setPower or setPowerCancel.
            powerPresenter.panelSetPower(this, getDeviceID(), getDomainId(), this);
        } else if (view.getId() == R.id.tv_common_cancel) {
            // Cancel reports RESULT_OK to the caller, not RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.air_bottom_btn) {
            // With needSetPower 1 the user goes straight to success; with 0, a Panel 3 binding
            // goes through PanelCalibratingActivity and any other binding also goes to success.
            if (needSetPower == 1) {
                DeviceManger.gainInstance().toSuccessPage(this);
                finish();
            } else {
                // Panel 3 devices go through calibration before the success page
                if (DeviceManger.gainInstance().isBindPanel3()) {
                    Intent intent = new Intent(this, PanelCalibratingActivity.class);
                    // All incoming extras, such as deviceId and subDomainId, are forwarded, with
                    // isFromSetting false added on top.
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("isFromSetting", false);
                    startActivity(intent);
                    finish();
                } else {
                    DeviceManger.gainInstance().toSuccessPage(this);
                    finish();
                }
            }


        }
    }

    @Override
    public void setPower(boolean isShow, String deviceId, int power, String powerShow) {
        // Only isShow true updates the text and enables the button. deviceId and power are ignored
        // here, and isShow false leaves the previous state as it was.
        if (isShow) {
            wattage_show.setText(powerShow);
            btnAble(true);
        }

    }

    @Override
    public void setPowerCancel() {

    }
}
