/*
 * Holds the parsed reply to a pairing scan: the outer object only wraps a Scan, whose fields and
 * accessors are named exactly as the snake_case JSON keys.
 */
package com.sydelio.millheater.activity.bean;

/** A device's answer to the pairing "scan" request: {"scan":{device_type, fw_version, mac, device_id}}. */
public class ScanResponseBean {
    /**
     * Stays null when nothing sets it, for example a reply without a scan object, so callers need
     * to check it before reading the device fields.
     */
    private Scan scan;

    public Scan getScan() {
        return scan;
    }

    public void setScan(Scan scan) {
        this.scan = scan;
    }

    public static class Scan {
        private String device_type;
        private String fw_version;
        private String mac;
        private String device_id;

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public String getFw_version() {
            return fw_version;
        }

        public void setFw_version(String fw_version) {
            this.fw_version = fw_version;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }
    }
}
