package com.sydelio.millheater.adddevice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelio.millheater.AppTestBase;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.NormalAddDeviceActiveWifiActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectConfigurationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectHouseActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectRoomActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.ChooseNetWorkActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.rightSetting.updateWiFi.UpdateWiFiActivity;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.activity.settings.SettingsActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.UUID;

import stubs.devices.WifiEnvironment;
import stubs.oldcloud.OldCloudStandIn;

/** Set-up shared by the add-device job tests: a logged-in account with a house and room, the phone's radios on. */
public abstract class AddDeviceTestBase extends AppTestBase {
    protected String token;
    protected WifiEnvironment wifi;

    protected static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    /** Logs in a fresh account; the phone is on the home Wi-Fi with Bluetooth, location and their permissions on. */
    protected void loginWithRadiosOn(String homeSsid) {
        token = loggedIn(unique("add") + "@example.com", "Secret123").get("idToken").getAsString();
        // complete details, so Home does not ask for them first
        call("PATCH", "/customer/details", token, "{\"firstName\":\"Kari\",\"country\":\"Norway\"}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi = new WifiEnvironment(app).inRange(homeSsid);
        wifi.join(homeSsid);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected String house(String name) {
        return call("POST", "/houses", token, "{\"name\":\"" + name + "\",\"postalCode\":\"0150\",\"timezone\":\"Europe/Oslo\",\"country\":\"Norway\"}")
                .get("id").getAsString();
    }

    protected String room(String houseId, String name) {
        return call("POST", "/houses/" + houseId + "/rooms", token, "{\"name\":\"" + name + "\"}").get("id").getAsString();
    }

    /** Names the new device, picks the house, "in a room" and the room; the app then binds it. */
    protected static void nameAndPlace(String deviceName, String houseName, String roomName) {
        Activity name = next(DeviceNameActivity.class);
        ((EditText) name.findViewById(R.id.et_device_name)).setText(deviceName);
        click(name, R.id.common_btn_layout);
        Activity houses = next(SelectHouseActivity.class);
        idleUntil("houses listed", () -> texts(houses).contains(houseName));
        clickText(houses.getWindow().getDecorView(), houseName);
        click(houses, R.id.common_btn_layout);
        Activity configuration = next(SelectConfigurationActivity.class);
        click(configuration, R.id.cl_house);
        click(configuration, R.id.common_btn_layout);
        Activity rooms = next(SelectRoomActivity.class);
        idleUntil("rooms listed", () -> texts(rooms).contains(roomName));
        clickText(rooms.getWindow().getDecorView(), roomName);
        click(rooms, R.id.common_btn_layout);
    }

    /**
     * The BLE add steps: Preparation (power on; the phone has internet, Bluetooth and location), the device
     * search, the device's network list and the password. Returns those screens in order (Preparation,
     * ActivateWiFiOnDevice, FindBleDevice, ChooseNetWork).
     */
    protected static Activity[] bleStepsToPassword(String ssid, String password) {
        Activity prep = next(PreparationActivity.class);
        click(prep, R.id.common_btn_layout);
        Activity activate = next(ActivateWiFiOnDeviceActivity.class);
        shadowIdle();
        activate.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
        Activity finding = next(FindBleDeviceActivity.class);
        idleUntil("device found", () -> texts(finding).contains(finding.getString(R.string.heatpump_device_found)));
        idleFor(1500);
        Activity networks = next(ChooseNetWorkActivity.class);
        clickText(networks.getWindow().getDecorView(), ssid);
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.enter_et_pass)).setText(password);
        shadowIdle();
        pwd.findViewById(R.id.enter_pwd_connect).performClick();
        return new Activity[]{prep, activate, finding, networks};
    }

    /** The app listens for devices on the local-message port; waits until no earlier add flow holds it. */
    protected static void localPortFree() {
        idleUntil("local-message port free", () -> {
            try (java.net.DatagramSocket socket = new java.net.DatagramSocket(8689)) {
                return true;
            } catch (java.net.SocketException e) {
                return false;
            }
        });
    }

    /** Home "+" and a row of its drop-down (ln_add_new_device, ln_activate_matter). */
    protected static void fromHomePlus(int rowId) {
        Activity home = start(HomeActivity.class, null);
        click(home, R.id.iv_add);
        shadowIdle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(rowId).performClick();
    }

    /** Settings' "Alternate Wi-Fi connection" row, where the access-point flows start. */
    protected static void fromSettingsAlternateWifi() {
        Activity settings = start(SettingsActivity.class, null);
        clickText(settings.findViewById(R.id.rv_device_settings), settings.getString(R.string.alternate_wi_fi_connection));
    }

    protected static void shadowIdle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view by id, after the main looper ran (ButterKnife takes one tap per frame). */
    protected static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = screen.findViewById(id);
        if (v == null) throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id));
        v.performClick();
    }

    /** Taps the row of a list that shows this text (the row is the clickable parent of the text). */
    protected static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The view showing the text, once the screen's lists were laid out as on a device. */
    private static View shown(Activity screen, String text) {
        View[] found = new View[1];
        idleUntil("\"" + text + "\" shown", () -> {
            layOutLists(screen.getWindow().getDecorView());
            return (found[0] = showing(screen.getWindow().getDecorView(), text)) != null;
        });
        return found[0];
    }

    /** Taps the row showing the text, after the screen's lists were laid out as on a device. */
    protected static void tapText(Activity screen, String text) {
        View v = shown(screen, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowIdle();
    }

    /** Touches the row of a list that answers touches (not clicks), as a finger would. */
    protected static void touchRow(Activity screen, String text) {
        View v = shown(screen, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ((RecyclerView) v.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((RecyclerView) v.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The account's Gen1 panel "Old panel" (ableId, mac) on the old cloud, listed by the cloud API in the room; the app
     * then signs in to the old cloud as the user does. Returns the panel's id on the cloud API.
     */
    protected String listGen1Panel(OldCloudStandIn old, long ableId, String mac, String house, String roomId) {
        // One account on both clouds, as the app's sign-in (old cloud first) uses it.
        String email = call("GET", "/customer/details", token, null).get("email").getAsString();
        old.addAccount(email, "Secret123", "Gen one");
        old.registerGen1Device(email, ableId, mac, "Old panel");
        String listed = call("POST", "/ableCloud/" + ableId + "/customers", token, "{\"houseId\":\"" + house
                + "\",\"customName\":\"Old panel\",\"physicalDeviceId\":\"" + mac + "\"}").get("deviceId").getAsString();
        call("POST", "/devices/" + listed + "/attach", token, "{\"roomId\":\"" + roomId + "\"}");
        signInToOldCloud(email, "Secret123");
        return listed;
    }

    /** Home -> Rooms -> "Hall" -> its devices -> the "Old panel" tile. */
    protected static DeviceActivity openOldPanelInHall() {
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_rooms);
        touchRow(home, "Hall");
        RoomActivityNew room = next(RoomActivityNew.class);
        click(room, R.id.ln_room_devices);
        tapText(room, "Old panel");
        return next(DeviceActivity.class);
    }

    /** The panel's settings -> Update Wi-Fi settings -> next: the page that asks for the Wi-Fi password. */
    protected static Activity updateWifiPage(DeviceActivity panel) {
        click(panel, R.id.top_right);
        tapText(panel, panel.getString(R.string.rightmenu_update_wifi_settings));
        click(next(UpdateWiFiActivity.class), R.id.bt_next);
        return next(NormalAddDeviceActiveWifiActivity.class);
    }
}
