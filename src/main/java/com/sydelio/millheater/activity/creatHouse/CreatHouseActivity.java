/*
 * Collects a house name, country, region (time zone) and postal code, then creates a home through
 * HouseImpl. Two static launchers set the shared static index to 1 (create only) or 2 (create
 * while adding a device) before onCreate reads it; in mode 2 the caller's device Bundle is kept in
 * static bundleDevice. Picking a country loads its time zones through RegionUtil, which either
 * fills in the only region or asks for one, and each picker's result comes back through
 * onActivityResult. After a successful create in mode 2, the new home's data is written into
 * bundleDevice and the flow goes on to G1 binding, an independent device add, or room creation or
 * choice.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.SelectPostalCodeActivity;
import com.sydelio.millheater.activity.account.adddata.WhyPostalCodeDialog;
import com.sydelio.millheater.activity.account.adddata.WhyRegionDialog;
import com.sydelio.millheater.activity.account.register.RegionUtil;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity;
import com.sydelio.millheater.activity.creatRoom.ChooseRoomActivity;
import com.sydelio.millheater.activity.creatRoom.CreatRoomActivity;
import com.sydelio.millheater.activity.creatRoom.RoomPresenter;
import com.sydelio.millheater.activity.device.common.house.CreateHousePresenter;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt2Activity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.data.selectcountry.TimeZoneBeans;
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean;
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomProgressDialog;
import com.sydelio.millheater.view.EditAbleText;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CreatHouseActivity extends BaseActivity {

    @BindView(R.id.bt_creat_house)
    Button btCreatHouse;
    @BindView(R.id.et_house_name)
    EditText etHouseName;
    @BindView(R.id.crete_house_code_tip)
    TextView crete_house_code_tip;
    @BindView(R.id.crete_house_country_tip)
    TextView crete_house_country_tip;

    @BindView(R.id.tv_house_name)
    TextView tv_house_name;

    /**
     * Written into bundleDevice and passed to reqAddDeviceIndependent; no shown code assigns it,
     * so it holds the int default 0.
     */
    int homeType;
    /**
     * Filled from the add-home response in mode 2, then copied into bundleDevice under "homeId".
     */
    String homeId;

    /**
     * Flow mode shared by every instance: 1 creates a house only, 2 creates it while adding a
     * device. The launchers set it after startActivity, which only queues the start, so onCreate
     * still reads the new value.
     */
    private static int index = 1;
    private HouseImpl hoseImpl;
    @BindView(R.id.et_postal_code)
    EditAbleText et_postal_code;
    @BindView(R.id.tv_select_country)
    TextView tv_select_country;
    @BindView(R.id.tv_select_region)
    TextView tv_select_region;
    @BindView(R.id.rl_select_region)
    View rl_select_region;
    @BindView(R.id.rl_region)
    View rl_region;
    @BindView(R.id.select_region_arrow)
    View select_region_arrow;

    private SelectCountryItemBean selectCountryItemBean;

    private TimeZoneItemBean timeZoneItemBean;


    private WhyPostalCodeDialog whyPostalCodeDialog;
    private WhyRegionDialog whyRegionDialog;

    private String countryCodeStr;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Static copy of the device name from launchForAddDevice; the same value is also put into
     * bundleDevice under "deviceName".
     */
    static String deviceName = "";
    CustomProgressDialog loadingDialog;
    private CreateHousePresenter createHousePresenter;
    @BindView(R.id.country_arrow)
    View country_arrow;

    /**
     * Starts the create-only flow: after success the activity just shows a toast and finishes.
     */
    public static void launchForOnlyCreat(Context context) {
        Intent intent = new Intent(context, CreatHouseActivity.class);
        context.startActivity(intent);
        index = 1;
    }

    /**
     * Request codes for the three pickers; onActivityResult matches on them to know which extra to
     * read.
     */
    private final int REQUEST_CODE_SELECT_COUNTRY = 100;
    private final int REQUEST_CODE_SELECT_REGION = 101;
    private final int REQUEST_CODE_SELECT_POSTAL = 102;


    /**
     * Set only by launchForAddDevice; reqAddHome later adds houseName, homeId and homeType, and
     * the next screens receive this same Bundle.
     */
    static Bundle bundleDevice;

    /**
     * Starts the add-device flow. The passed Bundle must be non-null, because it is written to at
     * once; the caller's own Bundle object is stored and changed.
     */
    public static void launchForAddDevice(Context context, String _deviceName, Bundle bundle) {
        bundleDevice = bundle;
        deviceName = _deviceName;
        bundleDevice.putString("deviceName", deviceName);
        Intent intent = new Intent(context, CreatHouseActivity.class);
        context.startActivity(intent);
        index = 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hoseImpl = new HouseImpl();
        if (index == 2) {
            hideBottom();
        }
        setPostTip();
        setCountryTip();
        tv_title.setText(getString(R.string.rightmenu_create_house));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setViewVisibleByCt();
        if (index == 1) {
            setBottomSelected(1);
        } else if (index == 2) {
            setBottomSelected(4);
        }
        img_left.setVisibility(View.VISIBLE);
        loadingDialog = new CustomProgressDialog(this);
        createHousePresenter = new CreateHousePresenter();

        // Before any country is picked, the presenter decides whether the Norway layout applies;
        // region rows stay hidden until a country's time zones load.
        boolean isNorway = createHousePresenter.isNorWay();
        country_arrow.setVisibility(isNorway ? View.VISIBLE : View.GONE);
        et_postal_code.setCanEdit(!isNorway);
        setRegionVisible(View.GONE);
    }


    private void setRegionVisible(int visibility) {
        rl_region.setVisibility(visibility);
        rl_select_region.setVisibility(visibility);
    }

    /**
     * An empty code leaves countryCodeStr unchanged and uses the non-Norway layout. Code "47"
     * shows the arrow and blocks typing in the postal field, so the postal code comes from the
     * picker.
     */
    private void changeUiIfNorway(String countryCode) {
        boolean isNorway = false;

        if (!TextUtils.isEmpty(countryCode)) {
            this.countryCodeStr = countryCode;
            isNorway = countryCode.equals("47");

        }

        country_arrow.setVisibility(isNorway ? View.VISIBLE : View.GONE);
        et_postal_code.setCanEdit(!isNorway);

    }

    /**
     * Makes the whole tip text a red clickable span; LinkMovementMethod is needed for the TextView
     * to pass taps to the ClickSpan.
     */
    private void setCountryTip() {
        String str = getString(R.string.why_need_country);
        SpannableString spannableString = new SpannableString(str);
        ClickSpan span = new ClickSpan(getResources().getColor(R.color.text_red), true, new ClickSpan.ClickSpanCallBack() {
            @Override
            public void spanClick(View textView) {
                showWhyCountryDialog();
            }
        });

        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        crete_house_country_tip.setText(spannableString);
        crete_house_country_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Same span setup as setCountryTip, but a tap opens the postal code explanation dialog.
     */
    private void setPostTip() {

        String postStr = getString(R.string.Adddata_postal_code_why);
        SpannableString spannableString = new SpannableString(postStr);
        ClickSpan span = new ClickSpan(getResources().getColor(R.color.text_red), true, new ClickSpan.ClickSpanCallBack() {
            @Override
            public void spanClick(View textView) {
                showWhyDialog();
            }
        });

        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        crete_house_code_tip.setText(spannableString);
        crete_house_code_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Built on first use and reused afterwards; the OK callback is empty, so the dialog only
     * informs.
     */
    private void showWhyDialog() {
        if (whyPostalCodeDialog == null) {
            whyPostalCodeDialog = new WhyPostalCodeDialog(this, new WhyPostalCodeDialog.WhyPostalInterface() {
                @Override
                public void clickOK() {

                }
            });

        }
        whyPostalCodeDialog.show();
    }

    /**
     * Lazily built and reused like showWhyDialog; its callback also does nothing.
     */
    private void showWhyCountryDialog() {
        if (whyRegionDialog == null) {
            whyRegionDialog = new WhyRegionDialog(this, () -> {

            });
        }
        whyRegionDialog.show();
    }


    //when entering a verification code
    public void etPinChanged() {
        judgeAble();
    }

    /**
     * Enables the create button only when name, postal code, region and country are filled in.
     */
    private void judgeAble() {
        // Region text is written only by setRegionNo from a TimeZoneItemBean, and is cleared
        // whenever timeZoneItemBean is reset. So the button stays disabled until a region has been
        // chosen or filled in.
        boolean hasEmpty = false;
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etHouseName))
                || TextUtils.isEmpty(AppUtils.getTextTrim(et_postal_code))
                || TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_region))
                || TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_country))) {
            hasEmpty = true;
        }

        btCreatHouse.setEnabled(!hasEmpty);
    }

    /**
     * When the verification code is entered
     */
    public void etCodeChanged() {
        judgeAble();
    }


    /**
     * Region, country and postal rows open pickers for a result; the create button and the back
     * arrow are handled in the switch.
     */
    @OnClick({R.id.bt_creat_house, R.id.img_left, R.id.rl_select_region, R.id.rl_select_country, R.id.rl_select_postal_code})
    public void onClick(View view) {

        if (view.getId() == R.id.rl_select_region) {
            // Region choice needs a country first: with no country picked, the tap is ignored.
            if (selectCountryItemBean == null) return;
            //select time zone
            Intent intent = new Intent(this, SelectTimeZoneActivity.class);
            intent.putExtra("countryId", selectCountryItemBean.getCountryId());
            //get cached string countryId
            String countryId = selectCountryItemBean.getCountryId();
            // Gives the picker the time zone list RegionUtil cached for this country id, so the
            // picker can use it instead of fetching it again.
            String timeZoneListStr = RegionUtil.getInstance().gainTimeZoneDataStr(countryId);
            intent.putExtra("timeZoneListStr", timeZoneListStr);
            startActivityForResult(intent, REQUEST_CODE_SELECT_REGION);

        } else if (view.getId() == R.id.rl_select_country) {
            //select the country
            Intent intent = new Intent(this, SelectCountryActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY);
        } else if (view.getId() == R.id.rl_select_postal_code) {
            Intent intent = new Intent(this, SelectPostalCodeActivity.class);
            // countryCodeStr is null until a country with a non-empty code has been picked; homeId
            // is always empty here because the home does not exist yet.
            intent.putExtra("countryCodeStr", countryCodeStr);
            intent.putExtra("homeId", "");
            startActivityForResult(intent, REQUEST_CODE_SELECT_POSTAL);
        } else {
            switch (view.getId()) {
                case R.id.bt_creat_house:
                    String houseName = AppUtils.getTextTrim(etHouseName);
                    String code = AppUtils.getTextTrim(et_postal_code);
                    // The region sent is taken from the picked TimeZoneItemBean, not from the
                    // region TextView; judgeAble keeps the button disabled until that text has
                    // been set.
                    String region = timeZoneItemBean.getRegion();
                    // The static index is passed in so the callback knows whether to finish or to
                    // go on with device setup.
                    reqAddHome(houseName, code, region, index);

                    break;
                case R.id.img_left:
                    finish();
                    break;
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every field as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_POSTAL) {

                SelectPostalCodeItemBean selectPostalCodeItemBean = (SelectPostalCodeItemBean) data.getSerializableExtra("selectPostalCodeItemBean");

                et_postal_code.setText(selectPostalCodeItemBean.getPostalCode());

            } else if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {

                // A new country replaces the old one; setCountryNo then clears the postal code and
                // reloads regions.
                selectCountryItemBean = (SelectCountryItemBean) data.getSerializableExtra("selectCountryData");

                setCountryNo(selectCountryItemBean);


            } else if (requestCode == REQUEST_CODE_SELECT_REGION) {
                timeZoneItemBean = (TimeZoneItemBean) data.getSerializableExtra("selectTimeZoneData");
                setRegionNo(timeZoneItemBean);
            }
        }

    }


    private void setRegionNo(TimeZoneItemBean timeZoneItemBean) {
        tv_select_region.setText(timeZoneItemBean.getRegion());
        judgeAble();
    }

    /**
     * Example: a country with 3 time zones clears the region, enables its row and shows the arrow
     * so the user must pick one. A country with 1 time zone selects it automatically and disables
     * the row. In both cases the postal code is emptied, so a code from the previous country is
     * not kept.
     */
    private void setCountryNo(SelectCountryItemBean countryItemBean) {
        tv_select_country.setText(countryItemBean.getCountryName());
        //change the interface display if it is norway
        changeUiIfNorway(countryItemBean.getCountryCode());

        // The progress dialog stays open until one of the two callbacks below dismisses it.
        progressDialog.show();
        RegionUtil.getInstance().listTimeZone(countryItemBean.getCountryId(), new RegionUtil.CallBack() {
            @Override
            public void gainTimeZone(String requestIdNonEmpty, TimeZoneBeans timeZoneBeans, String semanticErrorDto) {
                progressDialog.dismiss();
                // Region rows appear only after the first successful load, even when the single
                // region is filled in automatically.
                setRegionVisible(View.VISIBLE);
                if (timeZoneBeans.getItems().size() > 1) {
                    select_region_arrow.setVisibility(View.VISIBLE);
                    rl_select_region.setEnabled(true);
                    timeZoneItemBean = null;
                    tv_select_region.setText("");
                    et_postal_code.setText("");
                    judgeAble();
                } else {
                    rl_select_region.setEnabled(false);
                    select_region_arrow.setVisibility(View.GONE);
                    timeZoneItemBean = timeZoneBeans.getItems().get(0);
                    et_postal_code.setText("");
                    setRegionNo(timeZoneItemBean);

                }


            }

            @Override
            public void gainTimeZoneFail(String code, String message) {
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(code)) {
                    ToastHelper.showTipError(code);
                }
                timeZoneItemBean = null;
                tv_select_region.setText("");
                judgeAble();
            }
        });

    }

    /**
     * add House
     */
    private void reqAddHome(String houseName, String pin, String regionStr, int requestIndex) {
        // Skips showing the dialog while the activity is finishing, where showing a window can
        // fail.
        if (!isFinishing()) {
            progressDialog.show();
        }
        hoseImpl.addHome(houseName, pin, regionStr, "", new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String message) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
            }

            @Override
            public void onSuccess(String requestId, String data) {
                if (requestIndex == 1) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();

                } else {
                    try {
                        // The new home's id is parsed from the requestId string; on a
                        // JSONException the trace is printed and homeId keeps its earlier value,
                        // null on the first attempt.
                        JSONObject json = new JSONObject(requestId);
                        homeId = json.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Stores the results in the shared Bundle before branching, because every
                    // later branch reads homeId and the other values from it.
                    bundleDevice.putString("houseName", houseName);
                    bundleDevice.putString("homeId", homeId);
                    bundleDevice.putInt("homeType", homeType);

                    String domainId = bundleDevice.getString("domainId");
                    ILog.p("domainId " + domainId);
                    // Branch order matters: a pending G1 binding wins first, then CT language or
                    // one of the three listed domain ids uses the independent add, and everything
                    // else goes through room selection.
                    if (DeviceManger.isBindG1Device()) {
                        DeviceImpl deviceImpl = new DeviceImpl();
                        String deviceName = bundleDevice.getString("deviceName");
                        String homeId = bundleDevice.getString("homeId");
                        String physicalDeviceId = bundleDevice.getString("physicalDeviceId");
                        // The id of the device being bound is stored as a String and parsed into a
                        // long for the request.
                        deviceImpl.addG1Device(Long.parseLong(DeviceManger.gainInstance().currentBindDeviceId), deviceName, homeId, physicalDeviceId, new DeviceImpl.CommonCallback() {
                            @Override
                            public void onFailure(String code, String message) {
                                progressDialog.dismiss();
                                ToastHelper.showTipError(code);
                            }

                            @Override
                            public void onSuccess(String requestId, String data) {
                                progressDialog.dismiss();
                                doFinish();
                            }
                        });
                    } else if (LanguageUtil.isCT(getApplicationContext()) || domainId.equals("GL-Sense") || domainId.equals("GL-Air Purifier M") || domainId.equals("GL-Air Purifier L")) {
                        // Passes false, so reqAddDeviceIndependent does not show a second dialog
                        // and dismisses the one already open.
                        reqAddDeviceIndependent(homeType, false);
                    } else {
                        new RoomPresenter().selectRoombyHome2020(false, homeId, new RoomPresenter.SelectRoomListener() {

                            @Override
                            public void selectRoomByHome2020Success(String requestIdNon, List<? extends Room> rooms, boolean showTip) {
                                progressDialog.dismiss();
                                // A new home with no rooms goes to room creation; otherwise the
                                // user picks a room, and requestIdNon is passed along.
                                if (rooms == null || rooms.isEmpty()) {
                                    CreatRoomActivity.launchForAddDevice(CreatHouseActivity.this, bundleDevice, false);
                                } else {
                                    ChooseRoomActivity.launchForAddDevice(CreatHouseActivity.this, bundleDevice, false,requestIdNon);
                                }
                            }

                            @Override
                            public void selectRoomByHome2020Failure() {
                                progressDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * In CT with mode 2, the name field, its label and the create button are hidden; otherwise all
     * three are shown.
     */
    private void setViewVisibleByCt() {
        if (LanguageUtil.isCT(this) && index == 2) {
            tv_house_name.setVisibility(View.GONE);
            etHouseName.setVisibility(View.GONE);
            btCreatHouse.setVisibility(View.GONE);
        } else {
            tv_house_name.setVisibility(View.VISIBLE);
            etHouseName.setVisibility(View.VISIBLE);
            btCreatHouse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the device and home values that reqAddHome put into bundleDevice, so it must run after
     * those puts. The flag only controls whether this call shows its own progress dialog.
     */
    public void reqAddDeviceIndependent(int type, boolean whetherToInviteFamilyMember) {
        if (whetherToInviteFamilyMember) progressDialog.show();
        String physicalDeviceId = bundleDevice.getString("physicalDeviceId");
        String domainId = bundleDevice.getString("domainId");
        String deviceName = bundleDevice.getString("deviceName");
        String houseName = bundleDevice.getString("houseName");
        String deviceId = bundleDevice.getString("deviceId");
        String homeId = bundleDevice.getString("homeId");
        new HosePresenter().reqAddDeviceForSensor(type, "", domainId, deviceName, deviceId, homeId, new HosePresenter.AddDeviceCallBack() {

            @Override
            public void finishAdd(String addDeviceResponse) {
                progressDialog.dismiss();
                // Air devices end on the success page; other devices go on to Opt2Activity to set
                // sensor options.
                if (DeviceManger.isAir(domainId)) {
                    doFinish();
                } else {
                    toOpt2Activity();
                }
            }

            @Override
            public void addError(String errorMsg) {
                progressDialog.dismiss();
            }
        });


    }

    /**
     * Opens sensor options in add-device mode for the device in bundleDevice; this activity is not
     * finished here.
     */
    void toOpt2Activity() {
        Intent intent = new Intent(this, Opt2Activity.class);
        intent.putExtra("isAddDevice", true);
        intent.putExtra("deviceId", bundleDevice.getString("deviceId"));
        startActivity(intent);
    }


    /**
     * Leaves the flow through DeviceManger's success page rather than a plain finish().
     */
    void doFinish() {
        DeviceManger.gainInstance().toSuccessPage(this);
    }
}
