/*
 * End-to-end tests drive the app's real screens under Robolectric against the test cloud. Each
 * test logs in, creates a house and a bound device through the base class, and opens the device
 * from its tile. It then works the settings screen and polls the cloud's record of the device
 * until the change arrives. Screens the app starts are picked up with go() and ended with close()
 * or closeAll(), so the base class's record of open screens stays in step. Each change is checked
 * again on a newly opened screen, since device screens can first show an earlier screen's answer.
 */
package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.common.setting.DeleteDeviceDialog;
import com.sydelio.millheater.activity.device.common.setting.DeviceSettingsActivity;
import com.sydelio.millheater.activity.device.common.setting.PowerLevelOilActivity;
import com.sydelio.millheater.activity.device.common.setting.SelectHouseActivity;
import com.sydelio.millheater.activity.device.common.setting.SelectRoomActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity;
import com.sydelio.millheater.activity.device.fragment.oilHeater.OilHeaterActivity;

import org.junit.Test;

/** Device settings on heaters (and an oil heater's power level): rename and delete an oil heater, move a panel heater to a room of another house, from the settings screen. */
public class DeviceSettingsJobsTest extends DeviceTestBase {
    /**
     * Device type passed to device(); the tile for a device of this type is expected to start
     * OilHeaterActivity.
     */
    private static final String OIL = "GL-Oil Heater G3";

    /**
     * The heater's screen once it shows the name: the device screens share one model, so a new screen may first show
     * the answer an earlier one left there, before its own.
     */
    private OilHeaterActivity openHeater(String id, String name) {
        // tile() walks Home to the device's tile and returns the intent that tap started; open()
        // starts the screen with it and records its controller for close().
        OilHeaterActivity screen = open(OilHeaterActivity.class, tile(OilHeaterActivity.class, id));
        idleUntil("heater showing " + name, () -> texts(screen).contains(name));
        return screen;
    }

    /**
     * Taps Settings and waits until the name field is non-empty, the sign that the settings screen
     * has loaded the device; reading or editing fields earlier would see an empty form.
     */
    private static DeviceSettingsActivity settings(OilHeaterActivity heater) {
        click(heater, R.id.btn_settings);
        DeviceSettingsActivity settings = go(DeviceSettingsActivity.class);
        idleUntil("settings filled", () -> ((EditText) settings.findViewById(R.id.et_device_name)).getText().length() > 0);
        return settings;
    }

    @Test
    public void renameThenDeleteAHeater() {
        login();
        // The null room puts the device among the house's independent devices, so tile() reaches
        // it from Home's independent list.
        String id = device(OIL, house("House D11"), null, "Oil one");

        OilHeaterActivity heater = openHeater(id, "Oil one");
        DeviceSettingsActivity settings = settings(heater);
        // a new oil heater runs at full power; choosing Low sends its level 40
        assertEquals(settings.getString(R.string.devicepage_oil_power_level_high),
                ((android.widget.TextView) settings.findViewById(R.id.tv_power_level_value)).getText().toString());
        click(settings, R.id.container_power_level);
        PowerLevelOilActivity levels = go(PowerLevelOilActivity.class);
        // The level list must be laid out before showing() can find the Low text; that text view
        // takes no taps, so its parent row is clicked.
        layOutLists(levels.getWindow().getDecorView());
        ((android.view.View) showing(levels.getWindow().getDecorView(), levels.getString(R.string.devicepage_oil_power_level_low)).getParent()).performClick();
        // The top bar's right button confirms the choice, and the wait then reads the device's
        // desired settings until the level lands.
        levels.findViewById(R.id.rl_top).findViewById(R.id.tv_common_right).performClick();
        idleUntil("low power level sent", () -> desired(id).get("oil_heater_power_level").getAsInt() == 40);
        // Only the level screen closes; the settings screen stays open for the rename.
        close(levels);
        ((EditText) settings.findViewById(R.id.et_device_name)).setText("Oil two");
        // Saving sends the name to the cloud and the settings screen then finishes itself, which
        // the second wait watches for before close() tears it down.
        click(settings, R.id.tv_common_right);
        idleUntil("renamed on the cloud", () -> "Oil two".equals(cloud().device(id).get("customName").getAsString()));
        idleUntil("settings closed", settings::isFinishing);
        close(settings);
        // The heater closes too, so the next openHeater starts a new screen that must load the new
        // name itself.
        close(heater);

        // Waiting for "Oil two" rather than any text keeps an old name left by the earlier screen
        // from passing.
        OilHeaterActivity again = openHeater(id, "Oil two");
        assertTrue(texts(again).contains("Oil two"));
        DeviceSettingsActivity settings2 = settings(again);
        click(settings2, R.id.btn_delete_device);
        // The dialog fragment and its view appear only after the main looper runs, so both must
        // exist before its button can be reached.
        idleUntil("delete dialog shown", () -> dialog(settings2) != null && dialog(settings2).getView() != null);
        // The delete button is a wrapper layout; the inner btn view carries the click.
        dialog(settings2).requireView().findViewById(R.id.btn_delete).findViewById(R.id.btn).performClick();
        // Deleting unbinds the device: its cloud record stays, with houseId turned to JSON null.
        idleUntil("device left the house", () -> cloud().device(id).get("houseId").isJsonNull());
        idleUntil("settings closed", settings2::isFinishing);
        // The settings screen hands this result code back to its caller; the test pins the exact
        // value.
        assertEquals(5323, org.robolectric.Shadows.shadowOf(settings2).getResultCode());
    }

    @Test
    public void moveAHeaterToARoomOfAnotherHouse() {
        login();
        // unique() appends eight random characters, so the names looked up in the house list match
        // only these houses.
        String id = device("GL-Panel Heater G3", house(unique("Old house ")), null, "Moving panel");
        String newHouse = unique("New house ");
        String h2 = house(newHouse);
        String r2 = room(h2, "Study D11");

        PanelHeaterActivity heater = open(PanelHeaterActivity.class, tile(PanelHeaterActivity.class, id));
        idleUntil("heater loaded", () -> texts(heater).contains("Moving panel"));
        click(heater, R.id.btn_settings);
        DeviceSettingsActivity settings = go(DeviceSettingsActivity.class);
        idleUntil("settings filled", () -> ((EditText) settings.findViewById(R.id.et_device_name)).getText().length() > 0);
        // item_1 in the assigned container is the row that starts house selection.
        settings.findViewById(R.id.container_assigned).findViewById(R.id.item_1).performClick();

        SelectHouseActivity houses = go(SelectHouseActivity.class);
        pick(houses, newHouse);
        houses.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
        // Confirming the house moves the device at once, before a room is chosen, so the test
        // waits for houseId before taking the room screen.
        idleUntil("device in the new house", () -> h2.equals(cloud().device(id).get("houseId").getAsString()));
        SelectRoomActivity rooms = go(SelectRoomActivity.class);
        pick(rooms, "Study D11");
        rooms.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
        // String.valueOf with quotes stripped gives the element's bare text; a missing or
        // JSON-null roomId yields "null", which never matches, so polling continues.
        idleUntil("device in the room", () -> r2.equals(String.valueOf(cloud().device(id).get("roomId")).replace("\"", "")));
        // Ends every recorded screen newest first, so tile() below opens a new Home instead of
        // reusing one.
        closeAll();

        PanelHeaterActivity again = open(PanelHeaterActivity.class, tile(PanelHeaterActivity.class, id));
        idleUntil("heater loaded", () -> texts(again).contains("Moving panel"));
        click(again, R.id.btn_settings);
        DeviceSettingsActivity settings2 = go(DeviceSettingsActivity.class);
        // Both names must appear on a settings screen loaded afresh, proving the move was stored
        // and not only shown.
        idleUntil("new place shown on the next load",
                () -> texts(settings2).contains(newHouse) && texts(settings2).contains("Study D11"));
    }

    /** Taps the row of the house or room list that shows the name, once the list has loaded. */
    private static void pick(android.app.Activity screen, String name) {
        // The house and room screens share the rv_rooms id, so this helper serves both.
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(R.id.rv_rooms);
        idleUntil(name + " listed", () -> {
            // Without a measure and layout pass the RecyclerView binds no rows, so each poll lays
            // it out in a 1000 by 3000 box before searching its children.
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 3000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.view.View row = rv.getChildAt(i);
                if (name.equals(((android.widget.TextView) row.findViewById(R.id.tv_select_room_name)).getText().toString())) {
                    // The ln view inside the row is the part that takes the tap.
                    row.findViewById(R.id.ln).performClick();
                    return true;
                }
            }
            // No row shows the name yet, so the wait polls again after idling.
            return false;
        });
    }

    /**
     * Returns the delete dialog among the screen's fragments, or null until it has been added; the
     * delete wait calls this on each poll.
     */
    private static Fragment dialog(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeleteDeviceDialog) return f;
        }
        return null;
    }
}
