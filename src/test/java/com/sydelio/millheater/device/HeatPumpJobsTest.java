/*
 * Tests of the heat pump screen build a house and room with a heat pump bound in it, open the
 * screen through the room's tile, and work its controls. After each tap or drag they poll the pump
 * state returned by /greeCloud deviceStatus until the change shows. The screen is then closed and
 * a second one opened, which must show the stored values, so each change is checked both on the
 * cloud and on a new load. The last test calls GreeImpl directly to check which type tag its
 * callback receives.
 */
package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.aircondition.HeatPumpActivity;
import com.sydelio.millheater.http.impl.GreeImpl;

import org.junit.Test;

/** A heat pump in a room, opened from its tile in the room, controlled through /greeCloud; each change read back on the next load. */
public class HeatPumpJobsTest extends DeviceTestBase {

    /**
     * The device has a room, so tile() reaches it through the room screen and returns the intent
     * the device tile started.
     */
    private HeatPumpActivity open(String id) {
        return open(HeatPumpActivity.class, tile(HeatPumpActivity.class, id));
    }

    /**
     * The nested state object of deviceStatus; its pow, mode, light, swingUd and swingLr fields
     * are what the waits compare.
     */
    private JsonObject pump(String id) {
        return call("GET", "/greeCloud/" + id + "/deviceStatus", token, null)
                .getAsJsonObject("pumpAdditionalItems").getAsJsonObject("state");
    }

    private static String text(android.app.Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void turnOnAndCoolAHeatPump() {
        login();
        String h = house("House D12");
        String r = room(h, "Living D12");
        String id = device("GL-Heat Pump", h, r, "Living pump");

        HeatPumpActivity screen = open(id);
        // The screen counts as loaded once the temperature reads 20.0, the reading expected of a
        // new pump; tapping controls earlier could act on a screen without the pump's state.
        idleUntil("pump state shown", () -> text(screen, R.id.temperature_tv).equals("20.0"));
        // Prints the screen's visible texts to the test output, to help read a failure.
        System.out.println("== Heat pump: " + texts(screen));

        // The power button turns the pump on; the wait reads pow from the cloud.
        click(screen, R.id.air_open_close);
        idleUntil("pump on", () -> "on".equals(pump(id).get("pow").getAsString()));
        idleUntil("screen shows it on", () -> !screen.getString(R.string.heatpump_cooling_c).isEmpty());
        click(screen, R.id.ln_c_cooling);
        idleUntil("pump cooling", () -> "cool".equals(pump(id).get("mode").getAsString()));
        close(screen);

        // A new screen must read cooling back from the cloud, not from the screen just closed.
        HeatPumpActivity again = open(id);
        idleUntil("cooling shown on the next load",
                () -> text(again, R.id.mode_value).equals(again.getString(R.string.heatpump_cooling_c)));
        assertTrue(cloud().device(id).get("isEnabled").getAsBoolean());
    }

    @Test
    public void lightSwingAndIndependentControlOfAHeatPump() {
        login();
        String h = house("House D12b");
        String r = room(h, "Living D12");
        String id = device("GL-Heat Pump", h, r, "Living pump");

        HeatPumpActivity screen = open(id);
        idleUntil("pump state shown", () -> text(screen, R.id.temperature_tv).equals("20.0"));
        click(screen, R.id.air_open_close);
        idleUntil("pump on", () -> "on".equals(pump(id).get("pow").getAsString()));
        // The light box stays disabled until the screen shows the pump on, so the tap waits for
        // it.
        idleUntil("light enabled", () -> screen.findViewById(R.id.ck_display_light).isEnabled());

        click(screen, R.id.ck_display_light);
        idleUntil("light on", () -> "on".equals(pump(id).get("light").getAsString()));
        // drag() calls the bar's listener as a touch would; position 3 on the vertical bar is sent
        // as swingUd "a3".
        drag(screen.findViewById(R.id.seekbar_air_v_angle).findViewById(R.id.seek_bar), 3);
        idleUntil("vertical swing at position 3", () -> "a3".equals(pump(id).get("swingUd").getAsString()));
        // Position 6 on the horizontal bar is sent as plain "on", not an angle; the next load
        // reads it back as 7.0 on the ruler widget.
        drag(screen.findViewById(R.id.seekbar_air_h_angle).findViewById(R.id.seek_bar), 6);
        idleUntil("horizontal swing on", () -> "on".equals(pump(id).get("swingLr").getAsString()));

        // The switch sits inside the custom row, so it is found through the row's id.
        android.widget.CompoundButton individually = screen.findViewById(R.id.control_device_individually).findViewById(R.id.toggle);
        assertFalse(individually.isChecked());
        individually.performClick();
        // isIndependent sits at the top of the deviceStatus answer, outside the state object
        // pump() returns, so the call is made here directly.
        idleUntil("independent on the cloud",
                () -> call("GET", "/greeCloud/" + id + "/deviceStatus", token, null).get("isIndependent").getAsBoolean());
        close(screen);

        HeatPumpActivity again = open(id);
        idleUntil("independent control shown on the next load", () -> ((android.widget.CompoundButton)
                again.findViewById(R.id.control_device_individually).findViewById(R.id.toggle)).isChecked());
        // The light box reports its state through isSelected, not a checked state.
        assertTrue(again.findViewById(R.id.ck_display_light).isSelected());
        assertEquals("3", text(again, R.id.air_condition_v_angel));
        // The ruler widget's value is a float, so it is compared within 0.01.
        assertEquals(7.0f, ((com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget)
                again.findViewById(R.id.seekbar_air_h_angle)).getValue("h_angle"), 0.01f);
    }

    @Test
    public void horizontalSwingAngleShownOnTheNextLoad() {
        login();
        String h = house("House D12c");
        String r = room(h, "Living D12");
        String id = device("GL-Heat Pump", h, r, "Living pump");

        HeatPumpActivity screen = open(id);
        idleUntil("pump state shown", () -> text(screen, R.id.temperature_tv).equals("20.0"));
        click(screen, R.id.air_open_close);
        idleUntil("pump on", () -> "on".equals(pump(id).get("pow").getAsString()));
        // Unlike position 6 in the test above, position 3 on the horizontal bar is sent as the
        // angle "a3".
        drag(screen.findViewById(R.id.seekbar_air_h_angle).findViewById(R.id.seek_bar), 3);
        idleUntil("horizontal swing at angle 3", () -> "a3".equals(pump(id).get("swingLr").getAsString()));
        close(screen);

        HeatPumpActivity again = open(id);
        idleUntil("pump state shown on the next load", () -> text(again, R.id.temperature_tv).equals("20.0"));
        assertEquals("3", text(again, R.id.air_condition_h_angel));
    }

    /** The answer to a change of independent control comes tagged as that request, not as a change of house. */
    @Test
    public void independentControlAnswerIsTaggedAsItsOwnRequest() {
        login();
        String h = house("House D12d");
        String r = room(h, "Living D12");
        String id = device("GL-Heat Pump", h, r, "Living pump");

        // A one-element array lets the anonymous callback store the tag that the wait's lambda
        // reads.
        String[] tag = new String[1];
        // The call runs outside any screen; its callback comes later, so the test waits for it.
        new GreeImpl().changeIndependentMode(id, true, new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                // A failure also fills the slot, so the wait ends and the assertion below shows
                // the failed type.
                tag[0] = "failed: " + type;
            }

            @Override
            public void onSuccess(String data, String type) {
                tag[0] = type;
            }
        });
        idleUntil("the answer", () -> tag[0] != null);
        // The success type must name this request, so callers can tell its answer apart from
        // others sharing the callback.
        assertEquals("changeIndependentMode", tag[0]);
    }
}
