/*
 * Process-wide mutable static flags and a username and password string that record registration
 * state.
 */
package com.sydelio.millheater.activity.account.register;

public class RegRecordUtil {

    public static boolean isSuccessRegister = false;
    public static boolean isFirstRegister = false;
    public static String registerUsername = "";
    public static String registerPassword = "";

}
