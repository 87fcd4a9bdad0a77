/*
 * Lets the user pick between the C and F temperature units and saves the pick. On create, the
 * stored unit type (0 for C, otherwise F) is mapped to the row code used by changeTempratue (1 for
 * C, 2 for F). changeTempratue checks one box, colors its label with text_green and the other with
 * text_gray. Tapping the unchecked row first updates that display. setTemprature then stores the
 * new type locally and, when a settings object is cached, sends it to the server while a progress
 * dialog shows.
 */
package com.sydelio.millheater.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ToastHelper;

/**
 * Description 切换温度页面
 */
public class TemperatureActivity extends BaseActivity {
    @BindView(R.id.tv_C)
    TextView tvC;
    @BindView(R.id.ck_C)
    CheckBox ckC;
    @BindView(R.id.rl_C)
    RelativeLayout rlC;
    @BindView(R.id.tv_F)
    TextView tvF;
    @BindView(R.id.ck_F)
    CheckBox ckF;
    @BindView(R.id.rl_F)
    RelativeLayout rlF;
    @BindView(R.id.tv_title1)
    TextView tv_title1;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TemperatureActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_temperature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.registration_temperature_type));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        int type = AccountData.getTempType(this);
        // For example, stored type 0 gives row code 1 and checks C; any other stored value checks
        // F.
        changeTempratue(type == 0 ? 1 : 2);
        tv_title1.setTypeface(FontUtils.fontB());
        LoginImplUtil.getInstance().selectSetting(new LoginImplUtil.SelectSettingCallback() {
            @Override
            public void gainSettingData(UserBean userBean) {

            }
        });
    }

    @OnClick({R.id.rl_C, R.id.rl_F, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_C:
                // Tapping the row that is already checked returns early, so no save or server
                // update runs.
                if (ckC.isChecked()) {
                    return;
                }
                changeTempratue(1);
                setTemprature(0);
                break;
            case R.id.rl_F:
                if (ckF.isChecked()) {
                    return;
                }
                changeTempratue(2);
                setTemprature(1);
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Any code other than 1 selects the F row, so the two boxes are always set to opposite states.
     */
    private void changeTempratue(int type1) {
        if (type1 == 1) {
            tvC.setTextColor(ContextCompat.getColor(this, R.color.text_green));
            tvF.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            ckC.setChecked(true);
            ckF.setChecked(false);
        } else {
            ckC.setChecked(false);
            ckF.setChecked(true);
            tvC.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            tvF.setTextColor(ContextCompat.getColor(this, R.color.text_green));
        }
    }

    /**
     * The local type is saved first and stays saved whatever the server answers; without a cached
     * settings object only the local value changes. The progress dialog is dismissed on every
     * path.
     */
    private void setTemprature(int type) {
        progressDialog.show();
        AccountData.setTempType(this, type);
        if (LoginImplUtil.getInstance().getSettingWrapper() != null) {
            UserBean userBean = LoginImplUtil.getInstance().getSettingWrapper();
            // Type 0 sends unit "C" and any other type sends "F"; the cached object is replaced
            // before the request goes out.
            userBean.setTemperatureUnit((type == 0 ? "C" : "F"));
            LoginImplUtil.getInstance().setSettingWrapper(userBean);
            LoginImplUtil.getInstance().updateSetting(userBean, new LoginImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    progressDialog.dismiss();
                    // The failure code itself is passed to the error tip.
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String data) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                }
            });
        } else {
            progressDialog.dismiss();
        }
    }
}
