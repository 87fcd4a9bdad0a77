/*
 * Shows and edits the signed-in user's personal and login details, and lets the user sign out or
 * delete the account. Each time the screen resumes, it asks the server for two things. The home
 * list is kept as a raw string in houseStr for the postal-code screen. The user settings fill the
 * text views and are also written to AccountData and SPUtil. Row taps open a separate editing
 * screen for each detail, and sign-out and a confirmed deletion both wipe the stored login, return
 * to LoginActivity and finish every tracked activity.
 */
package com.sydelio.millheater.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.utils.LogoutHelper;
import com.sydelio.millheater.activity.settings.account.ChangeAddressActivity;
import com.sydelio.millheater.activity.settings.account.ChangeEmailActivity;
import com.sydelio.millheater.activity.settings.account.ChangeNameActivity;
import com.sydelio.millheater.activity.settings.account.ChangePassActivity;
import com.sydelio.millheater.activity.settings.account.ChangePhoneActivity;
import com.sydelio.millheater.activity.settings.account.LetterSettingActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteAccountDialog;
import com.sydelio.millheater.view.DeleteDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonalInfoActivity extends BaseActivity {

    /**
     * Starts the screen from the given context with an explicit intent and no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_postal_code)
    TextView tv_postal_code;

    @BindView(R.id.tv_name_full)
    TextView tv_name_full;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;

    @BindView(R.id.tv_email1)//personal information
    TextView tvEmail1;

    @BindView(R.id.tv_email2)//log in information
    TextView tvEmail2;

    @BindView(R.id.tv_pass)
    TextView tvPass;

    /**
     * Request codes compared in onActivityResult: 100 for a country pick, 102 for a postal-code
     * pick.
     */
    private final int REQUEST_CODE_SELECT_COUNTRY = 100;
    private final int REQUEST_CODE_SELECT_POSTAL = 102;

    /**
     * Deletion needs two confirmations: confirming deleteAccountDialog only shows dialog, and only
     * confirming dialog calls doDeleteAccount.
     */
    DeleteDialog dialog;
    DeleteAccountDialog deleteAccountDialog;

    private HouseImpl houseImpl;
    private CustomerImpl customerImpl;
    /**
     * Raw response string from the last successful home-list call; it stays null until that call
     * succeeds and is forwarded unchanged to the postal-code screen.
     */
    private String houseStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText(getString(R.string.settingspage_account_personal_information_menu));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        setBottomSelected(4);


        houseImpl = new HouseImpl();
        customerImpl = new CustomerImpl();
        dialog = new DeleteDialog(this, getString(R.string.personal_information_deleteaccount_alert2), new DeleteDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                doDeleteAccount();
            }
        });
        deleteAccountDialog = new DeleteAccountDialog(this, new DeleteAccountDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.show();
            }
        });

        // The bold font from FontUtils goes only to the listed value views; tvEmail1, tvPass and
        // the address view keep the layout's font.
        setFontFace(FontUtils.fontB(), tv_nick_name, tv_name_full,
                tvEmail2, tv_country, tv_postal_code, tv_phone_number);
    }

    /**
     * Asks the server to delete the customer. On failure it only shows the server's message and
     * the user stays signed in. On success it clears the saved account fields, logs out the cloud
     * account manager and then runs the same local cleanup as sign-out.
     */
    private void doDeleteAccount() {
        customerImpl.deleteCustomer(new CustomerImpl.CommonCallback() {
            @Override
            public void onFailure(String data, String type) {
                ToastHelper.showTipError(data);
            }

            @Override
            public void onSuccess(String data, String type) {
                ToastHelper.showTipSuccess(R.string.mill_success);

                // The stored account fields are overwritten with empty strings before the cloud
                // logout.
                AccountData.setAccount(PersonalInfoActivity.this, "", "", "");
                AC.accountMgr().logout();
                // The stored password is overwritten with a single space rather than an empty
                // string.
                AccountData.setPass(getApplicationContext(), " ");
                LogoutHelper.INSTANCE.logoutInit();

                // LoginActivity is started first; AppManager then finishes the activities it
                // tracks, and finish() closes this screen as well.
                Intent intent = new Intent(PersonalInfoActivity.this, LoginActivity.class);
                SPUtil.logout();
                startActivity(intent);
                AppManager.getAppManager().finishAllActivity();
                finish();
            }
        });
    }

    /**
     * Formats the current time in the default locale and time zone, with zero-padded fields and a
     * 24-hour clock, which gives 19 characters for present-day years.
     */
    public String getTime() {
        long timeStamp = System.currentTimeMillis();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeStamp));
    }

    /**
     * Reloading here rather than in onCreate means changes saved on the editing screens show up as
     * soon as the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NetWrokSelectSetting();
    }

    @OnClick({
            R.id.img_left,
            R.id.rl_email,
            R.id.rl_name,
            R.id.rl_country,
            R.id.rl_phone_number,
            R.id.bt_sign_out,
            R.id.rl_news_letter,
            R.id.rl_address,
            R.id.rl_pass,
            R.id.rl_delete,
            R.id.rl_postal_code})
    public void onClick(View v) {
        // Each case matches an ID listed in @OnClick; an ID left out of that list never reaches
        // this switch.
        switch (v.getId()) {
            case R.id.rl_delete:
                deleteAccountDialog.show();
                break;
            case R.id.rl_country:
                Intent intent2 = new Intent(this, SelectCountryActivity.class);
                intent2.putExtra("showSave", true);
                startActivity(intent2);
                break;
            case R.id.rl_phone_number:
                Intent intent = new Intent(PersonalInfoActivity.this, ChangePhoneActivity.class);
                intent.putExtra("settingAcMsg", LoginImplUtil.getInstance().getSettingWrapperMsg());
                startActivity(intent);
                break;
            case R.id.rl_news_letter:
                startActivity(new Intent(this, LetterSettingActivity.class));
                break;
            case R.id.rl_address:
                //地址topic
                startActivity(new Intent(PersonalInfoActivity.this, ChangeAddressActivity.class));
                break;
            case R.id.rl_email:
                startActivity(new Intent(this, ChangeEmailActivity.class));
                break;
            case R.id.rl_name:
                startActivity(new Intent(this, ChangeNameActivity.class));
                break;
            case R.id.rl_pass:
                startActivity(new Intent(this, ChangePassActivity.class));
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_sign_out:
                signOut();
                break;
            case R.id.rl_postal_code:
                Intent intent1 = new Intent(PersonalInfoActivity.this, ChangePostalCodesPage.class);
                // houseStr is null if the home-list request has not succeeded yet, and then the
                // extra is null too.
                intent1.putExtra("houseStr", houseStr);
                intent1.putExtra("settingAcMsg", LoginImplUtil.getInstance().getSettingWrapperMsg());
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            if (resultCode == RESULT_OK) {
                SelectCountryItemBean bean = (SelectCountryItemBean) data.getSerializableExtra("selectCountryData");
            }
        } else if (requestCode == REQUEST_CODE_SELECT_POSTAL) {
            if (resultCode == RESULT_OK) {
                String homeId = data.getStringExtra("homeId");
            }
        }
    }

    /**
     * Share Preferences clear data
     * loginOut
     */
    void signOut() {
        // Both callbacks run the same cleanup, so the device is signed out locally and sent to the
        // login screen whether or not the server call succeeds.
        progressDialog.show();
        LoginImplUtil.getInstance().signOut(new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String data, String type) {
                progressDialog.dismiss();
                SPUtil.logout();
                AccountData.setPass(getApplicationContext(), " ");
                LogoutHelper.INSTANCE.logoutInit();

                Intent intent = new Intent(PersonalInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                AppManager.getAppManager().finishAllActivity();
                finish();
            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                SPUtil.logout();
                AccountData.setPass(getApplicationContext(), " ");
                LogoutHelper.INSTANCE.logoutInit();

                Intent intent = new Intent(PersonalInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                AppManager.getAppManager().finishAllActivity();
                finish();
            }
        });
    }

    /**
     * Starts two independent requests back to back. The progress dialog shown here is dismissed
     * when the home-list request finishes, whether it succeeds or fails. The settings request has
     * only a success callback, which fills the views and caches the values.
     */
    private void NetWrokSelectSetting() {
        progressDialog.show();

        houseImpl.selectHomeList2020(new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String data, String type) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String data, String type) {
                progressDialog.dismiss();
                houseStr = data;
            }
        });
        LoginImplUtil.getInstance().selectSetting(new LoginImplUtil.SelectSettingCallback() {
            @Override
            public void gainSettingData(UserBean userWrapperBean) {
                tv_nick_name.setText(userWrapperBean.getFirstName());
                // First and last names are joined with no separator, so a first name "A" and a
                // last name "B" give "AB".
                String name = userWrapperBean.getFirstName() + userWrapperBean.getLastName();
                tv_name_full.setText(name);

                AccountData.setCountry(PersonalInfoActivity.this, userWrapperBean.getCountry());
                AccountData.setPostalCode(PersonalInfoActivity.this, userWrapperBean.getPostalCode());
                // The newsletter flag is stored as the string "1" when subscribed and "0"
                // otherwise.
                AccountData.setNewsLetter(PersonalInfoActivity.this, userWrapperBean.isNewsletterSubscription() ? "1" : "0");

                // The country is saved under the user ID followed by "_key_country_str", and only
                // when non-empty, so an empty server value never replaces a previously saved
                // country.
                if (!TextUtils.isEmpty(userWrapperBean.getCountry())) {
                    SPUtil.put(MyApplication.Companion.getContext(), AccountData.getUserId() + "_key_country_str", userWrapperBean.getCountry());
                }

                tv_country.setText(userWrapperBean.getCountry());
                // The phone number is shown only when it has at least two characters; otherwise
                // the view keeps its previous text.
                if (!TextUtils.isEmpty(userWrapperBean.getPhoneNumber())&&userWrapperBean.getPhoneNumber().length()>1) {
                    tv_phone_number.setText(userWrapperBean.getPhoneNumber());
                }

                // The email is stored first, and both email views are then filled from the stored
                // value, so they show the same text as AccountData.
                AccountData.setEmail(PersonalInfoActivity.this, userWrapperBean.getEmail());
                tvEmail1.setText(AccountData.getEmail(PersonalInfoActivity.this));
                tvEmail2.setText(AccountData.getEmail(PersonalInfoActivity.this));

                // tvPass shows whatever password AccountData currently holds.
                tvPass.setText(AccountData.getPass(PersonalInfoActivity.this));
            }
        });
    }

}
