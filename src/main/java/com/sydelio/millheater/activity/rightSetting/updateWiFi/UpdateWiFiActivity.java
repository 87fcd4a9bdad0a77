/*
 * Shows a screen that begins the Wi-Fi update flow for one device, then hands off to the device
 * Wi-Fi activation screen in its settings mode. Callers start it through launch, which stores the
 * device type and an optional panel type as intent extras. onCreate sets up the inherited title
 * bar and reads both extras back into fields. Pressing next forwards the device type, plus the
 * panel type only when one was supplied; the left arrow closes the screen.
 */
package com.sydelio.millheater.activity.rightSetting.updateWiFi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.base.BaseActivity;

public class UpdateWiFiActivity extends BaseActivity {

    @BindView(R.id.bt_next)
    Button btNext;
    int panelType = -1;
    /**
     * Only the first varargs value is used, and any extra ones are ignored. With no value the
     * extra is never written, so onCreate reads back its default of -1.
     */
    public static void launch(Context context, String deviceType,int... panelTypes) {
        Intent i = new Intent(context, UpdateWiFiActivity.class);
        i.putExtra("deviceType", deviceType);
        if(panelTypes.length >0){
            i.putExtra("panelType", panelTypes[0]);
        }

        context.startActivity(i);
    }
    String deviceType = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_wifi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.rightmenu_update_wifi_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        img_left.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is absent, so this can replace the
        // empty-string default with null.
        deviceType = getIntent().getStringExtra("deviceType");
        panelType = getIntent().getIntExtra("panelType",-1);

    }
    @OnClick({R.id.bt_next,R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_next:
                // -1 marks that no panel type was passed to launch, so the shorter overload is
                // called without one.
                if(panelType == -1){
                    NormalAddDeviceActiveWifiActivity.lunchForSetting(this,deviceType);
                }else{
                    NormalAddDeviceActiveWifiActivity.lunchForSetting(this,deviceType,panelType);
                }
                break;

            case R.id.img_left:
                finish();
                break;
        }
    }
}
