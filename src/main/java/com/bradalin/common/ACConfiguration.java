/*
 * Holds process-wide settings: the run mode, the region, the sandbox host, network timeouts,
 * preference keys, and service names with their versions. The address getters choose an endpoint
 * in a fixed order. The oldcloud.url system property comes first if it is set, then the sandbox
 * host when the mode is 0, then the host for the region; any other region falls back to the China
 * default. Mode and region are plain static fields, so a change affects every later call.
 */
package com.bradalin.common;

import com.bradalin.utils.LogUtil;

public class ACConfiguration {

    /**
     * Gateway URLs already carry scheme and port, unlike the router hosts below.
     */
    private static final String ONLINE_APP_GATEWAY_ADDR_CHINA = "https://ws.ablecloud.cn:9006";
    private static final String ONLINE_APP_GATEWAY_ADDR_CENTERAL_EUPOPE = "https://euws.ablecloud.cn:9006";
    private static final String ONLINE_APP_GATEWAY_ADDR_NORTH_AMERICA = "https://usws.ablecloud.cn:9006";
    private static final String ONLINE_APP_GATEWAY_ADDR_EAST_CHINA = "https://ecws.ablecloud.cn:9006";
    private static final String ONLINE_APP_GATEWAY_ADDR_SOUTHEAST = "https://eaws.ablecloud.cn:9006";

    /**
     * The router hosts have no east China entry, so region 2 uses the China router.
     */
    private static final String ONLINE_ROUTER_ADDR_CHINA = "router.ablecloud.cn";
    private static final String ONLINE_ROUTER_ADDR_CENTERAL_EUPOPE = "eurouter.ablecloud.cn";
    private static final String ONLINE_ROUTER_ADDR_NORTH_AMERICA = "usrouter.ablecloud.cn";
    private static final String ONLINE_ROUTER_ADDR_SOUTHEAST = "earouter.ablecloud.cn";
    /**
     * Keys under which tokens, their expiries and the user id are stored; ACSigner reads the two
     * token keys.
     */
    public static final String KEY_HEAD = "ablecloud_private";
    public static final String KEY_TOKEN = KEY_HEAD+"_token";
    public static final String KEY_TOKEN_EXPIRE = KEY_HEAD+"_token_expire";
    public static final String KEY_REFRESH_TOKEN = KEY_HEAD+"_refresh_token";
    public static final String KEY_REFRESH_TOKEN_EXPIRE = KEY_HEAD+"_fefresh_token_expire";
    public static final String KEY_USERID = KEY_HEAD+"_userId";

    /**
     * 0 selects the sandbox host and debug logging; any other value selects the online hosts. Set
     * it through setMode so that logging follows.
     */
    private static int MODE = 1;
    // 1: southeast asia, 2: east china, 3: north america, 4: central europe, otherwise china
    private static int REGIONAL = 0;
    /**
     * Used only in mode 0, for both the router (port 9005) and the gateway (port 9006).
     */
    private static String SANDBOX_ROUTER_ADDR = "test.ablecloud.cn";

    public static void setMode(int mode){
        MODE = mode;
        if(mode == 0){
            LogUtil.setDebug(true);
        }else {
            LogUtil.setDebug(false);
        }
    }

    public static void setRegional(int regional){
        REGIONAL = regional;
    }

    public static int getMode(){
        return MODE;
    }

    public static int getRegional(){
        return REGIONAL;
    }

    public static void setRouterAddr(String routerAddr){
        SANDBOX_ROUTER_ADDR =  routerAddr;
    }

    /**
     * The system property "oldcloud.url" (e.g. "http://127.0.0.1:8090") replaces every cloud
     * address below, so a run talks to a server on this machine.
     */
    private static String serverUrl(){
        return System.getProperty("oldcloud.url");
    }

    public static String getRouterAddr(){
        if(serverUrl() != null){
            return serverUrl();
        }
        String addr = null;
        if(getMode() == 0){
            return "https://" + SANDBOX_ROUTER_ADDR + ":9005";
        }else if(getRegional() == 4){
            addr = ONLINE_ROUTER_ADDR_CENTERAL_EUPOPE + ":9005";
        }else if(getRegional() == 3){
            addr = ONLINE_ROUTER_ADDR_NORTH_AMERICA + ":9005";
        }else if(getRegional() == 1){
            addr = ONLINE_ROUTER_ADDR_SOUTHEAST + ":9005";
        }else{
            addr = ONLINE_ROUTER_ADDR_CHINA + ":9005";
        }
        return "https://" + addr;
    }

    /**
     * Gives the same result as getRouterAddr for every mode and region.
     */
    public static String getHttpsRouterAddr(){
        if(serverUrl() != null){
            return serverUrl();
        }
        if(getMode() == 0){
            return "https://" + SANDBOX_ROUTER_ADDR + ":9005";
        }else if(getRegional() == 4){
            return "https://" + ONLINE_ROUTER_ADDR_CENTERAL_EUPOPE + ":9005";
        }else if(getRegional() == 3){
            return "https://" + ONLINE_ROUTER_ADDR_NORTH_AMERICA + ":9005";
        }else if(getRegional() == 1){
            return "https://" + ONLINE_ROUTER_ADDR_SOUTHEAST + ":9005";
        }
        return "https://" + ONLINE_ROUTER_ADDR_CHINA + ":9005";
    }

    public static String getAppGatewayAddr(){
        if(serverUrl() != null){
            // Turns a leading "http" into "ws", so an https override becomes wss and an http one
            // becomes ws; the rest of the URL is kept.
            return serverUrl().replaceFirst("^http", "ws");
        }
        if(getMode() == 0){
            return "https://" + SANDBOX_ROUTER_ADDR + ":9006";
        }
        if(getRegional()==1){
            return ONLINE_APP_GATEWAY_ADDR_SOUTHEAST;
        }else if(getRegional()== 2){
            return ONLINE_APP_GATEWAY_ADDR_EAST_CHINA;
        }else if(getRegional()== 3){
            return ONLINE_APP_GATEWAY_ADDR_NORTH_AMERICA;
        }else if(getRegional()== 4){
            return ONLINE_APP_GATEWAY_ADDR_CENTERAL_EUPOPE;
        }
        return ONLINE_APP_GATEWAY_ADDR_CHINA;
    }
    /**
     * Public and not final, so callers can change these shared values at run time.
     */
    public static int CONNECT_TIMEOUT = 5;
    public static int READ_TIMEOUT = 5;
    public static int AUTH_TIMEOUT = 300;

    /**
     * Each service name is paired with a version constant, and every version is set to 1.
     */
    public static final String BIND_SERVICE_NAME = "zc-bind";
    public static final int BIND_SERVICE_VERSION = 1;

    public static final String PRODUCT_SERVICE_NAME = "zc-product";
    public static final int PRODUCT_SERVICE_VERSION = 1;

    public static final String WAREHOUSE_SERVICE_NAME = "zc-warehouse";
    public static final int WAREHOUSE_SERVICE_VERSION = 1;

    public static final String ACCOUNT_SERVICE_NAME = "zc-account";
    public static final int ACCOUNT_SERVICE_VERSION = 1;

    public static final String BLOBSTORE_SERVICE_NAME = "zc-blobstore";
    public static final int BLOBSTORE_SERVICE_VERSION = 1;

    public static final String FEEDBACK_SERVICE_NAME = "zc-feedback";
    public static final int FEEDBACK_SERVICE_VERSION = 1;

    public static final String OTA_SERVICE_NAME = "zc-ota";
    public static final int OTA_SERVICE_VERSION = 1;

    public static final String RANKING_SERVICE_NAME = "zc-ranking";
    public static final int RANKING_SERVICE_VERSION = 1;

    public static final String PM25_SERVICE_NAME = "zc-pm25";
    public static final int PM25_SERVICE_VERSION = 1;

    public static final String TIMER_SERVICE_NAME = "zc-timer-task";
    public static final int TIMER_SERVICE_VERSION = 1;
}
