/*
 * Models the reply as nested read-only beans: the top level lists HouseBeans, each pairing one
 * House with the Customers who have access to it. With no setters or constructors, the private
 * fields can only be filled from outside by reflection, as when a reader builds the objects from
 * the reply. The nested classes are Serializable so a house or customer can be put in an Intent or
 * Bundle, while the outer bean is not.
 */
package com.sydelio.millheater.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /houses/sharedHouses/customers: each house of the user with its customers (the
 * owner entry has isSharedCustomer false, each share one entry with true).
 */
public class UserHouseBean {
    private List<HouseBeans> houses;

    public List<HouseBeans> getHouses() {
        return houses;
    }

    public static class HouseBeans implements Serializable {
        private House house;
        private List<Customers> customers;

        public House getHouse() {
            return house;
        }

        public List<Customers> getCustomers() {
            return customers;
        }
    }

    public static class House implements Serializable {
        private String houseId;
        private String houseName;
        private String ownerId;
        private String timezone;

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getTimezone() {
            return timezone;
        }
    }

    public static class Customers implements Serializable {
        private String houseId;
        /**
         * Tells the owner's entry (false) apart from the entries of users the house is shared with
         * (true) within the same customers list.
         */
        private boolean isSharedCustomer;
        private boolean changePermission;
        private String customerId;
        private String customerName;
        private String email;

        public String getHouseId() {
            return houseId;
        }

        public boolean isSharedCustomer() {
            return isSharedCustomer;
        }

        public boolean isChangePermission() {
            return changePermission;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getEmail() {
            return email;
        }
    }
}
