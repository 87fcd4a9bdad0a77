package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.gree.wifi.BleScanPage;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreenAirConnectingPage;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationAp1Activity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationApTipPage;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationHeatActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpSelectMode;
import com.sydelio.millheater.utils.DeviceManger;
import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.request.ApiManagerImpl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.devices.HeatPumpDevice;

/** A heat pump added over BLE and through its hotspot, bound on the vendor cloud and put in a room. */
public class AddHeatPumpTest extends AddDeviceTestBase {

    @After
    public void clearSettings() {
        // These are the four properties the tests set; clearing them all leaves them unset for the
        // next test, whichever test ran.
        for (String k : new String[]{"greeplus.api.url", "greeplus.dispatch.host", "greeplus.module.host", "greeplus.broadcast"}) {
            System.clearProperty(k);
        }
        // This resets the scheduler hook again in case the hotspot test failed between installing
        // and removing its test clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // the hotspot flow leaves the app-wide bind type on "apConfig"; the app starts on BLE
        GreeInstallPresenter.Companion.setBindType(GreeInstallPresenter.Companion.getType_ble());
    }

    @Test
    public void heatPumpJoinsHomeWifiOverBleAndLandsInTheChosenRoom() {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName), room = room(house, "Lounge");
        // The pump stub is created in try-with-resources, so it is closed even if a wait times
        // out.
        try (HeatPumpDevice pump = new HeatPumpDevice().reaches("HomeNet", "secret123")) {
            vendorCloudHere();
            fromHomePlus(R.id.ln_add_new_device);
            click(next(SelectDeviceTypeActivity.class), R.id.cd_gree_air_conditioner);
            Activity prep = next(PreparationActivity.class);
            // Each click on the same button passes one checklist step on the preparation page.
            click(prep, R.id.common_btn_layout); // power on: the phone is on Wi-Fi
            click(prep, R.id.common_btn_layout); // Bluetooth is on
            Activity heat = next(PreparationHeatActivity.class);
            tokenFetched();
            click(heat, R.id.common_btn_layout);
            Activity scan = next(BleScanPage.class);
            // The pump advertises only once the scan page exists, so that page is the one that
            // finds it.
            pump.advertise(scan);
            idleUntil("pump found", () -> texts(scan).contains(scan.getString(R.string.heatpump_device_found)));
            click(scan, R.id.common_btn_layout);
            connectTo(next(WIFIActivity.class));
            // The joined SSID is checked after the connecting page reports success, which shows
            // the credentials went over BLE.
            assertEquals("HomeNet", pump.joinedSsid);

            placeAndAssert(pump, houseName, "Lounge", house, room);
        }
    }

    @Test
    public void heatPumpJoinsHomeWifiThroughItsHotspotAndLandsInTheChosenRoom() throws Exception {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName), room = room(house, "Hall");
        try (HeatPumpDevice pump = new HeatPumpDevice().reaches("HomeNet", "secret123").startHotspot()) {
            vendorCloudHere();
            // The module host and the broadcast address both point at the stub, so the SDK's local
            // traffic reaches the pump rather than a real network.
            System.setProperty("greeplus.module.host", pump.host);
            System.setProperty("greeplus.broadcast", pump.host);
            wifi.inRange(pump.hotspotSsid());

            fromSettingsAlternateWifi();
            click(next(ApAddDeviceSelectActivity.class), R.id.cd_air_condition);
            Activity prep = next(PreparationActivity.class);
            click(prep, R.id.common_btn_layout); // power on: the phone is on Wi-Fi
            // The second click passes the location step; in this flow the Wi-Fi page comes next.
            click(prep, R.id.common_btn_layout); // location is on
            Activity wifiPage = next(WIFIActivity.class);
            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
            click(wifiPage, R.id.common_btn_layout);
            Activity ap1 = next(PreparationAp1Activity.class);
            // The page shows a dialog while the vendor token loads; the hotspot button is pressed
            // only after that dialog has closed.
            tokenFetched();
            // the page counts two minutes for the module to open its hotspot, on an Rx timer: a test clock runs it
            TestScheduler clock = new TestScheduler();
            RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
            click(ap1, R.id.air_bottom_btn);
            clock.advanceTimeBy(121, TimeUnit.SECONDS);
            // The hook is removed at once, so Rx work after this point uses the normal computation
            // scheduler again.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            Activity tip = next(PreparationApTipPage.class);
            wifi.join(pump.hotspotSsid()); // the user joins the pump's hotspot in the phone's settings
            click(tip, R.id.air_bottom_btn);
            Activity connecting = next(GreenAirConnectingPage.class);
            // Requests for the hotspot network are answered first, so the app can talk to the pump
            // over the hotspot.
            wifi.answerRequests(pump.hotspotSsid());
            idleUntil("pump joined", () -> pump.joinedSsid != null);
            assertEquals("HomeNet", pump.joinedSsid);
            WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            // WifiConfiguration keeps the SSID inside double quotes, so the match is against
            // "\"HomeNet\"" and not against HomeNet alone.
            idleUntil("the app to ask for the home network", () -> wm.getConfiguredNetworks().stream().anyMatch(c -> "\"HomeNet\"".equals(c.SSID)));
            wifi.answerRequests("HomeNet");
            // "HomeNet" is answered only after the app has asked for it, and binding happens once
            // both phone and pump are back on the home network.
            idleUntil("pump bound", () -> pump.boundOverLan);
            connected(connecting);

            placeAndAssert(pump, houseName, "Hall", house, room);
        }
    }

    /** The vendor cloud's answer with a result code other than 200 (no such device of this user) reaches the caller as a failure. */
    @Test
    public void vendorCloudErrorCodeIsAFailure() {
        vendorCloudHere();
        ApiManagerImpl.getInstance().setServerHost(3);
        // A one-element array lets the anonymous listener store its result from inside the
        // callback, since a captured local must be effectively final.
        String[] answer = new String[1];
        ApiManagerImpl.getInstance().modDeviceRequest("token", 1L, "Heat pump", "c0ffee000001", new OnAPIRequestListener() {
            @Override
            public void onOk(String result) {
                // The "ok " prefix keeps any success, even one with an empty result, apart from
                // "failed".
                answer[0] = "ok " + result;
            }

            @Override
            public void onFail() {
                answer[0] = "failed";
            }
        });
        idleUntil("the answer", () -> answer[0] != null);
        assertEquals("failed", answer[0]);
    }

    /** The vendor's cloud is the cloud stand-in. */
    private static void vendorCloudHere() {
        System.setProperty("greeplus.api.url", cloud().baseUrl());
        System.setProperty("greeplus.dispatch.host", "127.0.0.1");
    }

    private static void tokenFetched() {
        // This relies on the token request having shown a dialog by now; the wait ends when the
        // latest dialog is no longer showing.
        idleUntil("vendor token", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void connectTo(Activity wifiPage) {
        ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
        click(wifiPage, R.id.common_btn_layout);
        connected(next(GreenAirConnectingPage.class));
    }

    /**
     * Shared by both flows: the connecting page must show the connected text before its bottom
     * button is pressed.
     */
    private static void connected(Activity connecting) {
        idleUntil("pump connected", () -> texts(connecting).contains(connecting.getString(R.string.heatpump_device_connected)));
        click(connecting, R.id.common_btn_layout);
    }

    /** Naming a heat pump: name, house, room, then its mode; the app binds it on the cloud. */
    private void placeAndAssert(HeatPumpDevice pump, String houseName, String roomName, String house, String room) {
        nameAndPlace("Heat pump", houseName, roomName);
        Activity mode = next(HeatPumpSelectMode.class);
        click(mode, R.id.cl_wram);
        mode.findViewById(R.id.btn).findViewById(R.id.common_btn_layout).performClick();
        // The cloud record is read only once the mode screen is finishing, after the app has bound
        // the pump.
        idleUntil("mode screen closes", mode::isFinishing);
        // The bound id comes from the app's DeviceManger instance, because this test never holds
        // the pump's cloud id itself.
        JsonObject bound = cloud().device(DeviceManger.gainInstance().currentBindDeviceId);
        assertEquals(house, bound.get("houseId").getAsString());
        assertEquals(room, bound.get("roomId").getAsString());
        assertEquals("Heat pump", bound.get("customName").getAsString());
        // Colons are removed and case is ignored, so "C0:FF:EE:00:00:01" on the cloud matches a
        // stub mac of "c0ffee000001".
        assertTrue(pump.mac.equalsIgnoreCase(bound.get("macAddress").getAsString().replace(":", "")));
    }
}
