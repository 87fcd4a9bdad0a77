/*
 * UI tests for the Home area, run under Robolectric against the account service reached through
 * the HomeTestBase helpers. Each test logs in, seeds houses, rooms and devices through the
 * service, then starts an activity and drives its views. It checks the result either on screen
 * through the visible texts, or in the server's JSON read back with get or call. The inherited
 * token decides which account each service call acts as, and one test swaps it to set up a second
 * account and restores it afterwards.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.SelectPostalCodeActivity;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.home.HomeCreateRoomActivity;
import com.sydelio.millheater.activity.home.managehouse.ActivityManageHouses;
import com.sydelio.millheater.activity.home.managehouse.ManageHouseDetailActivity;
import com.sydelio.millheater.data.localBean.AccountData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Home's houses, rooms and devices; creating, managing and deleting houses; creating rooms. */
public class HomeJobsTest extends HomeTestBase {

    /**
     * Only the ownHouses array is read, so houses shared from other accounts never appear here;
     * the deletion test polls this list until the removed name is gone.
     */
    private List<String> houseNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : get("/houses").getAsJsonArray("ownHouses")) names.add(e.getAsJsonObject().get("name").getAsString());
        return names;
    }

    @Test
    public void homeShowsHouseRoomsAndIndependentDevices() {
        // The first device is created inside the room and the second with a null room, so the
        // second counts as independent; the two tabs are told apart by these.
        login();
        String h = house("Cabin H1");
        String r = room(h, "Kitchen H1");
        device(h, r, "Heater in kitchen");
        device(h, null, "Loose heater");

        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_rooms);
        shows(home, "Cabin H1", "Kitchen H1");
        // the kitchen's heater has sent no reading yet: its row shows no number, not a lone unit
        android.view.View row = find(home.getWindow().getDecorView(), "Kitchen H1");
        while (row.findViewById(R.id.tv_temperature) == null) row = (android.view.View) row.getParent();
        // The climb stops at the first ancestor of the room label that holds a temperature view,
        // and that ancestor is treated as the room's row.
        assertEquals("--.-", ((android.widget.TextView) row.findViewById(R.id.tv_temperature)).getText().toString());
        click(home, R.id.btn_independent);
        shows(home, "Loose heater");
        // The Independent tab must list only devices without a room, so the kitchen heater has to
        // be absent.
        assertFalse(texts(home).contains("Heater in kitchen"));
    }

    @Test
    public void switchHouseShowsItsRooms() {
        login();
        String a = house("Alpha house");
        room(a, "Alpha room");
        room(a, "Alpha attic");
        String b = house("Beta house");
        room(b, "Beta room");
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_rooms);
        shows(home, "Alpha room", "Alpha attic");

        click(home, R.id.cl_current_house);
        // the pop-up laid out as the window lays it out: the second house's row lies inside its list
        View pop = popup();
        // The width is fixed at exactly 1000 px and the height capped at 3000 px, so a list taller
        // than that cap gets clipped and the bounds check below fails.
        pop.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, pop.getMeasuredWidth(), pop.getMeasuredHeight());
        View list = pop.findViewById(R.id.recycler_house), row = find(list, "Beta house");
        while (row != null && row.getParent() != list) row = (View) row.getParent();
        // The row counts as reachable only if its top and bottom both fall within the list's own
        // height, i.e. it is not clipped off the visible area.
        assertTrue("second house's row in the list", row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight());
        tap(row);
        // The new house has fewer rooms: the row after its last room must not keep an old room's name.
        idleUntil("second house's rooms", () -> texts(home).contains("Beta room")
                && !texts(home).contains("Alpha room") && !texts(home).contains("Alpha attic"));
        // Picking a house must also persist it as the selected home, stored as Beta house's id.
        assertEquals(b, AccountData.getSelectHome(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void searchAndSortRooms() {
        login();
        String h = house("Sorted house");
        // a heater in a room keeps Home on the tab last chosen; the loose one is for the Independent tab
        device(h, room(h, "Attic"), "Attic heater");
        room(h, "Basement");
        device(h, null, "Loose heater");
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_rooms);
        shows(home, "Attic", "Basement");

        click(home, R.id.btn_search);
        ((EditText) home.findViewById(R.id.search_text)).setText("Base");
        // The query Base matches Basement but not Attic; the next query, qqq, matches neither
        // room, so both must disappear.
        idleUntil("filtered rooms", () -> texts(home).contains("Basement") && !texts(home).contains("Attic"));
        ((EditText) home.findViewById(R.id.search_text)).setText("qqq");
        idleUntil("no room matches", () -> !texts(home).contains("Basement") && !texts(home).contains("Attic"));
        click(home, R.id.ic_close_search);

        // The current sort type is read before the tap so the wait below can detect when the
        // server holds a different value.
        String before = get("/houses/" + h).getAsJsonObject("houseDetails").get("roomSortType").getAsString();
        click(home, R.id.btn_sort);
        idleUntil("sort saved", () -> !before.equals(get("/houses/" + h).getAsJsonObject("houseDetails").get("roomSortType").getAsString()));
        List<String> t = texts(home);
        assertTrue(t.toString(), t.indexOf("Attic") >= 0 && t.indexOf("Basement") >= 0);
        String now = get("/houses/" + h).getAsJsonObject("houseDetails").get("roomSortType").getAsString();
        // The check ties screen order to the saved type both ways: with asc, Attic must come
        // before Basement; with any other value, Basement must come first.
        assertEquals(now.equals("asc"), t.indexOf("Attic") < t.indexOf("Basement"));

        // the Independent tab's device-type filter can be pressed and reads All devices until a type is picked
        click(home, R.id.btn_independent);
        shows(home, "Loose heater");
        // Exactly one usable device-type control must exist, and its only text must be the All
        // devices string.
        assertEquals(List.of(home.getString(R.string.mill_all_devices)), textsOf(usable(home.getWindow().getDecorView(), R.id.btn_device_type)));
    }

    @Test
    public void createHouseFromHousePopup() {
        login();
        house("First house");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "First house");
        click(home, R.id.cl_current_house);
        // The new-house entry lives in the house pop-up, not in the activity's own layout.
        tap(popup().findViewById(R.id.item_new_house));

        CreateHouseActivity create = next(CreateHouseActivity.class);
        type(create, R.id.et_house_name, "Summer house");
        pick(create, R.id.spinner_country, SelectCountryActivity.class, "Norway");
        // Norway's dialling code turns the postal code into a pick from the list
        assertFalse(create.findViewById(R.id.spinner_postal_code).findViewById(R.id.et).isEnabled());
        pick(create, R.id.spinner_region, SelectTimeZoneActivity.class, "Oslo");
        pick(create, R.id.spinner_postal_code, SelectPostalCodeActivity.class, "0150");
        tap(create, R.id.btn_create);
        // A finishing screen is taken as the sign that creation has completed.
        idleUntil("house created", create::isFinishing);

        JsonObject made = null;
        // If several houses carried the name, the last match would win; if none does, made stays
        // null and the next assertion fails.
        for (JsonElement e : get("/houses").getAsJsonArray("ownHouses")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("Summer house")) made = e.getAsJsonObject();
        }
        assertTrue(made != null);
        // Picking the Oslo region must be stored as the zone id Europe/Oslo.
        assertEquals("Europe/Oslo", made.get("timezone").getAsString());
        assertEquals("0150", made.get("postalCode").getAsString());
        assertEquals("Norway", made.get("country").getAsString());
    }

    @Test
    public void manageEditAndDeleteHouses() {
        login();
        String own = house("Town house");
        house("Spare house");
        // another account shares its house with this one
        String mine = token;
        // A fresh address each run means the sign-up does not collide with an account left by an
        // earlier run.
        String email = unique("owner") + "@example.com";
        token = signUp(email, "Secret123").get("idToken").getAsString();
        String other = house("Friends cabin");
        // The saved token of the first account is used here to learn its email, which the share
        // request needs.
        String meEmail = call("GET", "/customer/details", mine, null).get("email").getAsString();
        call("POST", "/houses/" + other + "/share", token, "{\"customerEmail\":\"" + meEmail + "\",\"permissions\":{\"changeTemperature\":true}}");
        token = mine;

        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "house");
        // The test waits until AccountData has a user id before it opens the house menu.
        idleUntil("account details", () -> !AccountData.getUserId().isEmpty());
        click(home, R.id.cl_current_house);
        tap(popup().findViewById(R.id.item_manage_house));

        // own and shared houses, each with its time zone's offset
        ActivityManageHouses manage = next(ActivityManageHouses.class);
        // The expected offset is computed from the current instant, so it follows daylight saving:
        // GMT+01:00 in winter and GMT+02:00 in summer.
        shows(manage, "Town house", "GMT" + java.time.ZoneId.of("Europe/Oslo").getRules().getOffset(java.time.Instant.now()).getId());
        tap(manage, R.id.ln_c_shared_houses);
        shows(manage, "Friends cabin");
        tap(manage, R.id.ln_c_my_houses);

        // rename
        shows(manage, "Town house");
        tapText(manage, "Town house");
        ManageHouseDetailActivity detail = next(ManageHouseDetailActivity.class);
        // The detail screen is expected to show 0150 as the house's postal code.
        shows(detail, "Town house", "0150");
        type(detail, R.id.et_house_name, "City house");
        // This tap saves the edits; the test then waits for the screen to finish and finds the new
        // name, unchanged postal code and time zone on the server.
        tap(detail, R.id.tv_common_cancel);
        idleUntil("saved", detail::isFinishing);
        JsonObject saved = get("/houses/" + own).getAsJsonObject("houseDetails");
        assertEquals("City house", saved.get("name").getAsString());
        assertEquals("0150", saved.get("postalCode").getAsString());
        assertEquals("Europe/Oslo", saved.get("timezone").getAsString());

        // delete
        ManageHouseDetailActivity again = start(ManageHouseDetailActivity.class, detail.getIntent());
        shows(again, "City house");
        tap(again, R.id.manage_delte_house);
        android.view.View d = dialog(again);
        // Seven idles of 1000 ms let 7 s of looper time pass before the dialog's delete button is
        // tapped.
        for (int i = 0; i < 7; i++) idleFor(1000);
        tap(d.findViewById(R.id.btn_delete));
        idleUntil("house deleted", () -> !houseNames().contains("City house"));
        // Deleting one house must leave the account's other own house in place.
        assertTrue(houseNames().contains("Spare house"));
        // the screen closes once it has the new house list
        idleUntil("the house list reloaded", again::isFinishing);
    }

    @Test
    public void createRoomWithADevice() {
        login();
        String h = house("Room house");
        // The device id is kept so that its room can be read from the cloud after the room is
        // created.
        String dev = device(h, null, "Hall heater");
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.btn_rooms);
        shows(home, "Room house");
        // the first load may switch to the devices tab; the person then picks Rooms again
        idleFor(2000);
        click(home, R.id.btn_rooms);
        shows(home, home.getString(R.string.rightmenu_create_room));
        click(home, R.id.btn_create_room);

        HomeCreateRoomActivity create = next(HomeCreateRoomActivity.class);
        shows(create, "Hall heater");
        // Tapping the device's name selects it for the new room.
        tapText(create, "Hall heater");
        ((EditText) create.findViewById(R.id.et_room_name)).setText("Hall");
        // The right-hand title button submits the room, and the screen finishing marks success.
        click(create, R.id.tv_common_right);
        idleUntil("room created", create::isFinishing);

        JsonObject rooms = get("/houses/" + h + "/rooms");
        assertEquals("Hall", rooms.getAsJsonArray("rooms").get(0).getAsJsonObject().get("name").getAsString());
        // Moving the only loose device into the room must leave no independent devices behind.
        assertEquals(0, rooms.getAsJsonArray("independentDeviceIds").size());
        // The device's roomId must match the new room's id, proving the device was moved into the
        // room and not only listed with it.
        assertEquals(rooms.getAsJsonArray("rooms").get(0).getAsJsonObject().get("id").getAsString(),
                cloud().device(dev).get("roomId").getAsString());
    }

    /** Picking again the country the house already has leaves the details screen free: no progress dialog stays up. */
    @Test
    public void pickingTheHouseCountryAgainLeavesDetailsUsable() {
        login();
        house("Country house");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Country house");
        click(home, R.id.cl_current_house);
        tap(popup().findViewById(R.id.item_manage_house));
        ActivityManageHouses manage = next(ActivityManageHouses.class);
        shows(manage, "Country house");
        tapText(manage, "Country house");
        ManageHouseDetailActivity detail = next(ManageHouseDetailActivity.class);
        shows(detail, "Country house", "Norway");
        // Waiting for the loading dialog to close first ensures that the later check sees only a
        // dialog raised by the country pick.
        idleUntil("the details loaded", () -> !detail.progressDialog.isShowing());

        // The picked country is the same one the house already has.
        pick(detail, R.id.spinner_country, SelectCountryActivity.class, "Norway");
        idleFor(1000);
        // One second after picking the same country, no progress dialog may be showing.
        assertFalse(detail.progressDialog.isShowing());
    }
}
