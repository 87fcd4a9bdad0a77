package com.talveren.greeplus.sdk.api;

/**
 * The app's credentials for the vendor cloud, set by GreePlusSdk.init. The app key serves as the
 * secret of the request headers and as the key of the check digests.
 */
public class ApiConfig {
    private static String appId;
    private static String appKey;
    private static String thirdId;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        ApiConfig.appId = appId;
    }

    public static void setAppKey(String appKey) {
        ApiConfig.appKey = appKey;
    }

    public static String getAppSecret() {
        return appKey;
    }

    public static String getCheckKey() {
        return appKey;
    }

    public static String getThirdId() {
        return thirdId;
    }

    public static void setThirdId(String thirdId) {
        ApiConfig.thirdId = thirdId;
    }
}
