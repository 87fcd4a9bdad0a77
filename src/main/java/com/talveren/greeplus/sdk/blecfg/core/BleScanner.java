/*
 * Serves as the process-wide BLE scan hub. init stores a Context and fetches the adapter and LE
 * scanner, and each scan result is turned into a BleScanResult and handed to every BleScanCallback
 * registered in scanCallbacks. That map is shared with LegacyScanCallback, which does the same
 * fan-out for the older scan API. init must run before isBluetoothEnabled can return true.
 */
package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talveren.greeplus.sdk.blecfg.frame.MacAddressUtil;
import com.talveren.greeplus.sdk.util.LogUtil;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BleScanner {
    private static final String tag = BleScanner.class.getSimpleName();

    public static BleScanner instance;

    private BluetoothAdapter.LeScanCallback leScanCallback;

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean scanning = false;

    /**
     * ConcurrentHashMap lets callbacks be added or removed while a result is being dispatched. The
     * null check skips keys removed during the loop.
     */
    final ConcurrentHashMap<String, BleScanCallback> scanCallbacks = new ConcurrentHashMap<>();

    private BleScanner() {

    }

    /**
     * Creates the single instance on the first call and returns it afterwards; the instance holds
     * no Context until init is called.
     */
    public static BleScanner getInstance() {
        if (null == instance) {
            instance = new BleScanner();
        }
        return instance;
    }

    /**
     * Needs the context set by init; the adapter and LE scanner fetched here are kept in fields
     * for later use.
     */
    private void initScanner() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
    }

    /**
     * Returns false before init has found an adapter, as well as when Bluetooth is off.
     */
    public boolean isBluetoothEnabled() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        }

        return false;
    }

    /**
     * 初始化操作
     */
    public void init(Context context) {
        this.context = context;
        initScanner();
    }

    public interface BleScanCallback {
        void onBleScan(BleScanResult scanResult);
    }

    /**
     * Its constants copy the BluetoothAdapter state values, so listeners can compare states
     * without the adapter class.
     */
    public interface BleStateListener {
        int STATE_OFF = BluetoothAdapter.STATE_OFF;
        int STATE_ON = BluetoothAdapter.STATE_ON;
        int STATE_TURNING_OFF = BluetoothAdapter.STATE_TURNING_OFF;
        int STATE_TURNING_ON = BluetoothAdapter.STATE_TURNING_ON;

        void onStateChanged(int state);
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtil.e(tag, "scan failed, errorCode: " + errorCode);
            super.onScanFailed(errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Nothing is built when no callback is registered.
            if (scanCallbacks.size() == 0) {
                return;
            }
            if (scanCallbacks.size() == 0) {
                return;
            }

            BluetoothDevice device = result.getDevice();
            // Addresses are passed on colon-free and lowercase, e.g. "AA:BB:CC:DD:EE:FF" becomes
            // "aabbccddeeff"; a missing scan record becomes null.
            String address = MacAddressUtil.stripColons(device.getAddress());
            byte[] scanRecord = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            BleScanResult data
                    = new BleScanResult(address, device.getName(), result.getRssi(), scanRecord, device);
            Set<String> keys = scanCallbacks.keySet();
            // Every callback receives the same BleScanResult instance, so one callback's setter
            // calls are visible to the callbacks after it.
            for (String key : keys) {
                BleScanCallback scanCallback = scanCallbacks.get(key);
                if (scanCallback != null) {
                    scanCallback.onBleScan(data);
                }
            }
        }
    };
}
