/*
 * Lets the user set whether a sensor's temperature is used for its rooms, then sends the room
 * assignment to the server. launch stores the bean, the type and an optional single room item in
 * static fields that the new instance reads. The toggle starts from the item's tempFlag, and
 * switching it on opens Opt3TipActivity. OK builds the list of rooms to send according to type and
 * calls assignSensorToRooms. On success it closes this screen, and in new mode
 * AssignSensorActivity too.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.SensorRoomBean;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt3TipActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectSensorOptionsActivity extends BaseActivity {

    @BindView(R.id.rl_assigned_rooms)
    RelativeLayout rl_assigned_rooms;

    @BindView(R.id.tb_sensor_temp)
    ToggleButton tb_sensor_temp;
    /**
     * Static hand-offs from launch; an edit result can replace sensorRoomBean, and onDestroy
     * clears sensorRoomItem.
     */
    static SensorRoomBean sensorRoomBean;
    static SensorRoomItem sensorRoomItem;
    private DeviceImpl deviceImpl;
    static int type;
    public final static int TYPE_NEW = 1;
    public final static int TYPE_EDIT = 2;
    /**
     * Set once an edit result has replaced sensorRoomBean; it is read only for logging.
     */
    private boolean activityResult = false;

    /**
     * bundle must be non-null and should carry "bean". Without "sensorRoomsItem" the static item
     * keeps its earlier value, which onDestroy resets to null.
     */
    public static void launch(Context context, int type, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, SelectSensorOptionsActivity.class);
        context.startActivity(intent);
        SelectSensorOptionsActivity.type = type;
        sensorRoomBean = (SensorRoomBean) bundle.getSerializable("bean");
        if (bundle.containsKey("sensorRoomsItem"))
            sensorRoomItem = (SensorRoomItem) bundle.getSerializable("sensorRoomsItem");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rl_assigned_rooms.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.sensor_select_sensor_options));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        // Editing an existing item starts the toggle from its stored flag; otherwise the toggle
        // starts off.
        if (sensorRoomItem != null)
            tb_sensor_temp.setChecked(sensorRoomItem.isTempFlag());
        else
            tb_sensor_temp.setChecked(false);
        deviceImpl = new DeviceImpl();
        setBottomSelected(1);
    }

    @OnClick({R.id.bt_ok, R.id.img_left, R.id.rl_assigned_rooms, R.id.tv_cancel, R.id.tb_sensor_temp})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_sensor_temp:
                clickSensorTemp();
                break;
            case R.id.bt_ok:
                clickOK();
                break;
            case R.id.img_left:
            case R.id.tv_cancel:
                finish();
                break;
            // Reopens AssignSensorActivity in edit mode with request code 1; the edited bean comes
            // back through onActivityResult.
            case R.id.rl_assigned_rooms:
                Intent intent = new Intent();
                intent.setClass(this, AssignSensorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", sensorRoomBean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("type", TYPE_EDIT);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Runs after the toggle has flipped, so isChecked is the new state; only switching on shows
     * the tip screen.
     */
    private void clickSensorTemp() {
        if (tb_sensor_temp.isChecked()) {
            Opt3TipActivity.launch(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_sensor_options;
    }

    void clickOK() {
        reqAssignSensor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only edit mode takes the result, and any returned data carrying a "bundle" replaces the
        // static bean.
        if (type == TYPE_EDIT) {
            if (data != null && data.getBundleExtra("bundle") != null) {
                sensorRoomBean = (SensorRoomBean) data.getBundleExtra("bundle").getSerializable("bean");
                activityResult = true;
            }
        }
    }

    /**
     * sensorRoomBean must be non-null here, because the log line reads its item count.
     */
    private void reqAssignSensor() {
        progressDialog.show();
        if (activityResult)
            ILog.p("~~~~~type activityResult");
        ILog.p("~~~~~type " + type + " sensorRoomItem name " + (sensorRoomItem != null ? sensorRoomItem.getName() : "0") + " sensorRoomBean getItems " + sensorRoomBean.getItems().size());
        List<SensorRoomItem> sensorRoomItems = new ArrayList<>();
        // Edit with an item sends every room in the bean, and only the room with the matching id
        // gets the toggle's flag: for rooms A, B and C when editing B, all three are sent with
        // only B changed. New mode sends only rooms with bindFlag set, each with the toggle's
        // flag: with A bound and B unbound, only A is sent. Edit without an item sends an empty
        // list.
        if (type == TYPE_EDIT && sensorRoomItem != null) {
            sensorRoomItem.setTempFlag(tb_sensor_temp.isChecked());
            for (int i = 0; i < sensorRoomBean.getItems().size(); i++) {
                if (sensorRoomItem.getId().equals(sensorRoomBean.getItems().get(i).getId())) {
                    sensorRoomBean.getItems().get(i).setTempFlag(sensorRoomItem.isTempFlag());
                    ILog.p("edit name  " + sensorRoomBean.getItems().get(i).getName() + " " + sensorRoomBean.getItems().get(i).getId() + " set tempFlag " + tb_sensor_temp.isChecked());
                }
                sensorRoomItems.add(sensorRoomBean.getItems().get(i));
            }
        } else if (type == TYPE_NEW) {
            for (int i = 0; i < sensorRoomBean.getItems().size(); i++) {
                if (sensorRoomBean.getItems().get(i).isBindFlag()) {
                    sensorRoomBean.getItems().get(i).setTempFlag(tb_sensor_temp.isChecked());
                    ILog.p("~~~~~type add name " + sensorRoomBean.getItems().get(i).getName() + " " + sensorRoomBean.getItems().get(i).getId() + " set tempFlag " + tb_sensor_temp.isChecked());
                    sensorRoomItems.add(sensorRoomBean.getItems().get(i));
                }
            }
        }
        deviceImpl.assignSensorToRooms(DeviceActivity.deviceId, sensorRoomItems, new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                ILog.p("reqAssignSensor success： " + data);
                // A new assignment also closes AssignSensorActivity, which opened this screen in
                // that flow, so the user goes back past both screens.
                switch (type) {
                    case TYPE_NEW:
                        AppManager.getAppManager().finishActivity(AssignSensorActivity.class);
                        finish();
                        break;
                    case TYPE_EDIT:
                        finish();
                        break;
                }
            }

            @Override
            public void onFailure(String message, String errorCode) {
                progressDialog.dismiss();
                ILog.p("reqAssignSensor error： " + message);
                ToastHelper.showTipError(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorRoomItem = null;
    }
}
