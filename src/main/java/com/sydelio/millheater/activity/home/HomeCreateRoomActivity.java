/*
 * Screen where the user names a new room in the selected home and picks which of that home's
 * devices to move into it. On start it fetches a device list for AppConstant.selectHomeId and
 * shows it as a checkable list, where each tap flips the checked flag on the Device itself.
 * Pressing Create adds the room, then, if any rows are checked, moves those devices into the new
 * room by its id. When an air-conditioning device is among them, it opens HeatPumpSelectMode and
 * closes only after that screen returns OK. Each network step shows progressDialog, and its
 * callbacks dismiss it before moving on.
 */
package com.sydelio.millheater.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpSelectMode;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020.GetIndependentDevices2020Wrapper;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeCreateRoomActivity extends TransTopBaseActivity {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;
    @BindView(R.id.tv_no_indepent_tip)
    TextView tv_no_indepent_tip;
    @BindView(R.id.house_independ_recycler)
    RecyclerView house_independ_recycler;
    @BindView(R.id.et_room_name)
    EditText et_room_name;

    /**
     * Passed to the adapter at construction; the fetch callback clears and refills it before
     * notifyDataSetChanged, and DeviceHolder.setData reads its size to find the last row.
     */
    private ArrayList<Device> showDevices = new ArrayList<>();
    private HouseImpl houseImpl;
    private RoomImpl roomImpl;
    private HomeCreateAloneDeviceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views and leaves Create disabled until onTextChange sees a name, builds the
        // list, then loads devices for the selected home; without a selected home the screen
        // finishes at once.
        SegmentHelper.INSTANCE.analyticsScreenCreateRoom();
        setPageStatusBarColor(getResources().getColor(R.color.yellow_white), true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.rightmenu_create_room));
        tv_common_right.setText(getString(R.string.air_purifier_create));
        tv_common_right.setTextColor(getResources().getColor(R.color.color_unselect));
        tv_common_right.setEnabled(false);
        hideBottom();
        roomImpl = new RoomImpl();
        houseImpl = new HouseImpl();

        AppUtils utils = new AppUtils();
        adapter = new HomeCreateAloneDeviceAdapter(showDevices, getApplicationContext());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<Device>() {
            @Override
            public void onItemClick(View view, int viewType, Device data, int position) {
                // Selection lives on the Device object's checked flag, so getSelectDevices can
                // later read it straight from the adapter data; notifyItemChanged makes setData
                // redraw only that row's check icons.
                adapter.getInfos().get(position).setChecked(!adapter.getInfos().get(position).isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        utils.setRecycler(adapter, house_independ_recycler, 1, -1, -1);
        if (AppConstant.selectHomeId != null) {
            progressDialog.show();
            houseImpl.getIndependentDevices2020(AppConstant.selectHomeId, "heatersAndSocketsAndPump", new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    // On failure only the dialog closes; the list keeps whatever it held.
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(String successTip, String data) {
                    progressDialog.dismiss();
                    // The JSON is parsed from successTip, not data; a null parse result and an
                    // empty items list both hide the recycler and show tv_no_indepent_tip instead.
                    GetIndependentDevices2020Wrapper devices2020Wrapper = JsonUtils.fromJsonToO(successTip, GetIndependentDevices2020Wrapper.class);
                    if (devices2020Wrapper != null) {
                        if (devices2020Wrapper.getItems().size() > 0) {
                            house_independ_recycler.setVisibility(View.VISIBLE);
                            tv_no_indepent_tip.setVisibility(View.GONE);
                            // Clearing before addAll keeps a repeated success from duplicating
                            // rows.
                            showDevices.clear();
                            showDevices.addAll(devices2020Wrapper.getItems());
                            adapter.notifyDataSetChanged();
                        } else {
                            house_independ_recycler.setVisibility(View.GONE);
                            tv_no_indepent_tip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        house_independ_recycler.setVisibility(View.GONE);
                        tv_no_indepent_tip.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_common_back, R.id.image_left_arrow, R.id.tv_common_right})
    void clickView(View view) {
        // Back text and left arrow only close the screen; Create reads the name exactly as typed,
        // without trimming, and starts reqAddRoom.
        if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
            finish();
        } else if (view.getId() == R.id.tv_common_right) {
            String roomName = et_room_name.getText().toString();
            reqAddRoom(roomName);
        }
    }

    // Creates the room, then attaches the selected devices to it if there are any
    private void reqAddRoom(String room_name) {
        progressDialog.show();
        HouseImpl houseImpl = new HouseImpl();
        // This local HouseImpl shadows the field; the room is added to AppConstant.selectHomeId,
        // and on failure the error code is shown as a toast.
        houseImpl.addRoom(room_name, AppConstant.selectHomeId, new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
            }

            @Override
            public void onSuccess(String successTip, String data) {
                // An empty successTip counts as success with nothing to attach, returning
                // RESULT_OK. Otherwise getSelectDevices is consulted; it is what sets
                // containsGreeDevie, which whenAttachOK reads later, so it must run before that.
                if (!TextUtils.isEmpty(successTip)) {
                    if (adapter != null && adapter.getSelectDevices() != null && adapter.getSelectDevices().size() > 0) {
                        // The new room's id comes from parsing successTip as a Room.
                        Room room = JsonUtils.fromJsonToO(successTip, Room.class);
                        roomAttachDevices(room.getId());
                    } else {
                        progressDialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    progressDialog.dismiss();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void roomAttachDevices(String roomId) {
        // An empty room id or a failed move both close the screen without setting RESULT_OK, so
        // the caller sees a cancel although the room itself was added.
        if (!TextUtils.isEmpty(roomId)) {
            // getSelectDevices runs again here, rebuilding the map and recomputing
            // containsGreeDevie from the current checks.
            roomImpl.roomDevicesMove(AppConstant.selectHomeId, roomId, adapter.getSelectDevices(), new CustomerImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    progressDialog.dismiss();
                    finish();
                }

                @Override
                public void onSuccess(String successTip1, String data) {
                    progressDialog.dismiss();
                    whenAttachOK(roomId);
                }
            });
        } else {
            progressDialog.dismiss();
            finish();
        }
    }

    private void whenAttachOK(String roomId) {
        // When an air conditioner was moved, HeatPumpSelectMode opens with the room id and the
        // "room_attach_gree_device" entry type, and this screen waits in onActivityResult;
        // otherwise it returns RESULT_OK now.
        if (containsGreeDevie) {
            Intent intent = new Intent(HomeCreateRoomActivity.this, HeatPumpSelectMode.class);
            intent.putExtra("KEY_GREE_IN_TYPE", "room_attach_gree_device");
            intent.putExtra("roomId", roomId);
            startActivityForResult(intent, REQUEST_CODE_ATTACH_ROOM_GREE);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Request code onActivityResult matches to recognise the return from HeatPumpSelectMode.
     */
    private final int REQUEST_CODE_ATTACH_ROOM_GREE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from that screen closes this one; any other result leaves the user
        // here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ATTACH_ROOM_GREE) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_create_room;
    }

    @OnTextChanged(value = R.id.et_room_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChange() {
        // Runs after every edit of et_room_name; TextUtils.isEmpty only tests length, so a name
        // made of spaces still enables Create.
        if (TextUtils.isEmpty(et_room_name.getText().toString())) {
            tv_common_right.setTextColor(getResources().getColor(R.color.color_unselect));
            tv_common_right.setEnabled(false);
        } else {
            tv_common_right.setTextColor(getResources().getColor(R.color.color_txt_brown));
            tv_common_right.setEnabled(true);
        }
    }

    /**
     * Adapter that inflates item_create_room_select_device rows with a DeviceHolder each, and
     * turns the checked rows into the map sent to roomDevicesMove.
     */
    class HomeCreateAloneDeviceAdapter extends BaseRecyclerAdapter<Device> {
        public HomeCreateAloneDeviceAdapter(List<Device> infos, Context context) {
            super(infos, context);
        }


        @Override
        public BaseHolder<Device> getHolder(View view, int viewType) {
            return new DeviceHolder(view, view.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_create_room_select_device;
        }

        public HashMap<String, Boolean> getSelectDevices() {
            // Maps an id to an air-conditioner flag for each checked device: air conditioners are
            // keyed by their pump additional items' Gree id with true, others by device id with
            // false. Example: a checked heater "h1" and an air conditioner with Gree id "g7" give
            // {h1=false, g7=true} and set containsGreeDevie. Equal ids collapse into one entry,
            // the later value winning. The flag is reset to false first, so it reflects only the
            // latest call.
            HashMap<String, Boolean> indeviceIds = new HashMap<>();

            containsGreeDevie = false;
            if (mInfos != null) {
                for (int i = 0; i < mInfos.size(); i++) {
                    Device device = mInfos.get(i);
                    if (device.isChecked()) {
                        if (DeviceManger.gainInstance().isAirCondition(mInfos.get(i).getDeviceType().getChildType().getName())) {
                            containsGreeDevie = true;
                            indeviceIds.put(device.getPumpAdditionalItems().getGreeDeviceId(), true);
                        } else {
                            indeviceIds.put(device.getDeviceId(), false);
                        }
                    }
                }
            }
            return indeviceIds;
        }

    }

    /**
     * Whether the selected devices include an air conditioner (Gree device)
     */
    private boolean containsGreeDevie;

    /**
     * Row view for one Device; its view fields are filled by the row binding before setData runs.
     */
    class DeviceHolder extends BaseHolder<Device> {
        @BindView(R.id.device_uncheck)
        ImageView device_uncheck;
        @BindView(R.id.device_check)
        ImageView device_check;
        @BindView(R.id.device_logo)
        ImageView device_logo;
        @BindView(R.id.device_name)
        TextView device_name;
        @BindView(R.id.device_temp)
        TextView device_temp;
        @BindView(R.id.device_temp_unit)
        TextView device_temp_unit;

        @BindView(R.id.device_line)
        View device_line;


        public DeviceHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Device device, int pos) {
            // Two overlapping icons: exactly one is visible, matching isChecked.
            if (device.isChecked()) {
                device_uncheck.setVisibility(View.GONE);
                device_check.setVisibility(View.VISIBLE);
            } else {
                device_check.setVisibility(View.GONE);
                device_uncheck.setVisibility(View.VISIBLE);
            }

            device_name.setText(device.getCustomName());
            setDeviceIcon(device, device_logo);

            // The unit label comes from TemperatureUnitUtils; the ambient temperature goes through
            // CToF_StrD, and "--.-" is shown when gainTempAmbientDevice returns null.
            device_temp_unit.setText(TemperatureUnitUtils.getTemperatureUnit(context));

            if (BaseDevicePresent.getInstance().gainTempAmbientDevice(device) != null) {
                device_temp.setText(TemperatureUnitUtils.CToF_StrD(BaseDevicePresent.getInstance().gainTempAmbientDevice(device).doubleValue()));
            } else {
                device_temp.setText("--.-");
            }

            // The divider is hidden only on the last row: with 3 devices, pos 2 equals size - 1
            // and gets GONE, while rows 0 and 1 keep it.
            device_line.setVisibility(pos == showDevices.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void setDeviceIcon(Device device, ImageView device_logo) {
        // Picks the icon from the first category test that matches, in this order; air purifiers
        // choose a large or medium image by child type name. A device matching none keeps whatever
        // image the recycled view already showed.
        if (BaseDevicePresent.getInstance().isAir(device)) {
            device_logo.setImageResource(DeviceManger.gainInstance().isBigAir(device.getDeviceType().getChildType().getName()) ?
                    R.drawable.air_purifier_b : R.drawable.air_purifier_m);
        } else if (BaseDevicePresent.getInstance().isSocket(device)) {
            device_logo.setImageResource(R.drawable.item_socket);
        } else if (BaseDevicePresent.getInstance().isPanel(device)) {
            device_logo.setImageResource(R.drawable.item_panel);
        } else if (BaseDevicePresent.getInstance().isOil(device)) {
            device_logo.setImageResource(R.drawable.item_oil);
        } else if (BaseDevicePresent.getInstance().isConvert(device)) {
            device_logo.setImageResource(R.drawable.item_convection);
        } else if (BaseDevicePresent.getInstance().isSensor(device)) {
            device_logo.setImageResource(R.drawable.item_sensor);
        } else if (BaseDevicePresent.getInstance().isHeatPump(device)) {
            device_logo.setImageResource(R.drawable.item_heat_pump);
        }
    }

}
