package com.talveren.greeplus.sdk.blecfg.core;

import java.util.UUID;

/**
 * Collection of descriptor UUIDs
 */
public class GattDescriptorUuids {

    /**
     * Notify and indicate the characteristic descriptor CCCD uuid, used to operate on the notification and indication of the characteristic value
     */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


}
