/*
 * Walks the gen-2 panel add screens in Robolectric against a UDP device stub that joins only
 * "HomeNet" with "secret123". A wrong password goes first, so the binding screen's timeout is seen
 * before the real attempt. The right password then lets the app's repeated scan provision the
 * device. The test names and places the device, then checks the house and room on the cloud
 * record. Login, house and room come first, because nameAndPlace picks the house by the name
 * created here.
 */
package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.Device2BindingActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SetWattageActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.devices.G2UdpDevice;

/** A gen-2 panel heater added by SmartLink (a wrong password times out) plus UDP discovery, then named and put in a room. */
public class AddGen2HeaterTest extends AddDeviceTestBase {

    @Test
    public void panelG2IsDiscoveredOverUdpAndLandsInTheChosenRoom() throws Exception {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName);
        String room = room(house, "Bedroom");
        // The stub is created in try-with-resources, so it is closed even when an assertion or
        // wait fails partway through the flow.
        try (G2UdpDevice device = new G2UdpDevice("GL-Panel Heater G2").reaches("HomeNet", "secret123").knownTo(cloud())
                .smartConfigMode()) {
            fromHomePlus(R.id.ln_add_new_device);
            click(next(SelectDeviceTypeActivity.class), R.id.cd_panel);
            click(next(SelectDeviceActivity.class), R.id.rl_panel2);
            click(next(PreparationActivity.class), R.id.common_btn_layout);
            Activity activate = next(ActivateWiFiOnDeviceActivity.class);
            shadowIdle();
            // The clickable view is the inner R.id.btn nested inside R.id.btn_next, so it is found
            // in two steps and clicked directly.
            activate.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
            Activity wifiPage = next(WIFIActivity.class);

            // a wrong password: the device does not join, and the link times out
            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("wrong-pw");
            click(wifiPage, R.id.common_btn_layout);
            // The binding screen is built by hand from the intent the Wi-Fi page started, so the
            // test holds its controller and can tear it down after the failure.
            ActivityController<Device2BindingActivity> failed =
                    Robolectric.buildActivity(Device2BindingActivity.class, nextIntent(Device2BindingActivity.class)).setup();
            // This advances idle time by 121 seconds, long enough for the link attempt to give up
            // and show the failure text.
            idleFor(121_000);
            assertTrue(texts(failed.get()).contains(failed.get().getString(R.string.heatpump_connection_failed)));
            // A null joinedSsid shows the device never accepted the wrong password.
            assertNull(device.joinedSsid);
            click(failed.get(), R.id.image_left_arrow);
            // The failed screen is taken through pause, stop and destroy before localPortFree is
            // called and the second attempt starts.
            failed.pause().stop().destroy();
            localPortFree();

            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
            click(wifiPage, R.id.common_btn_layout);
            // This time next() takes the started binding screen as is, since this run is expected
            // to succeed.
            Activity binding = next(Device2BindingActivity.class);
            // the app's scan repeats on the main looper's clock
            idleUntil("device provisioned", () -> {
                // The predicate advances the clock by 500 ms on every poll; without that the
                // main-looper scan would not run again and provisioned could never turn true.
                idleFor(500);
                return device.provisioned;
            });
            idleUntil("success shown", () -> texts(binding).contains(binding.getString(R.string.heatpump_device_connected)));
            click(binding, R.id.common_btn_layout);

            nameAndPlace("Bedroom heater", houseName, "Bedroom");
            // Reaching the wattage screen means naming and placing finished, so the cloud record
            // can now be read.
            next(SetWattageActivity.class);
            JsonObject bound = cloud().device(device.deviceId);
            assertEquals(house, bound.get("houseId").getAsString());
            assertEquals(room, bound.get("roomId").getAsString());
        }
    }
}
