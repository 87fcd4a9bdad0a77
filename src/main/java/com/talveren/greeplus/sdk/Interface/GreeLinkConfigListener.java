/*
 * Callbacks for configuration progress: Wi-Fi switch, registration, optional Wi-Fi errors, then
 * success with uid, error or failure.
 */
package com.talveren.greeplus.sdk.Interface;

/**
 * Function: 配网结果回调
 */
public interface GreeLinkConfigListener {
    //板子成功跳转wifi连接
    void onLinkConfig();
    //注册返回成功
    void OnRegister();
    //网络
    default void onCheckWlanError(int phase, int type) {}

    void onSuccess(String uid);

    void onError(int errorCode, String msg);

    void onFail();

}
