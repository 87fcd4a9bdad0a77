package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.CalibrationSettingActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PannelHeaterFragment;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity;
import com.sydelio.millheater.activity.timer.EditTimerActivity;
import com.sydelio.millheater.activity.timer.TimerActivity;
import com.sydelio.millheater.activity.timer.TimerNameActivity;

import org.junit.Test;

import java.util.Random;

import stubs.oldcloud.OldCloudStandIn;

/** A Gen1 panel heater, opened from its Home tile, shown and controlled through the old-cloud SDK against its stand-in. */
public class Gen1JobsTest extends DeviceTestBase {

    @Test
    public void seeAndSetAGen1HeaterFromItsTile() throws Exception {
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
            // Its pages beside it: a G3 panel and a sensor outside rooms.
            String g3 = device("GL-Panel Heater G3", house, null, "New panel");
            String sensor = device("GL-Sense", house, null, "Hall sense");
            signInToOldCloud(email, "Secret123");

            DeviceActivity screen = openTile("Old panel");
            assertEquals(3, pager(screen).getAdapter().getCount());
            idleUntil("Gen1 state shown", () -> "20.0".equals(text(screen, R.id.tv_temperature)));
            assertEquals("21.0", text(screen, R.id.tv_temperature_control));
            SeekBar bar = screen.findViewById(R.id.seekbar);
            drag(bar, bar.getProgress() + 2);
            // The user sees the change done (the wait dialog gone) before leaving the screen.
            idleUntil("set point on the old cloud", () -> old.deviceState(ableId).get("holidayTemp").getAsInt() != 21 && !screen.progressDialog.isShowing());
            assertEquals(23, old.deviceState(ableId).get("holidayTemp").getAsInt());

            // On the G3 panel's page: a new power choice leads to the calibration screen.
            swipeTo(screen, g3);
            PannelHeaterFragment panel = null;
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof PannelHeaterFragment) panel = (PannelHeaterFragment) f;
            }
            PannelHeaterFragment page = panel;
            idleUntil("G3 panel loaded", () -> ((TextView) page.getView().findViewById(R.id.tv_mac)).getText().length() > 0);
            page.getView().findViewById(R.id.ln_power1).performClick();
            View powers = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            layOutLists(powers);
            View row = showing(powers, "1000");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            powers.findViewById(R.id.tv_save).performClick();
            close(go(CalibrationSettingActivity.class));
            assertEquals(1000, desired(g3).get("max_heater_power").getAsInt());
            // From the G3 page: its Statistics row, a finger's size, opens the panel's statistics.
            assertEquals(java.util.List.of(screen.getString(R.string.devicepage_statistics)), textsOf(usable(page.getView(), R.id.rl_statistics)));
            page.getView().findViewById(R.id.rl_statistics).performClick();
            StatisticDeviceActivity stats = go(StatisticDeviceActivity.class);
            assertEquals(g3, stats.getIntent().getStringExtra("statisticsId"));
            idleUntil("statistics of the panel", () -> texts(stats).contains("New panel"));
            close(stats);
            // From the G3 page's Timer row (the old timer list): a timer added without opening Repeat is a one-off
            // ("Never", no days), and its name screen takes no empty name.
            usable(page.getView(), R.id.ln_timer).performClick();
            TimerActivity timers = go(TimerActivity.class);
            click(timers, R.id.img_right);
            EditTimerActivity add = go(EditTimerActivity.class);
            assertEquals(java.util.List.of(add.getString(R.string.independentdevice_add_timer_repeat_title), add.getString(R.string.independentdevice_add_timer_repeat_never)),
                    textsOf(usable(add.getWindow().getDecorView(), R.id.rl_repeat)));
            touchMiddle(usable(add.getWindow().getDecorView(), R.id.rl_timer_name));
            android.content.Intent ask = nextIntent(TimerNameActivity.class);
            TimerNameActivity name = open(TimerNameActivity.class, ask);
            touchMiddle(usable(name.getWindow().getDecorView(), R.id.bt_ok));
            idleFor(100);
            assertFalse("an empty name was taken", name.isFinishing());
            ((TextView) name.findViewById(R.id.et_name)).setText("Morning");
            touchMiddle(usable(name.getWindow().getDecorView(), R.id.bt_ok));
            idleUntil("name taken", name::isFinishing);
            shadowOf(add).receiveResult(ask, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
            close(name);
            View save = usable(add.getWindow().getDecorView(), R.id.bt_save);
            ((View) save.getParent().getParent()).scrollTo(0, save.getBottom()); // scrolled down to Save
            touchMiddle(save);
            idleUntil("timer saved", add::isFinishing);
            com.google.gson.JsonArray saved = call("GET", "/devices/" + g3 + "/timers", token, null).getAsJsonArray("items");
            assertEquals(1, saved.size());
            assertEquals("Morning", saved.get(0).getAsJsonObject().get("name").getAsString());
            assertEquals(0, saved.get(0).getAsJsonObject().getAsJsonArray("repeatOn").size());
            close(add);
            close(timers);
            // The sensor's page, left before its answers come.
            for (int i = 0; !sensor.equals(DeviceActivity.deviceId); i++) pager(screen).setCurrentItem(i);
            closeAll();

            // The pager opened a second time, with the sensor's page among its pages.
            DeviceActivity again = openTile("Old panel");
            idleUntil("set point shown again", () -> "20.0".equals(text(again, R.id.tv_temperature)));
            assertEquals("23.0", text(again, R.id.tv_temperature_control));
            swipeTo(again, g3);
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

    /** The user swipes through the pager until the device's page is shown. */
    private static void swipeTo(DeviceActivity screen, String deviceId) {
        androidx.viewpager.widget.ViewPager pager = pager(screen);
        for (int i = 0; i < pager.getAdapter().getCount() && !deviceId.equals(DeviceActivity.deviceId); i++) {
            pager.setCurrentItem(i);
            idleFor(200);
        }
        idleUntil("page of " + deviceId, () -> deviceId.equals(DeviceActivity.deviceId));
    }

    private static androidx.viewpager.widget.ViewPager pager(DeviceActivity screen) {
        return screen.findViewById(R.id.vp);
    }

    private static String text(DeviceActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }


}
