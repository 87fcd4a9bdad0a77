/*
 * Data holders for a home's energy statistics: the outer class carries home, room and device
 * naming plus a summed total, and the nested DeviceListBean, KwhBeanX and ChartListBeanX go from a
 * device down to its kWh readings and then to single chart points. The classes only store values
 * through getters and setters. Nothing here computes or checks them, so totals, percentages and
 * chart points arrive already filled in by whoever populates them.
 */
package com.sydelio.millheater.activity.statistic.bean;

import java.util.List;

public class BeanStatisticsHome {
    private String deviceName;
    /**
     * Kept as an int rather than a boolean, so callers test it by numeric value; it is 0 until
     * set.
     */
    private int haveSensor;
    private String roomName;
    private String sensorId;
    private String homeName;
    /**
     * It is 0.0 until set; nothing in this class sums it from the device entries.
     */
    private double valueTotal;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public int getHaveSensor() {
        return haveSensor;
    }

    public void setHaveSensor(int haveSensor) {
        this.haveSensor = haveSensor;
    }

    public double getValueTotal() {
        return valueTotal;
    }

    public void setValueTotal(double valueTotal) {
        this.valueTotal = valueTotal;
    }

    /**
     * Per-device entry; the outer class holds no field of this type, so instances are built and
     * carried on their own.
     */
    public static class DeviceListBean {

        private String deviceName;
        private KwhBeanX kwh;
        private double valueTotal;
        private int haveAir;
        private int haveSensor;
        private int deviceId;
        /**
         * Held as text rather than a number, so it is shown as given and needs parsing before any
         * arithmetic.
         */
        private String percent;
        public int getHaveSensor() {
            return haveSensor;
        }

        public void setHaveSensor(int haveSensor) {
            this.haveSensor = haveSensor;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }


        public int getHaveAir() {
            return haveAir;
        }

        public void setHaveAir(int haveAir) {
            this.haveAir = haveAir;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public KwhBeanX getKwh() {
            return kwh;
        }

        public void setKwh(KwhBeanX kwh) {
            this.kwh = kwh;
        }

        public double getValueTotal() {
            return valueTotal;
        }

        public void setValueTotal(double valueTotal) {
            this.valueTotal = valueTotal;
        }

        /**
         * kWh figures for one device: the maximum and current readings are doubles while the
         * minimum is a whole number, plus the list of points for the chart.
         */
        public static class KwhBeanX {

            private double valueMax;
            private int valueMin;
            private double valueNow;
            /**
             * Stays null until setChartList is called; there is no empty-list default, so readers
             * must check it before iterating.
             */
            private List<ChartListBeanX> chartList;

            public double getValueMax() {
                return valueMax;
            }

            public void setValueMax(double valueMax) {
                this.valueMax = valueMax;
            }

            public int getValueMin() {
                return valueMin;
            }

            public void setValueMin(int valueMin) {
                this.valueMin = valueMin;
            }

            public double getValueNow() {
                return valueNow;
            }

            public void setValueNow(double valueNow) {
                this.valueNow = valueNow;
            }

            public List<ChartListBeanX> getChartList() {
                return chartList;
            }

            public void setChartList(List<ChartListBeanX> chartList) {
                this.chartList = chartList;
            }

            /**
             * One chart point: a long time value, a double reading and an int mode, each zero
             * until set.
             */
            public static class ChartListBeanX {

                private int mode;
                private long time;
                private double value;

                public int getMode() {
                    return mode;
                }

                public void setMode(int mode) {
                    this.mode = mode;
                }

                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                public double getValue() {
                    return value;
                }

                public void setValue(double value) {
                    this.value = value;
                }
            }
        }

    }

}
