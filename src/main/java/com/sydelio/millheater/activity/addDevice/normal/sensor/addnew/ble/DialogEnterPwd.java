/*
 * Bottom-anchored, screen-width password dialog for a chosen Wi-Fi network. builder must run
 * before show or setInfo: it creates the Dialog, inflates and binds the layout, sizes it and sets
 * the prompt from the Callback. The connect button passes the typed text to Callback.clickSure and
 * closes the dialog. The close button only dismisses, and the eye checkbox toggles between plain
 * and masked text.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class DialogEnterPwd {

    @BindView(R.id.enter_et_pass)
    EditText enter_et_pass;

    @BindView(R.id.enter_pwd_connect)
    TextView enter_pwd_connect;

    @BindView(R.id.img_see)
    CheckBox imgSee;

    @BindView(R.id.tv_normal_input_tip)
    TextView tv_normal_input_tip;

    @BindView(R.id.tv_error_input_tip)
    View tv_error_input_tip;

    private Dialog dialog;
    private Display display;
    private Activity context;
    private Callback callback;

    public DialogEnterPwd(Activity context) {
        this.context = context;
    }

    public void show() {
        // Does nothing before builder has created the dialog, or while it is already showing, so
        // repeated calls cannot stack it.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public DialogEnterPwd builder(Callback callback) {
        this.callback = callback;
        // Each call replaces the Dialog and rebinds the fields to a newly inflated view, so text
        // typed into an earlier instance is not carried over.
        dialog = new Dialog(context, R.style.AlertDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_enter_pwd, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        int screenWidth;
        // From API 30 the width comes from the current window metrics; older versions fall back to
        // the Display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenWidth = dialog.getWindow().getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            screenWidth = display.getWidth();
        }

        // The inflated view spans the full screen width and wraps its content in height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        showUi(callback.isShowErrorTip());
        return this;
    }

    public void showUi(boolean isError) {
        // The prompt is the localized enter-password text followed by the network name in quotes.
        // isError swaps it for the separate error tip, so exactly one of the two is visible.
        tv_normal_input_tip.setText(tv_normal_input_tip.getContext().getString(R.string.heatpump_enter_password_text) + "\"" + callback.gainWifiName() + "\"");
        tv_normal_input_tip.setVisibility(isError ? View.GONE : View.VISIBLE);
        tv_error_input_tip.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.enter_pwd_connect, R.id.enter_wifi_close, R.id.img_see})
    void clickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.enter_pwd_connect) {
            // Hands over whatever the field holds, including an empty string, before closing the
            // dialog.
            callback.clickSure(String.valueOf(enter_et_pass.getText()));
            dialog.dismiss();
        } else if (id == R.id.enter_wifi_close) {

            dialog.dismiss();
        } else if (view.getId() == R.id.img_see) {
            // Checked shows the password as typed; unchecked masks it again.
            if (imgSee.isChecked()) {
                // 显示为普通文本
                enter_et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 显示为密码
                enter_et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    public void setInfo(String wifi, String pwd) {
        // Only the password is written, into the field bound by the latest builder call.
        enter_et_pass.setText(pwd);

    }

    public interface Callback {
        void clickSure(String data);

        String gainWifiName();

        boolean isShowErrorTip();
    }
}
