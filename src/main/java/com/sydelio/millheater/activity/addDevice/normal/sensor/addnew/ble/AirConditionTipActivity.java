/*
 * Shows a setup preparation screen with tip text. In onCreate it binds views, marks the first step
 * indicator as selected and fills the shared header's cancel, title and back labels from string
 * resources. The four tip views and the button text are bound but left as the layout defines them.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

@Deprecated
public class AirConditionTipActivity extends NoBottomBaseActivity {
    @BindView(R.id.air_condition_ap_tip1)
    TextView air_condition_ap_tip1;
    @BindView(R.id.air_condition_ap_tip2)
    TextView air_condition_ap_tip2;
    @BindView(R.id.air_condition_ap_tip3)
    TextView air_condition_ap_tip3;
    @BindView(R.id.air_condition_ap_tip4)
    TextView air_condition_ap_tip4;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because the views are searched in the window's content,
        // which must exist by then.
        ButterKnife.bind(this);
        // getChildAt returns null for an out-of-range index, so an empty ln_step would make this
        // line throw.
        ln_step.getChildAt(0).setSelected(true);
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.heatpump_preparation));
        tv_common_back.setText(getString(R.string.air_purifier_back));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_condition_ap_tip;
    }


}
