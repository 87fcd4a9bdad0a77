package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpActivity;
import com.sydelio.millheater.activity.device.airpurifier.AirPurifierNewActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The rules the device jobs rest on: temperature steps, and the fan values sent for heat pumps and purifiers. */
@Config(qualifiers = "w400dp-h2400dp")
public class DeviceRulesTest extends DeviceTestBase {

    /** One notch of the target slider: whole degrees on a Gen2 heater, half degrees on a Gen3 one. */
    @Test
    public void targetTemperatureStepsFollowTheGeneration() {
        login();
        String h = house("House steps");
        // Both heaters are created in the same house with no room. device returns the cloud id
        // used to read their desired state.
        String g2 = device("GL-Panel Heater G2", h, null, "Panel two");
        String g3 = device("GL-Panel Heater G3", h, null, "Panel three");

        PanelHeaterActivity two = open(PanelHeaterActivity.class, tile(PanelHeaterActivity.class, g2));
        idleUntil("G2 loaded", () -> texts(two).contains("Panel two"));
        SeekBar bar = two.findViewById(R.id.target_temperature).findViewById(R.id.seek_bar);
        // One notch up from a target of 20 gives 21.0 on the Gen2 heater and 20.5 on the Gen3 one,
        // as the assertions below require.
        drag(bar, bar.getProgress() + 1);
        // Waits until the sent value differs from 20, then checks the exact step.
        idleUntil("G2 target sent", () -> desired(g2).get("temperature_normal").getAsDouble() != 20);
        assertEquals(21.0, desired(g2).get("temperature_normal").getAsDouble(), 0.001);
        // The first screen is closed before the Gen3 screen opens, so only one panel screen is
        // live at a time.
        close(two);

        PanelHeaterActivity three = open(PanelHeaterActivity.class, tile(PanelHeaterActivity.class, g3));
        idleUntil("G3 loaded", () -> texts(three).contains("Panel three"));
        SeekBar bar3 = three.findViewById(R.id.target_temperature).findViewById(R.id.seek_bar);
        drag(bar3, bar3.getProgress() + 1);
        idleUntil("G3 target sent", () -> desired(g3).get("temperature_normal").getAsDouble() != 20);
        assertEquals(20.5, desired(g3).get("temperature_normal").getAsDouble(), 0.001);
    }

    /** Heat pump fan: manual sends speed s1 with quiet and strong off, auto sends speed auto. */
    @Test
    public void heatPumpFanButtonsMapToVendorValues() {
        login();
        String h = house("House fan");
        String r = room(h, "Hall fan");
        String id = device("GL-Heat Pump", h, r, "Hall pump");
        HeatPumpActivity screen = open(HeatPumpActivity.class, tile(HeatPumpActivity.class, id));
        // The shown "20.0" is taken as the sign that the pump's state has loaded.
        idleUntil("pump loaded", () -> texts(screen).contains("20.0"));

        click(screen, R.id.ln_fan_speed_manual);
        idleUntil("manual speed", () -> "s1".equals(pump(id).get("speed").getAsString()));
        // Manual mode also sends quiet and strong as "off", besides speed "s1".
        assertEquals("off", pump(id).get("quiet").getAsString());
        assertEquals("off", pump(id).get("strong").getAsString());
        // Waits for the screen to reload after the manual change, so the auto click acts on fresh
        // state.
        idleUntil("reloaded", () -> texts(screen).contains("20.0"));
        click(screen, R.id.ln_fan_speed_auto);
        idleUntil("auto speed", () -> "auto".equals(pump(id).get("speed").getAsString()));
    }

    /** Purifier fan: a manual level on the slider is sent as MANUAL_LEVEL<n> and shown again on the next load. */
    @Test
    public void purifierFanLevelMapsToManualLevelMode() {
        login();
        String id = device("GL-Air Purifier L", house("House level"), null, "Den air");
        Map<String, Object> reading = new HashMap<>();
        reading.put("massPm_10", "3");
        reading.put("massPm_25", "5");
        reading.put("massPm_100", "8");
        // Gives the purifier particulate readings, timestamped now, to load along with its state.
        cloud().addReading(id, System.currentTimeMillis(), reading);

        AirPurifierNewActivity screen = purifier(id);
        // The manual button lives inside the ln_option_out container, and the click waits for a
        // mode starting with MANUAL before the slider is used.
        screen.findViewById(R.id.ln_option_out).findViewById(R.id.ln_manual).performClick();
        idleUntil("manual mode", () -> desired(id).get("fan_speed_mode").getAsString().startsWith("MANUAL"));
        SeekBar bar = screen.findViewById(R.id.seekbar).findViewById(R.id.seek_bar);
        // Slider progress counts from 0 and levels from 1, so progress 2 is sent as MANUAL_LEVEL3.
        drag(bar, 2);
        idleUntil("level sent", () -> "MANUAL_LEVEL3".equals(desired(id).get("fan_speed_mode").getAsString()));
        close(screen);

        AirPurifierNewActivity again = purifier(id);
        SeekBar bar2 = again.findViewById(R.id.seekbar).findViewById(R.id.seek_bar);
        // On reopening, the stored MANUAL_LEVEL3 is mapped back to progress 2.
        idleUntil("level shown on the next load", () -> bar2.getProgress() == 2);
    }

    /**
     * Opens the purifier from its tile and returns only once the name "Den air" is shown.
     */
    private AirPurifierNewActivity purifier(String id) {
        AirPurifierNewActivity screen = open(AirPurifierNewActivity.class, tile(AirPurifierNewActivity.class, id));
        idleUntil("purifier loaded", () -> texts(screen).contains("Den air"));
        return screen;
    }

    private JsonObject pump(String id) {
        // The heat pump's fan state is nested under pumpAdditionalItems, then state, in the
        // cloud's device record.
        return cloud().device(id).getAsJsonObject("pumpAdditionalItems").getAsJsonObject("state");
    }
}
