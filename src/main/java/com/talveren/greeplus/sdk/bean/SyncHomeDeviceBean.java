/*
 * Request payload for syncing a user's devices, carrying the token, user id, device list and a
 * checksum. check must run after token, uid and devs are set, because it hashes them into datVc;
 * changing them afterwards leaves datVc stale.
 */
package com.talveren.greeplus.sdk.bean;

import com.talveren.greeplus.sdk.api.ApiConfig;
import com.talveren.greeplus.sdk.util.MD5Util;

import java.util.List;

public class SyncHomeDeviceBean
{
    public APIInfoBean api;
    public String datVc;
    public List<SyncHomeDevice> devs;
    public String token;
    public long uid;

    public void check()
    {
        final StringBuffer localStringBuffer = new StringBuffer();

        localStringBuffer.append(ApiConfig.getCheckKey() + "_" + this.token + "_" + this.uid);

        // Each device adds _mac_key_mid_vender. For example, check key K, token T, uid 7 and one
        // device (m,k,i,v) hash "K_T_7_m_k_i_v". A null devs throws NullPointerException, and an
        // empty list hashes only the prefix.
        for (SyncHomeDevice dev : this.devs) {
            localStringBuffer.append("_" + dev.getMac() + "_" + dev.getKey() + "_" + dev.getMid() + "_" + dev.getVender());
        }

        this.datVc = MD5Util.MD5(localStringBuffer.toString());
    }

    public APIInfoBean getApi()
    {
        return this.api;
    }

    public String getDatVc()
    {
        return this.datVc;
    }

    public List<SyncHomeDevice> getDevs()
    {
        return this.devs;
    }

    public String getToken()
    {
        return this.token;
    }

    public long getUid()
    {
        return this.uid;
    }

    public void setApi(final APIInfoBean apiInfoBean)
    {
        this.api = apiInfoBean;
    }

    public void setDatVc(final String datVc)
    {
        this.datVc = datVc;
    }

    public void setDevs(final List<SyncHomeDevice> devs)
    {
        this.devs = devs;
    }

    public void setToken(final String token)
    {
        this.token = token;
    }

    public void setUid(final long uid)
    {
        this.uid = uid;
    }
}
