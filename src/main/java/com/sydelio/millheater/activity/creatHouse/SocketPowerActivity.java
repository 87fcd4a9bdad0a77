/*
 * Lets the user enter a power value for a newly added socket and submit it. The bound text watcher
 * calls changePower after each edit, which enables the submit button only while the field has
 * text. clickView sends the value, together with the device id from the launching intent, through
 * PowerPresenter. On success the activity opens the device manager's success page and finishes, at
 * most once per activity instance.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

public class SocketPowerActivity extends BaseActivity {

    @BindView(R.id.et_power)
    EditText et_power;

    @BindView(R.id.bt_edit_power)
    Button bt_edit_power;

    @BindView(R.id.socket_power_tip)
    TextView socket_power_tip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_socket_power;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonSetTitleRightLeft(getString(R.string.frontpage_room_add_device), true, false);
        hideBottom();
        // The two tip strings are joined with a blank line between them.
        socket_power_tip.setText(getString(R.string.adddevice_socketg2_power_text)+"\n\n"+getString(R.string.adddevice_socketg3_power_text2));
    }

    @OnClick(R.id.bt_edit_power)
    public void clickView(View view) {
        if (view.getId() == R.id.bt_edit_power) {
            // The progress dialog stays up until one of the callbacks below dismisses it.
            progressDialog.show();
            // The device id comes from the "deviceId" intent extra, and the entered text is passed
            // on as a string with no checks here.
            new PowerPresenter().reqPower("SocketPowerActivity_bt_edit_power",getIntent().getStringExtra("deviceId"),0,String.valueOf(et_power.getText()),0,"GL-WIFI Socket G2", new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String msg, String s1) {
                    progressDialog.dismiss();
                    ILog.p("tipError " + msg);
                    ToastHelper.showTipError(msg);
                }

                @Override
                public void onSuccess(String s1, String msg) {
                    progressDialog.dismiss();
                    // doFinish makes the navigation happen only once: a second onSuccess call
                    // finds it true and only dismisses the dialog.
                    if (!doFinish){
                        DeviceManger.gainInstance().toSuccessPage(SocketPowerActivity.this);
                        SocketPowerActivity.this.finish();
                    }
                    doFinish = true;
                }
            });
        }
    }

    private boolean doFinish = false;

    /**
     * Called after every edit of et_power. For example, "" disables the button and "1500" enables
     * it. Before the first edit, the button's state comes from the layout, because onCreate does
     * not call this method.
     */
    public void changePower(){
        if (TextUtils.isEmpty(String.valueOf(et_power.getText()))){
            bt_edit_power.setEnabled(false);
        }else{
            bt_edit_power.setEnabled(true);
        }
    }
}
