/*
 * Covers a panel heater opened from its Home tile: its reading, target temperature and on/off
 * switch, the child and commercial locks, and individual control for a heater placed in a room.
 * Each test acts through the screen and waits for the cloud's desired settings or device record to
 * change. It then opens a second screen, where the stored state has to show.
 */
package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** A panel heater outside rooms, opened from its tile on Home. */
@Config(qualifiers = "w400dp-h2400dp")
public class HeaterJobsTest extends DeviceTestBase {
    private static final String PANEL = "GL-Panel Heater G3";

    /**
     * Every device in this class is named Hall panel, and this helper waits for that name. A
     * device with another name would never count as loaded.
     */
    private PanelHeaterActivity open(String id) {
        PanelHeaterActivity screen = open(PanelHeaterActivity.class, tile(PanelHeaterActivity.class, id));
        idleUntil("device loaded", () -> texts(screen).contains("Hall panel"));
        return screen;
    }

    @Test
    public void seeTurnOffAndSetTargetOfAHeater() {
        login();
        String h = house("House D1");
        String id = device(PANEL, h, null, "Hall panel");
        // The reading gives 18.5 degrees and 41 humidity, and the screen check below looks for
        // 18.5.
        Map<String, Object> reading = new HashMap<>();
        reading.put("temperatureAmbient", 18.5);
        reading.put("humidity", 41);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        PanelHeaterActivity screen = open(id);
        System.out.println("== Heater: " + texts(screen));
        // The screen's texts are joined through toString and searched for the ambient temperature
        // of the reading.
        idleUntil("reading shown", () -> texts(screen).toString().contains("18.5"));

        SeekBar bar = screen.findViewById(R.id.target_temperature).findViewById(R.id.seek_bar);
        // Moves five steps past the current position. The check below treats 20 as the starting
        // target and expects 22.5, which makes each step half a degree: 20 + 5 × 0.5 = 22.5.
        drag(bar, bar.getProgress() + 5);
        // Waits for the target to leave 20, then asserts the exact value to within 0.01.
        idleUntil("target sent", () -> desired(id).get("temperature_normal").getAsDouble() != 20);
        double target = desired(id).get("temperature_normal").getAsDouble();
        assertEquals(22.5, target, 0.01);

        // The on/off switch is found next to the target temperature view through beside(), and it
        // starts checked.
        CompoundButton toggle = beside(screen, R.id.target_temperature, R.id.toggle);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // On/off is read from the device record's isEnabled, not from desired settings.
        idleUntil("heater off on the cloud", () -> !cloud().device(id).get("isEnabled").getAsBoolean());
        close(screen);

        PanelHeaterActivity again = open(id);
        CompoundButton toggle2 = beside(again, R.id.target_temperature, R.id.toggle);
        // Both the 22.5 target and the switch being off have to come from the second load.
        idleUntil("reloaded", () -> texts(again).toString().contains("22.5"));
        assertFalse(toggle2.isChecked());
    }

    /** The locks, and the rule that the child lock and the commercial lock exclude each other. */
    @Test
    public void childAndCommercialLockExcludeEachOther() {
        login();
        String id = device(PANEL, house("House D5"), null, "Hall panel");

        PanelHeaterActivity screen = open(id);
        feature(screen, R.string.devicepage_childlock).performClick();
        idleUntil("child lock on the cloud", () -> "child".equals(desired(id).get("lock_status").getAsString()));
        // With the child lock on, clicking the commercial lock replaces it. lock_status holds one
        // value, so it moves from child to commercial and the child switch clears.
        feature(screen, R.string.devicepage_commerciallock_button).performClick();
        idleUntil("commercial lock on the cloud", () -> "commercial".equals(desired(id).get("lock_status").getAsString()));
        assertFalse(feature(screen, R.string.devicepage_childlock).isChecked());
        close(screen);

        PanelHeaterActivity again = open(id);
        idleUntil("commercial lock shown on the next load",
                () -> feature(again, R.string.devicepage_commerciallock_button).isChecked());
        assertFalse(feature(again, R.string.devicepage_childlock).isChecked());
    }

    /** A heater in a room leaves the room's program for individual control. */
    @Test
    public void individualControlOfAHeaterInARoom() {
        login();
        String h = house("House D4");
        // The heater goes into a room of the house, which is what makes individual control apply.
        String id = device(PANEL, h, room(h, "Office D4"), "Hall panel");

        PanelHeaterActivity screen = open(id);
        // Starts unchecked for a heater in a room. One click sets operation_mode to
        // control_individually.
        CompoundButton individually = feature(screen, R.string.devicepage_temperature_control_device_individually_title);
        assertFalse(individually.isChecked());
        individually.performClick();
        idleUntil("individual control on the cloud",
                () -> "control_individually".equals(desired(id).get("operation_mode").getAsString()));
        close(screen);

        PanelHeaterActivity again = open(id);
        idleUntil("individual control shown on the next load", () -> feature(again,
                R.string.devicepage_temperature_control_device_individually_title).isChecked());
    }
}
