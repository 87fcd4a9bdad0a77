/*
 * The soft-AP Wi-Fi step. It scans, through ACMsgHelper and a soft-AP device activator, for the
 * Wi-Fi networks the device can see and shows them in a list. After the user picks one and enters
 * its password in a dialog, it starts the connecting screen with the device type, network name,
 * password and the panel type from the intent. Scan results and failures are posted to a Handler,
 * which either refreshes the list or retries. Each onResume resets the retry count and scans
 * again, and onChange, the adapter listener callback, records the chosen network name.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.ACDeviceActivator;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACWifiInfo;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.wifi.EnterWiFiPassDialog;
import com.sydelio.millheater.activity.addDevice.ap.wifi.WifiListAdapter;
import com.sydelio.millheater.activity.addDevice.ap.wifi.data.WiFiBeanForList;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;

import java.util.ArrayList;
import java.util.List;

public class ApAddDeviceSelectWifiActivity extends NoBottomBaseActivity implements WifiListAdapter.ListenerCheckWifi {

    @BindView(R.id.rv_wifi)
    RecyclerView rvWifi;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ll_choice_connect_type)
    View ll_choice_connect_type;

    WifiListAdapter wifiListAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; notifyDataSetChanged then redraws from it.
     */
    List<WiFiBeanForList> wifiList = new ArrayList<>();

    private ThisHandler handler;
    private ACDeviceActivator deviceActivator;//ap
    private ACMsgHelper acMsgHelper;

    /**
     * Stays -1 when the intent carries no panel type, because launch only adds the extra when one
     * is given.
     */
    private int panelType = -1;
    private String deviceType = "";
    EnterWiFiPassDialog dialog;


    /**
     * The varargs carry an optional panel type and only the first value is used: launch(ctx,
     * "panel", 2) stores 2, and any further values are ignored.
     */
    public static void launch(Context context, String deviceType, int... panelType) {
        Intent starter = new Intent(context, ApAddDeviceSelectWifiActivity.class);
        starter.putExtra("deviceType", deviceType);
        if (panelType.length > 0) {
            starter.putExtra("panelType", panelType[0]);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        retryScanWifiTime =0;
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        rvWifi.setLayoutManager(new LinearLayoutManager(this));
        rvWifi.setFocusable(false);
        deviceType = getIntent().getStringExtra("deviceType");
        panelType = getIntent().getIntExtra("panelType", -1);
        // The adapter receives the shared list, the next button, this activity as listener and
        // both type values.
        wifiListAdapter = new WifiListAdapter(wifiList, btNext, this, ApAddDeviceSelectWifiActivity.this,deviceType,panelType);
        rvWifi.setAdapter(wifiListAdapter);
        img_left.setVisibility(View.VISIBLE);

        handler = new ThisHandler();

        ILog.p("  ApAddDeviceSelectWifiActivity  deviceType "+deviceType+" panelType "+panelType);
        // soft AP activator
        deviceActivator = AC.deviceActivator(-2);
        acMsgHelper = new ACMsgHelper();

        ll_choice_connect_type.setVisibility(View.GONE);
        // Sets the next button's top margin to 10 dp converted to pixels, now that the
        // connect-type row is hidden.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btNext.getLayoutParams();
        layoutParams.topMargin = AppUtils.dip2px(getApplicationContext(), 10);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resetting here gives every return to the screen a fresh budget of scan attempts.
        retryScanWifiTime = 0;
        getApWifi();
    }

    @OnClick({R.id.img_left, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_next:
                doNext();
                break;
        }
    }

    /**
     * An empty list makes the tap do nothing. Otherwise the first checked entry's SSID replaces
     * wifiName, and if no entry is checked, the name last set by onChange is kept.
     */
    private void doNext() {
        if (wifiList.size() == 0) {
            return;
        }
        for (WiFiBeanForList wifiInfo : wifiList) {
            if (wifiInfo.isWifiChecked()) {
                wifiName = wifiInfo.getSsid();
                break;
            }
        }
        // The dialog callback passes the typed password, together with the chosen name, to
        // doDialogOK.
        dialog = new EnterWiFiPassDialog(this, wifiName, new EnterWiFiPassDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String pass) {
                doDialogOK(wifiName, pass);
            }
        });
        dialog.show();
    }

    private static final String Tag = "LGY";
    /**
     * Counts failed scans since the last onResume; the Handler hides the list once this reaches 3.
     */
    private int retryScanWifiTime = 0;

    private void getApWifi() {
        acMsgHelper.getApWifi(deviceActivator, new PayloadCallback<List<ACWifiInfo>>() {

            @Override
            public void error(ACException e) {
                // On failure the list is emptied and message 1 is sent after one second, to retry
                // or give up.
                ILog.i(Tag, "=====getApWifi error=====" + e.toString());
                wifiList.clear();
                handler.sendEmptyMessageDelayed(1, 1000);
            }

            @Override
            public void success(List<ACWifiInfo> acWifiInfos) {
                wifiList.clear();
                // Each SDK result becomes a list entry holding only its SSID and power value.
                for (int i = 0; i < acWifiInfos.size(); i++) {
                    wifiList.add(new WiFiBeanForList(acWifiInfos.get(i).getSsid(), acWifiInfos.get(i).getPower()));
                }
                // The view update is left to the Handler rather than done in this callback.
                handler.sendEmptyMessage(2);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ap_add_device_step4;
    }

    String wifiName;

    @Override
    public void onChange(String wifiName) {
        this.wifiName = wifiName;
    }


    private void doDialogOK(String wifiName, String wifiPass) {
        // Hands the selection and password to the connecting screen; this screen is not finished,
        // so it stays in the back stack.
        EnterWiFiPassDialog.APConnectingActivity.launchAP(this, deviceType, wifiName, wifiPass, panelType);
    }


    /**
     * Created in onCreate with no looper argument, so it runs on the main thread, and list and
     * visibility changes happen there.
     */
    private class ThisHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Retry trace: the first failed scan makes the count 1 and rescans, a second
                // failure makes it 2 and rescans, and a third reaches 3 and hides the list, so
                // three scans are tried in all.
                case 1:
                    retryScanWifiTime++;
                    if(retryScanWifiTime>=3){
                        ILog.p("no scan ");
                        rvWifi.setVisibility(View.GONE);

                    }else{
                        getApWifi();

                    }
                    break;
                case 2:
                    // A successful but empty scan hides the list, the same as repeated failures. A
                    // later scan with networks shows it again.
                    if (wifiList.size() > 0) {
                        rvWifi.setVisibility(View.VISIBLE);
                        wifiListAdapter.notifyDataSetChanged();
                    } else {
                        rvWifi.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

}
