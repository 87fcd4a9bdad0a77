/*
 * Lets the user enter a new name for a device and sends it to one of three backends, chosen by the
 * device's subDomain. launch stores the ids, subDomain and optional current name in static fields,
 * and onCreate and reqRenameDevice read them later, so they always see what the most recent launch
 * stored. onCreate fills in the name box. Every rename callback ends in afterRename, which closes
 * the progress dialog and then either leaves the screen or shows the error.
 */
package com.sydelio.millheater.activity.rename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter;
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.AbleImpl;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

public class ReNameDeviceActivity extends BaseActivity {

    /**
     * Static state shared by all instances and overwritten by each launch call. Each id is used by
     * only one of the three rename branches, and subDomain decides which branch that is.
     */
    static long ableDeviceId;
    static String deviceId;
    static String deviceName;
    static String greeDeviceId;
    static String subDomain;

    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.bt_rename_device)
    Button btReNameDevice;
    private DeviceImpl deviceImpl;
    private AirConditionPresenter airConditionPresenter;
    private AbleImpl ableImpl;

    /**
     * deviceId1 feeds the default backend branch, greeDeviceId the air-condition branch and
     * AbleDeviceId the is1Device branch. subDomain is kept so reqRenameDevice can choose among
     * them.
     */
    public static void launch(Context context, String deviceId1, String greeDeviceId, long AbleDeviceId, String subDomain, String... deviceName1) {
        context.startActivity(new Intent(context, ReNameDeviceActivity.class));
        deviceId = deviceId1;
        ReNameDeviceActivity.greeDeviceId = greeDeviceId;
        ReNameDeviceActivity.ableDeviceId = AbleDeviceId;
        ReNameDeviceActivity.subDomain = subDomain;
        ILog.p("subDomain "+subDomain);
        // Only the first vararg is used. When no name is passed, deviceName is cleared.
        if (deviceName1 != null && deviceName1.length > 0) {
            deviceName = deviceName1[0];
        } else {
            deviceName = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceImpl = new DeviceImpl();
        ableImpl = new AbleImpl();

        tv_title.setText(getString(R.string.adddevice_devicename_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(1);
        // The box is filled only when a non-empty name was passed. A null or "" name leaves the
        // field as the layout defines it.
        if (!TextUtils.isEmpty(deviceName)) {
            etDeviceName.setText(deviceName);
        }
        airConditionPresenter = new AirConditionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rename_device;
    }

    /**
     * Called by the text watcher after every edit. The button is enabled only when the trimmed
     * text is non-empty, so typing "   " keeps it disabled.
     */
    public void etPinChanged() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))) {
            btReNameDevice.setEnabled(false);
        } else {
            btReNameDevice.setEnabled(true);
        }
    }

    @OnClick({R.id.img_left, R.id.bt_rename_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_rename_device:
                // The trimmed text is sent, so "  Hall  " is saved as "Hall".
                reqRenameDevice(AppUtils.getTextTrim(etDeviceName));
                break;
        }
    }

    /**
     * The dialog is shown before the request, and every success and failure path reaches
     * afterRename, which dismisses it. isAirCondition is checked before is1Device, so a subDomain
     * matching both goes to the air-condition backend.
     */
    private void reqRenameDevice(String deviceName) {
        progressDialog.show();
        if (DeviceManger.gainInstance().isAirCondition(subDomain)) {
            airConditionPresenter.reNameDevice(greeDeviceId, deviceName, new GreeImpl.CommonCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // Only the air-condition branch also records the new name in
                    // AirCondtionConstant, and it does so before the screen finishes.
                    AirCondtionConstant.setDeviceName(deviceName);
                    afterRename(true, data);
                }

                @Override
                public void onFailure(String error, String msg) {
                    afterRename(false, error);
                }
            });
        } else if (DeviceManger.is1Device(subDomain)) {

            ableImpl.ableCloudRenameDevice(ableDeviceId, deviceName, new AbleImpl.CommonCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    afterRename(true, data);
                }

                @Override
                public void onFailure(String error, String msg) {
                    afterRename(false, error);
                }
            });

        } else {
            deviceImpl.renameDevice(deviceId, deviceName, new DeviceImpl.CommonCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    afterRename(true, data);
                }

                @Override
                public void onFailure(String error, String msg) {
                    afterRename(false, error);
                }
            });
        }
    }

    /**
     * Both outcomes dismiss the dialog. Success shows a fixed success text and closes the screen.
     * Failure shows the backend's error text and keeps the screen open so the user can try again.
     */
    private void afterRename(boolean isSuccess, String msg) {
        if (isSuccess) {
            progressDialog.dismiss();
            ToastHelper.showTipSuccess(R.string.mill_success);
            finish();
        } else {
            progressDialog.dismiss();
            ToastHelper.showTipError(msg);
        }
    }
}
