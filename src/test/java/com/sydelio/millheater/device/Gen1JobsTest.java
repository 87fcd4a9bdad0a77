package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.home.HomeActivity;

import org.junit.Test;

import java.util.Random;

import stubs.oldcloud.OldCloudStandIn;

/** Job D16: a Gen1 panel heater, opened from its Home tile, shown and controlled through the old-cloud SDK against its stand-in. */
public class Gen1JobsTest extends DeviceTestBase {

    @Test
    public void d16SeeAndSetAGen1HeaterFromItsTile() throws Exception {
        OldCloudStandIn old = OldCloudStandIn.start(0);
        old.useForApp();
        try {
            // One account on both clouds, as the app's sign-in (old cloud first) uses it.
            String email = homeSession();
            old.addAccount(email, "Secret123", "Gen one");
            long ableId = 4_000_000L + new Random().nextInt(1_000_000);
            String mac = "ACCF23" + Long.toHexString(ableId).toUpperCase();
            old.registerGen1Device(email, ableId, mac, "Old panel");
            String house = house(unique("Gen1 house "));
            // The device as the app lists it with the cloud API once it is bound on the old cloud (DeviceImpl.addG1Device).
            call("POST", "/ableCloud/" + ableId + "/customers", token,
                    "{\"houseId\":\"" + house + "\",\"customName\":\"Old panel\",\"physicalDeviceId\":\"" + mac + "\"}");
            signInToOldCloud(email, "Secret123");

            DeviceActivity screen = openTile("Old panel");
            idleUntil("Gen1 state shown", () -> "20.0".equals(text(screen, R.id.tv_temperature)));
            assertEquals("21.0", text(screen, R.id.tv_temperature_control));
            SeekBar bar = screen.findViewById(R.id.seekbar);
            drag(bar, bar.getProgress() + 2);
            // The user sees the change done (the wait dialog gone) before leaving the screen.
            idleUntil("set point on the old cloud", () -> old.deviceState(ableId).get("holidayTemp").getAsInt() != 21 && !screen.progressDialog.isShowing());
            assertEquals(23, old.deviceState(ableId).get("holidayTemp").getAsInt());

            close(screen);
            DeviceActivity again = openTile("Old panel");
            idleUntil("set point shown again", () -> "20.0".equals(text(again, R.id.tv_temperature)));
            assertEquals("23.0", text(again, R.id.tv_temperature_control));
        } finally {
            old.stop();
        }
    }

    /** Logs in with the account's details complete, so Home does not ask for them; the account's e-mail. */
    private String homeSession() {
        login();
        return call("GET", "/customer/details", token, null).get("email").getAsString();
    }

    /** Home, its independent devices, a tap on the device's tile: the screen the tile starts. */
    private static DeviceActivity openTile(String name) {
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_independent);
        View[] tile = new View[1];
        idleUntil("tile " + name, () -> {
            layOutLists(home.getWindow().getDecorView());
            return (tile[0] = showing(home.getWindow().getDecorView(), name)) != null;
        });
        View v = tile[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return go(DeviceActivity.class);
    }

    private static String text(DeviceActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }


}
