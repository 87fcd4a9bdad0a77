package com.talveren.greeplus.sdk.Interface;

/**
 * Function:
 * 一键配网时 供外部调用的接口
 */
public interface OnCfgListener {
    /**
     * 一键配网成功
     *
     * @param mac 配网设备的Mac号
     */
    void onSuccess(String mac);

    /**
     * 一键配网失败
     */
    void onFail();
}
