/*
 * Lets the user edit both address lines and save them. The save button is enabled only while both
 * trimmed fields are non-empty. Saving hands the two trimmed values to
 * RegUserInfoPresenter.reqUserInfoSetting2021 through an OtherCallBack parameter map. The screen
 * closes whether that request reports success or error.
 */
package com.sydelio.millheater.activity.settings.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.register.RegUserInfoPresenter;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.StringUtils;

import java.util.HashMap;

public class ChangeAddressActivity extends BaseAccountActivity {

    @BindView(R.id.et_address1)
    EditText et_address1;
    @BindView(R.id.et_address2)
    EditText et_address2;

    @BindView(R.id.bt_save)
    Button bt_save;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.registration_address));
    }


    /**
     * Runs on every text change in either field, because the binding attaches a watcher to both.
     * For example, "Main St" with a blank or whitespace-only second line keeps save disabled.
     */
    void onTextChanged() {
        if (StringUtils.isEmpty(AppUtils.getTextTrim(et_address1))
                || StringUtils.isEmpty(AppUtils.getTextTrim(et_address2))) {

            bt_save.setEnabled(false);
        } else {
            bt_save.setEnabled(true);
        }
    }


    @OnClick({R.id.img_left, R.id.bt_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_save:
                // Success and error both finish the activity.
                new RegUserInfoPresenter(new RegUserInfoPresenter.Callback() {
                    @Override
                    public void infoSettingSuccess(int unitScale) {
                        finish();
                    }

                    @Override
                    public void infoSettingError() {
                        finish();
                    }


                }).reqUserInfoSetting2021(99, null, new RegUserInfoPresenter.OtherCallBack() {

                    @Override
                    public HashMap<String, Object> getParams() {
                        // The map carries just the two address lines, read from the fields at the
                        // moment the presenter asks for them.
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("address1", AppUtils.getTextTrim(et_address1));
                        param.put("address2", AppUtils.getTextTrim(et_address2));
                        return param;
                    }
                });
                break;
        }
    }
}
