package com.sydelio.millheater.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.sydelio.millheater.R;

import com.google.gson.JsonObject;
import com.sydelio.millheater.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.UUID;

/** Set-up shared by the device-control job tests: an account, a house and room, and a bound device on the stand-in. */
public abstract class DeviceTestBase extends AppTestBase {
    protected String token;

    protected static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    protected void login() {
        token = loggedIn(unique("dev") + "@example.com", "Secret123").get("idToken").getAsString();
    }

    protected String house(String name) {
        return call("POST", "/houses", token, "{\"name\":\"" + name + "\",\"postalCode\":\"0150\",\"timezone\":\"Europe/Oslo\",\"country\":\"Norway\"}")
                .get("id").getAsString();
    }

    protected String room(String houseId, String name) {
        return call("POST", "/houses/" + houseId + "/rooms", token, "{\"name\":\"" + name + "\"}").get("id").getAsString();
    }

    /** A provisioned device of the type, bound as the app binds it (in the room, or independent when roomId is null). */
    protected String device(String type, String houseId, String roomId, String name) {
        String id = unique("dev");
        cloud().registerDevice(id, id.substring(3), type);
        call("POST", "/devices/" + id + "/customers/current", token, "{\"houseId\":\"" + houseId + "\","
                + (roomId == null ? "" : "\"roomId\":\"" + roomId + "\",") + "\"customName\":\"" + name + "\"}");
        return id;
    }

    /** The desired settings of a device as the stand-in holds them. */
    protected JsonObject desired(String deviceId) {
        return cloud().device(deviceId).getAsJsonObject("deviceSettings").getAsJsonObject("desired");
    }

    /** The intent a device tile builds (ShowDeviceHelper: inComeType 2 for a device outside rooms, 1 in a room). */
    protected static Intent tile(Class<? extends Activity> screen, String deviceId, String subDomainId, int inComeType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("inComeType", (Serializable) inComeType);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("subDomainId", subDomainId);
        return intent;
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> screens = new java.util.LinkedHashMap<>();

    /** Starts a screen and keeps its controller, so that close() can end it as the system does after finish(). */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, intent);
        T activity = c.setup().get();
        screens.put(activity, c);
        return activity;
    }

    @org.junit.After
    public void forgetScreens() {
        screens.clear();
    }

    /** Waits for the next screen the app starts and starts it as the system would, keeping it for close(). */
    protected static <T extends Activity> T go(Class<T> expected) {
        return open(expected, nextIntent(expected));
    }

    /** The user leaves the screen: it finishes and is destroyed. */
    protected static void close(Activity screen) {
        screen.finish();
        org.robolectric.android.controller.ActivityController<?> c = screens.remove(screen);
        if (c != null) c.pause().stop().destroy();
    }

    /** The user leaves every screen opened so far (newest first). */
    protected static void closeAll() {
        java.util.List<Activity> open = new java.util.ArrayList<>(screens.keySet());
        java.util.Collections.reverse(open);
        for (Activity a : open) close(a);
    }

    protected static void click(Activity screen, int id) {
        View v = screen.findViewById(id);
        if (v == null) throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id));
        v.performClick();
    }

    /** The view with this id that sits beside the anchor view (lists inside the screen reuse some ids). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T beside(Activity screen, int anchorId, int id) {
        android.view.ViewGroup parent = (android.view.ViewGroup) screen.findViewById(anchorId).getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) return (T) parent.getChildAt(i);
        }
        throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id));
    }

    /** The feature row titled with this string (the rows of rv_features). */
    protected static View featureRow(Activity screen, int titleRes) {
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(R.id.rv_features);
        String title = screen.getString(titleRes);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (title.equals(((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no feature row " + title);
    }

    /** The switch of that feature row. */
    protected static CompoundButton feature(Activity screen, int titleRes) {
        return featureRow(screen, titleRes).findViewById(R.id.toggle);
    }

    /** Drags a seek bar as a finger would: touch, move to the progress, release. */
    protected static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onProgressChanged(bar, progress, true);
        l.onStopTrackingTouch(bar);
    }
}
