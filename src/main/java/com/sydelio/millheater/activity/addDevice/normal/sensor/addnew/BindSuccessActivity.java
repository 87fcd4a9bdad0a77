/*
 * Declares an activity whose getLayoutId returns 0 and which adds nothing else.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import com.sydelio.millheater.base.NoBottomBaseActivity;

public class BindSuccessActivity extends NoBottomBaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }


}
