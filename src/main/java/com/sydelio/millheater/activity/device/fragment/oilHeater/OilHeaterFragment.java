/*
 * Shows and controls an oil heater's power settings inside the shared device screen built by
 * BaseDeviceFragment. Tapping rl_power folds open or closes an inline power list, and choosing a
 * row updates the label and sends a power-level request. Depending on the sub-domain name, that
 * request goes either through the base class's gen-3 control call or as a raw "deviceControl"
 * cloud message. For devices that report as type 3, the ln_power1 row opens a power dialog; after
 * a successful set, it opens calibration settings. Device refreshes from the base class rewrite
 * both labels, and the online/offline hooks turn clicks on or off.
 */
package com.sydelio.millheater.activity.device.fragment.oilHeater;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.activity.device.fragment.panelHeater.CalibrationSettingActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.selectPowerDialog.PannelSelectPowerDialog;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.TextViewRightIcon;

import java.util.ArrayList;

/**
 * 油汀
 */
public class OilHeaterFragment extends BaseDeviceFragment {

    /**
     * Resolved once, when the class loads, from the application context, so these labels follow
     * the locale in effect at that moment.
     */
    static final String[] strPower = {
            MyApplication.Companion.getContext().getResources().getString(R.string.devicepage_oil_power_level_low),
            MyApplication.Companion.getContext().getResources().getString(R.string.devicepage_oil_power_level_medium),
            MyApplication.Companion.getContext().getResources().getString(R.string.devicepage_oil_power_level_high)};

    @BindView(R.id.rv_power)
    RecyclerView rv_power;
    @BindView(R.id.tv_select_power)
    TextView tvSelectPower;

    @BindView(R.id.rl_power)
    View rl_power;

    @BindView(R.id.ln_power1)
    View ln_power1;
    @BindView(R.id.tv_power)
    TextView tvPower;
    PannelSelectPowerDialog selectPowerDialog;

    /**
     * Stores the value in a static field before creating the fragment, so it is shared by every
     * instance and the most recent call wins.
     */
    public static OilHeaterFragment getInstance(int getIncomeType) {
        OilHeaterFragment.getIncomeType = getIncomeType;
        return new OilHeaterFragment();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The wattage row appears only for devices that DeviceManger classifies as type 3, because
        // selectPower sends requests only for that kind.
        if (DeviceManger.gainInstance().is3Device(subDomainId)) {
            ln_power1.setVisibility(View.VISIBLE);
        } else {
            ln_power1.setVisibility(View.GONE);
        }
        initPowerAdapter();

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @OnClick({R.id.rl_power, R.id.ln_power1})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.ln_power1:
                selectPower();
                break;
            case R.id.rl_power:
                // Both branches call setRVPowerVisible, which decides on its own whether to show
                // or hide the list from rv_power's current visibility, so each tap flips it.
                if (rv_power.getVisibility() == View.GONE) {
                    setRVPowerVisible(true);
                } else {
                    setRVPowerVisible(true);
                }
                break;
            default:
        }
    }

    OilPowerAdapter oilPowerAdapter;

    private void initPowerAdapter() {
        rv_power.setLayoutManager(new LinearLayoutManager(getContext()));
        // On a row pick, the list closes, the label shows the choice, and the row's index is sent
        // as the power level.
        oilPowerAdapter = new OilPowerAdapter(new ArrayList<>(), getContext(), new OilPowerAdapter.OnClickInterFac() {
            @Override
            public void confirm(String power, int indexOf) {
                setRVPowerVisible(false);
                tvSelectPower.setText(power);
                reqIndividually(deviceId, subDomainId, indexOf);
            }
        });
        rv_power.setAdapter(oilPowerAdapter);
    }


    /**
     * Sends one power-level change. Every path that reaches the request dismisses the progress
     * dialog and shows a toast on both success and failure.
     */
    public void reqIndividually(String id, String subDomain, int operationParam) {
        Device device = gainDeviceData();
        // Returns before the progress dialog appears, so a missing device never leaves a spinner
        // on screen.
        if (device == null) return;
        showProgressDialog();
        // Named G3 oil heaters and devices that isDevice2 matches use the base class's gen-3 call
        // with an "oil_heater_power_level" setting built from the index. All others use the cloud
        // message below.
        if (subDomain.equals("GL-Oil Heater G3 V2") || subDomain.equals("GL-Oil Heater G3") || isDevice2(subDomain)) {
            deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true,
                    BaseDevicePresent.getInstance().gainSettingStr("oil_heater_power_level",
                            BaseDevicePresent.getInstance().gainOilSetPower(operationParam)),
                    new DeviceImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String code, String message) {
                            dismissProgressDialog();
                            ToastHelper.showTipSuccess(R.string.mill_success);
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissProgressDialog();
                            ToastHelper.showTipError(code);
                        }
                    });
        } else {
            ACMsg msg = ACMsg.getACMsg("seanywell");
            msg.setName("deviceControl");
            msg.put("deviceId", id);
            msg.put("subDomain", subDomain);
            // Operation 3 is sent together with the raw index as powerLevel, unlike the gen-3
            // path, which converts the index first.
            msg.put("operation", 3);
            msg.put("powerLevel", operationParam);
            ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
                @Override
                public void loadFormNet(String result) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                }

                @Override
                public void loadFormNetFailure(String errorCode) {
                    dismissProgressDialog();
                    ToastHelper.showTipError(errorCode);
                }
            });
        }


    }


    /**
     * Also swaps the arrow icon: up while the list is open, down while it is closed.
     */
    private void setRVPowerVisible(boolean change) {
        if (rv_power.getVisibility() == View.GONE) {
            rv_power.setVisibility(View.VISIBLE);
            tvSelectPower.setCompoundDrawables(null, null, TextViewRightIcon.getArrowUpGray(getContext()), null);
        } else {
            rv_power.setVisibility(View.GONE);
            tvSelectPower.setCompoundDrawables(null, null, TextViewRightIcon.getArrowDownGray(getContext()), null);
        }
    }

    @Override
    public void setEnableByOnline(boolean enable) {
        rl_power.setClickable(enable);
        ln_power1.setClickable(enable);
    }

    /**
     * Also hides the inline list, so a list opened earlier cannot stay on screen for an offline
     * device.
     */
    @Override
    public void setEnableByOffline() {
        rl_power.setClickable(false);
        rv_power.setVisibility(View.GONE);
        ln_power1.setClickable(false);
    }

    @Override
    protected void selectDevice2020Success(Device device) {
        // Skips label updates while the fragment is hidden.
        if (isHidden()) return;
        tvSelectPower.setText(BaseDevicePresent.getInstance().gainOilPowerGear(device));
        tvPower.setText(BaseDevicePresent.getInstance().gainDevicePower(device));
    }

    /**
     * The dialog opens with the wattage currently shown in tvPower, and tvPower is overwritten on
     * every confirm, even when no request follows.
     */
    private void selectPower() {
        selectPowerDialog = new PannelSelectPowerDialog(this.getContext(), AppUtils.getTextTrim(tvPower)
                , false, new PannelSelectPowerDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String power) {
                tvPower.setText(power);
                if (isDevice3(subDomainId)) {
                    // The confirmed text must be a decimal integer, because Integer.parseInt
                    // throws on anything else.
                    reqPower(deviceId, 0, Integer.parseInt(power),
                            true, new SetPowerCallBack() {
                                @Override
                                public boolean isDevice3() {
                                    return true;
                                }
                                @Override
                                public void reqPowerSuccess() {
                                    // The dialog is built not to auto-close, so it is dismissed
                                    // here only after the power set succeeds, before calibration
                                    // settings open with grade 0 and the chosen power.
                                    selectPowerDialog.dismiss();
                                    Intent intent = new Intent(getActivity(), CalibrationSettingActivity.class);
                                    intent.putExtra("domainId", subDomainId);
                                    intent.putExtra("isFromSetting", true);
                                    intent.putExtra("deviceId", deviceId);
                                    intent.putExtra("grade", 0);
                                    intent.putExtra("power", power);
                                    startActivity(intent);
                                }
                            });
                }
            }

            @Override
            public void doCancel() {
            }
        }, false, subDomainId);
        selectPowerDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oil_heater;
    }


}
