/*
 * Models a list of rooms, each carrying an id, a name and a list of devices, and each device
 * carrying its own status values. BeanCalibration and DataListBean are plain holders with getters
 * and setters. DeviceListBean also implements Parcelable, so single devices can be put into
 * Intents or Bundles. Its Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and that shared order, not the declaration order, is the contract between the two
 * methods.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder; dataList stays null until setDataList is called, because nothing initialises
 * it, so callers must check before iterating.
 */
public class BeanCalibration {

    private List<DataListBean> dataList;


    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getDataList.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One room; its roomId is a long, matching the long roomId that each device also carries.
     */
    public static class DataListBean {

        private long roomId;
        private String roomName;
        /**
         * Devices in this room; null until setDeviceList is called.
         */
        private List<DeviceListBean> deviceList;


        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        /**
         * Returns the stored list itself, so callers adding or removing devices change this room's
         * list.
         */
        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * Declares a single constructor, the protected Parcel one, so the class has no no-argument
         * constructor.
         */
        public static class DeviceListBean implements Parcelable {

            /**
             * Declared first but read and written 21st in the Parcel, between subDomainId and
             * humidity; moving it in the declaration is harmless, moving it in only one of the two
             * Parcel methods is not.
             */
            private int coolingStatus;
            private int fanStatusShow;
            private int tibberControl;
            private int manualControlTime;
            private int openapiControl;
            private int isManualControl;
            /**
             * String fields such as subDomain may be null; writeString and readString carry null
             * through a Parcel.
             */
            private String subDomain;
            private int isHoliday;
            private int index;
            private int canChangeTemp;
            private int holidayTemp;
            private int ppm;
            private String deviceId;
            private String deviceName;
            /**
             * A long, written with writeLong and read with readLong; changing its type requires
             * changing both calls together, otherwise every later field would be read from the
             * wrong bytes.
             */
            private long roomId;
            private int heatStatus;
            private int deviceStatus;
            private int powerStatus;
            private int fanStatus;
            private int mgm3;
            private String subDomainId;
            private int humidity;
            /**
             * Kept as a String rather than a number, so any arithmetic on it needs parsing by the
             * caller; currentTemp_dou is a second String held alongside it.
             */
            private String currentTemp;
            private String currentTemp_dou;
            /**
             * Last value in the Parcel; new fields must be appended after it in both writeToParcel
             * and the Parcel constructor.
             */
            private int open;

            public int getFanStatusShow() {
                return fanStatusShow;
            }

            public void setFanStatusShow(int fanStatusShow) {
                this.fanStatusShow = fanStatusShow;
            }

            public int getTibberControl() {
                return tibberControl;
            }

            public void setTibberControl(int tibberControl) {
                this.tibberControl = tibberControl;
            }

            public int getManualControlTime() {
                return manualControlTime;
            }

            public void setManualControlTime(int manualControlTime) {
                this.manualControlTime = manualControlTime;
            }

            public int getOpenapiControl() {
                return openapiControl;
            }

            public void setOpenapiControl(int openapiControl) {
                this.openapiControl = openapiControl;
            }

            public int getIsManualControl() {
                return isManualControl;
            }

            public void setIsManualControl(int isManualControl) {
                this.isManualControl = isManualControl;
            }

            public String getSubDomain() {
                return subDomain;
            }

            public void setSubDomain(String subDomain) {
                this.subDomain = subDomain;
            }

            public int getIsHoliday() {
                return isHoliday;
            }

            public void setIsHoliday(int isHoliday) {
                this.isHoliday = isHoliday;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getCanChangeTemp() {
                return canChangeTemp;
            }

            public void setCanChangeTemp(int canChangeTemp) {
                this.canChangeTemp = canChangeTemp;
            }

            public int getHolidayTemp() {
                return holidayTemp;
            }

            public void setHolidayTemp(int holidayTemp) {
                this.holidayTemp = holidayTemp;
            }

            public int getPpm() {
                return ppm;
            }

            public void setPpm(int ppm) {
                this.ppm = ppm;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public long getRoomId() {
                return roomId;
            }

            public void setRoomId(long roomId) {
                this.roomId = roomId;
            }

            public int getHeatStatus() {
                return heatStatus;
            }

            public void setHeatStatus(int heatStatus) {
                this.heatStatus = heatStatus;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public int getPowerStatus() {
                return powerStatus;
            }

            public void setPowerStatus(int powerStatus) {
                this.powerStatus = powerStatus;
            }

            public int getFanStatus() {
                return fanStatus;
            }

            public void setFanStatus(int fanStatus) {
                this.fanStatus = fanStatus;
            }

            public int getMgm3() {
                return mgm3;
            }

            public void setMgm3(int mgm3) {
                this.mgm3 = mgm3;
            }

            public String getSubDomainId() {
                return subDomainId;
            }

            public void setSubDomainId(String subDomainId) {
                this.subDomainId = subDomainId;
            }

            public int getHumidity() {
                return humidity;
            }

            public void setHumidity(int humidity) {
                this.humidity = humidity;
            }

            /**
             * Returns the string unchanged, possibly null, with no formatting.
             */
            public String getCurrentTemp() {
                return currentTemp;
            }

            public String getCurrentTemp_dou() {
                return currentTemp_dou;
            }

            public void setCurrentTemp_dou(String currentTemp_dou) {
                this.currentTemp_dou = currentTemp_dou;
            }

            public void setCurrentTemp(String currentTemp) {
                this.currentTemp = currentTemp;
            }



            public int getOpen() {
                return open;
            }

            public void setOpen(int open) {
                this.open = open;
            }

            /**
             * Reads 25 values in the same order writeToParcel wrote them: 18 ints, 6 Strings and
             * one long, roomId, in 14th place. Parcel values carry no field names, so a reordered
             * or missing read shifts every later field.
             */
            protected DeviceListBean(Parcel in) {
                fanStatusShow = in.readInt();
                tibberControl = in.readInt();
                manualControlTime = in.readInt();
                openapiControl = in.readInt();
               isManualControl = in.readInt();
                subDomain = in.readString();
                isHoliday = in.readInt();
                index = in.readInt();
              canChangeTemp = in.readInt();
                holidayTemp = in.readInt();
               ppm = in.readInt();
                deviceId = in.readString();
                deviceName = in.readString();
                roomId =in.readLong();
                heatStatus =in.readInt();
                deviceStatus = in.readInt();
                powerStatus = in.readInt();
              fanStatus = in.readInt();
                mgm3 = in.readInt();
                subDomainId = in.readString();
                coolingStatus = in.readInt();
                humidity = in.readInt();
                currentTemp= in.readString();
                currentTemp_dou = in.readString();
                open = in.readInt();


            }

            /**
             * Android looks up this public static field named CREATOR to rebuild devices from a
             * Parcel; newArray only allocates a null-filled array of the requested size.
             */
            public static final Creator<DeviceListBean> CREATOR = new Creator<DeviceListBean>() {
                @Override
                public DeviceListBean createFromParcel(Parcel in) {
                    // Each call builds a fresh device by consuming the next 25 values from the
                    // Parcel's current position.
                    return new DeviceListBean(in);
                }

                @Override
                public DeviceListBean[] newArray(int size) {
                    return new DeviceListBean[size];
                }
            };

            public int getCoolingStatus() {
                return coolingStatus;
            }

            public void setCoolingStatus(int coolingStatus) {
                this.coolingStatus = coolingStatus;
            }

            @Override
            public int describeContents() {
                // 0 declares no special contents such as file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must mirror the Parcel constructor one for one; flags is ignored, so
                // the output is the same whatever flags are passed.
                dest.writeInt(fanStatusShow);
                dest.writeInt(tibberControl);
                dest.writeInt(manualControlTime);
                dest.writeInt(openapiControl);
                dest.writeInt(isManualControl);
                dest.writeString(subDomain);
                dest.writeInt(isHoliday);
                dest.writeInt(index);
                dest.writeInt(canChangeTemp);
                dest.writeInt(holidayTemp);
                dest.writeInt(ppm);
                dest.writeString(deviceId);
                dest.writeString(deviceName);
                dest.writeLong(roomId);
                dest.writeInt(heatStatus);
                dest.writeInt(deviceStatus);
               dest.writeInt(powerStatus);
               dest.writeInt(fanStatus);
                dest.writeInt(mgm3);
                dest.writeString(subDomainId);
                dest.writeInt(coolingStatus);
                dest.writeInt(humidity);
                dest.writeString(currentTemp);
                dest.writeString(currentTemp_dou);
                dest.writeInt(open);



            }
        }
    }
}
