/*
 * Forwards house and device requests to HouseImpl and DeviceImpl and turns their callbacks into
 * the small listener interfaces declared at the bottom. addDeviceForTW reads the device id to bind
 * from DeviceManger.gainInstance(). It then picks the Gen1 or the regular add call from
 * DeviceManger.isBindG1Device(). The other request methods take all their ids as arguments.
 * needSetPower and canCreateHouse send no request: the first maps a device type string to a
 * power-setting kind, and the second hides house creation under the LanguageUtil.isCT locale.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.content.Context;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.ToastHelper;

public class HosePresenter {
    Context context = MyApplication.Companion.getContext();
    private HouseImpl houseImpl = new HouseImpl();
    private DeviceImpl deviceImpl = new DeviceImpl();
    /**
     * Registers DeviceManger's currentBindDeviceId under houseId with an empty room id (a Gen1
     * device, bound on the old cloud, under its old-cloud id with its MAC). On success that same id
     * is passed to the callback.
     */
    public void addDeviceForTW(final String houseId, final String domainId, String deviceName,String macAddress, final AddDeviceForTWCallBack addDeviceForTWCallBack) {
        ILog.p("addDeviceForTW HomeId "+houseId +" domainId "+domainId+" deviceName "+deviceName + " currentBindDeviceId "+DeviceManger.gainInstance().currentBindDeviceId);
        DeviceImpl.CommonCallback callback = new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String select2020) {
                // Under the isCT locale, the new device's house is also saved as the selected home
                // before the caller is told.
                if(LanguageUtil.isCT(MyApplication.Companion.getContext())){
                    AccountData.setSelectHome(context, houseId, "HousePresenter addDevice");
                }
                // currentBindDeviceId is read again here, when the reply arrives, so the caller
                // gets whatever id DeviceManger holds at that moment.
                addDeviceForTWCallBack.addDeviceForTW(houseId, domainId, DeviceManger.gainInstance().currentBindDeviceId);
            }

            @Override
            public void onFailure(String error, String message) {
                addDeviceForTWCallBack.addDeviceForTWError(error);
            }
        };
        if (DeviceManger.isBindG1Device()) {
            // On the Gen1 path the id must parse as a long; otherwise Long.parseLong throws
            // NumberFormatException here, before any request is sent. The MAC address is sent only
            // on this path.
            deviceImpl.addG1Device(Long.parseLong(DeviceManger.gainInstance().currentBindDeviceId), deviceName, houseId, macAddress, callback);
        } else {
            // Other devices are added by their string id with an empty room id, and macAddress is
            // not sent.
            deviceImpl.addDevice(DeviceManger.gainInstance().currentBindDeviceId, deviceName, houseId, "", callback);
        }
    }
    public void reqAddDeviceForSensor(int addNumber,String selectedRoomId, String domainId, String deviceName, String macAddress, String houseId , final AddDeviceCallBack addDeviceCallBack) {
        // The MAC address is sent in the device-id slot together with the chosen room. The raw
        // response text is what finishAdd receives as its deviceId.
        new DeviceImpl().addDevice(macAddress, deviceName, houseId, selectedRoomId, new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String select2020) {
                addDeviceCallBack.finishAdd(response);
            }

            @Override
            public void onFailure(String error, String select2020) {
                // The error toast is shown here, before addError runs.
                ToastHelper.showTipError(error);
                addDeviceCallBack.addError(error);
            }
        });
    }
    public void getCustomerHouses(final HouseInterface houseInterface) {
        houseImpl.selectHomeList2020(new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String select2020) {
                HousesBean mHousesBean = JsonUtils.fromJsonToO(response, HousesBean.class);
                houseInterface.gainHouses(mHousesBean);
            }

            @Override
            public void onFailure(String error, String select2020) {
                // Failure is reported as a null bean, so every HouseInterface must handle null.
                houseInterface.gainHouses(null);
            }
        });
    }

    public void addHome(String homeName, String address,String location,
                        HouseImpl.CommonCallback houseCallback) {
        // This method always passes an empty string as the fourth argument to HouseImpl.addHome.
        houseImpl.addHome(homeName, address, location, "", houseCallback);
    }
    public interface HouseInterface{
        void gainHouses(HousesBean mHousesBean);
    }
    public interface AddDeviceCallBack{
        void addError(String errorCode);
        void finishAdd(String deviceId);
    }
    public interface AddDeviceForTWCallBack{
        void addDeviceForTW(String houseName,String houseDonamId,String deviceDonamId);
        void addDeviceForTWError(String errorCode);
    }
    /**
     * Description: 需要设置功率的类型，0:不需要，1或2:需要
     */
    public int needSetPower(String deviceType) {
        DeviceManger.gainInstance();
        int needSetPowerType = 0;
        // Matching is exact and case sensitive, and a null deviceType throws NullPointerException
        // at the first equals. This first list yields 0, the same as the default, so any unlisted
        // type also gives 0. For example, "GL-WIFI Socket G2" gives 1 and "GL-Panel Heater G4"
        // gives 2.
        if (deviceType.equals("GL-Convection Heater G2")
                || deviceType.equals("GL-Sense")
                || deviceType.equals("GL-Convection Heater G3")
                || deviceType.equals("GL-WIFI Convection MAX 1500W G3")
                || deviceType.equals("GL-Oil Heater G2")
                || deviceType.equals("GL-WIFI Socket G4")
                || deviceType.equals("GL-WIFI Socket G3")
                || deviceType.equals("GL-Air Purifier L")
                || deviceType.equals("GL-Air Purifier M")
                || deviceType.equals("GL-Heat Pump")) {
            needSetPowerType = 0 ;
        }
        if (deviceType.equals("GL-WIFI Socket G2")) {
            needSetPowerType = 1;
        }
        if (deviceType.equals("GL-Oil Heater G3")
                || deviceType.equals("GL-Oil Heater G3 V2")
                || deviceType.equals("GL-Panel Heater G1")
                || deviceType.equals("GL-Panel Heater G2")
                || deviceType.equals("GL-Panel Heater G3")
                || deviceType.equals("GL-Panel Heater G3 M")
                || deviceType.equals("GL-Panel Heater G3 MV2")
                || deviceType.equals("GL-Panel Heater G4")) {
            needSetPowerType = 2;
        }
        return needSetPowerType;
    }

    public boolean canCreateHouse() {
        return !LanguageUtil.isCT(context);
    }
}
