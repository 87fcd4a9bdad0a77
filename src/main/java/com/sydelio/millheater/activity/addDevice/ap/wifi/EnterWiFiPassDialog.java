/*
 * Shows a full-screen dialog for entering a Wi-Fi password and passes the trimmed text to a
 * ClickListenerInterface when OK is pressed. The dialog prefills a saved password, or a password
 * that was flagged as wrong, and scrolls its root up when the soft keyboard hides more than 100
 * px. The nested APConnectingActivity provisions a device from the SSID, password, device type and
 * panel type in its launch intent. For panel type 1 it joins the device hotspot, sends the
 * credentials over TCP, switches to the target network and waits for the cloud activator. Other
 * panel types use ACMsgHelper.sendApWifi. A bind whose subdomain matches leads to a bound check,
 * the success screen and CreatDeviceNameActivity, and each error shows the failure panel.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.ACDeviceActivator;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACDeviceBind;
import com.bradalin.service.ACException;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.ap.ACMsgHelper;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectGenActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectWifiActivity;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.ap.wifi.data.IWifiBean;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.CollectionUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.SoftKeyBoardListener;
import com.sydelio.millheater.utils.WifiCallBack;
import com.sydelio.millheater.utils.WifiPwUtils;
import com.sydelio.millheater.utils.WifiSupport;
import com.sydelio.millheater.utils.WifiUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only the three-argument constructor sets context, wifiName and the listener, and onCreate needs
 * context to inflate the layout and to size the window.
 */
public class EnterWiFiPassDialog extends Dialog {

    private Context context;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_wifi)
    TextView tvWifi;
    @BindView(R.id.cardView)
    View cardView;
    private View dialogView;
    @BindView(R.id.img_see)
    CheckBox imgSee;
    @BindView(R.id.error_pass_tip)
    TextView error_pass_tip;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rootView)
    View rootView;

    private String wifiName;

    private ClickListenerInterface listenerInterface;

    /**
     * s is the SSID: it is shown in quotes and used as the key for saved passwords. A null
     * listener makes OK only dismiss the dialog.
     */
    public EnterWiFiPassDialog(Context context, String s, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        wifiName = s;
        this.listenerInterface = listenerInterface;
    }

    public EnterWiFiPassDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and the window is stretched to the full display
        // size, so the layout positions its own card.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_pass, null);
        setContentView(dialogView);
        ButterKnife.bind(this, dialogView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        layoutParams.width = metrics.widthPixels;
        layoutParams.height = metrics.heightPixels;
        // ColorDrawable(0) is fully transparent, so the default dialog frame is not drawn behind
        // the layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(layoutParams);

        // Installs the keyboard listener before the window is shown; only the first argument is
        // used by controlKeyboardLayout.
        controlKeyboardLayout(rootView, rootView);
        tvWifi.setText("\"" + wifiName + "\"");
        tv_title.setTypeface(FontUtils.fontB());
        imgSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (imgSee.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());

                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
            }
        });

        // If AddDeviceHelper flags the last password as wrong, the error tip is shown and its
        // stored password for this SSID is revealed for editing. Otherwise the tip is hidden and
        // any password that WifiPwUtils saved for the SSID is filled in.
        // APConnectingActivity.connectSuccess saves that password after a successful setup.
        if (!AddDeviceHelper.gainInstance().isWifiPassError()) {
            error_pass_tip.setVisibility(View.GONE);
            String wifipwd = WifiPwUtils.getWifiPassword(context, wifiName);
            if (wifipwd != null && !wifipwd.isEmpty()) {
                etPass.setText(wifipwd);
            }
        } else {
            imgSee.setChecked(true);

            etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            error_pass_tip.setVisibility(View.VISIBLE);
            String password = AddDeviceHelper.gainInstance().getPass(wifiName);
            etPass.setText(password);
        }

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the layout listener stops it from scrolling views after dismissal. The
                // cast needs context to be an Activity.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globListener);
                if (softKeyBoardListener != null && context != null) {
                    SoftKeyBoardListener.HideSoftKeyBoardDialog((Activity) context);
                }
                dismiss();
            }
        });

        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed text that is empty is normalised to "", so doConfirm never receives
                // null.
                String pass = AppUtils.getTextTrim(etPass);
                if (TextUtils.isEmpty(pass)) {
                    pass = "";
                }
                // The dialog is dismissed before the callback runs, so the listener can open other
                // UI without this dialog on top.
                dismiss();
                if (listenerInterface != null) {
                    listenerInterface.doConfirm(pass);
                }
            }
        });
    }

    private int firstLocation = 0;

    private SoftKeyBoardListener softKeyBoardListener;


    private GlobListener globListener;

    /**
     * Keeps the SoftKeyBoardListener so the cancel button knows whether to hide the keyboard.
     * Keeps the GlobListener so that the same instance can be removed later. The cast requires an
     * Activity context.
     */
    private void controlKeyboardLayout(final View root, View scrollToView) {
        softKeyBoardListener = new SoftKeyBoardListener((Activity) context);

        globListener = new GlobListener(root);

        root.getViewTreeObserver().addOnGlobalLayoutListener(globListener);
    }

    /**
     * Shared by GlobListener and the listeners in scrollSet: the OK button's measured height plus
     * 24 dp.
     */
    private int scrollBy;

    /**
     * Runs on every layout pass of root and treats a large hidden strip at the bottom of the
     * window as an open keyboard.
     */
    private class GlobListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View root;

        GlobListener(View root) {
            this.root = root;
        }

        @Override
        public void onGlobalLayout() {
            Rect localRect = new Rect();
            root.getWindowVisibleDisplayFrame(localRect);


            // Example: root height 2000 and visible frame bottom 1200 give 800 hidden pixels,
            // which is above 100, so the root is scrolled. With a 120 px button and a density of 3
            // it scrolls to 120 + 72 = 192.
            int mainInvisibleHeight = root.getRootView()
                    .getHeight() - (localRect.bottom);
            if (mainInvisibleHeight > 100) {

                scrollBy = btOk.getMeasuredHeight() + AppUtils.dip2px(context, 24);
                // scrollTo is absolute, so repeated layout passes while the keyboard stays open do
                // not push the view further.
                root.scrollTo(0, scrollBy);

            } else {
                root.scrollTo(0, 0);
            }
        }
    }

    /**
     * Used only by addLayoutListener; once it holds a positive value it is never measured again.
     */
    private int mainInvisibleHeight;

    /**
     * Scrolls main so the bottom of scrollToView lines up with the bottom of the visible frame.
     * Example: a view top at 1500 with height 100 and a visible bottom of 1200 gives a scroll of
     * 400. The listener removes itself after the first pass that sees a keyboard, so only one
     * adjustment is made.
     */
    public void addLayoutListener(final View main, final View scrollToView) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                main.getWindowVisibleDisplayFrame(rect);

                if (mainInvisibleHeight <= 0) {
                    mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                }
                ILog.p("EnterWiFiPassDialog mainInvisibleHeight " + mainInvisibleHeight);
                if (mainInvisibleHeight > 100) {
                    main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    int scrollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    main.scrollTo(0, scrollHeight);
                } else {
                    main.scrollTo(0, 0);
                }

            }
        });
    }

    /**
     * The first layout listener measures the OK button once and then removes itself. After that,
     * keyboard show events scroll cardView relative to its current offset, and hide events reset
     * it to 0.
     */
    private void scrollSet() {
        softKeyBoardListener = new SoftKeyBoardListener((Activity) context);
        btOk.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        btOk.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        scrollBy = btOk.getMeasuredHeight() + AppUtils.dip2px(context, 24);
                        cardView.scrollTo(0, 0);
                    }
                });

        //监听虚拟键盘
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ILog.p("keyBoardShow " + height + " " + scrollBy);
                // scrollBy stays 0 until a layout pass has measured the button, so keyboard events
                // before that change nothing.
                if (scrollBy > 0) {
                    cardView.scrollBy(0, scrollBy);
                    cardView.invalidate();
                }

            }

            @Override
            public void keyBoardHide(int height) {
                if (scrollBy > 0) {
                    cardView.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Receives the trimmed password after the dialog has been dismissed; the value is never null
     * and is "" when the field was empty.
     */
    public interface ClickListenerInterface {

        public void doConfirm(String pass);

    }

    /**
     * Work from SDK callbacks and from the socket thread reaches the UI through handler,
     * my_handler or runOnUiThread.
     */
    public static class APConnectingActivity extends BaseActivity {
        static final String Tag = "LGY AP Connecting";
        /**
         * Checked by checkPermission and requested under PERMISSION_REQUEST_CODE; the answer
         * arrives in onRequestPermissionsResult.
         */
        private static final String[] NEEDED_PERMISSIONS = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        @Override
        protected int getLayoutId() {
            return R.layout.activity_connecting;
        }

        @BindView(R.id.img_connect)
        ImageView imgConnect;

        @BindView(R.id.tv_connected)
        TextView tvConnected;

        @BindView(R.id.ln_connect)
        LinearLayout lnConnect;

        @BindView(R.id.ln_connect_failue)
        LinearLayout lnConnectFailue;

        ProgressBar pbWifiLoading;

        /**
         * -1 when the intent has no panelType extra. 1 selects the hotspot-and-TCP path in
         * Content, and any other value selects connectWithOutPanel1. whenSuccess also uses it to
         * choose the expected subdomain.
         */
        int panelType = -1;
        private ACMsgHelper acMsgHelper;
        String deviceTypeStr = "";
        private static final int PERMISSION_REQUEST_CODE = 0;

        private ACDeviceActivator deviceActivator;
        private boolean mHasPermission;
        private WifiManager mWifiManager;
        private WifiBroadcastReceiver wifiReceiver;

        String wifiName = "";
        String wifiPass = "";
        List<IWifiBean> realWifiList = new ArrayList<>();
        /**
         * Set by the receiver to 1 on connected and 2 on connecting, and passed to wifiListSet to
         * label the matched entry.
         */
        private int connectType = 0;
        AnimationDrawable animationDrawable;
        Handler handler;

        private String DEVICE_PASSWORD = "123456789";

        /**
         * Carries the target credentials from the sendToDeviceTcp callback to the CONNECT_SOCKET
         * worker thread and the CHANGR_WIFI step.
         */
        private String tmpPass = "";
        private String tmpSsid = "";

        /**
         * Only the first vararg is stored as panelType; with none, onCreate reads the default -1.
         * The extra keys must match the ones read in onCreate.
         */
        private static void launch(Context context, String deviceTypeStr, String wifiName, String wifiPass, int... type) {
            Intent intent = new Intent(context, APConnectingActivity.class);
            intent.putExtra("deviceTypeStr", deviceTypeStr);
            intent.putExtra("wifiName", wifiName);
            intent.putExtra("wifiPass", wifiPass);
            if (type.length > 0) {
                intent.putExtra("panelType", type[0]);
            }
            context.startActivity(intent);
        }

        public static void launchAP(Context context, String deviceTypeStr, String wifiName, String wifiPass, int... type) {
            launch(context, deviceTypeStr, wifiName, wifiPass, type);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getStringExtra yields null for a missing key, and these fields are then used as they
            // are.
            deviceTypeStr = getIntent().getStringExtra("deviceTypeStr");
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPass = getIntent().getStringExtra("wifiPass");
            panelType = getIntent().getIntExtra("panelType", -1);
            ILog.p("ap EnterWiFiPassDialog deviceTypeStr " + deviceTypeStr + " panelType " + panelType);

            tv_title.setText(getString(R.string.frontpage_room_add_device));
            img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
            img_right.setVisibility(View.GONE);
            setBottomSelected(4);
            hideBottom();
            handler = new Handler();
            // The connect image's background must be an AnimationDrawable, otherwise this cast
            // throws.
            animationDrawable = (AnimationDrawable) imgConnect.getBackground();
            animationDrawable.start();

            acMsgHelper = new ACMsgHelper();

            img_left.setVisibility(View.VISIBLE);

            // Starts provisioning at once, using the SSID and password from the intent.
            Content(wifiName, wifiPass);
        }

        /**
         * Posting to handler lets the socket thread and SDK callbacks call this. The activator is
         * stopped, the failure panel replaces the progress panel, and the back arrow is hidden, so
         * the user leaves through the failure or cancel views.
         */
        private void showFailed() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (deviceActivator != null) {
                        deviceActivator.stopAbleLink();
                    }
                    lnConnect.setVisibility(View.GONE);
                    lnConnectFailue.setVisibility(View.VISIBLE);
                    img_left.setVisibility(View.GONE);
                    WifiUtil.getIns().disConnect();
                }
            });

        }

        /**
         * Disconnects first, then shows the success state and saves the password, which the dialog
         * uses as its next prefill. One second later it opens the naming screen with the ids.
         * Appending "" turns a null domainId or subDomainName into the text "null". It then
         * finishes every add-device activity, including this one.
         */
        private void connectSuccess(final String subDomainName, final String physicalDeviceId, final String domainId) {

            WifiUtil.getIns().disConnect();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    imgConnect.setBackground(ContextCompat.getDrawable(APConnectingActivity.this, R.drawable.connect_success));
                    tvConnected.setText(getString(R.string.adddevice_conncetion_successful));
                    WifiPwUtils.SavePassword(APConnectingActivity.this, wifiName, wifiPass);
                }
            });


            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("physicalDeviceId", physicalDeviceId);
                    bundle.putString("domainId", domainId + "");
                    bundle.putString("domainName", subDomainName + "");
                    bundle.putInt("panelType", panelType);

                    CreatDeviceNameActivity.launch(APConnectingActivity.this, bundle);
                    closeAddDeviceActivity();
                }
            }, 1000);
        }

        @OnClick({R.id.view_normal_failed_to_ap, R.id.img_left, R.id.rl_cancel})
        public void onClick(View view) {
            // The three ids are the ones the view binding wires to this method. Back only finishes
            // this screen. Cancel closes the whole flow, and the failure view restarts it at
            // ApAddDeviceSelectActivity.
            switch (view.getId()) {
                case R.id.img_left:
                    finish();
                    break;
                case R.id.rl_cancel:
                    closeAddDeviceActivity();
                    setBottomSelected(1);
                    break;
                case R.id.view_normal_failed_to_ap:
                    closeAddDeviceActivity();
                    ApAddDeviceSelectActivity.launch(this);
                    break;
            }
        }

        /**
         * Static, so any screen can close the whole add-device flow through AppManager; this
         * activity is in the list too.
         */
        public static void closeAddDeviceActivity() {
            AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
            AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
            AppManager.getAppManager().finishActivity(NormalAddDeviceActiveWifiActivity.class);
            AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
            AppManager.getAppManager().finishActivity(ApAddDeviceSelectGenActivity.class);
            AppManager.getAppManager().finishActivity(ApAddDeviceStepActivity.class);
            AppManager.getAppManager().finishActivity(ApAddDeviceSelectWifiActivity.class);
            AppManager.getAppManager().finishActivity(AddWiFiActivity.class);
            AppManager.getAppManager().finishActivity(APConnectingActivity.class);

        }

        private void showConnecting() {
            animationDrawable = (AnimationDrawable) imgConnect.getBackground();
            animationDrawable.start();
        }

        /**
         * mReceiverTag is true only after initView has registered the receiver, so unregister runs
         * only when there is something to unregister. Cancelling interrupts the scan loop in
         * WifiThread.
         */
        @Override
        protected void onDestroy() {
            ILog.p("onDestroy");
            if (mReceiverTag) {
                mReceiverTag = false;
                unregisterReceiver(wifiReceiver);
            }
            if (thread != null) {
                thread.cancel();
            }
            if (deviceActivator != null) {
                deviceActivator.stopAbleLink();
            }
            super.onDestroy();
        }

        /**
         * With panel type 1 the arguments are used; otherwise the fields wifiName and wifiPass are
         * used. Both hold the same values when the call comes from onCreate.
         */
        public void Content(String wifiSSID, String pwd) {
            showConnecting();
            ILog.p("AP Content Ssid " + wifiSSID + " wifiName " + wifiName + " panelType " + panelType);
            if (panelType == 1) {
                sendToDeviceTcp(wifiSSID, pwd);
            } else {
                connectWithOutPanel1(wifiName, wifiPass);
            }
        }

        /**
         * Messages carry the ordinal in what, and handleMessage maps it back with values()[what],
         * so reordering these constants changes which step runs.
         */
        private enum handler_key {
            CONNECT_SOCKET, CHANGR_WIFI, GOTO_CONNECT
        }

        /**
         * Built on the main thread without a Looper argument, so handleMessage runs there. The
         * steps run in the order CONNECT_SOCKET, CHANGR_WIFI, GOTO_CONNECT, each started by the
         * one before.
         */
        Handler my_handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (handler_key.values()[msg.what]) {
                    case CONNECT_SOCKET:

                        // Socket I/O runs on a new thread because Android forbids network access
                        // on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ILog.p("AP socket tmpSsid" + tmpSsid);
                                Socket s = null;
                                try {
                                    // Pauses 4 s after the hotspot switch. An interrupt during the
                                    // pause lands in the catch and shows the failure panel.
                                    Thread.sleep(4000);
                                    s = getWifiSocket(System.getProperty("device.g1ap.host", "192.168.2.3"));
                                    // The buffer is one byte longer than the command, and its last
                                    // two bytes are set to CR and LF. Example: a 60-byte command
                                    // gives a 61-byte buffer with bytes 59 and 60 set.
                                    byte[] by = ("xcmd_req::" + "cmd=wifiset,wtype=0,ssid=" + tmpSsid + ",pass=" + tmpPass + ",enc=7,xopt=3,").getBytes();
                                    byte[] nBuf = new byte[by.length + 1];
                                    System.arraycopy(by, 0, nBuf, 0, by.length);
                                    nBuf[nBuf.length - 2] = 0x0D;
                                    nBuf[nBuf.length - 1] = 0x0A;
                                    if (s != null) {
                                        OutputStream os = s.getOutputStream();
                                        os.write(nBuf);
                                        os.flush();
                                        BufferedReader in = new BufferedReader(new InputStreamReader(
                                                (new BufferedInputStream(s.getInputStream()))));
                                        // readLine blocks until a line arrives or the 5 s read
                                        // timeout expires. A timeout throws, which leads to the
                                        // failure panel.
                                        Log.i("ap response", in.readLine());
                                        in.close();

                                        // The phone moves to the target network only after the
                                        // device has answered with a line.
                                        my_handler.sendEmptyMessage(handler_key.CHANGR_WIFI.ordinal());

                                    } else {
                                        showFailed();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ILog.p("connect ap error4 " + e);
                                    showFailed();
                                } finally {
                                    // Runs on every path, including after failures and with a null
                                    // socket.
                                    closeSocket(s);
                                }
                            }
                        }).start();
                        break;

                    case CHANGR_WIFI:
                        ILog.p("AP CHANGR_WIFI tmpSsid " + tmpSsid);
                        WifiUtil.getIns().init(getApplicationContext());
                        // Joins the target network with the credentials that were sent to the
                        // device, and waits 1 s after success before starting the cloud activator.
                        WifiUtil.getIns().changeToWifi(tmpSsid, tmpPass, new WifiCallBack() {
                            @Override
                            public void connected(Boolean isConnect) {
                                if (isConnect) {
                                    my_handler.sendEmptyMessageDelayed(handler_key.GOTO_CONNECT.ordinal(), 1000);
                                } else {
                                    ILog.p("connect ap error5 ");
                                    showFailed();
                                }
                            }
                        });

                        break;

                    case GOTO_CONNECT:
                        try {
                            // The bind is accepted only if the reported subdomain id equals
                            // the id of AppUtils.getDomainID for this device type and panel. Other devices
                            // are ignored without any message.
                            deviceActivator = AC.deviceActivator(-2);
                            // Uses the intent's wifiName and wifiPass, which equal tmpSsid and
                            // tmpPass on this path, with the SDK's default timeout.
                            deviceActivator.startAbleLink(wifiName, wifiPass, AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT, new PayloadCallback<ACDeviceBind>() {
                                @Override
                                public void success(ACDeviceBind arg0) {
                                    if (arg0 != null) {
                                        if (DeviceManger.gainAbleSubdomainIntBySubDomainStr(AppUtils.getDomainID(deviceTypeStr, panelType)) == arg0.getSubDomainId()) {
                                            onBindSuccess(arg0);
                                        }
                                    }
                                }

                                @Override
                                public void error(ACException arg0) {
                                    // The link is stopped before the failure panel is shown;
                                    // showFailed stops it again on the main thread.
                                    deviceActivator.stopAbleLink();
                                    ILog.p("connect ap error6 " + arg0);
                                    showFailed();

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            showFailed();
                            Thread.currentThread().interrupt();
                        }
                        break;
                }
            }
        };

        /**
         * Joins the device hotspot the phone is on with a null password; ssid is the target
         * network, which only goes to the device. The callback stores the credentials and starts
         * CONNECT_SOCKET if the switch succeeded, else shows the failure panel. Always returns true.
         */
        private boolean sendToDeviceTcp(final String ssid, final String pwd) {
            WifiUtil.getIns().init(getApplicationContext());
            WifiUtil.getIns().changeToWifi(Pub.getSSID(getApplicationContext(), true), null, new WifiCallBack() {
                @Override
                public void connected(Boolean isConnect) {
                    tmpSsid = ssid;
                    tmpPass = pwd;
                    if (isConnect) {
                        my_handler.sendEmptyMessage(handler_key.CONNECT_SOCKET.ordinal());
                    } else {
                        showFailed();
                    }
                }
            });

            return true;
        }

        /**
         * Uses port 25001 with a 5 s connect timeout and a 5 s read timeout. Any failure is logged
         * and null is returned, so the caller decides how to report it.
         */
        private Socket getWifiSocket(String ip) {
            try {
                Socket socket = new Socket();
                socket.setSoTimeout(5 * 1000);
                socket.connect(new InetSocketAddress(ip, 25001), 5 * 1000);
                return socket;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Accepts null and ignores errors on close; closing the socket also closes its streams.
         */
        private void closeSocket(Socket s) {
            try {
                if (s != null && !s.isClosed()) {
                    s.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Starts the scan loop and registers the receiver at most once. mReceiverTag is set here
         * so that onDestroy knows to unregister.
         */
        private void initView() {
            startThread();
            if (!mReceiverTag) {
                wifiReceiver = new WifiBroadcastReceiver();
                IntentFilter filter = new IntentFilter();
                mReceiverTag = true;
                filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
                registerReceiver(wifiReceiver, filter);
            }
        }

        /**
         * Overwrites the thread field, so onDestroy cancels only the most recently started thread.
         */
        private void startThread() {
            thread = new WifiThread();
            thread.start();
        }

        /**
         * Rebuilds the list from the latest scan, then moves the connected network to the top
         * using the current connectType.
         */
        public void wifiListChange() {
            sortScaResult();
            WifiInfo connectedWifi = WifiSupport.getConnectedWifiInfo(this);
            if (connectedWifi != null) {
                wifiListSet(connectedWifi.getSSID(), connectType);
            }
        }

        /**
         * 信号列表状态更新
         */
        public void wifiListSet(String ss, int type) {
            IWifiBean wifiBean = new IWifiBean();
            if (CollectionUtils.isNullOrEmpty(realWifiList)) {
                return;
            } else {
                for (int i = 0; i < realWifiList.size(); i++) {
                    realWifiList.get(i).setState("not connected");
                }
                Collections.sort(realWifiList);


                int tag = -1;
                for (int a = 0; a < realWifiList.size(); a++) {
                    IWifiBean bean = realWifiList.get(a);
                    if (tag == -1) {
                        boolean s2 = ("\"" + bean.getWifiName() + "\"").equals(ss);
                        if (s2) {
                            wifiBean.setLevel(bean.getLevel());
                            wifiBean.setWifiName(bean.getWifiName());
                            wifiBean.setCapabilities(bean.getCapabilities());
                            if (type == 1) {
                                wifiBean.setState("Connected");
                            } else {
                                wifiBean.setState("connecting");
                            }
                            tag = a;
                        }
                    }
                }

                if (tag != -1) {
                    realWifiList.remove(tag);
                    realWifiList.add(0, wifiBean);
                } else {
                    realWifiList.add(0, wifiBean);
                }
            }
        }

        /**
         * Compares twice: first in case the caller passes a quoted name, then with both sides
         * quoted. The receiver passes names with quotes stripped, so its calls match on the second
         * check. A match copies level, name and capabilities into wifiBean and sets its state from
         * type. Only the first match is used.
         */
        public void wifiListSet(IWifiBean wifiBean, int type) {
            if (CollectionUtils.isNullOrEmpty(realWifiList)) {
                return;
            } else {
                for (int i = 0; i < realWifiList.size(); i++) {
                    realWifiList.get(i).setState("not connected");
                }
                Collections.sort(realWifiList);


                int tag = -1;
                for (int a = 0; a < realWifiList.size(); a++) {
                    IWifiBean bean = realWifiList.get(a);
                    if (tag == -1) {
                        boolean s2 = ("\"" + bean.getWifiName() + "\"").equals(wifiBean.getWifiName());
                        if (s2) {
                            wifiBean.setLevel(bean.getLevel());
                            wifiBean.setWifiName(bean.getWifiName());
                            wifiBean.setCapabilities(bean.getCapabilities());
                            if (type == 1) {
                                wifiBean.setState("Connected");
                            } else {
                                wifiBean.setState("connecting");
                            }
                            tag = a;
                        }
                    }

                    if (tag == -1) {
                        boolean s3 = ("\"" + bean.getWifiName() + "\"").equals("\"" + wifiBean.getWifiName() + "\"");
                        if (s3) {
                            wifiBean.setLevel(bean.getLevel());
                            wifiBean.setWifiName(bean.getWifiName());
                            wifiBean.setCapabilities(bean.getCapabilities());
                            if (type == 1) {
                                wifiBean.setState("Connected");
                            } else {
                                wifiBean.setState("connecting");
                            }
                            tag = a;
                        }
                    }

                }

                if (tag != -1) {
                    realWifiList.remove(tag);
                    realWifiList.add(0, wifiBean);
                } else {
                    realWifiList.add(0, wifiBean);
                }
            }
        }

        /**
         * Returns true only if every listed permission is granted.
         */
        private boolean checkPermission() {
            for (String permission : NEEDED_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        private void requestPermission() {
            ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, PERMISSION_REQUEST_CODE);
        }

        private WifiThread thread = null;
        private Boolean mReceiverTag = false;

        /**
         * Maps Wi-Fi broadcasts onto realWifiList and shows the failure panel when Wi-Fi is
         * switched off. It receives anything only after initView has registered it.
         */
        public class WifiBroadcastReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) { //这个监听wifi的打开与关闭，与wifi的连接无关
                    int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                    switch (wifiState) {
                        case WifiManager.WIFI_STATE_DISABLED:
                            Log.d(Tag, "Already closed");
                            showFailed();
                            break;
                        case WifiManager.WIFI_STATE_DISABLING:
                            Log.d(Tag, "in shutting down");
                            break;
                        case WifiManager.WIFI_STATE_ENABLING:
                            Log.d(Tag, "in Opening");
                            break;
                        case WifiManager.WIFI_STATE_UNKNOWN:
                            Log.d(Tag, "Unknown state");
                            break;
                    }
                } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    //这个监听wifi的连接状态
                    Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // The NetworkInfo extra is used without a null check and cast directly.
                    Log.d(Tag, "--NetworkInfo--" + parcelableExtra.toString());
                    if (NetworkInfo.State.DISCONNECTED == ((NetworkInfo) parcelableExtra).getState()) {
                        Log.d(Tag, "wifi No connection. ");
                        for (int a = 0; a < realWifiList.size(); a++) {
                            realWifiList.get(a).setState("not connected");
                        }
                    } else if (NetworkInfo.State.CONNECTED == ((NetworkInfo) parcelableExtra).getState()) {
                        //连接上
                        WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(APConnectingActivity.this);
                        Log.d(Tag, "wifi Connected. " + wifiInfo.getSSID());
                        WifiConfiguration wifiConfiguration = WifiSupport.isExsits(wifiInfo.getSSID(), APConnectingActivity.this);
                        connectType = 1;
                        IWifiBean wifiBean = new IWifiBean();
                        wifiBean.setWifiName(wifiInfo.getSSID().replace("\"", ""));
                        wifiBean.setCapabilities(getSecurity(wifiConfiguration));
                        wifiBean.setLevel(String.valueOf(wifiInfo.getRssi()));
                        wifiBean.setState("Connected");
                        wifiListSet(wifiBean, connectType);

                    } else if (NetworkInfo.State.CONNECTING == ((NetworkInfo) parcelableExtra).getState()) {
                        //正在连接
                        WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(APConnectingActivity.this);
                        Log.d(Tag, "wifi Currently connecting " + wifiInfo.getSSID());
                        // The bean's state is set to Connected here, but wifiListSet with type 2
                        // changes it to connecting when the network is in the list.
                        connectType = 2;
                        WifiConfiguration wifiConfiguration = WifiSupport.isExsits(wifiInfo.getSSID(), APConnectingActivity.this);

                        IWifiBean wifiBean = new IWifiBean();
                        wifiBean.setWifiName(wifiInfo.getSSID().replace("\"", ""));
                        wifiBean.setCapabilities(getSecurity(wifiConfiguration));
                        wifiBean.setLevel(String.valueOf(wifiInfo.getRssi()));
                        wifiBean.setState("Connected");
                        wifiListSet(wifiBean, connectType);
                    }
                } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                    //这个监听wifi的扫描状态
                    Log.d(Tag, "The list of networks has changed");
                    wifiListChange();
                } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    Log.i("Tag", "SUPPLICANT_STATE_CHANGED_ACTION");
                    // Logs -1 when the broadcast has no supplicant error extra.
                    Log.i("Tag", "linkWifiResult -> " + intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1));
                }
            }
        }

        /**
         * 获取加密方式
         */
        private String getSecurity(WifiConfiguration config) {
            return "[WPA-PSK-TKIP+CCMP][WPA2-PSK-TKIP+CCMP][ESS][WPS]";
        }

        /**
         * Requests a Wi-Fi scan every second until interrupted; the results reach the receiver as
         * SCAN_RESULTS_AVAILABLE_ACTION broadcasts. Catching InterruptedException clears the
         * interrupt flag, so the catch sets it again to let the loop exit.
         */
        private class WifiThread extends Thread {

            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Log.i("startScan", "WifiManager ---------------- " + ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).startScan());
                        sleep(1000);
                    } catch (InterruptedException e) {
                        System.out.println("interrupt");
                        Thread.currentThread().interrupt();
                    }
                }
                System.out.println("stop");
            }

            public void cancel() {
                interrupt();
            }
        }

        /**
         * Hands both callbacks to ACMsgHelper.sendApWifi. On success, pheater switches the phone
         * to the target network and only logs the outcome. pdevice gets the bind result and
         * applies the same subdomain check as GOTO_CONNECT, so a mismatch shows nothing. Any error
         * from either callback shows the failure panel.
         */
        private void connectWithOutPanel1(final String wifiName, final String password) {
            PayloadCallback<Boolean> pheater = new PayloadCallback<Boolean>() {

                @Override
                public void error(ACException arg0) {
                    ILog.p("connect ap error1 " + arg0);
                    showFailed();
                }


                @Override
                public void success(Boolean arg0) {

                    WifiUtil.getIns().init(getApplicationContext());

                    WifiUtil.getIns().changeToWifi(wifiName, password, new WifiCallBack() {
                        @Override
                        public void connected(Boolean isConnect) {
                            ILog.p("changeWifi--------------" + isConnect);
                        }
                    });


                }

            };

            PayloadCallback<ACDeviceBind> pdevice = new PayloadCallback<ACDeviceBind>() {

                @Override
                public void success(final ACDeviceBind arg0) {
                    ILog.p(" deviceTypeStr " + deviceTypeStr + " panelType " + panelType + " arg0 " + (arg0 != null ? arg0.getSubDomainId() : null));
                    if (arg0 != null) {
                        if (DeviceManger.gainAbleSubdomainIntBySubDomainStr(AppUtils.getDomainID(deviceTypeStr, panelType)) == arg0.getSubDomainId()) {
                            onBindSuccess(arg0);
                        }
                    }
                }

                @Override
                public void error(ACException arg0) {
                    ILog.p("connect ap error2 " + arg0);
                    showFailed();
                }
            };


            // The activator is created here and in GOTO_CONNECT, so stopAbleLink in showFailed and
            // onDestroy has a target only after one of these paths has run.
            deviceActivator = AC.deviceActivator(-2);
            //与单片机建立连接
            try {
                // Exceptions thrown synchronously by sendApWifi show the failure panel; errors
                // reported later arrive through the callbacks.
                acMsgHelper.sendApWifi(deviceActivator, wifiName, password, pheater, pdevice);
            } catch (Exception e) {
                ILog.p("connect ap error3 " + e);

                showFailed();
            }
        }


        /**
         * Asks the cloud whether this physical device is already bound, and stops the activator
         * when the answer arrives. Only a device that is not yet bound moves on to bindDevice;
         * when it is already bound, this method takes no further step. A query error shows the
         * failure panel.
         */
        private void isDeviceBound(final String subDomainName, final String physicalDeviceId, final String subDomainId) {
            AC.bindMgr().isDeviceBound(subDomainName, physicalDeviceId, new PayloadCallback<Boolean>() {

                @Override
                public void success(Boolean aBoolean) {
                    deviceActivator.stopAbleLink();
                    if (!aBoolean) {
                        // 设备未被绑定
                        ILog.p("isDeviceBound success subDomainName=" + subDomainName + ",physicalDeviceId=" + physicalDeviceId + ",subDomainId=" + subDomainId);
                        bindDevice(subDomainName, physicalDeviceId, subDomainId);
                    }
                }

                @Override
                public void error(ACException e) {
                    showFailed();
                }
            });
        }

        /**
         * subDomainId goes into connectSuccess's domainId parameter, so the bundle's domainId
         * holds the descriptor text, for example "GL-Panel Heater G1".
         */
        private void bindDevice(String subDomainName, String physicalDeviceId, String subDomainId) {

            connectSuccess(subDomainName, physicalDeviceId, subDomainId);
        }

        private void onBindSuccess(ACDeviceBind arg0) {
            whenSuccess(arg0);
        }

        /**
         * Maps the device type and panel type to a subdomain name and id. Examples: panel type 2
         * gives panelheater and "GL-Panel Heater G2", and panel type -1 with "socket" gives
         * smartsocket and "GL-WIFI Socket G2". Any other combination gives "-1", which stops the
         * flow below.
         */
        private void whenSuccess(ACDeviceBind deviceBinds) {
            System.out.println("connect=======success=== ");

            String subDomainName = "";
            String subDomainId = "";

            if (panelType == -1) {
                if (deviceTypeStr.equals("oil")) {
                    subDomainName = "oilheater";
                    subDomainId = "GL-Oil Heater G2";
                } else if (deviceTypeStr.equals("convection")) {
                    subDomainName = "convectionheater";
                    subDomainId = "GL-Convection Heater G2";
                } else if (deviceTypeStr.equals("socket")) {
                    subDomainName = "smartsocket";
                    subDomainId = "GL-WIFI Socket G2";
                } else {
                    subDomainId = "-1";
                }
            } else if (panelType == 1) {
                subDomainName = "panelheater";
                subDomainId = "GL-Panel Heater G1";

            } else if (panelType == 2) {
                subDomainName = "panelheater";
                subDomainId = "GL-Panel Heater G2";
            } else {
                subDomainId = "-1";
            }
            System.out.println("connect=======success=== " + deviceBinds.toString() + "\n \n  deviceBinds.getSubDomainId() " + deviceBinds.getSubDomainId());
            if (deviceBinds != null) {
                // Continues only if the DeviceManger id for this mapping equals the id reported in
                // the bind and a name was chosen.
                if (!subDomainId.equals("-1") && DeviceManger.gainAbleSubdomainIntBySubDomainStr(subDomainId) == deviceBinds.getSubDomainId()) {
                    if (!TextUtils.isEmpty(subDomainName)) {
                        isDeviceBound(subDomainName, deviceBinds.getPhysicalDeviceId(), subDomainId);
                    }
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == PERMISSION_REQUEST_CODE) {
                // Starts as false when no results are returned, so a cancelled request counts as
                // not granted.
                boolean hasAllGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasAllGranted = false;
                        break;
                    }
                }
                if (hasAllGranted) {
                    mHasPermission = true;
                    // With every permission granted, a toast appears only when Wi-Fi is off.
                    if (WifiSupport.isOpenWifi(this)) {
                        if (!mHasPermission) {
                            Toast.makeText(this, "WIFI is turned off or permission acquisition failed 1111", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "WIFI is turned off or permission acquisition failed 1111", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    mHasPermission = false;
                    Toast.makeText(this, "Failed to obtain permission", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Rebuilds realWifiList from the scan results with duplicate names removed, converting
         * each signal through WifiSupport.getLevel. Sorting after each add gives the same order as
         * a single sort at the end.
         */
        public void sortScaResult() {
            List<ScanResult> qualifiedWifis = WifiSupport.noSameName(WifiSupport.getWifiScanResult(this));
            realWifiList.clear();
            if (!CollectionUtils.isNullOrEmpty(qualifiedWifis)) {
                for (int a = 0; a < qualifiedWifis.size(); a++) {
                    Log.d("wifiname  ++++++++   :", qualifiedWifis.get(a).SSID);
                    IWifiBean wifi = new IWifiBean();
                    wifi.setWifiName((qualifiedWifis.get(a).SSID));
                    wifi.setState("not connected");
                    wifi.setCapabilities(qualifiedWifis.get(a).capabilities);
                    wifi.setLevel(WifiSupport.getLevel(qualifiedWifis.get(a).level) + "");
                    realWifiList.add(wifi);
                    Collections.sort(realWifiList);
                }
            }
            // A bean with no name and level 4 is always appended last, so the list is never empty
            // after this call and the empty checks in wifiListSet do not return early.
            IWifiBean wifiBean = new IWifiBean();
            wifiBean.setState("not connected");
            wifiBean.setCapabilities("");
            wifiBean.setLevel(4 + "");

            realWifiList.add(realWifiList.size(), wifiBean);
        }
    }

}
