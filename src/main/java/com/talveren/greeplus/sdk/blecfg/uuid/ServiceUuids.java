/*
 * Groups one service UUID with notify and write characteristic UUIDs; the last two equal those in
 * CharacteristicUuids.
 */
package com.talveren.greeplus.sdk.blecfg.uuid;

import java.util.UUID;

public class ServiceUuids {
    public static final UUID serviceUuid = UUID.fromString("0000FD06-173C-93D2-488E-FE144D2E12A2");
    public static final UUID notifyUuid = UUID.fromString("0000FD03-0000-1000-8000-00805F9B34FB");
    public static final UUID writeUuid = UUID.fromString("0000FD04-0000-1000-8000-00805F9B34FB");
}
