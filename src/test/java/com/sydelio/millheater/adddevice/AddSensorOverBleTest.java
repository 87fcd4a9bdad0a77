package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SelectHouseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.UpdateIntervalActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.ChooseNetWorkActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.devices.BleTextDevice;
import stubs.devices.StandInBleClient;

/** Job N2: a sensor added over BLE from Home "+", named and put in the chosen house. */
public class AddSensorOverBleTest extends AddDeviceTestBase {

    @Test
    public void senseJoinsHomeWifiOverBleAndLandsInTheChosenHouse() {
        loginWithRadiosOn("HomeNet");
        String houseName = unique("House ");
        String house = house(houseName);
        BleTextDevice sensor = new BleTextDevice("MILL AIR SENSOR", "GL-Sense")
                .reaches("HomeNet", "secret123").knownTo(cloud());
        StandInBleClient.install(RuntimeEnvironment.getApplication(), sensor);

        fromHomePlus(R.id.ln_add_new_device);
        click(next(SelectDeviceTypeActivity.class), R.id.cd_se);
        click(next(PreparationActivity.class), R.id.common_btn_layout); // location is on and allowed
        Activity activate = next(ActivateWiFiOnDeviceActivity.class);
        shadowIdle();
        activate.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
        Activity finding = next(FindBleDeviceActivity.class);
        idleUntil("sensor found", () -> texts(finding).contains(finding.getString(R.string.heatpump_device_found)));
        idleFor(1500);
        Activity networks = next(ChooseNetWorkActivity.class);
        clickText(networks.getWindow().getDecorView(), "HomeNet");
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.enter_et_pass)).setText("secret123");
        shadowIdle();
        pwd.findViewById(R.id.enter_pwd_connect).performClick();
        Activity trans = next(TransBleInfoActivity.class);
        idleUntil("success shown", () -> texts(trans).contains(trans.getString(R.string.heatpump_device_connected)));
        assertEquals("HomeNet", sensor.joinedSsid);
        assertNotNull("sensor got its settings", sensor.sensorLevels);
        click(trans, R.id.common_btn_layout);

        Activity name = next(DeviceNameActivity.class);
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Hall sensor");
        click(name, R.id.common_btn_layout);
        Activity houses = next(SelectHouseActivity.class);
        idleUntil("houses listed", () -> texts(houses).contains(houseName));
        clickText(houses.getWindow().getDecorView(), houseName);
        click(houses, R.id.common_btn_layout);
        next(UpdateIntervalActivity.class);

        JsonObject bound = cloud().device(sensor.deviceId);
        assertEquals(house, bound.get("houseId").getAsString());
        assertEquals("Hall sensor", bound.get("customName").getAsString());
    }
}
