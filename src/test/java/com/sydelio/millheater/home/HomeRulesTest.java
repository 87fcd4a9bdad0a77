/*
 * Checks three home rules by calling the app's own classes directly, with no screens involved.
 * ItemMoveUtil merges a saved id order with a fresh list. RoomImpl.changeRoomMode sets timed and
 * continuous overrides. WeeklyProgramViewModel saves one edited day. The merge test only touches
 * shared preferences. The other two sign up and create a house through HomeTestBase, wait with
 * idleUntil for the app's callback or LiveData, and then read the result back from the server with
 * get.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydelio.millheater.activity.program.editProgram.WeeklyProgramViewModel;
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramDay;
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.http.impl.RoomImpl;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

/** Rules the home jobs rest on: saved list order, override end times, weekly program slot editing. */
public class HomeRulesTest extends HomeTestBase {

    /**
     * A merge callback for plain strings: each string is its own id and equality is String.equals.
     * The logging hooks do nothing, and the tag names the preferences key that holds the saved
     * order.
     */
    private static ItemMoveUtil.Callback<String> ids(String tag) {
        return new ItemMoveUtil.Callback<String>() {
            public String getTId(String s) { return s; }
            public boolean equal(String a, String b) { return a.equals(b); }
            public void logRemove(String s) { }
            public void logRemoveKey(String id) { }
            public void logAddZero(String s) { }
            public void logReplaceData(String a, String b) { }
            public String getSpTag() { return tag; }
        };
    }

    /** A saved room order is kept; rooms gone from the house drop out; when none of the saved ones is left, the house's order is used. */
    @Test
    public void savedOrderMergesWithLatestRooms() {
        ItemMoveUtil util = new ItemMoveUtil();
        SPUtil.put(RuntimeEnvironment.getApplication(), "house_a_rooms", "c,gone,a,");
        // Merging the saved "c,gone,a," with the latest a, c, d: d is new, so it comes first. c
        // and a follow in their saved order, and gone, which is no longer listed, is dropped.
        assertEquals(Arrays.asList("d", "c", "a"),
                util.mergeArrayNew(new ArrayList<>(Arrays.asList("a", "c", "d")), ids("house_a_rooms")));
        // The merged order is written back under the same key, so reading it gives d, c, a.
        assertEquals(Arrays.asList("d", "c", "a"), util.gainSpIdList("house_a_rooms"));

        SPUtil.put(RuntimeEnvironment.getApplication(), "house_b_rooms", "x,y,");
        // Neither x nor y is in the latest list, so nothing of the saved order survives and a, b
        // stays as given.
        assertEquals(Arrays.asList("a", "b"),
                util.mergeArrayNew(new ArrayList<>(Arrays.asList("a", "b")), ids("house_b_rooms")));
    }

    /** A timed room override ends hours and minutes from now (epoch seconds); a continuous one has no end. */
    @Test
    public void overrideEndTime() {
        login();
        String h = house("Timer house");
        String r = room(h, "Sauna");
        // The flags live in an array because the anonymous callbacks can only change elements of
        // an effectively final local. Slot 0 is set by the timed call and slot 1 by the continuous
        // one.
        boolean[] done = new boolean[2];
        CustomerImpl.CommonCallback cb0 = new CustomerImpl.CommonCallback() {
            public void onSuccess(String data, String method) { done[0] = true; }
            public void onFailure(String message, String method) { throw new AssertionError(message); }
        };
        long before = System.currentTimeMillis() / 1000;
        // With 0 as the third argument the override is timed, here for 2 hours 30 minutes.
        new RoomImpl().changeRoomMode(r, "comfort", 0, 2, 30, cb0);
        idleUntil("timed override", () -> done[0]);
        JsonObject room = get("/rooms/" + r + "/devices");
        assertEquals("not_continuous", room.get("overrideModeType").getAsString());
        long end = room.get("overrideEndDate").getAsLong();
        // The start is taken in epoch seconds before the call. 2 h 30 min is 2 × 3600 + 30 × 60 =
        // 9000 seconds, and the extra 60 seconds allow for the time the call and the wait take.
        assertTrue(end + " vs " + before, end >= before + 9000 && end <= before + 9000 + 60);

        CustomerImpl.CommonCallback cb1 = new CustomerImpl.CommonCallback() {
            public void onSuccess(String data, String method) { done[1] = true; }
            public void onFailure(String message, String method) { throw new AssertionError(message); }
        };
        // With 1 as the third argument, the 3 hours passed in set no end date.
        new RoomImpl().changeRoomMode(r, "away", 1, 3, 0, cb1);
        idleUntil("continuous override", () -> done[1]);
        room = get("/rooms/" + r + "/devices");
        assertEquals("continuous", room.get("overrideModeType").getAsString());
        assertTrue(room.get("overrideEndDate").isJsonNull());
    }

    /** Editing one day's slots sends that day's start times (as H:MM) and leaves the other days as they were. */
    @Test
    public void weeklyProgramDayEdit() {
        login();
        String h = house("Program rules house");
        String id = get("/houses/" + h + "/roomPrograms").getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString();
        // The whole program is kept as it was before the edit, so the untouched days can be
        // compared against it afterwards.
        JsonObject before = get("/roomPrograms/" + id).getAsJsonObject("data");

        WeeklyProgramViewModel vm = new WeeklyProgramViewModel(RuntimeEnvironment.getApplication(), CoroutineScopeKt.MainScope());
        vm.getProgram(id);
        idleUntil("program loaded", () -> vm.getProgram().size() == 7);
        NewProgramDay monday = vm.getProgram().get(0);
        assertEquals("08:00", monday.getItems().get(2).getStartTime());
        assertEquals("16:00", monday.getItems().get(2).getEndTime());
        // Monday is made the selected day before its new slot list is handed over.
        vm.setSelectedDay(monday);
        // A copy, so removing the 08:00–16:00 slot does not change the view model's own list
        // before the update is sent.
        List<NewProgramItem> items = new ArrayList<>(monday.getItems());
        items.remove(2);
        vm.updateDayProgram(items);
        idleUntil("program saved", () -> Boolean.TRUE.equals(vm.getOnUpdate().getValue()));

        JsonObject after = get("/roomPrograms/" + id).getAsJsonObject("data");
        List<String> starts = new ArrayList<>();
        for (JsonElement e : after.getAsJsonArray("monday")) starts.add(e.getAsJsonObject().get("startTime").getAsString());
        // With slot 2 removed, the remaining starts are stored as 0:00, 6:00, 16:00 and 22:00,
        // with no leading zero on the hour.
        assertEquals(Arrays.asList("0:00", "6:00", "16:00", "22:00"), starts);
        for (String day : new String[]{"tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            // JsonElement equality compares whole trees, so any change to another day's slots
            // fails here.
            assertEquals(day, before.get(day), after.get(day));
        }
    }
}
