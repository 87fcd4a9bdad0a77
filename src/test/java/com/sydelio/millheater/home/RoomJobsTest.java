/*
 * Drives the room screens of the app through taps and waits, then reads what the cloud stored by
 * fetching JSON from house and room paths built from the ids that house, room and device return.
 * Each test logs in first, then creates the house, rooms and devices it needs through the cloud
 * before it opens a screen. roomState is how most checks read a room's name and mode back.
 * forTwoHours sets a two-hour timer inside an override dialog, and both override tests share it.
 * The house test drives Home through an activity controller so it can pause and resume it between
 * steps.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.room.EditRoomActivity;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.activity.room.RoomAttachDeviceActivity;
import com.sydelio.millheater.view.wheelview.MyWheelView;

import org.junit.Test;

/** A room's screen, editing and deleting it, moving devices in, room and house overrides. */
public class RoomJobsTest extends HomeTestBase {

    /**
     * Every room check reads this one JSON object, whether for name, mode, overrideModeType,
     * heat-pump settings or control fields.
     */
    private JsonObject roomState(String roomId) {
        return get("/rooms/" + roomId + "/devices");
    }

    @Test
    public void openRoomMoveDevicesInRenameAndDelete() {
        login();
        String h = house("Lake house");
        String r = room(h, "Lounge");
        // the room without devices offers to add one, and its button opens adding a device
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_rooms);
        shows(home, "Lake house", "Lounge");
        touchRow(home, "Lounge");
        RoomActivityNew empty = next(RoomActivityNew.class);
        click(empty, R.id.ln_room_devices);
        // The room has no devices yet, because the first device is only created below, so the
        // devices tab must show the empty-room tip before its add-device button is looked up.
        idleUntil("the empty room's tip", () -> empty.findViewById(R.id.layout_room_empty_tip).isShown());
        tap(usable(empty.getWindow().getDecorView(), R.id.room_mode_empty_add_device));
        nextIntent(com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity.class);
        // The devices are created only after the empty-room check. The heater with a null room is
        // the independent one that is later moved in, and its id is kept for the wait below.
        device(h, r, "Lounge heater");
        String loose = device(h, null, "Spare heater");

        idleFor(1000);
        touchRow(home, "Lounge");
        RoomActivityNew room = next(RoomActivityNew.class);
        shows(room, "Lounge");
        // the heater has sent no reading yet: no floor temperature row, and the energy figure has its unit
        click(room, R.id.ln_room_statistic);
        idleUntil("room statistics", () -> room.findViewById(R.id.ln_statistic_power).isShown());
        // The whole screen's texts are searched, so the test fails if a floor temperature label
        // shows anywhere, not just in the statistics block.
        assertFalse(texts(room).contains(room.getString(R.string.floor_temperature)));
        assertTrue(textsOf(room.findViewById(R.id.ln_statistic_power)).contains(room.getString(R.string.kwh)));
        click(room, R.id.ln_room_devices);
        shows(room, "Lounge heater");

        // move the independent heater in
        tap(room, R.id.room_attach_device);
        RoomAttachDeviceActivity attach = next(RoomAttachDeviceActivity.class);
        shows(attach, "Spare heater");
        // The returned value is a drawable constant state, and assertNotSame compares it by
        // identity with the look the same row has after the tap.
        Object unticked = checkBoxLook(attach, "Spare heater");
        tapText(attach, "Spare heater");
        // the ticked row's check box shows unlike the unticked one
        assertNotSame(unticked, checkBoxLook(attach, "Spare heater"));
        // On the attach screen this id commits the move, which is why the next step waits for the
        // device's roomId to change.
        tap(attach, R.id.tv_common_cancel);
        // toString of a JSON string element keeps its quotes, so contains is used instead of
        // equals against the room id.
        idleUntil("device moved", () -> cloud().device(loose).get("roomId").toString().contains(r));

        // rename, then delete
        click(room, R.id.tv_room_edit);
        EditRoomActivity edit = next(EditRoomActivity.class);
        idleUntil("room name loaded", () -> texts(edit).contains("Lounge"));
        type(edit, R.id.et_name, "Living room");
        // The same id on the edit screen saves the name. The screen finishing is the signal that
        // the save returned.
        click(edit, R.id.tv_common_cancel);
        idleUntil("renamed", edit::isFinishing);
        assertEquals("Living room", roomState(r).get("name").getAsString());

        // The first edit screen has finished, so a new one is started with its intent, which still
        // names the same room.
        EditRoomActivity again = start(EditRoomActivity.class, edit.getIntent());
        idleUntil("room name loaded", () -> texts(again).contains("Living room"));
        click(again, R.id.tv_delete_room);
        tap(dialogWith(R.id.edit_room_delete_sure).findViewById(R.id.edit_room_delete_sure));
        idleUntil("room deleted", again::isFinishing);
        // After the delete the house has no rooms left. Both heaters, the one made in the room and
        // the one moved in, come back as independent devices, which gives the count of 2.
        assertEquals(0, get("/houses/" + h + "/rooms").getAsJsonArray("rooms").size());
        assertEquals(2, get("/houses/" + h + "/rooms").getAsJsonArray("independentDeviceIds").size());
    }

    /** A floor heater reading 35 degrees: the room's statistics mark its floor temperature red, not with the humidity's state. */
    @Test
    public void floorTemperatureStateOnRoomStatistics() {
        login();
        String h = house("Tiled house");
        String r = room(h, "Bath");
        String floor = unique("dev");
        // substring(3) drops the three characters of the "dev" prefix that unique was given.
        cloud().registerDevice(floor, floor.substring(3), "GL-WIFI Floor G4");
        call("POST", "/devices/" + floor + "/customers/current", token,
                "{\"houseId\":\"" + h + "\",\"roomId\":\"" + r + "\",\"customName\":\"Bath floor\"}");
        java.util.Map<String, Object> reading = new java.util.HashMap<>();
        reading.put("floorTemperature", 35.0);
        // A single reading stamped now, so the room's statistics have a current floor temperature
        // to judge.
        cloud().addReading(floor, System.currentTimeMillis(), reading);

        RoomActivityNew room = openRoom("Tiled house", "Bath");
        click(room, R.id.ln_room_statistic);
        idleUntil("the floor temperature row", () -> room.findViewById(R.id.ln_static_floor_temp).isShown());
        android.widget.ImageView state = room.findViewById(R.id.img_floor_temperature_state);
        assertTrue(state.isShown());
        // The state is checked by the drawable resource the image was built from, not by its look.
        assertEquals(R.drawable.sensor_circle_red, org.robolectric.Shadows.shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /** What the check box of the attach row showing the text draws now. */
    private static Object checkBoxLook(RoomAttachDeviceActivity attach, String text) {
        // The window is laid out first so the rows exist and have their views before they are
        // searched.
        layout(attach.getWindow().getDecorView());
        View row = (View) find(attach.getWindow().getDecorView(), text).getParent();
        // getCurrent picks the drawable a state list shows for the view's present state, so
        // ticking the row changes what is returned.
        return row.findViewById(R.id.img_check_box).getBackground().getCurrent().getConstantState();
    }

    /** In the override dialog: "for a time", the duration row, 2 h on the wheels, done. */
    private static void forTwoHours(View dialog) {
        // The timer choice is picked first, then the duration row opens the wheel dialog.
        tap(dialog.findViewById(R.id.cl_timer));
        tap(dialog.findViewById(R.id.layout_time_show));
        View time = dialogWith(R.id.wheelViewHour);
        ((MyWheelView) time.findViewById(R.id.wheelViewHour)).setCurrentItem(2);
        tap(time.findViewById(R.id.tv_common_dialog_done));
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_text_show)).getText().toString().contains("02"));
    }

    @Test
    public void roomOverrideAndStop() {
        login();
        String h = house("Override house");
        String r = room(h, "Study");
        device(h, r, "Study heater");
        RoomActivityNew room = openRoom("Override house", "Study");
        click(room, R.id.ln_room_mode);
        shows(room, "Default program");
        tap(room, R.id.change_mode);
        View dialog = dialogWith(R.id.ln_c_away);
        tap(dialog.findViewById(R.id.ln_c_away));
        forTwoHours(dialog);
        // The button confirms the whole dialog: the chosen mode plus the timer.
        tap(dialog.findViewById(R.id.common_btn_layout));
        idleUntil("room override", () -> "away".equals(roomState(r).get("mode").getAsString()));
        // A timed override is stored as not_continuous.
        assertEquals("not_continuous", roomState(r).get("overrideModeType").getAsString());

        // The stop view may not be in the layout yet, so it is null-checked before isShown.
        idleUntil("stop button", () -> room.findViewById(R.id.ln_stop_override) != null && room.findViewById(R.id.ln_stop_override).isShown());
        tap(room, R.id.ln_stop_override);
        idleUntil("override stopped", () -> "weekly_program".equals(roomState(r).get("mode").getAsString()));
    }

    @Test
    public void houseOverrideAndStop() {
        login();
        String h = house("Whole house");
        String r = room(h, "Den");
        String hall = room(h, "Hall");
        // A controller is built here, rather than using start, so the same Home activity can be
        // paused and resumed later.
        org.robolectric.android.controller.ActivityController<HomeActivity> screen =
                org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        click(home, R.id.btn_rooms);
        shows(home, "Whole house", "Den", "Hall");
        click(home, R.id.btn_override);
        View dialog = dialogWith(R.id.ln_c_sleep);
        tap(dialog.findViewById(R.id.ln_c_sleep));
        forTwoHours(dialog);
        tap(usable(dialog, R.id.common_btn_layout));
        idleUntil("house override", () -> "sleep".equals(roomState(r).get("mode").getAsString()));
        // For a house override the timer type is stored on the house details, not only on the
        // rooms.
        assertEquals("not_continuous", get("/houses/" + h).getAsJsonObject("houseDetails").get("overrideModeType").getAsString());
        // the person leaves Home and comes back to it; Home draws the banner when the rooms answer, from the house list
        // it holds then, the earlier one when the rooms answer first
        screen.pause().resume();
        onHome(screen, "override banner", () -> home.findViewById(R.id.cl_override_mode).isShown());
        // While an override is on, the same button stops it.
        click(home, R.id.btn_override);
        idleUntil("override stopped", () -> "weekly_program".equals(roomState(r).get("mode").getAsString()));
        assertFalse("sleep".equals(get("/houses/" + h).getAsJsonObject("houseDetails").get("mode").getAsString()));

        // then the den alone: Hall unticked in the Rooms row's picker, which its Done confirms
        screen.pause().resume();
        onHome(screen, "banner gone", () -> !home.findViewById(R.id.cl_override_mode).isShown());
        click(home, R.id.btn_override);
        View den = dialogWith(R.id.ln_c_away);
        tap(den.findViewById(R.id.ln_c_away));
        tap(den.findViewById(R.id.layout_room_select));
        View rooms = dialogWith(R.id.recycle_orveride_rooms);
        tapText(rooms, "Hall");
        // Done must be usable before it is tapped, because the picker's choice only counts once
        // Done confirms it.
        tap(usable(rooms, R.id.tv_common_dialog_done));
        tap(den.findViewById(R.id.common_btn_layout));
        idleUntil("den override", () -> "away".equals(roomState(r).get("mode").getAsString()));
        // Hall was unticked, so it keeps its weekly program while the den goes to away.
        assertEquals("weekly_program", roomState(hall).get("mode").getAsString());
    }
}
