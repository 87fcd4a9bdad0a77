/*
 * Collects a feedback message from the user and submits it, with device and app details, to a
 * cloud feedback service. On create it fills the OS and app version labels. It also builds two
 * selection dialogs that write the confirmed choice into the type and severity labels. Clicks open
 * those dialogs, close the page, or submit. Submitting reads every value back from the on-screen
 * views, so each label's text at that moment is what gets sent; the page closes only after the
 * service reports success.
 */
package com.sydelio.millheater.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACFeedback;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.EditTextWithScrollView;
import com.sydelio.millheater.view.SelectInfomationTypeDialog;
import com.sydelio.millheater.view.SelectTypeDialog;

/**
 * Description 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.mcu_version)
    TextView mcu_version;
    @BindView(R.id.wifihard)
    TextView wifihard;
    @BindView(R.id.dt_message)
    EditTextWithScrollView dt_message;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_information_type)
    TextView tv_information_type;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_app_version)
    TextView tv_app_version;

    /**
     * Both dialogs are built once in onCreate and reused on each click, so each label keeps the
     * last confirmed choice.
     */
    private SelectTypeDialog selectTypeDialog;
    private SelectInfomationTypeDialog selectInfomationTypeDialog;

    /**
     * Starts this page from any context; no extras are passed or read.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.settingspage_userfeedback_menu));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);

        String appVersion = cf();
        // The OS label is a localized prefix, a space and Build.VERSION.RELEASE; submit later
        // sends this text as the mobile version.
        tv_version.setText(getString(R.string.android) + " " + Build.VERSION.RELEASE);
        tv_app_version.setText(appVersion);

        selectTypeDialog = new SelectTypeDialog(this, new SelectTypeDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String type) {
                tv_type.setText(type);
            }
        });

        selectInfomationTypeDialog = new SelectInfomationTypeDialog(this, new SelectInfomationTypeDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String type) {
                tv_information_type.setText(type);
            }
        });

    }

    /**
     * Handles the four clickable views bound in the binding class; any other id is ignored.
     */
    @OnClick({R.id.img_left, R.id.rl_type, R.id.rl_information_type, R.id.bt_ok})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.rl_type:
                selectTypeDialog.show();
                break;
            case R.id.rl_information_type:
                selectInfomationTypeDialog.show();
                break;
            case R.id.bt_ok:
                submit();
                break;
        }
    }

    /**
     * Returns the installed package's versionName, or an empty string if the package manager
     * cannot find this package.
     */
    public String cf() {
        PackageManager manager = this.getPackageManager();
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 提交
     */
    public void submit() {
        // validate
        String message = dt_message.getText().toString().trim();
        // Trimming only decides whether the message counts as empty; a message of only spaces is
        // rejected, but the text sent later is the untrimmed original.
        if (message.equals("")) {
            ToastHelper.showTipError(R.string.userfeedback_please_enter);
            return;
        }

        //上传意见
        String email = AccountData.getEmail(this);
        // Each field is read from the label text as shown, so the type and severity are sent as
        // whatever those labels currently display.
        ACFeedback feedback = new ACFeedback();
        feedback.setSubDomain("milltype");
        feedback.addFeedback("ProductName", "milltype");
        feedback.addFeedback("Email", email);
        feedback.addFeedback("MobileVersion", tv_version.getText().toString());
        feedback.addFeedback("APPVersion", tv_app_version.getText().toString());
        feedback.addFeedback("MCUVerision", mcu_version.getText().toString());
        feedback.addFeedback("WiFiVerision", wifihard.getText().toString());
        feedback.addFeedback("ProblemType", tv_type.getText().toString());
        feedback.addFeedback("ProblemServerity", tv_information_type.getText().toString());
        feedback.addFeedback("Informations", dt_message.getText().toString());

        // On success the page closes; on failure an error tip is shown and the page stays open
        // with its input, so the user can submit again.
        AC.feedbackMgr().submitFeedback(feedback, new VoidCallback() {
            @Override
            public void success() {
                finish();
            }

            @Override
            public void error(ACException e) {
                ToastHelper.showTipError(R.string.mill_failed_tryagain);
            }
        });
    }


}
