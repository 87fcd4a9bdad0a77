package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

/**
 * Screen on which the user picked how to bind a G2 device over its access point. Nothing starts it
 * any more; Device2OtaActivity still closes it when the flow ends.
 */
public class ApChoiceDeviceBindTypeActivity extends NoBottomBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ap_choice_device_bind_type;
    }
}
