/*
 * Shows the date-and-time settings: a toggle for the 24-hour clock and a list of the user's own
 * and shared houses with their timezones. onCreate builds the list and calls queryData, which
 * loads the houses and the account setting. Tapping a house stores it in choiceHouseData and opens
 * SelectCountryActivity. The returned timezone is sent to the server, local statistic data is
 * cleared, and a caution dialog is shown whose dismissal reloads everything. Flipping the toggle
 * sends the new hour format to the server and flips the toggle back if that fails.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ShareHouse;
import com.sydelio.millheater.activity.statistic.StaticBasePresenter;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.UserBean;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.data.selectcountry.TimeZoneItemBean;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.StatisticsBetaDialog;

import java.util.ArrayList;
import java.util.List;

public class TimeActivity extends BaseActivity {
    @BindView(R.id.ck_btn_time)
    ToggleButton ckBtnTime;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    private HouseTimeAdapter houseTimeAdapter;
    /**
     * This is the same list object handed to the adapter in onCreate; selectHomeList2020Success
     * refills it in place rather than replacing it.
     */
    List<ChangeHouseDataNew> houseList = new ArrayList<>();
    private HouseImpl houseImpl;
    public static void launch(Context context) {
        Intent intent = new Intent(context, TimeActivity.class);
        context.startActivity(intent);
    }

    /**
     * House tapped most recently; settingDataBefore reads its id when the timezone result comes
     * back, so it must be set before SelectCountryActivity returns.
     */
    private ChangeHouseDataNew choiceHouseData;

    /**
     * Request code that onActivityResult matches to recognise a returning timezone choice.
     */
    private final int REQUEST_CODE_SELECT_COUNTRY = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText(getString(R.string.settingspage_settings_dateandtimee_menu));
        img_left.setImageDrawable(ContextCompat.getDrawable(TimeActivity.this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);

        houseImpl = new HouseImpl();

        rvTime.setLayoutManager(new LinearLayoutManager(this));
        houseTimeAdapter = new HouseTimeAdapter(houseList, this);
        rvTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<ChangeHouseDataNew>() {
            @Override
            public void onItemClick(View view, int position, ChangeHouseDataNew data, int type) {
                choiceHouseData = data;
                Intent intent = new Intent(TimeActivity.this, SelectCountryActivity.class);
                // The flag is passed under "key_need_time_zone"; onActivityResult expects a
                // TimeZoneItemBean back under "selectTimeZoneData".
                intent.putExtra("key_need_time_zone", true);
                startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY);
            }
        });
        queryData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, leaving the house's timezone unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_COUNTRY:
                    TimeZoneItemBean selectTimeZoneData = (TimeZoneItemBean) data.getSerializableExtra("selectTimeZoneData");
                    settingDataBefore(selectTimeZoneData);
                    break;
                default:
                    break;
            }
        }
    }


    private void settingDataBefore(TimeZoneItemBean selectTimeZoneData) {
        // Statistics are cleared and the caution dialog shown only after a successful update; on
        // failure settingData shows just an error toast.
        settingData(choiceHouseData.getId(), selectTimeZoneData, new SettingDataCallBack() {
            @Override
            public void settingSuccess(TimeZoneItemBean timeZoneItemBean) {
                // 刷新历史数据
                checkStaticData();
                showIknow();
            }
        });
    }

    private void checkStaticData() {
        StaticBasePresenter staticBasePresenter = new StaticBasePresenter();
        // Runs after each successful timezone change, before the caution dialog, through a fresh
        // StaticBasePresenter.
        staticBasePresenter.clearAllStatisticData();
    }

    public interface SettingDataCallBack {
        void settingSuccess(TimeZoneItemBean timeZoneItemBean);
    }

    private void settingData(String id, TimeZoneItemBean selectTimeZoneData, SettingDataCallBack settingDataCallBack) {
        // Both outcomes dismiss the progress dialog before anything else runs, so the caution
        // dialog never appears over it.
        progressDialog.show();
        // Only the region of the chosen TimeZoneItemBean is sent, together with the house id.
        houseImpl.updateHouseTimeZone(String.valueOf(id), selectTimeZoneData.getRegion(), new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String error) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
            }

            @Override
            public void onSuccess(String response, String extra) {
                progressDialog.dismiss();
                settingDataCallBack.settingSuccess(selectTimeZoneData);
            }
        });
    }

    private void showIknow() {
        // The confirm callback is empty; the follow-up work happens in the dismiss listener below,
        // which runs however the dialog closes.
        final StatisticsBetaDialog statisticsBetaDialog = new StatisticsBetaDialog(TimeActivity.this,getString(R.string.settingspage_timezone_caution_title),getString(R.string.settingspage_timezone_caution_text),getString(R.string.sensor_I_understand), new StatisticsBetaDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }
        });
        statisticsBetaDialog.show();
        statisticsBetaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reloading after dismissal makes the list show the timezones as the server now
                // returns them.
                TimeActivity.this.queryData();
            }
        });
    }


    /**
     * Starts two independent requests, one for houses and one for the account setting, whose
     * callbacks may finish in either order; each updates a different view.
     */
    private void queryData() {
        selectHomeList2020();
        LoginImplUtil.getInstance().selectSetting(new LoginImplUtil.SelectSettingCallback() {
            @Override
            public void gainSettingData(UserBean userBean) {
                // Programmatic setChecked does not trigger the click handler, so restoring the
                // toggle here sends no reqChangeSetting; hour system 1 means checked.
                ckBtnTime.setChecked(AccountData.getHourSystem(MyApplication.Companion.getContext()) == 1);
            }
        });
    }

    @OnClick({R.id.ck_btn_time,R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.ck_btn_time:
                reqChangeSetting();
                break;
        }
    }

    public void selectHomeList2020() {
        houseImpl.selectHomeList2020(new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String error) {
                ToastHelper.showTipError(code);
            }

            @Override
            public void onSuccess(String response, String extra) {
                selectHomeList2020Success(response);
            }
        });
    }

    public void selectHomeList2020Success(String response) {
        // Own houses go first, then shared ones, each tagged by setIsShareHouse; for example two
        // own houses and one shared house give three rows flagged false, false, true.
        houseList.clear();
        HousesBean housesBean = JsonUtils.fromJsonToO(response, HousesBean.class);
        if (housesBean.getOwnHouses() != null) {
            for (int i = 0; i < housesBean.getOwnHouses().size(); i++) {
                ChangeHouseDataNew houseData = housesBean.getOwnHouses().get(i);
                houseData.setIsShareHouse(false);
                houseList.add(houseData);
            }
        }
        if (housesBean.getSharedHouses() != null) {
            for (int i = 0; i < housesBean.getSharedHouses().size(); i++) {
                ShareHouse shareHouseData = housesBean.getSharedHouses().get(i);
                shareHouseData.getHouse().setIsShareHouse(true);
                // A shared entry wraps its house, so the inner house object is what the list and
                // adapter show.
                houseList.add(shareHouseData.getHouse());
            }
        }
        houseTimeAdapter.notifyDataSetChanged();

    }

    void reqChangeSetting() {
        // Without a cached settings object there is nothing to update, so the tap only flips the
        // toggle on screen.
        if (LoginImplUtil.getInstance().getSettingWrapper() == null) {
            return;
        }
        UserBean userBean = LoginImplUtil.getInstance().getSettingWrapper();
        // isChecked already holds the new value because the toggle flips before onClick runs; the
        // cache is updated before the request is sent.
        userBean.setTwentyFourHours(ckBtnTime.isChecked());
        LoginImplUtil.getInstance().setSettingWrapper(userBean);
        LoginImplUtil.getInstance().updateSetting(userBean, new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String error) {
                // The toggle is flipped back and the cached setting reset to match, so view and
                // cache both return to the state before the tap.
                ckBtnTime.setChecked(!ckBtnTime.isChecked());
                userBean.setTwentyFourHours(ckBtnTime.isChecked());
                LoginImplUtil.getInstance().setSettingWrapper(userBean);
                ToastHelper.showTipError(code);
            }

            @Override
            public void onSuccess(String response) {
                // The local hour system is stored only after the server accepts the change: 1 when
                // the toggle is checked, 0 otherwise, the same encoding that queryData reads.
                AccountData.setHourSystem(TimeActivity.this, ckBtnTime.isChecked() ? 1 : 0);
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });
    }
}
