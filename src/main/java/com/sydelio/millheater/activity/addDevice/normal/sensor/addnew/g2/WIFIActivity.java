/*
 * Collects the Wi-Fi network name and password for pairing a device and passes them to the next
 * connection screen. On creation the activity binds its views through ButterKnife and styles the
 * header and step indicator. It then takes the network name either from the launching intent or
 * from the current SSID, and offers a password saved for that name in a dialog. A click on the
 * main button routes on the subDomainId extra and the bind type: the heat pump value goes to the
 * access-point preparation page or the connecting page, while other paired devices go to the
 * binding page. Each next screen is started for result, so its RESULT_OK also closes this screen.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreenAirConnectingPage;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.Device2BindingActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationAp1Activity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;

import timber.log.Timber;

public class WIFIActivity extends NoBottomBaseActivity {

    @BindView(R.id.text_wifi_name)
    TextView text_wifi_name;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.img_see)
    CheckBox imgSee;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.common_btn_layout)
    View common_btn_layout;
    @BindView(R.id.tv_supported_wifi)
    TextView tv_supported_wifi;

    /**
     * Starts empty and is replaced in dialogTip; the value is sent on as the wifiName extra to
     * whichever next screen is opened.
     */
    String wifiName = "";

    /**
     * Saved password found for wifiName; it is copied into et_pass only when the user confirms the
     * reuse dialog.
     */
    private String pwdStr;

    private AddDevicePresenter addDevicePresenter;


    /**
     * Created on the first showUsePwdTip call and reused afterwards, so its callback is built
     * once.
     */
    private DialogPwdTip dialogPwdTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenWifi();
        Timber.e("GREE WIFI screen");
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        // Every view field below is read through this binding, so no view may be touched before
        // this call.
        ButterKnife.bind(this);
        tv_common_title.setText(getString(R.string.heatpump_preparation));
        addDevicePresenter = new AddDevicePresenter();
        hideTop();
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        // Marks the first two step indicators as selected, so ln_step needs at least two children.
        for (int i = 0; i < 2; i++) {
            ln_step.getChildAt(i).setSelected(true);
        }
        ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);

        common_btn_text.setText(getString(R.string.adddevice_wifiname_connect_button));


        // Button state is refreshed after each change to et_pass; this first call covers the
        // initial field.
        setBtnAble(!TextUtils.isEmpty(AppUtils.getTextTrim(et_pass)));
        // Runs after addDevicePresenter is created, because dialogTip uses it to look up a saved
        // password.
        dialogTip();
        tv_supported_wifi.setText(getString(R.string.ap_connection_supported_wifi));
    }

    /**
     * Returns null when the launching intent carries no wifiName extra.
     */
    private String gainIntentWifiName() {
        return getIntent().getStringExtra("wifiName");
    }

    //resolve the wifi name and offer a saved password for it
    private void dialogTip() {
        //G2 devices get the wifi name from the intent, others read the current SSID
        if (DeviceManger.isBindG2Device()){
            ILog.p("gainIntentWifiName ");
            wifiName = gainIntentWifiName();
        }
        else {
            ILog.p("get ssid ");
            wifiName = Pub.getSSID(getApplicationContext(),true);
        }

        // An empty or null name skips the lookup and leaves the label and the password field as
        // they are.
        if (!TextUtils.isEmpty(wifiName)) {
            text_wifi_name.setText(wifiName);
            pwdStr = addDevicePresenter.gainWifiPwd(wifiName);
            if (!TextUtils.isEmpty(pwdStr)) {
                showUsePwdTip();
            } else {
                et_pass.setText(pwdStr);
                setBtnAble(!TextUtils.isEmpty(AppUtils.getTextTrim(et_pass)));
            }
        }
    }

    //dialog asking whether to reuse the saved wifi password
    private void showUsePwdTip() {
        if (dialogPwdTip == null) {
            dialogPwdTip = new DialogPwdTip(this);
            dialogPwdTip.builder(new DialogPwdTip.Callback() {
                @Override
                public void clickSure() {
                    // Only the confirm path copies the saved password into the field and refreshes
                    // the button; cancel just records the choice.
                    SegmentHelper.INSTANCE.reuseWifiPassword(true);
                    et_pass.setText(pwdStr);
                    setBtnAble(!TextUtils.isEmpty(AppUtils.getTextTrim(et_pass)));
                }

                @Override
                public void clickCancel() {
                    SegmentHelper.INSTANCE.reuseWifiPassword(false);
                }
            });
        }
        // Skips showing the dialog once the activity is finishing, when its window is going away.
        if (!isFinishing()) {
            dialogPwdTip.show();
        }
    }

    /**
     * The subDomainId extra chooses the route taken in clickView.
     */
    private String gainSubdomainStr() {
        return getIntent().getStringExtra("subDomainId");
    }


    /**
     * Shared request code for every next screen started here, so one check in onActivityResult
     * handles all of them.
     */
    private final int REQUEST_CODE_FINISH = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a next screen reports RESULT_OK, this screen passes RESULT_OK back and closes,
        // unwinding the pairing flow; any other result keeps it open for another attempt.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void toGreeApConnect() {
        Intent intent = new Intent(this, PreparationAp1Activity.class);
        // The raw text is sent without trimming, so leading or trailing spaces in the password are
        // kept.
        intent.putExtra("wifiPass", et_pass.getText().toString());
        intent.putExtra("wifiName", wifiName);
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    @OnClick({R.id.common_btn_layout, R.id.tv_common_back, R.id.tv_common_cancel, R.id.img_see, R.id.image_left_arrow})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_common_back:
            case R.id.image_left_arrow:
                // Back and the arrow finish without setting a result, so the caller gets
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_common_cancel:
                // Cancel reports RESULT_OK, the same result that onActivityResult here treats as
                // the signal to close.
                setResult(Activity.RESULT_OK);
                finish();
                break;

            case R.id.img_see:
                // The checkbox switches the password between plain and masked display.
                if (imgSee.isChecked()) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.common_btn_layout:
                // The heat pump route is checked first; for it the bind type decides between the
                // access-point flow and the connecting page.
                if (gainSubdomainStr().equals("GL-Heat Pump")){
                    //GREE Ap connect
                    if (GreeInstallPresenter.Companion.getBindType().equals( GreeInstallPresenter.Companion.getType_ap())){
                        toGreeApConnect();
                        return;
                    }
                    Intent intent = new Intent(this, GreenAirConnectingPage.class);
                    // All extras of the launching intent are forwarded, and then wifiName and
                    // wifiPass are added on top.
                    intent.putExtras(this.getIntent().getExtras());
                    intent.putExtra("wifiName", wifiName);
                    intent.putExtra("wifiPass", et_pass.getText().toString());
                    startActivityForResult(intent, REQUEST_CODE_FINISH);
                }
                // G2 devices open the binding page
                else if (DeviceManger.isBindG2Device()){
                    ILog.p(" to ap binding");
                    Intent intent = new Intent(this, Device2BindingActivity.class);
                    intent.putExtras(this.getIntent().getExtras());
                    intent.putExtra("wifiName", wifiName);
                    intent.putExtra("wifiPass", et_pass.getText().toString());
                    startActivityForResult(intent, REQUEST_CODE_FINISH);
                }
                break;
        }
    }

    /**
     * Fires after each edit of et_pass and keeps the button state in step with the typed password.
     */
    @OnTextChanged(value = {R.id.et_pass}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passChanged() {
        setBtnAble(!TextUtils.isEmpty(AppUtils.getTextTrim(et_pass)));
    }


    private void setBtnAble(boolean b) {
        common_btn_layout.setEnabled(true);
        common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
        common_btn_text.setTextColor(getResources().getColor(R.color.white));
    }
}
