/*
 * Lets the user pick a house for a device, where the device's id and subdomain come from the
 * launching intent. For a heat pump it hands the choice to a configuration screen; for any other
 * device it moves the device to the chosen house. onCreate builds the adapter from the shared
 * house list and wires its callback to show or hide the Done button. onResume reloads the house
 * list through HomePresenter unless a child screen has already returned OK. The load callbacks
 * then rebuild the selection through SelectHousePresenter and redraw the list. For a non-heat-pump
 * device, Done moves it through changeDeviceRoom, removes it from the current room and returns the
 * chosen house name as the result.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectConfigurationActivity;
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter;
import com.sydelio.millheater.activity.device.aircondition.AirCondtionConstant;
import com.sydelio.millheater.activity.home.AbleItemBean;
import com.sydelio.millheater.activity.home.HomeContract;
import com.sydelio.millheater.activity.home.HomePresenter;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

import java.util.List;

/**
 * Of the HomeContract view callbacks, only the two house-list ones have bodies; every other
 * override is empty.
 */
public class DeviceSelectHouseActivity extends TransTopBaseActivity implements HomeContract.HomeContractView
{
    @BindView(R.id.recycler_house)
    RecyclerView recycler_house;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;

    @BindView(R.id.cl_create_house)
    View cl_create_house;

    /**
     * Request code for the configuration screen; a RESULT_OK coming back under this code also
     * closes this activity.
     */
    private int REQUEST_CODE_FINISH = 1000;

    private SelectHouseAdapter selectHouseAdapter;

    private HomePresenter homePresenter;
    private SelectHousePresenter selectHousePresenter;
    private AirConditionPresenter airConditionPresenter;

    /**
     * Set when the configuration screen returns OK. onActivityResult runs before onResume, so the
     * flag stops the following onResume from showing progress and reloading on a screen that is
     * already finishing.
     */
    boolean isOnActivityResult = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(getResources().getColor(R.color.yellow_white), true);
        super.onCreate(savedInstanceState);
        hideTop();
        hideBottom();
        AppUtils appUtils=new AppUtils();
        homePresenter = new HomePresenter(this, this);
        selectHousePresenter=new SelectHousePresenter();
        airConditionPresenter = new AirConditionPresenter();
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.traditional_chinese_select_house_title));
        tv_common_right.setText(getString(R.string.devicepage_oil_power_level_setting_done));
        // The adapter lists the houses that getChangeHouseDataList derives from the static
        // AppConstant.homeHouseList. Its callback reports whether a selection can be confirmed,
        // and the Done button is shown or hidden to match.
        selectHouseAdapter = new SelectHouseAdapter(selectHousePresenter.getChangeHouseDataList(AppConstant.homeHouseList), this, new SelectHouseAdapter.Callback() {
            @Override
            public void ableSelectHouse(boolean able) {
                if (able)
                {
                    if (!tv_common_right.isShown())
                    {
                        tv_common_right.setVisibility(View.VISIBLE);
                    }
                }else {
                    tv_common_right.setVisibility(View.GONE);
                }
            }
        });
        appUtils.setRecycler(selectHouseAdapter, recycler_house, 1, -1, -1);
        // The create-house entry is hidden when LanguageUtil.isCT returns true and shown
        // otherwise.
        cl_create_house.setVisibility(LanguageUtil.isCT(this) ? View.GONE : View.VISIBLE);
    }


    /**
     * The extras are read from the launching intent on every call; getStringExtra returns null
     * when the caller did not supply the key.
     */
    private String gainDeviceId()
    {
        return getIntent().getStringExtra("deviceId");
    }

    private String gainSubDomain()
    {
        return getIntent().getStringExtra("subDomainId");
    }


    private String gainGreeDeviceId()
    {
        return getIntent().getStringExtra("greeDeviceId");
    }

    /**
     * Heat-pump status depends only on the subdomain extra. It decides what Done does and which id
     * the reload callbacks pass as the current house.
     */
    private boolean isHeatPump()
    {
        return DeviceManger.gainInstance().isAirCondition(gainSubDomain());
    }


    /**
     * One handler serves back, Done and create-house; every path reads the selected house from the
     * adapter at the moment of the click.
     */
    @OnClick({R.id.cl_common_back, R.id.tv_common_right, R.id.cl_create_house})
    public void clickView(View v)
    {

        switch (v.getId())
        {
            case R.id.cl_common_back:
                finish();
                break;
            case R.id.tv_common_right:

                if (isHeatPump())
                {
                    //热泵机器成功跳转到模式选择的界面.
                    Intent intent= new Intent(this, SelectConfigurationActivity.class);
                    // All the original extras are forwarded, then two flags and the chosen house's
                    // name and id are added, both as strings.
                    Bundle bundle = getIntent().getExtras();
                    intent.putExtras(bundle);
                    intent.putExtra("key_is_bind_device",false);
                    intent.putExtra("key_is_heat_pump",true);
                    intent.putExtra("homeName", String.valueOf(selectHouseAdapter.getSelectHouseData().getName()));
                    intent.putExtra("homeId",String.valueOf(selectHouseAdapter.getSelectHouseData().getId()));
                    // The result comes back to onActivityResult; RESULT_OK closes this screen too.
                    startActivityForResult(intent,REQUEST_CODE_FINISH);

                }else {
                    // For a non-heat-pump device, the move request is sent with the selected house
                    // id. The presenter shows the progress dialog through showProgress and hides
                    // it through dissMissProgress.
                    selectHousePresenter.changeDeviceRoom(String.valueOf(selectHouseAdapter.getSelectHouseData().getId()), gainDeviceId(), new SelectHousePresenter.ChangeDeviceRoom() {
                        @Override
                        public void dissMissProgress(boolean success,String msg) {
                            progressDialog.dismiss();
                            if (success)
                            {
                                //删除Device
                                IndividuallyDialog.removeDevice(DeviceSelectHouseActivity.this, RoomActivityNew.roomId, gainDeviceId());
                                // The caller receives the chosen house name under the key
                                // "selectHouseDataName" together with RESULT_OK.
                                Intent intent = new Intent();
                                intent.putExtra("selectHouseDataName",selectHouseAdapter.getSelectHouseData().getName());
                                setResult(RESULT_OK,intent);
                                finish();
                            }else {
                                // On failure the presenter's message is shown and the screen stays
                                // open, so the user can try again.
                                ToastHelper.showTipError(msg);
                            }
                        }

                        @Override
                        public void showProgress() {
                            progressDialog.show();

                        }
                    });
                }

                break;
            case R.id.cl_create_house:
                Intent intent = new Intent(this, CreateHouseActivity.class);
                intent.putExtra("isOnlyCrate", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void selectHomeList2020Success(String responseStr, boolean isUpDate, boolean isOtherThread) {
        progressDialog.dismiss();
        // The response goes to HomePresenter first; the refresh below then rebuilds the selection
        // from AppConstant.homeHouseList.
        homePresenter.updateHouseData(isOtherThread, responseStr, "DeviceSelectHouseActivity");
        // Heat pumps use AirCondtionConstant.getCurrentHouseId as the current house and other
        // devices use AppConstant.selectHomeId. In both cases the lambda redraws the list when the
        // update finishes.
        if (isHeatPump())
        {
            selectHousePresenter.updateHouseList(selectHouseAdapter.getSelectHouseData(), AirCondtionConstant.getCurrentHouseId(), AppConstant.homeHouseList, dataList -> selectHouseAdapter.notifyDataSetChanged());
        }else {
            selectHousePresenter.updateHouseList(selectHouseAdapter.getSelectHouseData(), AppConstant.selectHomeId, AppConstant.homeHouseList, dataList -> selectHouseAdapter.notifyDataSetChanged());
        }



    }

    @Override
    public void selectHomeList2020Failure(String e) {
        progressDialog.dismiss();
        // Even after a failed load, the list is refreshed from whatever AppConstant.homeHouseList
        // holds at that moment.
        if (isHeatPump())
        {
            selectHousePresenter.updateHouseList(selectHouseAdapter.getSelectHouseData(), AirCondtionConstant.getCurrentHouseId(), AppConstant.homeHouseList, dataList -> selectHouseAdapter.notifyDataSetChanged());
        }else {
            selectHousePresenter.updateHouseList(selectHouseAdapter.getSelectHouseData(), AppConstant.selectHomeId, AppConstant.homeHouseList, dataList -> selectHouseAdapter.notifyDataSetChanged());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume, including the return from the create-house screen, so a
        // house created there can appear in the list.
        if (!isOnActivityResult)
        {
            progressDialog.show();
            homePresenter.selectHomeList2020("DeviceSelectHouseActivity onResume",false,false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves this screen open.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK)
        {
            // The flag is set before finish so that the onResume still to come skips the reload.
            isOnActivityResult = true;
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //下面这些不实现.........
    @Override
    public void deleteHouseSuccess() {

    }

    @Override
    public void deleteHouseFailure(String response) {

    }

    @Override
    public void getAbleDeviceSuccess(String result, List<AbleItemBean> allDeviceList, boolean isUpDate) {

    }
    @Override
    public void getAbleDeviceFail(String response) {

    }


    @Override
    public void getIndependentDevices2020Success(String responseStr, boolean isUpDate) {

    }

    @Override
    public void getIndependentDevices2020Failure(String msg) {

    }

    @Override
    public void changeHomeModeSuccess() {

    }

    @Override
    public void selectRoomByHome2020Success(String roomsData, List<? extends Room> roomList, List<String> roomIdList, boolean isOtherThread) {

    }

    @Override
    public void selectRoomByHome2020Failure(String errmsg) {

    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }


}
