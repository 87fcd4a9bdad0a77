/*
 * Screen for sharing the currently selected home with another account by email, with a
 * maximum-temperature slider and a set of permission toggles. onCreate sets up the title bar,
 * configures the slider through SeekBarUtil starting at 35 °C converted to the user's unit, and
 * creates the HouseImpl. onResume then loads the home's room ids once into rooms. The share-house
 * button sends the request directly through reqShareHome with an empty room list. The share-room
 * button instead packs the email, the limit and the toggles into a Bundle and opens
 * ShareRoomActivity.
 */
package com.sydelio.millheater.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.ShadowRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShareHouseActivity extends BaseActivity {
    @BindView(R.id.seekbar)
    MySeekBar seekbar;
    @BindView(R.id.tv_temperature_control)
    TextView tvTemperatureControl;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.bt_share_house)
    Button btShareHouse;
    @BindView(R.id.bt_share_room)
    Button btShareRoom;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.ln_permission)
    LinearLayout lnPermission;
    @BindView(R.id.rl_permission)
    ShadowRelativeLayout rlPermission;
    @BindView(R.id.img_premission_arrow)
    ImageView imgPermissionArrow;

    @BindView(R.id.ck_temperature)
    ToggleButton ckTemperature;
    @BindView(R.id.ck_rename_house)
    ToggleButton ckRenameHouse;
    @BindView(R.id.ck_program)
    ToggleButton ckProgram;
    @BindView(R.id.ck_vacation)
    ToggleButton ckVacation;
    @BindView(R.id.ck_override)
    ToggleButton ckOverride;
    @BindView(R.id.ck_delete_house)
    ToggleButton ckDeleteHouse;
    @BindView(R.id.ck_creat_room)
    ToggleButton ckCreatRoom;
    @BindView(R.id.ck_rename_room)
    ToggleButton ckRenameRoom;
    @BindView(R.id.ck_delete_room)
    ToggleButton ckDeleteRoom;
    @BindView(R.id.ck_add_device)
    ToggleButton ckAddDevice;
    @BindView(R.id.ck_move_device)
    ToggleButton ckMoveDevice;
    @BindView(R.id.ck_delete_device)
    ToggleButton ckDeleteDevice;



    /**
     * Key passed with every SeekBarUtil call on this slider; setConfig, setValue and getValue here
     * all use the same tag.
     */
    private final String TAG_TEMP = "ShareHouseActivity";
    private HouseImpl houseImpl;
    private SeekBarUtil seekBarUtil;


    /**
     * Starts the screen with a bare intent; the home to share is read from AccountData when the
     * request is made, not passed in.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ShareHouseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.rightmenu_share_house));
        Drawable drawableLeft = ContextCompat.getDrawable(this, R.drawable.left_arrow);
        img_left.setImageDrawable(drawableLeft);
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        // Runs after super.onCreate so the unit label, email field and share buttons it touches
        // are available.
        initViews();

        // The initial label shows 35 °C converted by TemperatureUnitUtils into the user's unit,
        // matching the slider's starting position set below.
        tvTemperatureControl.setText(TemperatureUnitUtils.CToF_StrD(35.0) + "");
        tv_unit.setTypeface(FontUtils.fontB());

        seekBarUtil = new SeekBarUtil();
        seekBarUtil.setConfig(35, 5, 0.5f, seekbar, TAG_TEMP);
        // The slider starts at the same converted 35 value; CToF_StrD returns a string, hence the
        // parseDouble.
        seekBarUtil.setValue(seekbar, Double.parseDouble(TemperatureUnitUtils.CToF_StrD(35.0)), TAG_TEMP);

        seekbar.setListener(new MySeekBar.MyOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvTemperatureControl.setText(TemperatureUnitUtils.CToF_StrD(5 + progress) + "");

                // The label ends up showing the value SeekBarUtil maps from the current slider
                // position, passed through CToF_StrD for display.
                float value = seekBarUtil.getValue(seekbar, TAG_TEMP);
                tvTemperatureControl.setText(TemperatureUnitUtils.CToF_StrD(value) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar, boolean fromUser) {

            }
        });

        // houseImpl must exist before onResume, which follows onCreate and calls
        // selectRoombyHome2020 through it.
        houseImpl = new HouseImpl();

    }


    void initViews() {
        tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit(this));
        // Email validity is checked once here; the share buttons keep the resulting enabled state
        // until etPinChanged runs again.
        etPinChanged();
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Room ids are fetched only while rooms is empty, so coming back to the screen does not
        // reload them. A home whose fetch returned no rooms stays empty and is queried again on
        // every resume.
        if (rooms.size() == 0) {
            selectRoombyHome2020(AccountData.getSelectHome(this) + "");
        }
    }
    /**
     * Room ids of the selected home, each wrapped in an ACObject under the key "roomId", filled by
     * selectRoombyHome2020.
     */
    ArrayList<ACObject> rooms=new ArrayList<>();
    public void selectRoombyHome2020(String homeId) {
        // The progress dialog is dismissed in both the success and the failure callback.
        progressDialog.show();
        houseImpl.selectRoombyHome2020(homeId, new HouseImpl.RoomCallback() {
            @Override
            public void onSuccess(String houseId, List<? extends Room> roomsData, List<String> nameData, String httpCode) {
                progressDialog.dismiss();
                // Cleared before refilling so a repeated load replaces the list rather than
                // appending; null or empty roomsData leaves rooms empty.
                rooms.clear();
                if (null != roomsData && roomsData.size() > 0) {
                    for (int i = 0; i < roomsData.size(); i++) {
                        ACObject acObject = new ACObject();
                        acObject.put("roomId", roomsData.get(i).getId());
                        rooms.add(acObject);
                    }
                }

            }

            @Override
            public void onFailure(String errorCode, String msg) {
                progressDialog.dismiss();
                // On failure only the error code is shown, and rooms keeps whatever it held
                // before.
                ToastHelper.showTipError(errorCode);
            }
        });
    }


    public void etPinChanged() {

        // Both share buttons follow one rule: they are enabled only when the trimmed email passes
        // StringUtils.isEmail.
        if (!StringUtils.isEmail(AppUtils.getTextTrim(etEmail))) {

            btShareHouse.setEnabled(false);
            btShareRoom.setEnabled(false);

        } else {
            btShareHouse.setEnabled(true);
            btShareRoom.setEnabled(true);

        }
    }

    /**
     * One handler serves every listed id. Permission toggles other than ck_temperature fall to
     * default; their checked state is read later when sharing.
     */
    @OnClick({R.id.bt_share_house, R.id.bt_share_room, R.id.ck_temperature, R.id.img_left, R.id.rl_permission, R.id.ck_rename_house, R.id.ck_program, R.id.ck_vacation, R.id.ck_override, R.id.ck_delete_house, R.id.ck_creat_room, R.id.ck_rename_room, R.id.ck_delete_room, R.id.ck_add_device, R.id.ck_move_device, R.id.ck_delete_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.rl_permission:
                // Toggles the permission panel and swaps the arrow: a visible panel is hidden with
                // a grey down arrow, otherwise it is shown with a red up arrow.
                if (lnPermission.getVisibility() == View.VISIBLE) {
                    lnPermission.setVisibility(View.GONE);
                    imgPermissionArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_down_gray));
                } else {
                    lnPermission.setVisibility(View.VISIBLE);
                    imgPermissionArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up_red));
                }
                break;


            case R.id.bt_share_house:
                // Shares the whole home; the empty room list becomes an empty roomIds list in
                // reqShareHome.
                reqShareHome(true, new ArrayList<ACObject>());
                break;
            case R.id.bt_share_room:
                // Nothing is sent from here; the email, the current limit and every permission
                // toggle go to ShareRoomActivity in a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("email", AppUtils.getTextTrim(etEmail));
                // The limit travels as a string made from SeekBarUtil's float value, for example
                // "35.0".
                bundle.putString("maxTemperature", String.valueOf(seekBarUtil.getValue(seekbar, TAG_TEMP)));
                bundle.putBoolean("changeTemperature", ckTemperature.isChecked());
                bundle.putBoolean("renameHome", ckRenameHouse.isChecked());
                bundle.putBoolean("managePrograms", ckProgram.isChecked());
                bundle.putBoolean("manageVacationMode", ckVacation.isChecked());
                bundle.putBoolean("overrideHome", ckOverride.isChecked());
                bundle.putBoolean("deleteHome", ckDeleteHouse.isChecked());
                bundle.putBoolean("createRoom", ckCreatRoom.isChecked());
                bundle.putBoolean("deleteRoom", ckDeleteRoom.isChecked());
                bundle.putBoolean("addDevices", ckAddDevice.isChecked());
                bundle.putBoolean("moveDevices", ckMoveDevice.isChecked());
                bundle.putBoolean("deleteDevices", ckDeleteDevice.isChecked());
                bundle.putBoolean("renameRoom", ckRenameRoom.isChecked());
                ShareRoomActivity.launch(ShareHouseActivity.this, bundle);
                break;
            case R.id.ck_temperature:
                // The slider can be moved only while the temperature permission is checked.
                if (ckTemperature.isChecked()) {
                    seekbar.setEnabled(true);
                } else {
                    seekbar.setEnabled(false);
                }
                break;

            default:
                break;
        }
    }

    public void reqShareHome(boolean isHome, List<ACObject> roomList) {

        progressDialog.show();

        // Unwraps each ACObject's roomId into a plain string list for the request; an empty
        // roomList yields an empty list.
        List<String> roomIds = new ArrayList<>();
        for (int i = 0; i < roomList.size(); i++) {
            String id = roomList.get(i).getString("roomId");
            roomIds.add(id);
        }

        // Arguments are positional against HouseImpl.shareHouse: home id from AccountData, trimmed
        // email, an empty string, room ids, the slider value, then the permission flags, several
        // fixed to true. Swapping two toggles here changes which permission each one grants.
        houseImpl.shareHouse(AccountData.getSelectHome(this) + "", AppUtils.getTextTrim(etEmail), "", roomIds, seekBarUtil.getValue(seekbar, TAG_TEMP),
                ckTemperature.isChecked(), true, ckRenameHouse.isChecked(), true, true, ckRenameRoom.isChecked(),
                ckVacation.isChecked(), ckOverride.isChecked(), ckDeleteHouse.isChecked(), ckProgram.isChecked(), ckDeleteRoom.isChecked(),
                ckCreatRoom.isChecked(), ckAddDevice.isChecked(), ckDeleteDevice.isChecked(), ckMoveDevice.isChecked(), true, true, new HouseImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String code, String httpCode) {
                        // On success the screen closes after a success toast. On failure it stays
                        // open with the form intact, so the request can be sent again.
                        progressDialog.dismiss();
                        ToastHelper.showTipSuccess(R.string.mill_success);
                        finish();
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(errorCode);
                    }
                });
    }
}
