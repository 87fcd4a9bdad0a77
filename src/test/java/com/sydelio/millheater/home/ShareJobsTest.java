/*
 * Tests house sharing from the owner's side, checking the result through the house's customers
 * path. The first test invites an account through the two invite screens and checks that exactly
 * one sharing exists, with that account's email. The second test creates a sharing through the
 * cloud, then uses the member's details screen to add a right and save it, and finally removes the
 * sharing. The member's account is signed up before login, so the owner is the one logged in while
 * the screens run. openDetail and sharing are the shared steps: reaching the house's detail
 * screen, and reading the first sharing back.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.home.managehouse.ActivityManageHouses;
import com.sydelio.millheater.activity.home.managehouse.InviteMemberOneActivity;
import com.sydelio.millheater.activity.home.managehouse.InviteMemberTwoActivity;
import com.sydelio.millheater.activity.home.managehouse.ManageHouseDetailActivity;
import com.sydelio.millheater.activity.home.managehouse.UserDetailsActivity;
import com.sydelio.millheater.data.localBean.AccountData;

import org.junit.Test;

/** Sharing a house with another account, then seeing, editing and removing that member's sharing. */
public class ShareJobsTest extends HomeTestBase {

    @Test
    public void shareHouseWithAnotherUser() {
        String friend = unique("friend") + "@example.com";
        signUp(friend, "Secret123");
        login();
        String h = house("Shared villa");
        room(h, "Guest room");

        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Shared villa");
        // The manage-house path is opened only once the stored account has a user id.
        idleUntil("account details", () -> !AccountData.getUserId().isEmpty());
        click(home, R.id.cl_current_house);
        tap(popup().findViewById(R.id.item_manage_house));
        ActivityManageHouses manage = next(ActivityManageHouses.class);
        shows(manage, "Shared villa");
        tapText(manage, "Shared villa");
        ManageHouseDetailActivity detail = next(ManageHouseDetailActivity.class);
        shows(detail, "Shared villa");

        tap(detail, R.id.invite);
        InviteMemberOneActivity one = next(InviteMemberOneActivity.class);
        // The room field shows the all-rooms label once the rooms to share have loaded, and only
        // then is the email typed.
        idleUntil("rooms to share", () -> one.getString(R.string.frontpage_independent_devices_label_all)
                .contentEquals(((android.widget.TextView) one.findViewById(R.id.invite_member_room)).getText()));
        ((EditText) one.findViewById(R.id.invite_member_email)).setText(friend);
        idleUntil("next shown", () -> one.findViewById(R.id.tv_common_next).isShown());
        click(one, R.id.tv_common_next);
        InviteMemberTwoActivity two = next(InviteMemberTwoActivity.class);
        click(two, R.id.tv_common_next);
        // The second screen finishing marks the invitation as sent, which comes before the cloud
        // is checked.
        idleUntil("invitation sent", two::isFinishing);

        JsonArray sharings = get("/houses/" + h + "/customers").getAsJsonArray("houseSharings");
        assertEquals(1, sharings.size());
        assertEquals(friend, sharings.get(0).getAsJsonObject().getAsJsonObject("customer").get("email").getAsString());
    }

    /**
     * Goes from Home through the house popup and the house list to the named house's detail
     * screen, waiting at each screen for the house name to show.
     */
    private ManageHouseDetailActivity openDetail(String houseName) {
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, houseName);
        click(home, R.id.cl_current_house);
        tap(popup().findViewById(R.id.item_manage_house));
        ActivityManageHouses manage = next(ActivityManageHouses.class);
        shows(manage, houseName);
        tapText(manage, houseName);
        return next(ManageHouseDetailActivity.class);
    }

    private JsonObject sharing(String houseId) {
        // Reads the first sharing only. An empty sharings array makes get(0) throw rather than
        // return null.
        return get("/houses/" + houseId + "/customers").getAsJsonArray("houseSharings").get(0).getAsJsonObject();
    }

    @Test
    public void seeEditAndRemoveMembersSharing() {
        String friend = unique("member") + "@example.com";
        signUp(friend, "Secret123");
        login();
        String h = house("Family house");
        // The member starts with only changeTemperature granted, so the save below has one right
        // to add and one to keep.
        call("POST", "/houses/" + h + "/share", token, "{\"customerEmail\":\"" + friend + "\",\"permissions\":{\"changeTemperature\":true}}");

        ManageHouseDetailActivity detail = openDetail("Family house");
        shows(detail, friend);
        tapText(detail, friend);
        UserDetailsActivity user = next(UserDetailsActivity.class);
        // the member's sharing as the owner sees it: who, and the house rights as switches
        String createRoom = user.getString(R.string.sharehouse_permissions_create_room);
        shows(user, friend, createRoom);
        assertEquals(friend, ((android.widget.TextView) user.findViewById(R.id.user_email)).getText().toString());
        View row = find(user.getWindow().getDecorView(), createRoom);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.image_permission_value));
        click(user, R.id.tv_detail_save);
        idleUntil("sharing saved", user::isFinishing);
        JsonObject rights = sharing(h).getAsJsonObject("permissions");
        // createRoom is on after the tap, and changeTemperature, which was never touched, must
        // still be on.
        assertTrue(rights.get("createRoom").getAsBoolean());
        assertTrue(rights.get("changeTemperature").getAsBoolean());

        // The details screen finished on save, so it is started again with the same intent to
        // reach the remove button.
        UserDetailsActivity again = start(UserDetailsActivity.class, user.getIntent());
        click(again, R.id.mill_remove_share);
        tap(dialogWith(R.id.edit_user_delete_sure).findViewById(R.id.edit_user_delete_sure));
        idleUntil("sharing removed", () -> get("/houses/" + h + "/customers").getAsJsonArray("houseSharings").size() == 0);
    }
}
