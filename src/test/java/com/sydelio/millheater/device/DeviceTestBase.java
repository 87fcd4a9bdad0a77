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

import java.util.UUID;

/** Set-up shared by the device-control job tests: an account, a house and room, and a bound device on the stand-in. */
public abstract class DeviceTestBase extends AppTestBase {
    protected String token;

    protected static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    protected void login() {
        token = loggedIn(unique("dev") + "@example.com", "Secret123").get("idToken").getAsString();
        // an account whose details are complete, so Home does not ask for them first
        call("PATCH", "/customer/details", token, "{\"firstName\":\"Kari\",\"country\":\"Norway\",\"postalCode\":\"0150\"}");
    }

    /** A new test starts the app as a new process would. */
    @org.junit.Before
    public void freshProcess() {
        newProcess();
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

    /**
     * The intent that the device's tile starts: Home, in the device's house, its independent devices or the tile of
     * its room and then the device's tile on the room's screen.
     */
    protected Intent tile(Class<? extends Activity> screen, String deviceId) {
        JsonObject d = cloud().device(deviceId);
        String houseName = call("GET", "/houses/" + d.get("houseId").getAsString(), token, null)
                .getAsJsonObject("houseDetails").get("name").getAsString();
        String room = d.get("roomId") == null || d.get("roomId").isJsonNull() ? null
                : call("GET", "/rooms/" + d.get("roomId").getAsString() + "/devices", token, null).get("name").getAsString();
        Activity list = room == null ? null : back(com.sydelio.millheater.activity.room.RoomActivityNew.class);
        if (list == null) {
            Activity open = back(com.sydelio.millheater.activity.home.HomeActivity.class);
            Activity home = open != null ? open : open(com.sydelio.millheater.activity.home.HomeActivity.class, null);
            android.widget.TextView current = home.findViewById(R.id.tv_current_house);
            idleUntil("Home's house", () -> current.getText().length() > 0
                    && !home.getString(R.string.frontpage_default_house_name).contentEquals(current.getText()));
            if (!houseName.contentEquals(current.getText())) {
                click(home, R.id.cl_current_house);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                // Home names the house an earlier Home held until its own house list, which fills this list, answers
                idleUntil(houseName + " in the house list", () -> {
                    layOutLists(pop);
                    return showing(pop, houseName) != null;
                });
                tapShown(pop, houseName);
                idleUntil("Home in " + houseName, () -> houseName.contentEquals(current.getText()));
            }
            if (room == null) {
                click(home, R.id.btn_independent);
                list = home;
            } else {
                click(home, R.id.btn_rooms);
                View row = shown(home, room);
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                long t = android.os.SystemClock.uptimeMillis();
                View rows = (View) row.getParent();
                rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                list = go(com.sydelio.millheater.activity.room.RoomActivityNew.class);
                click(list, R.id.ln_room_devices);
            }
        }
        tapShown(shown(list, d.get("customName").getAsString()), null);
        return nextIntent(screen);
    }

    /** The open screen of the class that the user comes back to when the screen above it closes, or null. */
    private static Activity back(Class<? extends Activity> screen) {
        for (java.util.Map.Entry<Activity, org.robolectric.android.controller.ActivityController<?>> e : screens.entrySet()) {
            if (screen.isInstance(e.getKey()) && !e.getKey().isFinishing()) {
                e.getValue().pause().resume();
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Waits until the screen shows the text (its lists laid out): the view that shows it. Home is left and opened again
     * while it has loaded without it: after a house switch it shows the rooms and devices of the house whose answer
     * came last.
     */
    private static View shown(Activity screen, String text) {
        View[] found = new View[1];
        java.util.function.BooleanSupplier shows = () -> {
            layOutLists(screen.getWindow().getDecorView());
            return (found[0] = showing(screen.getWindow().getDecorView(), text)) != null;
        };
        try {
            if (screen instanceof com.sydelio.millheater.activity.home.HomeActivity) onHome(screens.get(screen), "\"" + text + "\"", shows);
            else idleUntil("\"" + text + "\"", shows);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + screen.getClass().getSimpleName() + ": " + texts(screen));
        }
        return found[0];
    }

    /** Taps the view that shows the text under root (or the view itself), where it takes taps. */
    private static void tapShown(View root, String text) {
        View v = text == null ? root : showing(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\"");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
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
