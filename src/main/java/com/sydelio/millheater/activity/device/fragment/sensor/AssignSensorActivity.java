/*
 * Lets the user choose which rooms a sensor is assigned to, shown as a list through
 * SensorAssignRoomsAdapter. State arrives through static fields set by launch, or through the
 * "bundle" and "type" intent extras when the screen is opened for editing. onCreate copies that
 * state into mType and mBean. In new mode the rooms are fetched from the server, and OK forwards
 * the adapter's rooms to SelectSensorOptionsActivity. In edit mode the passed rooms are shown, and
 * OK returns them as the activity result.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.SensorAssignRoomsAdapter;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.SensorRoomBean;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class AssignSensorActivity extends BaseActivity implements SensorAssignRoomsAdapter.checkboxChangedListener {

    public final static int TYPE_NEW = 1;
    public final static int TYPE_EDIT = 2;

    private final String TAG = "AssignSensorActivity";

    @BindView(R.id.rv_living_room)
    RecyclerView rv_living_room;

    @BindView(R.id.bt_ok)
    Button bt_ok;

    /**
     * Static so that launch can hand the bean to the instance created later; it persists across
     * launches until it is replaced.
     */
    static SensorRoomBean sensorRoomBean;

    private DeviceImpl deviceImpl;

    SensorAssignRoomsAdapter sensorAssignRoomsAdapter;

    List<SensorRoomItem> sensorRooms;

    /**
     * Static hand-off of the mode from launch or from the edit extras; holds TYPE_NEW or
     * TYPE_EDIT.
     */
    static int type;

    /**
     * Per-instance copies of the static type and bean taken in onCreate and used by clickOK, so a
     * later change to the statics does not alter this screen's mode.
     */
    private int mType;

    private SensorRoomBean mBean;

    /**
     * Starts the activity and then sets the statics; the new activity's onCreate runs on the main
     * thread after this returns, so it reads the values set here. A null bundle keeps the bean
     * left by an earlier launch, and a null bean is replaced by one with an empty item list.
     */
    public static void launch(Context context, int type, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, AssignSensorActivity.class);
        context.startActivity(intent);
        AssignSensorActivity.type = type;
        if (bundle != null) {
            sensorRoomBean = (SensorRoomBean) bundle.getSerializable("bean");
        }
        if (sensorRoomBean == null)
            sensorRoomBean = new SensorRoomBean(new ArrayList<>());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_sensor;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.sensor_assign_sensor));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        deviceImpl = new DeviceImpl();

        Intent intent = getIntent();
        // An edit request sent through extras, as SelectSensorOptionsActivity does with
        // startActivityForResult, overrides whatever launch stored in the statics.
        if (intent.getBundleExtra("bundle") != null && intent.getIntExtra("type", -1) == TYPE_EDIT) {
            type = TYPE_EDIT;
            sensorRoomBean = (SensorRoomBean) intent.getBundleExtra("bundle").getSerializable("bean");
        }
        mType = type;
        mBean = sensorRoomBean;
        bt_ok.setText(getString(type == TYPE_NEW ? R.string.registration_next_button : R.string.frontpage_override_countdown_save));
        bt_ok.setEnabled(true);//默认可用

        rv_living_room.setLayoutManager(new LinearLayoutManager(this));
        // sensorRooms is the list given to the adapter; the fetch below refills it in place, so
        // notifyDataSetChanged shows the new rows.
        if (sensorRoomBean != null) {
            sensorRooms = sensorRoomBean.getItems();
        } else {
            sensorRooms = new ArrayList<>();
        }
        sensorAssignRoomsAdapter = new SensorAssignRoomsAdapter(sensorRooms, this, this);
        rv_living_room.setAdapter(sensorAssignRoomsAdapter);

        // New mode loads rooms from the server; edit mode only redraws the rooms carried in the
        // bean.
        if (type == TYPE_NEW) {
            reqSelectRoomForSensor(TYPE_EDIT);
        } else {
            sensorAssignRoomsAdapter.notifyDataSetChanged();
        }
        setBottomSelected(1);
    }

    @OnClick({R.id.bt_ok, R.id.img_left})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_ok:
                clickOK();
                break;
        }
    }

    /**
     * Copies the adapter's rooms into mBean and passes it on: to SelectSensorOptionsActivity in
     * new mode, or back to the caller with result code 1 in edit mode; any other mType does
     * nothing.
     */
    void clickOK() {
        ILog.p("AssignSensorActivity type " + mType);
        switch (mType) {
            case TYPE_NEW:
                mBean.setItems(sensorAssignRoomsAdapter.getInfos());
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mBean);
                SelectSensorOptionsActivity.launch(this, mType, bundle);
                break;
            case TYPE_EDIT:
                Intent intent = new Intent();
                Bundle bundle2 = new Bundle();
                mBean.setItems(sensorAssignRoomsAdapter.getInfos());
                bundle2.putSerializable("bean", mBean);
                intent.putExtra("bundle", bundle2);
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * Fetches the rooms for DeviceActivity.deviceId and replaces sensorRooms with them. OK stays
     * clickable only if at least one room is not yet bound, so rooms [bound, bound] make it
     * unclickable and [bound, unbound] make it clickable. A response with no bean or no items
     * leaves the list empty and clickability unchanged.
     */
    private void reqSelectRoomForSensor(int type) {
        progressDialog.show();
        deviceImpl.getSensorRooms(DeviceActivity.deviceId, new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                ILog.p("selectRoomForSensor success!!!!!!!!!!!!!!!!! " + data.toString());
                sensorRooms.clear();
                SensorRoomBean bean = JsonUtils.fromJsonToO(data, SensorRoomBean.class);
                if (bean != null && bean.getItems() != null) {
                    sensorRooms.addAll(bean.getItems());
                    // 仍有未绑定的房间时按钮才可点击
                    boolean clickable = false;
                    for (int i = 0; i < sensorRooms.size(); i++) {
                        if (!sensorRooms.get(i).isBindFlag()) {
                            clickable = true;
                            break;
                        }
                    }
                    bt_ok.setClickable(clickable);
                }
                sensorAssignRoomsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message, String errorCode) {
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }
        });
    }

    @Override
    public void onCheckboxChanged() {

    }
}
