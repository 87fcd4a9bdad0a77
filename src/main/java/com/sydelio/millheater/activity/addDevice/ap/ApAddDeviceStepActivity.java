/*
 * Walks the user through a wizard that joins the phone to a heater's own Wi-Fi access point,
 * showing one LinearLayout panel at a time through upDateUI and stepping backwards through
 * clickBack. Two baseHandler polls drive the flow. CHECK_WIFI runs every second from onCreate and
 * enables bt_step4 only while the current SSID looks like a device access point.
 * CHECK_GSP_HAVE_PERMISSION runs every half second once the location panel is shown, and jumps to
 * step 3 when location, permission and a known SSID are all present. bt_step4 stops the Wi-Fi poll
 * and passes deviceType, apSSid, isOldApLink and panelType to NormalAddDeviceActiveWifiActivity.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.base.BaseHandler;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.StringUtils;

public class ApAddDeviceStepActivity extends NoBottomBaseActivity implements BaseHandler.OnReceiveMessageListener {

    /**
     * Panel identifiers kept in uiIndex. The forward order is 1, then 1_1, then 2 (only when
     * location is off or permission is missing), then 3, then 4, whatever the numeric values.
     */
    private static final int UI_INDEX_1 = 1;
    private static final int UI_INDEX_1_1 = 9;
    private static final int UI_INDEX_2 = 2;
    private static final int UI_INDEX_3 = 3;
    private static final int UI_INDEX_4 = 4;
    /**
     * Message codes for baseHandler, separate from the panel identifiers even where the numbers
     * coincide.
     */
    private static final int CHECK_WIFI = 1;
    private static final int CHECK_GSP_HAVE_PERMISSION = 2;

    @BindView(R.id.ln_step1)
    LinearLayout lnStep1;
    @BindView(R.id.ln_check_phone_wifi)
    LinearLayout ln_step1_1;
    @BindView(R.id.ln_open_wifi_power)
    LinearLayout lnStep2;
    @BindView(R.id.ln_step3)
    LinearLayout lnStep3;
    @BindView(R.id.ln_step4)
    LinearLayout lnStep4;
    @BindView(R.id.bt_step4)
    Button bt_step4;
    @BindView(R.id.bt_open_wifi_power_next)
    Button bt_step2;
    @BindView(R.id.tv_ln_step4)
    TextView tv_ln_step4;
    private boolean needFilterOutMobile = true;
    int panelType=-1;
    private BaseHandler baseHandler = new BaseHandler(this);
    /**
     * Request code for the location-settings screen, matched again in onActivityResult.
     */
    private int requestCodeSetting = 101;
    /**
     * Stays 0 until the first upDateUI call, so pressing back in that state falls to the default
     * branch of clickBack and finishes.
     */
    int uiIndex;
    String deviceType="";
    /**
     * SSID read at the moment panel 3 is shown, forwarded by bt_step4.
     */
    private String apSSid;
    /**
     * Set true by a "Mill-" match and false by a "Mill Device G2" match; when neither matches it
     * keeps its last value while bt_step4 is disabled.
     */
    private boolean isOldApLink = false;

    /**
     * Only the first panelTypes value is sent; with none, onCreate falls back to -1.
     */
    public static void lunch(Context context, String deviceType, int...panelTypes){
        Intent intent = new Intent(context, ApAddDeviceStepActivity.class);
        intent.putExtra("deviceType", deviceType);
        if(panelTypes.length >0){
            intent.putExtra("panelType", panelTypes[0]);
        }
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        clickBack();
    }

    /**
     * Back goes from 1_1 to 1, from 3 to 1_1 (skipping 2) and from 4 to 3; from 1, 2 or the
     * initial 0 it finishes the activity.
     */
    private void clickBack() {
        ILog.p("clickBack "+uiIndex);
        switch (uiIndex){
            case UI_INDEX_1_1:
                upDateUI(UI_INDEX_1,"clickBack");
                break;
            case UI_INDEX_3:
                upDateUI(UI_INDEX_1_1,"clickBack");
                break;
            case UI_INDEX_4:
                upDateUI(UI_INDEX_3,"clickBack");
                break;
            default:
                finish();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ap_add_device_step3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        deviceType = getIntent().getStringExtra("deviceType");
        panelType = getIntent().getIntExtra("panelType",-1);
        // Starts the once-a-second SSID poll that gates bt_step4. It stops when bt_step4 is
        // clicked, starts again when the activity restarts, and ends when it is destroyed.
        baseHandler.sendEmptyMessageDelayed(CHECK_WIFI,1000);

        String contentStr = getString(R.string.adddevice_wifisettings_content);
        contentStr = contentStr.replace("\n","<br/>");
        contentStr = contentStr.replace("/***","</b>");
        contentStr = contentStr.replace("***","<b>");
        ILog.p("contentStr "+contentStr);
        tv_ln_step4.setText(Html.fromHtml(contentStr));

    }




    @OnClick({R.id.bt_open_wifi_power_next,
            R.id.bt_step1,
            R.id.bt_check_phone_wifi_next,
            R.id.bt_step3,
            R.id.bt_step4,
            R.id.img_left
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                ILog.p("upDateUI finish");
                clickBack();
                break;
            case R.id.bt_step1:
                upDateUI(UI_INDEX_1_1,"bt_step1");
                break;
            case R.id.bt_check_phone_wifi_next:
                // Step 2 is skipped when location is already on and permission is granted.
                if(!Pub.isOPenGps(this) || !Pub.havePermission(this,needFilterOutMobile)){
                    upDateUI(UI_INDEX_2,"bt_check_phone_wifi_next");
                }else{
                    upDateUI(UI_INDEX_3,"bt_check_phone_wifi_next");
                }
                break;
            case R.id.bt_open_wifi_power_next:
                // With location off it opens system settings and onActivityResult continues;
                // otherwise it advances only with permission and a known SSID, so a click can do
                // nothing.
                if( !Pub.isOPenGps(this)){
                    openGps();
                }else{
                    if(Pub.havePermission(this,needFilterOutMobile)){
                        String unknownSSID = Pub.getSSID(getApplicationContext(),needFilterOutMobile);
                        if( !unknownSSID.equalsIgnoreCase(getString(R.string.unknown_ssid))){
                            upDateUI(UI_INDEX_3,"bt_open_wifi_power_next");
                        }
                    }
                }
                break;
            case R.id.bt_step3:
                upDateUI(UI_INDEX_4,"bt_step3");
                break;
            case R.id.bt_step4: {
                // Stops the SSID poll while the next screen is up; onRestart starts it again on
                // return.
                baseHandler.removeMessages(CHECK_WIFI);
                NormalAddDeviceActiveWifiActivity.lunch(this, deviceType,true, apSSid,isOldApLink,panelType);
            }
                break;
            default:
        }
    }

    private void openGps() {
        Intent gps =new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(gps, requestCodeSetting);
    }

    /**
     * Hides all five panels, then shows the one for uiIndex; an unmatched value leaves all of them
     * hidden.
     */
    private void upDateUI(int uiIndex,String tag){
        ILog.p(tag +" upDateUI "+uiIndex);
        this.uiIndex = uiIndex;
        lnStep1.setVisibility(View.GONE);
        lnStep2.setVisibility(View.GONE);
        lnStep3.setVisibility(View.GONE);
        lnStep4.setVisibility(View.GONE);
        ln_step1_1.setVisibility(View.GONE);
        if(uiIndex == UI_INDEX_1){
            lnStep1.setVisibility(View.VISIBLE);
        }else if(uiIndex == UI_INDEX_1_1){
            ln_step1_1.setVisibility(View.VISIBLE);
        }else if(uiIndex == UI_INDEX_2){
            lnStep2.setVisibility(View.VISIBLE);
            setBtnStep2Enable();
            // Each entry into panel 2 posts one more poll message, so repeated entries can queue
            // several.
            baseHandler.sendEmptyMessageDelayed(CHECK_GSP_HAVE_PERMISSION,500);
        }else if(uiIndex == UI_INDEX_3){
            // Captured before the user switches to the device network in the later steps.
            apSSid = Pub.getSSID(getApplicationContext(),needFilterOutMobile);
            ILog.p("wifiName  apSSid "+apSSid);

            lnStep3.setVisibility(View.VISIBLE);
        }else if(uiIndex == UI_INDEX_4){
            lnStep4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * bt_step2 is disabled only when location is on, havePermission0 passes and the SSID is empty;
     * every other case enables it, so the click handler can open settings.
     */
    private void setBtnStep2Enable(){

        if(Pub.isOPenGps(this)){
            if(Pub.havePermission0(this)){
                String wifiName = Pub.getSSID(this,needFilterOutMobile);
                if(StringUtils.isEmpty(wifiName)){
                    bt_step2.setEnabled(false);
                }else{
                    bt_step2.setEnabled(true);
                }
            }else {
                bt_step2.setEnabled(true);
            }

        }else {
            bt_step2.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, because the user may have turned location on and then left
        // settings with back.
        if(requestCode == requestCodeSetting){
            //通过定位来获取wifi 需判断gps 是否开启
            if(Pub.isOPenGps(this)){
               if(Pub.havePermission(this,needFilterOutMobile)){
                   String unknownSSID = Pub.getSSID(getApplicationContext(),needFilterOutMobile);
                   if( !unknownSSID.equalsIgnoreCase(getString(R.string.unknown_ssid))){
                       upDateUI(UI_INDEX_3,"onActivityResult");
                   }
               }
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            case CHECK_WIFI:{
                String wifiName = Pub.getSSID(getApplicationContext(),needFilterOutMobile).trim();
                // Despite the name, true only when the SSID matches a device access point name.
                boolean havePermission = false;
                // Length above 8 keeps substring(i, i+5) in range for i up to 2, which needs 7
                // characters. The offsets allow for a leading quote, e.g. "\"Mill-1234\"" matches
                // at offset 1.
                if(!StringUtils.isEmpty(wifiName) && wifiName.length()>8){
                    for (int i = 0; i <3 ; i++) {
                        String oldApName = wifiName.substring(i,i+5);
                        if(oldApName.equalsIgnoreCase("Mill-")){
                            isOldApLink = true;
                            havePermission = true;
                            break;
                        }
                    }
                }
                // Checked after the "Mill-" loop, so an exact G2 name overrides it and clears
                // isOldApLink.
                if(!StringUtils.isEmpty(wifiName) && (wifiName.equalsIgnoreCase("Mill Device G2")
                        || wifiName.equalsIgnoreCase("\"Mill Device G2\""))){
                    isOldApLink = false;
                    havePermission = true;
                }
                bt_step4.setEnabled(havePermission);
                // Each run reposts itself, so the poll lasts until the message is removed.
                baseHandler.sendEmptyMessageDelayed(CHECK_WIFI,1000);
                break;
            }
            case CHECK_GSP_HAVE_PERMISSION:{
                if(Pub.isOPenGps(this)){
                    String unknownSSID = Pub.getSSID(getApplicationContext(),needFilterOutMobile);
                    if(Pub.havePermission(this,needFilterOutMobile)
                            && !unknownSSID.equalsIgnoreCase(getString(R.string.unknown_ssid))){
                        // Removes any other queued copies before moving to panel 3, so duplicates
                        // from repeated panel-2 entries do not re-run upDateUI.
                        baseHandler.removeMessages(CHECK_GSP_HAVE_PERMISSION);
                        upDateUI(UI_INDEX_3,"CHECK_GSP_HAVE_PERMISSION");
                    }else {
                        // Permission or SSID is still missing, so it checks again in 500 ms.
                        baseHandler.sendEmptyMessageDelayed(CHECK_GSP_HAVE_PERMISSION, 500);
                    }

                }else {
                    baseHandler.sendEmptyMessageDelayed(CHECK_GSP_HAVE_PERMISSION,500);
                }
                break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The earlier chain can still be pending if the user left without pressing bt_step4;
        // removing it first keeps a single one-second chain.
        baseHandler.removeMessages(CHECK_WIFI);
        baseHandler.sendEmptyMessage(CHECK_WIFI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending polls so handlerMessage does not touch views or start activities after
        // destruction.
        baseHandler.removeMessages(CHECK_WIFI);
        baseHandler.removeMessages(CHECK_GSP_HAVE_PERMISSION);
    }
}
