/*
 * Holds five string values under lettered names. The class has @Data plus a hand-written getter
 * and setter for each field. Lombok skips any method that is already defined, so the explicit
 * accessors are the ones in effect, and @Data still supplies equals, hashCode and toString.
 */
package com.sydelio.millheater.data.AcResponseData.selectDevice2020;

import lombok.Data;

@Data
public class SelectAirPurifierTestWapper {

    /**
     * The fields are declared from CB to CE and then CA, while the accessors below start with CA;
     * field order has no effect on access.
     */
    String CBValue;
    String CCValue;
    String CDValue;
    String CEValue;
    String CAValue;

    public void setCAValue(String CAValue) {
        this.CAValue = CAValue;
    }

    public void setCBValue(String CBValue) {
        this.CBValue = CBValue;
    }

    public void setCCValue(String CCValue) {
        this.CCValue = CCValue;
    }

    public void setCDValue(String CDValue) {
        this.CDValue = CDValue;
    }

    public void setCEValue(String CEValue) {
        this.CEValue = CEValue;
    }

    public String getCAValue() {
        return CAValue;
    }

    public String getCBValue() {
        return CBValue;
    }

    public String getCCValue() {
        return CCValue;
    }

    public String getCDValue() {
        return CDValue;
    }

    public String getCEValue() {
        return CEValue;
    }
}
