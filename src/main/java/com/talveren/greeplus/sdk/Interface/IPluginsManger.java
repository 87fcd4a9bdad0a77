/*
 * Declares plugin management keyed by mid and by device type. It covers initialisation with a
 * Context, checks and downloads for mid folders, and version and path lookups. It also covers JSON
 * descriptions of control and display status, device icons as Bitmaps, and language-dependent
 * device names.
 */
package com.talveren.greeplus.sdk.Interface;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public interface IPluginsManger {
    //初始化插件相关
    public void initPluginManage(Context context);
    //判断是否含有相关的mid文件夹
    public boolean isExist(String mid);
    // 根据mid下载最新的插件
    public void downloadNewPlugins(List<String> midList);

    public String getPluginVersion(String mid);
    //查询控制列表和名称
    public String getJsonforControlStatus(String deviceType);

    //查询界面图标列表和名称
    public String getJsonforHeadStatus(String deviceType);

    /**
     * Unlike getJsonforHeadStatus, takes a Context as well as the device type.
     */
    public String getLocalJsonHeadStatus(String deviceType,Context context);

    public String getPluginPath();

    //    根据mid获取插件路径
    public  String getPluginPathByMID(String mid);

//    获取所有mid列表
public  List<String> getAllMIDlist();

    /**
     * 获取对应的wifi头像
     * @param deviceType
     * @return
     */
    public Bitmap getDeviceIcon(String deviceType);

    //获取对应的界面图标
    Bitmap getDeviceIcon2(String deviceType);

    /**
     * 根据语言设备对应的名称
     * @param deviceType
     * @return
     */
    public String getDeviceNameByLang(String deviceType) ;
}
