/*
 * Builds the request bodies for the cloud device-binding, renaming and unbinding calls and posts
 * them as JSON through ApiRequestHelper to paths under the static baseUrl. setServerHost has to
 * run first, because every request method concatenates baseUrl as it stands at that moment. Each
 * body carries an APIInfoBean made from the current UTC time, the app id and the app secret,
 * together with the user's token and id. The outcome reaches the caller's listener through
 * ApiRequestHelper.
 */
package com.talveren.greeplus.sdk.request;

import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.api.ApiConfig;
import com.talveren.greeplus.sdk.api.IAPIManger;
import com.talveren.greeplus.sdk.api.StringUtil2;
import com.talveren.greeplus.sdk.bean.APIInfoBean;
import com.talveren.greeplus.sdk.bean.HomeUnBindDeviceBean;
import com.talveren.greeplus.sdk.bean.ModHomeDeviceBean;
import com.talveren.greeplus.sdk.bean.SyncHomeDeviceBean;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.util.DeviceManagerUtil;
import com.talveren.greeplus.sdk.util.MD5Util;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.util.List;

public class ApiManagerImpl implements IAPIManger {
    public static String baseUrl, dispatchHost;
    public static int serverIndex;
    private static ApiManagerImpl instance;

    /**
     * Lazy singleton: the second null check inside the synchronized block stops two threads that
     * both saw null from each creating an instance.
     */
    public static IAPIManger getInstance() {
        if (instance == null) {
            synchronized (ApiManagerImpl.class) {
                if (instance == null) {
                    instance = new ApiManagerImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void bindDevHomeDeviceRequest(SyncHomeDeviceBean syncHomeDeviceBean, UserInfoBean user, OnAPIRequestListener onAPIRequestListener) {
        // The user id and Gree token come from the user object, overwriting whatever the bean
        // held.
        syncHomeDeviceBean.setApi(buildApiInfo(StringUtil.getUtcTime()));
        syncHomeDeviceBean.setUid(user.getUserId());
        syncHomeDeviceBean.setToken(user.getGreeToken());
        syncHomeDeviceBean.setDevs(syncHomeDeviceBean.getDevs());
        // check() runs only after api, uid and token are filled in, and datVc is copied back
        // through its setter only after check() returns.
        syncHomeDeviceBean.check();
        syncHomeDeviceBean.setDatVc(syncHomeDeviceBean.datVc);
        ApiRequestHelper.request(StringUtil2.concat(baseUrl, "/App/BindDev"), JsonUtil.toJson2(syncHomeDeviceBean), onAPIRequestListener);
    }

    @Override
    public void modDeviceRequest(String token, long uid, String name, String mac, OnAPIRequestListener listener) {
        ModHomeDeviceBean bean = new ModHomeDeviceBean();
        DeviceManagerUtil.getInstance().getDeviceByMac(mac);
        bean.setBrand("");
        bean.setCatalog("");
        bean.setApi(new APIInfoBean(StringUtil.getUtcTime(), ApiConfig.getAppId(), ApiConfig.getAppSecret()));
        bean.setMac(mac);
        bean.setName(name);
        bean.setToken(token);
        bean.setUid(uid);
        // The verification string joins the secret, token, uid and mac with underscores before MD5
        // hashing; for example secret s, token t, uid 42 and mac m give "s_t_42_m".
        String tmp = ApiConfig.getAppSecret() + "_" + bean.getToken() + "_" + bean.getUid() + "_" + bean.getMac();
        bean.setDatVc(MD5Util.MD5(tmp));
        ApiRequestHelper.request(StringUtil2.concat(baseUrl, "/App/ModDev"), JsonUtil.toJson2(bean), listener);
    }

    @Override
    public void setServerHost(int serverType) {
        switch (serverType) {
            case 0: {//test server
                baseUrl = "https://api-test.example";
                dispatchHost = "dispatch-test.example";
                serverIndex = serverType;
                break;
            }
            case 1: {
                baseUrl = "https://api.example";
                dispatchHost = "dispatch.example";
                serverIndex = serverType;
                break;
            }
            case 2: {//hk server
                baseUrl = "https://api-hk.example";
                dispatchHost = "dispatch-hk.example";
                serverIndex = serverType;
                break;
            }
            case 3: {//eu server
                baseUrl = "https://api-eu.example";
                dispatchHost = "dispatch-eu.example";
                serverIndex = serverType;
                break;
            }
            case 4: {//na server
                baseUrl = "https://api-na.example";
                dispatchHost = "dispatch-na.example";
                serverIndex = serverType;
                break;
            }
            case 5: {//sa server
                baseUrl = "https://api-sa.example";
                dispatchHost = "dispatch-sa.example";
                serverIndex = serverType;
                break;
            }
            case 6: {//in server
                baseUrl = "https://api-in.example";
                dispatchHost = "dispatch-in.example";
                serverIndex = serverType;
                break;
            }
            case 7: {//eb server
                baseUrl = "https://api-eb.example";
                dispatchHost = "dispatch-eb.example";
                serverIndex = serverType;
                break;
            }
            case 8: {//me server
                baseUrl = "https://api-me.example";
                dispatchHost = "dispatch-me.example";
                serverIndex = serverType;
                break;
            }
            case 9: {//au server
                baseUrl = "https://api-au.example";
                dispatchHost = "dispatch-au.example";
                serverIndex = serverType;
                break;
            }

            default:
                break;
        }
        // System properties, when present, override either value whatever the index. For example,
        // setServerHost(3) with only greeplus.api.url set keeps the eu dispatchHost but uses the
        // property as baseUrl.
        baseUrl = System.getProperty("greeplus.api.url", baseUrl);
        dispatchHost = System.getProperty("greeplus.dispatch.host", dispatchHost);
    }

    @Override
    public void unbindDevHomeDeviceRequest(String token, long uid, long homeId, List<String> macs, OnAPIRequestListener listener) {
        HomeUnBindDeviceBean bean = new HomeUnBindDeviceBean();
        APIInfoBean api = new APIInfoBean(StringUtil.getUtcTime(), ApiConfig.getAppId(), ApiConfig.getAppSecret());
        bean.api = api;
        bean.uid = uid;
        bean.token = token;
        bean.homeId = homeId;
        bean.macs = macs;
        // Called with the app secret after every field is filled and before the bean is
        // serialised.
        bean.check(ApiConfig.getAppSecret());
        ApiRequestHelper.request(StringUtil2.concat(baseUrl, "/App/UnbindHomeDev"), JsonUtil.toJson2(bean), listener);
    }

    public APIInfoBean buildApiInfo(String utcTime) {
        return new APIInfoBean(utcTime, ApiConfig.getAppId(), ApiConfig.getAppSecret());
    }
}
