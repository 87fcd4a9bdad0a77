/*
 * Holds a snapshot of a BluetoothGattCharacteristic's fields, taken once in the constructor.
 * ConnectManager's GATT callback receives it and reads only getValue() for written and notified
 * data.
 */
package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

/**
 * Bluetooth characteristic information
 */
public class GattCharacteristicInfo {

    private UUID uuid;
    private int instanceId;
    private int properties;
    private int permissions;
    private int writeType;
    private BluetoothGattService service;
    /**
     * The constructor does not copy this field, so it keeps 16.
     */
    private int maxLength = 16;
    private byte[] value;
    private List<BluetoothGattDescriptor> descriptors;

    /**
     * Copies the fields of a BluetoothGattCharacteristic
     *
     * @param characteristic Source characteristic
     */
    public GattCharacteristicInfo(BluetoothGattCharacteristic characteristic) {
        uuid = characteristic.getUuid();
        instanceId = characteristic.getInstanceId();
        properties = characteristic.getProperties();
        permissions = characteristic.getPermissions();
        writeType = characteristic.getWriteType();
        service = characteristic.getService();
        // The value is whatever the characteristic held at construction. Later changes to the live
        // characteristic's value object are not picked up.
        value = characteristic.getValue();
        descriptors = characteristic.getDescriptors();
    }

    public byte[] getValue() {
        return value;
    }
}
