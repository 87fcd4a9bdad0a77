/*
 * Collects a name for a newly paired Bluetooth device and attaches that device to one of the
 * user's houses. The launcher stores the device bundle in static fields, and onCreate fetches the
 * user's houses when LanguageUtil.isCT is true. When that user owns no house, a country and
 * time-zone picker is shown so that a house can be created first. Pressing next puts the bind id
 * into the shared bundle and calls goToNextScreen. That method either adds the device straight to
 * the single house, creates a house and then adds it, or hands off to house selection, after which
 * power setup or calibration may follow. A second path runs through the view model's cloud-config
 * and finish-configuration listeners, which also end in goToNextScreen.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.tordavan.heater.activity.air_sensor.device_wifi.BleConfigureDeviceWifiViewModel;
import com.tordavan.heater.activity.air_sensor.listener.AirSensorListener;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.WhyRegionDialog;
import com.sydelio.millheater.activity.account.register.RegionUtil;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.creatHouse.ChooseHoseActivity;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.activity.creatHouse.SocketPowerActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.CalibrationSettingActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.Houses;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans;
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.ToastHelper;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * Screen that takes the device name and, when needed, the country and time zone used to create a
 * first house. The Next button is enabled only while every visible required field is filled.
 */
@Deprecated
public class BleCreateDeviceNameActivity extends NoBottomBaseActivity {

    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Container for the time-zone row; it stays hidden until a country's time-zone list has
     * loaded.
     */
    @BindView(R.id.rl_region)
    View rl_region;//timezone view
    @BindView(R.id.select_region_arrow)
    View select_region_arrow;//timezone arrow
    @BindView(R.id.rl_select_region)
    View rl_select_region;
    @BindView(R.id.rl_country)
    View rl_country;
    @BindView(R.id.crete_house_country_tip)
    TextView crete_house_country_tip; // view need why select this country
    @BindView(R.id.rl_select_country)
    View rl_select_country;
    @BindView(R.id.tv_select_region)
    TextView tv_select_region;
    @BindView(R.id.tv_select_country)
    TextView tv_select_country;//选择国家

    /**
     * Country chosen in SelectCountryActivity; the time-zone picker opens only once this is set.
     */
    private SelectCountryItemBean selectCountryItemBean;//选择的要添加的国家地区的国家
    /**
     * Time zone whose region names the new house when the user has none; it is cleared whenever
     * the country changes and a choice is needed again.
     */
    private TimeZoneItemBean timeZoneItemBean;
    private final int REQUEST_CODE_SELECT_COUNTRY = 100;
    private final int REQUEST_CODE_SELECT_REGION = 101;
    @BindView(R.id.ll_device_mac)
    ViewGroup ll_device_mac;
    @BindView(R.id.tv_device_mac)
    TextView tv_device_mac;

    BleConfigureDeviceWifiViewModel viewModel;

    HandlerRetry handlerRetry;
    private String deviceType;
    private Houses currentHouseBean;
    private WhyRegionDialog whyRegionDialog;
    /**
     * Number of houses the user owns; -1 means not known yet, either because the fetch has not
     * returned or because LanguageUtil.isCT is false, and goToNextScreen then falls back to house
     * selection.
     */
    private int twHouseCount = -1;
    /**
     * Bind id read in doACBind and copied into bundleDevice under "deviceId".
     */
    String deviceId ;

    /**
     * The bundle and its physicalDeviceId go into static fields rather than the intent, so the new
     * instance and any later one read the same values; only deviceType travels as an extra.
     */
    public static void launch(Context context, Bundle bundle,String deviceType){
        bundleDevice = bundle;
        physicalDeviceId = bundle.getString("physicalDeviceId");
        Intent intent = new Intent(context,BleCreateDeviceNameActivity.class);
        intent.putExtra("deviceType",deviceType);
        context.startActivity(intent);
    }

    public void etPinChanged(){
        judgeAble();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_name;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        Intent intent = getIntent();
        deviceType = intent.getStringExtra("deviceType");
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        img_left.setVisibility(View.VISIBLE);

        // Both listeners are attached before any configuration call so that success and failure
        // results reach this screen.
        viewModel = new BleConfigureDeviceWifiViewModel();
        viewModel.setPullCloudConfigListener(pullCloudConfigListener);
        viewModel.setFinishConfigurationListener(finishConfigurationListener);

        ll_device_mac.setVisibility(View.GONE);

        // Only this branch learns the house count; in the other branch twHouseCount stays -1.
        if(LanguageUtil.isCT(getApplicationContext())){
            HosePresenter hosePresenter = new HosePresenter();
            hosePresenter.getCustomerHouses(new HosePresenter.HouseInterface() {
                @Override
                public void gainHouses(HousesBean houses) {
                    if(houses != null ){
                        // The first own house becomes the target when it is the only one; with
                        // zero houses currentHouseBean stays unset until addHome returns one.
                        if(houses.getOwnHouses().size() > 0){
                            currentHouseBean = houses.getOwnHouses().get(0);
                        }
                        twHouseCount = houses.getOwnHouses().size();
                    }else{
                        twHouseCount = 0;
                    }
                    // A user with no houses must pick a country and time zone so that
                    // goToNextScreen can create a house, so the picker appears and the button
                    // state is checked again.
                    if(twHouseCount == 0) {
                        setCountryVisibility(View.VISIBLE);
                        setCountryTip();
                        judgeAble();
                    }else{
                        setCountryVisibility(View.GONE);
                    }
                }
            });
        }else {
            setCountryVisibility(View.GONE);
        }

    }

    private void setRegionVisible(int visible){
        rl_region.setVisibility(visible);
        rl_select_region.setVisibility(visible);
    }

    /**
     * Showing or hiding the country controls always hides the time-zone row as well; setCountryNo
     * reveals that row only after the zones for the chosen country arrive.
     */
    private void setCountryVisibility(int visible){
        rl_country.setVisibility(visible);
        rl_select_country.setVisibility(visible);
        crete_house_country_tip.setVisibility(visible);
        setRegionVisible(View.GONE);
    }

    /**
     * isShown is true only when the country row and all of its ancestors are visible, so the extra
     * region and country checks apply only while the user has no house; for example, a name with
     * no time zone keeps the button disabled in that mode.
     */
    private void judgeAble(){
        if(rl_country.isShown()){
            if(TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_region))){
                btNext.setEnabled(false);
            }else if(TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_country))){
                btNext.setEnabled(false);
            }else if(TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))){
                btNext.setEnabled(false);
            }else{
                btNext.setEnabled(true);
            }
        }else{
            if(TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))){
                btNext.setEnabled(false);
            }else{
                btNext.setEnabled(true);
            }
        }
    }

    private void setRegionNo(TimeZoneItemBean timeZoneItemBean){
        tv_select_region.setText(timeZoneItemBean.getRegion());
        judgeAble();
    }

    /**
     * Shows the chosen country, then loads its time zones behind the progress dialog, so the
     * region row can be filled in or offered for selection.
     */
    private void setCountryNo(SelectCountryItemBean selectCountryItemBean) {
        tv_select_country.setText(selectCountryItemBean.getCountryName());
        progressDialog.show();
        RegionUtil.getInstance().listTimeZone(selectCountryItemBean.getCountryId(), new RegionUtil.CallBack() {
            @Override
            public void gainTimeZone(String countryStr, TimeZoneBeans timeZones, String tip) {
                progressDialog.dismiss();
                setRegionVisible(View.VISIBLE);
                // When the country has several zones, the earlier choice is cleared and the row is
                // enabled so the user must pick again; for example, a country with four zones
                // leaves the region empty and the button disabled.
                if(timeZones.getItems().size()>1){
                    select_region_arrow.setVisibility(View.VISIBLE);
                    rl_select_region.setEnabled(true);
                    timeZoneItemBean = null;
                    tv_select_region.setText("");
                    judgeAble();
                }else{
                    rl_select_region.setEnabled(false);
                    select_region_arrow.setVisibility(View.GONE);
                    timeZoneItemBean = timeZones.getItems().get(0);
                    setRegionNo(timeZoneItemBean);
                }
            }

            @Override
            public void gainTimeZoneFail(String errMesCode, String httpCode) {
                progressDialog.dismiss();
                if(!TextUtils.isEmpty(errMesCode)){
                    ToastHelper.showTipError(errMesCode);
                }
                timeZoneItemBean = null;
                tv_select_region.setText("");
                judgeAble();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing; a new country resets the time zone through
        // setCountryNo.
        if(resultCode == RESULT_OK) {
            if(requestCode ==REQUEST_CODE_SELECT_COUNTRY){// 选择国家
                selectCountryItemBean = (SelectCountryItemBean) data.getSerializableExtra("selectCountryData");
                setCountryNo(selectCountryItemBean);
            }else if(requestCode == REQUEST_CODE_SELECT_REGION){
                timeZoneItemBean = (TimeZoneItemBean) data.getSerializableExtra("selectTimeZoneData");
                setRegionNo(timeZoneItemBean);
            }
        }
    }

    @OnClick({R.id.img_left,R.id.bt_next,R.id.rl_select_country, R.id.rl_select_region})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_next:
                // The dialog is shown only if it is not already up and the activity is still
                // alive, which avoids showing it on a finishing window.
                if(!progressDialog.isShowing() && !isFinishing())
                    progressDialog.show();
                String device_name = AppUtils.getTextTrim(etDeviceName);
                String domainName = DeviceManger.gainSubDomainBySubDomainId(BLEClient.INSTANCE.getDeviceDomainId());
                // An existing bundle from launch gets only domainName here, so its "domainId" must
                // already be present for addDevice4TW; a missing bundle is rebuilt from the static
                // physicalDeviceId and the BLE client's domain id.
                if(bundleDevice != null) {
                    bundleDevice.putString("domainName", domainName);
                }else{
                    bundleDevice = new Bundle();
                    bundleDevice.putString("physicalDeviceId",physicalDeviceId);
                    bundleDevice.putString("domainId",""+BLEClient.INSTANCE.getDeviceDomainId());
                    bundleDevice.putString("domainName", domainName);
                }
                ILog.p("ble createName physicalDeviceId=" + physicalDeviceId + " , device_name = " + device_name +",domainName = "+domainName+" domainId "+ BLEClient.INSTANCE.getDeviceDomainId());
                doACBind(domainName,physicalDeviceId,device_name);
                break;
            case R.id.rl_select_country:
                Intent selectCountryIntent = new Intent(this, SelectCountryActivity.class);
                startActivityForResult(selectCountryIntent, REQUEST_CODE_SELECT_COUNTRY);
                break;
            case R.id.rl_select_region:
                // Without a chosen country there are no zones to list, so the tap does nothing;
                // the cached zone list for that country is passed along as a string.
                if(selectCountryItemBean != null) {
                    Intent selectTimeZoneIntent = new Intent(this, SelectTimeZoneActivity.class);
                    selectTimeZoneIntent.putExtra("countryId",selectCountryItemBean.getCountryId());
                    String timeZoneData = RegionUtil.getInstance().gainTimeZoneDataStr(selectCountryItemBean.getCountryId());
                    selectTimeZoneIntent.putExtra("timeZoneListStr",timeZoneData);
                    startActivityForResult(selectTimeZoneIntent,REQUEST_CODE_SELECT_REGION);
                }
                break;
        }
    }

    /**
     * The whole tip string is one clickable span that opens the explanation dialog;
     * LinkMovementMethod is needed for the TextView to send touches to that span.
     */
    private void setCountryTip(){
        String tip = getString(R.string.why_need_country);
        SpannableString spannableTip = new SpannableString(tip);
        spannableTip.setSpan(new ClickSpan(getResources().getColor(R.color.text_red), true, new ClickSpan.ClickSpanCallBack() {
            @Override
            public void spanClick(View widget) {
                showWhyCountryDialog();
            }
        }),0, spannableTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        crete_house_country_tip.setText(spannableTip);
        crete_house_country_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The dialog is built once and then reused on each tap; its OK callback does nothing beyond
     * closing.
     */
    private void showWhyCountryDialog(){
        if(whyRegionDialog == null){
            whyRegionDialog = new WhyRegionDialog(this, new WhyRegionDialog.WhyRegionInterface() {
                @Override
                public void clickOK() {

                }
            });
        }
        whyRegionDialog.show();
    }

    /**
     * Takes the bind id held by DeviceManger at this moment, stores it in the shared bundle, and
     * continues to goToNextScreen.
     */
    private void doACBind(String domainName,String physicalDeviceId, String device_name){
        deviceId = DeviceManger.gainInstance().currentBindDeviceId;
        ILog.p("ble deviceId = " + deviceId);
        bundleDevice.putString("deviceId", deviceId);
        goToNextScreen();
    }

    /**
     * Also closes the earlier BLE step screen and releases the view model; the field is set to
     * null afterwards, so any listener callback arriving later cannot reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(BleAddDeviceStepActivity.class);
        viewModel.clean();
        viewModel = null;
    }

    /**
     * Handler that repeats the cloud-config pull when message 1 arrives; it keeps only a weak
     * reference to its context.
     */
    private class HandlerRetry extends Handler {

        WeakReference<Context> activityWeakReference;

        public HandlerRetry(Context activity) {
            setContext(activity);
        }

        public void setContext(Context activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                viewModel.pullCloudConfig();
            }
        }

    }

    /**
     * Number of failed cloud-config pulls; the third failure switches to finishing the
     * configuration.
     */
    int countRetryPullCloudConfig = 0;
    /**
     * Set once the success page has been opened, so that repeated power callbacks cannot open it
     * again.
     */
    private boolean doFinish = false;


    private AirSensorListener<String> pullCloudConfigListener = new AirSensorListener<String>() {
        @Override
        public void onSuccess(String value) {
            goToNextScreen();
        }

        // Retries every 3000 ms, so failures one and two each schedule another pull, and failure
        // three calls goToFinishConfig instead.
        @Override
        public void onError(Throwable e) {
            countRetryPullCloudConfig++;
            if (countRetryPullCloudConfig >= 3) {
                goToFinishConfig();
            } else {
                // retry
                handlerRetry.sendEmptyMessageDelayed(1, 3000);
            }
        }
    };

    private AirSensorListener<Unit> finishConfigurationListener = new AirSensorListener<Unit>() {
        @Override
        public void onSuccess(Unit value) {
            goToNextScreen();
        }

        @Override
        public void onError(Throwable e) {
            uiErrorConfigurationProcess();
            ILog.p("finishConfigurationListener error : " + e.toString());
        }
    };

    void uiErrorConfigurationProcess() {
        ILog.p("tipError uiErrorConfigurationProcess");
        ToastHelper.showTipError();
    }

    /**
     * Picks how the device joins a house using twHouseCount: 0 creates a house first, 1 adds the
     * device to the known house, and -1 or two or more opens ChooseHoseActivity with the name and
     * bundle.
     */
    void goToNextScreen() {
            if(twHouseCount!= -1 && twHouseCount<=1) {
                if(twHouseCount<=1){// the house num is 0 or 1 to add device automatically
                    final HosePresenter addDeviceForTWPresenter = new HosePresenter();
                    if (!progressDialog.isShowing() && !isFinishing()) {
                        progressDialog.show();
                    }
                    // A house is named from the current time; for example, at 14:05 it becomes
                    // "House1405". Its region comes from the selected time zone, which judgeAble
                    // required because the country row was shown when the count was 0.
                    if (twHouseCount == 0) {// there is no any house
                        addDeviceForTWPresenter.addHome("House" + TimerUtil.gainInstance().getFormatTime(System.currentTimeMillis(), "HHmm"), "00000",
                                timeZoneItemBean.getRegion(), new HouseImpl.CommonCallback() {
                                    @Override
                                    public void onSuccess(String data, String tip) {
                                        // The new house parsed from the response becomes the
                                        // target before the device is added to it.
                                        currentHouseBean = JsonUtils.fromJsonToO(data, Houses.class);
                                        addDevice4TW(addDeviceForTWPresenter);
                                    }

                                    @Override
                                    public void onFailure(String code, String message) {
                                        progressDialog.dismiss();
                                        ToastHelper.showTipError(code);
                                    }
                                });
                    } else {
                        addDevice4TW(addDeviceForTWPresenter);
                    }
                }
            }else{// house count unknown or two or more houses , need to select one to add device
                progressDialog.dismiss();
                ChooseHoseActivity.launchForAddDevice(BleCreateDeviceNameActivity.this,AppUtils.getTextTrim(etDeviceName),bundleDevice);

            }
    }

    /**
     * Adds the device to currentHouseBean using the bundle's domain id and the trimmed name, then
     * branches on needSetPower. A value of 0 goes to the success page, except for the 1500W
     * convection domain, which first runs its power step. A value of 1 opens socket power setup,
     * and 2 opens panel power setup.
     */
    private void addDevice4TW(final HosePresenter addDeviceForTWPresenter){
        addDeviceForTWPresenter.addDeviceForTW(String.valueOf(currentHouseBean.getId()), bundleDevice.getString("domainId"),
                AppUtils.getTextTrim(etDeviceName), "", new HosePresenter.AddDeviceForTWCallBack() {
                    @Override
                    public void addDeviceForTW(String data, String domainId, String deviceId) {
                        progressDialog.dismiss();
                        int needSetPower = addDeviceForTWPresenter.needSetPower(domainId);
                        if(needSetPower == 0){// don't need to set power
                            if(domainId.equals("GL-WIFI Convection MAX 1500W G3")){// convection max 1500w set power
                                new PowerPresenter().convectionMax1500SetPower(deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                                    @Override
                                    public void setPower(boolean is3Device, String deviceId, int grade, String ptaGrade) {
                                        if(!doFinish)
                                            DeviceManger.gainInstance().toSuccessPage(BleCreateDeviceNameActivity.this);
                                        doFinish = true;
                                    }

                                    @Override
                                    public void setPowerCancel() {
                                        if(!doFinish)
                                            DeviceManger.gainInstance().toSuccessPage(BleCreateDeviceNameActivity.this);
                                        doFinish = true;
                                    }
                                });
                            }else{
                                if(!doFinish)
                                    DeviceManger.gainInstance().toSuccessPage(BleCreateDeviceNameActivity.this);
                                doFinish = true;
                            }
                        }else if(needSetPower == 1){// 来设置socket的功率
                            Intent intent = new Intent(BleCreateDeviceNameActivity.this,SocketPowerActivity.class);
                            intent.putExtra("deviceId",deviceId);
                            BleCreateDeviceNameActivity.this.startActivity(intent);
                        }else if(needSetPower == 2){// to set power
                            // Cleared before each panel power flow, so calibration can open once
                            // for this attempt even if setPower is called again.
                            isToCs = false;
                            new PowerPresenter().panelSetPower(BleCreateDeviceNameActivity.this, deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                                @Override
                                public void setPower(boolean isSuccessSetPower, String deviceId, int grade, String ptaGrade) {
                                    // A successful power setup on a device that is3Device accepts
                                    // offers calibration with the grade and power passed along;
                                    // every other outcome, including cancel, leads to the success
                                    // page.
                                    if(isSuccessSetPower){
                                        if( DeviceManger.gainInstance().is3Device(domainId)) {
                                            if(!isToCs){
                                                isToCs = true;
                                                //这里是让用户选择是否要校准
                                                Intent intent = new Intent(BleCreateDeviceNameActivity.this, CalibrationSettingActivity.class);
                                                intent.putExtra("domainId", domainId);
                                                intent.putExtra("isFromSetting", false);
                                                intent.putExtra("deviceId", deviceId);
                                                intent.putExtra("grade", grade);
                                                intent.putExtra("power", ptaGrade);
                                                startActivity(intent);
                                            }
                                        }else{
                                            if(!doFinish)
                                                DeviceManger.gainInstance().toSuccessPage(BleCreateDeviceNameActivity.this);
                                            doFinish = true;
                                        }
                                    }else{
                                        if(!doFinish)
                                            DeviceManger.gainInstance().toSuccessPage(BleCreateDeviceNameActivity.this);
                                        doFinish = true;
                                    }
                                }

                                @Override
                                public void setPowerCancel() {
                                    if(!doFinish)
                                        DeviceManger.gainInstance().toSuccessPage(BleCreateDeviceNameActivity.this);
                                    doFinish = true;
                                }
                            });

                        }
                    }

                    @Override
                    public void addDeviceForTWError(String retObject) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(retObject);
                    }
                });
    }

    /**
     * Picks the command sent to the device: "resetesp" for the GL-Sense domain and "finish" for
     * any other; finishConfigurationListener then handles the result.
     */
    void goToFinishConfig() {
        String domainId = BLEClient.INSTANCE.getDeviceDomainId();
        String finishConfig = "finish";
        if ("GL-Sense".equals(domainId)) {
            finishConfig = "resetesp";
        }

        ILog.p("goToFinishConfig finishConfig " + finishConfig);
        viewModel.connectAndFinishConfiguration(finishConfig);
    }

    void goToPullCloudConfig() {
        viewModel.pullCloudConfig();
    }

    private static final boolean DO_RESET_ESP = false;
    private static final boolean DO_PULL_CLOUD_CONFIG = false;
    /**
     * Shared statics written by launch; bt_next rebuilds bundleDevice from physicalDeviceId when
     * the bundle is null.
     */
    static String physicalDeviceId;
    static Bundle bundleDevice;
    /**
     * Guards the calibration screen so a single panel power flow starts it at most once.
     */
    private boolean isToCs = false;
}
