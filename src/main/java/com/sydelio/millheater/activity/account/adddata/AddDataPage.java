/*
 * Activity form where a signed-in user completes their profile: first name, last name, phone,
 * country, and a postal code for each owned house. On create it starts two independent async
 * queries, the house list and the user setting; each callback sets its own flag and calls
 * checkData, which fills the form only once both flags are true. One row per owned house is
 * inflated into house_container in list order, so row index equals list index, and typed or picked
 * postal codes are written straight into those ChangeHouseDataNew objects. judgeRegisterAble
 * re-runs after every relevant change to enable or disable the OK button. Submitting sends the
 * postal codes and the profile in parallel, and checkOver waits for both to report before closing
 * the screen or showing the newsletter dialog.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.register.FirstRegDialog;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.web.CommonWebActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoNavBaseAcitivity;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.adddata.UserSettingInfo;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ClickSpan;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.LanguageUtil;
import com.sydelio.millheater.view.EditAbleText;

import java.util.HashMap;

/**
 * 完善用户信息页面
 */
public class AddDataPage extends NoNavBaseAcitivity {
    @BindView(R.id.et_first_name)
    EditText et_first_name;//名字
    @BindView(R.id.et_last_name)
    EditText et_last_name;//姓氏
    @BindView(R.id.post_code_tip)
    TextView post_code_tip;
    @BindView(R.id.house_container)
    LinearLayout house_container;//房子邮政编码列表
    @BindView(R.id.rl_select_country)
    View rl_select_country;//国家布局
    @BindView(R.id.tv_select_country)
    TextView tv_select_country;//国家
    @BindView(R.id.et_phone)
    EditText et_phone;//phone
    @BindView(R.id.adddata_later_button)
    View adddata_later_button;//later
    @BindView(R.id.add_data_ok)
    View add_data_ok;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_country_no)
    TextView tv_country_no;
    @BindView(R.id.tv_post_code)
    TextView tv_post_code;
    @BindView(R.id.add_data_title)
    TextView add_data_title;
    @BindView(R.id.adddata_data_person_detail)
    TextView Adddata_data_person_detail;
    @BindView(R.id.registration_country)
    TextView registration_country;

    /**
     * Created on the first tap of the postal-code tip, reused on later taps, and dismissed in
     * onDestroy.
     */
    private WhyPostalCodeDialog whyPostalCodeDialog;

    /**
     * Index of the house row whose postal-code picker was last opened, or -1 before any.
     * onActivityResult falls back to it when the result carries no "position" extra.
     */
    private int editHomePos = -1;
    /**
     * Parsed from houseMsg in checkData. Its own-house objects are edited in place by the rows and
     * the picker result, and are read back when submitting.
     */
    private HousesBean housesBean;

    private HouseImpl houseImpl;
    /**
     * Profile from selectSetting. Its country and country code are changed in place by
     * checkDefaultNoWay and by the country picker, and setHomeData reads the code.
     */
    private UserBean userSettingInfo;
    /**
     * Raw JSON of the house query; it is never assigned when that query fails.
     */
    private String houseMsg;
    /**
     * These two flags gate checkData, so whichever of the two callbacks arrives second is the one
     * that fills the form.
     */
    private boolean queryPersonInfo = false;
    private boolean queryHouseInfo = false;
    /**
     * Used only as the prefix of each row's view tag; incremented once per added row.
     */
    private int addHosePos = 0;
    /**
     * Request codes that tell the country picker result apart from the postal code picker result
     * in onActivityResult.
     */
    private final int REQUEST_CODE_SELECT_COUNTRY = 100;
    private final int REQUEST_CODE_SELECT_POSTAL = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.Adddata_add_data));
        setPrivacy();
        houseImpl = new HouseImpl();
        houseImpl.selectHomeList2020(new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String acMsg, String TAG) {
                queryHouseInfo = true;
                houseMsg = acMsg;
                checkData();
            }

            // On failure the flag is still set, so the form fills without house data.
            @Override
            public void onFailure(String message, String TAG) {
                queryHouseInfo = true;
                checkData();
            }
        });
        // Also stores the user id in AccountData before the form is filled.
        LoginImplUtil.getInstance().selectSetting(new LoginImplUtil.SelectSettingCallback() {
            @Override
            public void gainSettingData(UserBean userSettingInfo) {
                queryPersonInfo = true;
                AddDataPage.this.userSettingInfo = userSettingInfo;
                AccountData.setUserId(userSettingInfo.getId());
                checkData();
            }
        });
        setFontFace(FontUtils.fontB(), add_data_title);
    }

    /**
     * Fills the form from both query results and does nothing while either is still outstanding or
     * when no profile arrived. The country default runs first so the views below show it. Rows are
     * rebuilt from scratch, and the OK button state is evaluated last.
     */
    private void checkData() {
        if (queryHouseInfo && queryPersonInfo) {
            if (userSettingInfo != null) {
                // Must run before the country is read below, because it may fill in an empty
                // country.
                checkDefaultNoWay(userSettingInfo);
                if (!TextUtils.isEmpty(userSettingInfo.getCountry())) {
                    tv_select_country.setText(userSettingInfo.getCountry());
                }
                if (!TextUtils.isEmpty(userSettingInfo.getCountryCode())) {
                    if (!tv_country_no.isShown()) {
                        tv_country_no.setVisibility(View.VISIBLE);
                    }
                    // A country code of "47" is shown as "+47".
                    tv_country_no.setText("+" + userSettingInfo.getCountryCode());
                } else {
                    tv_country_no.setVisibility(View.GONE);
                }

                housesBean = JsonUtils.fromJsonToO(houseMsg, HousesBean.class);

                // Clearing first keeps child indices equal to list positions even if checkData
                // runs again.
                house_container.removeAllViews();
                ILog.p("checkData " + houseMsg);
                // The postal code section is hidden entirely when parsing yields no object or no
                // own houses.
                if (housesBean != null && housesBean.getOwnHouses() != null && housesBean.getOwnHouses().size() > 0) {
                    tv_post_code.setVisibility(View.VISIBLE);
                    house_container.setVisibility(View.VISIBLE);
                    post_code_tip.setVisibility(View.VISIBLE);
                    int max = housesBean.getOwnHouses().size();
                    setPostTip();
                    // Row i mirrors getOwnHouses().get(i). onActivityResult and the refresh loop
                    // after a country change both rely on this.
                    for (int i = 0; i < max; i++) {
                        addHouseItem(housesBean.getOwnHouses().get(i), userSettingInfo, i);
                    }
                } else {
                    house_container.setVisibility(View.GONE);
                    tv_post_code.setVisibility(View.GONE);
                    post_code_tip.setVisibility(View.GONE);
                }

                et_last_name.setText(userSettingInfo.getLastName());
                et_first_name.setText(userSettingInfo.getFirstName());
                et_phone.setText(userSettingInfo.getPhoneNumber());
                // Runs last so the button reflects the restored name, country and postal codes.
                judgeRegisterAble();
            }
        }
    }

    /**
     * 挪威默认
     */
    private void checkDefaultNoWay(UserBean userBean) {
        if (TextUtils.isEmpty(userBean.getCountry())) {
            String cty = LanguageUtil.getCountry(MyApplication.context);
            if (cty.toLowerCase().equals("no")) {
                userBean.setCountry("Norway");
                userBean.setCountryCode("47");
            }
        }
    }

    /**
     * 挪威默认
     */
    private void checkDefaultNoWay(UserSettingInfo userBean) {
        if (TextUtils.isEmpty(userBean.getCountry())) {
            String cty = LanguageUtil.getCountry(MyApplication.context);
            if (cty.toLowerCase().equals("no")) {
                userBean.setCountry("Norway");
                userBean.setCountryCode("47");
            }
        }
    }

    /**
     * The whole string is one red clickable span that opens CommonWebActivity. LinkMovementMethod
     * is what lets the TextView pass taps to the span.
     */
    private void setPrivacy() {
        SpannableString spanableInfo = new SpannableString(this.getString(R.string.registration_newsletter_privacy));
        ClickSpan span = new ClickSpan(getResources().getColor(R.color.text_red), true, new ClickSpan.ClickSpanCallBack() {
            @Override
            public void spanClick(View view) {
                //跳转html
                Intent intent = new Intent(AddDataPage.this, CommonWebActivity.class);
                AddDataPage.this.startActivity(intent);
            }
        });
        spanableInfo.setSpan(span, 0, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_privacy.setText(spanableInfo);
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same span technique as setPrivacy, but a tap opens the why-postal-code dialog. It is called
     * only when there are houses to show.
     */
    private void setPostTip() {
        SpannableString spanableInfo = new SpannableString(this.getString(R.string.Adddata_postal_code_why));
        ClickSpan span = new ClickSpan(getResources().getColor(R.color.text_red), true, new ClickSpan.ClickSpanCallBack() {
            @Override
            public void spanClick(View view) {
                showWhyDialog();
            }
        });
        spanableInfo.setSpan(span, 0, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        post_code_tip.setText(spanableInfo);
        post_code_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_data;
    }

    /**
     * The binding class calls this after each edit of the first name field.
     */
    public void etChanged() {
        judgeRegisterAble();
    }

    /**
     * OK is enabled only when the trimmed first name and the country label are non-empty and every
     * own house has a non-empty postal code. Last name and phone are optional. If the profile or
     * the house list is missing, the house check passes. Example: two houses with codes "0150" and
     * "" leave the button disabled.
     */
    private void judgeRegisterAble() {
        boolean allHouseInput = true;
        if (userSettingInfo != null && housesBean != null && housesBean.getOwnHouses() != null) {
            for (int i = 0; i < housesBean.getOwnHouses().size(); i++) {
                if (TextUtils.isEmpty(housesBean.getOwnHouses().get(i).getPostalCode())) {
                    allHouseInput = false;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(AppUtils.getTextTrim(et_first_name)) || TextUtils.isEmpty(AppUtils.getTextTrim(tv_select_country)) || !allHouseInput) {
            add_data_ok.setEnabled(false);
        } else {
            add_data_ok.setEnabled(true);
        }
    }

    /**
     * Binds one house row to its bean. It is called when a row is created and again on existing
     * rows after a country change or a postal code pick.
     */
    private void setHomeData(View v, ChangeHouseDataNew home) {
        TextView house_name = v.findViewById(R.id.house_name);
        house_name.setText(home.getName());
        EditAbleText tv_select_post_code = v.findViewById(R.id.tv_select_post_code);
        tv_select_post_code.setText(home.getPostalCode());
        tv_select_post_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the typed code straight into the bean, so submission and
                // judgeRegisterAble see it without reading the view.
                home.setPostalCode(editable.toString());
                judgeRegisterAble();
            }
        });
        View country_arrow = v.findViewById(R.id.country_arrow);
        // With country code "47" the field is locked via setCanEdit(false) and the arrow is shown,
        // so the code comes from the picker; any other code allows free typing.
        if (!TextUtils.isEmpty(userSettingInfo.getCountryCode()) && userSettingInfo.getCountryCode().equals("47")) {
            country_arrow.setVisibility(View.VISIBLE);
            tv_select_post_code.setCanEdit(false);
        } else {
            country_arrow.setVisibility(View.GONE);
            tv_select_post_code.setCanEdit(true);
        }

    }

    /**
     * Inflates one item_postal_code row, binds it, and makes its picker area open
     * SelectPostalCodeActivity. The userSettingInfo parameter is the same profile object that
     * checkData passes in.
     */
    private void addHouseItem(ChangeHouseDataNew home, UserBean userSettingInfo, int index) {
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        View v = inflater.inflate(R.layout.item_postal_code, null);
        setHomeData(v, home);
        View rl_select_post_code = v.findViewById(R.id.rl_select_post_code);
        rl_select_post_code.setTag(addHosePos + "_" + home.getId());
        rl_select_post_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String tag = String.valueOf(view.getTag());
                ILog.p("tag " + tag + " index " + index + " home " + home.getId());
                tag.split("_");
                // Recorded before launching, so the result can still be matched to this row if
                // "position" is not returned.
                editHomePos = index;
                //进入修改postcode页面
                if (!TextUtils.isEmpty(userSettingInfo.getCountry())) {
                    Intent spcIntent = new Intent(AddDataPage.this, SelectPostalCodeActivity.class);
                    spcIntent.putExtra("countryCodeStr", userSettingInfo.getCountryCode());
                    spcIntent.putExtra("homeId", home.getId());
                    spcIntent.putExtra("position", index);
                    startActivityForResult(spcIntent, REQUEST_CODE_SELECT_POSTAL);
                }

            }
        });
        // Appended in list order, which keeps the child index equal to index.
        house_container.addView(v);
        addHosePos++;
    }

    /**
     * Completion flags for the two parallel submit requests. Each is set on success or failure.
     */
    private boolean updateHouseOver = false;
    private boolean updateNormalInfoOver = false;

    /**
     * Proceeds only after both uploads have reported. If the stored newsletter flag is "0", the
     * dialog is shown and its dismissal finishes the screen; otherwise the screen finishes
     * directly.
     */
    private void checkOver() {
        if (updateHouseOver && updateNormalInfoOver) {
            progressDialog.dismiss();
            if (AccountData.getNewsLetter(getApplicationContext()).equals("0")) {//未订阅newsletter，弹出弹窗显示
                letterDialogShow();
            } else {
                toMainPage();
            }
        }
    }

    /**
     * Back and "later" both finish without saving. The country row opens the picker, and OK
     * submits both requests.
     */
    @OnClick({R.id.ln_left, R.id.rl_select_country, R.id.add_data_ok, R.id.adddata_later_button})
    public void clickView(View mView) {
        if (mView.getId() == R.id.ln_left) {
            toMainPage();
        } else if (mView.getId() == R.id.adddata_later_button) {
            toMainPage();
        } else if (mView.getId() == R.id.rl_select_country) {
            Intent spcIntent = new Intent(this, SelectCountryActivity.class);
            spcIntent.putExtra("showSave", false);
            startActivityForResult(spcIntent, REQUEST_CODE_SELECT_COUNTRY);
        } else if (mView.getId() == R.id.add_data_ok) {
            progressDialog.show();
            // Maps house id to postal code, e.g. houses 11 and 12 give {"11": code11, "12":
            // code12}. It is empty when there are no houses.
            HashMap<String, String> postCodeHashMap = new HashMap<>();
            if (housesBean != null && housesBean.getOwnHouses() != null && housesBean.getOwnHouses().size() > 0) {
                for (int i = 0; i < housesBean.getOwnHouses().size(); i++) {
                    ChangeHouseDataNew home = housesBean.getOwnHouses().get(i);
                    postCodeHashMap.put(String.valueOf(home.getId()), home.getPostalCode());
                }
            }
            // The postal code update and the profile update below are started without waiting on
            // each other.
            houseImpl.updatePostalCodes(postCodeHashMap, new HouseImpl.UpdateCodeCallback() {
                @Override
                public void over() {
                    updateHouseOver = true;
                    checkOver();
                }
            });
            // Form values are copied into the shared setting wrapper before upload. The country
            // comes from userSettingInfo, which the country picker has already updated.
            if (LoginImplUtil.getInstance().getSettingWrapper() != null) {
                UserBean setting = LoginImplUtil.getInstance().getSettingWrapper();
                setting.setFirstName(AppUtils.getTextTrim(et_first_name));
                setting.setLastName(AppUtils.getTextTrim(et_last_name));
                setting.setCountry(userSettingInfo.getCountry());
                setting.setPhoneNumber(AppUtils.getTextTrim(et_phone));
                LoginImplUtil.getInstance().setSettingWrapper(setting);
                LoginImplUtil.getInstance().updateSetting(setting, new LoginImpl.CommonCallback() {
                    @Override
                    public void onFailure(String message, String TAG) {
                        // A failure also counts as finished, so the progress dialog closes and the
                        // flow continues.
                        updateNormalInfoOver = true;
                        checkOver();
                    }

                    @Override
                    public void onSuccess(String acMsg) {
                        updateNormalInfoOver = true;
                        checkOver();
                    }
                });
            }
        }
    }

    /**
     * 隐私声明点击
     */
    private void toPrivacyStatement() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        startActivity(intent);
    }

    /**
     * Cancel and sign-up do nothing here, and privacy opens the web page. Any dismissal of the
     * dialog finishes the screen.
     */
    private void letterDialogShow() {
        FirstRegDialog mLetterDialog = new FirstRegDialog(this, new FirstRegDialog.ClickListenerInterface() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickSignMeUp() {
            }

            @Override
            public void clickPrivacy() {
                toPrivacyStatement();
            }
        });
        mLetterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //跳转首页
                toMainPage();
            }
        });
        mLetterDialog.show();
    }

    /**
     * Just finishes this activity, returning to the screen beneath it.
     */
    private void toMainPage() {
        finish();
    }

    /**
     * Country result: updates the profile, the label and the "+code" prefix, rechecks the button,
     * then rebinds every row, because the postal input mode depends on the country code. Postal
     * result: stores the picked code and home id in the matching house and rebinds that row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("selectCountryData")) {
                    SelectCountryItemBean selectCountryItemBean = (SelectCountryItemBean) data.getSerializableExtra("selectCountryData");
                    if (selectCountryItemBean != null) {
                        if (userSettingInfo != null) {
                            userSettingInfo.setCountry(selectCountryItemBean.getCountryName());
                            userSettingInfo.setCountryCode(selectCountryItemBean.getCountryCode());
                        }
                        tv_select_country.setText(selectCountryItemBean.getCountryName());
                        if (!tv_country_no.isShown()) {
                            tv_country_no.setVisibility(View.VISIBLE);
                        }
                        tv_country_no.setText("+" + selectCountryItemBean.getCountryCode());
                        judgeRegisterAble();

                        //修改了国家，刷新下输入后的房子布局
                        for (int i = 0; i < house_container.getChildCount(); i++) {
                            View v = house_container.getChildAt(i);
                            // Guards against a row existing without a matching house entry.
                            if (i < housesBean.getOwnHouses().size()) {
                                setHomeData(v, housesBean.getOwnHouses().get(i));
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_SELECT_POSTAL && resultCode == RESULT_OK) {
            String homeId = data.getStringExtra("homeId");
            SelectPostalCodeItemBean selectPostalCodeItemBean = (SelectPostalCodeItemBean) data.getSerializableExtra("selectPostalCodeItemBean");
            if (data.hasExtra("position")) {
                // A returned position overrides the index recorded when the picker was opened.
                editHomePos = data.getIntExtra("position", editHomePos);
            }
            // The bounds check skips the update when no valid row matches.
            if (editHomePos >= 0 && editHomePos < house_container.getChildCount()) {
                View v = house_container.getChildAt(editHomePos);
                ChangeHouseDataNew item = housesBean.getOwnHouses().get(editHomePos);
                item.setPostalCode(selectPostalCodeItemBean.getPostalCode());
                item.setId(homeId);
                setHomeData(v, item);

            }
            judgeRegisterAble();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity goes away avoids a window leaked from the destroyed
        // activity.
        if (whyPostalCodeDialog != null) {
            whyPostalCodeDialog.dismiss();
        }
    }
}
