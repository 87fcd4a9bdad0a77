/*
 * Serializable bundle of a selected device id and a list of device entries, each linking a device
 * to its sub-domain, room and home. Lombok @Data generates the accessors, equals and hashCode.
 */
package com.sydelio.millheater.activity.device.data;

import java.io.Serializable;
import java.util.List;

@lombok.Data
public class FragmentData implements Serializable {
    public String selectedDeviceId;
    public List<Data> list;

    @Override
    public String toString() {
        return "FragmentData{selectedDeviceId=" + selectedDeviceId + ", list=" + list + "}";
    }

    @lombok.Data
    public static class Data implements Serializable {
        public String subDomainId;
        public String deviceId;
        public String deviceName;
        public String roomId;
        public String homeId;
        public long ableDeviceId;

        @Override
        public String toString() {
            // ableDeviceId is left out of this text, though it is still a field of Data.
            return "Data{subDomainId=" + subDomainId + ", deviceId=" + deviceId + ", deviceName='" + deviceName
                    + "', roomId=" + roomId + ", homeId=" + homeId + "}";
        }
    }
}
