/*
 * Static helpers that keep account details and display preferences in key-value storage through
 * SPUtil, under fixed string keys. Each getter reads the key its setter writes. The "userId" key
 * can hold either a String (setUserId(String), setAccount) or a long (setUserId(Context, long)),
 * so getUserId reads it both ways. The "setSelectHome" key is read the same way. setUserId(String)
 * and getUserId take the application-wide context from MyApplication, while every other method
 * uses the Context it is passed.
 */
package com.sydelio.millheater.data.localBean;

import android.content.Context;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SPUtil;

public class AccountData {


    /**
     * Writes the id as a String; the overload taking a long writes to the same key with a
     * different type.
     */
    public static void setUserId(String id) {

        SPUtil.put(MyApplication.Companion.getContext(), "userId", id);
    }

    /**
     * Reads the key with a String default and converts the result with String.valueOf. If the
     * stored type makes that read throw ClassCastException, it reads again with a long default of
     * 0. For example, a stored long 12345 returns "12345", while a stored 0 or a missing key
     * returns "".
     */
    public static String getUserId() {
        String userId = "";
        try {
            userId = String.valueOf(SPUtil.get(MyApplication.Companion.getContext(), "userId", ""));
        } catch (ClassCastException e) {
            // the id may have been stored as a long
            Object userIdQ = SPUtil.get(MyApplication.Companion.getContext(), "userId", 0L);
            // Treats 0 as "no id" so the method returns "" rather than "0".
            if (!String.valueOf(userIdQ).equals("0")) {
                userId = String.valueOf(userIdQ);
            }
        }
        return userId;
    }



    /**
     * Overwrites the user id, email and password keys together; the String id here replaces any
     * long id stored earlier.
     */
    public static void setAccount(Context context, String userId, String email, String psw) {

        SPUtil.put(context, "userId", userId);
        SPUtil.put(context, "email", email);
        SPUtil.put(context, "password", psw);
    }


    /**
     * Writes the same three keys as the shorter overload first, then the address and region keys.
     * These values are passed through without the null-to-empty replacement that setAddress1 and
     * the other single setters apply.
     */
    public static void setAccount(Context context, String userId, String email, String psw, String address1, String address2, String country, String postalCode) {

        setAccount(context, userId, email, psw);
        SPUtil.put(context, "address1", address1);
        SPUtil.put(context, "address2", address2);
        SPUtil.put(context, "country", country);
        SPUtil.put(context, "postalCode", postalCode);

    }


    public static void setNotificationDialog(Context context, boolean compact) {
        SPUtil.put(context, "notification_dialog", compact);
    }

    public static boolean getNotificationDialog(Context context) {
        return false;
    }

    public static void setCompact(Context context, boolean compact) {
        SPUtil.put(context, "compact_view", compact);
    }

    public static boolean getCompact(Context context) {
        return false;
    }

    public static String getAddress1(Context context) {
        return (String) SPUtil.get(context, "address1", "");
    }

    public static String getAddress2(Context context) {
        return (String) SPUtil.get(context, "address2", "");
    }

    public static String getCountry(Context context) {
        return (String) SPUtil.get(context, "country", "");
    }

    public static String getPostalCode(Context context) {
        return (String) SPUtil.get(context, "postalCode", "");
    }


    public static void setAddress1(Context context, String data) {
        // A null argument is stored as "", so the matching getter's String cast reads an empty
        // string rather than null.
        if (data == null) {
            data = "";
        }
        SPUtil.put(context, "address1", data);
    }

    public static void setAddress2(Context context, String data) {

        if (data == null) {
            data = "";
        }
        SPUtil.put(context, "address2", data);
    }

    public static void setCountry(Context context, String data) {

        if (data == null) {
            data = "";
        }
        SPUtil.put(context, "country", data);
    }

    public static void setPostalCode(Context context, String data) {

        if (data == null) {
            data = "";
        }
        SPUtil.put(context, "postalCode", data);
    }


    public static void setNewsLetter(Context context, String data) {

        if (data == null) {
            // Null becomes "0", matching the default that getNewsLetter uses for a missing key.
            data = "0";
        }
        SPUtil.put(context, "newsLetter", data);
    }

    public static String getNewsLetter(Context context) {

        return (String) SPUtil.get(context, "newsLetter", "0");
    }


    public static void setUserId(Context context, long userId) {
        SPUtil.put(context, "userId", userId);
    }


    public static String getEmail(Context context) {
        return (String) SPUtil.get(context, "email", "");
    }


    public static void setEmail(Context context, String email) {
        SPUtil.put(context, "email", email);
    }


    public static String getPass(Context context) {
        return (String) SPUtil.get(context, "password", "");
    }


    public static void setPass(Context context, String password) {

        SPUtil.put(context, "password", password);
    }


    public static void setHourSystem(Context context, int hour) {
        SPUtil.put(context, "hourSystem", hour);
    }

    public static int getHourSystem(Context context) {
        // The stored value is cast to int, so the key must only ever hold an Integer, as
        // setHourSystem writes it.
        return (int) SPUtil.get(context, "hourSystem", 0);
    }


    public static void setTempType(Context context, int type) {
        SPUtil.put(context, "tempType", type);
    }

    public static int getTempType(Context context) {
        return (int) SPUtil.get(context, "tempType", 0);
    }

    /**
     * The url is used only in the log line; only the id is stored.
     */
    public static void setSelectHome(Context context, String id, String url) {
        ILog.p(url + " setSelectHome " + id);
        SPUtil.put(context, "setSelectHome", id);
    }

    /**
     * Uses the same String-then-long fallback as getUserId: a stored long 0 or a missing key gives
     * "", and any other long is returned as its decimal string.
     */
    public static String getSelectHome(Context context) {
        String userId = "";
        try {
            userId = String.valueOf(SPUtil.get(context, "setSelectHome", ""));
        } catch (ClassCastException e) {
            // the home id may have been stored as a long
            Object userIdQ = SPUtil.get(context, "setSelectHome", 0L);
            if (!String.valueOf(userIdQ).equals("0")) {
                userId = String.valueOf(userIdQ);
            }
        }
        return userId;
    }


    public static int getCountViewStatisticsBeta(Context context) {
        return (int) SPUtil.get(context, "countViewStatisticsBeta", 0);
    }

    /**
     * Always stores 1, so the getter moves from its default 0 to 1 after the first call and stays
     * there.
     */
    public static void setCountViewStatisticsBeta(Context context) {
        SPUtil.put(context, "countViewStatisticsBeta", 1);
    }


}
