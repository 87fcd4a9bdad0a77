/*
 * Holds a firmware check result; Lombok generates accessors, and equality includes BaseBean's
 * fields as well as the nested Data.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.ble;

import com.sydelio.millheater.base.BaseBean;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class VersionCheckBean extends BaseBean {

    public Data data;

    @lombok.Data
    public static class Data {

        public int needUpgrade = 2;

        public String path;
        public String upgradeCode;
        public int promotionType;
        public String lastVersion;
        public String currentVersion;
    }
}
