/*
 * Wraps HouseImpl room and house calls for the room screens, mapping their callbacks onto the two
 * listener interfaces declared below. Each request method calls one listener method per reply.
 * updateHouseVacationMode passes the caller's callback straight through.
 */
package com.sydelio.millheater.activity.creatRoom;

import com.sydelio.millheater.activity.bean.HouseData;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.List;

public class RoomPresenter {
    private HouseImpl houseImpl = new HouseImpl();

    public void updateHouseVacationMode(final String houseId, final String mode  , float temp, long startDate, long endDate, boolean isTurnOff,HouseImpl.CommonCallback commonCallback){
        houseImpl.updateHouseVacationMode(houseId,mode,temp,startDate,endDate,isTurnOff,commonCallback);
    }

    public void selectRoombyHome2020(boolean bleMode, String selectedHouseId, final SelectRoomListener selectRoomListener) {
        // In BLE mode no request is made and the listener is never called, so callers must not
        // wait for it.
        if (bleMode) return;
        // String.valueOf turns a null house id into the text "null" rather than throwing.
        houseImpl.selectRoombyHome2020(String.valueOf(selectedHouseId), new HouseImpl.RoomCallback() {
            @Override
            public void onSuccess(String messageReturn, List<? extends Room> roomLists, List<String> devices, String select2020) {
                // The devices list from the reply is dropped, and the third argument is always
                // true.
                selectRoomListener.selectRoomByHome2020Success(messageReturn,roomLists,true);
            }

            @Override
            public void onFailure(String errorMessage, String select2020) {
                selectRoomListener.selectRoomByHome2020Failure();
            }
        });
    }

    /**
     * Description:  请求查询是否有权限添加 权限
     * @param deviceId
     * @param selectHomeId
     * @param checkAddDeviceListener
     */
    public void reqCheckAddDevices(final String deviceId, final String selectHomeId, final CheckAddDeviceListener checkAddDeviceListener) {
        houseImpl.getHouseInfo(selectHomeId, new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String select2020) {
                HouseData houseData = JsonUtils.fromJsonToO(response, HouseData.class);
                // A parse that yields null and a house whose permissions deny adding devices both
                // go to checkAddDevicesError with the no-permission toast. A failed request does
                // the same, so callers cannot tell the three cases apart.
                if (houseData != null && houseData.getPermissions().getAddDevices()) {
                    checkAddDeviceListener.hasPermission();
                }else {
                    checkAddDeviceListener.checkAddDevicesError();
                    ToastHelper.showNoPermission();
                }
            }

            @Override
            public void onFailure(String errorMessage, String select2020) {
                checkAddDeviceListener.checkAddDevicesError();
                ToastHelper.showNoPermission();
            }
        });
    }

    public interface CheckAddDeviceListener {
        void hasPermission();
        void noPermission();
        void checkAddDevicesError();
    }
    public interface SelectRoomListener {
        void selectRoomByHome2020Success(String messageReturn, List<? extends Room> roomLists, boolean b );
        void selectRoomByHome2020Failure();
    }
}
