package com.talveren.greeplus.sdk.blecfg.uuid;

import java.util.UUID;

/**
 * The module's data service and its characteristics, as given in ServiceUuids.
 */
public class ModuleServiceUuids {
    public static final UUID serviceUuid = ServiceUuids.serviceUuid;
    public static final UUID notifyUuid = ServiceUuids.notifyUuid;
    public static final UUID writeUuid = ServiceUuids.writeUuid;
}
