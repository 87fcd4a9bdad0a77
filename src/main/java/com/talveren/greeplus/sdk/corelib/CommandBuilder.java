/*
 * Builds the JSON strings sent to devices for scan, bind, status and sub-device queries. Each
 * payload except scan is serialized, passed through the native library's strEncrypt, then wrapped
 * by buildPack in an outer envelope that carries the target id, request type and timestamp.
 */
package com.talveren.greeplus.sdk.corelib;

import android.gree.nativelib.Greelib;

import com.talveren.greeplus.sdk.bean.BindDeviceBean;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.bean.PackInfoBean;
import com.talveren.greeplus.sdk.bean.QuerySubDeviceBean;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.util.LogUtil;

public class CommandBuilder {

	private Greelib nativeLib;
	/**
	 * Target address for broadcasts, read from the greeplus.broadcast system property when set and
	 * otherwise the limited broadcast address.
	 */
	private String broadcastAddress = System.getProperty("greeplus.broadcast", "255.255.255.255");
	private int port = 7000;

	public CommandBuilder(Greelib nativeLib) {
		this.nativeLib = nativeLib;
	}
	/**
	 * Wraps an already encrypted payload. Sub-devices are addressed through their main device's
	 * mac and other devices by their own mac, and the timestamp goes into uid.
	 */
	protected String buildPack(long timestamp, DeviceBean deviceBean, String packJson, int ctype){
		PackInfoBean packInfoBean = new PackInfoBean();
		packInfoBean.setPack(packJson);
		packInfoBean.setI(ctype);
		if(deviceBean.getIsSubDev()) {
			packInfoBean.setTcid(deviceBean.getMainMac());
		}else{
			packInfoBean.setTcid(deviceBean.getMac());
		}
		packInfoBean.setUid(timestamp);
		packInfoBean.setCid("app");

		return JsonUtil.toJson2(packInfoBean);
	}

	protected String buildStatusPack(long timestamp, DeviceBean deviceBean){
		LogUtil.d("Parameters of the state 〉〉〉〉〉：",deviceBean.getStatusJsonParameter());
		// Without a private key there is nothing to encrypt with, so an empty string is returned,
		// and callers must treat it as no packet.
		if( deviceBean.getPrivateKey() == null || deviceBean.getPrivateKey().equals(""))
			return "";
		String encryptData = nativeLib.strEncrypt(deviceBean.getStatusJsonParameter(),deviceBean.getPrivateKey(), 0);
		return buildPack(timestamp, deviceBean, encryptData,0);
	}

	protected String buildBindPack(long timestamp, DeviceBean deviceBean){
		BindDeviceBean bindDeviceBean = new BindDeviceBean();
		bindDeviceBean.setMac(deviceBean.getMac());
		bindDeviceBean.setCid(deviceBean.getMac());
		// The bind request is encrypted with an empty key and mode 1, and the envelope is tagged
		// with type 1 to match.
		String encryptData=nativeLib.strEncrypt(JsonUtil.toJson2(bindDeviceBean), "", 1);
		return buildPack(timestamp, deviceBean, encryptData, 1);
	}

	protected String buildSubDevicePack(long timestamp, int i, DeviceBean deviceBean){
		QuerySubDeviceBean querySubDeviceBean = new QuerySubDeviceBean();
		querySubDeviceBean.setMac(deviceBean.getMac());
		querySubDeviceBean.setI(i);
		querySubDeviceBean.setCid(deviceBean.getCid());
		String querySubDeviceBeanjson = JsonUtil.toJson2(querySubDeviceBean);
		// Encrypted with the device's private key in mode 0, like status packs. The envelope's i
		// stays 0 while the inner i carries the caller's value.
		String enpackData = nativeLib.strEncrypt(querySubDeviceBeanjson,deviceBean.getPrivateKey(), 0);
		return buildPack(timestamp, deviceBean, enpackData, 0);
	}


	protected String buildScanPack(){
		// Sent as plain JSON with no envelope and no encryption.
		return "{\"t\":\"scan\"}";
	}


}
