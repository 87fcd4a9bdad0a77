/*
 * Holds the signed-in user's id, home id, token and a timestamp, which BleConfig hands to its
 * configuration manager when a bluetooth setup starts.
 */
package com.talveren.greeplus.sdk.bean;

public class UserInfoBean
{
    public String greeToken;
    public long homeId;
    /**
     * Stored as a plain long with no unit or clock checked here; it is 0 until set.
     */
    public long timestamp;
    public long userId;

    public String getGreeToken()
    {
        return this.greeToken;
    }

    public long getHomeId()
    {
        return this.homeId;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public long getUserId()
    {
        return this.userId;
    }

    public void setGreeToken(final String greeToken)
    {
        this.greeToken = greeToken;
    }

    public void setHomeId(final long homeId)
    {
        this.homeId = homeId;
    }

    public void setTimestamp(final long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setUserId(final long userId)
    {
        this.userId = userId;
    }
}
