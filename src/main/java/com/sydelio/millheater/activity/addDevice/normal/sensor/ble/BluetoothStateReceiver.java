/*
 * Filters broadcasts down to Bluetooth adapter state changes and forwards only the two settled
 * states to the registered callback; while no callback is set, every broadcast is ignored.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its callback when Bluetooth has been turned on (true) or off (false); the states in
 * between are not passed on.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    private BluetoothCallBack bluetoothCallBack;

    public void setBluetoothCallBack(BluetoothCallBack bluetoothCallBack) {
        this.bluetoothCallBack = bluetoothCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (bluetoothCallBack == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra falls back to ERROR, which matches neither branch below, so such a
        // broadcast is dropped just like the turning-on and turning-off states.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            bluetoothCallBack.turnBlueOn(true);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            bluetoothCallBack.turnBlueOn(false);
        }
    }

    public interface BluetoothCallBack {
        void turnBlueOn(boolean status);
    }
}
