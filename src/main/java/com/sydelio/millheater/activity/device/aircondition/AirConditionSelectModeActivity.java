/*
 * Lets the user pick heating or cooling for a heat pump, then sends that choice to the server
 * along a path chosen by the "KEY_GREE_IN_TYPE" intent extra: binding a new device, moving a
 * device to another room, or changing or attaching the mode of a room. Tapping a mode tile flips a
 * pair of selection images, and judgeBtnAble keeps the next button enabled only while one of them
 * is selected. Each request shows progressDialog. Only a success callback sets RESULT_OK and
 * closes the screen; a failure just hides the dialog so the user can try again.
 */
package com.sydelio.millheater.activity.device.aircondition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

public class AirConditionSelectModeActivity extends TransTopBaseActivity {

    @BindView(R.id.heat_mode_warm)
    ImageView heat_mode_warm;

    @BindView(R.id.heat_mode_cool)
    ImageView heat_mode_cool;

    @BindView(R.id.img_select_heat_pump_warm)
    ImageView img_select_heat_pump_warm;
    @BindView(R.id.img_select_heat_pump_cool)
    ImageView img_select_heat_pump_cool;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;

    @BindView(R.id.ln_step_out)
    ViewGroup ln_step_out;
    @BindView(R.id.ln_step)
    ViewGroup ln_step;

    @BindView(R.id.cl_common_back)
    View cl_common_back;

    /**
     * Created in onCreate and used only for the mode change request of the "gree_change_mode" and
     * "room_attach_gree_device" paths.
     */
    private RoomImpl roomImpl;

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_select_heat_hump_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both tile images are rescaled to 115 dp tall before being shown; see changeBitmapSize.
        changeBitmapSize(R.drawable.heat_mode_warm,115,heat_mode_warm);
        changeBitmapSize(R.drawable.heat_mode_cool,115,heat_mode_cool);
        common_btn_text.setText(getResources().getString(R.string.adddevice_devicename_next_button));
        hideBottom();
        tv_common_right.setVisibility(View.GONE);
        tv_common_title.setText(getResources().getString( R.string.select_heatpump_mode));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        roomImpl=new RoomImpl();
        // Run once here so the button starts in the state that matches whatever selection the
        // images already have.
        judgeBtnAble();
        // While binding, the step indicator marks every step but the last as done; with three
        // children, children 0 and 1 are selected and child 2 is not.
        if (isBindDevice()){
            ln_step_out.setVisibility(View.VISIBLE);
            for (int i = 0; i < ln_step.getChildCount(); i++) {
                if (i<ln_step.getChildCount()-1)
                    ln_step.getChildAt(i).setSelected(true);
                else
                    ln_step.getChildAt(i).setSelected(false);
            }
        }else
            ln_step_out.setVisibility(View.GONE);

        //修改模式时不显示返回
        if (inType().equals("gree_change_mode"))
            cl_common_back.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // In "gree_change_mode" the system back press is swallowed, matching the hidden back
        // control, so the user has to leave through a click target instead.
        if(!inType().equals("gree_change_mode"))
            super.onBackPressed();
    }

    private  String inType(){
        // Falls back to an empty string when the extra is absent, so every equals check in this
        // class can be called on the result without a null check.
        return getIntent().hasExtra("KEY_GREE_IN_TYPE")?getIntent().getStringExtra("KEY_GREE_IN_TYPE"):"";
    }

    /**
     * Scales the drawable by one factor on both axes so its height becomes size dp and its aspect
     * ratio is kept; for example, if 115 dp is 345 px and the bitmap is 230 px tall, the scale is
     * 1.5. The 1.0F keeps the division in floating point.
     */
    private  void changeBitmapSize(int normalId,int size,ImageView imageView){
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), normalId);
        //缩放图片的尺寸
        float scale = AppUtils.dip2px(MyApplication.Companion.getContext(), size) * 1.0F / bitmap.getHeight();
        Bitmap scaleWraim = AppUtils.scaleBitmap(bitmap, scale, scale);
        imageView.setImageBitmap(scaleWraim);
    }

    @OnClick({R.id.common_btn_layout, R.id.cl_wram, R.id.cl_cool,R.id.tv_common_back,R.id.image_left_arrow})
    void clickView(View v) {
        // A single handler for the two mode tiles, the next button and the two back controls.
        switch (v.getId()) {
            case R.id.cl_wram:
                changeSelect(true);
                break;
            case R.id.cl_cool:
                changeSelect(false);
                break;
            case R.id.common_btn_layout:
                // Sends "heating" when the warm image is selected and "cooling" otherwise; the
                // button is enabled only after a tile was tapped, so "cooling" here means the cool
                // tile was chosen. The bind check comes first, and an entry type matching none of
                // the branches sends no request.
                if (isBindDevice())
                    bindGreeDevice(img_select_heat_pump_warm.isSelected()?"heating":"cooling");
                else if (inType().equals("gree_change_room"))//修改服务器
                    reqChangeDeviceRoom(gainRoomId(),gainRoomName(),img_select_heat_pump_warm.isSelected()?"heating":"cooling");
                else if (inType().equals("gree_change_mode")||inType().equals("room_attach_gree_device")){//change mode  ,or need to attach gree device
                    // On success the caller gets RESULT_OK with no data intent.
                    progressDialog.show();
                    roomImpl.changeHeatPumpMode(gainRoomId(), img_select_heat_pump_warm.isSelected()?"heating":"cooling", true,false
                            , new CustomerImpl.CommonCallback() {
                                @Override
                                public void onFailure(String msg, String msgCode) {
                                    progressDialog.dismiss();
                                }
                                @Override
                                public void onSuccess(String msg, String msgCode) {
                                    progressDialog.dismiss();
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                }
                break;
            // Cancel and the back arrow both close the screen without setting a result here.
            case R.id.tv_common_back://cancel
            case R.id.image_left_arrow://back
                finish();
                break;
        }
    }

    //绑定设备时的device id
    private String gainDeviceId(){
        // Read from the "deviceId" extra; both the room change request and the bind request use
        // it.
        return getIntent().getStringExtra("deviceId");
    }

    //绑定设备时房屋
    private String gainHouseId(){
        return getIntent().getStringExtra("homeId");
    }

    //绑定设备时房屋
    private String gainHouseName(){
        return getIntent().getStringExtra("homeName");
    }

    /**
     * Read from the "physicalDeviceId" extra and passed to greeCloudAddDevice right after the
     * device id.
     */
    private String  gainBindDeviceMac(){ return getIntent().getStringExtra("physicalDeviceId");}

    private String gainBindDeviceName(){
        return getIntent().getStringExtra("deviceName");
    }

    /**
     * Reads the same "roomId" extra as gainRoomId; this one feeds the bind request.
     */
    private String  gainBindRoomId(){
        return getIntent().getStringExtra("roomId");
    }

    private boolean  isBindDevice(){
        return inType().equals("gree_in_bind");
    }

    /**
     * Moves the device to roomId inside the house from the "homeId" extra and sends the chosen
     * mode with it.
     */
    private  void  reqChangeDeviceRoom(String roomId,String roomName,String modeName){
        progressDialog.show();
        new GreeImpl().greeCloudChangeHouse(gainDeviceId(), gainHouseId(), roomId, modeName, new GreeImpl.CommonCallback() {
            @Override
            public void onSuccess(String msg, String msgCode) {
                progressDialog.dismiss();
                //更换房间成功后更新缓存
                if (null!= AirCondtionConstant.getCurrentRoomId()&&!AirCondtionConstant.getCurrentRoomId().equals(roomId)) {
                    // The old room is handed to removeDevice only when a cached room exists and
                    // differs from the new one. Choosing the same room again leaves it untouched,
                    // and the null check keeps a missing cache from throwing.
                    IndividuallyDialog.removeDevice(AirConditionSelectModeActivity.this,AirCondtionConstant.getCurrentRoomId(),gainDeviceId());
                }
                // The cache is updated only after the server succeeds, so screens that read
                // AirCondtionConstant, such as the settings screen in onResume, then see the new
                // room.
                AirCondtionConstant.setCurrentRoomId(roomId);
                AirCondtionConstant.setCurrentRoomName(roomName);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg, String msgCode) {
                progressDialog.dismiss();
            }
        });
    }

    //绑定格力设备
    private  void  bindGreeDevice(String modeName){
        // Registers the device with the cloud using ids taken from the intent plus the chosen
        // mode.
        progressDialog.show();
        new GreeImpl().greeCloudAddDevice(gainDeviceId(), gainBindDeviceMac(), gainHouseId(), gainBindDeviceName(), gainBindRoomId(), modeName, new GreeImpl.CommonCallback() {
            @Override
            public void onSuccess(String msg, String msgCode) {
                progressDialog.dismiss();
                Intent intent = new Intent();
                // Tells the caller that this result comes from a successful bind rather than from
                // a mode or room change.
                intent.putExtra("gree_mode_result_action", "gree_mode_result_action_bind_success");
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String msg, String msgCode) {
                progressDialog.dismiss();
            }
        });
    }

    private String gainRoomId(){
        return getIntent().getStringExtra("roomId");
    }

    private String gainRoomName(){
        return getIntent().getStringExtra("roomName");
    }

    /**
     * Keeps the two selection images mutually exclusive: tapping warm selects warm and clears
     * cool, and the reverse.
     */
    private  void changeSelect(boolean isWram) {
        img_select_heat_pump_warm.setSelected(isWram);
        img_select_heat_pump_cool.setSelected(!isWram);
        judgeBtnAble();
    }

    /**
     * When enabled, the button has a black background and white text; when disabled, grey on grey.
     * A disabled view also stops the tap from reaching clickView.
     */
    private void judgeBtnAble() {
        boolean btnAble = img_select_heat_pump_cool.isSelected() || img_select_heat_pump_warm.isSelected();
        if (btnAble) {
            common_btn_layout.setEnabled(true);
            common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
            common_btn_text.setTextColor(getResources().getColor(R.color.white));
        } else {
            common_btn_layout.setEnabled(false);
            common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_grey_btn8));
            common_btn_text.setTextColor(getResources().getColor(R.color.text_save_grey));
        }
    }
}
