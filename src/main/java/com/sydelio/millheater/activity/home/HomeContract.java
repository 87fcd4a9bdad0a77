package com.sydelio.millheater.activity.home;

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;

import java.util.List;

/**
 * Contract between the home-type screens and HomePresenter: the presenter loads houses, rooms and
 * independent devices (from the local cache first when loadDB is true) and reports back here.
 */
public interface HomeContract {

    interface Presenter {
        void selectHomeList2020(String from, boolean loadDB, boolean hasDeleteHouse);

        void selectRoombyHome2020(boolean loadDB, String houseId);

        void getIndependentDevices2020(String from, boolean loadDB, String houseId);

        void deleteHouse(String houseId, String mode);

        void changeHomeMode(String houseId, String mode, int until_change_manually, int hour, int min, String heater_id, List<String> deviceList);
    }

    interface HomeContractView {
        void selectHomeList2020Success(String acMsg, boolean loadDB, boolean hasDeleteHouse);

        void selectHomeList2020Failure(String msg);

        void selectRoomByHome2020Success(String acMsg, List<? extends Room> rooms, List<String> independentDeviceIds, boolean loadDB);

        void selectRoomByHome2020Failure(String msg);

        void getIndependentDevices2020Success(String acMsg, boolean loadDB);

        void getIndependentDevices2020Failure(String msg);

        void changeHomeModeSuccess();

        void deleteHouseSuccess();

        void deleteHouseFailure(String msg);

        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        /**
         * Only the older screens that list able-cloud devices use these two.
         */
        default void getAbleDeviceSuccess(String result, List<AbleItemBean> ableItemBeans, boolean loadDB) {
        }

        default void getAbleDeviceFail(String msg) {
        }
    }
}
