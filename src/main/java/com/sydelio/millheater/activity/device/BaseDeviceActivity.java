/*
 * Base for device screens: each subclass hides the top area via hideTop() right after the parent
 * onCreate runs, and can read the status bar height from AppUtils to pad its layout.
 */
package com.sydelio.millheater.activity.device;

import android.os.Bundle;

import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.AppUtils;

public abstract class BaseDeviceActivity extends BaseActivity {

    protected int gainStatusBarHeight(){
        return AppUtils.getStatusBarHeight();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTop();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
