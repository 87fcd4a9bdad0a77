/*
 * Serializable, mutable holder for a user's profile settings: country code and name, phone number,
 * postal code, a list of homes, a needs-edit flag, last name and nickname. Each field is read and
 * written only through its plain getter and setter pair. Equality, hashing and the string form all
 * read those getters and cover the same eight fields. Two instances are equal only when every
 * field matches, with null fields counted equal to each other. The canEqual hook lets a subclass
 * refuse equality with plain instances.
 */
package com.sydelio.millheater.data.adddata;

import com.sydelio.millheater.data.register.Home;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSettingInfo implements Serializable {
    String countryCode;
    String country;
    String phoneNumber;
    String postalCode;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here and
     * alter equals and hashCode. List equality relies on Home's Lombok-generated equals.
     */
    ArrayList<Home> houseList;
    /**
     * Defaults to false until setNeedEdit is called.
     */
    boolean needEdit;

    String lastName;
    String userNickName;

    /**
     * A subclass that overrides this to accept only its own type keeps equals symmetric, because
     * equals asks the other object as well as checking instanceof.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UserSettingInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserSettingInfo)) return false;
        final UserSettingInfo other = (UserSettingInfo) o;
        // Asking the other side rejects a comparison with a subclass that narrows canEqual, even
        // though the instanceof check above passed.
        if (!other.canEqual((Object) this)) return false;
        // The primitive flag is compared first because it is the cheapest check; the String and
        // list fields after it use equals, and null matches only null.
        if (this.isNeedEdit() != other.isNeedEdit()) return false;
        final Object this$countryCode = this.getCountryCode();
        final Object other$countryCode = other.getCountryCode();
        if (this$countryCode == null ? other$countryCode != null : !this$countryCode.equals(other$countryCode))
            return false;
        final Object this$country = this.getCountry();
        final Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
        final Object this$phoneNumber = this.getPhoneNumber();
        final Object other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber))
            return false;
        final Object this$postalCode = this.getPostalCode();
        final Object other$postalCode = other.getPostalCode();
        if (this$postalCode == null ? other$postalCode != null : !this$postalCode.equals(other$postalCode))
            return false;
        final Object this$houseList = this.getHouseList();
        final Object other$houseList = other.getHouseList();
        // ArrayList equality compares the Home elements in order, so two lists with the same homes
        // in a different order are not equal.
        if (this$houseList == null ? other$houseList != null : !this$houseList.equals(other$houseList)) return false;
        final Object this$lastName = this.getLastName();
        final Object other$lastName = other.getLastName();
        if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName)) return false;
        final Object this$userNickName = this.getUserNickName();
        final Object other$userNickName = other.getUserNickName();
        if (this$userNickName == null ? other$userNickName != null : !this$userNickName.equals(other$userNickName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each field folds into the running value as result * 59 plus its own hash. With needEdit
        // false and every other field null, this step gives 1 * 59 + 97 = 156, and the next null
        // field gives 156 * 59 + 43 = 9247.
        result = result * PRIME + (this.isNeedEdit() ? 79 : 97);
        final Object $countryCode = this.getCountryCode();
        // A null field adds the fixed 43 instead of calling hashCode, so nulls never throw and
        // still change the result.
        result = result * PRIME + ($countryCode == null ? 43 : $countryCode.hashCode());
        final Object $country = this.getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        final Object $phoneNumber = this.getPhoneNumber();
        result = result * PRIME + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        final Object $postalCode = this.getPostalCode();
        result = result * PRIME + ($postalCode == null ? 43 : $postalCode.hashCode());
        final Object $houseList = this.getHouseList();
        result = result * PRIME + ($houseList == null ? 43 : $houseList.hashCode());
        final Object $lastName = this.getLastName();
        result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
        final Object $userNickName = this.getUserNickName();
        result = result * PRIME + ($userNickName == null ? 43 : $userNickName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints houseList through ArrayList.toString, so the output depends on Home's string
        // form.
        return "UserSettingInfo(countryCode=" + this.getCountryCode() + ", country=" + this.getCountry() + ", phoneNumber=" + this.getPhoneNumber() + ", postalCode=" + this.getPostalCode() + ", houseList=" + this.getHouseList() + ", needEdit=" + this.isNeedEdit() + ", lastName=" + this.getLastName() + ", userNickName=" + this.getUserNickName() + ")";
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public ArrayList<Home> getHouseList() {
        return this.houseList;
    }

    public void setHouseList(ArrayList<Home> houseList) {
        this.houseList = houseList;
    }

    public boolean isNeedEdit() {
        return this.needEdit;
    }

    public void setNeedEdit(boolean needEdit) {
        this.needEdit = needEdit;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserNickName() {
        return this.userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

}
