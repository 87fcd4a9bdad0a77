/*
 * Reports on the active network through ConnectivityManager, opens the system wireless settings,
 * and tests whether a TCP host and port can be reached. The test starts a thread that connects,
 * sends one urgent byte and closes the socket. A timer started alongside it reads a shared
 * volatile flag after one second and reports success or failure to the listener.
 */
package com.talveren.greeplus.sdk.util;

import rx.Observable;
import rx.functions.Action1;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talveren.greeplus.sdk.Interface.OnRequestListener;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

/**
 * utils on network .
 */
public class NetUtil {

	private static String TAG = "NetUtil";

	private NetUtil() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * <p>
	 * Must hold <strong>android.Manifest.permission.ACCESS_NETWORK_STATE</strong>
	 * </p>
	 */
	public static boolean is3G(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		}
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();

		// True for any active network of mobile type, whatever its generation.
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
	}

	/**
	 * <p>
	 * Must hold <strong>android.Manifest.permission.ACCESS_NETWORK_STATE</strong>
	 * </p>
	 */
	public static boolean isConnected(Context context) {
		ConnectivityManager mgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr != null) {
			NetworkInfo info = mgr.getActiveNetworkInfo();
			if (info != null) {
				if (info.isConnected()
						&& info.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isWifi(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			if (networkInfo != null) {
				// Unlike isConnected, this does not check the connection state.
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					return true;
				}
			}
		}

		return false;
	}

	public static void openSetting(Activity activity) {
		// The "/" action is replaced by ACTION_VIEW below; the component sets the target to the
		// settings app's wireless screen, started with request code 0.
		final Intent intent = new Intent("/");
		final ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
		intent.setComponent(cn);
		intent.setAction(Intent.ACTION_VIEW);
		activity.startActivityForResult(intent, 0);
	}

	public static void setSocketConnectingListener(final String host, final int port, final OnRequestListener listener) {
		new SocketConnectThread(host, port, listener).start();
	}

	static class SocketConnectThread extends Thread {
		/**
		 * Volatile so the timer thread sees the value that run() writes.
		 */
		private volatile boolean connected;
		private Socket socket;
		public String host;
		public int port;
		/**
		 * Read timeout in milliseconds, set after connecting; it does not limit the connect
		 * itself.
		 */
		private int timeout = 100;

		public SocketConnectThread(String host, Integer port, final OnRequestListener listener) {
			this.host = host;
			this.port = port;

			// report the connection result after one second
			Observable.timer(1L, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
				@Override
				public void call(Long aLong) {
					if (connected) {
						listener.onOk("");
					} else {
						listener.onFail();
					}
				}
			});
		}

		@Override
		public void run() {
			try {
				LogUtil.v(TAG, "isConneting = " + connected);
				InetAddress address = InetAddress.getByName(host);
				socket = new Socket(address, port);
				socket.setKeepAlive(true);//设置心跳包
				socket.setSoTimeout(timeout);
				// Sending urgent data throws on a broken connection, which jumps to the catch and
				// leaves connected false.
				socket.sendUrgentData(0);
				socket.close();
				connected = true;
				LogUtil.v(TAG, "isConneting 2 = " + connected);
			} catch (Exception e) {
				e.printStackTrace();
				connected = false;
				if (socket != null) {
					try {
						socket.close();
					} catch (Exception ignored) {
					}
				}
				LogUtil.w(TAG, "Exception = " + e.toString());
			}
		}
	}
}
