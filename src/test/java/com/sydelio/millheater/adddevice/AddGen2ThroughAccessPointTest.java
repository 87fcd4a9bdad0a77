/*
 * Walks the alternate Wi-Fi add flow, in which the phone hands the home credentials to a gen-2
 * panel over the panel's own access point. The stub opens its access point, and a system property
 * points the app at the stub's host. The fake phone Wi-Fi puts the hotspot in range and then joins
 * it, as a user would. After the device joins "HomeNet" the phone is let back onto the home
 * network. The app then provisions, names and places the device, and the cloud record is checked.
 */
package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.Device2BindingActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SetWattageActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApWIFITipActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;

import org.junit.Test;

import stubs.devices.G2UdpDevice;

/** A gen-2 panel heater added through its own access point (Settings -> Alternate Wi-Fi), then put in a room. */
public class AddGen2ThroughAccessPointTest extends AddDeviceTestBase {

    @Test
    public void panelG2GetsTheHomeWifiThroughItsAccessPointAndLandsInTheChosenRoom() throws Exception {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName);
        String room = room(house, "Kitchen");
        try (G2UdpDevice device = new G2UdpDevice("GL-Panel Heater G2").reaches("HomeNet", "secret123").knownTo(cloud())) {
            device.startAccessPoint();
            // The property is cleared in the finally block, so later tests in the same JVM do not
            // reach this stub's host.
            System.setProperty("device.ap.host", device.host);
            // The hotspot has to be in range before wifi.join can connect to it.
            wifi.inRange("Mill-A1B2");

            fromSettingsAlternateWifi();
            click(next(ApAddDeviceSelectActivity.class), R.id.cd_panel);
            Activity prep = next(PreparationActivity.class);
            // The same bottom button is clicked twice on one page, once for each preparation step,
            // before the tip page opens.
            click(prep, R.id.common_btn_layout); // power on
            click(prep, R.id.common_btn_layout); // the device's access point is on
            Activity tip = next(ApWIFITipActivity.class);
            wifi.join("Mill-A1B2"); // the user joins the device's hotspot in the phone's settings
            click(tip, R.id.common_btn_layout);
            Activity wifiPage = next(WIFIActivity.class);
            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
            click(wifiPage, R.id.common_btn_layout);
            Activity binding = next(Device2BindingActivity.class);
            // "HomeNet" is offered to the phone only after the device has its credentials, so the
            // handover over the hotspot is finished first.
            idleUntil("device joined", () -> device.joinedSsid != null);
            wifi.answerRequests("HomeNet"); // the phone goes back to the home network
            // Each poll advances the clock by 500 ms so that the app's repeating work keeps
            // running until the stub is provisioned.
            idleUntil("device provisioned", () -> {
                idleFor(500);
                return device.provisioned;
            });
            idleUntil("success shown", () -> texts(binding).contains(binding.getString(R.string.heatpump_device_connected)));
            click(binding, R.id.common_btn_layout);

            nameAndPlace("Kitchen heater", houseName, "Kitchen");
            next(SetWattageActivity.class);
            JsonObject bound = cloud().device(device.deviceId);
            assertEquals(house, bound.get("houseId").getAsString());
            assertEquals(room, bound.get("roomId").getAsString());
        } finally {
            // The property is cleared even when the flow fails, so no test that follows sees a
            // stale access-point host.
            System.clearProperty("device.ap.host");
        }
    }
}
