package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.EditLightActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.LightColorResponseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseSettingsActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.SelectIntervalActivity;
import com.sydelio.millheater.activity.device.fragment.sensor.UpdateIntervalNewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Job D14 on a sensor outside rooms, opened with the intent its tile builds. */
@Config(qualifiers = "w400dp-h2400dp")
public class SensorJobsTest extends DeviceTestBase {

    private static MillSenseActivity open(String id) {
        MillSenseActivity screen = open(MillSenseActivity.class, tile(MillSenseActivity.class, id, "GL-Sense", 2));
        idleUntil("sensor loaded", () -> texts(screen).toString().contains("23.4"));
        return screen;
    }

    /** The row of a list whose text starts with the prefix. */
    private static View row(View view, String prefix) {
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

    private static UpdateIntervalNewActivity intervalScreen(Activity sensor) {
        click(sensor, R.id.btn_settings);
        MillSenseSettingsActivity settings = go(MillSenseSettingsActivity.class);
        click(settings, R.id.container_power_level);
        return go(UpdateIntervalNewActivity.class);
    }

    @Test
    public void d14SeeReadingsAndChangeUpdateInterval() {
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
        System.out.println("== D14: " + texts(screen));

        UpdateIntervalNewActivity interval = intervalScreen(screen);
        click(interval, R.id.container_intervals);
        SelectIntervalActivity select = go(SelectIntervalActivity.class);
        idleUntil("intervals listed", () -> row(select.findViewById(R.id.rv_intervals), "5 ") != null);
        row(select.findViewById(R.id.rv_intervals), "5 ").performClick();
        click(select, R.id.tv_common_right);
        idleUntil("interval saved", () -> desired(id).get("sampling_period").getAsLong() == 300000L);
        closeAll();

        UpdateIntervalNewActivity again = intervalScreen(open(id));
        idleUntil("interval shown on the next load", () -> Integer.valueOf(5).equals(again.findViewById(R.id.tv_value).getTag()));
        System.out.println("== D14 interval: " + texts(again));
        assertEquals(300000L, desired(id).get("sampling_period").getAsLong());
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

        MillSenseActivity screen = open(id);
        click(screen, R.id.btn_settings);
        MillSenseSettingsActivity settings = go(MillSenseSettingsActivity.class);
        click(settings, R.id.container_wattage);
        LightColorResponseActivity lights = go(LightColorResponseActivity.class);
        String temperature = lights.getString(R.string.registration_temperature);
        androidx.recyclerview.widget.RecyclerView list = lights.findViewById(R.id.rv_light_color);
        idleUntil("light list shown", () -> {
            list.scrollToPosition(2);
            return row(list, temperature) != null;
        });
        itemOf(lights.findViewById(R.id.rv_light_color), row(lights.findViewById(R.id.rv_light_color), temperature)).performClick();
        EditLightActivity edit = go(EditLightActivity.class);

        value(edit, R.id.item_color_1).setText("27");
        value(edit, R.id.item_color_5).setText("17");
        click(edit, R.id.tv_common_right);
        idleFor(500);
        assertEquals("18", desired(id).getAsJsonObject("ens210_ranges").get("temperature_green").getAsString());

        value(edit, R.id.item_color_1).setText("17");
        value(edit, R.id.item_color_5).setText("27");
        click(edit, R.id.tv_common_right);
        idleUntil("limits saved", () -> "17".equals(desired(id).getAsJsonObject("ens210_ranges").get("temperature_green").getAsString()));
        assertEquals("27", desired(id).getAsJsonObject("ens210_ranges").get("temperature_red").getAsString());
    }

    private static android.widget.EditText value(Activity screen, int id) {
        return screen.findViewById(id).findViewById(R.id.et_value);
    }

    /** The list item (a direct child of the list) that holds the view. */
    private static View itemOf(View list, View inside) {
        View v = inside;
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }
}
