/*
 * Declares the device operations an implementation must provide. These cover local network
 * scanning with results through OnScanDeviceListener, rebinding by MAC, and a concurrent map of
 * known DeviceBean entries keyed by string. They also cover status queries and updates,
 * synchronous sends that return response strings, key-based encryption and decryption, and one-key
 * network configuration reported through LinkConfigListener with a matching stop call.
 */
package com.talveren.greeplus.sdk.Interface;

import android.content.Context;

import com.talveren.greeplus.sdk.bean.DeviceBean;

import java.util.concurrent.ConcurrentHashMap;

public interface IDeviceManager {
    //扫描局域网设备
    public boolean StartScan(OnScanDeviceListener onScanDeviceListener);

    public boolean StopScan();

    //重新绑定设备
    public void reBindDeviceByLikeMac(String mac);

    //重新绑定设备
    public void reBindDeviceByMac(String mac);

    //查询数据列表
    public ConcurrentHashMap<String, DeviceBean> getAllDeviceList();

    //数据列表进行更新
   public void refreshDeviceList();

    public void removeDevice(String id);

    /**
     * 查询所有设备的状态
     */
    public void queryStatuesAll();

    /**
     * 查询单个设备的状态
     *
     * @param mac
     */
    public void queryStatuesSingle(String mac);

    public void queryBarCode(String barcode);

    /**
     * 修改设备的状态
     */
    public void setDeviceStates(String mac, int code);
    //发送对应命令到远端
    public String SendDataToDeviceSync(String mac, String data);
    //接收返回数据
    public String SendDataSync(String ip, int port, String command);

    //解析数据
    public String DecryptData(String encrypted);

    public  void  closeSocket();

    /**
     * Takes the key explicitly, unlike DecryptData, which receives only the encrypted text.
     */
    public String encryptData(String key, String data);

    public String decryptData(String key, String encrypted);


    //一键配网
    public void startAutoConfig(Context context, String name, String pwd, boolean SSIDHiden, LinkConfigListener greeLinkConfigListener);

    //停止一键配网
    public  void  stopAutoConfig();

    public void reBindDevices();

}
