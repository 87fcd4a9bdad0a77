/*
 * Gives one process-wide access point to the device manager and the plugin manager, both reached
 * through getInstance.
 */
package com.talveren.greeplus.sdk.corelib;

import com.talveren.greeplus.sdk.Interface.IDeviceManager;
import com.talveren.greeplus.sdk.Interface.IPluginsManger;

public class CoreLib {
	//=============================单例==================================================
	public static CoreLib getInstance() {
		return InstanceHolder.instance;
	}
	public IDeviceManager getDeviceLibInstance() {
		return InstanceHolder.deviceManager;
	}
	public IPluginsManger getPluginsManger() {
		return InstanceHolder.pluginsManager;
	}
	/**
	 * The JVM builds all three objects together, once, the first time any getter touches this
	 * class, and class initialization runs only once even across threads.
	 */
	private static class InstanceHolder{
		static final IDeviceManager deviceManager =  new DeviceManager();
		static final PluginManagerImpl pluginsManager =  new PluginManagerImpl();
		static final CoreLib instance = new CoreLib();
	}
	private CoreLib(){}

}
