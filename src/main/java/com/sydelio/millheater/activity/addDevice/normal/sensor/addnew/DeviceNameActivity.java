/*
 * Lets the user name a newly found device and then, depending on region and house count, either
 * opens a house-selection screen or creates a house and registers the device directly. On create
 * it sets up the title bar and limits the name length. Only when LanguageUtil.isCT is true does it
 * ask the server for the user's houses, and when there are none it shows country and region
 * pickers that must be filled. judgeAble reruns after each input change and enables Next only when
 * every visible required field is non-empty. Next goes through goToNextScreen, which reads
 * twHouseCount and currentHouseBean as set by the earlier house query.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.WhyRegionBottomDialog;
import com.sydelio.millheater.activity.account.register.RegionUtil;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity;
import com.sydelio.millheater.activity.creatHouse.HosePresenter;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.Houses;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans;
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.ToastHelper;

public class DeviceNameActivity extends NoBottomBaseActivity {

    @BindView(R.id.common_btn_layout)
    View btNext;

    @BindView(R.id.layout_common_title)
    View layout_common_title;

    @BindView(R.id.et_device_name)
    EditText etDeviceName;

    @BindView(R.id.tv_select_country)
    TextView tv_select_country;
    @BindView(R.id.rl_select_country)
    View rl_select_country;
    @BindView(R.id.rl_country)
    View rl_country;

    @BindView(R.id.rl_select_region)
    View rl_select_region;

    @BindView(R.id.rl_region)
    View rl_region;

    @BindView(R.id.tv_select_region)
    TextView tv_select_region;

    @BindView(R.id.crete_house_country_tip)
    TextView crete_house_country_tip;

    @BindView(R.id.select_region_arrow)
    View select_region_arrow;

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    @BindView(R.id.ln_step)
    LinearLayout ln_step;

    /**
     * Holds the first owned house from the house query, or the house created in goToNextScreen.
     * addDevice4TW sends its id.
     */
    private Houses currentHouseBean;
    private SelectCountryItemBean selectCountryItemBean;
    private TimeZoneItemBean timeZoneItemBean;
    /**
     * Stays -1 until the house query answers, and stays -1 for good when isCT is false. Otherwise
     * it holds the number of owned houses, or 0 when the reply is null. goToNextScreen treats -1
     * the same as having houses and goes to house selection.
     */
    private int twHouseCount = -1;
    private final int REQUEST_CODE_SELECT_COUNTRY = 100;
    private final int REQUEST_CODE_SELECT_REGION = 101;

    /**
     * Set once the success page has been opened, so the power callbacks cannot open it a second
     * time.
     */
    private boolean doFinish = false;
    private boolean isToCs = false;

    /**
     * Created on first use and reused for later taps on the tip.
     */
    private WhyRegionBottomDialog whyRegionDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_name_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //埋点-WiFi板添加新Device Name页访问量
        SegmentHelper.INSTANCE.analyticsScreenDeviceName();
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        // Binding has to happen before any use of the @BindView fields below, or they are null.
        ButterKnife.bind(this);
        hideTop();
        // Marks the first three steps of the step indicator as selected. ln_step needs at least
        // three children, or getChildAt returns null and this line throws.
        for (int i = 0; i < 3; i++) {
            ln_step.getChildAt(i).setSelected(true);
        }

        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.adddevice_devicename_title));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        common_btn_text.setText(getString(R.string.adddevice_next_button));

        // Pushes the title bar down by the status bar height plus 9 dp. The cast needs the title's
        // parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9.0f);
        // judgeCountryShow may answer later, so judgeAble runs now to set the starting button
        // state. It runs again only if the house count turns out to be zero.
        judgeCountryShow();
        judgeAble();
        // Caps the name at 19 characters when isBindFloor is true and at 25 otherwise. The new
        // filter array replaces any filters the field had before.
        if (DeviceManger.isBindFloor()) {
            etDeviceName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        } else {
            etDeviceName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        }
    }

    /**
     * Decides whether the country and region pickers are needed. For example, a reply with 2 owned
     * houses stores the first one as currentHouseBean, sets the count to 2 and hides the rows. A
     * null reply or an empty list gives 0, which shows the country row and its tip and rechecks
     * the button.
     */
    private void judgeCountryShow() {
        if (LanguageUtil.isCT(getApplicationContext())) {
            HosePresenter hosePresenter = new HosePresenter();
            hosePresenter.getCustomerHouses(new HosePresenter.HouseInterface() {
                @Override
                public void gainHouses(HousesBean data) {
                    if (data != null) {
                        if (!data.getOwnHouses().isEmpty()) {
                            currentHouseBean = data.getOwnHouses().get(0);
                        }
                        // Set even for an empty list, which gives 0. getOwnHouses() must not
                        // return null here.
                        twHouseCount = data.getOwnHouses().size();
                    } else {
                        twHouseCount = 0;
                    }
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

    private void setRegionVisible(int visibility) {
        rl_region.setVisibility(visibility);
        rl_select_region.setVisibility(visibility);
    }

    /**
     * The country rows and the tip all take the given visibility. The region rows are always
     * hidden here, because setCountryNo shows them only after a country's time zones load.
     */
    private void setCountryVisibility(int visibility) {
        rl_country.setVisibility(visibility);
        rl_select_country.setVisibility(visibility);
        crete_house_country_tip.setVisibility(visibility);
        setRegionVisible(View.GONE);
    }

    /**
     * The whole tip string is one clickable span, so a tap anywhere on it opens the dialog.
     * LinkMovementMethod is what lets the span receive taps.
     */
    private void setCountryTip() {
        String tipStr = getString(R.string.why_need_country);
        SpannableString spannableString = new SpannableString(tipStr);
        ClickSpan whyNeedCountry = new ClickSpan(getResources().getColor(R.color.text_red), true, new ClickSpan.ClickSpanCallBack() {
            @Override
            public void spanClick(View view) {
                showWhyCountryDialog();
            }
        });
        spannableString.setSpan(whyNeedCountry, 0, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        crete_house_country_tip.setText(spannableString);
        crete_house_country_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showWhyCountryDialog() {
        if (whyRegionDialog == null) {
            whyRegionDialog = new WhyRegionBottomDialog(this);
        }
        whyRegionDialog.show();
    }


    /**
     * Handles taps by view id. Next shows the progress dialog unless it is already showing or the
     * activity is finishing, looks up the sub-domain for the BLE device's domain id, and moves on.
     * Back and the left arrow close with no result, and cancel closes with RESULT_OK. The region
     * row opens the time-zone list, and the country row opens the country list.
     */
    @OnClick({R.id.common_btn_layout, R.id.tv_common_cancel, R.id.rl_select_country, R.id.rl_select_region, R.id.tv_common_back, R.id.image_left_arrow})
    void clickView(View view) {
        if (view.getId() == R.id.common_btn_layout) {
            //去下一个页面
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
            DeviceManger.gainSubDomainBySubDomainId(BLEClient.INSTANCE.getDeviceDomainId());
            doNext();
        } else if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
            finish();
        } else if (view.getId() == R.id.tv_common_cancel) {
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.rl_select_region) {
            // With no country chosen there is no countryId to list time zones for, so the tap is
            // ignored.
            if (selectCountryItemBean != null) {
                Intent intent = new Intent(this, SelectTimeZoneActivity.class);
                intent.putExtra("countryId", selectCountryItemBean.getCountryId());
                String timeZoneDataStr = RegionUtil.getInstance().gainTimeZoneDataStr(selectCountryItemBean.getCountryId());
                intent.putExtra("timeZoneListStr", timeZoneDataStr);
                startActivityForResult(intent, REQUEST_CODE_SELECT_REGION);
            }
        } else if (view.getId() == R.id.rl_select_country) {
            Intent intent = new Intent(this, SelectCountryActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY);
        }
    }

    private void doNext() {
        goToNextScreen();
    }

    /**
     * Runs after each edit of the name field so the Next button follows the text.
     */
    @OnTextChanged(value = R.id.et_device_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etPinChanged() {
        judgeAble();
    }

    /**
     * While the country row is visible (isShown also needs its parents to be visible), Next needs
     * the region, country and name all non-empty after trimming. Otherwise it needs only the name.
     * For example, a name of three spaces trims to empty and keeps the button off.
     */
    private void judgeAble() {
        if (rl_country.isShown()) {
            if (TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_region))) {
                btnAble(false);
                return;
            }
            if (TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_country))) {
                btnAble(false);
                return;
            }
            if (TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))) {
                btnAble(false);
                return;
            } else {
                btnAble(true);
            }
        } else {
            if (TextUtils.isEmpty(AppUtils.getTextTrim(etDeviceName))) {
                btnAble(false);
                return;
            } else {
                btnAble(true);
            }
        }
    }

    /**
     * The enabled state, background and text colour change together so the look always matches the
     * state.
     */
    private void btnAble(boolean isAble) {
        btNext.setEnabled(isAble);
        btNext.setBackground(isAble ? getResources().getDrawable(R.drawable.shape_black_btn8) : getResources().getDrawable(R.drawable.shape_brown_btn8));
        common_btn_text.setTextColor(isAble ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_default_black));
    }

    private static String stateStr = "";

    /**
     * Shows the chosen country name and fetches its time zones while the progress dialog shows.
     * With more than one zone, the region is cleared and the user must pick one. With exactly one,
     * that zone is filled in and the row is disabled. The list must have at least one entry, or
     * get(0) throws.
     */
    private void setCountryNo(SelectCountryItemBean selectCountryItemBean) {
        tv_select_country.setText(selectCountryItemBean.getCountryName());
        progressDialog.show();
        RegionUtil.getInstance().listTimeZone(selectCountryItemBean.getCountryId(), new RegionUtil.CallBack() {
            @Override
            public void gainTimeZone(String timeZoneStr, TimeZoneBeans beans, String region) {
                progressDialog.dismiss();
                setRegionVisible(View.VISIBLE);
                if (beans.getItems().size() > 1) {
                    select_region_arrow.setVisibility(View.VISIBLE);
                    rl_select_region.setEnabled(true);
                    timeZoneItemBean = null;
                    tv_select_region.setText("");
                    judgeAble();
                } else {
                    rl_select_region.setEnabled(false);
                    select_region_arrow.setVisibility(View.GONE);
                    timeZoneItemBean = beans.getItems().get(0);
                    setRegionNo(timeZoneItemBean);
                }
            }

            @Override
            public void gainTimeZoneFail(String errorMessage, String errorCode) {
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastHelper.showTipError(errorMessage);
                }
                timeZoneItemBean = null;
                tv_select_region.setText("");
                judgeAble();
            }
        });
    }

    private void setRegionNo(TimeZoneItemBean timeZoneItemBean) {
        tv_select_region.setText(timeZoneItemBean.getRegion());
        judgeAble();
    }

    /**
     * Only RESULT_OK replies are used, so backing out of a picker keeps the earlier choice. The
     * reply must carry the named extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    //用户没有房子时自动创建家并添加设备，否则去选择房子的页面
    private void goToNextScreen() {
        // When the count is known to be zero, creates a house and then adds the device to it. A
        // count of -1, or of one or more, goes to SelectHouseActivity instead. The house name is
        // "House" plus the current time as HHmm, so at 14:05 it becomes House1405. The region for
        // the new house is taken from timeZoneItemBean.
        if (twHouseCount != -1 && twHouseCount < 1) {
            if (twHouseCount < 1) {
                HosePresenter hosePresenter = new HosePresenter();
                if (!progressDialog.isShowing() && !isFinishing()) {
                    progressDialog.show();
                }
                if (twHouseCount == 0) {
                    hosePresenter.addHome("House" + TimerUtil.gainInstance().getFormatTime(System.currentTimeMillis(), "HHmm"), "00000", timeZoneItemBean.getRegion(), new HouseImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String resultData, String orgStr) {
                            // The created house replaces currentHouseBean, so addDevice4TW
                            // registers the device under it.
                            currentHouseBean = JsonUtils.fromJsonToO(resultData, Houses.class);
                            addDevice4TW(hosePresenter);
                        }

                        @Override
                        public void onFailure(String errMsg, String errCode) {
                            progressDialog.dismiss();
                            ToastHelper.showTipError(errMsg);
                        }
                    });
                } else {
                    addDevice4TW(hosePresenter);
                }
            }
        } else {
            progressDialog.dismiss();
            Intent intent = new Intent(this, SelectHouseActivity.class);
            // Forwards every extra this screen received, then adds the trimmed name and the device
            // id.
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("deviceName", AppUtils.getTextTrim(etDeviceName));
            intent.putExtra("physicalDeviceId", gainDeviceMac());
            startActivity(intent);
            // This screen closes once the house-selection screen has been started.
            finish();
        }
    }

    private String gainDomainId() {
        return BLEClient.INSTANCE.getDeviceDomainId();
    }

    /**
     * Reads the device id from the launching intent's physicalDeviceId extra, which is null if
     * that extra is absent.
     */
    private String gainDeviceMac() {
        return getIntent().getStringExtra("physicalDeviceId");
    }

    /**
     * Registers the device under currentHouseBean, then branches on needSetPower(model). A result
     * of 0 opens the success page, after first offering a power choice for one specific model. A
     * result of 1 opens SocketSetPowerActivity. A result of 2 opens SetWattageActivity with this
     * screen's extras and that value. Any other value only dismisses the dialog.
     */
    private void addDevice4TW(HosePresenter hosePresenter) {
        hosePresenter.addDeviceForTW(String.valueOf(currentHouseBean.getId()), gainDomainId(), AppUtils.getTextTrim(etDeviceName), gainDeviceMac(), new HosePresenter.AddDeviceForTWCallBack() {
            @Override
            public void addDeviceForTW(String houseId, String model, String deviceId) {
                progressDialog.dismiss();
                int canSetPower = hosePresenter.needSetPower(model);
                if (canSetPower == 0) {
                    PowerPresenter powerPresenter = new PowerPresenter();
                    DeviceManger.gainInstance();
                    // For this one model, the success page opens after the power dialog is
                    // confirmed or cancelled. doFinish makes sure it opens only once.
                    if (model.equals("GL-WIFI Convection MAX 1500W G3")) {
                        powerPresenter.convectionMax1500SetPower(deviceId, model, new PowerPresenter.PanelSetPowerListener() {
                            @Override
                            public void setPower(boolean select, String max_watt, int min_c, String chooseWatt) {
                                if (!doFinish) {
                                    DeviceManger.gainInstance().toSuccessPage(DeviceNameActivity.this);
                                }
                                doFinish = true;
                            }

                            @Override
                            public void setPowerCancel() {
                                if (!doFinish) {
                                    DeviceManger.gainInstance().toSuccessPage(DeviceNameActivity.this);
                                }
                                doFinish = true;
                            }
                        });
                    } else {
                        if (!doFinish) {
                            DeviceManger.gainInstance().toSuccessPage(DeviceNameActivity.this);
                        }
                        doFinish = true;
                    }
                } else if (canSetPower == 1) {
                    Intent intent = new Intent(DeviceNameActivity.this, SocketSetPowerActivity.class);
                    intent.putExtra("deviceId", deviceId);
                    startActivity(intent);
                } else if (canSetPower == 2) {
                    Intent intent = new Intent(DeviceNameActivity.this, SetWattageActivity.class);
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("key_need_set_power", canSetPower);
                    intent.putExtra("deviceId", deviceId);
                    startActivity(intent);
                }
            }

            @Override
            public void addDeviceForTWError(String errorMsg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(errorMsg);
            }
        });
    }

}
