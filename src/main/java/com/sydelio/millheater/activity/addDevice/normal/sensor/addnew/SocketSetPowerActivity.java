/*
 * Lets the user type a power value for a socket during device setup and submit it. onCreate binds
 * the views, fills the title bar, marks every step selected and calls judgeAble. judgeAble runs
 * again after each edit of the input through the text-changed hook, and enables the bottom button
 * and the unit label only when the trimmed input is non-empty. Pressing the button shows a
 * progress dialog and sends the input through PowerPresenter.reqPower. On success the success page
 * opens and the activity finishes; on failure the dialog closes and the message is shown.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.creatHouse.PowerPresenter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

public class SocketSetPowerActivity extends BaseActivity {

    @BindView(R.id.layout_common_title)
    View layout_common_title;


    @BindView(R.id.tv_common_back)
    TextView tv_common_back;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;

    @BindView(R.id.ln_step)
    LinearLayout ln_step;

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;

    /**
     * An EditText here, while the other screen binds the same id as a TextView; its text is what
     * gets submitted as the power value.
     */
    @BindView(R.id.wattage_show)
    EditText wattage_show;

    @BindView(R.id.bottom_btn)
    View bottom_btn;

    @BindView(R.id.wattage_show_unit)
    View wattage_show_unit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_socket_set_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        hideTop();
        hideBottom();

        ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);


        common_btn_text.setText(getString(R.string.frontpage_override_countdown_done));
        tv_common_title.setText(getString(R.string.device_step));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        // Every step indicator is marked selected.
        for (int i = 0; i < ln_step.getChildCount(); ++i) {
            ln_step.getChildAt(i).setSelected(true);
        }

        // Run once at start, so an empty field shows the hint and a disabled button before any
        // typing.
        judgeAble();


    }

    @OnClick({R.id.tv_common_back, R.id.bottom_btn, R.id.ln_wattage_choice, R.id.tv_common_cancel,R.id.image_left_arrow})
    void clickView(View view) {
        if (view.getId() == R.id.tv_common_back || view.getId() == R.id.image_left_arrow) {
            finish();
        } else if (view.getId() == R.id.ln_wattage_choice) {
            // The row tap only moves focus to the input field.
            wattage_show.requestFocus();
        } else if (view.getId() == R.id.tv_common_cancel) {
            // Cancel reports RESULT_OK to the caller.
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.bottom_btn) {
            // The dialog is dismissed in either callback before anything else happens there.
            progressDialog.show();
            // The field text is sent as it is, without the trimming judgeAble uses, so " 1200 "
            // goes out with its spaces; the zero arguments and the fixed strings are passed
            // unchanged.
            new PowerPresenter().reqPower("SocketPowerActivity_bt_edit_power", getIntent().getStringExtra("deviceId"), 0,
                    String.valueOf(wattage_show.getText()), 0,"GL-WIFI Socket G2", new DeviceImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String msg, String data) {
                            progressDialog.dismiss();
                            // The outer activity is named explicitly because this runs inside the
                            // anonymous callback.
                            DeviceManger.gainInstance().toSuccessPage(SocketSetPowerActivity.this);
                            finish();
                        }

                        @Override
                        public void onFailure(String msg, String code) {
                            // The error is logged and shown, and the activity stays open, so the
                            // user can edit the value and press again.
                            progressDialog.dismiss();
                            ILog.p("tipError " + msg);
                            ToastHelper.showTipError(msg);
                        }
                    });
        }
    }


    @OnTextChanged(value = R.id.wattage_show, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void wattageChanged() {
        judgeAble();
    }

    private void judgeAble() {
        // The check uses the trimmed text, so input of only spaces, such as "   ", counts as empty
        // and keeps the button disabled.
        if (TextUtils.isEmpty(AppUtils.getTextTrim(wattage_show))) {
            btnAble(false);
        } else {
            btnAble(true);
        }
    }


    private void btnAble(boolean enable) {
        // The hint is cleared while there is text and restored when the field is empty, and the
        // unit label shows only next to a value. An empty field shows the hint with no unit;
        // "1200" shows the unit with no hint.
        wattage_show.setHint(enable?"":getString(R.string.independentdevice_socket_setpowerlevel));
        bottom_btn.setEnabled(enable);
        bottom_btn.setBackground(getResources().getDrawable(enable ? R.drawable.shape_black_btn8 : R.drawable.shape_brown_btn8));
        common_btn_text.setTextColor(getResources().getColor(enable ? R.color.white : R.color.color_default_black));
        wattage_show_unit.setVisibility(enable ? View.VISIBLE : View.GONE);
    }


}
