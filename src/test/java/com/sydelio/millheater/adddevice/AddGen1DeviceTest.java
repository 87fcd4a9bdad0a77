package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.ConnectingActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SuccessActivity;
import com.sydelio.millheater.activity.creatHouse.ChooseHoseActivity;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.tordavan.heater.activity.air_sensor.BLEClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Random;

import stubs.devices.Gen1Panel;
import stubs.oldcloud.OldCloudStandIn;

/**
 * A Gen1 panel added by the Gen1 SmartLink flow (the legacy connecting screens, as a Gen1 panel's "Update Wi-Fi settings" reaches them): the Wi-Fi
 * goes out by smart-config, the panel announces itself on the home network, and the app binds it on the old cloud.
 */
public class AddGen1DeviceTest extends AddDeviceTestBase {

    @Test
    public void gen1PanelJoinsBySmartLinkAndIsBoundOnTheOldCloud() throws Exception {
        OldCloudStandIn old = OldCloudStandIn.start(0);
        old.useForApp();
        long ableId = 5_000_000L + new Random().nextInt(1_000_000);
        String mac = "ACCF24" + Long.toHexString(ableId).toUpperCase();
        Gen1Panel device = new Gen1Panel(mac, OldCloudStandIn.GEN1_PANEL_SUBDOMAIN_ID).reaches("HomeNet", "secret123").smartConfigMode();
        String domainBefore = BLEClient.INSTANCE.getDeviceDomainId();
        ActivityController<ConnectingActivity> connecting = null;
        try {
            loginWithRadiosOn("HomeNet");
            String houseName = unique("House ");
            String house = house(houseName);
            String room = room(house, "Hall");
            String listed = listGen1Panel(old, ableId, mac, house, room);

            // Home -> the room -> the panel's tile -> its settings -> Update Wi-Fi settings
            DeviceActivity panel = openOldPanelInHall();
            idleUntil("Gen1 state shown", () -> "20.0".equals(((TextView) panel.findViewById(R.id.tv_temperature)).getText().toString()));
            Activity wifiPage = updateWifiPage(panel);
            localPortFree();

            // a wrong password: the panel does not join, and the connecting screen fails when its time is up
            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("wrong-pw");
            click(wifiPage, R.id.bt_step4);
            ActivityController<ConnectingActivity> failed =
                    Robolectric.buildActivity(ConnectingActivity.class, nextIntent(ConnectingActivity.class)).setup();
            idleFor(121_000);
            assertEquals(View.VISIBLE, failed.get().findViewById(R.id.ln_connect_failue).getVisibility());
            assertNull(device.joinedSsid);
            failed.pause().stop().destroy();
            localPortFree();

            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
            click(wifiPage, R.id.bt_step4);
            connecting = Robolectric.buildActivity(ConnectingActivity.class, nextIntent(ConnectingActivity.class)).setup();

            // The panel took the Wi-Fi from the smart-config radio and now announces itself on the network.
            idleUntil("panel found", () -> {
                idleFor(500);
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return started != null && started.getComponent().getClassName().equals(CreatDeviceNameActivity.class.getName());
            });
            Activity naming = next(CreatDeviceNameActivity.class);
            // The connecting screen closed itself on the way; the system destroys it.
            connecting.pause().stop().destroy();
            // With the name still empty, a finger on Next goes nowhere: no spinner, no next screen.
            touchMiddle(usable(naming.getWindow().getDecorView(), R.id.bt_next));
            idleFor(1000);
            assertFalse("Next went on with no name", ((BaseActivity) naming).progressDialog.isShowing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            ((EditText) naming.findViewById(R.id.et_device_name)).setText("Hall panel");
            click(naming, R.id.bt_next);
            Activity houses = next(ChooseHoseActivity.class);
            JsonObject bound = old.deviceState(ableId);
            assertEquals("Hall panel", bound.get("deviceName").getAsString());
            assertEquals(mac, bound.get("mac").getAsString());

            // Then the house: the cloud API lists the panel under its old-cloud id, with the new name, still in its room.
            tapText(houses, houseName);
            click(houses, R.id.bt_choose_house_next);
            next(SuccessActivity.class);
            JsonObject listedNow = cloud().device(listed);
            assertEquals("Hall panel", listedNow.get("customName").getAsString());
            assertEquals(ableId, listedNow.get("ableDeviceId").getAsLong());
            assertEquals(house, listedNow.get("houseId").getAsString());
            assertEquals(new com.google.gson.JsonPrimitive(room), listedNow.get("roomId"));
        } finally {
            if (connecting != null && !connecting.get().isDestroyed()) connecting.pause().stop().destroy();
            BLEClient.INSTANCE.setDeviceDomainId(domainBefore);
            device.close();
            old.stop();
        }
    }
}
