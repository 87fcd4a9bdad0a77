/*
 * Sends a request to unbind a list of devices from a home and passes the outcome to the caller.
 * The static unbindHomeDevice takes the token, user id and home id from the user bean and sends
 * them, with the device list, to the API manager. It then turns the manager's OK and fail
 * callbacks into calls on the unbind listener. The lazily created singleton is not needed for that
 * call.
 */
package com.talveren.greeplus.sdk.unbind;

import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.Interface.OnUnBindHomeDevListener;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;

import java.util.List;

public class HomeDeviceUnbinder {
    private static HomeDeviceUnbinder instance;

    /**
     * Checks once without the lock and again inside it, so only the first caller creates the
     * instance.
     */
    public static HomeDeviceUnbinder getInstance() {
        if (instance == null) {
            synchronized (HomeDeviceUnbinder.class) {
                if (instance == null) {
                    instance = new HomeDeviceUnbinder();
                }
            }
        }
        return instance;
    }

    /**
     * The bean is used at once, and the listener inside both callbacks, so neither may be null.
     */
    public static void unbindHomeDevice(UserInfoBean userInfoBean, List<String> list, final OnUnBindHomeDevListener listener) {
        ApiManagerImpl
                .getInstance()
                .unbindDevHomeDeviceRequest(userInfoBean.getGreeToken(), userInfoBean.getUserId(),
                        userInfoBean.getHomeId(), list, new OnAPIRequestListener() {
                            @Override
                            public void onOk(String resultData) {
                                listener.onSuccess(resultData);
                            }

                            @Override
                            public void onFail() {
                                listener.onFail();
                            }
                        });
    }
}
