/*
 * Lets the user choose which devices take part in an insight optimisation, then saves the choice.
 * An intent int extra picks the mode. Room mode loads the house's devices grouped by room from the
 * server. Independent mode lists the house devices held in AppConstant, leaving out those matched
 * by the sensor and air checks. Either way, each device's checked state is set from the enabled
 * flags in the InsightBean JSON passed in the intent, and adapter callbacks keep the select-all
 * label in step. Save flattens every listed device into parallel id and on-off lists for
 * changeDevicePriceOptionStatus.
 */
package com.sydelio.millheater.activity.insight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.insight.DeviceOptimisation;
import com.sydelio.millheater.activity.bean.insight.InsightBean;
import com.sydelio.millheater.activity.bean.insight.InsightDeviceParent;
import com.sydelio.millheater.activity.bean.insight.InsightRoomParent;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.HouseDevices;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class AssignActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)TextView tv_common_title;
    @BindView(R.id.tv_common_back)TextView tv_common_back;
    @BindView(R.id.recycler_room_device)RecyclerView recycler_room_device;
    @BindView(R.id.layout_common_title)View layout_common_title;
    @BindView(R.id.tv_bottom_btn)TextView tv_bottom_btn;
    @BindView(R.id.btn_b)View btn_b;
    @BindView(R.id.tv_common_cancel)TextView tv_common_cancel;
    @BindView(R.id.tvAllSelect)TextView tvAllSelect;
    /**
     * Only one of these lists, and only the matching adapter, is created in onCreate; the other
     * mode's list and adapter stay null.
     */
    private List<HouseDevices> roomList;
    private List<Device> deviceList;
    private InsightAssignRoomAdapter insightAssignRoomAdapter;
    private InsightAssignIndepentAdapter insightAssignIndepentAdapter;
    /**
     * Falls back to room mode when the intent has no type extra.
     */
    private int type = AppConstant.TYPE_ROOM;
    private HouseImpl houseImpl;
    private AppUtils appUtils;
    /**
     * Flipped on each select-all tap and resynced by updateSelectText whenever the adapters report
     * a check change.
     */
    private boolean isSelectAll = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        appUtils = new AppUtils();
        hideTop();
        hideBottom();
        gainIntentType();
        tv_common_cancel.setVisibility(View.GONE);
        houseImpl = new HouseImpl();
        if (isRoom()){
            tv_common_title.setText(getString(R.string.insights_assign_rooms));
            roomList = new ArrayList<>();
            insightAssignRoomAdapter = new InsightAssignRoomAdapter(roomList, getApplicationContext(), new InsightAssignRoomAdapter.Callback() {
                @Override
                public void onRoomCheckChange() {
                    appUtils.setBottomBtnAble(true,btn_b,tv_bottom_btn);
                    updateSelectText();
                }
            });
            appUtils.setRecycler( insightAssignRoomAdapter,recycler_room_device,LinearLayoutManager.VERTICAL,-1,-1);
            // The room list starts empty and is filled when the asynchronous request returns.
            getHouseRoomDevice();
        }else {
            tv_common_title.setText(getString(R.string.insights_assign_independent_devices));
            deviceList = new ArrayList<>();
            insightAssignIndepentAdapter = new InsightAssignIndepentAdapter(deviceList, getApplicationContext(), new InsightAssignIndepentAdapter.Callback() {
                @Override
                public void onCheckChange() {
                    appUtils.setBottomBtnAble(true,btn_b,tv_bottom_btn);
                    updateSelectText();
                }

                @Override
                public void updateCheck(int roomPosi, String deviceId, Device device, boolean isCheck) {

                }
            });
            insightAssignIndepentAdapter.setRoomId("");
            appUtils.setRecycler( insightAssignIndepentAdapter,recycler_room_device,LinearLayoutManager.VERTICAL,-1,-1);
            // The independent list is built synchronously from memory, so the adapter is refreshed
            // and the label set right away.
            setDeviceData();
            insightAssignIndepentAdapter.notifyDataSetChanged();
            updateSelectText();
        }
        tv_bottom_btn.setText(getString(R.string.insights_save_changes));
        // The save button is enabled from the start, so the current selection can be saved without
        // any change.
        appUtils.setBottomBtnAble(true,btn_b,tv_bottom_btn);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Pushes the title bar below the status bar plus 9dp; for example, a 72px status bar at
        // density 3 gives 72 + 27 = 99px.
        params.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(),9f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request callback may still have the dialog showing when the screen closes, so it is
        // dismissed here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /*
     * 获取房间和设备
     * */
    private void getHouseRoomDevice(){
        // On failure the dialog is dismissed and the list simply stays empty.
        progressDialog.show();
        houseImpl.getHouseDevices(gainHouseId(), new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String c, String message) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String result, String message) {
                progressDialog.dismiss();
                // An empty reply leaves the room list and adapter unchanged.
                if (!TextUtils.isEmpty(result)){
                    List<HouseDevices> list = JsonUtils.parseArray(result, HouseDevices.class);
                    setRoomData(list);
                    insightAssignRoomAdapter.notifyDataSetChanged();
                    updateSelectText();
                }
            }
        });
    }

    private void setDeviceData() {
        // Cleared first so that calling this again does not add the same devices twice.
        deviceList.clear();
        InsightBean insightBean = gainInSightBean();
        // With no house device list in memory, the independent list stays empty.
        if (AppConstant.deviceCurrentHouseAll != null) {
            for (int j = 0; j < AppConstant.deviceCurrentHouseAll.size(); j++) {
                Device newCloudDeviceBean = AppConstant.deviceCurrentHouseAll.get(j);
                // Device objects from the static list are modified in place. Each one is matched
                // by id against the independent devices, and a device that is not matched keeps
                // whatever checked state it already had.
                if (insightBean.getIndependentDevices() != null) {
                    for (int k = 0; k < insightBean.getIndependentDevices().size(); k++) {
                        InsightDeviceParent bean = insightBean.getIndependentDevices().get(k);
                        if (newCloudDeviceBean.getDeviceId().equals(bean.getDeviceOptimisations().getDeviceId())){
                            newCloudDeviceBean.setChecked(bean.getDeviceOptimisations().isEnabled());
                        }
                    }
                }

                // Filtering happens after the checked state is set. Devices for which isBindSensor
                // or isAir is true are left out of the list.
                String subDomainName = DeviceManger.gainInstance().gainSubDomainName(newCloudDeviceBean.getDeviceType());
                if (DeviceManger.gainInstance().isBindSensor(subDomainName) || DeviceManger.isAir(subDomainName)){
                    continue;
                }
                deviceList.add(newCloudDeviceBean);
            }
        }

    }
    /*
     * 设置房间数据
     * */
    private void setRoomData(List<HouseDevices> list){
        // Rebuilds the list each time so a new server reply fully replaces the old rooms.
        roomList.clear();
        InsightBean insightBean = gainInSightBean();
        if (list != null){
            for (int i = 0 ; i < list.size() ; i ++){
                HouseDevices newCloudDeviceRoomBean = list.get(i);
                String newCloudDeviceRoomBeanRoomId = list.get(i).getRoomId();
                // A room counts as checked if at least one of its devices has an enabled
                // optimisation. For example, optimisations A enabled and B disabled on room
                // devices A, B and C give A checked, B unchecked, C unchanged, and the room
                // checked.
                boolean checkRoom = false;
                if (insightBean.getRooms() != null && insightBean.getRooms().size() > 0){
                    for (int j = 0; j < insightBean.getRooms().size(); j++) {
                        InsightRoomParent bean = insightBean.getRooms().get(j);
                        if (bean.getRoom().getId().equals(newCloudDeviceRoomBeanRoomId)){

                            // Device states are copied only when the insight room lists devices
                            // and the server room has devices; otherwise the room stays unchecked.
                            if (bean.getDevices() != null && bean.getDevices().size() > 0){
                                if (newCloudDeviceRoomBean.getDevices() != null && newCloudDeviceRoomBean.getDevices().size() > 0){

                                    for (int k = 0 ; k < newCloudDeviceRoomBean.getDevices().size() ; k ++){
                                        Device device = newCloudDeviceRoomBean.getDevices().get(k);
                                        for (int l = 0; l < bean.getDeviceOptimisations().size(); l++) {
                                            DeviceOptimisation deviceOptimisation = bean.getDeviceOptimisations().get(l);
                                            if (deviceOptimisation.getDeviceId().equals(device.getDeviceId())){
                                                device.setChecked(deviceOptimisation.isEnabled());
                                                if (deviceOptimisation.isEnabled()){
                                                    checkRoom = true;
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
                // The room flag is overwritten on every load, so a room with no enabled device is
                // always unchecked here.
                newCloudDeviceRoomBean.setChecked(checkRoom);
                roomList.add(newCloudDeviceRoomBean);
            }

        }

    }

    private boolean isRoom(){
        return type == AppConstant.TYPE_ROOM ;
    }

    private void gainIntentType(){
        type = getIntent().getIntExtra(AppConstant.KEY_SINSIGHT_ASSIGN_TYPE , AppConstant.TYPE_ROOM);
    }

    /**
     * Parses the JSON anew on every call and returns null when the extra is missing or empty.
     */
    private InsightBean gainInSightBean(){
        String dataStr = getIntent().getStringExtra(AppConstant.KEY_INSIGHT_SELECT_OPTION_STR);
        if (!TextUtils.isEmpty(dataStr)){
            return  JsonUtils.fromJsonToO(dataStr,InsightBean.class);
        }
        return null;
    }

    /**
     * The label changes only when everything or nothing is checked; with a partial selection, both
     * the label and isSelectAll keep their previous values.
     */
    private void updateSelectText(){
        if (isRoom()){
            if (insightAssignRoomAdapter.isAllSelect()){
                isSelectAll = true;
                tvAllSelect.setText(getString(R.string.air_purifier_deselect_all));
            }else if (!insightAssignRoomAdapter.hasChecked()){
                isSelectAll = false;
                tvAllSelect.setText(getString(R.string.mill_select_all));
            }
        }else {
            if (insightAssignIndepentAdapter.isAllSelect()){
                isSelectAll = true;
                tvAllSelect.setText(getString(R.string.air_purifier_deselect_all));
            }else if (!insightAssignIndepentAdapter.hasChecked()){
                isSelectAll = false;
                tvAllSelect.setText(getString(R.string.mill_select_all));

            }
        }

    }

    @OnClick({R.id.tv_common_back,R.id.image_left_arrow,R.id.btn_b,R.id.tvAllSelect})
    void clickView(View view){
        if (view.getId() == R.id.btn_b){
            saveData();
        } else if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow){
            finish();
        }else if (view.getId() == R.id.tvAllSelect){
            // The flag is flipped before it is applied, so from the initial false state the first
            // tap selects all.
            isSelectAll = !isSelectAll ;
            if (isRoom()) {
                if (isSelectAll) {
                    insightAssignRoomAdapter.selectAll();
                } else {
                    insightAssignRoomAdapter.clearAll();
                }
            } else {
                if (isSelectAll) {
                    insightAssignIndepentAdapter.selectAll();
                } else {
                    insightAssignIndepentAdapter.clearAll();
                }
            }
        }
    }

    private String gainHouseId(){
        return getIntent().getStringExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID);
    }

    private void saveData(){
        // Avoids calling show again if an earlier tap already opened the dialog.
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
        // The two lists are kept parallel, so index i of isOns belongs to deviceIds[i]. Every
        // listed device is sent, not only checked ones, so an unchecked device is sent as off. For
        // example, A checked and B unchecked give [A, B] and [true, false].
        List<String>  deviceIds = new ArrayList<>();
        List<Boolean> isOns = new ArrayList<>();
        if (isRoom()){
            if (insightAssignRoomAdapter.getInfos() != null){
                for (int i = 0 ; i <insightAssignRoomAdapter.getInfos().size() ; i ++){
                    // Only device flags are sent; the room's own checked flag is not included.
                    List<Device> list = insightAssignRoomAdapter.getInfos().get(i).getDevices();
                    // Rooms whose device list is null add nothing.
                    if (list == null) {
                        continue;
                    }
                    for (int j = 0 ; j < list.size() ; j ++){
                        deviceIds.add(list.get(j).getDeviceId());
                        isOns.add(list.get(j).isChecked());
                    }
                }

            }
        }else {
            if (insightAssignIndepentAdapter.getInfos() != null){
                List<Device> list = insightAssignIndepentAdapter.getInfos();
                for (int j = 0 ; j < list.size() ; j ++){
                    deviceIds.add(list.get(j).getDeviceId());
                    isOns.add(list.get(j).isChecked());
                }
            }
        }
        houseImpl.changeDevicePriceOptionStatus(gainHouseId(), deviceIds, isOns, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String message) {
                // A failure shows the error message and also closes the screen.
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
                finish();

            }

            @Override
            public void onSuccess(String result, String message) {
                // Success confirms with a toast and closes the screen.
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                finish();
            }
        });
    }



}
