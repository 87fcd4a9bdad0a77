/*
 * Serializable Lombok data holder for a user profile. Every field is a String that starts as an
 * empty string, so getters return that rather than null until a value is set.
 */
package com.sydelio.millheater.data.user;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 用户个人资料
 */
@Data
public class UserInfo implements Serializable {
    String country = ""; //国家
    String email = ""; //邮箱
    String firstName = "";
    String id = ""; //用户id
    String lastName = "";
    String newsletterSubscription = "";
    String phoneNumber = "";//电话号
    String temperatureUnit = ""; //温度单位
    String textMessageSubscription = "";
    String twentyFourHours = "";//24小时制
    String countryCode = "";//国家代码
}
