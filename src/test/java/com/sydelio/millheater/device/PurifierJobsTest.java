/*
 * Drives the air purifier screen and the screens it leads to: the off sheet, settings, light
 * brightness, fan sensor levels, timers and air history. The other tests get their device from
 * purifier(), while nightModeOfAPurifier builds its own. Every test opens it through open(), which
 * waits for the name Den purifier. Each action is checked in the cloud's desired settings or
 * device record and then read back from a newly opened screen. Several steps wait for the screen's
 * progressDialog to close before the next touch or close. Tests that leave a chain of screens open
 * call closeAll() before opening the purifier again.
 */
package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.airpurifier.AirPurifierNewActivity;
import com.sydelio.millheater.activity.device.airpurifier.InstalledNewFilterDialog;
import com.sydelio.millheater.activity.device.airpurifier.settings.FanLevelActivity;
import com.sydelio.millheater.activity.device.airpurifier.settings.FanSettingsActivity;
import com.sydelio.millheater.activity.device.airpurifier.settings.LightBrightnessActivity;
import com.sydelio.millheater.activity.device.airpurifier.settings.PurifierSettingsActivity;
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticsNewActivity;
import com.sydelio.millheater.activity.timer.AddTimerActivity;
import com.sydelio.millheater.view.editText.LoginEditText;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An air purifier outside rooms, opened from its tile on Home (AloneAirHolder); each change read back on the next load. */
@Config(qualifiers = "w400dp-h2400dp")
public class PurifierJobsTest extends DeviceTestBase {
    private static final String PURIFIER = "GL-Air Purifier M";

    /**
     * Waits for Den purifier, the one name every test in this class gives its purifier.
     */
    private AirPurifierNewActivity open(String id) {
        AirPurifierNewActivity screen = open(AirPurifierNewActivity.class, tile(AirPurifierNewActivity.class, id));
        idleUntil("purifier loaded", () -> texts(screen).contains("Den purifier"));
        return screen;
    }

    @Test
    public void nightModeOfAPurifier() {
        login();
        String h = house("House D13");
        String id = device(PURIFIER, h, null, "Den purifier");
        // The reading mixes value kinds: the masses and humidity go in as strings, temperature and
        // tvoc as numbers.
        Map<String, Object> reading = new HashMap<>();
        reading.put("massPm_10", "4");
        reading.put("massPm_25", "6");
        reading.put("massPm_100", "9");
        reading.put("temperature", 21.5);
        reading.put("humidity", "40");
        reading.put("tvoc", 100);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        AirPurifierNewActivity screen = open(id);
        System.out.println("== Purifier: " + texts(screen));
        // The night option is the ln_night view inside ln_option_out, and it sets fan_speed_mode
        // to SLEEP.
        screen.findViewById(R.id.ln_option_out).findViewById(R.id.ln_night).performClick();
        idleUntil("night mode on the cloud", () -> "SLEEP".equals(desired(id).get("fan_speed_mode").getAsString()));
        // The screen is closed only after its progress dialog has gone, so the request the click
        // started has run its course on this screen.
        idleUntil("answer shown", () -> !screen.progressDialog.isShowing());
        close(screen);

        AirPurifierNewActivity again = open(id);
        // On the next load, the label tv_night is checked for selection, not the ln_night view
        // that was clicked.
        idleUntil("night mode shown on the next load",
                () -> again.findViewById(R.id.ln_option_out).findViewById(R.id.tv_night).isSelected());
    }

    /**
     * Shared setup: logs in and adds a purifier in a house whose name comes from unique(), so each
     * call gets its own house. Two readings go in one hour apart (3,600,000 ms), with numberPm_25
     * of 8 and then 14.
     */
    private String purifier(String name) {
        login();
        String id = device(PURIFIER, house(unique("House D13 ")), null, name);
        Map<String, Object> reading = new HashMap<>();
        reading.put("massPm_10", "4");
        reading.put("massPm_25", "6");
        reading.put("massPm_100", "9");
        reading.put("numberPm_25", 8);
        cloud().addReading(id, System.currentTimeMillis() - 3_600_000L, reading);
        // The same map is reused, so the second reading has the same masses and only numberPm_25
        // changed to 14.
        reading.put("numberPm_25", 14);
        cloud().addReading(id, System.currentTimeMillis(), reading);
        return id;
    }

    @Test
    public void powerSwitchSoftAndHardOff() {
        String id = purifier("Den purifier");
        AirPurifierNewActivity screen = open(id);
        TextView state = screen.findViewById(R.id.air_work_state);

        // the switch of a running purifier opens the sheet: soft off is marked; a touch on either row moves the mark
        android.app.Dialog sheet = turnOffSheet(screen);
        View soft = sheet.findViewById(R.id.image_soft_select), hard = sheet.findViewById(R.id.image_hard_select);
        assertTrue(soft.isSelected() && !hard.isSelected());
        // Rows are touched through usable() on the sheet's decor view. Each touch is followed by
        // idleFor(0) so the mark has moved before the assertion.
        touchMiddle(usable(sheet.getWindow().getDecorView(), R.id.cl_hard));
        idleFor(0);
        assertTrue(hard.isSelected() && !soft.isSelected());
        touchMiddle(usable(sheet.getWindow().getDecorView(), R.id.cl_soft));
        idleFor(0);
        assertTrue(soft.isSelected() && !hard.isSelected());
        // The sheet's turn button must hold exactly one text, the turn-off string.
        assertEquals(List.of(screen.getString(R.string.independentdevice_add_timer_turnoff)),
                textsOf(usable(sheet.getWindow().getDecorView(), R.id.turn_button)));
        touchMiddle(sheet.findViewById(R.id.turn_button));
        idleUntil("soft off on the cloud", () -> "SOFT_OFF".equals(desired(id).get("fan_speed_mode").getAsString()));
        // Soft off closes the sheet and also sets isEnabled to false in the device record.
        assertFalse(sheet.isShowing());
        assertFalse(cloud().device(id).get("isEnabled").getAsBoolean());
        idleUntil("soft off shown", () -> screen.getString(R.string.air_purifier_soft_off).contentEquals(state.getText()));

        // the switch turns a soft-off purifier on again, in auto
        touchMiddle(usable(screen.getWindow().getDecorView(), R.id.toggle));
        idleUntil("on again on the cloud", () -> "AUTO".equals(desired(id).get("fan_speed_mode").getAsString()));
        idleUntil("auto shown", () -> screen.findViewById(R.id.ln_option_out).findViewById(R.id.tv_auto).isSelected());

        // hard off: the purifier can then only be turned on at the device
        sheet = turnOffSheet(screen);
        // Hard is touched before the turn button so that HARD_OFF is what gets sent.
        touchMiddle(usable(sheet.getWindow().getDecorView(), R.id.cl_hard));
        idleFor(0);
        touchMiddle(usable(sheet.getWindow().getDecorView(), R.id.turn_button));
        idleUntil("hard off on the cloud", () -> "HARD_OFF".equals(desired(id).get("fan_speed_mode").getAsString()));
        idleUntil("hard off shown", () -> screen.getString(R.string.air_purifier_hard_off).contentEquals(state.getText()));
        // A disabled switch is how the screen shows that a hard off cannot be undone from the app.
        assertFalse(screen.findViewById(R.id.toggle).isEnabled());
    }

    /** Touches the power switch of a running purifier: the sheet that asks how to turn it off. */
    private static android.app.Dialog turnOffSheet(AirPurifierNewActivity screen) {
        // Waits for any earlier request's progress dialog to close before the switch is touched.
        idleUntil("answer shown", () -> !screen.progressDialog.isShowing());
        touchMiddle(usable(screen.getWindow().getDecorView(), R.id.toggle));
        idleFor(0);
        // Takes the first dialog Robolectric recorded that is showing and has a turn_button,
        // skipping any other dialog. orElseThrow fails the test when there is none.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.turn_button) != null).findFirst().orElseThrow();
        assertEquals(screen.getString(R.string.air_purifier_turnoff_device),
                ((TextView) sheet.findViewById(R.id.tv_select_house)).getText().toString());
        return sheet;
    }

    @Test
    public void childLockAndFilterReset() {
        String id = purifier("Den purifier");
        // The filter is set to DIRTY through the settings endpoint before the screen opens, so the
        // reset below has a state to change to OK.
        call("PATCH", "/devices/" + id + "/settings", token, "{\"deviceType\":\"Air Purifiers\",\"enabled\":true,\"settings\":{\"filter_state\":\"DIRTY\"}}");

        AirPurifierNewActivity screen = open(id);
        CompoundButton lock = screen.findViewById(R.id.child_lock).findViewById(R.id.toggle);
        assertFalse(lock.isChecked());
        lock.performClick();
        idleUntil("child lock on the cloud", () -> "child".equals(desired(id).get("lock_status").getAsString()));
        idleUntil("answer shown", () -> !screen.progressDialog.isShowing());

        click(screen, R.id.filter_changed);
        // filterDialog is called twice because the fragment can be added before its view exists.
        // Both must exist before its yes button is used.
        idleUntil("filter dialog shown", () -> filterDialog(screen) != null && filterDialog(screen).getView() != null);
        filterDialog(screen).requireView().findViewById(R.id.btn_yes).findViewById(R.id.btn).performClick();
        idleUntil("filter reset on the cloud", () -> "OK".equals(desired(id).get("filter_state").getAsString()));
        close(screen);

        AirPurifierNewActivity again = open(id);
        idleUntil("lock shown on the next load",
                () -> ((CompoundButton) again.findViewById(R.id.child_lock).findViewById(R.id.toggle)).isChecked());
        // After the reset, the filter status on the next load reads as the
        // air_purifier_filter_status1 string.
        assertEquals(again.getString(R.string.air_purifier_filter_status1),
                ((TextView) again.findViewById(R.id.tv_filter_status)).getText().toString());
    }

    @Test
    public void settingsBrightnessAndAqiLights() {
        String id = purifier("Den purifier");
        AirPurifierNewActivity screen = open(id);
        PurifierSettingsActivity settings = settings(screen);
        CompoundButton aqi = settings.findViewById(R.id.toggle_aqi_lights);
        // The AQI lights switch is compared with its own starting state, so the test holds
        // whatever the default is.
        boolean before = aqi.isChecked();
        aqi.performClick();
        idleUntil("AQI lights on the cloud", () -> desired(id).get("aiq_displaying_mode").getAsBoolean() != before);

        row(settings, R.string.air_purifier_light_brightness).performClick();
        LightBrightnessActivity light = go(LightBrightnessActivity.class);
        // The test expects progress 6 on the brightness bar to reach the cloud as 7 and to show as
        // the text 7 on the settings row, one more than the progress.
        drag(light.findViewById(R.id.seekbar).findViewById(R.id.seek_bar), 6);
        idleUntil("brightness on the cloud", () -> desired(id).get("display_brightness").getAsInt() == 7);
        // Closes the settings and brightness screens and the purifier, so the check below uses
        // screens from a fresh load.
        closeAll();

        PurifierSettingsActivity again = settings(open(id));
        idleUntil("brightness shown on the next load", () -> "7".equals(
                ((TextView) row(again, R.string.air_purifier_light_brightness).findViewById(R.id.tv_unit)).getText().toString()));
        assertEquals(!before, ((CompoundButton) again.findViewById(R.id.toggle_aqi_lights)).isChecked());
    }

    @Test
    public void fanSensorLevel() {
        String id = purifier("Den purifier");
        PurifierSettingsActivity settings = settings(open(id));
        row(settings, R.string.air_purifier_fan_sensor_settings).performClick();
        // Opens the second row of the fan sensor settings list, the level 2 editor.
        level(go(FanSettingsActivity.class), 2).performClick();
        FanLevelActivity edit = go(FanLevelActivity.class);
        ((EditText) edit.findViewById(R.id.et_fan_speed)).setText("800");
        ((EditText) edit.findViewById(R.id.et_particles_level)).setText("12");
        // Saving with the header's right button sends both values together: 800 to
        // auto_mode_fan_rpm_level2 and 12 to the level 2 particle threshold.
        click(edit, R.id.tv_common_right);
        idleUntil("level 2 on the cloud", () -> desired(id).getAsJsonObject("auto_mode_fan_rpm").get("auto_mode_fan_rpm_level2").getAsInt() == 800
                && desired(id).getAsJsonObject("particles_trigger_values_threshold").get("particles_trigger_values_threshold_for_level2").getAsInt() == 12);
        closeAll();

        row(settings(open(id)), R.string.air_purifier_fan_sensor_settings).performClick();
        FanSettingsActivity again = go(FanSettingsActivity.class);
        // The level row shows both values in one text joined by a bar, here 800 RPM|12 ug/m3.
        idleUntil("level 2 shown on the next load",
                () -> "800 RPM|12 ug/m3".equals(((TextView) level(again, 2).findViewById(R.id.tv_fan_value)).getText().toString()));
        // the level still shows the factory speed the cloud sent in airPurifierDefaultSettings
        level(again, 2).performClick();
        FanLevelActivity level2 = go(FanLevelActivity.class);
        // The editor still shows 700 RPM after the default label, although level 2 is now 800.
        assertEquals(again.getString(R.string.air_purifier_default_value) + " 700 RPM",
                ((TextView) level2.findViewById(R.id.tv_fan_default_value)).getText().toString());
        close(level2);

        // "Reset default values" and its confirm put the level back to the factory values
        click(again, R.id.tv_reset_fan);
        // The confirm is taken from the latest dialog Robolectric recorded, and its reset_sure
        // button applies the reset.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.reset_sure).performClick();
        // The factory values for level 2 are 700 RPM and a particle threshold of 10.
        idleUntil("level 2 reset on the cloud", () -> desired(id).getAsJsonObject("auto_mode_fan_rpm").get("auto_mode_fan_rpm_level2").getAsInt() == 700
                && desired(id).getAsJsonObject("particles_trigger_values_threshold").get("particles_trigger_values_threshold_for_level2").getAsInt() == 10);
        idleUntil("level 2 reset on screen",
                () -> "700 RPM|10 ug/m3".equals(((TextView) level(again, 2).findViewById(R.id.tv_fan_value)).getText().toString()));
    }

    /** The row of the fan sensor settings list for this level (from 1). */
    private static android.view.View level(FanSettingsActivity fans, int n) {
        androidx.recyclerview.widget.RecyclerView rv = fans.findViewById(R.id.recycler_fan_setting);
        idleUntil("levels listed", () -> {
            // measure(0, 0) passes UNSPECIFIED for both sides and layout gives the list 1000 ×
            // 3000 px, so the RecyclerView attaches its rows in that area. This is redone on each
            // poll until at least n rows exist.
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 3000);
            return rv.getChildCount() >= n;
        });
        // Levels count from 1 and children from 0, so level 2 is child 1.
        return rv.getChildAt(n - 1);
    }

    @Test
    public void timerAndAirHistory() {
        String id = purifier("Den purifier");
        AirPurifierNewActivity screen = open(id);
        click(screen, R.id.ln_add_timer);
        AddTimerActivity add = go(AddTimerActivity.class);
        ((LoginEditText) add.findViewById(R.id.et_timer_name)).setText("Night air");
        click(add, R.id.tv_save);
        // The timer is checked through the device's timers endpoint: the whole response, as text,
        // must contain the timer's name.
        idleUntil("timer on the cloud", () -> call("GET", "/devices/" + id + "/timers", token, null).toString().contains("Night air"));
        closeAll();

        AirPurifierNewActivity again = open(id);
        idleUntil("timer shown on the next load", () -> texts(again).contains("Night air"));
        click(again, R.id.ln_pm2_5);
        AirStatisticsNewActivity history = go(AirStatisticsNewActivity.class);
        // The history's maximum must read 14, the larger numberPm_25 of the two readings
        // purifier() adds.
        idleUntil("history shown", () -> "14".equals(((TextView) history.findViewById(R.id.air_statistic_max_value)).getText().toString()));
        System.out.println("== Purifier history: " + texts(history));
    }

    private static PurifierSettingsActivity settings(AirPurifierNewActivity screen) {
        click(screen, R.id.btn_settings);
        PurifierSettingsActivity settings = go(PurifierSettingsActivity.class);
        // Settings count as filled once the device name field has text.
        idleUntil("settings filled", () -> ((TextView) settings.findViewById(R.id.et_device_name)).getText().length() > 0);
        return settings;
    }

    /** The row of the settings list titled with this string. */
    private static android.view.View row(PurifierSettingsActivity settings, int titleRes) {
        // Lays the list out once in a 1000 × 3000 px area, then returns the first row whose
        // tv_title equals the string. Rows outside that area are not attached and cannot be found.
        // A missing row fails with an AssertionError naming the title.
        androidx.recyclerview.widget.RecyclerView rv = settings.findViewById(R.id.recycler_device_defaults);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.view.View r = rv.getChildAt(i);
            if (settings.getString(titleRes).equals(((TextView) r.findViewById(R.id.tv_title)).getText().toString())) return r;
        }
        throw new AssertionError("no row " + settings.getString(titleRes));
    }

    private static Fragment filterDialog(AirPurifierNewActivity screen) {
        // Returns the first InstalledNewFilterDialog among the fragments the screen's fragment
        // manager holds, or null while none has been added.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof InstalledNewFilterDialog) return f;
        }
        return null;
    }
}
