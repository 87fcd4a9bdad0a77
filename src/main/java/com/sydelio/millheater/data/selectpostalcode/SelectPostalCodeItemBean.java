/*
 * Serializable record of one postal code lookup result: city, state name and code, country code
 * and id, and the postal code itself, all as strings. Lombok's @Data supplies equals, hashCode and
 * toString over these six fields plus a no-argument constructor, and leaves the hand-written
 * getters and setters in place. Every field starts null until a setter fills it.
 */
package com.sydelio.millheater.data.selectpostalcode;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectPostalCodeItemBean implements Serializable {

    String city;
    String stateName;
    String countryCode;
    String postalCode;
    String stateCode;
    String countryId;


    // Getters and setters
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
