/*
 * Builds the device lists a room or home screen shows: the user's devices of one category,
 * followed by placeholder "banner" devices for models not yet added. getUsedDeviceList and
 * getUsedDeviceList_Home filter the current devices by category, turn the category into a code,
 * and pass the filtered list to getBannerList or getBannerList_Home. Those two start from a fixed
 * set of banner models for the code, built by getBannerBean_Home, and drop each banner whose model
 * family already occurs among the filtered devices. getDeviceIds and getRoomIds_Home separately
 * pull id lists out of response beans.
 */
package com.sydelio.millheater.utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectDevicebyRoom2020.DeviceListBean;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomInfoBean;
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acquisition and processing of unadded device lists
 * */
public class BannerUtils {

    /**
     * Category codes passed as deviceType. getBannerList seeds banners only for 1 to 3, while
     * getBannerList_Home and getUsedDeviceList_Home handle 1 to 6. DEVICE_TYPE_ALL (0) has no case
     * in either banner switch.
     */
    public static final int  DEVICE_TYPE_ALL = 0;
    public static final int  DEVICE_TYPE_HEATER = 1;
    public static final int  DEVICE_TYPE_SOCKET = 2;
    public static final int  DEVICE_TYPE_SENSOR = 3;
    public static final int  DEVICE_TYPE_HEAT_PUMP = 4;
    public static final int  DEVICE_TYPE_AIR_PURIFIERS = 5;
    public static final int  DEVICE_TYPE_FLOOR_HEATER = 6;


    public static final String NAME_HEATERS = "HEATERS";
    public static final String NAME_SENSORS = "SENSORS";
    public static final String NAME_SOCKETS = "SOCKETS";


    /**
     * These localized titles are resolved once, when the class is first loaded, from the
     * application context. That context must already be set by then, and the text stays in the
     * language that was active at that moment.
     */
    public static final String  HEATERS_OIL =  MyApplication.Companion.getContext().getString(R.string.roompage_devices_heaters_oil_title); // Oil radiator
    public static final String  HEATERS_PANEL =  MyApplication.Companion.getContext().getString(R.string.roompage_devices_heaters_panel_title); // Panel heater
    public static final String  HEATERS_CONVECTION =  MyApplication.Companion.getContext().getString(R.string.roompage_devices_heaters_convection_title); // Convection heater
    public static final String  SENSORS_1 =  MyApplication.Companion.getContext().getString(R.string.sensor_mill_sense_air); // Temperature and humidity sensor
    public static final String  SOCKETS_1 =  MyApplication.Companion.getContext().getString(R.string.roompage_devices_sockets_title); // Socket
    /**
     * AirCondition1 is the title given to the "GL-Heat Pump" banner in getBannerBean_Home.
     */
    public static final String  AirCondition1 =  MyApplication.Companion.getContext().getString(R.string.roompage_devices_air_condition_title);

    /**
     *
     * Build a banner device for the given sub-domain id
     *
     * */

    public static Device getBannerBean_Home(String subDomainId) {
        Device deviceBean = new Device();

        // The type comes from DeviceManger for the given id. The loops in getBannerList and
        // getBannerList_Home later turn it back into a name with gainSubDomainName to compare
        // model families.
        deviceBean.setDeviceType(DeviceManger.gainInstance().gainDeviceTypeBySubDomainId(subDomainId));

        // The banner flag separates these entries from the user's own devices once
        // getUsedDeviceList or getUsedDeviceList_Home merges both into one list.
        deviceBean.setBanner(true);
        // Only the listed ids get a display title. Any other id, such as the "GL-Air Purifier L"
        // and "GL-WIFI Floor G4" banners that getBannerList_Home builds, falls through with no
        // custom name set.
        switch (subDomainId) {
            case "GL-Oil Heater G2":       // Oil radiator
            case "GL-Oil Heater G3 V2":
            case "GL-Oil Heater G3":
                deviceBean.setCustomName(HEATERS_OIL);
                break;
            case "GL-Panel Heater G1":       // Panel heater addition banner
            case "GL-Panel Heater G2":
            case "GL-Panel Heater G3 M":
            case "GL-Panel Heater G3":
            case "GL-Panel Heater G4":
            case "GL-Panel Heater G3 MV2":
                deviceBean.setCustomName(HEATERS_PANEL);
                break;
            case "GL-Convection Heater G2":       // Convection heater
            case "GL-Convection Heater G3":
                deviceBean.setCustomName(HEATERS_CONVECTION);
                break;
            case "GL-Sense":       // Temperature and humidity sensor banner addition
                deviceBean.setCustomName(SENSORS_1);
                break;
            case "GL-WIFI Socket G2":       // Socket
            case "GL-WIFI Socket G3":       // Socket
            case "GL-WIFI Socket G4":       //Socket
                deviceBean.setCustomName(SOCKETS_1);
                break;
            case "GL-Heat Pump":       //Air conditioning
                deviceBean.setCustomName(AirCondition1);
                break;
        }
        return deviceBean;
    }

    /**
     * Only the listed models map to a category. Any other id, including later models such as
     * "GL-Oil Heater G3" or "GL-WIFI Socket G3", returns -1, which equals none of the category
     * constants.
     */
    public static int getDeviceType(String subDomainId) {
        switch (subDomainId) {
            case "GL-Oil Heater G2":       // Oil radiator
            case "GL-Panel Heater G1":       // Panel Heater Banner
            case "GL-Panel Heater G2":       // Panel heater 2nd generation
            case "GL-Convection Heater G2":       // Convection heater
                return DEVICE_TYPE_HEATER;
            case "GL-Sense":       // Temperature and humidity sensor
                return DEVICE_TYPE_SENSOR;
            case "GL-WIFI Socket G2":       // Socket
                return DEVICE_TYPE_SOCKET;
        }
        return -1;
    }

    /**
     * Processing relies on how many units are used to control how many units are added
     *
     * */

    //  Current devices Devices added to the device list, judged by the device type and the return.The returned value is added to the list
    // Current devices Used to judge which device to add devices
    public static List<Device> getBannerList(List<Device> currentdevices, int deviceType){
        // Seed list of banners for the category: heaters start with one panel model and one oil
        // model, and sockets and sensors with one model each. Any other code leaves the list
        // empty, so the method returns an empty list.
        List<Device> returndevices = new ArrayList<>();

        switch (deviceType){
            case DEVICE_TYPE_HEATER:       // Comes with a panel heater and an oil heater
                returndevices.add(getBannerBean_Home("GL-Panel Heater G1"));
                returndevices.add(getBannerBean_Home("GL-Oil Heater G2"));
                break;
            case DEVICE_TYPE_SOCKET:      // Comes with sockets
                returndevices.add(getBannerBean_Home("GL-WIFI Socket G2"));
                break;
            case DEVICE_TYPE_SENSOR:     // Comes with temperature and humidity detection
                returndevices.add(getBannerBean_Home("GL-Sense"));
                break;
        }

        // With no current devices nothing can be excluded, so every seeded banner is returned.
        if (currentdevices == null || currentdevices.size() == 0){
            return returndevices;
        }

        // Take the passed Currentdevices Get the subtype of the device to determine if it is banner in the first place
        for (int i = 0; i < currentdevices.size(); i++) {
            for (int j = 0; j < returndevices.size(); j++) {
                // Both names are derived from device types through DeviceManger, not from stored
                // ids. A match therefore depends on gainSubDomainName returning the same strings
                // that the cases below list.
                String subDomainIdList = DeviceManger.gainInstance().gainSubDomainName(currentdevices.get(i).getDeviceType());
                String subDomainIdUsed = DeviceManger.gainInstance().gainSubDomainName(returndevices.get(j).getDeviceType());

                ILog.p("subDomainIdList： "+subDomainIdList+" subDomainIdUsed "+subDomainIdUsed);

                switch (subDomainIdList){
                    case "GL-Oil Heater G2":       // Oil radiator
                    case "GL-Oil Heater G3 V2":
                    case "GL-Oil Heater G3":
                        if (subDomainIdUsed.equals("GL-Oil Heater G2")
                                || subDomainIdUsed.equals("GL-Oil Heater G3")
                                || subDomainIdUsed.equals("GL-Oil Heater G3 V2")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-Panel Heater G1":       // Panel heater
                    case "GL-Panel Heater G2":       // Panel heater 2nd generation
                    case "GL-Panel Heater G3 M":
                    case "GL-Panel Heater G3":       // Panel heaters
                    case "GL-Panel Heater G4":
                    case "GL-Panel Heater G3 MV2":
                        if (subDomainIdUsed.equals("GL-Panel Heater G1")
                                || subDomainIdUsed.equals("GL-Panel Heater G2")
                                || subDomainIdUsed.equals("GL-Panel Heater G3")
                                || subDomainIdUsed.equals("GL-Panel Heater G3 M")
                                || subDomainIdUsed.equals("GL-Panel Heater G3 MV2")
                                || subDomainIdUsed.equals("GL-Panel Heater G4")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-WIFI Socket G2":       // Socket
                    case "GL-WIFI Socket G3":
                        if (subDomainIdUsed.equals("GL-WIFI Socket G3")
                                || subDomainIdUsed.equals("GL-WIFI Socket G2")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-Convection Heater G2":       // Convection heater
                    case "GL-Convection Heater G3":
                        if (subDomainIdUsed.equals("GL-Convection Heater G2")
                                || subDomainIdUsed.equals("GL-Convection Heater G3")){
                            returndevices.remove(j);
                        }
                        break;
                    // A model without a family case, such as "GL-Sense", only removes a banner
                    // with exactly the same name.
                    default:
                        if (subDomainIdUsed.equals(subDomainIdList)){
                            returndevices.remove(j);
                        }
                        break;
                }
            }
        }
        return returndevices;
    }

    /**
     * Same exclusion as getBannerList, but heaters also seed a convection banner. Codes 4 to 6
     * seed heat pump, air purifier and floor heater banners, and each of these has its own family
     * case below.
     */
    public static List<Device> getBannerList_Home(List<Device> currentdevices, int deviceType){
        List<Device> returndevices = new ArrayList<>();

        switch (deviceType){
            case DEVICE_TYPE_HEATER:       // Comes with a panel, an oil and a convection heater
                returndevices.add(getBannerBean_Home("GL-Panel Heater G1"));
                returndevices.add(getBannerBean_Home("GL-Oil Heater G2"));
                returndevices.add(getBannerBean_Home("GL-Convection Heater G2"));
                break;
            case DEVICE_TYPE_SOCKET:      // Comes with sockets
                returndevices.add(getBannerBean_Home("GL-WIFI Socket G2"));
                break;
            case DEVICE_TYPE_SENSOR:     // Comes with temperature and humidity detection
                returndevices.add(getBannerBean_Home("GL-Sense"));
                break;
            case DEVICE_TYPE_HEAT_PUMP:   //Air conditioning
                returndevices.add(getBannerBean_Home("GL-Heat Pump"));
                break;
            case DEVICE_TYPE_AIR_PURIFIERS:  //Purifier
                returndevices.add(getBannerBean_Home("GL-Air Purifier L"));
                break;
            case DEVICE_TYPE_FLOOR_HEATER:  //Floor heating
                returndevices.add(getBannerBean_Home("GL-WIFI Floor G4"));
                break;
        }

        if (currentdevices == null || currentdevices.size() == 0){
            return returndevices;
        }

        // Take the passed Currentdevices Get the subtype of the device to determine if it is banner in the first place
        for (int i = 0; i < currentdevices.size(); i++) {
            // As in getBannerList, a current device hides a banner when both fall in the same
            // model family.
            for (int j = 0; j < returndevices.size(); j++) {
                String subDomainIdList = DeviceManger.gainInstance().gainSubDomainName(currentdevices.get(i).getDeviceType());
                String subDomainIdUsed = DeviceManger.gainInstance().gainSubDomainName(returndevices.get(j).getDeviceType());

                ILog.p("subDomainIdList "+subDomainIdList+" subDomainIdUsed "+subDomainIdUsed);

                switch (subDomainIdList){
                    case "GL-Oil Heater G2":       // Oil radiator
                    case "GL-Oil Heater G3 V2":
                    case "GL-Oil Heater G3":
                        if (subDomainIdUsed.equals("GL-Oil Heater G2") || subDomainIdUsed.equals("GL-Oil Heater G3")
                                || subDomainIdUsed.equals("GL-Oil Heater G3 V2")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-Panel Heater G1":       // Panel heater
                    case "GL-Panel Heater G2":       // Panel heater 2nd generation
                    case "GL-Panel Heater G3 M":
                    case "GL-Panel Heater G3":
                    case "GL-Panel Heater G4":       // Panel heater 4th generation
                    case "GL-Panel Heater G3 MV2":
                        if (subDomainIdUsed.equals("GL-Panel Heater G1")
                                || subDomainIdUsed.equals("GL-Panel Heater G2")
                                || subDomainIdUsed.equals("GL-Panel Heater G3")
                                || subDomainIdUsed.equals("GL-Panel Heater G3 M")
                                || subDomainIdUsed.equals("GL-Panel Heater G3 MV2")
                                || subDomainIdUsed.equals("GL-Panel Heater G4")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-WIFI Socket G2":       // Socket
                    case "GL-WIFI Socket G3":
                        if (subDomainIdUsed.equals("GL-WIFI Socket G3") || subDomainIdUsed.equals("GL-WIFI Socket G2")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-Convection Heater G2":       // Convection heater
                    case "GL-Convection Heater G3":
                        if (subDomainIdUsed.equals("GL-Convection Heater G2")
                                || subDomainIdUsed.equals("GL-Convection Heater G3")){
                            returndevices.remove(j);
                        }
                        break;
                    // Either purifier size removes the purifier banner, which is seeded as "GL-Air
                    // Purifier L".
                    case "GL-Air Purifier M":
                    case "GL-Air Purifier L":
                        if (subDomainIdUsed.equals("GL-Air Purifier M")
                                || subDomainIdUsed.equals("GL-Air Purifier L")){
                            returndevices.remove(j);
                        }
                        break;
                    // The heat pump and floor heater banners are removed only by exactly that
                    // model.
                    case "GL-Heat Pump":       //Air conditioning
                        if (subDomainIdUsed.equals("GL-Heat Pump")){
                            returndevices.remove(j);
                        }
                        break;
                    case "GL-WIFI Floor G4":       //Floor heating
                        if (subDomainIdUsed.equals("GL-WIFI Floor G4")){
                            returndevices.remove(j);
                        }
                        break;
                    default:
                        if (subDomainIdUsed.equals(subDomainIdList)){
                            returndevices.remove(j);
                        }
                        break;
                }
            }
        }
        return returndevices;
    }

    /**
     * Get the used devices of the given type, followed by banners for models not yet added
     * @param currentDevices Devices for the same type
     *
     * */
    public static List<Device> getUsedDeviceList(List<Device> currentDevices, int deviceType){
        // Filters by the name of the parent type, and only the heater, socket and sensor codes
        // select anything. For those codes currentDevices must not be null, because it is iterated
        // directly.
        List<Device> UsedList = new ArrayList<>();

        if (deviceType == DEVICE_TYPE_HEATER) {  // Heater
            for (Device device : currentDevices) {
                if (device.getDeviceType().getParentType().getName().equals("Heaters")) {
                    UsedList.add(device);
                }
            }
        }else if (deviceType == DEVICE_TYPE_SOCKET){ // Socket
            for (Device device : currentDevices) {
                if (device.getDeviceType().getParentType().getName().equals("Sockets")) {
                    UsedList.add(device);
                }
            }
        }else if (deviceType == DEVICE_TYPE_SENSOR){ // Sensor
            for (Device device : currentDevices) {
                if (device.getDeviceType().getParentType().getName().equals("Sensors")) {
                    UsedList.add(device);
                }
            }
        }
        // Translates the category into the code getBannerList expects. Any code other than heater
        // or socket falls back to 3. For example, code 4 gives an empty filtered list plus the
        // sensor banner.
        int defaultIfEmpty=3;
        if (deviceType == DEVICE_TYPE_HEATER){
            defaultIfEmpty=1;
        } else if (deviceType == DEVICE_TYPE_SOCKET) {
            defaultIfEmpty=2;
        }

        // The filtered list, not the full input, decides which banners are dropped, so only
        // same-category devices hide a banner.
        List<Device> listBanner =getBannerList(UsedList,defaultIfEmpty);


        // Banners are appended after the user's devices, so real devices always come first in the
        // result.
        if (listBanner != null && listBanner.size() > 0){
            UsedList.addAll(listBanner);
        }
        return UsedList;
    }

    /**
     * @param deviceListBeans devices returned by the room interface
     *
     * */
    public static List<String> getDeviceIds(List<DeviceListBean> deviceListBeans) {
        // Keeps the input order. A null list throws a NullPointerException when iterated.
        List<String> DeviceIds = new ArrayList<>();
        for (DeviceListBean bean : deviceListBeans) {
            DeviceIds.add(bean.getDeviceId());
        }
        return DeviceIds;
    }

    /**
     * Collects room ids in the same order as the beans; a null list throws as in getDeviceIds.
     */
    public static List<Long> getRoomIds_Home(List<RoomInfoBean> listBeans){
        List<Long> roomIds = new ArrayList<>();
        for (RoomInfoBean bean : listBeans) {
            roomIds.add(bean.getRoomId());
        }
        return roomIds;
    }

    public static List<Device> getUsedDeviceList_Home(List<Device> currentDevices, int deviceType){
        // The first three categories match on the name of the parent type, as in
        // getUsedDeviceList. Heat pump, purifier and floor heating instead ask DeviceManger to
        // classify the name of the child type.
        List<Device> UsedList = new ArrayList<>();

        if (deviceType == DEVICE_TYPE_HEATER) {  // Heater
            for (Device device : currentDevices) {
                if (device.getDeviceType().getParentType().getName().equals("Heaters")) {
                    ItemMoveUtil itemMoveUtil = new ItemMoveUtil();

                    UsedList.add(device);
                }
            }
        }else if (deviceType == DEVICE_TYPE_SOCKET){ // Socket
            for (Device device : currentDevices) {
                if (device.getDeviceType().getParentType().getName().equals("Sockets")) {
                    UsedList.add(device);
                }
            }
        }else if (deviceType == DEVICE_TYPE_SENSOR){ // Sensor
            for (Device device : currentDevices) {
                if (device.getDeviceType().getParentType().getName().equals("Sensors")) {
                    UsedList.add(device);
                }
            }
        } else if (deviceType == DEVICE_TYPE_HEAT_PUMP) {
            for (Device device : currentDevices) {
                if (DeviceManger.isHeatPump(device.getDeviceType().getChildType().getName())) {
                    UsedList.add(device);
                }
            }
        } else if (deviceType == DEVICE_TYPE_AIR_PURIFIERS) {
            for (Device device : currentDevices) {
                if (DeviceManger.isAir(device.getDeviceType().getChildType().getName())) {
                    UsedList.add(device);
                }
            }
        }else if (deviceType == DEVICE_TYPE_FLOOR_HEATER) {
            for (Device device : currentDevices) {
                if (DeviceManger.isFloor(device.getDeviceType().getChildType().getName())) {
                    UsedList.add(device);
                }
            }
        }
        // Codes 1 to 6 pass through unchanged, and anything else becomes -1. getBannerList_Home
        // seeds no banners for -1, so an unknown category returns an empty list.
        int defaultIfEmpty=-1;
        if (deviceType == DEVICE_TYPE_HEATER){
            defaultIfEmpty=1;
        } else if (deviceType == DEVICE_TYPE_SOCKET) {
            defaultIfEmpty=2;
        } else if (deviceType == DEVICE_TYPE_SENSOR) {
            defaultIfEmpty=3;
        } else if (deviceType == DEVICE_TYPE_HEAT_PUMP) {
            defaultIfEmpty=4;
        }else if (deviceType == DEVICE_TYPE_AIR_PURIFIERS) {
            defaultIfEmpty=5;
        }else if (deviceType == DEVICE_TYPE_FLOOR_HEATER) {
            defaultIfEmpty=6;
        }

        // Unlike getUsedDeviceList, there is no fallback to the sensor banner here; each category
        // gets only its own banners.
        List<Device> listBanner =getBannerList_Home(UsedList,defaultIfEmpty);

        if (listBanner != null && listBanner.size() > 0){
            UsedList.addAll(listBanner);
        }
        return UsedList;
    }
}
