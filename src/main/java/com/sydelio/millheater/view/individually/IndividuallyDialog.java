/*
 * A full-screen confirmation dialog for turning off a room's individual control, plus static
 * helpers that keep one JSON-serialized IndividuallyBean per room in SharedPreferences. The
 * confirm button closes the dialog, shows a progress dialog and calls
 * roomImpl.disableRoomIndividually; on success it stores the room's device list and asks the
 * listener to refresh. The cancel and "don't ask" buttons close the dialog and notify the
 * listener, and "don't ask" also stores the record with its flag set. All the static methods use
 * the preferences file spName and the key spName + roomId, so getDontAskAgain, isSame, putAsk and
 * removeDevice read what putDeviceListInRoom and putDontAsk wrote.
 */
package com.sydelio.millheater.view.individually;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.sydelio.millheater.R;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.CustomProgressDialog;

import java.util.List;

public class IndividuallyDialog extends Dialog {
    /**
     * Used as both the preferences file name and the key prefix, so room "12" is stored under the
     * key "individuallyValue12".
     */
    public static final String spName = "individuallyValue";
    private Context context;   // 声明上下文
    private RoomImpl roomImpl;
    private String mRoomId;
    private List<String> mDeviceList;
    /**
     * Only upDateState calls this, and it may stay null.
     */
    private DoForOutNetWork doForOutNetWork;

    public void setOutNetWork(DoForOutNetWork doForOutNetWork) {
        this.doForOutNetWork = doForOutNetWork;
    }

    public interface DoForOutNetWork {
        void success();

    }

    /**
     * The progress dialog is built once here and reused for every request. It is made
     * non-cancelable so it stays up until the callback dismisses it.
     */
    public IndividuallyDialog(Context context, String mRoomId, List<String> mDeviceList) {
        super(context, R.style.AssessDialog);
        this.context = context;
        this.mRoomId = mRoomId;

        this.mDeviceList = mDeviceList;
        roomImpl = new RoomImpl();
        progressDialog = CustomProgressDialog.createDialog(context);
        progressDialog.setMessage(context.getString(R.string.mill_loading));
        progressDialog.setCancelable(false);
    }

    /**
     * 关闭房间的单独控制，成功后保存房间的设备列表并刷新房间
     */
    private void disableRoomIndividually() {
        try {
            // The confirmation dialog closes first, so only the progress dialog is visible while
            // the request runs.
            dismiss();
            progressDialog.show();
            roomImpl.disableRoomIndividually(mRoomId, new CustomerImpl.CommonCallback() {
                @Override
                public void onFailure(String error, String errorDesc) {
                    ILog.p("tipError disableRoomIndividually roomId " + mRoomId + " e " + error);

                    progressDialog.dismiss();
                    ToastHelper.showTipError(error);
                }

                @Override
                public void onSuccess(String data, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    // The device list is saved only when a listener is set. Without one, success
                    // still shows the toast but nothing is written.
                    if (clickListenerInterface != null) {
                        // This overwrites any earlier record for the room and resets dontAskAgain
                        // to false.
                        putDeviceListInRoom(context, mRoomId, mDeviceList);
                        clickListenerInterface.refreshData();
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the call land here. Errors reported through
            // the callback go to onFailure instead.
            progressDialog.dismiss();
            ToastHelper.showTipError(R.string.mill_failed_tryagain);
        }
    }

    private CustomProgressDialog progressDialog;

    private ClickListenerInterface clickListenerInterface;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * doNo runs after cancel and doDontAsk after "don't ask", each once the dialog is dismissed.
     * refreshData runs only after a successful disable.
     */
    public interface ClickListenerInterface {

        public void doNo();

        public void doDontAsk();

        void refreshData();//刷新房间

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_individually, null);
        // 设置Dialog布局
        setContentView(view);

        // The window is sized to the full screen width and the screen height minus the status bar,
        // for example 2340 - 63 = 2277 px.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = d.widthPixels; // 宽度设置为屏幕的宽度
        lp.height = d.heightPixels - getStatusBarHeight(); // 高度设置为屏幕的高度-状态栏高度
        // A colour of 0 is fully transparent, so only the inflated layout draws and no default
        // dialog frame shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 应用窗口属性
        dialogWindow.setAttributes(lp);
        Button bt_ok = view.findViewById(R.id.bt_ok);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);
        Button bt_last = view.findViewById(R.id.bt_dont_ask);
        // 确定
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableRoomIndividually();
            }
        });
        // 取消
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListenerInterface != null) {
                    clickListenerInterface.doNo();
                }
            }
        });

        // 不再询问
        bt_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The record is written before the listener runs, so a getDontAskAgain call inside
                // doDontAsk already returns true.
                putDontAsk(context, mRoomId, mDeviceList);
                if (clickListenerInterface != null) {
                    clickListenerInterface.doDontAsk();
                }
            }
        });
    }

    // 获取状态栏高度
    public int getStatusBarHeight() {
        Resources resources = context.getResources();
        // Reads the platform's own status_bar_height dimension by name, converted to pixels for
        // this device.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Forwards to the outer-network callback when one is set, and does nothing otherwise.
     */
    public void upDateState() {
        if (doForOutNetWork != null) {
            doForOutNetWork.success();
        }
    }

    /**
     * Replaces the room's record with a fresh bean whose dontAskAgain is false. Both this method
     * and putDontAsk store the list as given.
     */
    public static void putDeviceListInRoom(Context context, String roomId, List<String> deviceList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE); // 实例化SharedPreferences对象
        IndividuallyBean individuallyBean = new IndividuallyBean();
        individuallyBean.setRoomId(roomId);
        individuallyBean.setDontAskAgain(false);
        individuallyBean.setDeviceBeanList(deviceList);
        String newDeviceListJson = JsonUtils.toJson(individuallyBean).toString();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in these helpers see the new value.
        sharedPreferences.edit().putString(spName + roomId, newDeviceListJson).apply();//异步保存值
    }

    public static void putDontAsk(Context context, String roomId, List<String> deviceList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE); // 实例化SharedPreferences对象
        IndividuallyBean individuallyBean = new IndividuallyBean();
        individuallyBean.setRoomId(roomId);
        individuallyBean.setDontAskAgain(true);
        individuallyBean.setDeviceBeanList(deviceList);
        sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean).toString()).apply();//异步保存值
    }

    /**
     * Clears only the flag and keeps the stored device list. When no record parses, nothing is
     * written.
     */
    public static void putAsk(Context context, String roomId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE); // 实例化SharedPreferences对象
        String deviceListJson = sharedPreferences.getString(spName + roomId, "");
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(deviceListJson, IndividuallyBean.class);
        if (individuallyBean != null) {
            individuallyBean.setDontAskAgain(false);
            sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean).toString()).apply();//异步保存值
        }
    }

    /**
     * Removes only the first entry equal to deviceId. The record is rewritten only when its list
     * was non-empty, even if no entry matched.
     */
    public static void removeDevice(Context context, String roomId, String deviceId) {
        if (roomId == null || TextUtils.isEmpty(roomId)) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE); // 实例化SharedPreferences对象
        String deviceListJson = sharedPreferences.getString(spName + roomId, "");
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(deviceListJson, IndividuallyBean.class);
        if (individuallyBean != null) {
            if (individuallyBean.getDeviceBeanList() != null && individuallyBean.getDeviceBeanList().size() > 0) {
                for (int i = 0; i < individuallyBean.getDeviceBeanList().size(); i++) {
                    if (deviceId.equals(individuallyBean.getDeviceBeanList().get(i))) {
                        individuallyBean.getDeviceBeanList().remove(i);
                        break;
                    }
                }
                sharedPreferences.edit().putString(spName + roomId, JsonUtils.toJson(individuallyBean).toString()).apply();//异步保存值
            }
        }
    }

    /**
     * Returns false when the room has no parsable record.
     */
    public static boolean getDontAskAgain(Context context, String roomId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        String deviceListJson = sharedPreferences.getString(spName + roomId, "");
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(deviceListJson, IndividuallyBean.class);
        if (individuallyBean != null) {
            return individuallyBean.isDontAskAgain();
        }
        return false;
    }

    /**
     * Checks that every id in deviceList is in the stored list (a subset test, not equality). With
     * stored [a,b,c], the input [a,b] gives true and [a,d] gives false. An empty or missing stored
     * list gives false, while an empty deviceList against a non-empty stored list gives true.
     */
    public static boolean isSame(Context context, String roomId, List<String> deviceList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        String deviceListJson = sharedPreferences.getString(spName + roomId, "");
        IndividuallyBean individuallyBean = JsonUtils.fromJsonToO(deviceListJson, IndividuallyBean.class);
        if (individuallyBean != null) {
            if (individuallyBean.getDeviceBeanList() != null && individuallyBean.getDeviceBeanList().size() > 0) {
                for (int i = 0; i < deviceList.size(); i++) {
                    if (!individuallyBean.getDeviceBeanList().contains(deviceList.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
