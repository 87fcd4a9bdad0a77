package com.talveren.greeplus.sdk.blecfg.uuid;

import java.util.UUID;

/**
 * The data service looked up when a device does not offer the module's own service UUID.
 */
public class DefaultServiceUuids {
    public static final UUID serviceUuid = CharacteristicUuids.dataServiceUuid;
}
