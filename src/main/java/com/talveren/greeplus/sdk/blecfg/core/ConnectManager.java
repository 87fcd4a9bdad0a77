package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talveren.greeplus.sdk.blecfg.frame.FrameDecoder;
import com.talveren.greeplus.sdk.blecfg.uuid.DefaultServiceUuids;
import com.talveren.greeplus.sdk.util.AesCbcHelper;
import com.talveren.greeplus.sdk.util.BytesHexStringTranslate;
import com.talveren.greeplus.sdk.util.LogUtil;
import com.talveren.greeplus.sdk.util.StringUtil;

import java.util.UUID;

/**
 * Bluetooth connection
 */
public class ConnectManager {
    private static final String TAG = "ConnectManager";
    //Service UUID
    private final UUID serviceUuid;
    //Other service uuid
    private final UUID fallbackServiceUuid;
    //The UUID of the characteristic, mainly write data to the module
    private final UUID writeCharUuid;
    //The UUID of the characteristic, the data sent from the module to the mobile phone, mainly notification characteristics
    private final UUID notifyCharUuid;
    //Mobile phone context
    private final Context context;
    //Mac address of the device
    private final String macAddress;
    //Scanner, used to obtain the Bluetooth status of the phone
    private BleScanner scanner;
    //Bluetooth communicator, responsible for Bluetooth communication and initiating data exchange
    private BleCommunicator communicator;
    //Writable characteristic
    private BluetoothGattCharacteristic writeCharacteristic;
    //Notify the characteristic, i.e. the update characteristic
    private BluetoothGattCharacteristic notifyCharacteristic;
    //Connection status
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    //Bluetooth connection status listener
    private BleDeviceConnectListener connectListener;
    //Receiver for Bluetooth pairing status change
    private BondStateReceiver bondReceiver;
    //Bluetooth pairing status change filter
    private IntentFilter bondFilter;
    //Encryption and decryption keys
    private byte[] encryptionKey;

    /**
     * The communicator is created and initialized here and never set back to null, so the other
     * methods call it without a null check. The context is kept so the bond receiver can be
     * registered on the first connect.
     */
    public ConnectManager(Context context, String macAddress, UUID serviceUuid,
                          UUID fallbackServiceUuid, UUID writeCharUuid,UUID notifyCharUuid) {
        this.context = context;
        this.macAddress = macAddress;
        this.serviceUuid = serviceUuid;
        this.writeCharUuid = writeCharUuid;
        this.notifyCharUuid = notifyCharUuid;
        this.fallbackServiceUuid=fallbackServiceUuid;
        initCommunicator();
    }

    /**
     * Get the characteristics required for Bluetooth communication
     *
     * @return true: Successfully obtained the characteristic required for communication. false: Failed to obtain the characteristic required for communication
     */
    private boolean discoverCharacteristics() {
        // Each lookup falls back to DefaultServiceUuids.serviceUuid when its own UUID is not
        // offered. When both passed UUIDs are equal, both lookups resolve to the same service.
        BluetoothGattService primaryService = communicator.getService(serviceUuid);
        BluetoothGattService fallbackPrimaryService = communicator.getService(fallbackServiceUuid);
        if (fallbackPrimaryService == null) {
            fallbackPrimaryService = communicator.getService(DefaultServiceUuids.serviceUuid);
        }
        if (primaryService == null) {
            primaryService = communicator.getService(DefaultServiceUuids.serviceUuid);
        }
        //The service cannot be empty
        if (primaryService == null || fallbackPrimaryService == null) {
            LogUtil.i(TAG, "The device does not provide a service for data transmission");
            return false;
        }
        //The write characteristic comes from the primary service, the notify characteristic from the fallback service
        writeCharacteristic = primaryService.getCharacteristic(writeCharUuid);
        notifyCharacteristic = fallbackPrimaryService.getCharacteristic(notifyCharUuid);
        if ((writeCharacteristic == null) || (notifyCharacteristic == null)) {
            LogUtil.i(TAG, "The device does not provide Characteristic for data transfer");
            return false;
        }
        return true;
    }

    /**
     * Initialize the Bluetooth gatt client
     */
    private void initCommunicator() {
        //Instantiate gatt callback object
        GattCallback gattCallback = new GattCallback();
        //Initialize central device, set gatt callback
        communicator = new BleCommunicator(context);
        communicator.setGattListener(gattCallback);
        communicator.initialize();
        // The scanner is only used to check that Bluetooth is on before connecting.
        scanner = BleScanner.getInstance();
    }

    /**
     * Start Bluetooth connection
     */
    public void connect() {
        // These early returns are silent. No listener callback is raised for a null address or a
        // disabled adapter.
        if (macAddress == null) {
            LogUtil.i(TAG, "mac is null");
            return;
        }
        if (!scanner.isBluetoothEnabled()) {
            LogUtil.i(TAG, "Bluetooth is not turned on and no connection is allowed");
            return;
        }
        //When the device is connected or connecting, there is no need to reconnect
        if (connectionState == BluetoothProfile.STATE_CONNECTED || connectionState == BluetoothProfile.STATE_CONNECTING) {
            LogUtil.i(TAG, "Connected or connecting, no need to reconnect");
            return;
        }
        // bondFilter also serves as the registered flag. The receiver is registered on connect
        // and unregistered in disconnect().
        if (bondFilter == null) {
            bondReceiver = new BondStateReceiver();
            //Register a listener to the phone's Bluetooth status
            bondFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(bondReceiver, bondFilter);
        }
        LogUtil.i(TAG, "start connecting");
        // The state moves to CONNECTING only when the request was accepted. It becomes CONNECTED
        // later, when the notification descriptor is written, not on the GATT connect event.
        if (communicator.connect(macAddress)) {
            connectionState = BluetoothProfile.STATE_CONNECTING;
        } else {
            LogUtil.i(TAG, "Failed to start connecting");
        }
    }

    /**
     * Set the encryption and decryption key used when communicating
     *
     * @param encryptionKey Encryption and decryption secret key, only support AES encryption and decryption
     */
    public void setEncryptionKey(byte[] encryptionKey) {
        // The array is kept by reference, so later changes by the caller affect encryption. A null
        // key leaves traffic unencrypted, and a key set mid-session applies from the next packet.
        this.encryptionKey = encryptionKey;
    }

    /**
     * Get the connected Bluetooth device
     *
     * @return null: There is no connected device
     */
    public BluetoothDevice getConnectedDevice() {
        if (communicator == null)
            return null;
        return communicator.getConnectedDevice();
    }

    /**
     * Get the current Bluetooth connection status
     *
     * @return Connection status
     */
    public int getConnectionState() {
        // CONNECTED here means notifications are enabled on the device, not merely that the GATT
        // link is up.
        return connectionState;
    }

    /**
     * Disconnect the Bluetooth connection
     */
    public void disconnect() {
        LogUtil.i(TAG, "disconnect");
        // The state is reset locally without waiting for a callback, so connect() passes its guard
        // again right away.
        communicator.disconnect();
        communicator.closeGatt();
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        if (bondFilter != null) {
            context.unregisterReceiver(bondReceiver);
            bondFilter = null;
        }
    }

    /**
     * Set up Bluetooth connection listener
     *
     * @param listener The object of the connection state listener
     */
    public void setConnectListener(BleDeviceConnectListener listener) {
        // Only one listener is held; a second call replaces the first.
        this.connectListener = listener;
    }

    /**
     * Connection listener
     */
    public interface BleDeviceConnectListener {
        /**
         * Callback when connection status changes
         *
         * @param macAddress The mac address of the connected device
         * @param state      Current connection status
         */
        void onConnectStateChanged(String macAddress, int state);

        /**
         * Callback when reading data
         *
         * @param macAddress Device mac address
         * @param data       The data received
         */
        void onDataReceive(String macAddress, byte[] data);

        /**
         * Callback after writing
         *
         * @param macAddress Device mac address
         * @param data       The data written
         */
        void onDataWrite(String macAddress, byte[] data);
    }

    /**
     * Bluetooth pairing status receiver
     */
    private class BondStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    /**
     * Bluetooth gatt callback class
     */
    private class GattCallback implements BleCommunicator.BluetoothGattListener {
        @Override
        public void onConnectionStateChange(String macAddress, int state) {
            // Values 0 to 3 match the BluetoothProfile state constants. Value 4 is the
            // communicator's extra event for finished service discovery.
            final int STATE_CONNECTED = 2;
            final int STATE_DISCONNECTED = 0;
            final int STATE_CONNECTING = 1;
            final int STATE_DISCONNECTING = 3;
            final int STATE_SERVICES_DISCOVERED = 4;
            switch (state) {
                case STATE_CONNECTED:
                    // The bare GATT link is only logged. connectionState stays CONNECTING until
                    // the notification descriptor is written.
                    LogUtil.i(TAG, "mac-->" + macAddress + ", GATT connected");
                    break;
                case STATE_DISCONNECTED:
                    // Resetting to DISCONNECTED is what lets a later connect() get past its
                    // connected/connecting guard.
                    connectionState = STATE_DISCONNECTED;
                    LogUtil.i(TAG, "mac-->" + macAddress + ", GATT is disconnected");
                    if (connectListener != null)
                        connectListener.onConnectStateChanged(macAddress, STATE_DISCONNECTED);
                    //Close the gatt object and disconnect it
                    LogUtil.i(TAG, "mac-->" + macAddress + ", close the Gatt, and recreate the Gatt connection");
                    communicator.disconnect();
                    communicator.closeGatt();
                    // Cleared so a characteristic from the closed GATT cannot match a later
                    // descriptor event.
                    notifyCharacteristic = null;
                    break;
                case STATE_CONNECTING:
                    LogUtil.i(TAG, "mac-->" + macAddress + ", GATT connecting");
                    if (connectListener != null)
                        connectListener.onConnectStateChanged(macAddress, STATE_CONNECTING);
                    break;
                case STATE_DISCONNECTING:
                    LogUtil.i(TAG, "mac-->" + macAddress + ", GATT disconnecting");
                    if (connectListener != null)
                        connectListener.onConnectStateChanged(macAddress, STATE_DISCONNECTING);
                    break;
                case STATE_SERVICES_DISCOVERED:
                    LogUtil.i(TAG, "mac-->" + macAddress + ", services discovered");
                    // On success, notifications are enabled either directly or after the MTU
                    // change, depending on the version check.
                    if (discoverCharacteristics()) {
                        if (!StringUtil.checkMIUIVersionIsCorrect()) {
                            //Request a larger MTU; notifications are enabled once the MTU has changed
                            communicator.requestMtu(255);
                            // The return keeps notifications from being enabled twice.
                            // onMtuChanged repeats the same check and does the enable on this
                            // path.
                            return;
                        }
                        //Turn on the notification feature of the characteristic
                        LogUtil.i(TAG, "set characteristic notification");
                        communicator.setNotification(notifyCharacteristic, true);

                    } else {
                        //There is an error during the acquisition process, and it will be disconnected
                        connectionState = STATE_DISCONNECTED;
                        communicator.disconnect();
                        communicator.closeGatt();
                        if (connectListener != null)
                            connectListener.onConnectStateChanged(macAddress, STATE_DISCONNECTED);
                    }
                    break;
            }
        }

        @Override
        public void onDescriptorChanged(String macAddress, int flag, BluetoothGattDescriptor descriptor) {
            // Any descriptor write on the notify characteristic counts, whatever the flag.
            // Descriptors of other characteristics are ignored.
            if (descriptor.getCharacteristic().equals(notifyCharacteristic)) {
                LogUtil.i(TAG, "The notification feature CCCD is written and can be used to send and receive data");
                // This is the only place connectionState becomes CONNECTED.
                connectionState = BluetoothProfile.STATE_CONNECTED;
                if (connectListener != null)
                    connectListener.onConnectStateChanged(macAddress, BluetoothProfile.STATE_CONNECTED);
            }
        }

        @Override
        public void onCharacteristicChanged(String macAddress, int flag, GattCharacteristicInfo characteristicInfo) {

            // Flags 6 and 7 are the communicator's write and notify events. Any other flag is
            // ignored.
            final int GATT_CHARACTERISTIC_WRITE = 6;
            final int GATT_CHARACTERISTIC_CHANGED = 7;
            switch (flag) {
                //Received notification information
                case GATT_CHARACTERISTIC_CHANGED:
                    LogUtil.i(TAG, "receive characteristic");
                    if (connectListener != null) {
                        //The received data is the data actively reported by the device to the mobile phone
                        byte[] value = characteristicInfo.getValue();
                        //Apply the device-specific frame transform first
                        value = applyDeviceTransform(value);
                        LogUtil.v(TAG + "Pre-decryption data received: ", BytesHexStringTranslate.bytesToHexFun1(value));
                        // Decryption runs on the transformed bytes, so the device transform must
                        // come first.
                        if (encryptionKey != null) {
                            value = decryptData(value, encryptionKey);
                        }
                        //Finally, the processed data is returned to the caller
                        if (value != null) {
                            LogUtil.v(TAG + "receiving the decrypted data: ", BytesHexStringTranslate.bytesToHexFun1(value));
                            connectListener.onDataReceive(macAddress, value);
                        } else {
                            // A failed decryption drops the notification, and listeners receive
                            // nothing for it.
                            LogUtil.w(TAG, "An exception occurs in decryption, and the decrypted data is empty");
                        }
                    }
                    break;
                //Write data
                case GATT_CHARACTERISTIC_WRITE:
                    // Written data is only processed when a listener is set. The listener may
                    // receive null when decryption returned null.
                    byte[] value = characteristicInfo.getValue();
                    LogUtil.i(TAG, "write characteristic");
                    if (connectListener != null) {
                        //First the data is packaged according to the protocol requirements
                        value = applyDeviceTransform(value);
                        LogUtil.v(TAG + "Write the packaged data: ", BytesHexStringTranslate.bytesToHexFun1(value));
                        //Then decrypt the data
                        if (encryptionKey != null) {
                            value = decryptData(value, encryptionKey);
                            if (value != null)
                                LogUtil.v(TAG + "Write decrypted data: ", BytesHexStringTranslate.bytesToHexFun1(value));
                        }
                        if (value != null)
                            LogUtil.v(TAG + "The final data is written: ", BytesHexStringTranslate.bytesToHexFun1(value));
                        connectListener.onDataWrite(macAddress, value);
                    }
                    break;

            }
        }

        @Override
        public void onMtuChanged(int mtu, int status) {
            // The status is not checked. Notifications are enabled after any MTU callback, but
            // only on the path that requested the MTU.
            if (!StringUtil.checkMIUIVersionIsCorrect()) {
                LogUtil.i(TAG, "set characteristic notification");
                communicator.setNotification(notifyCharacteristic, true);
            }
        }
    }

    /**
     * Apply the frame transform required by certain device models, both when writing and when reading
     *
     * @param input Raw data
     * @return Transformed data, or the input unchanged for other devices
     */
    private byte[] applyDeviceTransform(byte[] input) {
        // The choice is made by the advertised name of the connected device. With no connected
        // device or no name, the bytes pass through unchanged.
        BluetoothDevice device = getConnectedDevice();
        if (device != null) {
            String name = device.getName();
            if (name != null) {
                if (name.contains("GR-Lock_70102") || name.contains("GR-Cube_80202")) {
                    return FrameDecoder.instance.decodeFrame(input);
                }
            }
        }
        //Other devices need no transform
        return input;
    }

    /**
     * Decrypt the input data
     *
     * @param inputData Input data to be decrypted
     * @param key       Key, only supports AES encryption and decryption at present
     * @return Decrypted data, data is null indicating that the decryption is abnormal
     */
    private byte[] decryptData(byte[] inputData, byte[] key) {
        // Any exception is logged and turned into null instead of propagating into the GATT
        // callback.
        byte[] data = null;
        try {
            data = AesCbcHelper.decrypt(inputData, key);
        } catch (Exception e) {
            LogUtil.w(TAG, "An exception occurred in data decryption -->" + e.getMessage());
        }
        return data;
    }

    /**
     * Encrypt the input data
     *
     * @return null: An exception occurs during encryption
     */
    private byte[] encryptData(byte[] inputData, byte[] key) {
        // Any exception is logged and turned into null instead of reaching the caller.
        byte[] data = null;
        try {
            data = AesCbcHelper.encrypt(inputData, key);
        } catch (Exception e) {
            LogUtil.w(TAG, "An exception occurred in data encryption-->" + e.getMessage());
        }
        return data;
    }

    /**
     * Send data to the Bluetooth module
     *
     * @param data The data to be sent
     */
    public void sendData(byte[] data) {
        // Calls made before services are discovered are ignored, because writeCharacteristic is
        // only set in discoverCharacteristics().
        if ((writeCharacteristic == null) || (data == null)) {
            LogUtil.i(TAG, "The device does not write characteristic or the incoming data is null");
            return;
        }
        //Encrypt the data and then communicate
        if (encryptionKey != null) {
            data = encryptData(data, encryptionKey);
        }
        if (data == null) {
            LogUtil.w(TAG, "The encrypted data is null and is not sent");
            return;
        }
        writeCharacteristic.setValue(data);
        communicator.writeCharacteristic(writeCharacteristic);
    }

}
