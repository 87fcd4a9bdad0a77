package com.sydelio.millheater.device;

import android.content.Intent;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.airpurifier.AirPurifierNewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/** Job D13: an air purifier outside rooms, opened with the intent its tile (AloneAirHolder) builds: its mode, read back on the next load. */
@Config(qualifiers = "w400dp-h2400dp")
public class PurifierJobsTest extends DeviceTestBase {
    private static final String PURIFIER = "GL-Air Purifier M";

    private static AirPurifierNewActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirPurifierNewActivity.class);
        intent.putExtra("deviceId", id);
        intent.putExtra("subDomainId", PURIFIER);
        AirPurifierNewActivity screen = open(AirPurifierNewActivity.class, intent);
        idleUntil("purifier loaded", () -> texts(screen).contains("Den purifier"));
        return screen;
    }

    @Test
    public void d13NightModeOfAPurifier() {
        login();
        String h = house("House D13");
        String id = device(PURIFIER, h, null, "Den purifier");
        Map<String, Object> reading = new HashMap<>();
        reading.put("massPm_10", "4");
        reading.put("massPm_25", "6");
        reading.put("massPm_100", "9");
        reading.put("temperature", 21.5);
        reading.put("humidity", "40");
        reading.put("tvoc", 100);
        cloud().addReading(id, System.currentTimeMillis(), reading);

        AirPurifierNewActivity screen = open(id);
        System.out.println("== D13: " + texts(screen));
        screen.findViewById(R.id.ln_option_out).findViewById(R.id.ln_night).performClick();
        idleUntil("night mode on the cloud", () -> "SLEEP".equals(desired(id).get("fan_speed_mode").getAsString()));
        idleUntil("answer shown", () -> !screen.progressDialog.isShowing());
        close(screen);

        AirPurifierNewActivity again = open(id);
        idleUntil("night mode shown on the next load",
                () -> again.findViewById(R.id.ln_option_out).findViewById(R.id.tv_night).isSelected());
    }
}
