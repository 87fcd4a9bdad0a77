/*
 * Plain profile holder with one getter and setter per field and no logic; setters store values as
 * given, without checks or trimming. It is Serializable, so a whole profile can be put in an
 * Intent extra or Bundle and read back as one object. String fields stay null and the three flags
 * stay false until set, so a field missing from the source reads as null or false.
 */
package com.sydelio.millheater.data.AcResponseData;

import java.io.Serializable;

/**
 * The signed-in customer from GET /customer/details. temperatureUnit is "C" for Celsius, any
 * other value means Fahrenheit; id is the customer id that houses name as ownerId.
 */
public class UserBean implements Serializable {
    /**
     * Customer id as text; nothing here rejects an empty or null value.
     */
    private String id;
    private String email;
    /**
     * Kept apart from email; nothing in this class ties the two values together.
     */
    private String emailInfo;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String phoneNumberInfo;
    private String postalCode;
    private String country;
    /**
     * Stored beside country with no rule in this class linking the two.
     */
    private String countryCode;
    /**
     * Raw text rather than an enum, so the unit rule applies to whatever string arrives, null
     * included.
     */
    private String temperatureUnit;
    /**
     * Account type and the business fields below are free strings; no check here ties them to each
     * other.
     */
    private String accountType;
    private String companyName;
    private String businessName;
    private String businessEmail;
    private String businessPhoneNumber;
    /**
     * A plain string, so any status value passes through unchecked.
     */
    private String apiAccessStatus;
    /**
     * Not parsed here; it keeps whatever format the source sends.
     */
    private String createdAt;
    /**
     * Primitive flags have no unset state: an absent value and an explicit false look the same.
     */
    private boolean twentyFourHours;
    private boolean newsletterSubscription;
    private boolean textMessageSubscription;

    public String getId() {
        return id;
    }

    /**
     * Replaces the id outright; equals is not overridden, so two profiles with the same id are
     * still different objects.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailInfo() {
        return emailInfo;
    }

    public void setEmailInfo(String emailInfo) {
        this.emailInfo = emailInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumberInfo() {
        return phoneNumberInfo;
    }

    public void setPhoneNumberInfo(String phoneNumberInfo) {
        this.phoneNumberInfo = phoneNumberInfo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getBusinessPhoneNumber() {
        return businessPhoneNumber;
    }

    public void setBusinessPhoneNumber(String businessPhoneNumber) {
        this.businessPhoneNumber = businessPhoneNumber;
    }

    public String getApiAccessStatus() {
        return apiAccessStatus;
    }

    public void setApiAccessStatus(String apiAccessStatus) {
        this.apiAccessStatus = apiAccessStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Boolean getters use the is prefix, which bean-style tools read as the property
     * twentyFourHours.
     */
    public boolean isTwentyFourHours() {
        return twentyFourHours;
    }

    public void setTwentyFourHours(boolean twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
    }

    public boolean isNewsletterSubscription() {
        return newsletterSubscription;
    }

    public void setNewsletterSubscription(boolean newsletterSubscription) {
        this.newsletterSubscription = newsletterSubscription;
    }

    public boolean isTextMessageSubscription() {
        return textMessageSubscription;
    }

    public void setTextMessageSubscription(boolean textMessageSubscription) {
        this.textMessageSubscription = textMessageSubscription;
    }
}
