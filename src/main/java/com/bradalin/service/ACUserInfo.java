/*
 * Holds the user id and nickname of the account a login opened.
 */
package com.bradalin.service;

/**
 * The account a login opened.
 */
public class ACUserInfo {
    private final long userId;
    private final String nickName;

    public ACUserInfo(long userId, String nickName) {
        this.userId = userId;
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "ACUserInfo{userId=" + userId + ", nickName=" + nickName + "}";
    }
}
