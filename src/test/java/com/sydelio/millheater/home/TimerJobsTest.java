/*
 * Two Robolectric tests that reach a device's own screen from Home's independent tab and check its
 * timers against the cloud's stored list. Each test signs in, creates a house and a device through
 * the test base's cloud calls, taps the device on Home, then builds whatever screen Home started.
 * The helper timer reads the stored list by name and row finds the matching on-screen list item.
 * Screen actions and stored state are joined by idleUntil, which polls until the cloud shows the
 * change.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.timer.AddTimerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A device's timers, added, switched off, edited and deleted from the device's own screen as Home opens it. */
public class TimerJobsTest extends HomeTestBase {

    /**
     * Fetches the list anew on each call and gives the first timer whose name matches exactly, or
     * null; null lets callers wait for a timer to appear or check that an old name is gone.
     */
    private com.google.gson.JsonObject timer(String deviceId, String name) {
        for (JsonElement e : get("/devices/" + deviceId + "/timers").getAsJsonArray("items")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The device screen's timer row that shows the name, once the screen has reloaded its timers. */
    private static View row(Activity screen, String name) {
        shows(screen, name);
        // Climbs from the text view until its parent is the RecyclerView, so the result is the
        // whole list item that holds the toggle and takes row taps; the text must sit inside a
        // RecyclerView.
        View v = find(screen.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addEditEnableAndDeleteTimerFromDeviceScreen() throws Exception {
        login();
        String h = house("Timer house");
        String dev = device(h, null, "Porch heater");
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_independent);
        shows(home, "Porch heater");
        tapText(home, "Porch heater");
        Intent[] started = new Intent[1];
        // The device screen's class is not fixed here: the next intent started on the shadow
        // application is polled until Home's tap produces it. The one-slot array holds it because
        // a lambda may capture only effectively final locals.
        idleUntil("device screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The intent's component class is loaded by name and set up by Robolectric; the controller
        // is kept so the screen can later be paused and resumed.
        ActivityController<Activity> device = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(started[0].getComponent().getClassName()), started[0]).setup();
        Activity screen = device.get();

        tap(screen, R.id.btn_add_timer);
        AddTimerActivity add = next(AddTimerActivity.class);
        type(add, R.id.et_timer_name, "Morning");
        tap(add, R.id.tv_save);
        idleUntil("timer added", () -> timer(dev, "Morning") != null);
        // A timer saved with only a name comes out active.
        assertTrue(timer(dev, "Morning").get("isActive").getAsBoolean());

        // back on the device screen: the new timer is listed; switch it off
        device.pause().resume();
        // Pausing and resuming just before this makes the screen reload, so the new row shows; the
        // toggle then switches the stored timer off.
        tap(row(screen, "Morning").findViewById(R.id.toggle));
        idleUntil("timer disabled", () -> !timer(dev, "Morning").get("isActive").getAsBoolean());

        // open it, rename it
        tap(row(screen, "Morning"));
        AddTimerActivity edit = next(AddTimerActivity.class);
        type(edit, R.id.et_timer_name, "Early morning");
        tap(edit, R.id.tv_save);
        idleUntil("timer renamed", () -> timer(dev, "Early morning") != null);
        // The rename edits the same timer rather than adding one, since the old name no longer
        // appears.
        assertNull(timer(dev, "Morning"));

        // open it again and delete it
        device.pause().resume();
        // Another pause and resume lists the renamed row before it is opened again.
        tap(row(screen, "Early morning"));
        AddTimerActivity again = next(AddTimerActivity.class);
        tap(again, R.id.btn_delete_timer);
        tap(usable(dialogWith(R.id.bt_ok), R.id.bt_ok));
        // Waiting for an empty list, not just a vanished name, proves no timer is left on the
        // device.
        idleUntil("timer deleted", () -> get("/devices/" + dev + "/timers").getAsJsonArray("items").size() == 0);
    }

    /** A timer at half past noon on Mondays and Tuesdays, as the device screen lists it on the 12-hour clock. */
    @Test
    @SuppressWarnings("unchecked")
    public void noonTimerListedWithItsHourAndDays() throws Exception {
        login();
        // Turning off the 24-hour clock before any screen opens makes the row show the time with
        // the pm marker.
        call("PATCH", "/customer/details", token, "{\"twentyFourHours\":false}");
        String dev = device(house("Noon house"), null, "Hall heater");
        // 750 minutes after midnight is 12 × 60 + 30, so the title reads 12:30 followed by the pm
        // marker.
        call("POST", "/devices/" + dev + "/timers", token,
                "{\"name\":\"Lunch\",\"activationTime\":750,\"setting\":\"normal\",\"repeatOn\":[\"Monday\",\"Tuesday\"]}");
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_independent);
        shows(home, "Hall heater");
        tapText(home, "Hall heater");
        Intent[] started = new Intent[1];
        idleUntil("device screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(started[0].getComponent().getClassName()), started[0]).setup().get();

        View row = row(screen, "Lunch");
        assertEquals("12:30" + screen.getString(R.string.programpage_pm_c) + " " + screen.getString(R.string.independentdevice_add_timer_turnon),
                ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The subtitle is the name, a bar, then the short day names joined by a comma and a space.
        assertEquals("Lunch | Mon, Tue", ((android.widget.TextView) row.findViewById(R.id.tv_subtitle)).getText().toString());
    }
}
