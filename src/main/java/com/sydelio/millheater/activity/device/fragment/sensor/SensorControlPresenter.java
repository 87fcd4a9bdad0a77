/*
 * Presenter for a sensor control screen: it builds milltype ACMsg requests, sends them through the
 * ApiServiceManager singleton and reports results to a view-side Callback. Device loading is
 * delegated to a DeviceImpl created with each presenter. The LED request opens the progress dialog
 * through Callback, and both network requests dismiss it on success and on failure. LED outcomes
 * also go to a per-call LDECallback, while a successful settings query ends with
 * gainSensorSettingBean. Failures are shown as an error toast.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanSensorSetting;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class SensorControlPresenter {

    /**
     * View side that receives dialog and settings events, shared by every request this presenter
     * sends.
     */
    private Callback callback;
    private DeviceImpl deviceImpl;

    public SensorControlPresenter(Callback callback) {
        this.callback = callback;
        deviceImpl = new DeviceImpl();
    }


    /**
     * 加载设备信息
     */
    public void selectDevice2020(String areaId, String adminId, DeviceImpl.CommonCallback callback) {
        // Only areaId is passed on, and results reach the caller's own callback rather than the
        // presenter's Callback.
        deviceImpl.getDeviceData(areaId, callback);
    }

    /**
     * 发送 传感器LED开关
     */
    public void sendSensorLED(int ledType, LDECallback ldeCallback) {
        callback.showProgressDialog();
        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("sendSensorLED");
        // The device id is read from DeviceActivity's static field, so the request uses whatever
        // that field holds at call time.
        acMsg.put("deviceId", DeviceActivity.deviceId);
        // ledType is sent unchanged under the chargeLed key.
        acMsg.put("chargeLed", ledType);

        ILog.p("sendSensorLED req=" + acMsg.toString());
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String netDate) {
                callback.dismissDialog();
                ILog.p("sendSensorLED success " + netDate.toString());
                ldeCallback.controlSensorLedSuccess();
            }

            @Override
            public void loadFormNetFailure(String errorMessage) {
                callback.dismissDialog();
                ToastHelper.showTipError(errorMessage);
                ldeCallback.controlSensorLedFail();
            }
        });
    }

    /**
     * 请求查询 传感器设置
     */
    public void reqQuerySensorSetting(String deviceId) {
        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("querySensorSetting");
        acMsg.put("deviceId", deviceId);

        ILog.p("querySensorSetting req=" + acMsg.toString());
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String netDate) {
                callback.dismissDialog();
                ILog.p("querySensorSetting success " + netDate.toString());
                // The raw response is parsed into BeanSensorSetting, and only its data part goes
                // to the view.
                BeanSensorSetting sensorSetting = JsonUtils.fromJsonToO(netDate.toString(), BeanSensorSetting.class);
                BeanSensorSetting.DataBean data = sensorSetting.getData();
                callback.gainSensorSettingBean(data);
            }

            @Override
            public void loadFormNetFailure(String errorMessage) {
                callback.dismissDialog();
                ToastHelper.showTipError(errorMessage);
            }
        });
    }


    public interface Callback {

        void showProgressDialog();

        void dismissDialog();

        /**
         * 获取传感器设置 bean
         */
        void gainSensorSettingBean(BeanSensorSetting.DataBean data);
    }

    /**
     * sendSensorLED calls controlSensorLedSuccess on its success path and controlSensorLedFail
     * after showing the error toast.
     */
    public interface LDECallback {

        void controlSensorLedSuccess();

        void controlSensorLedFail();
    }
}
