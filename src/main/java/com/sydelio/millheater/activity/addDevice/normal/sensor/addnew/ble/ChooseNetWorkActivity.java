/*
 * Lets the user pick a scanned Wi-Fi network during BLE device setup and collects its password.
 * The scan list arrives in the intent with blank names removed, and row taps come back through
 * ChooseWifiAdapter.Callback. If AddDevicePresenter has a stored password for that network,
 * DialogPwdTip asks whether to reuse it; either way DialogEnterPwd takes the final password.
 * Confirming opens FirmUpdateActivity when AddDeviceHelper reports a needed update, otherwise
 * TransBleInfoActivity, both for result. That result either ends this screen with RESULT_OK or
 * reopens the transfer screen with choiceUpdate taken from the returned action.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.DialogPwdTip;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;

import java.util.List;

public class ChooseNetWorkActivity extends NoBottomBaseActivity implements ChooseWifiAdapter.Callback {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;


    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;


    @BindView(R.id.layout_common_title)
    View layout_common_title;


    @BindView(R.id.wifi_recycle)
    RecyclerView wifi_recycle;

    ChooseWifiAdapter chooseWifiAdapter;
    @BindView(R.id.ln_step)
    LinearLayout ln_step;

    private DialogEnterPwd enterPwdDialog;
    private DialogPwdTip dialogPwdTip;

    private String chooseWifiName;

    private String chooseWifiPwd;
    /**
     * Read from the is_matter_connection extra and forwarded unchanged to both follow-up screens.
     */
    Boolean isMatter = false;

    /**
     * Password AddDevicePresenter returns for the tapped network. It is copied into chooseWifiPwd
     * only when the user accepts reuse.
     */
    private String pwdStr;

    /**
     * One request code is shared by the firmware-update and transfer screens, so onActivityResult
     * tells their results apart only through the action extra.
     */
    private final int REQUEST_CODE_FINISH = 1000;

    private AddDevicePresenter addDevicePresenter;

    /**
     * Passed to TransBleInfoActivity. It becomes true only when the update screen returns an
     * action other than cancelUpdate.
     */
    private boolean choiceUpdate = false;

    private AppUtils appUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isMatter = getIntent().getBooleanExtra("is_matter_connection", false);
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addDevicePresenter = new AddDevicePresenter();
        hideTop();
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.choose_network));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Pushes the custom title bar below the status bar by status bar height plus 9dp. For
        // example, with a 72px status bar and 9dp converting to 27px, the top margin is 99px.
        params.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9.0F);
        appUtils = new AppUtils();
        List<String> list = gainWifiList();
        chooseWifiAdapter = new ChooseWifiAdapter(list, getApplicationContext());
        chooseWifiAdapter.setCallback(this);
        appUtils.setRecycler(chooseWifiAdapter, wifi_recycle, RecyclerView.VERTICAL, -1, -1);
        // The first two step indicators are marked selected to show how far the setup has
        // progressed.
        ln_step.getChildAt(0).setSelected(true);
        ln_step.getChildAt(1).setSelected(true);
        SegmentHelper.INSTANCE.analyticsScreenSelectWifi(list, list.size());
    }

    /**
     * Blank names are removed from the intent's list in place. i is stepped back after each
     * removal so the element that shifts into slot i is also checked. For example, ["", "", "A"]
     * becomes ["A"]; without the step back the second blank would be skipped and kept.
     */
    private List<String> gainWifiList() {
        List<String> list = getIntent().getStringArrayListExtra("key_scan_wifi_list");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isEmpty()) {
                list.remove(i);
                i--;
            }
        }
        return list;
    }

    @OnClick({R.id.tv_common_cancel, R.id.tv_common_back})
    public void clickView(View view) {
        // Back only closes this screen. Cancel first sets RESULT_OK, the same code this screen
        // returns when the later steps complete.
        switch (view.getId()) {
            case R.id.tv_common_back:
                finish();
                break;
            case R.id.tv_common_cancel:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    @Override
    public void ChoiceWifi(String wifi) {
        chooseWifiName = wifi;
        chooseWifiPwd = "";
        pwdStr = addDevicePresenter.gainWifiPwd(wifi);
        if (!TextUtils.isEmpty(pwdStr)) {
            showUsePwdTip();
        } else {
            jumpToInputWifiPage();
        }

    }

    private void jumpToInputWifiPage() {
        SegmentHelper.INSTANCE.analyticsScreenWifiPassword();

        // The dialog object is reused, but builder runs on every visit, creating a new Dialog with
        // this callback.
        if (enterPwdDialog == null) {
            enterPwdDialog = new DialogEnterPwd(this);
        }

        enterPwdDialog.builder(new DialogEnterPwd.Callback() {
            @Override
            public void clickSure(String name) {
                chooseWifiPwd = name;
                // With a pending firmware update, the credentials go to FirmUpdateActivity
                // together with the update URL; otherwise they go straight to the transfer screen.
                if (AddDeviceHelper.gainInstance().needUpdate()) {
                    addDevicePresenter.whenToUpdatePage();
                    Intent intent = new Intent(ChooseNetWorkActivity.this, FirmUpdateActivity.class);
                    intent.putExtra("wifiName", chooseWifiName);
                    intent.putExtra("wifiPass", chooseWifiPwd);
                    intent.putExtra("otaUrl", AddDeviceHelper.gainInstance().getUpdateUrl());
                    intent.putExtra("fromBle", true);
                    intent.putExtra("is_matter_connection", isMatter);
                    startActivityForResult(intent, REQUEST_CODE_FINISH);
                } else {
                    toTransBleInfoPage();
                }

            }

            @Override
            public String gainWifiName() {
                return chooseWifiName;
            }

            @Override
            public boolean isShowErrorTip() {
                // Always false here, so the dialog opens with the normal prompt and never the
                // error tip.
                return false;
            }


        });

        // Skipped while the activity is finishing so no dialog is shown over a closing screen.
        if(!isFinishing()) {
            enterPwdDialog.show();
        }
        // Prefilled after show, and only when the user accepted the stored password in
        // DialogPwdTip; otherwise chooseWifiPwd is still empty from ChoiceWifi.
        if (!TextUtils.isEmpty(chooseWifiPwd)) {
            enterPwdDialog.setInfo(chooseWifiName, chooseWifiPwd);
        }
    }

    private void toTransBleInfoPage() {
        // Carries over all extras this screen received, then adds the network name and password
        // under two key names each, plus the update choice and Matter flag.
        Intent intent = new Intent(this, TransBleInfoActivity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("wifi", chooseWifiName);
        intent.putExtra("wifiName", chooseWifiName);
        intent.putExtra("wifiPass", chooseWifiPwd);
        intent.putExtra("wifiPwd", chooseWifiPwd);
        intent.putExtra("choiceUpdate", choiceUpdate);
        intent.putExtra("is_matter_connection", isMatter);
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the user here to pick again. No action
        // extra means the flow finished and the result is passed up. cancelUpdate means transfer
        // without updating, and any other action means transfer with choiceUpdate true.
        if (REQUEST_CODE_FINISH == requestCode && resultCode == RESULT_OK) {
            if (data == null || !data.hasExtra("action")) {
                setResult(RESULT_OK, data);
                finish();
            } else if (data != null && data.getStringExtra("action").equals("cancelUpdate")) {
                choiceUpdate = false;
                toTransBleInfoPage();
            } else {
                choiceUpdate = true;
                toTransBleInfoPage();
            }
        }
    }


    private void showUsePwdTip() {

        // Built only once, and its callbacks read the current pwdStr field, so a later tap on
        // another network reuses that network's stored password. Accepting copies it into
        // chooseWifiPwd for prefilling; declining leaves the password empty.
        if (dialogPwdTip == null) {
            dialogPwdTip = new DialogPwdTip(this);
            dialogPwdTip.builder(new DialogPwdTip.Callback() {
                @Override
                public void clickSure() {
                    SegmentHelper.INSTANCE.reuseWifiPassword(true);
                    chooseWifiPwd = pwdStr;
                    jumpToInputWifiPage();
                }

                @Override
                public void clickCancel() {
                    SegmentHelper.INSTANCE.reuseWifiPassword(false);
                    jumpToInputWifiPage();
                }

            });

        }

        if(!isFinishing()) {
            dialogPwdTip.show();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_choose_network;
    }

}
