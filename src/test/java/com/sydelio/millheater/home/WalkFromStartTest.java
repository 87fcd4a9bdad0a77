package com.sydelio.millheater.home;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.SplashActivity;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.room.RoomActivityNew;
import com.sydelio.millheater.activity.settings.SettingsActivity;
import com.sydelio.millheater.activity.statistic.StatisticMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the first screen on a phone of 360 by 740 dp, by touch: Splash, Login, signing in, Home's tabs and
 * pop-ups, a room, its heater, Statistics, Settings and Statistics again. On each screen every shown control must have a size, lie on
 * the screen as it opens (or below it, in a scroll view) and take a touch at its middle.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest extends HomeTestBase {

    @Test
    public void everyControlOnTheWayInCanBeTouched() {
        String email = unique("walk") + "@example.com";
        token = signUp(email, "Secret123").get("idToken").getAsString();
        call("PATCH", "/customer/details", token, "{\"firstName\":\"Kari\",\"country\":\"Norway\",\"postalCode\":\"0150\"}");
        String house = house("Granholt");
        device(house, room(house, "Living room"), "Window panel");
        device(house, null, "Hall heater");

        start(SplashActivity.class, null);
        idleFor(3000);
        LoginActivity login = next(LoginActivity.class);
        touchable(login, "Login");
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, "Secret123");
        touch(login.findViewById(R.id.btn_login));
        HomeActivity home = next(HomeActivity.class);
        shows(home, "Granholt", "Living room");
        touchable(home, "Home");
        touch(home.findViewById(R.id.btn_independent));
        shows(home, "Hall heater");
        touchable(home, "Home, Independent");
        touch(home.findViewById(R.id.cl_current_house));
        touchable(popup().getRootView(), "house pop-up");
        touch(home.findViewById(R.id.iv_add));
        touchable(popup().getRootView(), "add pop-up");

        touch(home.findViewById(R.id.btn_rooms));
        touchRow(home, "Living room");
        RoomActivityNew room = next(RoomActivityNew.class);
        shows(room, "Living room");
        touchable(room, "Room");
        touch(room.findViewById(R.id.ln_room_devices));
        shows(room, "Window panel");
        touchable(room, "Room, Devices");
        touch(find(room.getWindow().getDecorView(), "Window panel"));
        touchable(next(PanelHeaterActivity.class), "Heater");

        touch(home.findViewById(R.id.ln_statistic));
        StatisticMainActivity statistics = next(StatisticMainActivity.class);
        shows(statistics, "Living room");
        touchable(statistics, "Statistics");
        touch(home.findViewById(R.id.ln_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        touchable(settings, "Settings");
        // opened again, its lists fill from the replies kept from the first time
        touch(settings.findViewById(R.id.ln_statistic));
        touchable(next(StatisticMainActivity.class), "Statistics, opened again");
    }

    private static void touch(View v) {
        touchMiddle(v);
        idleFor(100);
    }

    private static void touchable(Activity screen, String name) {
        idleFor(1000);
        touchable(screen.getWindow().getDecorView(), name);
    }

    /** Lays the window out at the phone's size and fails on each shown control that a finger cannot reach. */
    private static void touchable(View window, String name) {
        relayout(window);
        layOutAtPhoneSize(window);
        List<View> controls = new ArrayList<>();
        controls(window, controls);
        List<String> faults = new ArrayList<>();
        for (View v : controls) {
            String why = null;
            Rect seen = new Rect();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                why = "is " + v.getWidth() + "x" + v.getHeight() + " px";
            } else if (!v.getGlobalVisibleRect(seen) && at[1] + v.getHeight() <= 0) {
                why = "lies above the top of the screen";
            } else {
                // below the screen's end is reached by scrolling
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                v.getLocationInWindow(at);
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                View hit = hit(window, x, y);
                if (!v.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) why = "is off the screen";
                else if (hit != v && !isInside(hit, v)) why = "is covered by " + nameOf(hit);
            }
            if (why != null) faults.add(nameOf(v) + " " + textsOf(v) + " " + why);
        }
        if (!faults.isEmpty()) throw new AssertionError(name + ": " + faults);
    }

    private static void relayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) relayout(((ViewGroup) v).getChildAt(i));
    }

    /** Shown views that take a tap; a field laid over with a container that takes its taps counts as that container. */
    private static void controls(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof CompoundButton || v.hasOnClickListeners() && v.isClickable()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view that a touch at the window's point goes to: the topmost shown view there that takes touches. */
    private static View hit(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            // the highest Z first, and of those the last drawn
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = hit(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isInside(View inner, View outer) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == outer) return true;
        return false;
    }

    private static String nameOf(View v) {
        if (v == null) return "nothing";
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
