/*
 * Lets the user pick a Wi-Fi network from SSIDs passed in the launching Intent, choose a
 * connection mode and enter a password, then starts the connecting screen. launch packs the SSIDs,
 * device type, panel type, updateUrl and old-sensor flag into extras, and onCreate reads them
 * back. The adapter reports the picked SSID through onChange, which enables the next button.
 * doNext opens a password dialog, and its confirm callback stores the password and URL in
 * AddDeviceHelper and launches BleConnectingActivity with the current connectType. A
 * password-error flag in AddDeviceHelper makes onResume reopen the dialog; the flag is cleared on
 * a next click and in onDestroy.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.ap.wifi.EnterWiFiPassDialog;
import com.sydelio.millheater.activity.addDevice.normal.sensor.connecting.BleConnectingActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.view.OptionView;

import java.util.ArrayList;
import java.util.List;

public class SelectWifiActivity extends NoBottomBaseActivity implements WifiListAdapter.ListenerCheckWifi {

    @BindView(R.id.rv_wifi)
    RecyclerView rvWifi;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ll_choice_connect_type)
    View ll_choice_connect_type;
    @BindView(R.id.connect_type_option)
    OptionView connect_type_option;
    @BindView(R.id.llConnectType)
    View llConnectType;
    @BindView(R.id.rl_sta_cloud)
    View rl_sta_cloud;
    @BindView(R.id.checkbox_sta_cloud)
    CheckBox checkbox_sta_cloud;
    @BindView(R.id.rl_sta_all)
    View rl_sta_all;
    @BindView(R.id.checkbox_sta_all)
    CheckBox checkbox_sta_all;
    @BindView(R.id.rl_sta_api)
    View rl_sta_api;
    @BindView(R.id.checkbox_sta_api)
    CheckBox checkbox_sta_api;
    @BindView(R.id.rl_ap_api)
    View rl_ap_api;
    @BindView(R.id.checkbox_ap_api)
    CheckBox checkbox_ap_api;
    @BindView(R.id.read_doc)
    View read_doc;

    /**
     * The adapter shares wifiList and btNext with this activity and calls back through onChange
     * when a network is picked.
     */
    WifiListAdapter wifiListAdapter;
    /**
     * Filled once in onCreate. If it stays empty, doNext does nothing.
     */
    List<WiFiBeanForList> wifiList = new ArrayList<>();
    /**
     * Picked SSID. It stays null until the adapter calls onChange, and while it is null the next
     * button stays disabled.
     */
    String wifiName;
    /**
     * Kept so doNext can refuse to open a second dialog while one is showing, and so doDialogOK
     * can dismiss it.
     */
    EnterWiFiPassDialog dialog;
    private String _updateUrl;
    public String deviceType="";
    /**
     * Mode string handed to the connecting screen. setConnTypeCheckData sets it in onCreate, and
     * each option click replaces it.
     */
    private String connectType = "";


    /**
     * Each argument travels as an Intent extra under the key read back later. isOldSensor is read
     * only when the password is confirmed.
     */
    public static void launch(Context context, ArrayList<String> wifiList, String deviceType, int panelType, String updateUrl, boolean isOldSensor) {
        Intent intent = new Intent(context, SelectWifiActivity.class);
        intent.putExtra("updateUrl", updateUrl);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("isOldSensor", isOldSensor);
        intent.putStringArrayListExtra("wifiList", wifiList);
        intent.putExtra("panelType", panelType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ap_add_device_step4;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        img_left.setVisibility(View.VISIBLE);
        _updateUrl = getIntent().getStringExtra("updateUrl");
        deviceType = getIntent().getStringExtra("deviceType");
        // This is -1 when the extra is absent, and it is passed to the adapter unchanged.
        int panelType = getIntent().getIntExtra("panelType", -1);
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("wifiList");
        // A missing extra leaves wifiList empty. For ["A","B"], two unticked beans are added in
        // the same order.
        if (stringArrayListExtra != null) {
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                wifiList.add(new WiFiBeanForList(stringArrayListExtra.get(i)));
            }
        }
        rvWifi.setLayoutManager(new LinearLayoutManager(this));
        rvWifi.setFocusable(false);
        // The adapter receives btNext and this activity as its listener, so a pick flows back
        // through onChange.
        wifiListAdapter = new WifiListAdapter(wifiList, btNext, this, this, deviceType,panelType);
        rvWifi.setAdapter(wifiListAdapter);

        // Sets the default mode before the option panel is considered, so the default still holds
        // when the panel is hidden.
        setConnTypeCheckData();
        // The mode chooser is shown only when DeviceManger reports isBindG3Device. Otherwise
        // connectType keeps its default.
        if (DeviceManger.gainInstance().isBindG3Device()) {
            ll_choice_connect_type.setVisibility(View.VISIBLE);
            connect_type_option.setCallback(new OptionView.Callback() {
                @Override
                public void optionChange(boolean isOpen) {
                    llConnectType.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                }
            });
            // The toggle's initial state is read from llConnectType's current visibility, so the
            // toggle and the panel start out in agreement.
            connect_type_option.setOptionTxt(getString(R.string.devicepage_advanced_mode), llConnectType.getVisibility() == View.VISIBLE);
            // Ticks the box that matches the default connectType set above.
            checkbox_sta_cloud.setChecked(true);

        } else {
            ll_choice_connect_type.setVisibility(View.GONE);
        }
        // Runs after the adapter exists. With no SSID picked yet, it disables next.
        judgeBtnAble();
    }

    private void setConnTypeCheckData() {
        connectType = "sta_cloud_and_local_api";
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果密码错误重新配网
        if(AddDeviceHelper.gainInstance().isWifiPassError()){
            // Reopens the dialog for the current wifiName. doNext returns early if a dialog is
            // already showing.
            doNext();
        }
    }

    @OnClick({R.id.img_left,R.id.read_doc, R.id.bt_next, R.id.rl_sta_cloud, R.id.checkbox_sta_cloud, R.id.rl_sta_all, R.id.checkbox_sta_all, R.id.rl_sta_api, R.id.checkbox_sta_api, R.id.rl_ap_api, R.id.checkbox_ap_api})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.read_doc:
                toUrl("https://docs.example/Generation_3_REST_API");
                break;
            case R.id.bt_next:
                // Clearing the flag here means onResume reopens the dialog only after a fresh
                // error report.
                AddDeviceHelper.gainInstance().setWifiPassError(false);
                doNext();
                break;
            // A row and its checkbox share a case, so tapping either one selects the option. The
            // cloud option and the all option both store the same connectType.
            case R.id.rl_sta_cloud:
            case R.id.checkbox_sta_cloud:
                check(checkbox_sta_cloud);
                ILog.p(checkbox_sta_cloud.getText() + ",setwifi");
                connectType = "sta_cloud_and_local_api";
                break;
            case R.id.rl_sta_all:
            case R.id.checkbox_sta_all:
                check(checkbox_sta_all);
                ILog.p(checkbox_sta_all.getText() + ",setwifi");
                connectType = "sta_cloud_and_local_api";
                break;
            case R.id.rl_sta_api:
            case R.id.checkbox_sta_api:
                check(checkbox_sta_api);
                ILog.p(checkbox_sta_api.getText() + ",wifi");
                connectType = "sta_cloud_without_local_api";
                break;
            case R.id.rl_ap_api:
            case R.id.checkbox_ap_api:
                check(checkbox_ap_api);
                ILog.p(checkbox_ap_api.getText() + ",configureAP");
                connectType = "Ap_local_api_without_cloud";
                break;
        }
    }

    private void doNext() {
        // With no SSIDs passed in, no dialog is opened.
        if (wifiList.size() == 0) {
            return;
        }
        // Stops a second dialog from stacking, for example when onResume and a next click both
        // call in.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The dialog title uses wifiName as it is now, but the confirm callback reads the field
        // again when the user confirms.
        dialog = new EnterWiFiPassDialog(SelectWifiActivity.this, wifiName, new EnterWiFiPassDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String pass) {
                doDialogOK(wifiName, pass);
            }
        });
        dialog.show();
    }

    private void doDialogOK(String wifiName, String pass) {
        // Stores the password and URL in the AddDeviceHelper singleton before the next screen
        // starts.
        AddDeviceHelper.gainInstance().recordPass(wifiName, pass);
        AddDeviceHelper.gainInstance().setUpdateUrl(_updateUrl);
        dialog.dismiss();
        // Read from this activity's own Intent as launch set it, defaulting to false.
        boolean isOldSensor = getIntent().getBooleanExtra("isOldSensor", false);
        BleConnectingActivity.launch(SelectWifiActivity.this, deviceType, wifiName, pass, connectType, isOldSensor);
    }

    /**
     * Next is enabled only for a non-empty SSID; both null and "" disable it.
     */
    private void judgeBtnAble() {
        if (TextUtils.isEmpty(wifiName)) {
            btNext.setEnabled(false);
        } else {
            btNext.setEnabled(true);
        }
    }

    /**
     * The adapter calls this when a network is picked, which keeps the button state in step with
     * the selection.
     */
    @Override
    public void onChange(String wifiName) {
        this.wifiName = wifiName;
        judgeBtnAble();
    }

    /**
     * Keeps the four options mutually exclusive. All of them are cleared and then the given box is
     * ticked, so clicking an already ticked box leaves it ticked.
     */
    void check(CheckBox checkBox) {
        checkbox_sta_cloud.setChecked(false);
        checkbox_sta_all.setChecked(false);
        checkbox_sta_api.setChecked(false);
        checkbox_ap_api.setChecked(false);

        checkBox.setChecked(true);
    }

    /**
     * Hands the address to whatever app handles ACTION_VIEW.
     */
    private void toUrl(String targetUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        getResources().getConfiguration().locale.getLanguage();
        intent.setData(Uri.parse(targetUrl));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the password-error flag so it does not carry over into a later visit to this
        // flow.
        AddDeviceHelper.gainInstance().setWifiPassError(false);
    }
}
