/*
 * Lombok-generated data holder pairing a house name with a list of users, each of which carries
 * only a user name.
 */
package com.sydelio.millheater.activity.settings.users;

import java.util.List;

import lombok.Data;

@Data
public class UsersData {
    private String houseName;
    private List<UsersUser> userList;

    @Data
    public static class UsersUser {
        private String userName;
    }
}
