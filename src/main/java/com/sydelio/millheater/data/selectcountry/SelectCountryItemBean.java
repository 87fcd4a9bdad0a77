/*
 * Serializable value holder for one country's id, code and name, all strings. Lombok adds equals,
 * hashCode, toString and a constructor taking the three fields in declared order, and the
 * hand-written accessors are used in place of the ones Lombok would generate.
 */
package com.sydelio.millheater.data.selectcountry;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SelectCountryItemBean implements Serializable {
   String countryId;
  String  countryCode;
  String  countryName;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
