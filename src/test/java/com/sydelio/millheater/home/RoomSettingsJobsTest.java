package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.view.seekbar.RoomSeekBar;

import org.junit.Test;

/** A room's comfort/sleep/away temperatures, heat-pump mode, external control and individual control. */
public class RoomSettingsJobsTest extends HomeTestBase {

    private JsonObject roomState(String roomId) {
        return get("/rooms/" + roomId + "/devices");
    }

    /**
     * Drags the bar's thumb with a finger to the value, on the room screen's scale from min in 0.5 steps
     * (5 to 35 is 60 steps; with a heat pump heating 8 to 30, 44; cooling 16 to 30, 28): down on the thumb, move, lift.
     */
    private static void drag(RoomSeekBar bar, float value, float min, int steps) {
        int inset = AppUtils.dip2px(bar.getContext(), 5);
        dragTo(bar, inset + ((value - min) / 0.5f + 0.5f) / steps * (bar.getMeasuredWidth() - 2 * inset), steps);
    }

    /** Drags the bar's thumb, on a scale of that many steps, with a finger to x {@code to}: down on the thumb, move, lift. */
    private static void dragTo(RoomSeekBar bar, float to, int steps) {
        int w = bar.getMeasuredWidth();
        int thumbR = AppUtils.dip2px(bar.getContext(), 20);
        float from = thumbR + bar.getProgress() / (float) steps * (w - 2 * thumbR);
        float y = bar.getMeasuredHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, to, y, 0));
    }

    @Test
    public void modeTemperaturesAndHeatPumpMode() {
        login();
        String h = house("Warm house");
        String r = room(h, "Bedroom");
        device(h, r, "Bed heater");
        String pump = unique("pump");
        cloud().registerDevice(pump, pump.substring(4), "GL-Heat Pump");
        call("POST", "/devices/" + pump + "/customers/current", token, "{\"houseId\":\"" + h + "\",\"roomId\":\"" + r + "\",\"customName\":\"Bed pump\"}");

        RoomActivityNew room = openRoom("Warm house", "Bedroom");
        click(room, R.id.ln_room_mode);
        shows(room, "Default program");

        // the comfort row's bar, on the heating pump's scale of 8 to 30, dragged from 21 to 23 degrees
        RecyclerView rows = room.findViewById(R.id.rv_temperature);
        layout(rows);
        drag(rows.getChildAt(0).findViewById(R.id.seekbar), 23f, 8, 44);
        idleUntil("comfort temperature saved", () -> roomState(r).get("roomComfortTemperature").getAsDouble() == 23.0);
        assertEquals(17.0, roomState(r).get("roomSleepTemperature").getAsDouble(), 0);
        assertEquals(12.0, roomState(r).get("roomAwayTemperature").getAsDouble(), 0);

        // the room has a heat pump: cooling, then the pump's room mode switched off
        idleUntil("heat-pump panel", () -> room.findViewById(R.id.cl_heat_mode).isShown());
        tap(room, R.id.ln_c_cooling);
        idleUntil("cooling saved", () -> "cooling".equals(roomState(r).get("roomHeatPumpMode").getAsString()));
        // cooling narrows the bars to 16 to 30, where 23 is step 14 of 28: the comfort row's bar dragged to its left end sets 16, not 5
        idleUntil("the comfort bar on the cooling scale", () -> {
            layout(rows);
            return ((RoomSeekBar) rows.getChildAt(0).findViewById(R.id.seekbar)).getProgress() == 14;
        });
        dragTo(rows.getChildAt(0).findViewById(R.id.seekbar), 0, 28);
        idleUntil("comfort temperature saved at 16", () -> roomState(r).get("roomComfortTemperature").getAsDouble() == 16.0);
        tap(room, R.id.img_heat_mode_check);
        idleUntil("pump mode disabled", () -> roomState(r).get("isRoomHeatPumpModeDisabled").getAsBoolean());
    }

    @Test
    public void comfortDraggedToTheEndOfAShortBarIsTheTopOfTheScale() {
        login();
        String h = house("Small house");
        String r = room(h, "Attic");
        device(h, r, "Attic heater");

        RoomActivityNew room = openRoom("Small house", "Attic");
        click(room, R.id.ln_room_mode);
        shows(room, "Default program");

        // the rows 300 px wide, as on a small phone; the comfort row's bar dragged to its right end
        RecyclerView rows = room.findViewById(R.id.rv_temperature);
        rows.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 300, 3000);
        RoomSeekBar bar = rows.getChildAt(0).findViewById(R.id.seekbar);
        dragTo(bar, bar.getMeasuredWidth(), 60);
        idleUntil("comfort temperature saved at 35", () -> roomState(r).get("roomComfortTemperature").getAsDouble() == 35.0);
    }

    @Test
    public void externalAndIndividualControl() {
        login();
        String h = house("Control house");
        String r = room(h, "Office");
        String dev = device(h, r, "Desk heater");
        // an outside service controls the room, and the heater runs on its own setting
        call("PATCH", "/rooms/" + r + "/external-control", token, "{\"controlSource\":\"open_api\"}");
        call("PATCH", "/devices/" + dev + "/settings", token, "{\"settings\":{\"operation_mode\":\"control_individually\"}}");

        RoomActivityNew room = openRoom("Control house", "Office");
        click(room, R.id.ln_room_mode);
        // the tip's layout shows before the room has answered; its program's name shows once it has
        shows(room, "Default program");
        idleUntil("external-control tip", () -> room.findViewById(R.id.rdTipUi).isShown());
        tap(room, R.id.active_app_control);
        idleUntil("control back with the app", () -> roomState(r).getAsJsonObject("controlSource").get("mobile_api").getAsInt() == 1);

        click(room, R.id.ln_room_devices);
        idleUntil("individual-control tip", () -> room.findViewById(R.id.individllyTip).isShown());
        tap(room, R.id.turn_off_independ);
        idleUntil("individual control off", () -> roomState(r).get("roomTotalIndividualControlledDevices").getAsInt() == 0);
        assertTrue(roomState(r).getAsJsonArray("roomTotalIndividualControlledDeviceIds").isEmpty());
    }
}
