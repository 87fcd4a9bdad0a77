/*
 * Nests rooms, each with flags, an id, a name and a device list, in Lombok @Data classes that
 * generate accessors, equals, hashCode and toString.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BeanBoundRooms2  implements Serializable {

    private List<RoomListBean> roomList;

    @Data
    public static class RoomListBean  implements Serializable  {

        /**
         * Boxed Integer flags stay null until set, so unboxing an unset one throws
         * NullPointerException.
         */
        private Integer bindFlag;
        private Integer hasRecord;
        private Integer shwoBind;
        private Long roomId;
        private String roomName;
        private List<DeviceListBean> deviceList;
        private Integer tempFlag;

        @Data
        public static class DeviceListBean  implements Serializable  {
            private Integer heaterFlag;
            private String currentTemp;
            private String deviceName;
        }
    }
}
