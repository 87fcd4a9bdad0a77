/*
 * Adapts the older BluetoothAdapter.LeScanCallback API to BleScanner's BleScanCallback fan-out,
 * reading the scanner's shared scanCallbacks map.
 */
package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.talveren.greeplus.sdk.blecfg.frame.MacAddressUtil;

import java.util.Set;

class LegacyScanCallback implements BluetoothAdapter.LeScanCallback  {
    final BleScanner scanner;

    LegacyScanCallback(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Returns early when no callback is registered.
        if (scanner.scanCallbacks.size() == 0) {
            return;
        }

        String address = MacAddressUtil.stripColons(device.getAddress());
        // Unlike BleScanner's own callback, this result carries no BluetoothDevice, so
        // getBluetoothDevice returns null for it.
        BleScanResult data = new BleScanResult(address, device.getName(), rssi, scanRecord);
        Set<String> keys = scanner.scanCallbacks.keySet();
        for (String key : keys) {
            BleScanner.BleScanCallback scanCallback = scanner.scanCallbacks.get(key);
            if (scanCallback != null) {
                scanCallback.onBleScan(data);
            }
        }
    }
}
