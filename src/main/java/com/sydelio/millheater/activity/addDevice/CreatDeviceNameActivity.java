/*
 * Collects a name for a newly found device, then binds the device and places it in a house before
 * opening the success screen or a power setup screen. A country and region are also required when
 * LanguageUtil.isCT holds and the customer owns no house. launch keeps the caller's bundle in
 * static fields that the activity reads later, so it must run before the activity opens. The next
 * button takes one of two paths. With stateStr "stateAbleOld" it binds through AC.bindMgr and runs
 * an OTA check before acNext; otherwise it reuses the id held by DeviceManger and calls doNext.
 * Both paths either open ChooseHoseActivity or, with zero or one known house, create a house if
 * needed and call addDevice4TW, whose callback picks the next screen.
 */
package com.sydelio.millheater.activity.addDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACOTACheckInfo;
import com.bradalin.service.ACOTAUpgradeInfo;
import com.bradalin.service.ACUserDevice;
import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.WhyRegionDialog;
import com.sydelio.millheater.activity.account.register.RegionUtil;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity;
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
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.ToastHelper;

/**
 * @description 上传设备名称
 */
@Deprecated
public class CreatDeviceNameActivity extends NoBottomBaseActivity {

    @BindView(R.id.et_device_name)
    EditText etDeviceName;

    @BindView(R.id.bt_next)
    Button btNext;

    @BindView(R.id.tv_select_country)
    TextView tv_select_country;

    @BindView(R.id.crete_house_country_tip)
    TextView crete_house_country_tip;

    @BindView(R.id.rl_country)
    View rl_country;

    @BindView(R.id.select_region_arrow)
    View select_region_arrow;

    @BindView(R.id.rl_region)
    View rl_region;

    @BindView(R.id.rl_select_country)
    View rl_select_country;

    @BindView(R.id.tv_select_region)
    TextView tv_select_region;

    @BindView(R.id.rl_select_region)
    View rl_select_region;

    private SelectCountryItemBean selectCountryItemBean;

    private WhyRegionDialog whyRegionDialog;

    private TimeZoneItemBean timeZoneItemBean;

    private final int REQUEST_CODE_SELECT_COUNTRY = 100;

    private final int REQUEST_CODE_SELECT_REGION = 101;

    /**
     * Set from DeviceManger in doNext or from the bind result in doACBind, and copied into
     * bundleDevice under "deviceId".
     */
    String deviceId;

    /**
     * Static, filled by launch from the bundle and passed to AC.bindMgr().bindDevice on the
     * "stateAbleOld" path.
     */
    static String physicalDeviceId;

    /**
     * Static and read by onClick, which compares it to "stateAbleOld" to choose between the cloud
     * bind path and doNext.
     */
    private static String stateStr = "";

    /**
     * Static bundle shared with launch. It gains a "deviceId" entry before it is handed to
     * ChooseHoseActivity, and addDevice4TW reads "domainId" and "physicalDeviceId" from it.
     */
    static Bundle bundleDevice;

    /**
     * Set once the success page has been opened, so later callbacks do not open it a second time.
     */
    private boolean doFinish = false;

    /**
     * Reset before each panelSetPower call so that at most one CalibrationSettingActivity starts,
     * even if setPower fires more than once.
     */
    private boolean isToCs = false;

    private DeviceImpl deviceImpl;

    /**
     * Stays -1 while the house count is unknown, which happens when LanguageUtil.isCT is false or
     * the house list has not arrived. Both -1 and any count above 1 send the user to the house
     * chooser.
     */
    private int twHouseCount = -1;

    /**
     * Holds the first owned house or the house just created. addDevice4TW reads its id, so it must
     * be set before the direct add path runs.
     */
    private Houses currentHouseBean;

    /**
     * Reads the bundle into static fields instead of intent extras, so a second launch overwrites
     * the values seen by any instance that is already open.
     */
    public static void launch(Context context, Bundle bundle) {
      bundleDevice=bundle;
      physicalDeviceId = bundleDevice.getString("physicalDeviceId");
      stateStr = bundleDevice.getString("stateStr");
      Intent intent = new Intent(context, CreatDeviceNameActivity.class);
      context.startActivity(intent);
    }

    public void etPinChanged() {
        judgeAble();
    }

    /**
     * The country row is visible only when a house must be created. Example: with the row shown
     * and a name typed but no region picked, the button stays disabled. With the row hidden, a
     * non-empty trimmed name alone enables it.
     */
    private void judgeAble() {
        if (rl_country.isShown()) {
            if (TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_region))) {
                btNext.setEnabled(false);
            } else if (TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_country))) {
                btNext.setEnabled(false);
            } else if (TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))) {
                btNext.setEnabled(false);
            } else {
                btNext.setEnabled(true);
            }
        } else {
            if (TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))) {
                btNext.setEnabled(false);
            } else {
                btNext.setEnabled(true);
            }
        }
    }

    /**
     * Shows the chosen region and re-checks the button, because a region is one of the required
     * fields.
     */
    private void setRegionNo(TimeZoneItemBean set) {
        tv_select_region.setText(set.getRegion());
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
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        img_left.setVisibility(View.VISIBLE);

        // Houses are fetched only when LanguageUtil.isCT holds; every other case leaves
        // twHouseCount at -1 and hides the country picker.
        deviceImpl = new DeviceImpl();
        if (LanguageUtil.isCT(getApplicationContext())) {
            HosePresenter hosePresenter = new HosePresenter();
            hosePresenter.getCustomerHouses(new HosePresenter.HouseInterface() {
                @Override
                public void gainHouses(HousesBean housesBean) {
                    // A null response, a null list or an empty list all count as zero houses.
                    // Example: three owned houses give twHouseCount 3 and keep the first one, but
                    // the chooser screen is used later.
                    if (null != housesBean && null != housesBean.getOwnHouses() && !housesBean.getOwnHouses().isEmpty()) {
                        currentHouseBean = housesBean.getOwnHouses().get(0);
                        twHouseCount = housesBean.getOwnHouses().size();
                    } else {
                        twHouseCount = 0;
                    }
                    // With no house, doNext or acNext will create one and that needs a region, so
                    // the country and region pickers and the tip are shown.
                    if (twHouseCount == 0) {
                        setCountryVisibility(View.VISIBLE);
                        setCountryTip();
                        judgeAble();
                    } else {
                        setCountryVisibility(View.GONE);
                    }
                }
            });
        } else {
            setCountryVisibility(View.GONE);
        }
    }

    private void setRegionVisible(int visible) {
        rl_region.setVisibility(visible);
        rl_select_region.setVisibility(visible);
    }

    /**
     * The region rows are always hidden here. They appear only after setCountryNo has loaded the
     * time zones for a chosen country.
     */
    private void setCountryVisibility(int visible) {
        rl_country.setVisibility(visible);
        rl_select_country.setVisibility(visible);
        crete_house_country_tip.setVisibility(visible);
        setRegionVisible(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so an earlier country or region stays as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
                selectCountryItemBean = (SelectCountryItemBean) data.getSerializableExtra("selectCountryData");
                setCountryNo(selectCountryItemBean);
            } else if (requestCode == REQUEST_CODE_SELECT_REGION) {
                timeZoneItemBean = (TimeZoneItemBean) data.getSerializableExtra("selectTimeZoneData");
                setRegionNo(timeZoneItemBean);
            }
        }
    }

    /**
     * Shows the country and then loads its time zones behind the progress dialog. The region field
     * is either cleared for a manual pick or filled automatically.
     */
    private void setCountryNo(SelectCountryItemBean selectCountryItemBean) {
        tv_select_country.setText(selectCountryItemBean.getCountryName());
        progressDialog.show();
        RegionUtil.getInstance().listTimeZone(selectCountryItemBean.getCountryId(), new RegionUtil.CallBack() {
            @Override
            public void gainTimeZone(String message, TimeZoneBeans timeZoneBeans, String code) {
                progressDialog.dismiss();
                setRegionVisible(View.VISIBLE);
                // With more than one time zone, the old region is cleared and the picker is
                // enabled. Otherwise the first entry is chosen automatically and the picker is
                // locked with its arrow hidden.
                if (timeZoneBeans.getItems().size() > 1) {
                    select_region_arrow.setVisibility(View.VISIBLE);
                    rl_select_region.setEnabled(true);
                    timeZoneItemBean = null;
                    tv_select_region.setText("");
                    judgeAble();
                } else {
                    rl_select_region.setEnabled(false);
                    select_region_arrow.setVisibility(View.GONE);
                    timeZoneItemBean = timeZoneBeans.getItems().get(0);
                    setRegionNo(timeZoneItemBean);
                }
            }

            @Override
            public void gainTimeZoneFail(String message, String errStr) {
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.showTipError(message);
                }
                // Clearing the region on failure keeps the next button disabled until a country is
                // picked again.
                timeZoneItemBean = null;
                tv_select_region.setText("");
                judgeAble();
            }
        });
    }

    /**
     * The whole tip text is made into one red clickable span that opens the explanation dialog.
     */
    private void setCountryTip() {
        String temp = getString(R.string.why_need_country);
        SpannableString spannableString = new SpannableString(temp);
        ClickSpan clickSpan = new ClickSpan(getResources().getColor(R.color.text_red), true, view -> {
            showWhyCountryDialog();
        });
        spannableString.setSpan(clickSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        crete_house_country_tip.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickSpan.
        crete_house_country_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The dialog is built on first use and reused after that.
     */
    private void showWhyCountryDialog() {
        if (null == whyRegionDialog) {
            whyRegionDialog = new WhyRegionDialog(this, () -> {
                // cancel
            });
        }
        whyRegionDialog.show();
    }

    @OnClick({R.id.img_left, R.id.bt_next, R.id.rl_select_country, R.id.rl_select_region})
    public void onClick(View v) {
        switch (v.getId()) {
          case R.id.bt_next:
            // The dialog stays up through the whole bind and add chain, and each failure or
            // hand-off dismisses it.
            if (!isFinishing() && !progressDialog.isShowing()) {
              progressDialog.show();
            }
            String name = AppUtils.getTextTrim(etDeviceName);
            String domainName = "";
            // domainName stays "" unless the launching bundle supplied one. It is passed to the
            // cloud bind and the OTA check.
            if (bundleDevice != null && bundleDevice.containsKey("domainName")) {
              domainName = bundleDevice.getString("domainName");
            }
            ILog.p("createName physicalDeviceId=" + physicalDeviceId + " , device_name = " + name + ",domainName = " + domainName + " domainId " + BLEClient.INSTANCE.getDeviceDomainId());
            // "stateAbleOld" selects the cloud bind done here. Any other state assumes
            // DeviceManger already holds the bound device id.
            if (stateStr.equals("stateAbleOld")) {
              doACBind(domainName, physicalDeviceId, name);
            } else {
              doNext();
            }

            break;
          case R.id.img_left:
            finish();
            break;
          case R.id.rl_select_country:
            Intent intent1 = new Intent(this, SelectCountryActivity.class);
            startActivityForResult(intent1, REQUEST_CODE_SELECT_COUNTRY);

            break;
          case R.id.rl_select_region:
            // The region picker does nothing until a country is chosen, and it receives the time
            // zone list already cached by RegionUtil for that country.
            if (selectCountryItemBean != null) {
              Intent intent = new Intent(this, SelectTimeZoneActivity.class);
              intent.putExtra("countryId", selectCountryItemBean.getCountryId());
              intent.putExtra("timeZoneListStr", RegionUtil.getInstance().gainTimeZoneDataStr(selectCountryItemBean.getCountryId()));
              this.startActivityForResult(intent, REQUEST_CODE_SELECT_REGION);
            }

            break;
          default:
            break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void doNext() {
        // Takes the id that an earlier step stored in DeviceManger; this path does not bind
        // anything itself.
        deviceId = DeviceManger.gainInstance().currentBindDeviceId;
        ILog.p(" AC.bindMgr().bindDevice " + deviceId);

        bundleDevice.putString("deviceId", deviceId);

        // Example: twHouseCount -1 or 2 opens ChooseHoseActivity, 1 adds the device to the stored
        // house, and 0 first creates a house.
        if (twHouseCount == -1 || twHouseCount > 1) {
            progressDialog.dismiss();
            ChooseHoseActivity.launchForAddDevice(this, AppUtils.getTextTrim(etDeviceName), bundleDevice);
        } else if (twHouseCount <= 1) {
            //twHouseCount < 2

            // When customer only have one house, add device for them directly
            HosePresenter hosePresenter = new HosePresenter();
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
            if (twHouseCount == 0) {
                // Creates a house named from the current time, for example "House1405" at 14:05,
                // with the region chosen on this screen. judgeAble has already required that
                // region, because the country rows are shown whenever the count is 0.
                hosePresenter.addHome("House" + TimerUtil.gainInstance().getFormatTime(System.currentTimeMillis(), "HHmm"), "00000", timeZoneItemBean.getRegion(), new HouseImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        currentHouseBean = JsonUtils.fromJsonToO(data, Houses.class);
                        addDevice4TW(hosePresenter);
                    }

                    @Override
                    public void onFailure(String message, String errStr) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(message);
                    }
                });
            } else {
                addDevice4TW(hosePresenter);
            }
        }
    }

    /**
     * Runs after a successful cloud bind and goes on to acNext on success or on error code 4101.
     * Any other error ends the flow with a toast.
     */
    private void oldCheckVersion(String domain, ACUserDevice acUserDevice) {
        ILog.p(" oldCheckVersion " + domain + " acUserDevice " + acUserDevice.toString());
        ACOTACheckInfo acotaCheckInfo = new ACOTACheckInfo(acUserDevice.getDeviceId(), 2);
        AC.otaMgr().checkUpdate(domain, acotaCheckInfo, new PayloadCallback<ACOTAUpgradeInfo>() {

            @Override
            public void success(ACOTAUpgradeInfo acotaUpgradeInfo) {
                if (acotaCheckInfo != null) {
                    ILog.p(" oldCheckVersion acotaUpgradeInfo " + "version " + acotaCheckInfo.getVersion() + " physicalDeviceId " + acotaCheckInfo.getPhysicalDeviceId() + " batch " + acotaCheckInfo.getBatch() + " deviceId " + acotaCheckInfo.getDeviceId() + " chanel " + acotaCheckInfo.getChannel() + " otaType " + acotaCheckInfo.getOtaType());
                    acNext();
                }

            }

            @Override
            public void error(ACException e) {
                // The dialog is dismissed before acNext runs, and acNext shows it again on the
                // direct add path.
                progressDialog.dismiss();
                // 4101: no newer version to upgrade to
                if (e.getErrorCode() == 4101) {
                    acNext();
                } else {
                    ToastHelper.showTipError(R.string.mill_failed_tryagain);
                }

            }
        });
    }

    private void doACBind(String domainName, String physicalDeviceId, String name) {
        // On success the new id is stored in both the bundle and DeviceManger, so later screens
        // and DeviceManger see the bound device.
        AC.bindMgr().bindDevice(domainName, physicalDeviceId, name, new PayloadCallback<ACUserDevice>() {
            @Override
            public void error(ACException e) {
                progressDialog.dismiss();
                ILog.p("AC.bindMgr().bindDevice error : " + e.toString());
                ToastHelper.showTipError(R.string.mill_failed_tryagain);
            }

            @Override
            public void success(ACUserDevice acUserDevice) {
                deviceId = acUserDevice.getDeviceId() + "";
                ILog.p(" AC.bindMgr().bindDevice " + deviceId);
                bundleDevice.putString("deviceId", deviceId);
                DeviceManger.gainInstance().currentBindDeviceId = CreatDeviceNameActivity.this.deviceId;
                oldCheckVersion(domainName, acUserDevice);
            }
        });
    }

    /**
     * Follows the same branching as doNext, using the deviceId already stored by doACBind.
     */
    private void acNext() {

        if (twHouseCount == -1 || twHouseCount > 1) {
            progressDialog.dismiss();
            ChooseHoseActivity.launchForAddDevice(this, AppUtils.getTextTrim(etDeviceName), bundleDevice);
        } else if (twHouseCount <= 1) {
            //twHouseCount < 2

            // When customer only have one house, add device for them directly
            HosePresenter hosePresenter = new HosePresenter();
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
            if (twHouseCount == 0) {
                hosePresenter.addHome("House" + TimerUtil.gainInstance().getFormatTime(System.currentTimeMillis(), "HHmm"), "00000", timeZoneItemBean.getRegion(), new HouseImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        currentHouseBean = JsonUtils.fromJsonToO(data, Houses.class);
                        addDevice4TW(hosePresenter);
                    }

                    @Override
                    public void onFailure(String message, String errStr) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(message);
                    }
                });
            } else {
                addDevice4TW(hosePresenter);
            }
        }
    }

    private void addDevice4TW(HosePresenter hosePresenter) {

        // Adds the device to currentHouseBean, using the name typed on this screen and the domain
        // and physical ids from the shared bundle.
        hosePresenter.addDeviceForTW(String.valueOf(currentHouseBean.getId()), bundleDevice.getString("domainId"), AppUtils.getTextTrim(etDeviceName), bundleDevice.getString("physicalDeviceId"), new HosePresenter.AddDeviceForTWCallBack() {
            @Override
            public void addDeviceForTW(String houseId, String domainId, String deviceId) {
                progressDialog.dismiss();
                // G1 devices go straight to the success page without any power setup.
                if (DeviceManger.isBindG1Device()) {
                    DeviceManger.gainInstance().toSuccessPage(CreatDeviceNameActivity.this);
                } else {
                    // needSetPower gives 0 for no setup, 1 for the socket power screen and 2 for
                    // the panel power flow. Any other value opens no screen.
                    int needSetPower = hosePresenter.needSetPower(domainId);
                    if (needSetPower == 0) {
                        if (!doFinish) {
                            DeviceManger.gainInstance().toSuccessPage(CreatDeviceNameActivity.this);
                        }
                        doFinish = true;
                    } else if (needSetPower == 1) {
                        Intent intent = new Intent(CreatDeviceNameActivity.this, SocketPowerActivity.class);
                        intent.putExtra("deviceId", deviceId);

                        startActivity(intent);
                    } else if (needSetPower == 2) {
                        isToCs = false;
                        PowerPresenter powerPresenter = new PowerPresenter();
                        powerPresenter.panelSetPower(CreatDeviceNameActivity.this, deviceId, domainId, new PowerPresenter.PanelSetPowerListener() {
                            @Override
                            public void setPower(boolean durationOn, String deviceId, int power, String duration) {
                                // Example: durationOn true with a device that passes is3Device
                                // opens calibration once. In every other case, including a cancel,
                                // the flow finishes through addDeviceForTWSuccess.
                                if (durationOn) {
                                    if (DeviceManger.gainInstance().is3Device(domainId)) {
                                        if (!isToCs) {
                                            isToCs = true;
                                            Intent intent = new Intent(CreatDeviceNameActivity.this, CalibrationSettingActivity.class);
                                            intent.putExtra("domainId", domainId);
                                            intent.putExtra("isFromSetting", false);
                                            intent.putExtra("deviceId", deviceId);
                                            intent.putExtra("grade", power);
                                            intent.putExtra("power", duration);
                                            startActivity(intent);
                                        }
                                    } else {
                                        addDeviceForTWSuccess();
                                    }
                                } else {
                                    addDeviceForTWSuccess();

                                }

                            }

                            @Override
                            public void setPowerCancel() {
                                addDeviceForTWSuccess();
                            }
                        });
                    }
                }
            }

            @Override
            public void addDeviceForTWError(String message) {
                // The house or the binding made earlier is kept; only the error message is shown.
                progressDialog.dismiss();

                ToastHelper.showTipError(message);
            }

        });

    }

    /**
     * The doFinish guard means the success page opens at most once, even when both the power
     * listener and another branch reach it.
     */
    private void addDeviceForTWSuccess() {
        if (!doFinish) {
            DeviceManger.gainInstance().toSuccessPage(CreatDeviceNameActivity.this);
        }
        doFinish = true;
    }
}
