/*
 * Lets the user edit the account's first and last name. A text watcher on et_name calls
 * etPinChanged, which enables bt_save only while the trimmed first name is non-empty. Tapping save
 * copies both trimmed names into the shared UserBean held by LoginImplUtil and sends it with
 * updateSetting. On success it shows a toast and closes the screen.
 */
package com.sydelio.millheater.activity.settings.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class ChangeNameActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_last_name)
    EditText lastName;
    @BindView(R.id.bt_save)
    Button bt_save;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the base layout's header: it sets the title text, shows the left arrow as a back
        // button and hides the right icon.
        tv_title.setText(getString(R.string.personal_information_change_name));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
    }

    @OnClick({R.id.img_left, R.id.bt_save})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_save:
                save();
                break;
        }
    }

    /**
     * The text is trimmed before the check, so whitespace-only input such as "   " counts as empty
     * and keeps the button disabled.
     */
    private void judgeAble() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etName))) {
            bt_save.setEnabled(false);
        } else {
            bt_save.setEnabled(true);
        }
    }

    /**
     * Called by the binding class after each edit of et_name.
     */
    public void etPinChanged() {
        judgeAble();
    }

    private void save() {
        // Repeats the emptiness check because the click handler calls save without looking at the
        // button state.
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etName)))
            return;
        // Nothing happens when no UserBean is loaded; the last name is sent as typed, even when
        // blank.
        if (LoginImplUtil.getInstance().getSettingWrapper() != null) {
            UserBean settingWrapper = LoginImplUtil.getInstance().getSettingWrapper();
            settingWrapper.setFirstName(AppUtils.getTextTrim(etName));
            settingWrapper.setLastName(AppUtils.getTextTrim(lastName));
            LoginImplUtil.getInstance().setSettingWrapper(settingWrapper);
            // The bean is stored back before the request, so it holds the new names whether or not
            // the server accepts them.
            LoginImplUtil.getInstance().updateSetting(settingWrapper, new LoginImpl.CommonCallback() {
                @Override
                public void onFailure(String errCode, String errMsg) {
                    // Only the error code is shown; errMsg is unused and the screen stays open for
                    // another attempt.
                    ToastHelper.showTipError(errCode);
                }

                @Override
                public void onSuccess(String msg) {
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();
                }
            });
        }
    }

}
