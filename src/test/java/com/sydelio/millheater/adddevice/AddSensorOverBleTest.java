package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectHouseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.UpdateIntervalActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;

import org.junit.Test;

import stubs.devices.BleTextDevice;
import stubs.devices.StandInBleClient;

/** A sensor added over BLE from Home "+", named and put in the chosen house. */
public class AddSensorOverBleTest extends AddDeviceTestBase {

    @Test
    public void senseJoinsHomeWifiOverBleAndLandsInTheChosenHouse() {
        loginWithRadiosOn("HomeNet");
        // A unique name keeps clickText on the house list from matching a house with the same text
        // from elsewhere.
        String houseName = unique("House ");
        String house = house(houseName);
        BleTextDevice sensor = new BleTextDevice("MILL AIR SENSOR", "GL-Sense")
                .reaches("HomeNet", "secret123").knownTo(cloud());
        StandInBleClient.install(sensor);

        fromHomePlus(R.id.ln_add_new_device);
        click(next(SelectDeviceTypeActivity.class), R.id.cd_se);
        bleStepsToPassword("HomeNet", "secret123");
        Activity trans = next(TransBleInfoActivity.class);
        idleUntil("success shown", () -> texts(trans).contains(trans.getString(R.string.heatpump_device_connected)));
        assertEquals("HomeNet", sensor.joinedSsid);
        // A non-null sensorLevels shows that the app wrote the sensor's settings over BLE as part
        // of the transfer.
        assertNotNull("sensor got its settings", sensor.sensorLevels);
        click(trans, R.id.common_btn_layout);

        Activity name = next(DeviceNameActivity.class);
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Hall sensor");
        click(name, R.id.common_btn_layout);
        Activity houses = next(SelectHouseActivity.class);
        // The house list loads asynchronously, so the test waits for the house name before
        // clicking it.
        idleUntil("houses listed", () -> texts(houses).contains(houseName));
        clickText(houses.getWindow().getDecorView(), houseName);
        click(houses, R.id.common_btn_layout);
        Activity interval = next(UpdateIntervalActivity.class);
        // Before any choice, the interval screen shows the default of 15 minutes.
        assertEquals("15 Minutes", ((TextView) interval.findViewById(R.id.tv_timer1)).getText().toString());
        // the picker is a sheet of its own (the dialog's window is transparent): 2 hours picked and done
        click(interval, R.id.choice_interval);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The background sits on the parent of linearLayout4. Because the dialog's own window is
        // transparent, that background is what makes the sheet visible.
        assertNotNull("the picker's sheet has a background", ((android.view.View) picker.findViewById(R.id.linearLayout4).getParent()).getBackground());
        // Lays out the picker's list views so their rows exist as views that clickText can find.
        layOutLists(picker.getWindow().getDecorView());
        clickText(picker.getWindow().getDecorView(), "2 " + interval.getString(R.string.mill_hours));
        picker.findViewById(R.id.tv_common_dialog_done).performClick();
        // The chosen interval is kept in minutes as the view's tag: 2 hours becomes 120.
        assertEquals(120, interval.findViewById(R.id.tv_timer1).getTag());

        JsonObject bound = cloud().device(sensor.deviceId);
        assertEquals(house, bound.get("houseId").getAsString());
        assertEquals("Hall sensor", bound.get("customName").getAsString());
    }
}
