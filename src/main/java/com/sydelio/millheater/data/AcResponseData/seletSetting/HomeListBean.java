/*
 * Lombok @Data holder for one home's id, name, type, time zone, mode and temperature settings.
 */
package com.sydelio.millheater.data.AcResponseData.seletSetting;

import lombok.Data;

@Data
public class HomeListBean {
    public int homeType;
    public String timeZone;
    public int currentMode;
    public int changeTemperature;
    public int maxTemperature;
    public long homeId;
    public String homeName;
}
