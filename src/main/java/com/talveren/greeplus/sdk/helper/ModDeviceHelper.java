/*
 * Renames a device on the server. modDevice passes the user's token and id, the new name and the
 * mac to ApiManagerImpl, and relays the outcome to the caller's OnModDevListener, with onOk mapped
 * to onSuccess.
 */
package com.talveren.greeplus.sdk.helper;

import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.Interface.OnModDevListener;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;

public class ModDeviceHelper {

	public static ModDeviceHelper instance;

	/**
	 * Creates the single instance lazily on first call. modDevice is static, so it needs no
	 * instance.
	 */
	public static ModDeviceHelper getInstance() {
		if (instance == null) {
			synchronized (ModDeviceHelper.class) {
				if (instance == null) {
					instance = new ModDeviceHelper();
				}
			}
		}
		return instance;
	}

	public static void modDevice(UserInfoBean userInfo,String mac,String devName,OnModDevListener listener){
		ApiManagerImpl.getInstance().modDeviceRequest(userInfo.getGreeToken(),userInfo.getUserId(),devName,mac,new OnAPIRequestListener() {
			@Override
			public void onFail() {
				listener.onFail();
			}
			@Override
			public void onOk(String s) {
				listener.onSuccess(s);
			}
		});
	}

}
