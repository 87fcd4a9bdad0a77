/*
 * Runs the SDK's device network-configuration flow on Android: the two init methods load the app
 * credentials and the user's home and user ids and token into static fields, then apCfg or
 * bleConfig start AP or Bluetooth configuration. A main-looper Handler ticks once a second and
 * ends the attempt as failed after CONFIG_OUT_TIME. The shared OnRequestListener forwards each
 * configuration event to the caller's GreeLinkConfigListener and cancels the ticks. MacConfigTask
 * polls each discovered MAC until it is detected, then pushes the current time to the device and
 * syncs the MAC list with the user's home. All state is static and shared across these threads,
 * and init must run before any other call.
 */
package com.talveren.greeplus.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talveren.greeplus.sdk.Interface.GreeLinkConfigListener;
import com.talveren.greeplus.sdk.Interface.LinkConfigListener;
import com.talveren.greeplus.sdk.Interface.OnDeviceUpdateListener;
import com.talveren.greeplus.sdk.Interface.OnModDevListener;
import com.talveren.greeplus.sdk.Interface.OnRequestListener;
import com.talveren.greeplus.sdk.Interface.OnScanDeviceListener;
import com.talveren.greeplus.sdk.Interface.OnUnBindHomeDevListener;
import com.talveren.greeplus.sdk.apcfg.ApConfigManager;
import com.talveren.greeplus.sdk.api.ApiConfig;
import com.talveren.greeplus.sdk.bean.APIInfoBean;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.bean.UserInfoBean;
import com.talveren.greeplus.sdk.blecfg.BleConfig;
import com.talveren.greeplus.sdk.blecfg.core.BleScanResult;
import com.talveren.greeplus.sdk.blecfg.core.BleScanner;
import com.talveren.greeplus.sdk.corelib.CoreLib;
import com.talveren.greeplus.sdk.corelib.DeviceSyncUtil;
import com.talveren.greeplus.sdk.helper.ModDeviceHelper;
import com.talveren.greeplus.sdk.net.JsonUtil;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;
import com.talveren.greeplus.sdk.unbind.HomeDeviceUnbinder;
import com.talveren.greeplus.sdk.util.AESUtil;
import com.talveren.greeplus.sdk.util.DeviceManagerUtil;
import com.talveren.greeplus.sdk.util.FileUtil;
import com.talveren.greeplus.sdk.util.LogUtil;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GreePlusSdk extends Application
{

	/**
	 * A single instance is created when the class loads; no shown method reads it.
	 */
	private static GreePlusSdk sInstance = new GreePlusSdk();
	/**
	 * Stays null until init succeeds, and is set back to null if decrypting or parsing the user
	 * info fails; apCfg and bleConfig then report onFail and do not start.
	 */
	private static UserInfoBean mUserInfoBean;
	private static APIInfoBean mAPIInfoBean;
	private static String TAG = GreePlusSdk.class.getSimpleName();
	/**
	 * Configuration timeout in milliseconds, 2 * 60 * 1000 = 120000, checked against the
	 * one-second tick count in handleMessage.
	 */
	public static final int CONFIG_OUT_TIME = 2 * 60 * 1000;
	/**
	 * True while a MacConfigTask loop should keep polling; it also stops a second task from
	 * starting while one is running.
	 */
	private static boolean mIsRun = false;
	private static Thread thread = null;
	private static GreeLinkConfigListener mGreeLinkConfigListener;
	/**
	 * MACs that DeviceManagerUtil has already reported as detected; MacConfigTask stops once this
	 * list is as long as mListMac.
	 */
	private static ArrayList<String> mListOK;
	/**
	 * MACs reported by the configuration callback, without duplicates, in the order they were
	 * found.
	 */
	private static List<String> mListMac;
	/**
	 * Passed to DeviceSyncUtil.syncDevices when MacConfigTask finishes.
	 */
	private static String mSsid;
	private static final int PROGRE_W = 0x102;
	private static final int CONFIGOK_W = 0x103;
	private static final int Register_W = 0x104;
	private static final int CONFIGFAIL_W = 0x114;

	/**
	 * Because it runs on the main looper, every tick and listener call made from this handler
	 * happens on the UI thread, whatever thread sent the message.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
			case PROGRE_W:
				// The message carries the number of seconds elapsed so far; initMessage starts it
				// at 0.
				int time_uanit = (Integer) msg.obj;
				time_uanit++;
				// Worked example: obj 119 becomes 120, and 120000 is not greater than 120000, so
				// the handler schedules one more tick; obj 120 becomes 121, and 121000 > 120000
				// fails the attempt. That is about 120 seconds after the first, immediate tick.
				if ((time_uanit * 1000) > CONFIG_OUT_TIME)
				{
					mHandler.removeMessages(PROGRE_W);
					LogUtil.w(TAG, "CONFIG_OUT_TIME:" + mIsRun);
					mIsRun = false;
					mGreeLinkConfigListener.onFail();
					CoreLib.getInstance().getDeviceLibInstance().StopScan();
					// Ends any Bluetooth session and removes pending ticks, so no further timeout
					// fires for this attempt.
					GreePlusSdk.stopBleConfig();
				}
				else
				{
					Message message = Message.obtain();
					message.what = PROGRE_W;
					message.obj = time_uanit;
					LogUtil.d(TAG, "[" + "time = " + time_uanit + " s]"
							+ "progress is running.....");
					mHandler.sendMessageDelayed(message, 1000);
				}
				break;
			case Register_W:
				LogUtil.v(TAG, "Register_W");
				break;
			// Success only cancels the pending progress ticks; the caller was already notified in
			// mListener.onOk.
			case CONFIGOK_W:
				mHandler.removeMessages(PROGRE_W);
				break;
			case CONFIGFAIL_W:
				mHandler.removeMessages(PROGRE_W);
				mGreeLinkConfigListener.onFail();
				break;
			}
		}
	};
	/**
	 * Bridges the configuration managers to the caller: every method forwards to
	 * mGreeLinkConfigListener, so that field must be set before these callbacks arrive.
	 */
	private static OnRequestListener mListener = new OnRequestListener()
	{
		@Override
		public void onLinkConfig()
		{
			LogUtil.v(TAG, "onLinkConfig");
			mGreeLinkConfigListener.onLinkConfig();
		}

		@Override
		public void onCheckWlanError(int resCode, int errCode)
		{
			mGreeLinkConfigListener.onCheckWlanError(resCode, errCode);
		}

		@Override
		public void onError(int errorCode, String errorMsg)
		{
			LogUtil.v(TAG, "onError:" + errorCode + "~~~" + errorMsg);
			mGreeLinkConfigListener.onError(errorCode, errorMsg);
		}

		@Override
		public void onOk(String data)
		{
			mGreeLinkConfigListener.onSuccess(data);
			mHandler.removeMessages(PROGRE_W);
			mHandler.removeMessages(CONFIGFAIL_W);
			// Clears every pending message on the handler, ticks included, before the single
			// CONFIGOK_W below is queued.
			mHandler.removeCallbacksAndMessages(null);
			LogUtil.v(TAG, "onSuccess");
			Message message = Message.obtain();
			message.what = CONFIGOK_W;
			message.obj = 0;
			mHandler.sendMessage(message);
			CoreLib.getInstance().getDeviceLibInstance().StopScan();
		}

		@Override
		public void OnRegister()
		{
			LogUtil.v(TAG, "OnRegister");
			mGreeLinkConfigListener.OnRegister();
			Message message = Message.obtain();
			message.what = Register_W;
			message.obj = 0;
			mHandler.sendMessage(message);
		}

		@Override
		public void onFail()
		{
			LogUtil.v(TAG, "onFail");
			Message message = Message.obtain();
			message.obj = message;
			message.arg1 = 0x65;
			message.what = CONFIGOK_W;
			mHandler.removeMessages(PROGRE_W);
			mHandler.sendMessage(message);
			mGreeLinkConfigListener.onFail();
			CoreLib.getInstance().getDeviceLibInstance().StopScan();
			// Clearing the flag also ends any running MacConfigTask loop after its current pass.
			mIsRun = false;
		}
	};

	private String host;
	private static  Context mContext;

	/**
	 * Polls one MAC on a background thread until every discovered MAC is detected, until mIsRun is
	 * cleared, or until an exception occurs.
	 */
	private static class MacConfigTask implements Runnable
	{
		String mMac;

		MacConfigTask(String mac)
		{
			mMac = mac;
		}

		@Override
		public void run()
		{
			while (mIsRun)
			{
				try
				{
					CoreLib.getInstance().getDeviceLibInstance()
							.reBindDeviceByMac(mMac);
					LogUtil.i(TAG, "reBindDeviceByMac");
					CoreLib.getInstance().getDeviceLibInstance()
							.queryBarCode(mMac);
					Thread.sleep(100);

					// The size is read once per pass, so MACs added to mListMac during the scan
					// are only checked on the next pass.
					int size = mListMac.size();
					for (int i = 0; i < size; i++)
					{
						String mac = mListMac.get(i);
						DeviceManagerUtil.getInstance().getDeviceByMac(mac);

						boolean isAdd = DeviceManagerUtil.getInstance()
								.detectDevice(mac);
						LogUtil.v(TAG, "isAdd:" + isAdd);
						if (isAdd && !mListOK.contains(mac))
						{
							LogUtil.v(TAG, "The configuration is successful: "
									+ mac);
							mListOK.add(mac);

							// At most one newly detected MAC is recorded per pass; the outer loop
							// then runs again after another rebind and 100 ms sleep.
							break;
						}

					}

					if (mListOK.size() == mListMac.size())
					{
						break;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					LogUtil.e(TAG, e.toString());
					// Any failure stops the loop, but the time command, OnRegister and device sync
					// below still run.
					mIsRun = false;
				}

			}
			// Runs after the loop exits for any reason; it sends the current time to the first
			// discovered MAC and then reports registration and syncs the home's devices.
			CoreLib.getInstance()
					.getDeviceLibInstance()
					.SendDataToDeviceSync(
							mMac,
							"{\"t\":\"cmd\",\"opt\":[\"time\"],\"p\":[\""
									+ StringUtil.getMarkTime() + "\"]}");
			mListener.OnRegister();
			DeviceSyncUtil.syncDevices(mListMac, mSsid, mUserInfoBean,
					mListener);
			LogUtil.i(TAG, "GreeDeviceSyncUtil.configFinish");
		}
	}

	/**
	 * The callback adds each reported MAC once and starts one MacConfigTask for the first MAC in
	 * the list; later MACs are only added to the list for the running task to check.
	 */
	private static LinkConfigListener getConfigCallback()
	{
		LinkConfigListener listener = new LinkConfigListener()
		{
			@Override
			public void onSuccess(int type, String mac)
			{
				LogUtil.i(TAG, "stopAutoConfig");
				if (!mListMac.contains(mac))
				{
					LogUtil.v(TAG, "find mac:" + mac);

					mListMac.add(mac);
				}

				if (!mIsRun)
				{
					mIsRun = true;
					MacConfigTask task = new MacConfigTask(mListMac.get(0));
					thread = new Thread(task);
					thread.start();
				}
			}

			@Override
			public void onError(int errorCode, String errorMsg)
			{

			}
		};
		return listener;
	}

	/**
	 * Initialises the SDK from encrypted app info and user info.
	 *
	 * @param context
	 */
	public static void init(String appInfo, String userInfo, Context context)
	{
		// The application context is kept so the static fields do not hold an Activity.
		mContext = context.getApplicationContext();
		mListOK = new ArrayList<String>();
		mListMac = new ArrayList<String>();
		try
		{
			byte[] appInfoBytes = AESUtil.base64Decode(appInfo);
			// App info is Base64 text whose AES/PKCS7 plaintext is JSON with appId, appKey,
			// thirdId and secretKey; a missing key throws and lands in the catch below.
			String appInfoDecrypt = AESUtil.decryptPKCS7(appInfoBytes,
					"YOUR_16_BYTE_KEY".getBytes());
			JSONObject appJson = new JSONObject(appInfoDecrypt);
			mAPIInfoBean = new APIInfoBean(appJson.getString("appId"),
					appJson.getString("appKey"));
			mAPIInfoBean.setAppId(appJson.getString("appId"));
			mAPIInfoBean.setAppKey(appJson.getString("appKey"));
			ApiConfig.setAppKey(appJson.getString("appKey"));
			ApiConfig.setAppId(appJson.getString("appId"));
			ApiConfig.setThirdId(appJson.getString("thirdId"));

			byte[] userInfoBytes = AESUtil.base64Decode(userInfo);
			// User info is decrypted with the secretKey from the app info, so it cannot be read
			// unless the app info step succeeded.
			String userInfoDecrypt = AESUtil.decryptPKCS7(userInfoBytes,
					appJson.getString("secretKey").getBytes());
			mUserInfoBean = JsonUtil.fromJson2(userInfoDecrypt,
					UserInfoBean.class);
			mUserInfoBean.setHomeId(mUserInfoBean.getHomeId());
			mUserInfoBean.setUserId(mUserInfoBean.getUserId());
			mUserInfoBean.setGreeToken(mUserInfoBean.getGreeToken());

		}
		catch (Exception e)
		{
			e.printStackTrace();
			mUserInfoBean = null;
		}
		// Runs even if decryption failed, so plugin setup does not depend on valid credentials.
		CoreLib.getInstance().getPluginsManger().initPluginManage(mContext);
	}

	/**
	 * Initialises the SDK from a token, home id and user id.
	 *
	 * @param context
	 */
	public static void init(
			String token,
			long homeId,
			long userId,
			Context context)
	{
		// Resets the MAC lists just like the encrypted init; calling either init during a
		// configuration clears its progress.
		mContext = context.getApplicationContext();
		mListOK = new ArrayList<String>();
		mListMac = new ArrayList<String>();
		ApiConfig.setAppKey("YOUR_APP_KEY");
		ApiConfig.setAppId("YOUR_APP_ID");
		mAPIInfoBean = new APIInfoBean("YOUR_APP_ID", "YOUR_APP_KEY");
		mAPIInfoBean.setAppId("YOUR_APP_ID");
		mAPIInfoBean.setAppKey("YOUR_APP_KEY");

		mUserInfoBean = new UserInfoBean();
		mUserInfoBean.setHomeId(homeId);
		mUserInfoBean.setUserId(userId);
		mUserInfoBean.setGreeToken(token);
		CoreLib.getInstance().getPluginsManger().initPluginManage(mContext);
	}

	/**
	 *
	 * Set the environment
	 *
	 * @param i
	 *            server selector passed to the API manager
	 *
	 */
	public static void setServer(int i)
	{
		// Each SSL setup exception is only printed, so the server host is still set even when
		// certificate loading fails; mContext must already be set by init.
		try
		{
			FileUtil.initSSL(mContext);
			FileUtil.initSocketSSL(mContext);
		}
		catch (CertificateException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (KeyStoreException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		catch (KeyManagementException e)
		{
			e.printStackTrace();
		}
		ApiManagerImpl.getInstance().setServerHost(i);
	}

	public static void startUpdate(final Context context)
	{
		// Scanning runs on a new thread on each call, feeding scan results into
		// DeviceManagerUtil.updateList.
		Thread t = new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				CoreLib.getInstance().getDeviceLibInstance()
						.StartScan(new OnScanDeviceListener()
						{

							@Override
							public void OnTokenFailed()
							{

							}

							@Override
							public void OnScanDevice(
									ConcurrentHashMap<String, DeviceBean> listHashMap)
							{
								DeviceManagerUtil.getInstance().updateList(
										listHashMap, context);
							}
						});
			}
		});
		t.start();
		// Each call also registers another update listener whose callback is empty.
		DeviceManagerUtil.getInstance().addUpdateListener(
				new OnDeviceUpdateListener()
				{

					@Override
					public void onUpdate(ConcurrentHashMap<String, DeviceBean> map)
					{

					}
				});
	}

	public static void apCfg(
			String ssid,
			String pwd,
			String ourMac,
			Context context,
			GreeLinkConfigListener listener)
	{
		// A null user means init failed or never ran; the caller is told at once and nothing
		// starts.
		if (mUserInfoBean == null)
		{
			listener.onFail();
			return;
		}
		startUpdate(context);
		ApConfigManager.getInstance().startConnect(ssid, pwd, ourMac,
				mUserInfoBean, context, mListener);
		// The listener is stored before onLinkConfig is forwarded, so that first event reaches
		// this caller.
		mGreeLinkConfigListener = listener;
		mListener.onLinkConfig();
		initMessage();
	}

	/**
	 * Queues the first tick with zero elapsed seconds; handleMessage reschedules each following
	 * tick every second until timeout or cancellation.
	 */
	private static void initMessage()
	{
		Message message = Message.obtain();
		message.what = PROGRE_W;
		message.obj = 0;
		mHandler.sendMessage(message);
	}

	/**
	 *
	 * Starts Bluetooth network configuration of the scanned device and the
	 * progress timer.
	 *
	 */
	public static void bleConfig(
			BleScanResult b,
			String ssid,
			String pwd,
			GreeLinkConfigListener listener)
	{
		if (mUserInfoBean == null)
		{
			listener.onFail();
			return;
		}
		BleScanner.getInstance().init(mContext);
		mGreeLinkConfigListener = listener;
		// Stops any earlier Bluetooth session and its ticks before starting this one, so only one
		// timer runs.
		GreePlusSdk.stopBleConfig();
		BleConfig.getInstance().startBleConfig(
				mContext,
				mUserInfoBean,
				b,
				ssid,
				pwd,
				mListener);
		mListener.onLinkConfig();
		initMessage();

	}

	/**
	 *
	 * Stops Bluetooth configuration and the progress timer.
	 */
	public static void stopBleConfig()
	{
		BleConfig.getInstance().stopBleConfig();
		if (mHandler != null)
			mHandler.removeMessages(PROGRE_W);
	}

	/**
	 * 
	 * Modifies a device of the current user.
	 */
	public static void modDev(
			String key,
			String name,
			OnModDevListener mod_listener)
	{
		// The device change is made under the user loaded by init.
		ModDeviceHelper.getInstance();
		ModDeviceHelper.modDevice(
				mUserInfoBean,
				key,
				name,
				mod_listener);
	}

	/**
	 * 
	 * Unbinds a device from the current user's home.
	 */

	public static void unbindHomeDev(
			String key,
			OnUnBindHomeDevListener listener)
	{
		// The single key is wrapped in a list because the unbinder takes a list of devices.
		List<String> devList = new ArrayList<String>();
		devList.add(key);
		HomeDeviceUnbinder.getInstance();
		HomeDeviceUnbinder.unbindHomeDevice(mUserInfoBean, devList, listener);
	}

	/**
	 *
	 * Resends the router SSID and password to the device being configured
	 * and restarts the progress timer.
	 *
	 * @param ssid
	 * @param pwd
	 */
	public static void resumeBleConfigWithNewRouteInfo(String ssid, String pwd)
	{
		BleConfig.getInstance().reSendRouteInfo(ssid, pwd);
		if (mHandler != null)
		{
			// Any pending tick is dropped and a new count starts at 0 after one second, so the
			// resumed attempt gets a fresh timeout window of about two minutes.
			mHandler.removeMessages(PROGRE_W);
			Message message = Message.obtain();
			message.what = PROGRE_W;
			message.obj = 0;
			mHandler.sendMessageDelayed(message, 1000);
		}
	}

}
