package com.talveren.greeplus.sdk.bean;

import com.talveren.greeplus.sdk.util.MD5Util;

import java.util.List;

/**
 * Request body that removes macs from the home homeId.
 */
public class HomeUnBindDeviceBean {
    public APIInfoBean api;
    public long uid;
    public String token;
    public long homeId;
    public List<String> macs;
    public String datVc;

    /**
     * Sets datVc to the MD5 of secret_token_uid_homeId, then _mac for each mac in list order.
     */
    public void check(String secret) {
        StringBuilder sb = new StringBuilder(secret + "_" + token + "_" + uid + "_" + homeId);
        for (String mac : macs) {
            sb.append("_").append(mac);
        }
        datVc = MD5Util.MD5(sb.toString());
    }
}
