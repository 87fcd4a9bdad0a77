/*
 * Serves plugin data for device models. initPluginManage keeps the given Context in a static field
 * shared by all instances. getLocalJsonHeadStatus reads an app string-array resource named after a
 * key and returns its items as a JSON array string.
 */
package com.talveren.greeplus.sdk.corelib;

import android.content.Context;
import android.graphics.Bitmap;

import com.talveren.greeplus.sdk.Interface.IPluginsManger;

import java.util.List;

public class PluginManagerImpl implements IPluginsManger{
	private static Context context;
	
	@Override
	public void initPluginManage(Context context) {
		PluginManagerImpl.context =context;
	}
	
	@Override
	public String getJsonforHeadStatus(String mid) {
		return null;
	}
	
	
	@Override
	public String getJsonforControlStatus(String mid) {
		return null;
	}
	@Override
	public String getLocalJsonHeadStatus(String key,Context context) {
		String ret = "";
		// Resources are looked up by name, an underscore plus the key. getIdentifier returns 0
		// when nothing matches, which triggers the _10001 fallback. If that one is missing too,
		// getStringArray throws.
		int arrayId = context.getResources().getIdentifier("_" + key, "array", context.getPackageName());
		if(arrayId==0) {
			arrayId = context.getResources().getIdentifier("_10001", "array", context.getPackageName());
		}
			
		String[] s = context.getResources().getStringArray(arrayId);
		final int size = s.length;
		// The string is built by hand. For items a and b, step one gives ["a", and step two
		// appends ,"b" and closes with ], giving ["a","b"]. Items are inserted as-is, and an empty
		// array returns an empty string rather than [].
		for (int i = 0; i < size; i++) {
			ret = (i==0 ? "[" : ret) + "\"" + s[i] + "\"";
			ret += (i==size-1 ? "]" : ",");

		}
		return ret;
	}

	@Override
	public String getPluginPath() {
		return null;
	}


	@Override
	public String getPluginPathByMID(String mid) {
		//获取插件路径
		return null;
	}

	@Override
	public Bitmap getDeviceIcon(String mainmid) {
		//设备图标
		return null;
	}

	@Override
	public List<String> getAllMIDlist() {
		return null;
	}

	@Override
	public String getPluginVersion(String mid) {
		return null;
	}

	@Override
	public boolean isExist(String mid) {
		return false;
	}

	@Override
	public void downloadNewPlugins(List<String> mids) {

	}

	@Override
	public String getDeviceNameByLang(String mid) {
		return null;
	}

	@Override
	public Bitmap getDeviceIcon2(String mid) {
		return null;
	}



}
