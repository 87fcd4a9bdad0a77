/*
 * Maps device model names (the strings such as "GL-Panel Heater G3" that sit in a DeviceType's
 * child Type name or come from BLEClient's device domain id) to subdomain strings, integer
 * subdomain ids and parent categories, and tests which family or generation a model belongs to.
 * The model constants feed the switch statements, so every case label is a compile-time String and
 * two labels with the same text in one switch will not compile. The isBind... methods take no
 * argument and read the domain of the device being bound from BLEClient.INSTANCE, so their answer
 * follows whatever that client holds at the moment of the call. A lazily created singleton carries
 * per-flow state: the bind device id and the Wi-Fi credentials stored by greeSetWifi.
 */
package com.sydelio.millheater.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SuccessActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.DeviceType;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Type;

public class DeviceManger {

    /**
     * Single shared instance, created on the first gainInstance call and kept in a static for the
     * life of the process.
     */
    private static DeviceManger deviceManger;

    private DeviceManger() {

    }

    /**
     * Returns the same object on every call after the first, using a plain null check with no
     * locking; instance fields such as greeSSid and currentBindDeviceId therefore persist between
     * screens that go through it.
     */
    public static DeviceManger gainInstance() {
        if(deviceManger == null) {
            deviceManger = new DeviceManger();
        }
        return deviceManger;
    }

    /**
     * Parent category that gainParentType returns for the three socket models; the heater, floor,
     * purifier and sensor categories are declared further down.
     */
    public static final String PARENT_TYPE_SOCKETS = "Sockets";

    /**
     * Subdomain strings returned by gainSubDomainBySubDomainId; several models share one value,
     * e.g. panel G3, G3 M, G3 MV2 and G4 all map to SUBDOMAIN_PANEL3_6979.
     */
    public static final String SUBDOMAIN_PANEL1_863 = "milltype";
    public static final String SUBDOMAIN_PANEL2_5361 = "panelheater";
    public static final String SUBDOMAIN_PANEL3_6979 = "5331";
    public static final String SUBDOMAIN_CONVECTION_5332 = "convectionheater";
    public static final String SUBDOMAIN_CONVECTION3_6980 = "5332";
    public static final String SUBDOMAIN_OIL_5317 = "oilheater";
    public static final String SUBDOMAIN_OIL3_6981 = "5333";
    public static final String SUBDOMAIN_PURIFIER_MIDDLE_7015 = "purifiers";
    public static final String SUBDOMAIN_PURIFIER_LARGE_7011 = "purifierl";
    public static final String SUBDOMAIN_SOCKET_5333 = "smartsocket";
    public static final String SUBDOMAIN_SOCKET3_6982 = "5334";
    public static final String SUBDOMAIN_SENSOR_6933 = "sensor";


    public static final String TYPE_GREE_AIR_CONDITIONER = "gree_air_conditioner";
    public static final String TYPE_AIR_PURIFIER = "air_purifier";


    /**
     * Model names; these are the values compared against a DeviceType's child Type name and
     * against BLEClient's device domain id throughout this class.
     */
    public static final String GL_PANEL_1 = "GL-Panel Heater G1";
    public static final String GL_PANEL_2 = "GL-Panel Heater G2";
    public static final String GL_PANEL_3 = "GL-Panel Heater G3";
    public static final String GL_Panel_3_M = "GL-Panel Heater G3 M";
    public static final String GL_PANEL_3_M_V2 = "GL-Panel Heater G3 MV2";
    public static final String AU_PANEL_3 = "AU-Panel Heater G3";
    public static final String GL_PANEL_4 = "GL-Panel Heater G4";
    public static final String GL_CONVECTION_2 = "GL-Convection Heater G2";
    public static final String GL_CONVECTION_3 = "GL-Convection Heater G3";
    public static final String GL_CONVECTION_3_MAX = "GL-WIFI Convection MAX 1500W G3";
    public static final String GL_OIL_2 = "GL-Oil Heater G2";
    public static final String GL_OIL_3 = "GL-Oil Heater G3";
    public static final String GREE_HEAT_PUMP = "GL-Heat Pump";

    /**
     * Same text as GR_HEAT_PUMP_BLE_NAME.
     */
    public static final String Heat_PUMP_AP_NAME = "GR-AC_10001_09";

    public static final String GL_OIL_3_V2 = "GL-Oil Heater G3 V2";
    public static final String GL_AIR_L = "GL-Air Purifier L";
    public static final String AU_AIR_L = "AU-Air Purifier L";
    public static final String KR_AIR_L = "KR-Air Purifier L";
    public static final String GL_AIR_M = "GL-Air Purifier M";
    public static final String AU_AIR_M = "AU-Air Purifier M";
    public static final String KR_AIR_M = "KR-Air Purifier M";
    public static final String GL_SOCKET_2 = "GL-WIFI Socket G2";
    public static final String GL_SOCKET_3 = "GL-WIFI Socket G3";
    public static final String GL_SOCKET_4 = "GL-WIFI Socket G4";
    public static final String GL_FLOOR_4 = "GL-WIFI Floor G4";
    public static final String GL_SENSE_PRO = "GL-Sense Pro";
    public static final String GL_SENSE = "GL-Sense";

    // 绑定设备返回的type字符串
    public static final String AC_BIND_USE_TYPE_PANEL = "panel";
    public static final String AC_BIND_USE_TYPE_CONVECTION = "convection";
    public static final String  AC_BIND_USE_TYPE_OIL = "oil";
    public static final String AC_BIND_USE_TYPE_MATTER = "matter";
    public static final String  AC_BIND_USE_TYPE_FLOOR = "floor";
    public static final String AC_BIND_USE_TYPE_SOCKET = "socket";
    public static final String AC_BIND_USE_TYPE_SE = "se";

    /**
     * Aliases of the model names, so case SUBDOMAINID_PANEL3 matches exactly the text of
     * GL_PANEL_3; putting an alias and its model constant in the same switch is a duplicate label
     * and fails to compile.
     */
    public static final String SUBDOMAINID_PANEL1 = GL_PANEL_1;
    public static final String SUBDOMAINID_PANEL2 = GL_PANEL_2;
    public static final String SUBDOMAINID_PANEL3 = GL_PANEL_3;
    public static final String SUBDOMAINID_PANEL4 = GL_PANEL_4;
    public static final String SUBDOMAINID_CONVECTION = GL_CONVECTION_2;
    public static final String SUBDOMAINID_CONVECTION3 = GL_CONVECTION_3;
    public static final String SUBDOMAINID_OIL = GL_OIL_2;
    public static final String SUBDOMAINID_OIL3 = GL_OIL_3;
    public static final String SUBDOMAINID_OIL3_V2 = GL_OIL_3_V2;
    public static final String SUBDOMAINID_AIR_PURIFIER_L = GL_AIR_L;
    public static final String SUBDOMAINID_AIR_PURIFIER_M = GL_AIR_M;
    public static final String SUBDOMAINID_GREE_AIR_CONDITIONER = GREE_HEAT_PUMP;
    public static final String SUBDOMAINID_SOCKET = GL_SOCKET_2;
    public static final String SUBDOMAINID_SOCKET3 = GL_SOCKET_3;
    public static final String SUBDOMAINID_SOCKET4 = GL_SOCKET_4;
    public static final String SUBDOMAINID_FLOOR4 = GL_FLOOR_4;
    public static final String SUBDOMAINID_SENSOR = GL_SENSE;


    /**
     * Integer subdomain ids returned by gainAbleSubdomainIntBySubDomainStr for the six models it
     * recognises.
     */
    public static final int ABLE_SUBDOMAINID_PANEL1 = 863;
    public static final int ABLE_SUBDOMAINID_PANEL2 = 5316;
    public static final int ABLE_SUBDOMAINID_CONVECTION = 5332;
    public static final int ABLE_SUBDOMAINID_OIL = 5317;
    public static final int ABLE_SUBDOMAINID_SOCKET = 5333;
    public static final int ABLE_SUBDOMAINID_SENSOR = 6933;


    /**
     * Further parent categories returned by gainParentType; isHeater compares a Type name against
     * PARENT_TYPE_HEATER.
     */
    public static final String PARENT_TYPE_HEATER = "Heaters";
    public static final String PARENT_TYPE_FLOORS = "Floors";

    public static final String PARENT_AIR_PURIFIERS = "Air Purifiers";

    public static final String PARENT_TYPE_SENSORS = "Sensors";


    /**
     * Returns "" for any model without a case, including AU_PANEL_3, GL_SENSE_PRO, the heat pump
     * and the AU and KR purifiers; a null argument throws NullPointerException because a String
     * switch calls hashCode. Example: "GL-WIFI Socket G4" hits the SUBDOMAINID_SOCKET4 label and
     * yields "5334".
     */
    public static String gainSubDomainBySubDomainId(String subDomainId) {

        String subDomain = "";

        switch (subDomainId) {
            // Panel heaters
            case SUBDOMAINID_PANEL1:
                subDomain = SUBDOMAIN_PANEL1_863; break;
            case SUBDOMAINID_PANEL2:
                subDomain = SUBDOMAIN_PANEL2_5361; break;
            case SUBDOMAINID_PANEL3:
            case SUBDOMAINID_PANEL4:
            case GL_Panel_3_M:
            case GL_PANEL_3_M_V2:
                subDomain = SUBDOMAIN_PANEL3_6979; break;
            // Convection
            case SUBDOMAINID_CONVECTION3:
            case GL_CONVECTION_3_MAX:
                subDomain = SUBDOMAIN_CONVECTION3_6980; break;
            case SUBDOMAINID_CONVECTION:
                subDomain = SUBDOMAIN_CONVECTION_5332; break;
            // Oil
            case SUBDOMAINID_OIL3_V2:
            case SUBDOMAINID_OIL3:
                subDomain = SUBDOMAIN_OIL3_6981; break;
            case SUBDOMAINID_OIL:
                subDomain = SUBDOMAIN_OIL_5317; break;
            //Floor
            case SUBDOMAINID_FLOOR4:
                // The floor model has no named subdomain constant; the literal "floor" is
                // returned.
                subDomain = "floor"; break;
            //Air
            case SUBDOMAINID_AIR_PURIFIER_M:
                subDomain = SUBDOMAIN_PURIFIER_MIDDLE_7015; break;
            case SUBDOMAINID_AIR_PURIFIER_L:
                subDomain = SUBDOMAIN_PURIFIER_LARGE_7011; break;
            //Socket
            case SUBDOMAINID_SOCKET:
                subDomain = SUBDOMAIN_SOCKET_5333; break;
            case SUBDOMAINID_SOCKET3:
            case SUBDOMAINID_SOCKET4:
                subDomain = SUBDOMAIN_SOCKET3_6982; break;
            //Sensor
            case SUBDOMAINID_SENSOR:
                subDomain = SUBDOMAIN_SENSOR_6933; break;
        }

        return subDomain;
    }

    /**
     * Only six models resolve; every other name, e.g. "GL-Panel Heater G3", falls through and
     * returns 0. A null argument throws NullPointerException at the switch.
     */
    public static int gainAbleSubdomainIntBySubDomainStr(String subdomainStr) {
        int ableSubdomain = 0;
        switch (subdomainStr) {
            case SUBDOMAINID_PANEL1:
                ableSubdomain = ABLE_SUBDOMAINID_PANEL1;
                break;
            case SUBDOMAINID_PANEL2:
                ableSubdomain = ABLE_SUBDOMAINID_PANEL2;
                break;
            case SUBDOMAINID_CONVECTION:
                ableSubdomain = ABLE_SUBDOMAINID_CONVECTION;
                break;
            case SUBDOMAINID_OIL:
                ableSubdomain = ABLE_SUBDOMAINID_OIL;
                break;
            case SUBDOMAINID_SOCKET:
                ableSubdomain = ABLE_SUBDOMAINID_SOCKET;
                break;
            case SUBDOMAINID_SENSOR:
                ableSubdomain = ABLE_SUBDOMAINID_SENSOR;
                break;
        }
        // Logs the input on every call, whether or not it matched a case.
        ILog.p("gainAbleSubdomainByDeviceType subdomainStr " + subdomainStr);
        return ableSubdomain;
    }

    /**
     * Per-instance value starting as the empty string; it is shared only through the object
     * returned by gainInstance.
     */
    public String currentBindDeviceId = "";

    /**
     * The new device's data (physicalDeviceId, domainId, domainName, ...) handed from the legacy
     * BLE connecting screen to the naming screens.
     */
    public static Bundle bundleDevice;
    public static String grHeatPumpToken = "sDeOn+xy0PJY2qWUcTJG0JPIUG5xsOty5O5kvd/q9VVD1a7pLhRps4+IPv18JObREdJjVpciyzVDzJFKljfFYxNkykSiSfbz5mO7E3eZYoz9Ive9OBEJRB5XobjCdG8tGabSfxtCnZG5yLpMbVNwnCheD96BvUkqHr0RGU+iMZ2g/hz+IK36m3q+MHoMKWEtye27oz6/I1sFIqfeBq7FCg==";

    public static String grHeatPumpAccessToken = "wL0piRBvPo+SMIy+rzOm0gGi+WsbsoYGPx+lEkA4ia9A5VWwjwvrnCzLgAvYx9t5f/ub2v2SfJM0kWX3724xwWcbtQaGz/Kgvfb88RtRSnVMG9J7p5MOmra+VE+z0EMoSnCBBnM8dRU1kVHhOAicxI==";

    public static final String GR_HEAT_PUMP_BLE_NAME = "GR-AC_10001_09";


    /**
     * Convection family test covering G2, G3 and the MAX model; equals is called on the argument,
     * so null throws NullPointerException. isConvert3And2 is the same test without MAX.
     */
    public boolean isConvert(String domain) {
        return domain.equals(GL_CONVECTION_3) || domain.equals(GL_CONVECTION_2) || domain.equals(GL_CONVECTION_3_MAX);
    }

    public boolean isConvert3And2(String domain) {
        return domain.equals(GL_CONVECTION_3) || domain.equals(GL_CONVECTION_2);
    }

    /**
     * Same test as the static isConvert3Max.
     */
    public boolean isComax(String domain) {
        return domain.equals(GL_CONVECTION_3_MAX);
    }

    public boolean isSocket(String domain) {
        return domain.equals(GL_SOCKET_4) || domain.equals(GL_SOCKET_3) || domain.equals(GL_SOCKET_2);
    }

    /**
     * Accepts both sensor models, whereas the static isSensor accepts only GL_SENSE.
     */
    public boolean isBindSensor(String domain) {
        return domain.equals(GL_SENSE_PRO) || domain.equals(GL_SENSE);
    }

    public boolean isOil(String domain) {
        return domain.equals(GL_OIL_3_V2) || domain.equals(GL_OIL_3) || domain.equals(GL_OIL_2);
    }

    public static boolean isFloor(String domain) {
        return domain.equals(GL_FLOOR_4);
    }

    /**
     * Covers all seven panel models, including AU_PANEL_3; a null domain throws
     * NullPointerException.
     */
    public boolean isPanel(String domain) {
        return domain.equals(GL_PANEL_3) || domain.equals(GL_PANEL_2) || domain.equals(GL_PANEL_1)
                || domain.equals(AU_PANEL_3) || domain.equals(GL_Panel_3_M) || domain.equals(GL_PANEL_3_M_V2)
                || domain.equals(GL_PANEL_4);
    }

    /**
     * Calling equals on the constant makes a null domain return false instead of throwing; isAir,
     * isP3M, isP3MV2, isP4 and isO3 follow the same pattern.
     */
    public static boolean isHeatPump(String domain) {
        return GREE_HEAT_PUMP.equals(domain);
    }

    public static boolean isAir(String domain) {
        return GL_AIR_L.equals(domain) || GL_AIR_M.equals(domain);
    }

    /**
     * Reads the model from the DeviceType's child Type; if getChildType() or the name it holds is
     * null, this throws NullPointerException.
     */
    public static boolean isSocket3(DeviceType deviceType) {
        String domain = deviceType.getChildType().getName();
        return domain.equals(GL_SOCKET_3);
    }

    public static boolean isSocket4(DeviceType deviceType) {
        String domain = deviceType.getChildType().getName();
        return domain.equals(GL_SOCKET_4);
    }

    /**
     * Twelve models count as third generation here. Unlike is3Device, this list includes
     * AU_PANEL_3 and leaves out both air purifiers and GL_SENSE, so the two methods give different
     * answers for those models. A null name throws at the switch.
     */
    public static boolean isDevice3(DeviceType deviceType) {
        String domain = deviceType.getChildType().getName();
        switch (domain) {
            // 3代设备
            case GL_PANEL_3:
            case GL_Panel_3_M:
            case GL_CONVECTION_3_MAX:
            case GL_CONVECTION_3:
            case GL_SOCKET_3:
            case GL_OIL_3:
            case GL_OIL_3_V2:
            case GL_PANEL_3_M_V2:
            case GL_SOCKET_4:
            case AU_PANEL_3:
            case GL_PANEL_4:
            case GL_FLOOR_4:
                return true;
            default:
                return false;
        }

    }

    public static boolean isP3M(String domain) {
        return GL_Panel_3_M.equals(domain);
    }

    public static boolean isP3MV2(String domain) {
        return  GL_PANEL_3_M_V2.equals(domain);
    }

    public static boolean isP4(String domain) {
        return GL_PANEL_4.equals(domain);
    }
    // 3代设备
    public static boolean is3Device(String devin_domain) {
        // A null domain returns false through the explicit check. Example: "GL-Air Purifier M"
        // returns true here but false from isDevice3, while "AU-Panel Heater G3" returns false
        // here.
        boolean is3 = false;
        if( devin_domain != null && (devin_domain.equals(GL_SOCKET_4) || devin_domain.equals(GL_SOCKET_3)
                            || devin_domain.equals(GL_PANEL_3) || GL_PANEL_3_M_V2.equals(devin_domain)
                            || GL_Panel_3_M.equals(devin_domain) || GL_CONVECTION_3.equals(devin_domain)
                            || GL_CONVECTION_3_MAX.equals(devin_domain) || GL_OIL_3.equals(devin_domain)
                            || GL_OIL_3_V2.equals(devin_domain) || GL_AIR_L.equals(devin_domain) || GL_AIR_M.equals(devin_domain)
                            || GL_PANEL_4.equals(devin_domain) || GL_SENSE.equals(devin_domain) || GL_FLOOR_4.equals(devin_domain))) {
            is3 = true;
        }
        return is3;
    }

    /**
     * Only the four G2 models return true; a null domain throws NullPointerException at the
     * switch.
     */
    public static boolean is2Device(String devin_domain) {
        boolean is2 = false;
        switch (devin_domain) {
            case GL_PANEL_2:
            case GL_CONVECTION_2:
            case GL_SOCKET_2:
            case GL_OIL_2:
                is2 = true;
                break;
            default:
                break;
        }
        return is2;
    }

    /**
     * Same result as gainTypeName; both return the child Type's name.
     */
    public String gainSubDomainName(DeviceType deviceType) {
        return deviceType.getChildType().getName();
    }

    /**
     * 返回的是中控板英文名，同时也是BLEClient的domain
     */
    public String gainTypeName(DeviceType deviceType) {
        return deviceType.getChildType().getName();
    }

    /**
     * Builds a fresh DeviceType whose child Type carries only the given name, so
     * gainTypeName(gainDeviceTypeBySubDomainId("GL-Oil Heater G3")) gives back "GL-Oil Heater G3".
     */
    public DeviceType gainDeviceTypeBySubDomainId(String deviceDomainId) {
        DeviceType deviceType = new DeviceType();
        Type type = new Type();
        type.setName(deviceDomainId);
        deviceType.setChildType(type);
        return deviceType;
    }

    /**
     * Null and unknown models return ""; the heater category groups the panel, convection and oil
     * models. Example: "KR-Air Purifier M" gives "Air Purifiers", while "GL-Heat Pump" has no case
     * and gives "".
     */
    public static final String gainParentType(String childType) {
        if( childType == null ) {
            return "";
        }
        switch (childType) {
            case GL_AIR_L:
            case AU_AIR_L:
            case KR_AIR_L:
            case GL_AIR_M:
            case AU_AIR_M:
            case KR_AIR_M:
                return PARENT_AIR_PURIFIERS;
            case GL_PANEL_1:
            case GL_PANEL_2:
            case GL_Panel_3_M:
            case GL_PANEL_3_M_V2:
            case GL_PANEL_3:
            case GL_PANEL_4:
            case AU_PANEL_3:
            case GL_CONVECTION_2:
            case GL_CONVECTION_3:
            case GL_OIL_3_V2:
            case GL_OIL_2:
            case GL_OIL_3:
            case GL_CONVECTION_3_MAX:
                return PARENT_TYPE_HEATER;
            case GL_FLOOR_4:
                return PARENT_TYPE_FLOORS;
            case GL_SENSE:
            case GL_SENSE_PRO:
                return  PARENT_TYPE_SENSORS;
            case GL_SOCKET_4:
            case GL_SOCKET_3:
            case GL_SOCKET_2:
                return PARENT_TYPE_SOCKETS;
            default:
                return "";
        }
    }

    /**
     * Compares the Type name with the category "Heaters", not with a model name, so a Type named
     * "GL-Oil Heater G2" returns false; a null name throws NullPointerException.
     */
    public boolean isHeater(Type deviceType) {
        return deviceType.getName().equals(PARENT_TYPE_HEATER);
    }

    /****** 国瑞AC模块 start ******/
    private String greeSSid;

    private String greePwd;

    /**
     * Stores the credentials on this instance only; getGreeSSid and getGreePwd return null until
     * this has been called on the same object.
     */
    public void greeSetWifi(String ssid, String password) {
        this.greePwd = password;
        this.greeSSid = ssid;
    }

    /**
     * 跳转成功页面
     */
    public void toSuccessPage(Activity activity) {

        // Each branch builds the same bare intent for SuccessActivity and starts it from the given
        // activity, so the destination does not depend on the device. The checks still run first,
        // and isBindPanel3 throws if BLEClient's domain is null.
        if( isBindPanel3() ) {
            Intent intent = new Intent(activity, SuccessActivity.class);
            activity.startActivity(intent);
        } else if( isBindGreenAirCondition() ) {
            Intent intent = new Intent(activity, SuccessActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SuccessActivity.class);
            activity.startActivity(intent);
        }
    }

    public boolean isBindPanel3() {
        // Matches the panel models that gainSubDomainBySubDomainId maps to SUBDOMAIN_PANEL3_6979
        // (G3, G3 M, G3 MV2 and G4); AU_PANEL_3 is not included.
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_PANEL_3) || domain.equals(GL_Panel_3_M)
                || domain.equals(GL_PANEL_3_M_V2) || domain.equals(GL_PANEL_4);
    }

    public static boolean isBindGreenAirCondition() {
        // Static wrapper around isHeatPump, so a null domain gives false.
        return isHeatPump(BLEClient.INSTANCE.getDeviceDomainId());
    }

    public String getGreeSSid() {
        return greeSSid;
    }

    public String getGreePwd() {
        return greePwd;
    }

    /****** 国瑞AC模块 end ******/

    public static boolean isBindG3Device() {
        // Goes through is3Device, so a null domain from BLEClient returns false instead of
        // throwing.
        return is3Device(BLEClient.INSTANCE.getDeviceDomainId());
    }

    /** The first-generation panel heater. */
    public static boolean isPanel1(String domain) {
        return GL_PANEL_1.equals(domain);
    }

    /** First-generation devices (the old cloud's panel heater). */
    public static boolean is1Device(String domain) {
        return GL_PANEL_1.equals(domain);
    }

    public static boolean isBindG1Device() {
        // Equals is called on the constant, so a null domain gives false.
        return GL_PANEL_1.equals(BLEClient.INSTANCE.getDeviceDomainId());
    }

    public static boolean isBindG2Device() {
        // Goes through is2Device's switch, so a null domain throws NullPointerException.
        return is2Device(BLEClient.INSTANCE.getDeviceDomainId());
    }

    public static boolean isConvert3Max(String domain) {
        return domain.equals(GL_CONVECTION_3_MAX);
    }

    public static boolean isBindConvert() {
        // Same three models as the instance isConvert, read from BLEClient's domain; a null domain
        // throws.
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_CONVECTION_3) || domain.equals(GL_CONVECTION_2) || domain.equals(GL_CONVECTION_3_MAX);
    }

    public static boolean isBindOil() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_OIL_2) || domain.equals(GL_OIL_3) || domain.equals(GL_OIL_3_V2);
    }

    public static boolean isBindSocket3Upper() {
        // Socket G3 and G4 only; isBindSocket adds G2.
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_SOCKET_3) || domain.equals(GL_SOCKET_4);
    }

    public static boolean isBindSocket3() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_SOCKET_3);
    }

    public static boolean isBindSocket4() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_SOCKET_4);
    }

    public static boolean isBindSocket() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_SOCKET_2)||domain.equals(GL_SOCKET_3)
                ||domain.equals(GL_SOCKET_4);
    }

    public static boolean isBindFloor() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_FLOOR_4);
    }

    public static boolean isBindPanel() {
        // Covers the same seven panel models as isPanel, but tests BLEClient's domain; a null
        // domain throws.
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return domain.equals(GL_PANEL_1) || domain.equals(GL_PANEL_2) || domain.equals(GL_PANEL_3) || domain.equals(GL_Panel_3_M)
                ||domain.equals(AU_PANEL_3) || domain.equals(GL_PANEL_3) || domain.equals(GL_PANEL_2) || domain.equals(GL_PANEL_1)
                || domain.equals(GL_PANEL_3_M_V2) || domain.equals(GL_PANEL_4);
    }

    public static boolean isSensor(String domain) {
        // Only GL_SENSE matches; GL_SENSE_PRO returns false here.
        return domain.equals(GL_SENSE);
    }

    public static boolean isBindSensor() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return isSensor(domain);
    }

    public static boolean isBindAirPurifier() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return isAir(domain);
    }

    public static boolean isBindAirBig() {
        // isBindAirBig and isBindAirSmall split isBindAirPurifier's test into the L and the M
        // purifier; both return false on null.
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return GL_AIR_L.equals(domain);
    }

    public static boolean isBindAirSmall() {
        String domain = BLEClient.INSTANCE.getDeviceDomainId();
        return GL_AIR_M.equals(domain);
    }

    public boolean isAirCondition(String domain) {
        // Same test as the static isHeatPump.
        return GREE_HEAT_PUMP.equals(domain);
    }

    public boolean isBigAir(String domain) {
        return GL_AIR_L.equals(domain);
    }

    public boolean isMiddleAir(String domain) {
        return GL_AIR_M.equals(domain);
    }
    /**
     * True for both oil G3 variants; a null domain returns false.
     */
    public boolean isO3(String domain) {
        return GL_OIL_3.equals(domain) || GL_OIL_3_V2.equals(domain);
    }
}
