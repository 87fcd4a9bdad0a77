/*
 * Mediates between the home screen view and the house, room and device backend: each request
 * either replays a cached response from SaveRequestUtil, keyed by its REST URL, or calls
 * HouseImpl, and then reports success or failure back to the view. Mode changes and deletions wrap
 * the call in showLoading/hideLoading, and a successful mode change reloads the house list from
 * the network. updateHouseData rebuilds the shared AppConstant house list and selected house from
 * a houses JSON response. reqGetSharePermissions copies one house's permission flags into the
 * static Permissions holder.
 */
package com.sydelio.millheater.activity.home;

import android.content.Context;
import android.text.TextUtils;

import com.sydelio.millheater.activity.bean.HouseData;
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ShareHouse;
import com.sydelio.millheater.api.LoadDBDateInterFace;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.RoomsOfHouse;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.SaveRequestUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomePresenter implements HomeContract.Presenter {

    HomeContract.HomeContractView view;
    Context context;
    private HouseImpl houseImpl;
    private AirConditionPresenter airConditionPresenter;

    /**
     * Registers itself with the view only after houseImpl and airConditionPresenter exist, so any
     * call the view makes back into the presenter finds them set.
     */
    public HomePresenter(Context context, HomeContract.HomeContractView view) {
        this.context = context;
        this.view = view;
        houseImpl = new HouseImpl();
        airConditionPresenter = new AirConditionPresenter();

        view.setPresenter(this);
    }


    /**
     * "weekly_program" clears any override through disableOverrideHouseMod; any other mode enables
     * an override that ends at now plus hour and min. until_change_manually == 1 sends
     * "continuous" and any other value sends "not_continuous". Both branches hide the loading
     * indicator on either outcome, but only success reports changeHomeModeSuccess and reloads the
     * house list from the network (loadDB false).
     */
    @Override
    public void changeHomeMode(String houseId, String mode, int until_change_manually, int hour, int min, String heater_id, List<String> deviceList) {
        String changeMode;
        if (until_change_manually == 1) {
            changeMode = "continuous";
        } else {
            changeMode = "not_continuous";
        }
        view.showLoading();
        if (mode.equals("weekly_program")) {
            houseImpl.disableOverrideHouseMod(String.valueOf(houseId), new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String message, String method) {
                    view.hideLoading();
                }

                @Override
                public void onSuccess(String msg, String method) {
                    view.hideLoading();
                    view.changeHomeModeSuccess();
                    // 重新更新一次主界面数据
                    selectHomeList2020("changeHomeMode", false, false);
                }
            });
        } else {
            // The end time is built in milliseconds and then converted to epoch seconds. For
            // example, hour 1 and min 30 add 3,600,000 + 1,800,000 = 5,400,000 ms, so the value
            // sent is 5,400 seconds after now, and the integer division drops the sub-second part.
            long mTime = System.currentTimeMillis();
            // Casting before multiplying keeps the product in long; in int arithmetic an hour
            // value of 597 or more would already exceed Integer.MAX_VALUE.
            long hourInt = (long) hour * 60 * 60 * 1000;
            long minInt = (long) min * 60 * 1000;

            mTime += hourInt;
            mTime += minInt;
            mTime = mTime / 1000;

            houseImpl.enableHouseOverrideMode(String.valueOf(houseId), mode, mTime, changeMode, deviceList, new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String message, String method) {
                    view.hideLoading();
                }

                @Override
                public void onSuccess(String msg, String method) {
                    view.hideLoading();
                    view.changeHomeModeSuccess();
                    // 更新数据
                    selectHomeList2020("changeHomeMode", false, false);
                }
            });
        }

    }

    /**
     * With loadDB true, the cached body stored under the base URL + "/houses" goes to the view and
     * the method returns without a network request, so that path never reports a failure.
     * Otherwise HouseImpl fetches the list. loadDB and hasDeletHouse are passed through unchanged,
     * so the view can tell a cached result from a live one; from is only logged.
     */
    @Override
    public void selectHomeList2020(String from, boolean loadDB, boolean hasDeletHouse) {
        ILog.p("selectHomeList2020 tag " + from);
        if (loadDB) {
            String requestUrl = HttpMethods.gainBaseServerUrl() + "/houses";
            SaveRequestUtil.getInstance().loadDbData(requestUrl, new LoadDBDateInterFace() {
                @Override
                public void loadFormDao(String dbData) {
                    view.selectHomeList2020Success(dbData, loadDB, hasDeletHouse);
                }
            });
            return;
        }
        houseImpl.selectHomeList2020(new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String method) {
                view.selectHomeList2020Failure(message);
            }

            @Override
            public void onSuccess(String msg, String method) {
                view.selectHomeList2020Success(msg, loadDB, hasDeletHouse);
            }
        });
    }

    @Override
    public void selectRoombyHome2020(boolean loadDB, final String houseid) {
        if (loadDB) {
            String requestUrl = HttpMethods.gainBaseServerUrl() + "/houses/" + houseid + "/rooms";
            SaveRequestUtil.getInstance().loadDbData(requestUrl, new LoadDBDateInterFace() {
                @Override
                public void loadFormDao(String dbData) {
                    // The cached JSON is parsed here because the view needs the rooms as objects.
                    // A null parse result yields an empty room list and an empty
                    // independent-device list, while the raw dbData is still forwarded.
                    RoomsOfHouse roomsOfHouse = JsonUtils.fromJsonToO(dbData, RoomsOfHouse.class);
                    List<Room> list = new ArrayList<>();
                    if (roomsOfHouse != null) {
                        for (int i = 0; i < roomsOfHouse.getRooms().size(); i++) {
                            list.add(roomsOfHouse.getRooms().get(i));
                        }
                    }
                    view.selectRoomByHome2020Success(dbData, list,
                            roomsOfHouse != null ? roomsOfHouse.getIndependentDeviceIds() : new ArrayList<>(), loadDB);
                }
            });
            return;
        }
        // On the network path, HouseImpl delivers already-parsed rooms and independent device ids,
        // which are forwarded as they arrive with loadDB false.
        houseImpl.selectRoombyHome2020(String.valueOf(houseid), new HouseImpl.RoomCallback() {
            @Override
            public void onSuccess(String msg, List<? extends Room> roomList, List<String> independentDeviceList, String method) {
                view.selectRoomByHome2020Success(msg, roomList, independentDeviceList, loadDB);
            }

            @Override
            public void onFailure(String message, String method) {
                view.selectRoomByHome2020Failure(message);
            }

        });
    }


    /**
     * Copies callHttpFlag from the JSON into AppConstant.queryHttpStatic. A string that doesn't
     * parse is only logged, and JSON without the key leaves the static value as it was.
     */
    private void getFlag(String jsonString) {
        JSONObject jobject = JsonUtils.parseStrToObj(jsonString);
        if (jobject != null && jobject.has("callHttpFlag")) {
            AppConstant.queryHttpStatic = jobject.optInt("callHttpFlag");
        } else if (null == jobject) {
            ILog.p("null==jsonObject");
        }
    }

    @Override
    public void getIndependentDevices2020(String from, boolean loadDb, String houseId) {
        ILog.p("getIndependentDevices2020 tag " + from + " loadDB " + loadDb);
        if (loadDb) {
            // The cache key ends in filterDevices=allDevice so that it matches the "allDevice"
            // filter the network request below uses.
            String house = HttpMethods.gainBaseServerUrl() + "/houses/" + houseId + "/devices/independent?filterDevices=allDevice";
            SaveRequestUtil.getInstance().loadDbData(house, new LoadDBDateInterFace() {
                @Override
                public void loadFormDao(String dbData) {
                    ILog.p("getIndependentDevices2020 db  acMsg " + dbData);
                    view.getIndependentDevices2020Success(dbData, loadDb);
                }
            });
            return;
        }
        // The start time is kept only so the callbacks can log how long the request took.
        long time = System.currentTimeMillis();
        // With a null or empty houseId no request is made, and the view receives neither a success
        // nor a failure callback.
        if (!TextUtils.isEmpty(houseId))
            houseImpl.getIndependentDevices2020(String.valueOf(houseId), "allDevice", new HouseImpl.CommonCallback() {
                @Override
                public void onSuccess(String msg, String method) {
                    ILog.p("method= getIndependentDevices2020 onSuccess time use " + (System.currentTimeMillis() - time));
                    view.getIndependentDevices2020Success(msg, loadDb);
                }

                @Override
                public void onFailure(String message, String method) {
                    ILog.p("method= getIndependentDevices2020 onFailure time use " + (System.currentTimeMillis() - time));
                    view.getIndependentDevices2020Failure(message);
                }
            });
    }

    /**
     * Deletes an owned house. On success, airConditionPresenter.deleteHouseGreeDb(houseId) runs
     * before the view is told, so that step is finished by the time the view handles
     * deleteHouseSuccess.
     */
    @Override
    public void deleteHouse(String houseId, String mode) {
        view.showLoading();
        new HouseImpl().deleteHome(houseId, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String method) {
                view.hideLoading();
                view.deleteHouseFailure(message);
            }

            @Override
            public void onSuccess(String msg, String method) {
                airConditionPresenter.deleteHouseGreeDb(houseId);
                view.hideLoading();
                view.deleteHouseSuccess();
            }
        });
    }

    /**
     * Same flow as deleteHouse, but calls deleteShared for a house shared with the account; the
     * view receives the same deleteHouse success and failure callbacks.
     */
    public void deleteHouseShared(String houseId) {
        view.showLoading();
        new HouseImpl().deleteShared(houseId, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String method) {
                view.hideLoading();
                view.deleteHouseFailure(message);
            }

            @Override
            public void onSuccess(String msg, String method) {
                airConditionPresenter.deleteHouseGreeDb(houseId);
                view.hideLoading();
                view.deleteHouseSuccess();
            }
        });
    }


    /**
     * 当前语言是否为乌克兰语 ("uk")
     */
    public static boolean isLongCountryTxt() {
        // Only the language code of the app context's locale is compared, so every region variant
        // of that language returns true.
        String letter = MyApplication.Companion.getContext().getResources().getConfiguration().locale.getLanguage();


        if (letter.equals("uk")) {
            return true;
        } else {
            return false;
        }


    }


    /**
     * Called once the permission lookup in reqGetSharePermissions finishes, whether or not it
     * succeeded.
     */
    public interface ReqPermissionCallback {
        void ganPermissionSuccess();
    }

    /**
     * Fetches the house info and copies each permission flag into Permissions before calling back.
     * On a network failure, or when the response doesn't parse, the callback still runs and
     * Permissions keeps its earlier values, so callers go on in every case.
     */
    public void reqGetSharePermissions(String houseId, ReqPermissionCallback permissionCallback) {
        houseImpl.getHouseInfo(houseId, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String method) {
                permissionCallback.ganPermissionSuccess();
            }

            @Override
            public void onSuccess(String msg, String method) {
                HouseData houseData = JsonUtils.fromJsonToO(msg, HouseData.class);
                if (houseData != null) {
                    Permissions.setIscanSetTemp(houseData.getPermissions().getChangeTemperature());
                    Permissions.setIscanRenameHouse(houseData.getPermissions().getRenameHouse());
                    Permissions.setIsCanRenameRoom(houseData.getPermissions().getRenameRooms());
                    Permissions.setIscanEditProgram(houseData.getPermissions().getManagePrograms());
                    Permissions.setIscanEditVacation(houseData.getPermissions().getManageVacationMode());
                    Permissions.setIscanOveride(houseData.getPermissions().getOverrideWeeklyProgram());
                    Permissions.setIscanDeleteHouse(houseData.getPermissions().getDeleteHouse());
                    Permissions.setIscanCreatRoom(houseData.getPermissions().getCreateRoom());
                    Permissions.setIscanDeleteRoom(houseData.getPermissions().getDeleteRoom());
                    Permissions.setIscanAddDevice(houseData.getPermissions().getAddDevices());
                    Permissions.setIscanMoveDevice(houseData.getPermissions().getMoveDevices());
                    Permissions.setIscanDeleteDevice(houseData.getPermissions().getDeleteDevices());
                    Permissions.setCanMaxTemperature(houseData.getPermissions().getMaxTemperature());
                    Permissions.setIsCanSort(houseData.getPermissions().isSortRooms());
                }
                permissionCallback.ganPermissionSuccess();
            }
        });
    }

    /**
     * Linear scan of AppConstant.homeHouseList by house id, used so that a shared house already in
     * the list is not added a second time.
     */
    private boolean contains(ShareHouse shareHouse) {
        for (int i = 0; i < AppConstant.homeHouseList.size(); i++) {
            if (AppConstant.homeHouseList.get(i).getId().equals(shareHouse.getHouse().getId()))
                return true;
        }
        return false;
    }

    /**
     * 刷新房屋列表并确定当前选中的房屋
     *
     * @param isHouseManage     为 true 时清除上次选择 选中第一个房屋
     * @param houseJson         房屋列表 json
     * @param lightTextSelected 保存选择时记录的来源
     */
    public void updateHouseData(Boolean isHouseManage, String houseJson, String lightTextSelected) {

        // The selection id is settled and saved before the list is rebuilt. When isHouseManage is
        // true it is cleared; otherwise it is restored from AccountData. The third argument to
        // setSelectHome is a label recording which call saved it.
        if (isHouseManage) {
            AppConstant.selectHomeId = "";//清除上次选择的房屋 作第一个默认选择
        } else {
            //读取上次保存的房屋选择
            AppConstant.selectHomeId = AccountData.getSelectHome(MyApplication.Companion.getContext());
        }
        //保存当前选择
        AccountData.setSelectHome(MyApplication.Companion.getContext(), AppConstant.selectHomeId, lightTextSelected + " " + isHouseManage);


        // The shared list is rebuilt from scratch: own houses first, marked as not shared, then
        // shared houses marked as shared and skipped when their id is already present. For
        // example, own [A] and shared [A, B] give [A, B], where A keeps its own-house entry.
        AppConstant.homeHouseList.clear();
        HousesBean data = JsonUtils.fromJsonToO(houseJson, HousesBean.class);
        if (data.getOwnHouses() != null) {
            for (int i = 0; i < data.getOwnHouses().size(); i++) {
                ChangeHouseDataNew changeHouseDataNew = data.getOwnHouses().get(i);
                changeHouseDataNew.setIsShareHouse(false);
                AppConstant.homeHouseList.add(changeHouseDataNew);
            }
        }
        if (data.getSharedHouses() != null) {
            for (int i = 0; i < data.getSharedHouses().size(); i++) {
                ShareHouse shareHouse = data.getSharedHouses().get(i);
                // The flag is set on the shared house object even when that object is then skipped
                // as a duplicate; only objects that are added reach the list.
                shareHouse.getHouse().setIsShareHouse(true);
                //避免重复添加
                if (!contains(shareHouse)) {
                    AppConstant.homeHouseList.add(shareHouse.getHouse());
                }
            }
        }

        //没有房屋时清空选择 不用继续后续
        if (AppConstant.homeHouseList.size() == 0) {
            // With no houses, the selected id, the saved id, homeBean, the room list and the
            // device list are all reset, so no state still points at a house that is gone.
            AppConstant.selectHomeId = "";
            AccountData.setSelectHome(MyApplication.Companion.getContext(), AppConstant.selectHomeId, "houseList.size() == 0");
            AppConstant.homeBean = null;
            AppConstant.homeCRoomList.clear();//清空
            AppConstant.deviceCurrentHouseAll.clear();
            return;
        }

        //清空上次选择的 直接选第一个
        if (isHouseManage)
        {
            // homeBean is chosen here only in house-manage mode. Otherwise selectHomeId keeps its
            // restored value and homeBean is left as it was.
            AppConstant.homeBean = AppConstant.homeHouseList.get(0);
            AppConstant.selectHomeId = AppConstant.homeHouseList.get(0).getId();
            AccountData.setSelectHome(MyApplication.Companion.getContext(), AppConstant.selectHomeId, "HomeActivity selectHomeList2020Success " + isHouseManage);

        }


    }


}
