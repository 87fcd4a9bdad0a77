package com.sydelio.millheater.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.timer.AddTimerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job H20: a device's timers, added from the device's own screen as Home opens it. */
public class TimerJobsTest extends HomeTestBase {

    private boolean hasTimer(String deviceId, String name) {
        for (JsonElement e : get("/devices/" + deviceId + "/timers").getAsJsonArray("items")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return true;
        }
        return false;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void h20AddTimerFromDeviceScreen() throws Exception {
        login();
        String h = house("Timer house");
        String dev = device(h, null, "Porch heater");
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_independent);
        shows(home, "Porch heater");
        tapText(home, "Porch heater");
        Intent[] started = new Intent[1];
        idleUntil("device screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity screen = start((Class<Activity>) Class.forName(started[0].getComponent().getClassName()), started[0]);

        tap(screen, R.id.btn_add_timer);
        AddTimerActivity add = next(AddTimerActivity.class);
        type(add, R.id.et_timer_name, "Morning");
        tap(add, R.id.tv_save);
        idleUntil("timer added", () -> hasTimer(dev, "Morning"));
    }
}
