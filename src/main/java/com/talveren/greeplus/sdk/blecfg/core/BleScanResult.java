/*
 * Holds one BLE advertisement sighting (a colon-free MAC, device name, RSSI, raw scan record and
 * optionally the BluetoothDevice) and carries it between components as a Parcelable. Equality and
 * hashing use only the MAC, so repeated sightings of one device collapse into one entry in sets
 * and maps.
 */
package com.talveren.greeplus.sdk.blecfg.core;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleScanResult implements Parcelable {
    /**
     * Rebuilds results through the Parcel constructor, which must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<BleScanResult> CREATOR = new Creator<BleScanResult>() {
        @Override
        public BleScanResult createFromParcel(Parcel source) {
            return new BleScanResult(source);
        }

        @Override
        public BleScanResult[] newArray(int size) {
            return new BleScanResult[size];
        }
    };
    private String mac;
    private String name;
    private int rssi;
    private byte[] scanRecord;
    private BluetoothDevice bluetoothDevice;

    /**
     * Built without a name or a device, so both stay null.
     */
    public BleScanResult(String mac, int rssi, byte[] scanRecord) {
        this.mac = mac;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BleScanResult(String mac, String name, int rssi, byte[] scanRecord) {
        this.mac = mac;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BleScanResult(String mac, String name, int rssi, byte[] scanRecord, BluetoothDevice bluetoothDevice) {
        this.mac = mac;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * Reads mac, name, rssi, scan record and device in write order; a null scan record written by
     * writeByteArray comes back as null from createByteArray.
     */
    protected BleScanResult(Parcel in) {
        this.mac = in.readString();
        this.name = in.readString();
        this.rssi = in.readInt();
        this.scanRecord = in.createByteArray();
        this.bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mac);
        dest.writeString(this.name);
        dest.writeInt(this.rssi);
        dest.writeByteArray(this.scanRecord);
        dest.writeParcelable(this.bluetoothDevice, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BleScanResult) {
            BleScanResult bleScanResult = (BleScanResult) obj;
            if (bleScanResult.getMac().equals(mac)) {
                return true;
            }
        } else {
            return false;
        }

        return super.equals(obj);
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    @Override
    public int hashCode() {
        return mac.hashCode();
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
}
