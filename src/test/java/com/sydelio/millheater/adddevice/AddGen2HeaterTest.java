package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;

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

import stubs.devices.G2UdpDevice;

/** Job N3: a gen-2 panel heater added by SmartLink plus UDP discovery, then named and put in a room. */
public class AddGen2HeaterTest extends AddDeviceTestBase {

    @Test
    public void panelG2IsDiscoveredOverUdpAndLandsInTheChosenRoom() throws Exception {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName);
        String room = room(house, "Bedroom");
        try (G2UdpDevice device = new G2UdpDevice("GL-Panel Heater G2").reaches("HomeNet", "secret123").knownTo(cloud())) {
            fromHomePlus(R.id.ln_add_new_device);
            click(next(SelectDeviceTypeActivity.class), R.id.cd_panel);
            click(next(SelectDeviceActivity.class), R.id.rl_panel2);
            click(next(PreparationActivity.class), R.id.common_btn_layout);
            Activity activate = next(ActivateWiFiOnDeviceActivity.class);
            shadowIdle();
            activate.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
            Activity wifiPage = next(WIFIActivity.class);
            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
            click(wifiPage, R.id.common_btn_layout);
            Activity binding = next(Device2BindingActivity.class);
            // SmartLink carries the credentials by radio; the device gets them as the app sent them
            device.smartLinked("HomeNet", "secret123");
            // the app's scan repeats on the main looper's clock
            idleUntil("device provisioned", () -> {
                idleFor(500);
                return device.provisioned;
            });
            idleUntil("success shown", () -> texts(binding).contains(binding.getString(R.string.heatpump_device_connected)));
            click(binding, R.id.common_btn_layout);

            nameAndPlace("Bedroom heater", houseName, "Bedroom");
            next(SetWattageActivity.class);
            JsonObject bound = cloud().device(device.deviceId);
            assertEquals(house, bound.get("houseId").getAsString());
            assertEquals(room, bound.get("roomId").getAsString());
        }
    }
}
