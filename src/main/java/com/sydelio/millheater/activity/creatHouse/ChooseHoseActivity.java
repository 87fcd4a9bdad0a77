/*
 * Lets the user pick a house for a device being added, then completes the add through one of
 * several presenter paths. The screen must be opened through launchForAddDevice, which stores the
 * device bundle and name in static fields. Every later step reads those fields, and onClick writes
 * homeId, houseName and homeType into the same bundle. Each onResume reloads the house list
 * through HomePresenter, and getHomeListBean records the chosen house and enables Next. Next takes
 * the TW path, the sensor path or a room lookup, and after an add, setDevicePower may ask for
 * power or calibration before addDeviceForTWSuccess opens the success page at most once.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatRoom.ChooseRoomActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.creatRoom.RoomPresenter;
import com.sydelio.millheater.activity.device.fragment.panelHeater.CalibrationSettingActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt2Activity;
import com.sydelio.millheater.activity.home.AbleItemBean;
import com.sydelio.millheater.activity.home.HomeContract;
import com.sydelio.millheater.activity.home.HomePresenter;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three callback interfaces; most HomeContract callbacks are empty because only the
 * house-list results are used here.
 */
@Deprecated
public class ChooseHoseActivity extends BaseActivity implements HosePresenter.AddDeviceForTWCallBack, HomeContract.HomeContractView, ChooseHouseAdapter.Callback {

    @BindView(R.id.rv_house)
    RecyclerView rvHouse;

    @BindView(R.id.bt_choose_house_next)
    View bt_choose_house_next;
    
    @BindView(R.id.create_out)
    View create_out;

    @BindView(R.id.tv_choose_house_tip)
    TextView tv_choose_house_tip;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ChangeHouseDataNew> houseList = new ArrayList<>();
    private ChooseHouseAdapter houseAdapter;

    private HosePresenter hosePresenter;
    private PowerPresenter powerPresenter;
    private HomePresenter homePresenter;
    /**
     * Null until getHomeListBean runs; Next stays disabled until then because onClick reads its
     * name and id.
     */
    private ChangeHouseDataNew data;

    /**
     * Static, so it outlives any one instance and is overwritten by each launchForAddDevice call;
     * it is "" if that method was never called.
     */
    private static String deviceName = "";

    /**
     * Static bundle set only by launchForAddDevice; onClick adds house fields to it and passes the
     * same object to the next screens.
     */
    private static Bundle bundleDevice;
    /**
     * Reset before panelSetPower and set on the first calibration launch, so a repeated setPower
     * callback opens CalibrationSettingActivity only once.
     */
    private boolean isToCs = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hosePresenter = new HosePresenter();
        powerPresenter = new PowerPresenter();
        homePresenter = new HomePresenter(this, this);

        hideBottom();

        // The create-house entry is hidden when the presenter reports that a house cannot be
        // created.
        if (!hosePresenter.canCreateHouse()) {
            create_out.setVisibility(View.GONE);
        }

        setBottomSelected(4);



        commonSetTitleRightLeft(getString(R.string.rightmenu_choose_house_title), true, false);
        // Enabled only once a house has been picked through getHomeListBean.
        bt_choose_house_next.setEnabled(false);

        initRecycler();

        img_left.setVisibility(View.VISIBLE);
        setFontFace(FontUtils.fontB(), tv_choose_house_tip);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes the list each time the screen returns to the foreground, not
        // just on first creation.
        getHouseList();
    }

    private void initRecycler() {
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new ChooseHouseAdapter(houseList, this, bundleDevice, this, 2);
        rvHouse.setAdapter(houseAdapter);

    }

    /**
     * The isFinishing check avoids showing a dialog on a closing activity, and isShowing avoids a
     * second show.
     */
    private void checkAndShowProgress() {
        if (!this.isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void checkAndDismissDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open from a pending request along with the screen.
        checkAndDismissDialog();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_house;
    }


    @OnClick({R.id.bt_choose_house_next, R.id.choose_house_choice_create, R.id.create_out, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_choose_house_next:
                // The dialog stays up until an add, room or error callback dismisses it.
                checkAndShowProgress();
                //地区为台湾，走TW流程
                if (LanguageUtil.isCT(this)) {
                    // homeType 0 makes addDeviceForTW send the request; this path returns before
                    // the bundle gets the house fields.
                    addDeviceForTW(data.getName(), String.valueOf(data.getId()), 0);
                    return;
                }

                // reqAddDeviceForSensor reads homeId back from the bundle, and the room screens
                // receive the same bundle.
                bundleDevice.putString("houseName", data.getName());
                bundleDevice.putString("homeId", String.valueOf(data.getId()));
                bundleDevice.putInt("homeType", 0);

                String domainId = bundleDevice.getString("domainId");
                DeviceManger instance = DeviceManger.gainInstance();
                //传感器的话 都走默认房间 传感器都是默认放hoem ID
                if (domainId.equals("GL-Sense") || instance.isAir(domainId)) {
                    reqAddDeviceForSensor(0);
                } else {
                // Devices for which isBindG1Device holds skip room selection and use the TW add
                // request.
                if (DeviceManger.isBindG1Device()) {
                    addDeviceForTW(data.getName(), String.valueOf(data.getId()), 0);
                } else {
                    RoomPresenter roomPresenter = new RoomPresenter();
                    // The room count picks the next screen: with no rooms, room creation opens;
                    // otherwise, room choice opens with the returned house name.
                    roomPresenter.selectRoombyHome2020(false, String.valueOf(data.getId()), new RoomPresenter.SelectRoomListener() {
                        @Override
                        public void selectRoomByHome2020Success(String houseName, List<? extends Room> roomByHomeList, boolean isShowTip) {
                            progressDialog.dismiss();

                            if (roomByHomeList == null || roomByHomeList.isEmpty()) {
                                //需要添加一个房间
                                CreatRoomActivity.launchForAddDevice(ChooseHoseActivity.this, bundleDevice, true);
                            } else {
                                ChooseRoomActivity.launchForAddDevice(ChooseHoseActivity.this, bundleDevice, true, houseName);
                            }
                        }

                        @Override
                        public void selectRoomByHome2020Failure() {
                            progressDialog.dismiss();
                        }
                    });

                }
                }

                break;
            case R.id.img_left:
                finish();

                break;
            case R.id.choose_house_choice_create:
            case R.id.create_out:

                // Both create entries start house creation with the same static deviceName and
                // bundle.
                CreatHouseActivity.launchForAddDevice(this, deviceName, bundleDevice);
                break;

            default:
                break;
        }
    }


    /**
     * Adds a sensor or air device straight to the house whose homeId onClick stored in the bundle.
     * On success, air domains go to the success page and other domains open the options screen. On
     * error, the dialog is only dismissed.
     */
    public void reqAddDeviceForSensor(int homeType) {

        if (!this.isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        String domainId = bundleDevice.getString("domainId");
        // This local variable shadows the static field; it reads the copy that launchForAddDevice
        // put into the bundle, so both hold the same name.
        String deviceName = bundleDevice.getString("deviceName");
        String deviceId = bundleDevice.getString("deviceId");
        String houseId = bundleDevice.getString("homeId");

        hosePresenter.reqAddDeviceForSensor(homeType, "", domainId, deviceName, deviceId, houseId, new HosePresenter.AddDeviceCallBack() {
            @Override
            public void finishAdd(String from) {
                progressDialog.dismiss();
                if (DeviceManger.isAir(domainId)) {
                    addDeviceForTWSuccess();
                } else {
                    doFinishSensor();
                }

            }

            @Override
            public void addError(String error) {
                progressDialog.dismiss();
            }
        });

    }


    /**
     * Opens the sensor options screen in add mode for the new device id; this activity stays open.
     */
    void doFinishSensor() {
        checkAndDismissDialog();
        Intent intent = new Intent(this, Opt2Activity.class);
        intent.putExtra("isAddDevice",true);
        intent.putExtra("deviceId",bundleDevice.getString("deviceId"));
        startActivity(intent);
    }

    /**
     * homeType 0 sends the add request with this activity as the callback, so the result arrives
     * in addDeviceForTW(String, String, String) or addDeviceForTWError. Any other value closes the
     * dialog and shows a no-permission toast.
     */
    public void addDeviceForTW(String houseName, String homeId, int homeType) {
        if (homeType == 0) {
            hosePresenter.addDeviceForTW(homeId, bundleDevice.getString("domainId"), deviceName, bundleDevice.getString("physicalDeviceId"), this);
        } else {
            //移除动画
            checkAndDismissDialog();

            ToastHelper.showNoPermission();
        }
    }

    /**
     * Sets both static fields before starting the activity and copies deviceName into the bundle;
     * the bundle must be non-null because putString is called on it.
     */
    public static void launchForAddDevice(Context context, String deviceName, Bundle bundle) {
        ChooseHoseActivity.bundleDevice = bundle;
        ChooseHoseActivity.deviceName = deviceName;
        bundle.putString("deviceName", deviceName);
        Intent intent = new Intent(context, ChooseHoseActivity.class);
        context.startActivity(intent);
    }

    private void getHouseList() {
        // Dismissed by selectHomeList2020Success or selectHomeList2020Failure.
        progressDialog.show();
        homePresenter.selectHomeList2020("DeviceSelectHouseActivity onResume", false, false);

    }

    /**
     * Called after the presenter's add succeeds: G1-bound devices go straight to success, and
     * other devices go through power setup with the new id.
     */
    @Override
    public void addDeviceForTW(String houseName, String deviceDomainId, String id) {

        if (DeviceManger.isBindG1Device()) {
            addDeviceForTWSuccess();
        } else {
            setDevicePower(deviceDomainId, id);
        }
    }

    /**
     * needSetPower picks the step. With 0, only the Convection MAX 1500W G3 domain gets a power
     * prompt. With 1, SocketPowerActivity opens and this screen does not open the success page.
     * With 2, panelSetPower runs. Any other value takes no branch.
     */
    private void setDevicePower(String deviceDomainId, String id) {
        int setType = hosePresenter.needSetPower(deviceDomainId);
        if (setType == 0) {
            DeviceManger.gainInstance();
            if (deviceDomainId.equals("GL-WIFI Convection MAX 1500W G3")) {
                // Whether power is set or cancelled, the flow ends on the success page.
                powerPresenter.convectionMax1500SetPower(id, deviceDomainId, new PowerPresenter.PanelSetPowerListener() {
                    @Override
                    public void setPower(boolean isShowPower, String deviceDomainId, int roomGrade, String powerWatt) {
                        addDeviceForTWSuccess();

                    }

                    @Override
                    public void setPowerCancel() {
                        addDeviceForTWSuccess();

                    }
                });

            } else {
                addDeviceForTWSuccess();
            }

        } else {
            if (setType == 1) {
                checkAndDismissDialog();
                // The dialog is closed before leaving, and the socket power screen receives only
                // the device id.
                Intent socketIntent = new Intent(ChooseHoseActivity.this, SocketPowerActivity.class);
                socketIntent.putExtra("deviceId",id);
                startActivity(socketIntent);
                return;
            }else if(setType == 2){
                final String domainId = deviceDomainId;
                isToCs = false;
                // Trace: if isShowPower is true and is3Device is true, calibration opens once. If
                // isShowPower is true and is3Device is false, the success page opens. If
                // isShowPower is false, or on cancel, the success page also opens.
                powerPresenter.panelSetPower(this, id, domainId, new PowerPresenter.PanelSetPowerListener() {
                    @Override
                    public void setPower(boolean isShowPower, String deviceId, int roomGrade, String powerWatt) {
                        if(isShowPower){
                            DeviceManger instance = DeviceManger.gainInstance();

                            if(instance.is3Device(domainId)){
                                if(!isToCs){
                                    isToCs = true;
                                    checkAndDismissDialog();
                                    // Calibration receives the room grade and wattage from the
                                    // power step, with isFromSetting false.
                                    Intent intent = new Intent(ChooseHoseActivity.this, CalibrationSettingActivity.class);
                                    intent.putExtra("domainId",domainId);
                                    intent.putExtra("isFromSetting",false);
                                    intent.putExtra("deviceId",deviceId);
                                    intent.putExtra("grade",roomGrade);
                                    intent.putExtra("power",powerWatt);
                                    startActivity(intent);
                                }
                            }else {
                                addDeviceForTWSuccess();
                            }
                        }else {
                            addDeviceForTWSuccess();
                        }
                        
                    }

                    @Override
                    public void setPowerCancel() {
                        addDeviceForTWSuccess();
                    }
                });
            }
        }
    }

    @Override
    public void addDeviceForTWError(String error) {
        checkAndDismissDialog();
        // The presenter's error text is shown as a tip.
        ToastHelper.showTipError(error);
    }

    @Override
    public void getHomeListBean(ChangeHouseDataNew houseBean) {
        // Remembers the last house picked; once enabled, Next is not disabled again on this
        // screen.
        this.data = houseBean;
        bt_choose_house_next.setEnabled(true);
    }

    /**
     * Several paths can call addDeviceForTWSuccess, for example setPower and then setPowerCancel;
     * only the first call opens the success page, and later calls just close the dialog.
     */
    boolean doFinish = false;

    private void addDeviceForTWSuccess() {
        checkAndDismissDialog();
        if (!doFinish) {
            DeviceManger instance = DeviceManger.gainInstance();
            instance.toSuccessPage(this);
        }

        doFinish = true;
    }

    /**
     * These loading hooks do nothing because this screen shows and hides progressDialog itself.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    @Override
    public void selectHomeList2020Success(String token, boolean isShowTip, boolean needUpdateHouseData) {
        progressDialog.dismiss();

        // Called before the copy; the list shown is then read from the global
        // AppConstant.homeHouseList.
        homePresenter.updateHouseData(needUpdateHouseData, token, "ChooseHoseActivity");
        houseList.clear();
        // A null or empty global list leaves houseList empty, and the adapter is still refreshed.
        if (AppConstant.homeHouseList != null && !AppConstant.homeHouseList.isEmpty()) {
            houseList.addAll(AppConstant.homeHouseList);
        }
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectHomeList2020Failure(String message) {
        checkAndDismissDialog();
    }

    /**
     * The remaining HomeContract callbacks are needed by the interface but unused on this screen.
     */
    @Override
    public void getIndependentDevices2020Success(String userName, boolean isShowTip) {

    }

    @Override
    public void getIndependentDevices2020Failure(String message) {

    }

    @Override
    public void changeHomeModeSuccess() {

    }

    @Override
    public void deleteHouseSuccess() {

    }

    @Override
    public void getAbleDeviceSuccess(String from, List<AbleItemBean> ableItemBeans, boolean isShowTip) {

    }

    @Override
    public void getAbleDeviceFail(String deviceId) {

    }

    @Override
    public void selectRoomByHome2020Success(String houseName, List<? extends Room> roomByHomeList, List<String> roomList, boolean isShowTip) {

    }

    @Override
    public void selectRoomByHome2020Failure(String error) {

    }

    @Override
    public void deleteHouseFailure(String error) {

    }
}
