/*
 * Data holder for a user's account and display settings, such as name, address, contact details,
 * hour system and temperature type, along with a list of homes; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.sydelio.millheater.data.AcResponseData;

import com.sydelio.millheater.data.register.Home;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SelectSettingWrapper {
    public int hourSystem;
    public String country;
    private String lastName;
    private String address2;
    private String address1;
    private String postalCode;
    private int errorCode;
    private String phone;
    private String countryCode;
    public int automaticallyStatus;
    private String automaticallySet;
    private String userNickName;
    private int tempType;
    private int hasUnEditHome;
    private ArrayList<Home> homeList;
    private String newsletter;
    private String textMsgSub;
}
