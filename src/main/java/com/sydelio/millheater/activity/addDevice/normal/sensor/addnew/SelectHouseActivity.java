/*
 * Lets the user pick a house for a device being added, then registers the device in that house and
 * moves on to the next setup screen. Each onResume fetches the house list through HomePresenter.
 * selectHomeList2020Success merges own and shared houses into houeList, skipping duplicate ids,
 * and passes it to SelectHousePresenter. The adapter callback enables the next button and stores
 * the chosen house in data. The next button branches on device kind and locale: it opens the
 * configuration screen, adds a sensor through HosePresenter, or takes the TW add path that ends in
 * setDevicePower. Screens started with REQUEST_CODE_FINISH close this one as well when they return
 * RESULT_OK.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.activity.device.common.house.SelectHouseAdapter;
import com.sydelio.millheater.activity.device.common.house.SelectHousePresenter;
import com.sydelio.millheater.activity.device.fragment.sensor.options.UpdateIntervalActivity;
import com.sydelio.millheater.activity.home.HomeContract;
import com.sydelio.millheater.activity.home.HomePresenter;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ShareHouse;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectHouseActivity extends NoBottomBaseActivity implements HomeContract.HomeContractView, HosePresenter.AddDeviceForTWCallBack {

    @BindView(R.id.common_btn_layout)
    View btNext;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.rv_house)
    RecyclerView rvHouse;

    @BindView(R.id.cl_create_house)
    View cl_create_house;

    @BindView(R.id.layout_common_title)
    View layout_common_title;

    @BindView(R.id.ln_step)
    LinearLayout ln_step;

    /**
     * Houses shown to the user. It is rebuilt from scratch on every list response and is the list
     * handed to initRecycler and updateHouseList.
     */
    private List<ChangeHouseDataNew> houeList = new ArrayList<>();
    private ChangeHouseDataNew tempData = null;

    private HomePresenter homePresenter;
    /**
     * House the next button acts on. Only btnAble(true) sets it, so it stays null until the
     * adapter first reports a selectable house, and afterwards keeps the last enabled selection.
     */
    private ChangeHouseDataNew data;
    private SelectHouseAdapter houseAdapter;
    private HosePresenter hosePresenter;
    private PowerPresenter powerPresenter;
    private SelectHousePresenter selectHousePresenter;

    /**
     * Request code for every child screen whose RESULT_OK should also close this screen with
     * RESULT_OK.
     */
    private final int REQUEST_CODE_FINISH = 1000;
    /**
     * Guards addDeviceForTWSuccess so the success page opens at most once, even if more than one
     * completion callback fires.
     */
    boolean doFinish = false;
    private boolean isToCs = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_house_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        hideTop();
        // Marks the first four step indicators as reached; ln_step needs at least four children,
        // or getChildAt returns null.
        for (int i = 0; i < 4; i++) {
            ln_step.getChildAt(i).setSelected(true);
        }

        // Pushes the title bar below the status bar: the top margin is the status bar height plus
        // 9 dp converted to pixels.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        params.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9.0f);
        hosePresenter = new HosePresenter();
        powerPresenter = new PowerPresenter();
        selectHousePresenter = new SelectHousePresenter();
        // The activity is passed in as the view, so list results come back to
        // selectHomeList2020Success or selectHomeList2020Failure.
        homePresenter = new HomePresenter(this, this);

        // The create-house entry is hidden whenever the presenter reports that houses cannot be
        // created.
        if (!hosePresenter.canCreateHouse()) {
            cl_create_house.setVisibility(View.GONE);
        }

        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.traditional_chinese_select_house_title));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        common_btn_text.setText(getString(R.string.adddevice_next_button));


        // The adapter must exist before btnAble(false) here and before onResume, because both read
        // houseAdapter.
        initRecycler();
        btnAble(false);
    }

    /**
     * Enables or greys out the next button. Enabling also copies the adapter's current selection
     * into data; disabling leaves data as it was.
     */
    private void btnAble(boolean able) {
        if (able) {
            data = houseAdapter.getSelectHouseData();
        }
        btNext.setEnabled(able);
        btNext.setBackground(getResources().getDrawable(able ? R.drawable.shape_black_btn8 : R.drawable.shape_brown_btn8));
        common_btn_text.setTextColor(able ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_default_black));
    }

    private void initRecycler() {
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports through ableSelectHouse whether a house can be chosen, and that
        // drives btnAble.
        houseAdapter = new SelectHouseAdapter(selectHousePresenter.getChangeHouseDataList(houeList), this, new SelectHouseAdapter.Callback() {
            @Override
            public void ableSelectHouse(boolean able) {
                btnAble(able);
            }
        });
        rvHouse.setAdapter(houseAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from create-house, so a newly created house
        // appears. The progress dialog shown here is dismissed in both the success and the failure
        // callback.
        tempData = houseAdapter.getSelectHouseData();
        progressDialog.show();
        // The first argument only tags where the call came from; the result arrives in
        // selectHomeList2020Success or selectHomeList2020Failure.
        homePresenter.selectHomeList2020("DeviceSelectHouseActivity onResume", false, false);
    }

    @Override
    public void getIndependentDevices2020Success(String response, boolean success) {

    }

    @Override
    public void getIndependentDevices2020Failure(String throwable) {

    }

    @Override
    public void selectHomeList2020Success(String response, boolean success, boolean isAwayHomeMode) {
        // Parses the JSON into HousesBean. Own houses go in first, then shared houses flagged as
        // shared, skipping any whose id is already listed. For example, own A,B with shared B,C
        // yields A,B,C.
        progressDialog.dismiss();
        HousesBean allSelectHomeBean =
                JsonUtils.fromJsonToO(response, HousesBean.class);
        // Cleared first so repeated resumes do not pile up entries.
        houeList.clear();
        if (allSelectHomeBean.getOwnHouses() != null) {
            houeList.addAll(allSelectHomeBean.getOwnHouses());
        }
        if (allSelectHomeBean.getSharedHouses() != null) {
            for (int s = 0; s < allSelectHomeBean.getSharedHouses().size(); ++s) {
                ShareHouse bean = allSelectHomeBean.getSharedHouses().get(s);
                // The shared flag is set on the bean even when the house is then skipped as a
                // duplicate.
                bean.getHouse().setIsShareHouse(true);
                if (!contains(bean)) {
                    houeList.add(bean.getHouse());
                }
            }
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvHouse.getLayoutParams();

        // The presenter reconciles the current selection and AppConstant.selectHomeId with the new
        // list, then the callback redraws the adapter.
        selectHousePresenter.updateHouseList(houseAdapter.getSelectHouseData(), AppConstant.selectHomeId, houeList, list -> {
            houseAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Linear scan comparing ids with equals, so every listed house needs a non-null id; each
     * shared house costs one pass over the list.
     */
    private boolean contains(ShareHouse tempData) {
        for (int i = 0; i < houeList.size(); ++i) {
            if (houeList.get(i).getId().equals(tempData.getHouse().getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectHomeList2020Failure(String throwable) {
        progressDialog.dismiss();
    }

    @Override
    public void selectRoomByHome2020Success(String response, List<? extends Room> list, List<String> roomNames, boolean success) {

    }

    @Override
    public void selectRoomByHome2020Failure(String throwable) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from a screen started with REQUEST_CODE_FINISH is passed up; any other
        // result leaves the user on this screen.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.cl_create_house, R.id.common_btn_layout, R.id.tv_common_back, R.id.tv_common_cancel})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.image_left_arrow:
            // Back finishes with no result set, while cancel below reports RESULT_OK, the same
            // result this screen treats as closing the flow.
            case R.id.tv_common_back:
                finish();
                break;

            case R.id.tv_common_cancel:
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.cl_create_house:
                Intent intent = new Intent(this, CreateHouseActivity.class);
                // All extras of this screen are forwarded so create-house gets the same device
                // context.
                intent.putExtras(getIntent().getExtras());
                startActivityForResult(intent, REQUEST_CODE_FINISH);
                break;

            case R.id.common_btn_layout:

                // Records the selected house as the current home before any branch runs.
                if (data != null) {
                    SegmentHelper.INSTANCE.analyticsScreenSelectHouse(data.getName(), data.getId());
                    AccountData.setSelectHome(MyApplication.Companion.getContext(), data.getId(), "SelectHouseActivity");
                }

                // The green air-conditioner path goes straight to configuration with the house id.
                if (DeviceManger.isBindGreenAirCondition()) {
                    if (data != null) {
                        Intent toSetSsidPage = new Intent(this, SelectConfigurationActivity.class);
                        toSetSsidPage.putExtras(getIntent().getExtras());
                        toSetSsidPage.putExtra("homeId", data.getId());
                        startActivityForResult(toSetSsidPage, REQUEST_CODE_FINISH);
                    }
                } else {
                    // For CT locales the device is added immediately through the TW path with user
                    // type 0.
                    if (LanguageUtil.isCT(this)) {
                        addDeviceForTW(data.getName(), String.valueOf(data.getId()), 0);
                    } else {
                        // Sensors and air purifiers are added from here directly, and the device
                        // tab is flagged to show.
                        if (DeviceManger.isBindSensor() || DeviceManger.isBindAirPurifier()) {
                            SPUtil.put(this, AppConstant.SHOW_DEVICE_TAB, true);
                            reqAddDeviceForSensor(0);
                        } else {
                            if (data != null && !TextUtils.isEmpty(data.getId())) {
                                Intent toSetSsidPage = new Intent(this, SelectConfigurationActivity.class);
                                toSetSsidPage.putExtras(getIntent().getExtras());
                                toSetSsidPage.putExtra("homeId", data.getId());
                                startActivityForResult(toSetSsidPage, REQUEST_CODE_FINISH);
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Sends the add request with an empty second argument, the domain from BLEClient, the name
     * from the intent and the bound device id. On success, air domains and green air-conditioners
     * go to the success page; other devices open the update-interval screen.
     */
    public void reqAddDeviceForSensor(int userType) {
        progressDialog.show();

        String domainId = gainDomainId();
        if (data != null && !TextUtils.isEmpty(data.getId())) {
            String homeId = data.getId();
            hosePresenter.reqAddDeviceForSensor(userType, "", domainId, gainDeviceName(), gainDeviceId(),
                    homeId, new HosePresenter.AddDeviceCallBack() {
                        @Override
                        public void finishAdd(String msg) {
                            progressDialog.dismiss();
                            if (DeviceManger.isAir(domainId) || DeviceManger.isBindGreenAirCondition()) {
                                addDeviceForTWSuccess();
                            } else {
                                doFinishSensor();
                            }
                        }

                        @Override
                        public void addError(String msg) {
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Opens interval settings for the bound device; this screen stays on the stack.
     */
    void doFinishSensor() {
        Intent intent = new Intent(this, UpdateIntervalActivity.class);
        intent.putExtra("deviceId", gainDeviceId());
        startActivity(intent);
    }

    private String gainDomainId() {
        return BLEClient.INSTANCE.getDeviceDomainId();
    }

    private String gainDeviceName() {
        return getIntent().getStringExtra("deviceName");
    }

    private String gainDeviceId() {
        return DeviceManger.gainInstance().currentBindDeviceId;
    }

    private String gainDeviceMac() {
        return getIntent().getStringExtra("physicalDeviceId");
    }

    /**
     * Only user type 0 adds the device; any other value shows the no-permission toast. A
     * successful add comes back through the three-argument addDeviceForTW callback.
     */
    public void addDeviceForTW(String deviceType, String houseId, int userType) {
        if (userType == 0) {
            hosePresenter.addDeviceForTW(houseId, gainDomainId(), gainDeviceName(), gainDeviceMac(), this);
        } else {
            ToastHelper.showNoPermission();
        }
    }

    /**
     * HosePresenter calls this once the TW add succeeds, and the device model decides the power
     * step.
     */
    @Override
    public void addDeviceForTW(String domain, String model, String deviceId) {
        setDevicePower(model, deviceId);
    }

    @Override
    public void addDeviceForTWError(String message) {
    }


    /**
     * Opens the success page and closes this screen on the first call; later calls only keep
     * doFinish true.
     */
    private void addDeviceForTWSuccess() {
        if (!doFinish) {
            DeviceManger.gainInstance().toSuccessPage(this);
            finish();
        }
        doFinish = true;
    }

    /**
     * The presenter's code selects the power step. With 0, one named model gets its power set in
     * place and finishes on both success and cancel, while other models finish at once. With 1 the
     * socket power screen opens, with 2 the wattage screen opens with all extras, and any other
     * value does nothing.
     */
    private void setDevicePower(String deviceModel, String mDeviceId) {
        int needSetPower = hosePresenter.needSetPower(deviceModel);
        if (needSetPower == 0) {
            DeviceManger.gainInstance();
            if (deviceModel.equals("GL-WIFI Convection MAX 1500W G3")) {
                powerPresenter.convectionMax1500SetPower(mDeviceId, deviceModel, new PowerPresenter.PanelSetPowerListener() {
                    @Override
                    public void setPower(boolean success, String deviceModel, int userType, String deviceStatusCode) {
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
        } else if (needSetPower == 1) {
            Intent intent = new Intent(this, SocketSetPowerActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            startActivity(intent);
        } else if (needSetPower == 2) {
            Intent intent = new Intent(this, SetWattageActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("key_need_set_power", needSetPower);
            intent.putExtra("deviceId", mDeviceId);
            startActivity(intent);
        }
    }

    @Override
    public void changeHomeModeSuccess() {

    }

    @Override
    public void deleteHouseSuccess() {

    }

    @Override
    public void deleteHouseFailure(String throwable) {

    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

}
