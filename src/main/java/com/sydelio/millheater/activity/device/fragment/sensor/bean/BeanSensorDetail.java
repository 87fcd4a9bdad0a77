/*
 * Models a response envelope made of a success flag, an error code and a nested DatasBean with one
 * device's readings, states and identifiers. Every member is a plain field behind a getter/setter
 * pair with no validation, so whatever is set is returned unchanged. getDatas returns null until
 * setDatas is called, so readers of the nested data must handle that case.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.bean;

public class BeanSensorDetail {

    /**
     * success and errorCode are independent primitives; nothing here keeps them consistent, and
     * they read false and 0 when never set.
     */
    private boolean success;
    private DatasBean datas;
    private int errorCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Every numeric field is primitive, so a value that was never set reads as 0 and can't be told
     * apart from a real 0.
     */
    public static class DatasBean {

        private String deviceName;
        /**
         * roomId is a long here, while BeanBoundRooms holds it as a String and BeanBoundRooms2 as
         * a Long, so matching rooms across these classes needs a conversion.
         */
        private long roomId;
        private int index;
        private int coolingStatus;
        /**
         * currentTemp and humidity are floats here, whereas the device list in BeanBoundRooms2
         * carries currentTemp as a String.
         */
        private float currentTemp;
        private float humidity;
        private int powerStatus;
        private int openapiControl;
        private int isHoliday;
        /**
         * holidayTemp is an int, unlike the float currentTemp, so it holds whole values only.
         */
        private int holidayTemp;
        private int heatStatus;
        private int isManualControl;
        private int open;
        private int tibberControl;
        private int fanStatus;
        private int fanStatusShow;
        private float ppm;
        /**
         * deviceId is a String here but an int in BeanSensorSetting.DataBean, so comparing the two
         * needs a conversion.
         */
        private String deviceId;
        private float mgm3;
        private int canChangeTemp;
        private int manualControlTime;
        private String subDomain;

        public int getFanStatusShow() {
            return fanStatusShow;
        }

        /**
         * Each setter stores its argument as given, with no range check or rounding, and each
         * getter returns the stored value directly.
         */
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

        /**
         * Flags such as isManualControl, isHoliday, open and canChangeTemp are ints rather than
         * booleans, so any integer is accepted.
         */
        public int getIsManualControl() {
            return isManualControl;
        }

        public void setIsManualControl(int isManualControl) {
            this.isManualControl = isManualControl;
        }

        public String getSubDomain() {
            return subDomain;
        }

        /**
         * setSubDomain accepts null and getSubDomain then returns null; deviceId and deviceName
         * behave the same way.
         */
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

        public float getPpm() {
            return ppm;
        }

        public void setPpm(float ppm) {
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

        /**
         * Taking a long keeps ids beyond the int range intact.
         */
        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public int getHeatStatus() {
            return heatStatus;
        }

        public void setHeatStatus(int heatStatus) {
            this.heatStatus = heatStatus;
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

        public float getMgm3() {
            return mgm3;
        }

        public void setMgm3(float mgm3) {
            this.mgm3 = mgm3;
        }

        public int getCoolingStatus() {
            return coolingStatus;
        }

        public void setCoolingStatus(int coolingStatus) {
            this.coolingStatus = coolingStatus;
        }

        public float getHumidity() {
            return humidity;
        }

        public void setHumidity(float humidity) {
            this.humidity = humidity;
        }

        public float getCurrentTemp() {
            return currentTemp;
        }

        /**
         * The float is stored as given, without rounding.
         */
        public void setCurrentTemp(float currentTemp) {
            this.currentTemp = currentTemp;
        }

        public int getOpen() {
            return open;
        }

        /**
         * open is stored on its own; it is not derived from powerStatus or heatStatus.
         */
        public void setOpen(int open) {
            this.open = open;
        }
    }
}
