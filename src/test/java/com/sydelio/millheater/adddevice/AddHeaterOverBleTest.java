package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.PanelCalibratingActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.PanelPidTipActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SetWattageActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SuccessActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.devices.BleTextDevice;
import stubs.devices.StandInBleClient;

/** A gen-3 panel heater added over BLE from Home "+", then named, put in a room, given its power and calibrated, to the success page. */
public class AddHeaterOverBleTest extends AddDeviceTestBase {

    @Test
    public void panelG3JoinsHomeWifiOverBleAndLandsInTheChosenRoom() {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName);
        String room = room(house, "Office");
        BleTextDevice device = new BleTextDevice("Mill Panel G3", "GL-Panel Heater G3")
                .reaches("HomeNet", "secret123").sees("Neighbour").knownTo(cloud());
        StandInBleClient.install(device);

        fromHomePlus(R.id.ln_add_new_device);
        Activity types = next(SelectDeviceTypeActivity.class);
        // a socket's model list holds no panel row; back to the types
        click(types, R.id.cd_socket);
        Activity sockets = next(SelectDeviceActivity.class);
        for (String shown : texts(sockets)) assertFalse(shown, shown.contains("Panel"));
        click(sockets, R.id.tv_common_back);
        click(types, R.id.cd_panel);
        click(next(SelectDeviceActivity.class), R.id.rl_panel3);
        bleStepsToPassword("HomeNet", "secret123");
        Activity trans = next(TransBleInfoActivity.class);
        idleUntil("the device to finish", () -> device.finished);
        assertEquals("HomeNet", device.joinedSsid);
        idleUntil("success shown", () -> texts(trans).contains(trans.getString(R.string.heatpump_device_connected)));
        click(trans, R.id.common_btn_layout);

        // name, house, "in a room", room; the app binds the device and moves on to its power step
        nameAndPlace("Office heater", houseName, "Office");
        Activity wattage = next(SetWattageActivity.class);
        click(wattage, R.id.ln_wattage_choice);
        android.app.Dialog powers = ShadowDialog.getLatestDialog();
        layout(powers.findViewById(R.id.recycler_wattage_choice));
        clickText(powers.getWindow().getDecorView(), "1000");
        powers.findViewById(R.id.tv_common_dialog_done).performClick();
        idleUntil("power shown", () -> texts(wattage).contains("1000"));
        click(wattage, R.id.air_bottom_btn);
        Activity calibrating = next(PanelCalibratingActivity.class);
        idleUntil("calibration finished", () -> calibrating.findViewById(R.id.set_finish).isShown());
        click(calibrating, R.id.set_finish);
        // the PID page hides back, cancel and the arrow: its finish control is the way on
        Activity pid = next(PanelPidTipActivity.class);
        usable(pid.getWindow().getDecorView(), R.id.tv_pid_control_finish).performClick();
        next(SuccessActivity.class);

        JsonObject bound = cloud().device(device.deviceId);
        assertEquals(house, bound.get("houseId").getAsString());
        assertEquals(room, bound.get("roomId").getAsString());
        assertEquals("Office heater", bound.get("customName").getAsString());
        assertEquals(1000, bound.getAsJsonObject("deviceSettings").getAsJsonObject("desired").get("max_heater_power").getAsInt());
    }

    /** Lays a list out at a phone's size, so that it binds its rows. */
    private static void layout(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }
}
