/*
 * Works through weekly programs as a user would, from Home's programs tab and from a room's
 * screen, and checks each change against the house's program data read from the server. The
 * private readers turn that data into a name-to-id map (programs), one day's slot array of the
 * "Workdays" program (day), and minutes since midnight (minutes). The slot-editing test stacks
 * screens with over, so each screen below is paused and stopped as on a device, and later restarts
 * the day screen to edit again. The other tests move between screens with next and start.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.program.editProgram.EditProgramNameOrCreateActivity;
import com.sydelio.millheater.activity.program.editProgram.ProgramDayActivity;
import com.sydelio.millheater.activity.program.editProgram.ProgramDayEditActivity;
import com.sydelio.millheater.activity.program.editProgram.WeeklyProgramActivity;
import com.sydelio.millheater.activity.program.editProgram.ProgramsNewActivity;
import com.sydelio.millheater.activity.room.RoomActivityNew;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Weekly programs listed, created, renamed, deleted, assigned to a room, and a day's slots edited. */
public class ProgramJobsTest extends HomeTestBase {

    /** Program name -> id of the house's programs on the stand-in. */
    private Map<String, String> programs(String houseId) {
        // Built from a fresh read each time, so idleUntil can poll it. If two programs share a
        // name, the later one in the list wins.
        Map<String, String> out = new HashMap<>();
        for (JsonElement e : get("/houses/" + houseId + "/roomPrograms").getAsJsonArray("items")) {
            out.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("id").getAsString());
        }
        return out;
    }

    /**
     * Climbs from the row's text up to the list's direct child, the row itself, and taps its menu
     * dots; the pop-up that popup() returns is the one this opens.
     */
    private void dotsOf(ProgramsNewActivity list, String name) {
        shows(list, name);
        View row = find(list.getWindow().getDecorView(), name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.iv_dots));
    }

    @Test
    public void createRenameAndDeleteProgram() {
        login();
        String h = house("Program house");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Program house");
        tap(home, R.id.ln_programs);
        ProgramsNewActivity list = next(ProgramsNewActivity.class);
        shows(list, "Default program");

        tap(list, R.id.iv_add);
        EditProgramNameOrCreateActivity create = next(EditProgramNameOrCreateActivity.class);
        type(create, R.id.et_program_name, "Evening");
        tap(create, R.id.tv_done);
        // Creation is asynchronous; the name appears in the house's programs once it is saved.
        idleUntil("program created", () -> programs(h).containsKey("Evening"));

        // The rename and the delete each work on a list screen of their own, opened with start
        // rather than reusing the first one.
        ProgramsNewActivity again = start(ProgramsNewActivity.class, null);
        dotsOf(again, "Evening");
        tap(popup().findViewById(R.id.btn_edit));
        EditProgramNameOrCreateActivity rename = next(EditProgramNameOrCreateActivity.class);
        type(rename, R.id.et_program_name, "Late evening");
        tap(rename, R.id.tv_done);
        idleUntil("program renamed", () -> programs(h).containsKey("Late evening"));

        ProgramsNewActivity third = start(ProgramsNewActivity.class, null);
        dotsOf(third, "Late evening");
        tap(popup().findViewById(R.id.btn_delete));
        // Delete in the pop-up opens a dialog, and that dialog's own delete button is what
        // confirms it.
        tap(dialog(third).findViewById(R.id.btn_delete));
        idleUntil("program deleted", () -> !programs(h).containsKey("Late evening"));
        // Deleting the new program leaves the house's default program in place.
        assertTrue(programs(h).containsKey("Default program"));
    }

    @Test
    public void assignProgramToRoom() {
        login();
        String h = house("Assign house");
        String r = room(h, "Nursery");
        device(h, r, "Nursery heater");
        // Made through the server rather than the screens, so the room's dialog has a second
        // program to choose.
        call("POST", "/houses/" + h + "/roomPrograms", token, "{\"name\":\"Kids program\"}");
        String kids = programs(h).get("Kids program");

        RoomActivityNew room = openRoom("Assign house", "Nursery");
        click(room, R.id.ln_room_mode);
        shows(room, "Default program");
        tap(room, R.id.iv_edit_program);
        // The room's bottom dialog is found by its apply button.
        View dialog = dialogWith(R.id.change_program_apply);
        // the default program's row reads as its name, as the room screen names it
        assertTrue(textsOf(dialog).contains("Default program"));
        tapText(dialog, "Kids program");
        tap(usable(dialog, R.id.change_program_apply));
        // The assignment is read back from the room's devices record, polled until its program id
        // is the new one.
        idleUntil("program assigned", () -> kids.equals(get("/rooms/" + r + "/devices").get("roomProgramId").getAsString()));
    }

    @Test
    public void editDaySlotsThroughTheScreens() {
        login();
        String h = house("Schedule house");
        call("POST", "/houses/" + h + "/roomPrograms", token, "{\"name\":\"Workdays\"}");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Schedule house");
        tap(home, R.id.ln_programs);
        ProgramsNewActivity list = next(ProgramsNewActivity.class);
        shows(list, "Workdays");
        tapText(list, "Workdays");
        // Built with a controller on the intent the list sent, because over needs the week
        // screen's controller to pause and stop it.
        org.robolectric.android.controller.ActivityController<WeeklyProgramActivity> weekScreen = org.robolectric.Robolectric
                .buildActivity(WeeklyProgramActivity.class, nextIntent(WeeklyProgramActivity.class)).setup();
        WeeklyProgramActivity week = weekScreen.get();
        androidx.recyclerview.widget.RecyclerView days = week.findViewById(R.id.rv_program_vertical);
        // Rows exist only after layout, so each poll lays the list out again before counting the
        // seven days.
        idleUntil("the week's days", () -> {
            layout(days);
            return days.getChildCount() == 7;
        });
        // a day's slots stand side by side in its row: the second starts inside the row
        androidx.recyclerview.widget.RecyclerView monday = days.getChildAt(0).findViewById(R.id.rv_program);
        // Monday's slots sit in a nested list. The second slot's left edge falling inside the
        // list's width shows they lie side by side rather than stacked.
        assertTrue(monday.getChildCount() > 1 && monday.getChildAt(1).getLeft() < monday.getWidth());
        tap(days.getChildAt(0));
        org.robolectric.android.controller.ActivityController<ProgramDayActivity> dayScreen = over(weekScreen, ProgramDayActivity.class);
        ProgramDayActivity day = dayScreen.get();
        // The day name as shown, lower-cased, is matched to the data's key further down.
        String dayName = ((android.widget.TextView) day.findViewById(R.id.tv_day)).getText().toString().toLowerCase();
        androidx.recyclerview.widget.RecyclerView slots = day.findViewById(R.id.rv_program_vertical);
        idleUntil("the day's slots", () -> {
            layout(slots);
            return slots.getChildCount() > 1;
        });
        tap(slots.getChildAt(0).findViewById(R.id.iv_edit));
        // The first slot's edit button opens the editor, stacked over the day screen.
        ProgramDayEditActivity edit = over(dayScreen, ProgramDayEditActivity.class).get();

        // the line between the night's sleep and the morning's comfort, dragged an hour later
        View handle = edit.findViewById(R.id.schedule_view).findViewById(R.id.dragHandle);
        // One hour of drag in pixels, at 2 dp per minute: 60 × dpToPx(2), which is 120 px at
        // density 1.
        float hour = 60 * unnamed.ScreenUtils.INSTANCE.dpToPx(edit, 2f);
        long t = android.os.SystemClock.uptimeMillis();
        // Press, move and release all go to the handle itself at x 10, moving straight down from y
        // 100 by one hour.
        handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 100, 0));
        handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 100 + hour, 0));
        handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 100 + hour, 0));
        tap(edit, R.id.btn_save);
        idleUntil("the day saved", edit::isFinishing);

        JsonObject program = null;
        for (JsonElement e : get("/houses/" + h + "/roomPrograms").getAsJsonArray("items")) {
            if ("Workdays".equals(e.getAsJsonObject().get("name").getAsString())) program = e.getAsJsonObject();
        }
        // the day the screens showed ("Monday"), as the program's data names it ("monday")
        String key = null;
        // Matches the shown name to a data key by the key's first three letters, so "monday" picks
        // monday; if several match, the loop keeps the last.
        for (String d : program.getAsJsonObject("data").keySet()) if (dayName.startsWith(d.substring(0, 3))) key = d;
        com.google.gson.JsonArray saved = program.getAsJsonObject("data").getAsJsonArray(key);
        assertEquals("comfort", saved.get(1).getAsJsonObject().get("temperatureType").getAsString());
        // The drag moved the morning comfort start from 6:00 to 7:00, which is 420 minutes, while
        // the first slot still starts at midnight.
        assertEquals(7 * 60, minutes(saved.get(1).getAsJsonObject().get("startTime").getAsString()));
        assertEquals(0, minutes(saved.get(0).getAsJsonObject().get("startTime").getAsString()));
        // the other days keep their morning
        String other = key.equals("tuesday") ? "wednesday" : "tuesday";
        assertEquals(6 * 60, minutes(program.getAsJsonObject("data").getAsJsonArray(other).get(1).getAsJsonObject().get("startTime").getAsString()));

        // back on the day, the morning's comfort starts at 06:00 again through its slot's dialog and the time wheels
        dayScreen.restart().resume();
        idleUntil("the day's slots", () -> {
            layout(slots);
            return slots.getChildCount() > 1;
        });
        // Tapping the second slot's row opens its slot dialog, which is then found by its
        // start-time field.
        tap(slots.getChildAt(1));
        View slot = dialogWith(R.id.tv_start_time_value);
        tap(slot.findViewById(R.id.tv_start_time_value));
        View time = dialogWith(R.id.wheelViewHour);
        ((com.sydelio.millheater.view.wheelview.MyWheelView) time.findViewById(R.id.wheelViewHour)).setCurrentItem(6);
        // Done is pressed on the time dialog before the slot dialog, so the new hour is in the
        // slot when the slot is saved.
        tap(usable(time, R.id.btn_done));
        tap(usable(slot, R.id.tv_done));
        // A final copy of key, since key is reassigned in the loop above and the lambda can only
        // capture effectively final locals.
        String edited = key;
        idleUntil("the slot saved", () -> minutes(day(h, edited).get(1).getAsJsonObject().get("startTime").getAsString()) == 6 * 60);
        // the night's sleep from 22:00, the day's last slot, is kept
        com.google.gson.JsonArray after = day(h, key);
        JsonObject last = after.get(after.size() - 1).getAsJsonObject();
        assertEquals("sleep", last.get("temperatureType").getAsString());
        // 22:00 is 1320 minutes; moving the morning start back leaves the day's last slot as it
        // was.
        assertEquals(22 * 60, minutes(last.get("startTime").getAsString()));
    }

    @Test
    public void addFullDaySlotThroughTheEditDialog() {
        login();
        String h = house("Full day house");
        call("POST", "/houses/" + h + "/roomPrograms", token, "{\"name\":\"Workdays\"}");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Full day house");
        tap(home, R.id.ln_programs);
        ProgramsNewActivity list = next(ProgramsNewActivity.class);
        shows(list, "Workdays");
        tapText(list, "Workdays");
        WeeklyProgramActivity week = next(WeeklyProgramActivity.class);

        // the add dialog opens on a comfort slot from 00:00 to 00:00, a full day; it is added, unchanged, to Monday
        tap(week, R.id.iv_add);
        // The add dialog is the one that holds the list of days.
        View slot = dialogWith(R.id.rv_days);
        assertEquals("00:00", ((android.widget.TextView) slot.findViewById(R.id.tv_start_time_value)).getText().toString());
        assertEquals("00:00", ((android.widget.TextView) slot.findViewById(R.id.tv_end_time_value)).getText().toString());
        tapText(slot, "Mon");
        // Counted before Done, so any toast the save shows raises the count and fails the check,
        // whose message then carries that toast's text.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        tap(usable(slot, R.id.tv_done));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("no error toast, but: " + (toast == null ? "" : ((android.widget.TextView) toast.getView().findViewById(R.id.text)).getText()),
                toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
        // the day's slots are kept by their start: one comfort slot from 00:00 holds the whole day
        idleUntil("the full day saved", () -> day(h, "monday").size() == 1);
        JsonObject only = day(h, "monday").get(0).getAsJsonObject();
        assertEquals("comfort", only.get("temperatureType").getAsString());
        assertEquals(0, minutes(only.get("startTime").getAsString()));
    }

    /** The day's slots of the house's "Workdays" program on the stand-in. */
    private com.google.gson.JsonArray day(String houseId, String day) {
        // Returns the first program named "Workdays" and throws if there is none. A day name not
        // in its data gives null from getAsJsonArray.
        for (JsonElement e : get("/houses/" + houseId + "/roomPrograms").getAsJsonArray("items")) {
            if ("Workdays".equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject().getAsJsonObject("data").getAsJsonArray(day);
        }
        throw new AssertionError("no Workdays program");
    }

    /**
     * Accepts both "6:00" and "06:00" as hours × 60 plus minutes, so "22:00" gives 1320. A value
     * with no colon fails with an exception.
     */
    private static int minutes(String hm) {
        String[] p = hm.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }
}
