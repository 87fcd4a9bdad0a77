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
import com.sydelio.millheater.activity.program.editProgram.ProgramsNewActivity;
import com.sydelio.millheater.activity.room.RoomActivityNew;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Jobs H17-H18: weekly programs listed, created, renamed, deleted, and assigned to a room. */
public class ProgramJobsTest extends HomeTestBase {

    /** Program name -> id of the house's programs on the stand-in. */
    private Map<String, String> programs(String houseId) {
        Map<String, String> out = new HashMap<>();
        for (JsonElement e : get("/houses/" + houseId + "/roomPrograms").getAsJsonArray("items")) {
            out.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("id").getAsString());
        }
        return out;
    }

    private void dotsOf(ProgramsNewActivity list, String name) {
        shows(list, name);
        View row = find(list.getWindow().getDecorView(), name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.iv_dots));
    }

    @Test
    public void h18CreateRenameAndDeleteProgram() {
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
        idleUntil("program created", () -> programs(h).containsKey("Evening"));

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
        tap(dialog(third).findViewById(R.id.btn_delete));
        idleUntil("program deleted", () -> !programs(h).containsKey("Late evening"));
        assertTrue(programs(h).containsKey("Default program"));
    }

    @Test
    public void h17AssignProgramToRoom() {
        login();
        String h = house("Assign house");
        String r = room(h, "Nursery");
        device(h, r, "Nursery heater");
        call("POST", "/houses/" + h + "/roomPrograms", token, "{\"name\":\"Kids program\"}");
        String kids = programs(h).get("Kids program");

        RoomActivityNew room = openRoom("Assign house", "Nursery");
        click(room, R.id.ln_room_mode);
        shows(room, "Default program");
        tap(room, R.id.iv_edit_program);
        View dialog = dialogWith(R.id.change_program_apply);
        tapText(dialog, "Kids program");
        tap(dialog.findViewById(R.id.change_program_apply));
        idleUntil("program assigned", () -> kids.equals(get("/rooms/" + r + "/devices").get("roomProgramId").getAsString()));
    }
}
