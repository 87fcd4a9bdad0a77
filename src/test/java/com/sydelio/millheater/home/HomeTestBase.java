package com.sydelio.millheater.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

import com.google.gson.JsonObject;
import com.sydelio.millheater.AppTestBase;

import java.util.UUID;

/** Set-up shared by the home-area job tests: an account with a house, rooms and devices on the stand-in. */
public abstract class HomeTestBase extends AppTestBase {
    protected String token;

    protected static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    /** Signs up a fresh account, stores its session as the app does, and keeps its idToken for set-up calls. */
    protected void login() {
        token = loggedIn(unique("home") + "@example.com", "Secret123").get("idToken").getAsString();
        // an account whose details are complete, so Home does not ask for them first
        call("PATCH", "/customer/details", token, "{\"firstName\":\"Kari\",\"country\":\"Norway\",\"postalCode\":\"0150\"}");
    }

    protected String house(String name) {
        return call("POST", "/houses", token, "{\"name\":\"" + name + "\",\"postalCode\":\"0150\",\"timezone\":\"Europe/Oslo\",\"country\":\"Norway\"}")
                .get("id").getAsString();
    }

    protected String room(String houseId, String name) {
        return call("POST", "/houses/" + houseId + "/rooms", token, "{\"name\":\"" + name + "\"}").get("id").getAsString();
    }

    /** A provisioned heater bound to the account, in the room (or independent when roomId is null). */
    protected String device(String houseId, String roomId, String name) {
        String id = unique("dev");
        cloud().registerDevice(id, id.substring(3), "GL-Panel Heater G3");
        call("POST", "/devices/" + id + "/customers/current", token, "{\"houseId\":\"" + houseId + "\","
                + (roomId == null ? "" : "\"roomId\":\"" + roomId + "\",") + "\"customName\":\"" + name + "\"}");
        return id;
    }

    protected JsonObject get(String path) {
        return call("GET", path, token, null);
    }

    protected static void click(android.app.Activity screen, int id) {
        View v = screen.findViewById(id);
        if (v == null) throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id));
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a view, or for the app's compound widgets the part inside that takes the tap. */
    protected static void tap(View view) {
        Deque<View> queue = new ArrayDeque<>();
        queue.add(view);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.hasOnClickListeners()) {
                v.performClick();
                // ButterKnife's click listeners ignore a second tap until the main looper has run
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("nothing to tap");
    }

    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Lays out the lists under root (as the screen would on a device) and taps the row that shows the text. */
    protected static void tapText(View root, String text) {
        layout(root);
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    protected static void layout(View root) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 3000);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layout(((ViewGroup) root).getChildAt(i));
        }
    }

    /** The visible text view showing exactly the text, or else the first one containing it. */
    protected static View find(View view, String text) {
        View exact = find(view, text, true);
        return exact != null ? exact : find(view, text, false);
    }

    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A new test starts the app as a new process would: no house chosen or listed from an earlier run. */
    @org.junit.Before
    public void freshProcess() {
        newProcess();
    }

    /** The content of the pop-up the screen opened last. */
    protected static View popup() {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w == null) throw new AssertionError("no pop-up");
        return w.getContentView();
    }

    /** The view of the dialog fragment that the screen shows now. */
    protected static View dialog(Activity screen) {
        View[] found = new View[1];
        idleUntil("a dialog", () -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The content of the showing dialog that holds the view id (the app's own bottom dialogs). */
    protected static View dialogWith(int id) {
        View[] found = new View[1];
        idleUntil("a dialog", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    protected static void answer(Activity caller, Intent request, Activity finished) {
        idleUntil(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Opens a picker from the field, taps the row with the text, and hands the pick back. */
    protected static void pick(Activity caller, int field, Class<? extends Activity> picker, String row) {
        tap(caller, field);
        Intent request = nextIntent(picker);
        Activity p = start(picker, request);
        idleUntil(row + " in " + picker.getSimpleName(), () -> {
            layout(p.getWindow().getDecorView());
            return find(p.getWindow().getDecorView(), row) != null;
        });
        tapText(p, row);
        answer(caller, request, p);
    }

    protected static void type(Activity screen, int id, String text) {
        View v = screen.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
        else ((com.sydelio.millheater.view.editText.LoginEditText) v).setText(text);
    }

    /** Waits until the screen shows all the texts (laying out its lists as a device would). */
    protected static void shows(Activity screen, String... wanted) {
        try {
            idleUntil(String.join(", ", wanted), () -> {
                layout(screen.getWindow().getDecorView());
                for (String w : wanted) if (find(screen.getWindow().getDecorView(), w) == null) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + screen.getClass().getSimpleName() + ": " + texts(screen));
        }
    }

    /** Taps the row of a list that answers touches (not clicks), as a finger would. */
    protected static void touchRow(Activity screen, String text) {
        layout(screen.getWindow().getDecorView());
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + texts(screen));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        RecyclerView list = (RecyclerView) v.getParent();
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Home with this account's rooms tab showing the room, then the room's own screen as a tap on its row opens it. */
    protected com.sydelio.millheater.activity.room.RoomActivityNew openRoom(String houseName, String roomName) {
        com.sydelio.millheater.activity.home.HomeActivity home = start(com.sydelio.millheater.activity.home.HomeActivity.class, null);
        click(home, com.sydelio.millheater.R.id.btn_rooms);
        shows(home, houseName, roomName);
        touchRow(home, roomName);
        return next(com.sydelio.millheater.activity.room.RoomActivityNew.class);
    }

    /** Waits as a person would, letting the app's clock run (its timed refreshes) until the condition holds. */
    protected static void waitUntil(String what, java.util.function.BooleanSupplier condition) {
        idleUntil(what, () -> {
            if (condition.getAsBoolean()) return true;
            idleFor(1000);
            return condition.getAsBoolean();
        });
    }

    /**
     * Opens the next screen the app starts over the one below, which the system pauses and then stops as the
     * new one covers it (so the screen below stops taking its view model's updates).
     */
    protected static <T extends Activity> org.robolectric.android.controller.ActivityController<T> over(
            org.robolectric.android.controller.ActivityController<? extends Activity> below, Class<T> next) {
        Intent intent = nextIntent(next);
        below.pause();
        org.robolectric.android.controller.ActivityController<T> screen = org.robolectric.Robolectric.buildActivity(next, intent).setup();
        below.stop();
        return screen;
    }
}
