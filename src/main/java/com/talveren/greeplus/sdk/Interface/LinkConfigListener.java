/*
 * Configuration result callbacks: code with MAC on success, error code with message.
 */
package com.talveren.greeplus.sdk.Interface;

/**
 * Function: 配网结果回调
 */
public interface LinkConfigListener {
    //返回mac，200为成功
    public void onSuccess(int code, String mac);

    public void onError(int code, String msg);

}
