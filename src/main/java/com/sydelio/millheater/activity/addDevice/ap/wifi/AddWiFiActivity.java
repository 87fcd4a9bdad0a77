/*
 * Lets the user type a WiFi network name and password by hand, then hands them on for device
 * setup. launch carries the device type and an optional panel type into the intent, onCreate reads
 * them back into fields, and doNext forwards both with the current name and password text. Text
 * watchers on the two fields call btnEnable, so the next button follows whether the name is blank.
 * The eye checkbox toggles password masking, and the security row opens a WiFiTypeDialog whose
 * choice is only displayed in tvSecurity.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.view.WiFiTypeDialog;

public class AddWiFiActivity extends NoBottomBaseActivity {

    @BindView(R.id.et_wifi_name)
    EditText etWifiName;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.img_see)
    CheckBox imgSee;

    WiFiTypeDialog wiFiTypeDialog;

    @BindView(R.id.tv_security)
    TextView tvSecurity;

    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * -1 stands for no panel type; it is also the default onCreate reads back when the intent
     * lacks the extra.
     */
    int panelType = -1;
    String deviceType = "";

    /**
     * Only the first varargs value is used, and with none no extra is written. For example,
     * launch(ctx, type) leaves panelType at -1 in the new screen, while launch(ctx, type, 3) gives
     * 3.
     */
    public static void launch(Context context, String deviceType, int... panelType) {
        Intent intent = new Intent(context, AddWiFiActivity.class);
        intent.putExtra("deviceType", deviceType);
        if (panelType.length > 0) {
            intent.putExtra("panelType", panelType[0]);
        }
        context.startActivity(intent);
    }

    private void doNext() {
        // Both fields are read at the moment of the click, so the password may be empty here; only
        // the name gates the button.
        EnterWiFiPassDialog.APConnectingActivity.launchAP(this, deviceType, AppUtils.getTextTrim(etWifiName), AppUtils.getTextTrim(etPass), panelType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_wifi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        // getStringExtra gives null when the extra is absent, which replaces the "" default.
        deviceType = getIntent().getStringExtra("deviceType");

        panelType = getIntent().getIntExtra("panelType", -1);


    }

    @OnClick({R.id.img_left, R.id.bt_next, R.id.img_see, R.id.rl_wifi_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_see:
                if (imgSee.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.bt_next:
                doNext();
                break;
            case R.id.rl_wifi_type:
                showWiFiType();
                break;
        }

    }

    private void showWiFiType() {
        wiFiTypeDialog = new WiFiTypeDialog(this, new WiFiTypeDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String type) {
                // The chosen type is only displayed; doNext does not read tvSecurity.
                tvSecurity.setText(type);
            }
        });
        wiFiTypeDialog.show();
    }

    @OnTextChanged(value = R.id.et_wifi_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etNameChanged() {
        btnEnable();
    }

    @OnTextChanged(value = R.id.et_pass, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etPassChanged() {
        btnEnable();
    }

    private void btnEnable() {
        // Only the name decides: any non-empty name enables the button, whatever the password
        // holds.
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etWifiName))){
            btNext.setEnabled(false);
        }else{
            btNext.setEnabled(true);

        }
    }

}
