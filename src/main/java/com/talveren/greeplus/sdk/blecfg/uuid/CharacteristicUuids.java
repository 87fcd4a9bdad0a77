/*
 * Holds the service and characteristic UUIDs and a two-byte constant for the BLE link; the notify
 * and write UUIDs have the same values as those in ServiceUuids.
 */
package com.talveren.greeplus.sdk.blecfg.uuid;

import java.util.UUID;

public class CharacteristicUuids {
    public static final UUID ctrlServiceUuid =
            UUID.fromString("0000A00A-0000-1000-8000-00805F9B34FB");
    public static final UUID dataServiceUuid =
            UUID.fromString("000006FD-3C17-D293-8e48-14FE2E4DA212");
    public static final UUID notifyCharUuid =
            UUID.fromString("0000FD03-0000-1000-8000-00805F9B34FB");
    public static final UUID writeCharUuid =
            UUID.fromString("0000FD04-0000-1000-8000-00805F9B34FB");

    public static final byte[] magicBytes = {(byte)0xAA, (byte)0xAA};
}
