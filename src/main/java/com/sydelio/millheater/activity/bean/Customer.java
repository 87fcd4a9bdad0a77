/*
 * Holds one customer's account profile as seventeen independent fields with plain getters and
 * setters and no validation. Strings default to null and flags to false until set. No setter
 * checks or clears any other field, so the business fields and the personal fields can be filled
 * in any mix. Each of the three boolean fields can be read through both an is-prefixed and a
 * get-prefixed accessor, and the two return the same value.
 */
package com.sydelio.millheater.activity.bean;

public class Customer {
    private String accountType;
    private String apiAccessStatus;
    private String businessEmail;
    private String businessName;
    private String businessPhoneNumber;
    private String companyName;
    private String country;
    private String email;
    private String firstName;
    /**
     * Identifier string, stored exactly as given; there is no check for null or empty.
     */
    private String id;
    private String lastName;
    /**
     * Primitive flag, so it reads false when never set rather than null.
     */
    private boolean newsletterSubscription;
    private String phoneNumber;
    private String postalCode;
    /**
     * Kept as free text; no setter restricts it to a set of units, so any string, including null,
     * is stored as given.
     */
    private String temperatureUnit;
    private boolean textMessageSubscription;
    private boolean twentyFourHours;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the same field as getTwentyFourHours below, so the two always agree.
     */
    public boolean isTwentyFourHours() {
        return this.twentyFourHours;
    }

    /**
     * Same field as getNewsletterSubscription; either accessor gives the same answer.
     */
    public boolean isNewsletterSubscription() {
        return this.newsletterSubscription;
    }

    /**
     * Same field as getTextMessageSubscription; either accessor gives the same answer.
     */
    public boolean isTextMessageSubscription() {
        return this.textMessageSubscription;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return this.country;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public void setTwentyFourHours(boolean twentyFourHours) {
        this.twentyFourHours = twentyFourHours;
    }

    public boolean getTwentyFourHours() {
        return this.twentyFourHours;
    }

    public void setNewsletterSubscription(boolean newsletterSubscription) {
        this.newsletterSubscription = newsletterSubscription;
    }

    public boolean getNewsletterSubscription() {
        return this.newsletterSubscription;
    }

    public void setTextMessageSubscription(boolean textMessageSubscription) {
        this.textMessageSubscription = textMessageSubscription;
    }

    public boolean getTextMessageSubscription() {
        return this.textMessageSubscription;
    }

    /**
     * Stores any string unchanged; nothing here ties the account type to whether the business
     * fields are filled.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getBusinessEmail() {
        return this.businessEmail;
    }

    public void setBusinessPhoneNumber(String businessPhoneNumber) {
        this.businessPhoneNumber = businessPhoneNumber;
    }

    public String getBusinessPhoneNumber() {
        return this.businessPhoneNumber;
    }

    /**
     * Status is kept as an uninterpreted string; this class gives no meaning to its values.
     */
    public void setApiAccessStatus(String apiAccessStatus) {
        this.apiAccessStatus = apiAccessStatus;
    }

    public String getApiAccessStatus() {
        return this.apiAccessStatus;
    }
}
