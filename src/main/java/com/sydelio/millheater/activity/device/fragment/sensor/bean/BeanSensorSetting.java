/*
 * Models a settings response made of a success flag, a bindFlag and a nested DataBean of integer
 * settings for one device. Every member is a plain field behind a getter/setter pair with no
 * validation or derived values, so what is set is what is read. getData returns null until setData
 * is called, while the primitive fields default to 0 or false.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.bean;

public class BeanSensorSetting {

    private DataBean data;
    /**
     * bindFlag sits on the outer object, not inside DataBean, so it can be read even when data is
     * null.
     */
    private int bindFlag;
    private boolean success;

    public int getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * All fields are int, so unset values read as 0 and fractional values can't be stored.
     */
    public static class DataBean {

        private int chargeLed;
        private int humidityR1;
        private int humidityY1;
        private int ccsTimer;
        private int tempR;
        private int tempG;
        private int tvocY;
        private int eCo2Y;
        private int deviceId;
        private int ensTimer;
        private int eCo2R;
        private int tvocR;
        private int humidityR2;
        private int humidityY2;

        public int getHumidityY2() {
            return humidityY2;
        }

        public void setHumidityY2(int humidityY2) {
            this.humidityY2 = humidityY2;
        }

        public int getTempG() {
            return tempG;
        }

        public void setTempG(int tempG) {
            this.tempG = tempG;
        }

        public int getTvocR() {
            return tvocR;
        }

        public void setTvocR(int tvocR) {
            this.tvocR = tvocR;
        }

        public int getHumidityY1() {
            return humidityY1;
        }

        public void setHumidityY1(int humidityY1) {
            this.humidityY1 = humidityY1;
        }

        public int getEnsTimer() {
            return ensTimer;
        }

        public void setEnsTimer(int ensTimer) {
            this.ensTimer = ensTimer;
        }

        public int getTempR() {
            return tempR;
        }

        public void setTempR(int tempR) {
            this.tempR = tempR;
        }

        public int getCcsTimer() {
            return ccsTimer;
        }

        public void setCcsTimer(int ccsTimer) {
            this.ccsTimer = ccsTimer;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * getECo2Y/setECo2Y and geteCo2Y/seteCo2Y below read and write the same eCo2Y field, so a
         * value set through either pair is seen through both.
         */
        public int getECo2Y() {
            return eCo2Y;
        }

        public void setECo2Y(int eCo2Y) {
            this.eCo2Y = eCo2Y;
        }

        public int getTvocY() {
            return tvocY;
        }

        public void setTvocY(int tvocY) {
            this.tvocY = tvocY;
        }

        /**
         * getECo2R/setECo2R likewise share the eCo2R field with geteCo2R/seteCo2R.
         */
        public int getECo2R() {
            return eCo2R;
        }

        public void setECo2R(int eCo2R) {
            this.eCo2R = eCo2R;
        }

        public int getHumidityR2() {
            return humidityR2;
        }

        public void setHumidityR2(int humidityR2) {
            this.humidityR2 = humidityR2;
        }

        public int getHumidityR1() {
            return humidityR1;
        }

        public void setHumidityR1(int humidityR1) {
            this.humidityR1 = humidityR1;
        }

        /**
         * This is the second accessor pair over eCo2Y; changing one pair's behaviour without the
         * other would make them disagree.
         */
        public int geteCo2Y() {
            return eCo2Y;
        }

        public void seteCo2Y(int eCo2Y) {
            this.eCo2Y = eCo2Y;
        }

        /**
         * This pair reads and writes eCo2R, the same field as getECo2R/setECo2R.
         */
        public int geteCo2R() {
            return eCo2R;
        }

        public void seteCo2R(int eCo2R) {
            this.eCo2R = eCo2R;
        }

        public int getChargeLed() {
            return chargeLed;
        }

        /**
         * chargeLed accepts any int; no range is enforced.
         */
        public void setChargeLed(int chargeLed) {
            this.chargeLed = chargeLed;
        }
    }
}
