/*
 * Wraps one Android BLE GATT connection. initialize obtains the adapter, connect opens or reuses a
 * BluetoothGatt, and the inner GattCallback turns system callbacks into numeric connection states
 * and event codes. Those are posted to a single BluetoothGattListener on the main thread. After a
 * link comes up, the callback starts service discovery and arms a 3-second watchdog that
 * reconnects once or gives up, while disconnects with status 133 or 62 are retried up to three
 * times. The retry counters, discoveryStatus and discoveryCount are shared between the callback
 * thread and that main-thread watchdog, and initialize must run before connect, writes or
 * notification setup, since all of them check for a non-null adapter.
 */
package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talveren.greeplus.sdk.blecfg.frame.MacAddressUtil;
import com.talveren.greeplus.sdk.util.LogUtil;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.lang.reflect.Method;
import java.util.UUID;

public class BleCommunicator {
    private static final String tag = BleCommunicator.class.getSimpleName();
    private final Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private BluetoothGatt bluetoothGatt;
    private String deviceAddress;
    private BluetoothGattListener gattListener;
    /**
     * Set to 0 for disconnected, 1 when a connect attempt has started and 2 once connected,
     * matching the codes passed to the listener.
     */
    private int connectionState = 0;
    private final Handler mainHandler;
    /**
     * Last status from onServicesDiscovered; reset to -1 each time discovery is started so the
     * watchdog can tell whether a result arrived for that attempt.
     */
    private int discoveryStatus = -1;
    /**
     * One callback instance serves every BluetoothGatt this object opens, so it works from the
     * outer deviceAddress and bluetoothGatt fields rather than from state of its own.
     */
    private final BluetoothGattCallback gattCallback = new BleCommunicator.GattCallback();
    /**
     * Counts connections that reached service discovery; the watchdog reconnects while it is below
     * 2, and it is reset to 0 when the watchdog gives up or a disconnect is handled.
     */
    private int discoveryRetries = 0;
    /**
     * Reconnect attempts after a disconnect with status 133 or 62; capped at 3 and reset on a
     * normal disconnect.
     */
    private int connectRetries = 0;
    /**
     * Successful discoveries since the last successful descriptor write; once it is above 2 the
     * watchdog reports state 0 to the listener.
     */
    private int discoveryCount = 0;

    public BleCommunicator(Context context) {
        this.context = context;
        // Main-looper handler that delivers every listener call and runs the discovery watchdog on
        // the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Calls the non-public BluetoothGatt refresh method by reflection to drop the cached service
     * table; returns false when there is no gatt or when the lookup or the call throws.
     */
    public boolean refreshGattCache() {
        if (this.bluetoothGatt != null) {
            try {
                Method localMethod = this.bluetoothGatt.getClass().getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    return ((Boolean) localMethod.invoke(this.bluetoothGatt, new Object[0])).booleanValue();
                }
            } catch (Exception localException) {
                LogUtil.i(tag, "An exception occured while refreshing device");
            }
        }
        return false;
    }

    /**
     * Releases the GATT client and clears the field, so a later connect creates a fresh connection
     * instead of reusing this one.
     */
    public void closeGatt() {
        if (null == this.bluetoothGatt) {
            return;
        }
        this.bluetoothGatt.close();
        this.bluetoothGatt = null;
    }

    /**
     * Only requests the disconnect; the gatt stays open, and the outcome arrives through
     * onConnectionStateChange.
     */
    public void disconnect() {
        if (this.bluetoothAdapter != null && this.bluetoothGatt != null) {
            this.bluetoothGatt.disconnect();
        } else {
            LogUtil.i(tag, "BluetoothAdapter not initialized");
        }
    }

    public BluetoothDevice getConnectedDevice() {
        return this.bluetoothGatt == null ? null : this.bluetoothGatt.getDevice();
    }

    /**
     * The manager is looked up once and cached, but the adapter is fetched again on every call;
     * returns false if either one is unavailable.
     */
    public boolean initialize() {
        if (this.bluetoothManager == null) {
            this.bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (this.bluetoothManager == null) {
                LogUtil.i(tag, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        if (this.bluetoothAdapter == null) {
            LogUtil.i(tag, "Unable to obtain a BluetoothAdapter.");
            return false;
        } else {
            return true;
        }
    }

    public void setGattListener(BluetoothGattListener gattListener) {
        this.gattListener = gattListener;
    }

    /**
     * Takes a MAC without colons, e.g. "aabbccddeeff", which addColons turns into
     * "AA:BB:CC:DD:EE:FF". A true result only means the attempt has started; progress reaches the
     * listener through GattCallback.
     */
    public boolean connect(String address) {
        if (this.bluetoothAdapter != null && address != null) {
            LogUtil.i(tag, "init reconnection times --->>" + discoveryRetries);
            String addressWithColons = MacAddressUtil.addColons(address);
            // The open gatt is reused only when it belongs to the same address; after closeGatt
            // the field is null, so every retry goes to the branch that calls connectGatt.
            if (this.deviceAddress != null && addressWithColons.equals(this.deviceAddress) && this.bluetoothGatt != null) {
                LogUtil.i(tag, "Trying to use an existing mBluetoothGatt for connection.");
                if (this.bluetoothGatt.connect()) {
                    this.connectionState = 1;
                    return true;
                } else {
                    return false;
                }
            } else {
                BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(addressWithColons);
                if (null == device) {
                    LogUtil.i(tag, "Device not found.  Unable to connect.");
                    return false;
                }

                // autoConnect false asks for a direct connection, and TRANSPORT_LE forces the
                // low-energy transport on dual-mode devices.
                this.bluetoothGatt = device.connectGatt(this.context, false, this.gattCallback, BluetoothDevice.TRANSPORT_LE);
                if (null == this.bluetoothGatt) {
                    LogUtil.i(tag, "can not get BluetoothGatt instance through the BluetoothDevice instance");
                    return false;
                } else {
                    LogUtil.i(tag, "Trying to create a new connection.");
                    // The stored address keeps the colon form; the callbacks strip it again before
                    // handing it to the listener or back to connect.
                    this.deviceAddress = addressWithColons;
                    this.connectionState = 1;
                    return true;
                }


            }
        } else {
            LogUtil.i(tag, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
    }

    /**
     * Queues the write and returns nothing; a successful write is reported later as event 6 from
     * onCharacteristicWrite.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic gatCharacteristic) {
        if (this.bluetoothAdapter != null && this.bluetoothGatt != null) {
            this.bluetoothGatt.writeCharacteristic(gatCharacteristic);
        } else {
            LogUtil.w(tag, "BluetoothAdapter not initialized");
        }
    }

    /**
     * Enabling turns on local notification routing and then writes ENABLE_NOTIFICATION_VALUE to
     * the descriptor found under GattDescriptorUuids.CCCD_UUID, so the peripheral starts sending.
     * Disabling only changes the local routing and writes no descriptor.
     */
    public void setNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (this.bluetoothAdapter != null && this.bluetoothGatt != null && characteristic != null) {
            this.bluetoothGatt.setCharacteristicNotification(characteristic, enable);
            if (enable) {

                BluetoothGattDescriptor clientCharacteristicConfig = characteristic.getDescriptor(GattDescriptorUuids.CCCD_UUID);
                if (null == clientCharacteristicConfig) {
                    LogUtil.v(tag, "characteristic-->" + characteristic.getUuid() + " no client characteristic config descriptor");
                    return;
                }

                clientCharacteristicConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // Completion arrives in onDescriptorWrite, which reports event 8 and resets
                // discoveryCount.
                this.bluetoothGatt.writeDescriptor(clientCharacteristicConfig);
            }
        } else {
            LogUtil.w(tag, "BluetoothAdapter not initialized");
        }
    }

    /**
     * Returns null when there is no gatt or when the service has not been discovered on it.
     */
    public BluetoothGattService getService(UUID uuid) {
        return this.bluetoothGatt == null ? null : this.bluetoothGatt.getService(uuid);
    }

    /**
     * The negotiated size arrives through GattCallback.onMtuChanged.
     */
    public void requestMtu(int newSize) {
            BleCommunicator.this.bluetoothGatt.requestMtu(newSize);
    }

    /**
     * The listener gets the address colon-free and lowercase, and the listener field is read when
     * the runnable runs, not when it is posted.
     */
    private void notifyConnectionState(final String address, final int state) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (BleCommunicator.this.gattListener == null) {
                    LogUtil.i(BleCommunicator.tag, "The Gatt listener is not created");
                } else {
                    BleCommunicator.this.gattListener.onConnectionStateChange(MacAddressUtil.stripColons(address), state);
                }

            }
        });
    }

    /**
     * Event codes passed through here are 5 for read, 6 for write and 7 for notification; when no
     * listener is set, the event is dropped without a log.
     */
    private void notifyCharacteristicChanged(final String address, final int eventType, final GattCharacteristicInfo characteristicInfo) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (BleCommunicator.this.gattListener == null) {

                } else {
                    BleCommunicator.this.gattListener.onCharacteristicChanged(MacAddressUtil.stripColons(address), eventType, characteristicInfo);
                }
            }
        });
    }

    private void notifyDescriptorChanged(final String address, final int eventType, final BluetoothGattDescriptor descriptor) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (BleCommunicator.this.gattListener == null) {

                } else {
                    BleCommunicator.this.gattListener.onDescriptorChanged(MacAddressUtil.stripColons(address), eventType, descriptor);
                }
            }
        });
    }

    private void notifyMtuChanged(final int mtu, final int status){
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (BleCommunicator.this.gattListener == null) {

                } else {
                    BleCommunicator.this.gattListener.onMtuChanged(mtu,status);
                }
            }
        });
    }

    /**
     * Its methods are called on a Bluetooth stack thread rather than the main thread, so every
     * listener call goes through the notify methods that post to mainHandler.
     */
    private class GattCallback extends BluetoothGattCallback {
        private GattCallback() {
        }

        /**
         * Maps newState to listener codes: connecting 1, connected 2, disconnecting 3,
         * disconnected 0. Code 4 is sent later from onServicesDiscovered.
         */
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtil.i(BleCommunicator.tag, "GATT state-->newState: " + newState + " ,status: " + status);
            if (newState == BluetoothProfile.STATE_CONNECTING) {
                notifyConnectionState(BleCommunicator.this.deviceAddress, 1);
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                BleCommunicator.this.connectionState = 2;
                notifyConnectionState(BleCommunicator.this.deviceAddress, 2);
                LogUtil.i(BleCommunicator.tag, "Connected to GATT server.");

                try {
                    // Blocks this callback thread for 500 ms before service discovery is
                    // requested.
                    Thread.sleep(500L);
                    LogUtil.v(BleCommunicator.tag, "Attempting to start service discovery:" + BleCommunicator.this.bluetoothGatt.discoverServices());
                    // Marks the attempt as pending for the watchdog and counts it, e.g. the first
                    // connection makes discoveryRetries 1 and the second makes it 2.
                    BleCommunicator.this.discoveryStatus = -1;
                    BleCommunicator.this.discoveryRetries++;
                    // Watchdog: reconnect or give up if service discovery has not succeeded in time
                    BleCommunicator.this.mainHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (discoveryStatus != BluetoothGatt.GATT_SUCCESS) {
                                LogUtil.w(BleCommunicator.tag, "No response during the discovery service,  disconnect Gatt, status = " + discoveryStatus);
                                // Trace: after the first timed-out attempt discoveryRetries is 1,
                                // so the gatt is closed and connect opens a new one. After the
                                // second it is 2, so the link is torn down, every counter is reset
                                // and state 0 is reported.
                                if (BleCommunicator.this.discoveryRetries < 2) {
                                    LogUtil.w(BleCommunicator.tag, "No response during the discovery service, disconnect Gatt and reconnect, times: " + BleCommunicator.this.discoveryRetries);
                                    BleCommunicator.this.closeGatt();
                                    // deviceAddress holds the colon form, so it is stripped
                                    // because connect expects an address without colons.
                                    BleCommunicator.this.connect(MacAddressUtil.stripColons(deviceAddress));
                                } else {
                                    disconnect();
                                    closeGatt();
                                    BleCommunicator.this.connectionState = 0;
                                    BleCommunicator.this.connectRetries = 0;
                                    BleCommunicator.this.discoveryRetries = 0;
                                    notifyConnectionState(deviceAddress, 0);
                                }
                            } else {
                                LogUtil.i(BleCommunicator.tag, "Services have been discovered");
                                // Discovery succeeded, but a count above 2 means three or more
                                // discoveries without a successful descriptor write in between.
                                // Only state 0 is reported here, and the gatt is left as it is.
                                if (BleCommunicator.this.discoveryCount > 2) {
                                    LogUtil.w(BleCommunicator.tag, "Discovery service " + discoveryCount + " times, onDescriptorWrite has no callbacks , disconnect and reconnect");
                                    notifyConnectionState(deviceAddress, 0);
                                }
                            }
                        }
                    }, 3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                notifyConnectionState(BleCommunicator.this.deviceAddress, 3);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Status 133 or 62 retries with a fresh gatt: connectRetries values 0, 1 and 2
                // each reconnect, and the fourth such disconnect falls through to the normal
                // cleanup.
                if (status == 133 || status == 62) {
                    if (BleCommunicator.this.connectRetries < 3) {
                        LogUtil.w(BleCommunicator.tag, "connect error " + status + " , disconnect Gatt and reconnect, times: " + BleCommunicator.this.connectRetries);
                        BleCommunicator.this.closeGatt();
                        BleCommunicator.this.connectRetries = BleCommunicator.this.connectRetries + 1;
                        BleCommunicator.this.connect(MacAddressUtil.stripColons(BleCommunicator.this.deviceAddress));
                        return;
                    }
                }

                BleCommunicator.this.connectionState = BluetoothProfile.STATE_DISCONNECTED;
                LogUtil.i(BleCommunicator.tag, "clear the cache when disconnected ");
                // The cache refresh needs the gatt object, so it must run before closeGatt clears
                // the field.
                BleCommunicator.this.refreshGattCache();
                BleCommunicator.this.closeGatt();
                BleCommunicator.this.connectRetries = 0;
                BleCommunicator.this.discoveryRetries = 0;
                LogUtil.i(BleCommunicator.tag, "Disconnected from GATT server.");
                notifyConnectionState(BleCommunicator.this.deviceAddress, 0);
            }

        }

        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Recorded for every status so the watchdog sees failures as well as successes.
            BleCommunicator.this.discoveryStatus = status;
            if (BleCommunicator.this.discoveryStatus == BluetoothGatt.GATT_SUCCESS) {
                BleCommunicator.this.discoveryCount = BleCommunicator.this.discoveryCount + 1;
                LogUtil.i(BleCommunicator.tag, "The service has been discovered, times: " + BleCommunicator.this.discoveryCount);
                notifyConnectionState(BleCommunicator.this.deviceAddress, 4);
            } else {
                LogUtil.i(BleCommunicator.tag, "onServicesDiscovered received: " + status);
            }

        }

        /**
         * Only successful reads are forwarded, wrapped as GattCharacteristicInfo with event 5;
         * failed reads produce no event.
         */
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                GattCharacteristicInfo characteristicInfo = new GattCharacteristicInfo(characteristic);
                BleCommunicator.this.notifyCharacteristicChanged(BleCommunicator.this.deviceAddress, 5, characteristicInfo);
            }

        }

        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtil.i(BleCommunicator.tag, "Write characteristic");
                GattCharacteristicInfo characteristicInfo = new GattCharacteristicInfo(characteristic);
                BleCommunicator.this.notifyCharacteristicChanged(BleCommunicator.this.deviceAddress, 6, characteristicInfo);
            }

        }

        /**
         * Notifications from the peripheral are forwarded without a status check, as event 7.
         */
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LogUtil.i(BleCommunicator.tag, "receive characteristic");
            GattCharacteristicInfo characteristicInfo = new GattCharacteristicInfo(characteristic);
            BleCommunicator.this.notifyCharacteristicChanged(BleCommunicator.this.deviceAddress, 7, characteristicInfo);
        }

        /**
         * A successful descriptor write clears discoveryCount, which stops the watchdog's
         * repeated-discovery report.
         */
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleCommunicator.this.discoveryCount = 0;
                LogUtil.i(BleCommunicator.tag, "Write descriptor success");
                BleCommunicator.this.notifyDescriptorChanged(BleCommunicator.this.deviceAddress, 8, descriptor);
            }

        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtil.i(BleCommunicator.tag, "The MTU was modified, new value of MTU -->" + mtu);

                // Forwarded only after a successful change, and only when the StringUtil version
                // check returns false.
                if (!StringUtil.checkMIUIVersionIsCorrect()) {
                    notifyMtuChanged(mtu, status);
                }
            }
        }
    }

    /**
     * Every callback runs on the main thread, and address arguments arrive colon-free and
     * lowercase; connectionState and eventType carry the numeric codes used by GattCallback.
     */
    public interface BluetoothGattListener {
        void onConnectionStateChange(String deviceAddress, int connectionState);

        void onCharacteristicChanged(String deviceAddress, final int eventType, GattCharacteristicInfo characteristicInfo);

        void onDescriptorChanged(String deviceAddress, final int eventType, BluetoothGattDescriptor descriptor);

        void onMtuChanged(int newMtu, int status);
    }
}
