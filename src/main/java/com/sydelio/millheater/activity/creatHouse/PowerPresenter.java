/*
 * Sets a device's maximum heater power through DeviceImpl.deviceControlGen3ForApp and runs the
 * wattage dialog that lets the user pick that power. reqPower builds the request body.
 * convectionMax1500SetPower sends a fixed 1500 without any UI, while panelSetPower and
 * panelSetPowerNewUI show DialogWattage and send the chosen value when the user confirms. The
 * power field is shared across calls: it keeps the last confirmed or cancelled choice and seeds
 * the next dialog, and onDestroy clears it.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.app.Activity;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DialogWattage;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.data.localBean.PowerBean;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerPresenter {
    private String power;
    private DialogWattage dialogWattage;
    private DeviceImpl deviceImpl = new DeviceImpl();

    public void reqPower(String from,String domainid, final int grade, String maxPower, final int chargeStatus, String MacAddr, final DeviceImpl.CommonCallback setSettingListener){
        ILog.p(from+" setDeviceGrade deviceId "+domainid +" grade "+grade+" power "+maxPower+" status "+chargeStatus);
        // The body holds deviceType from DeviceManger.gainParentType(MacAddr), enabled set to
        // true, and settings parsed from BaseDevicePresent's max_heater_power string. grade and
        // chargeStatus reach only the log line above.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceType", DeviceManger.gainParentType(MacAddr));
            jsonObject.put("enabled",true);
            // maxPower must be a decimal integer such as "1500". Otherwise Integer.parseInt throws
            // NumberFormatException, which the JSONException catch does not handle.
            String gainSettingStr = BaseDevicePresent.getInstance().gainSettingStr("max_heater_power",Integer.parseInt(maxPower));
            jsonObject.put("settings", new JSONObject(gainSettingStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException was caught above, the body is still sent with whatever keys were put
        // before it.
        deviceImpl.deviceControlGen3ForApp(domainid,jsonObject.toString(),setSettingListener);
    }
    public void onDestroy(){
        if(dialogWattage!=null){
            dialogWattage.disMiss();
        }
        // An empty power makes the next dialog open with no preset value.
        power="";
    }
    public void convectionMax1500SetPower(final String deviceId, final String macAddress, final PanelSetPowerListener panelSetPowerListener){
        // Grade, charge status and power are fixed at 0, 0 and "1500", and the same values are
        // passed to the listener on both outcomes.
        reqPower("PowerPresenter_panelSetPower",deviceId,0,"1500",0,macAddress,new DeviceImpl.CommonCallback(){
            @Override
            public void onSuccess(String response, String select2020) {
                ILog.p("acMsg "+response);
                panelSetPowerListener.setPower(true,deviceId,0,"1500");
            }

            @Override
            public void onFailure(String error, String select2020) {
                ILog.p("acMsg ACException"+error);
                panelSetPowerListener.setPower(false,deviceId,0,"1500");
            }
        });
    }

    /**
     * Description:
     * @param activity
     * @param deviceId
     * @param macAddress  来自于信息的domainId
     * @param panelSetPowerListener
     */
    public void panelSetPower(final Activity activity,final String deviceId,final String macAddress,
                              final PanelSetPowerListener panelSetPowerListener) {
        // deviceId becomes domainId0, the id the request is sent to and reported back with.
        // macAddress becomes domainId, which is used for the type lookup and handed to the dialog.
        panelSetPowerNewUI(activity,deviceId,macAddress,panelSetPowerListener);
    }
    /**
     * Description: 面板设置功率
     * @param activity
     * @param domainId0
     * @param domainId 来自于信息的domainId
     * @param panelSetPowerListener
     */
    public void panelSetPowerNewUI(final Activity activity, final String domainId0,final String domainId, final PanelSetPowerListener panelSetPowerListener) {
        // The dialog and its callback are rebuilt on every call, so the callback holds this call's
        // activity, ids and listener. Only power carries over from an earlier call.
        if (dialogWattage != null) {
            dialogWattage.disMiss();
            dialogWattage = null;
        }
        if (dialogWattage == null) {
            dialogWattage = new DialogWattage(activity).builder(new DialogWattage.Callback() {
                @Override
                public String gainDomainId() {
                    return domainId;
                }

                @Override
                public void checked(final PowerBean powerBean) {
                    // The progress dialog cannot be cancelled by the user, so it stays up until
                    // one of the callbacks below dismisses it.
                    final CustomProgressDialog progressDialog = CustomProgressDialog.createDialog(activity);
                    progressDialog.setMessage(activity.getString(R.string.mill_loading));
                    progressDialog.setCancelable(false);
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    // The choice is stored before sending, so a failed request still reports it to
                    // the listener and leaves it as the preset for the next dialog.
                    power = powerBean.getPower();
                    reqPower("PowerPresenter_panelSetPower",domainId0,0,power,0,domainId, new DeviceImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String response, String select2020) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Both outcomes close the progress dialog and the wattage dialog
                            // before telling the listener.
                            dialogWattage.disMiss();
                            ILog.p("acMsg " + response);
                            if (DeviceManger.gainInstance().is3Device(domainId)) {
                                panelSetPowerListener.setPower(true,domainId0, 0, power);
                            } else {
                                panelSetPowerListener.setPower(true,domainId0, 0, power);
                            }
                        }
                        @Override
                        public void onFailure(String error, String select2020) {
                            ILog.p("acMsg ACException" + error);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            dialogWattage.disMiss();
                            if (DeviceManger.gainInstance().is3Device(domainId)) {
                                panelSetPowerListener.setPower(false,domainId0, 0, power);
                            } else {
                                panelSetPowerListener.setPower(false,domainId0, 0, power);
                            }
                        }
                    });

                }

                @Override
                public void clickCancel(PowerBean powerBean) {
                    // A cancel with a non-null selection still keeps that value as the next
                    // preset; with null, the previous power stays.
                    if (powerBean != null) {
                        power = powerBean.getPower();
                    }
                    dialogWattage.disMiss();
                    panelSetPowerListener.setPowerCancel();
                }
            });
        }
        // power is null before any selection in this presenter and empty after onDestroy;
        // otherwise it holds the last picked value.
        dialogWattage.show(power);
    }
    public interface PanelSetPowerListener {
        void setPower(boolean result,String deviceId, int grade, String powerStr);
        void setPowerCancel();
    }
    public interface SocketSetPowerListener {
        void setPower(boolean result);
        void setPowerCancel();
    }
}
