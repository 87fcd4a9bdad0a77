/*
 * Asks the server for the newest firmware of a device type and reports through one
 * ConnectingCallback. checkHardwareUpgrade posts the type name with the inherited postByOkHttp,
 * routed to the ble-ota endpoint. The JSON reply is compared with the caller's version, and a
 * VersionCheckBean is passed on only when the versions differ; every other outcome passes null.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.ble;

import com.sydelio.millheater.activity.addDevice.normal.sensor.connecting.ConnectingApi;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.http.HttpUtil;
import com.sydelio.millheater.http.action.ActionCallbackListener;
import com.sydelio.millheater.utils.ILog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ConnectingImpl extends HttpUtil<ConnectingApi> {

    private ConnectingCallback callback;

    public ConnectingImpl(ConnectingCallback callback) {
        this.callback = callback;
    }

    /**
     * Each path in the success and failure handlers calls this once: a bean offers an upgrade, and
     * null means no upgrade or a failed check.
     */
    public interface ConnectingCallback {
        void getVersionCheckBean(VersionCheckBean bean);
    }

    /**
     * 检测版本
     *
     * @param deviceTypeName 设备类型名称
     * @param NowVersion     当前版本
     */
    public void checkHardwareUpgrade(String deviceTypeName, String NowVersion) {

        HttpMethods.getInstance().toastErrorMsg = false;
        // Only the type name goes into the request body; NowVersion stays local for the
        // comparison.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceTypeName", deviceTypeName);

        postByOkHttp(ConnectingApi.class, map, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Both handlers clear the shared AppConstant.baseUrl first, whether or not the
                // reply parses.
                AppConstant.baseUrl = "";
                try {
                    JSONObject object = new JSONObject(data);

                    // 去掉版本号的前两个字符
                    String firmwareVersion = object.optString("firmwareVersion");
                    // Below two characters there is no prefix to strip, so substring is never
                    // reached.
                    if (firmwareVersion.length() < 2) {
                        callback.getVersionCheckBean(null);
                        return;
                    }
                    // For example "ab1.4" yields "1.4".
                    String lastVersion = firmwareVersion.substring(2);


                    // Plain string equality: "1.4" against "1.4" gives null, but "1.4" against
                    // "1.04" offers an upgrade.
                    if (lastVersion.equals(NowVersion)) {
                        callback.getVersionCheckBean(null);
                        return;
                    }

                    VersionCheckBean bean = new VersionCheckBean();
                    VersionCheckBean.Data data1 = new VersionCheckBean.Data();
                    data1.setLastVersion(lastVersion);
                    data1.setCurrentVersion(NowVersion);
                    // This replaces the bean's default needUpgrade of 2.
                    data1.setNeedUpgrade(1);
                    data1.setPath(object.optString("path"));
                    data1.setPromotionType(0);
                    bean.setData(data1);
                    callback.getVersionCheckBean(bean);

                } catch (JSONException e) {
                    // On malformed JSON the callback receives null.
                    e.printStackTrace();
                    callback.getVersionCheckBean(null);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                AppConstant.baseUrl = "";
                ILog.p("message " + errorEvent);
                callback.getVersionCheckBean(null);
            }

        }, null, new HttpUtilCallback<ConnectingApi, String>() {
            // Sends the body built from the map to checkHardwareUpgradeNewCloud, whose reply
            // arrives as a raw String.
            @Override
            public Observable<String> getObSer(ConnectingApi httpApi, RequestBody body) {
                return httpApi.checkHardwareUpgradeNewCloud(body);
            }
        });
    }

}
