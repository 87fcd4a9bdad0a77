/*
 * Plain mutable record for one device to be synced into a home: identifiers such as mac, mid and
 * key, location strings, network ssid, room and a numeric home id. Each field is read and written
 * only through its getter and setter. setVender is the one setter that changes its input, turning
 * null into an empty string.
 */
package com.talveren.greeplus.sdk.bean;

public class SyncHomeDevice
{
    /**
     * Altitude, latitude and longitude are kept as strings, so no numeric range or format is
     * checked here.
     */
    private String altitude;
    private String authorize;
    private String barCode;
    private String brand;
    private String catalog;
    private String city;
    /**
     * The only numeric field; it stays 0 until setHomeId is called.
     */
    private long homeId;
    /**
     * key, mac, mid and vender are the four per-device values that SyncHomeDeviceBean.check joins
     * into its checksum input, in the order mac, key, mid, vender.
     */
    private String key;
    private String latitude;
    private String longitude;
    private String mac;
    private String mid;
    private String name;
    private String pmac;
    private String region;
    private String room;
    private String ssid;
    private String thirdId;
    /**
     * A null passed to setVender is never stored here, but the field is still null until that
     * setter is first called.
     */
    private String vender;
    private String ver;

    public String getAltitude()
    {
        return altitude;
    }

    public String getAuthorize()
    {
        return authorize;
    }

    public String getBarCode()
    {
        return barCode;
    }

    public String getBrand()
    {
        return brand;
    }

    public String getCatalog()
    {
        return catalog;
    }

    public String getCity()
    {
        return city;
    }

    public long getHomeId()
    {
        return homeId;
    }

    public String getKey()
    {
        return key;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getMac()
    {
        return mac;
    }

    public String getMid()
    {
        return mid;
    }

    public String getName()
    {
        return name;
    }

    public String getPmac()
    {
        return pmac;
    }

    public String getRegion()
    {
        return region;
    }

    public String getRoom()
    {
        return room;
    }

    public String getSsid()
    {
        return ssid;
    }

    public String getThirdId()
    {
        return thirdId;
    }

    public String getVender()
    {
        return vender;
    }

    public String getVer()
    {
        return ver;
    }

    public void setAltitude(final String altitude)
    {
        this.altitude = altitude;
    }

    public void setAuthorize(final String authorize)
    {
        this.authorize = authorize;
    }

    public void setBarCode(final String barCode)
    {
        this.barCode = barCode;
    }

    public void setBrand(final String brand)
    {
        this.brand = brand;
    }

    public void setCatalog(final String catalog)
    {
        this.catalog = catalog;
    }

    public void setCity(final String city)
    {
        this.city = city;
    }

    public void setHomeId(final long homeId)
    {
        this.homeId = homeId;
    }

    public void setKey(final String key)
    {
        this.key = key;
    }

    public void setLatitude(final String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(final String longitude)
    {
        this.longitude = longitude;
    }

    public void setMac(final String mac)
    {
        this.mac = mac;
    }

    public void setMid(final String mid)
    {
        this.mid = mid;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public void setPmac(final String pmac)
    {
        this.pmac = pmac;
    }

    public void setRegion(final String region)
    {
        this.region = region;
    }

    public void setRoom(final String room)
    {
        this.room = room;
    }

    public void setSsid(final String ssid)
    {
        this.ssid = ssid;
    }

    public void setThirdId(final String thirdId)
    {
        this.thirdId = thirdId;
    }

    /**
     * Storing an empty string for null makes SyncHomeDeviceBean.check append an empty last
     * segment, as in "_mac_key_mid_", instead of the text "null" that string concatenation would
     * produce.
     */
    public void setVender(final String vender)
    {
        if (vender == null)
        {
            this.vender = "";
        }
        else
        {
            this.vender = vender;
        }
    }

    public void setVer(final String ver)
    {
        this.ver = ver;
    }
}
