/*
 * Lists the rooms assigned to the current sensor (DeviceActivity.deviceId) and lets the user
 * assign, edit, delete or switch each binding. Each change is sent to the server through
 * DeviceImpl, and its success path refetches the room list with reqSelectRoomForSensor instead of
 * patching the list locally. onResume refetches as well, so the list is current each time the
 * screen returns from the assign or options screens. The adapter and the fetch share the
 * sensorRooms list, which is only cleared and refilled in place. A progress dialog opened by an
 * action stays up until that refetch ends.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.AssignSensorActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SelectSensorOptionsActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.adapter.SensorBoundRoomsAdapter;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.SensorRoomBean;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

public class Opt1Activity extends BaseActivity implements SensorBoundRoomsAdapter.Listener {

    DeviceImpl deviceImpl;
    SensorBoundRoomsAdapter sensorBoundRoomsAdapter;
    /**
     * The adapter holds this same list object; replacing it instead of clearing it would leave the
     * adapter showing the old list.
     */
    private List<SensorRoomItem> sensorRooms = new ArrayList<>();
    /**
     * Starts out wrapping sensorRooms, but each successful fetch replaces it with the parsed
     * server reply, which still includes unassigned rooms.
     */
    private SensorRoomBean sensorRoomBean = new SensorRoomBean(sensorRooms);
    @BindView(R.id.rv_rooms)
    RecyclerView rv_rooms;
    DeleteDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opt1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBottomSelected(1);
        tv_title.setText(getString(R.string.sensor_assign_sensor));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        rv_rooms.setLayoutManager(new LinearLayoutManager(this));
        sensorBoundRoomsAdapter = new SensorBoundRoomsAdapter(sensorRooms, this, this);
        rv_rooms.setAdapter(sensorBoundRoomsAdapter);

        deviceImpl = new DeviceImpl();

    }

    @OnClick({R.id.img_left, R.id.rl_assign_sensor})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.rl_assign_sensor:
                // Opens the assign screen with code 1 and no bundle; the list refreshes in
                // onResume when that screen returns.
                AssignSensorActivity.launch(this, 1, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reqSelectRoomForSensor(1);
    }

    @Override
    public void onDeleteRoom(String roomid, SensorRoomItem item) {
        // Nothing is sent until the user confirms. On success the progress dialog stays up through
        // the refetch, which dismisses it; on failure it is dismissed here and the server message
        // is shown.
        deleteDialog = new DeleteDialog(this, getString(R.string.sensor_delete_assigned_room), new DeleteDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                progressDialog.show();
                deviceImpl.deleteSensorBindRoom(DeviceActivity.deviceId, roomid, new DeviceImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String data, String code) {
                        reqSelectRoomForSensor(1);
                    }

                    @Override
                    public void onFailure(String message, String code) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(message);
                    }
                });
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onEditRoom(String roomid, SensorRoomItem item) {
        Bundle bundle = new Bundle();
        // The bean's items are replaced with the adapter's list before it is passed on, so the
        // next screen gets the listed rooms plus the tapped item as a separate extra.
        sensorRoomBean.setItems(sensorBoundRoomsAdapter.getInfos());
        bundle.putSerializable("bean", sensorRoomBean);
        bundle.putSerializable("sensorRoomsItem", item);
        ILog.p("click edit roomControlBySensor = " + item.isTempFlag());
        SelectSensorOptionsActivity.launch(this, 2, bundle);
    }

    @Override
    public void onTurnOnBindRoom(String roomId, boolean turnOn, SensorRoomItem item) {
        progressDialog.show();
        // Sends the new on/off state for this room. As with delete, success triggers a refetch and
        // leaves dismissing the progress dialog to that refetch.
        deviceImpl.sensorBindRoom(DeviceActivity.deviceId, roomId, null, turnOn, new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String code) {
                reqSelectRoomForSensor(1);
            }

            @Override
            public void onFailure(String message, String code) {
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }
        });
    }

    /**
     * Shows the progress dialog only if an action has not already shown it, so a delete or toggle
     * keeps one dialog open through both requests.
     */
    private void reqSelectRoomForSensor(int type) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        deviceImpl.getSensorRooms(DeviceActivity.deviceId, new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String code) {
                // Failure leaves the previous rows in place, because the list is cleared only on
                // success.
                ToastHelper.showTipError(message);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String data, String code) {
                // The reply is parsed into a fresh bean; a null result or an empty item list
                // leaves sensorRooms empty, and the adapter then shows no rooms.
                sensorRoomBean = JsonUtils.fromJsonToO(data, SensorRoomBean.class);
                sensorRooms.clear();
                if (null != sensorRoomBean && null != sensorRoomBean.getItems() && sensorRoomBean.getItems().size() > 0) {
                    // Keeps only items whose isAssigned is true, so a reply of three rooms with
                    // two assigned shows two rows.
                    for (int i = 0; i < sensorRoomBean.getItems().size(); i++) {
                        if (sensorRoomBean.getItems().get(i).isAssigned()) {
                            sensorRooms.add(sensorRoomBean.getItems().get(i));
                        }
                    }
                }
                sensorBoundRoomsAdapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }
        });
    }
}
