/*
 * Network-join callbacks in the same shape as GreeLinkConfigListener, with onOk taking the uid
 * where that interface has onSuccess.
 */
package com.talveren.greeplus.sdk.Interface;

/**
 * Function: 加网接口的回调
 */
public interface OnRequestListener{
    //板子成功跳转wifi连接
    void onLinkConfig();
    //注册返回成功
    void OnRegister();
    //网络
    default void onCheckWlanError(int phase, int type) {}
    void onOk(String uid);

    void onError(int errorCode, String msg);

    void onFail();

}
