package com.sydelio.millheater.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.sydelio.millheater.application.MyApplication;

public class BlueToothUtils {
    /**
     * Both fields are set when the class first loads, which needs the application context. The
     * adapter is null on hardware without Bluetooth.
     */
    private static BluetoothManager bluetoothmanger = (BluetoothManager) MyApplication.Companion.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
    private static BluetoothAdapter bluetoothadapter = bluetoothmanger.getAdapter();

    /**
     * Whether Bluetooth is supported or not
     */
    public static boolean isSupport() {
        // isOn dereferences the adapter without checking it, so callers should confirm isSupport
        // first.
        if (bluetoothadapter == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Is Bluetooth on?
     *
     * @return true, yes; false, not.
     */
    public static boolean isOn() {
        //	Whether Bluetooth is turned on or not
        if (bluetoothadapter.isEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Ask the user to make the device discoverable for 300 seconds
     */
    public static void turnOn(Context context) {
        //	Only when the advertise permission is granted (the permission exists from API 31 on)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED) {
            // Without the permission, nothing happens and the caller gets no signal.
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            // The system shows the user a prompt. The duration is in seconds.
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            context.startActivity(intent);
        }
    }
}
