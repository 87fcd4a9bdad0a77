/*
 * Shows one swipeable page per device from a FragmentData list, choosing the page type from each
 * entry's sub-domain id, and draws a row of dots marking the current page. Input arrives through
 * static fields that launch sets before the activity starts; onCreate reads them and onDestroy
 * resets them. They are also written to the saved-state bundle so a recreated activity rebuilds
 * the same pages. Each visible page reports its ids through setDeviceId, which fills the static
 * device fields used by the move and delete requests. A toggled settings list stops swiping while
 * shown, and a successful move or delete returns to the home tab.
 */
package com.sydelio.millheater.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.data.FragmentData;
import com.sydelio.millheater.activity.device.fragment.convector.ConvectorFragment;
import com.sydelio.millheater.activity.device.fragment.oilHeater.OilHeaterFragment;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelG1Fragment;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PannelHeaterFragment;
import com.sydelio.millheater.activity.device.fragment.sensor.SensorFragment;
import com.sydelio.millheater.activity.device.fragment.socket.SocketFragment;
import com.sydelio.millheater.activity.rightSetting.DeviceSettingAdapter;
import com.sydelio.millheater.activity.room.RoomActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.AbleImpl;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MyViewPager;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivity extends BaseActivity implements Pub.ListenerDialog, DeviceSettingAdapter.ListenerDialogDeleteDevice, DeviceSettingAdapter.Callback {
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_state)
    TextView tv_device_state;
    @BindView(R.id.ln_Indicator)
    LinearLayout ln_Indicator;
    @BindView(R.id.vp)
    MyViewPager viewPager;
    /**
     * Static, so pages and other classes can read the current device without a reference to this
     * activity; filled by setDeviceId, not by onCreate.
     */
    public static String deviceId, mDeviceType, mDeviceSubdomainId = "";
    public static int mPanelType;
    /**
     * Held statically between launch and onCreate, since the intent carries no extras.
     */
    private static FragmentData fragmentData;
    MyPagerAdapter myPagerAdapter;
    List<Fragment> list = new ArrayList<>();
    /**
     * At each index, holds the entry that built the page at that same index in list, so a pager
     * position maps back to its device data.
     */
    private final List<FragmentData.Data> pageData = new ArrayList<>();
    /**
     * Stays 1 unless launch sets another value; onDestroy puts it back to 1.
     */
    private static int inComeType = 1;
    DeviceSettingAdapter settingAdapter;
    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    public static long ableDeviceId;
    private DeviceImpl deviceImpl;
    private AbleImpl ableImpl;

    /**
     * Stores the arguments in static fields and starts the activity with a bare intent; onCreate
     * then reads those fields, so they must be set before the start.
     */
    public static void launch(Context context, int incomeType, FragmentData fragmentData) {
        inComeType = incomeType;
        DeviceActivity.fragmentData = fragmentData;
        Intent intent = new Intent(context, DeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the same keys that onSaveInstanceState writes.
        inComeType = savedInstanceState.getInt("inComeType");
        fragmentData = (FragmentData) savedInstanceState.getSerializable("fragmentData");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the static inputs because the intent does not carry them, and static fields do not
        // survive a recreated process.
        outState.putInt("inComeType", inComeType);
        outState.putSerializable("fragmentData", fragmentData);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // On recreation the bundle values replace whatever the static fields hold.
        if (savedInstanceState != null) {
            inComeType = savedInstanceState.getInt("inComeType");
            fragmentData = (FragmentData) savedInstanceState.getSerializable("fragmentData");
        }
        deviceImpl = new DeviceImpl();
        ableImpl = new AbleImpl();
        setBottomSelected(1);
        rl_top.setVisibility(View.GONE);
        initSetting();
        int position = 0;
        // With no list or an empty list, no pages are built, and the pager and dot row stay empty.
        if (fragmentData != null && fragmentData.getList() != null && !fragmentData.getList().isEmpty()) {
            String selectedDeviceId = fragmentData.getSelectedDeviceId();
            for (int i = 0; i < fragmentData.getList().size(); i++) {
                FragmentData.Data e = fragmentData.getList().get(i);
                int pageCount = list.size();
                String subDomainId = String.valueOf(e.getSubDomainId());
                String currDeviceId = e.getDeviceId();
                String currDeviceName = e.getDeviceName();
                ILog.p("subDomin=" + subDomainId);
                // The tests run in order and the first match decides the page type, so a
                // sub-domain that passes is1Device gets a PanelG1Fragment even if isPanel would
                // also accept it. An entry that matches no test adds no page.
                if (DeviceManger.is1Device(subDomainId)) {
                    PanelG1Fragment g1Fragment = PanelG1Fragment.getInstance(inComeType);
                    g1Fragment.setValue(currDeviceId, subDomainId, currDeviceName, e.homeId, e.roomId, e.ableDeviceId);
                    list.add(g1Fragment);
                } else if (DeviceManger.gainInstance().isPanel(subDomainId)) {
                    PannelHeaterFragment pannelHeaterFragment = PannelHeaterFragment.getInstance(inComeType);
                    pannelHeaterFragment.setValue(currDeviceId, subDomainId, currDeviceName, e.homeId, e.roomId, e.ableDeviceId);
                    list.add(pannelHeaterFragment);
                } else if (DeviceManger.gainInstance().isOil(subDomainId)) {
                    OilHeaterFragment oilHeaterFragment = OilHeaterFragment.getInstance(inComeType);
                    oilHeaterFragment.setValue(currDeviceId, subDomainId, currDeviceName, e.homeId, e.roomId, e.ableDeviceId);
                    list.add(oilHeaterFragment);
                } else if (DeviceManger.gainInstance().isConvert(subDomainId)) {
                    ConvectorFragment convectorFragment = ConvectorFragment.getInstance(inComeType);
                    convectorFragment.setValue(currDeviceId, subDomainId, currDeviceName, e.homeId, e.roomId, e.ableDeviceId);
                    list.add(convectorFragment);
                } else if (DeviceManger.gainInstance().isSocket(subDomainId)) {
                    SocketFragment socketFragment = SocketFragment.getInstance(inComeType);
                    socketFragment.setValue(currDeviceId, subDomainId, currDeviceName, e.homeId, e.roomId, e.ableDeviceId);
                    list.add(socketFragment);
                } else if (DeviceManger.gainInstance().isBindSensor(subDomainId)) {
                    SensorFragment sensorFragment = SensorFragment.getInstance(inComeType);
                    // The sensor page is given no ableDeviceId.
                    sensorFragment.setValue(currDeviceId, subDomainId, currDeviceName, e.homeId, e.roomId);
                    list.add(sensorFragment);
                }
                // Comparing sizes shows whether this entry produced a page. Example: entries A
                // (panel), B (no match) and C (socket) give list [panel, socket] and pageData [A,
                // C], so pageData stays aligned with list.
                boolean pageAdded = list.size() > pageCount;
                if (pageAdded) {
                    pageData.add(e);
                }
                // If ids repeat, the last matching page is used.
                if (pageAdded && TextUtils.equals(selectedDeviceId, fragmentData.getList().get(i).getDeviceId())) {
                    // Continuing the example, if C is the selected id, position becomes 1, its
                    // index in list, not its index 2 in the input.
                    position = list.size() - 1;
                }
            }
        }
        // The adapter reads list directly, so list must be complete before the adapter is set.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Redraws the dots on every page change so the selected dot follows the pager.
                setIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the selected device's page; if no page matched the selected id, position stays
        // 0.
        viewPager.setCurrentItem(position);
        setIndicator(position);
    }

    public void setCanScrollViewPager(boolean scanScroll) {
        // Passes the flag to MyViewPager's setScanScroll, which decides whether swiping changes
        // pages.
        viewPager.setScanScroll(scanScroll);
    }

    @OnClick({R.id.top_left, R.id.top_right})
    protected void onClick(View v) {
        // top_left closes the screen; top_right shows or hides the settings list.
        switch (v.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.top_right:
                setPagerAble();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Allows swiping only while the settings list is not on screen; isShown is also false when
        // a parent of the list is hidden.
        setCanScrollViewPager(!rvSetting.isShown());
    }

    /**
     * Toggles the settings list and swiping together: while the list is visible, swiping is off,
     * and while it is gone, swiping is on.
     */
    private void setPagerAble() {
        if (rvSetting.getVisibility() == View.GONE) {
            rvSetting.setVisibility(View.VISIBLE);
            setCanScrollViewPager(false);
        } else {
            rvSetting.setVisibility(View.GONE);
            setCanScrollViewPager(true);
        }
    }

    public void setTitle(String title) {
        tv_device_name.setText(title);
    }

    /**
     * Called for the visible page. Records its string id, numeric id and sub-domain in the static
     * fields, derives the type label and panel type, then rebuilds the settings list for that
     * device.
     */
    public void setDeviceId(String id, long deviceId, String subdomainId) {
        DeviceActivity.deviceId = id;
        DeviceActivity.ableDeviceId = deviceId;
        mDeviceType = AppUtils.subDomainType2String(subdomainId);
        // Set to 1 when isPanel1 accepts the sub-domain, otherwise 2.
        mPanelType = DeviceManger.isPanel1(subdomainId) ? 1 : 2;
        mDeviceSubdomainId = subdomainId;
        initSetting();
    }

    public void setOnlineStatus(int status) {
        // A status of 0 means online; any other value shows offline.
        if (status == 0)
            tv_device_state.setText(getString(R.string.devicepage_online));
        else
            tv_device_state.setText(getString(R.string.devicepage_offline));
    }

    /**
     * Each call creates a fresh adapter that starts from an empty list, replacing the previous
     * adapter.
     */
    private void initSetting() {
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        settingAdapter = new DeviceSettingAdapter(inComeType, new ArrayList<>(), rvSetting, this, this, this);
        settingAdapter.setCallback(this);
        rvSetting.setAdapter(settingAdapter);
    }

    /**
     * Rebuilds the dot row from scratch, with one dot per page in list and the dot at pos
     * selected. Example: three pages and pos 1 give unselected, selected, unselected. A pos
     * outside 0 to size minus 1 leaves every dot unselected.
     */
    private void setIndicator(int pos) {
        ln_Indicator.removeAllViews();
        Drawable defaultDrawable = ContextCompat.getDrawable(this, R.drawable.indicator_unselected);
        Drawable selectedDrawable = ContextCompat.getDrawable(this, R.drawable.indicator_selected);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 4 dp to pixels for each side, so neighbouring dots sit 8 dp apart.
        lParams.leftMargin = MeasureUtils.dip2px(this, 4.0F);
        lParams.rightMargin = MeasureUtils.dip2px(this, 4.0F);
        for (int i = 0; i < list.size(); i++) {
            ImageView circle = new ImageView(this);
            if (pos == i)
                circle.setImageDrawable(selectedDrawable);
            else
                circle.setImageDrawable(defaultDrawable);
            circle.setLayoutParams(lParams);
            ln_Indicator.addView(circle);
        }
    }

    /**
     * Returns the prebuilt fragments from list rather than creating a new one per position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    public void onDialogOk() {
        // Confirming the room dialog moves the device on the current page.
        reqChangeDeviceRoom();
    }

    @Override
    public void onDialogDeleteDeviceOk() {
        // Deletes the device last reported through setDeviceId.
        reqDeleteDevice(deviceId);
    }

    @Override
    public String getDeviceName() {
        // Returns the trimmed text of the title view, which holds the current page's device name
        // after setTitle.
        return AppUtils.getTextTrim(tv_device_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static inputs so a later launch does not see this screen's data.
        inComeType = 1;
        fragmentData = null;
    }

    private void reqChangeDeviceRoom() {
        // The progress dialog is dismissed in both the failure and success callbacks.
        progressDialog.show();
        int currentItem = viewPager.getCurrentItem();
        // Uses the visible page index to pick the entry that built that page.
        FragmentData.Data data = pageData.get(currentItem);
        // Sends an empty string as the second argument, along with the home id of the entry behind
        // the current page.
        deviceImpl.changeDeviceOtherHomeOrRoom(deviceId, "", String.valueOf(data.getHomeId()), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String message) {
                progressDialog.dismiss();
                ToastHelper.showTipError(code);
            }

            @Override
            public void onSuccess(String code, String message) {
                progressDialog.dismiss();
                // On success, removes the device from the list kept for RoomActivity.roomId, then
                // switches to the home tab.
                IndividuallyDialog.removeDevice(DeviceActivity.this, RoomActivity.roomId, deviceId);
                clickBottomHome();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });
    }

    /**
     * The parameter hides the static field of the same name; the callbacks below use the
     * parameter.
     */
    private void reqDeleteDevice(String deviceId) {
        progressDialog.show();
        // Devices that pass is1Device are deleted through AbleImpl by their numeric id; all other
        // devices go through DeviceImpl by their string id.
        if (DeviceManger.is1Device(mDeviceSubdomainId)) {
            ableImpl.ableCloudDeleteDevice(ableDeviceId, new AbleImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String code, String message) {
                    progressDialog.dismiss();
                    IndividuallyDialog.removeDevice(DeviceActivity.this, RoomActivity.roomId, deviceId);
                    clickBottomHome();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                }
            });
        } else {
            deviceImpl.deleteDevice(deviceId, new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String code, String message) {
                    progressDialog.dismiss();
                    IndividuallyDialog.removeDevice(DeviceActivity.this, RoomActivity.roomId, deviceId);
                    clickBottomHome();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                }
            });
        }

    }

    /**
     * Returns the live list, so a caller's changes also change the pager's pages.
     */
    public List<Fragment> getList() {
        return list;
    }

    /**
     * Returns the index of the visible page, which also indexes list and pageData.
     */
    public int getCurrentSelectItem() {
        return viewPager.getCurrentItem();
    }

}
