/*
 * Drives the sensor screens: the reading tiles and their history pages, the update interval, room
 * assignment and the temperature light limits. For a sensor shown inside the device pager, it also
 * covers the charging LED and the interval settings. Helpers walk the screens in a fixed order,
 * usually btn_settings, then a settings row, then go() for the activity that row starts. Views are
 * found by their text through the recursive searches row(), itemOf(), pager() and showing(). Most
 * tests open the sensor's own screen from its tile. The two pager tests also start an
 * OldCloudStandIn, register a Gen1 heater on it, and stop it in a finally block even when an
 * assertion fails.
 */
package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticsNewActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.AssignToRoomActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SelectSensorOptionNewActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SelectSensorRoomsActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.EditLightActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.LightColorResponseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseSettingsActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SelectIntervalActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.UpdateIntervalNewActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.options.Opt2Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stubs.oldcloud.OldCloudStandIn;

/** A sensor outside rooms, opened from its tile on Home: readings and history, update interval, rooms, light thresholds. */
@Config(qualifiers = "w400dp-h2400dp")
public class SensorJobsTest extends DeviceTestBase {

    /**
     * Every sensor test here adds a reading with temperature 23.4, and this helper waits for that
     * text, so it can only be used after such a reading.
     */
    private MillSenseActivity open(String id) {
        MillSenseActivity screen = open(MillSenseActivity.class, tile(MillSenseActivity.class, id));
        idleUntil("sensor loaded", () -> texts(screen).toString().contains("23.4"));
        return screen;
    }

    /** The row of a list whose text starts with the prefix. */
    private static View row(View view, String prefix) {
        // Depth-first search. A TextView whose text starts with the prefix yields its parent,
        // taken as the row. Children are searched in order and the first match wins, and null
        // means no match. A prefix such as "5 " matches "5 min" but not "50 min".
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The update interval is reached through settings and the container_power_level row.
     */
    private static UpdateIntervalNewActivity intervalScreen(Activity sensor) {
        click(sensor, R.id.btn_settings);
        MillSenseSettingsActivity settings = go(MillSenseSettingsActivity.class);
        click(settings, R.id.container_power_level);
        return go(UpdateIntervalNewActivity.class);
    }

    @Test
    public void seeReadingsAndChangeUpdateInterval() {
        login();
        String h = house("House D14");
        String id = device("GL-Sense", h, null, "Hall sense");
        Map<String, Object> reading = new HashMap<>();
        reading.put("temperature", 23.4);
        reading.put("humidity", 44);
        reading.put("tvoc", 120);
        reading.put("eco2", 650);
        reading.put("ens210SensorCalibrated", true);
        reading.put("tvocSensorCalibrated", true);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        MillSenseActivity screen = open(id);
        System.out.println("== Sensor: " + texts(screen));
        View tiles = screen.findViewById(R.id.rv_device_data);
        // The eCO2 row is found by its label and then lifted to the list's direct child, so the
        // click lands on the list item.
        itemOf(tiles, row(tiles, screen.getString(R.string.eCO2))).performClick();
        AirStatisticsNewActivity history = go(AirStatisticsNewActivity.class);
        // Only the start of the maximum is compared, and it must be 650, the eco2 of the reading.
        idleUntil("eCO2 history shown",
                () -> ((TextView) history.findViewById(R.id.air_statistic_max_value)).getText().toString().startsWith("650"));
        close(history);

        UpdateIntervalNewActivity interval = intervalScreen(screen);
        click(interval, R.id.container_intervals);
        SelectIntervalActivity select = go(SelectIntervalActivity.class);
        // The trailing space in "5 " keeps this from matching an entry that begins with 50.
        idleUntil("intervals listed", () -> row(select.findViewById(R.id.rv_intervals), "5 ") != null);
        row(select.findViewById(R.id.rv_intervals), "5 ").performClick();
        click(select, R.id.tv_common_right);
        // Five minutes is stored in milliseconds: 5 × 60 × 1000 = 300000.
        idleUntil("interval saved", () -> desired(id).get("sampling_period").getAsLong() == 300000L);
        closeAll();

        UpdateIntervalNewActivity again = intervalScreen(open(id));
        // The interval screen keeps the minutes as an Integer tag on tv_value, and that tag is
        // compared instead of the displayed text.
        idleUntil("interval shown on the next load", () -> Integer.valueOf(5).equals(again.findViewById(R.id.tv_value).getTag()));
        System.out.println("== Sensor interval: " + texts(again));
        assertEquals(300000L, desired(id).get("sampling_period").getAsLong());
    }

    /** Tapping the TVOC row sends the reading's TVOC level, not the reading itself, as the history page's state level. */
    @Test
    public void tvocRowSendsItsLevel() {
        login();
        String id = device("GL-Sense", house("House D15"), null, "Hall sense");
        Map<String, Object> reading = new HashMap<>();
        reading.put("temperature", 23.4);
        reading.put("tvoc", 1000);
        // tvoc 1000 and tvocLevel 2 differ, so the extra can only be 2 if the level is what gets
        // sent.
        reading.put("tvocLevel", 2);
        reading.put("ens210SensorCalibrated", true);
        reading.put("tvocSensorCalibrated", true);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        MillSenseActivity screen = open(id);
        View tiles = screen.findViewById(R.id.rv_device_data);
        itemOf(tiles, row(tiles, screen.getString(R.string.tip_tvoc_compair))).performClick();
        // assertEquals compares objects here, so the extra must be an Integer equal to 2; a Long 2
        // or the raw 1000 would fail.
        assertEquals(2, nextIntent(AirStatisticsNewActivity.class).getSerializableExtra("currentStateLevel"));
    }

    /** Tapping the eCO2 row sends the reading's eCO2 level, not the reading itself, as the history page's state level. */
    @Test
    public void eco2RowSendsItsLevel() {
        login();
        String id = device("GL-Sense", house("House D16"), null, "Hall sense");
        Map<String, Object> reading = new HashMap<>();
        reading.put("temperature", 23.4);
        reading.put("eco2", 900);
        reading.put("eco2Level", 2);
        reading.put("ens210SensorCalibrated", true);
        reading.put("tvocSensorCalibrated", true);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        MillSenseActivity screen = open(id);
        View tiles = screen.findViewById(R.id.rv_device_data);
        itemOf(tiles, row(tiles, screen.getString(R.string.eCO2))).performClick();
        assertEquals(2, nextIntent(AirStatisticsNewActivity.class).getSerializableExtra("currentStateLevel"));
    }

    /** A sensor whose last reading has an empty humidity (not measured yet), on its page in the device pager that a Home heater tile opens: the page shows its other readings and its humidity tab opens without a crash. */
    @Test
    public void sensorWithoutHumidityYetShowsItsOtherReadings() throws Exception {
        // The old cloud object is started and handed to the app through useForApp before the
        // login. Its stop() sits in finally.
        OldCloudStandIn old = OldCloudStandIn.start(0);
        old.useForApp();
        try {
            // The account is created on the old cloud with a unique name, and the same credentials
            // sign in to it after the devices are registered.
            String email = unique("sense") + "@example.com";
            old.addAccount(email, "Secret123", "Sense owner");
            login();
            String h = house(unique("Sense house "));
            String id = device("GL-Sense", h, null, "Hall sense");
            // A Gen1 heater beside it: its Home tile opens the device pager that also holds the sensor's page.
            long panelId = 7_000_000L + new java.util.Random().nextInt(1_000_000);
            String panelMac = "ACCF25" + Long.toHexString(panelId).toUpperCase();
            old.registerGen1Device(email, panelId, panelMac, "Led panel");
            // The heater is also added through the cloud's ableCloud customers endpoint to the
            // sensor's house, under its old cloud id and the same physical id.
            call("POST", "/ableCloud/" + panelId + "/customers", token, "{\"houseId\":\"" + h
                    + "\",\"customName\":\"Led panel\",\"physicalDeviceId\":\"" + panelMac + "\"}");
            signInToOldCloud(email, "Secret123");
            Map<String, Object> reading = new HashMap<>();
            reading.put("temperature", 23.4);
            reading.put("humidity", "");
            reading.put("tvoc", 120);
            reading.put("eco2", 650);
            reading.put("ens210SensorCalibrated", true);
            reading.put("tvocSensorCalibrated", true);
            cloud().addReading(id, System.currentTimeMillis(), reading);

            DeviceActivity screen = sensorPage(id);
            idleUntil("sensor page loaded", () -> !screen.progressDialog.isShowing());
            // Clicks rl_tab_sensor1 once the page has loaded, and the checks that follow read the
            // same screen.
            click(screen, R.id.rl_tab_sensor1);
            idleUntil("eCO2 and TVOC shown", () -> "650".equals(((TextView) screen.findViewById(R.id.tv_data_eco2)).getText().toString())
                    && "120".equals(((TextView) screen.findViewById(R.id.tv_data_tvoc)).getText().toString()));
            // With no humidity value, the humidity field shows the placeholder --.- while eCO2 and
            // TVOC show 650 and 120.
            assertEquals("--.-", ((TextView) screen.findViewById(R.id.tv_data_humidity)).getText().toString());
        } finally {
            old.stop();
        }
    }

    /** Sensor light thresholds: the temperature colours' limits are sent as the green and red bounds; a lower bound at or above the upper one is refused. */
    @Test
    public void sensorLightThresholdsAreSentOnlyWhenOrdered() {
        login();
        String id = device("GL-Sense", house("House light"), null, "Hall sense");
        Map<String, Object> reading = new HashMap<>();
        reading.put("temperature", 23.4);
        reading.put("ens210SensorCalibrated", true);
        reading.put("tvocSensorCalibrated", true);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        EditLightActivity edit = temperatureRow(temperatureLights(open(id)));
        value(edit, R.id.item_color_1).setText("27");
        value(edit, R.id.item_color_5).setText("17");
        click(edit, R.id.tv_common_right);
        // The lower limit 27 is above the upper limit 17, so nothing is sent. After a 500 ms wait,
        // the green bound must still be 18, the value it held before.
        idleFor(500);
        assertEquals("18", desired(id).getAsJsonObject("ens210_ranges").get("temperature_green").getAsString());

        // Ordered limits go through: 17 becomes temperature_green and 27 becomes temperature_red.
        value(edit, R.id.item_color_1).setText("17");
        value(edit, R.id.item_color_5).setText("27");
        click(edit, R.id.tv_common_right);
        idleUntil("limits saved", () -> "17".equals(desired(id).getAsJsonObject("ens210_ranges").get("temperature_green").getAsString()));
        assertEquals("27", desired(id).getAsJsonObject("ens210_ranges").get("temperature_red").getAsString());
        closeAll();

        // The editor shows the limits the sensor's screens held when it opened, from before the sensor's answer when that
        // comes later: the person goes back to the list and opens it again until it shows the saved ones.
        LightColorResponseActivity lights = temperatureLights(open(id));
        // A one-element array lets the lambda replace the editor it is polling.
        EditLightActivity[] again = {temperatureRow(lights)};
        idleUntil("limits shown on the next load", () -> {
            // When the editor does not yet show 17, it is closed and opened again from the same
            // list, and the next poll checks the new one.
            if ("17".equals(value(again[0], R.id.item_color_1).getText().toString())) return true;
            close(again[0]);
            again[0] = temperatureRow(lights);
            return false;
        });
        assertEquals("27", value(again[0], R.id.item_color_5).getText().toString());
    }

    /** Sensor settings -> light colour response. */
    private static LightColorResponseActivity temperatureLights(MillSenseActivity screen) {
        click(screen, R.id.btn_settings);
        MillSenseSettingsActivity settings = go(MillSenseSettingsActivity.class);
        // The container_wattage row of the sensor settings leads to the light colour response
        // list.
        click(settings, R.id.container_wattage);
        return go(LightColorResponseActivity.class);
    }

    /** The light list's temperature row: the editor it opens. */
    private static EditLightActivity temperatureRow(LightColorResponseActivity lights) {
        String temperature = lights.getString(R.string.registration_temperature);
        androidx.recyclerview.widget.RecyclerView list = lights.findViewById(R.id.rv_light_color);
        idleUntil("light list shown", () -> {
            // Scrolls to position 2 on each poll so the temperature row is attached, then looks it
            // up by the registration_temperature label.
            list.scrollToPosition(2);
            return row(list, temperature) != null;
        });
        itemOf(list, row(list, temperature)).performClick();
        return go(EditLightActivity.class);
    }

    private static AssignToRoomActivity assignScreen(Activity sensor) {
        click(sensor, R.id.btn_settings);
        MillSenseSettingsActivity settings = go(MillSenseSettingsActivity.class);
        // The assign screen is opened through item_2 inside container_assigned, and the helper
        // returns once its progress dialog has closed.
        settings.findViewById(R.id.container_assigned).findViewById(R.id.item_2).performClick();
        AssignToRoomActivity assign = go(AssignToRoomActivity.class);
        idleUntil("assigned rooms loaded", () -> !assign.progressDialog.isShowing());
        return assign;
    }

    /** The sensor is assigned to a room and set to control its temperature; both come back on the next load. */
    @Test
    public void assignASensorToARoom() {
        login();
        String h = house("House D14b");
        // Bath D14 is created but never chosen, so it must be missing from the assigned list
        // later.
        room(h, "Bath D14");
        String kitchen = room(h, "Kitchen D14");
        String id = device("GL-Sense", h, null, "Hall sense");
        Map<String, Object> reading = new HashMap<>();
        reading.put("temperature", 23.4);
        reading.put("ens210SensorCalibrated", true);
        reading.put("tvocSensorCalibrated", true);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        AssignToRoomActivity assign = assignScreen(open(id));
        click(assign, R.id.btn_assign);
        SelectSensorRoomsActivity rooms = go(SelectSensorRoomsActivity.class);
        View rv = rooms.findViewById(R.id.rv_rooms);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        // Only the kitchen's checkbox is ticked before the choice is confirmed with the header's
        // right button.
        row(rv, "Kitchen D14").findViewById(R.id.checkbox).performClick();
        click(rooms, R.id.tv_common_right);
        SelectSensorOptionNewActivity options = go(SelectSensorOptionNewActivity.class);
        // The options screen's toggle turns on temperature control, which the cloud check reads as
        // tempFlag.
        click(options, R.id.toggle);
        options.findViewById(R.id.btn_assign).findViewById(R.id.btn).performClick();
        idleUntil("sensor controls the kitchen", () -> {
            // Reads the sensor's rooms from the cloud. Other rooms are skipped, and the wait ends
            // only when the kitchen's entry has both assigned and tempFlag set to true.
            for (com.google.gson.JsonElement e : call("GET", "/devices/sensor/" + id + "/rooms", token, null).getAsJsonArray("items")) {
                com.google.gson.JsonObject r = e.getAsJsonObject();
                if (kitchen.equals(r.get("id").getAsString())) return r.get("assigned").getAsBoolean() && r.get("tempFlag").getAsBoolean();
            }
            return false;
        });
        closeAll();

        AssignToRoomActivity again = assignScreen(open(id));
        View list = again.findViewById(R.id.rv_rooms);
        idleUntil("kitchen listed on the next load", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return row(list, "Kitchen D14") != null;
        });
        // Bath D14, created but never chosen, must have no row on the reloaded screen.
        assertEquals(null, row(list, "Bath D14"));
        assertEquals(true, ((android.widget.CompoundButton) again.findViewById(R.id.toggle)).isChecked());
    }

    /** On a sensor's page in the device pager that a Home heater tile opens, the charging LED switch (old cloud) and the update-interval row (cloud) show and save the one sensor the pager holds; both come back on the next load. */
    @Test
    public void chargingLedOfASensor() throws Exception {
        OldCloudStandIn old = OldCloudStandIn.start(0);
        old.useForApp();
        try {
            String email = unique("sense") + "@example.com";
            old.addAccount(email, "Secret123", "Sense owner");
            // The sensor's old cloud id is drawn from 6,000,000 to 6,999,999. The heater below
            // takes that id plus one, so the two never match.
            long ableId = 6_000_000L + new java.util.Random().nextInt(1_000_000);
            String mac = "ACCF24" + Long.toHexString(ableId).toUpperCase();
            // The old cloud keeps the LED under the id the app sends: the sensor's cloud device id.
            old.registerGen1Device(email, ableId, mac, "Led sense");
            login();
            String h = house(unique("Sense house "));
            // The sensor's cloud id is the same number as its old cloud id, which the comment
            // above gives as the key for the LED state.
            String id = String.valueOf(ableId);
            cloud().registerDevice(id, mac, "GL-Sense");
            call("POST", "/devices/" + id + "/customers/current", token, "{\"houseId\":\"" + h + "\",\"customName\":\"Led sense\"}");
            // A Gen1 heater beside it: its Home tile opens the device pager that also holds the sensor's page.
            long panelId = ableId + 1;
            old.registerGen1Device(email, panelId, "ACCF25" + Long.toHexString(panelId).toUpperCase(), "Led panel");
            call("POST", "/ableCloud/" + panelId + "/customers", token, "{\"houseId\":\"" + h
                    + "\",\"customName\":\"Led panel\",\"physicalDeviceId\":\"ACCF25" + Long.toHexString(panelId).toUpperCase() + "\"}");
            signInToOldCloud(email, "Secret123");

            // chargeLed 1 goes with the switch being off. After the click, the old cloud must hold
            // 0, which the wait calls LED on.
            old.setDeviceState(ableId, "chargeLed", 1);
            // 300000 ms is 5 minutes, the value intervalRow(screen, 5) waits for below.
            call("PATCH", "/devices/" + id + "/settings", token, "{\"settings\":{\"sampling_period\":300000}}");
            cloud().addReading(id, System.currentTimeMillis(), java.util.Collections.singletonMap("temperature", 23.4));

            DeviceActivity screen = sensorPage(id);
            idleUntil("sensor page loaded", () -> !screen.progressDialog.isShowing());
            CompoundButton led = screen.findViewById(R.id.charging_led_toggle);
            assertFalse(led.isChecked());
            led.performClick();
            idleUntil("LED on on the old cloud", () -> old.deviceState(ableId).get("chargeLed").getAsInt() == 0);
            idleUntil("answer shown", () -> !screen.progressDialog.isShowing());
            Opt2Activity interval = intervalRow(screen, 5);
            usable(interval.getWindow().getDecorView(), R.id.rl_options1).performClick();
            View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The picker's lists are laid out before the 10 minutes entry is looked up by its
            // text.
            layOutLists(picker);
            View row = showing(picker, "10 " + interval.getString(R.string.mill_minutes));
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            picker.findViewById(R.id.tv_save).performClick();
            idleFor(100);
            usable(interval.getWindow().getDecorView(), R.id.bt_ok).performClick();
            // Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
            idleUntil("interval saved", () -> desired(id).get("sampling_period").getAsLong() == 600000L);
            closeAll();

            DeviceActivity again = sensorPage(id);
            idleUntil("LED on shown on the next load", () -> ((CompoundButton) again.findViewById(R.id.charging_led_toggle)).isChecked());
            Opt2Activity shown = intervalRow(again, 10);
            // Reset asks first; its Yes, a finger's size inside the dialog's window as laid out, puts the default 15 minutes back
            usable(shown.getWindow().getDecorView(), R.id.bt_reset).performClick();
            idleFor(50);
            View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), yes = dialog.findViewById(R.id.btn_pos);
            int[] at = new int[2];
            // getLocationInWindow gives the button's top-left corner in the dialog's window. The
            // button must be at least 48 dp each way, so at density 2 at least 96 px, and its far
            // corner must lie within the window's width and height.
            yes.getLocationInWindow(at);
            float dp = yes.getResources().getDisplayMetrics().density;
            assertTrue("Yes is " + yes.getWidth() + "x" + yes.getHeight() + " px at " + at[0] + "," + at[1] + " in a " + dialog.getWidth() + "x" + dialog.getHeight() + " window",
                    yes.getWidth() >= 48 * dp && yes.getHeight() >= 48 * dp && at[0] + yes.getWidth() <= dialog.getWidth() && at[1] + yes.getHeight() <= dialog.getHeight());
            usable(dialog, R.id.btn_pos).performClick();
            // The reset puts back the default of 15 minutes: 15 × 60 × 1000 = 900000.
            idleUntil("interval reset", () -> desired(id).get("sampling_period").getAsLong() == 900000L);
        } finally {
            old.stop();
        }
    }

    /** The Gen1 heater tile on Home opens the device pager; the user swipes to the sensor's page. */
    private static DeviceActivity sensorPage(String sensorId) {
        DeviceActivity screen = homeTile("Led panel");
        androidx.viewpager.widget.ViewPager pager = pager(screen.getWindow().getDecorView());
        // Selects pages from 0 upward, idling 200 ms after each, until the static
        // DeviceActivity.deviceId equals the sensor id or the pages run out. The idleUntil after
        // the loop fails the test if it never does.
        for (int i = 0; i < pager.getAdapter().getCount() && !sensorId.equals(DeviceActivity.deviceId); i++) {
            pager.setCurrentItem(i);
            idleFor(200);
        }
        idleUntil("sensor page shown", () -> sensorId.equals(DeviceActivity.deviceId));
        return screen;
    }

    /** The sensor page's settings tab, its Update interval row: the screen, once it shows the minutes. */
    private static Opt2Activity intervalRow(DeviceActivity screen, int minutes) {
        // Opens the settings tab rl_tab_sensor4, then its rl_opt2 row, waiting 100 ms between the
        // two clicks.
        click(screen, R.id.rl_tab_sensor4);
        idleFor(100);
        click(screen, R.id.rl_opt2);
        Opt2Activity interval = go(Opt2Activity.class);
        // The minutes are compared as an Integer tag on tv_timer1, not as the displayed text.
        idleUntil(minutes + " minutes shown", () -> Integer.valueOf(minutes).equals(interval.findViewById(R.id.tv_timer1).getTag()));
        return interval;
    }

    private static androidx.viewpager.widget.ViewPager pager(View view) {
        // Depth-first search that returns the first ViewPager found under the view, or null.
        if (view instanceof androidx.viewpager.widget.ViewPager) return (androidx.viewpager.widget.ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Home, its independent devices, a tap on the device's tile: the screen the tile starts. */
    private static DeviceActivity homeTile(String name) {
        // Home is started with an intent built on Robolectric's application context, and
        // btn_independent switches to the independent devices.
        HomeActivity home = open(HomeActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, R.id.btn_independent);
        View[] tile = new View[1];
        idleUntil("tile " + name, () -> {
            // The lists are laid out on each poll so the tile's text exists. The found view is
            // kept in a one-element array so it can be used after the lambda.
            layOutLists(home.getWindow().getDecorView());
            return (tile[0] = showing(home.getWindow().getDecorView(), name)) != null;
        });
        View v = tile[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return go(DeviceActivity.class);
    }



    private static android.widget.EditText value(Activity screen, int id) {
        // Each limit row of the editor holds its number in an et_value field.
        return screen.findViewById(id).findViewById(R.id.et_value);
    }

    /** The list item (a direct child of the list) that holds the view. */
    private static View itemOf(View list, View inside) {
        View v = inside;
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }
}
