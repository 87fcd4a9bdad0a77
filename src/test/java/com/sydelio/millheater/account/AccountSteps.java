package com.sydelio.millheater.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydelio.millheater.AppTestBase;
import com.sydelio.millheater.view.editText.LoginEditText;

import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.http.interceptor.AutoRefreshInterceptor;
import com.sydelio.millheater.utils.SaveRequestUtil;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.ArrayDeque;
import java.util.Deque;

/** What a person does on the account and settings screens: type, tap, pick a row, answer a dialog. */
abstract class AccountSteps extends AppTestBase {

    /**
     * Each test starts as a fresh app process would: Robolectric keeps the app's static singletons
     * between tests, so the cached account settings and answers and the token refresher's memory are cleared.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        LoginImplUtil.getInstance().setSettingWrapper(null);
        SaveRequestUtil.getInstance().clearData();
        AutoRefreshInterceptor refresher = HttpMethods.getInstance().autoRefreshInterceptor;
        for (String name : new String[]{"lastRefresh", "newToken"}) {
            Field field = AutoRefreshInterceptor.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(refresher, null);
        }
    }

    static void type(Activity screen, int id, String text) {
        ((LoginEditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view; for the app's compound buttons and fields, the part inside that takes the tap. */
    static void tap(View view) {
        View target = clickable(view);
        if (target != null) {
            target.performClick();
        }
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the row (or button) that shows the text, as a person taps a list entry. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        // The nearest part of the row around the text that takes taps.
        while (v != null) {
            View target = clickable(v);
            if (target != null) {
                target.performClick();
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        throw new AssertionError("\"" + text + "\" takes no taps");
    }

    private static View clickable(View view) {
        Deque<View> queue = new ArrayDeque<>();
        queue.add(view);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.hasOnClickListeners()) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    queue.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the dialog fragment that the screen shows now. */
    static View dialog(Activity screen) {
        View[] found = new View[1];
        idleUntil("a dialog", () -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void answer(Activity caller, Intent request, Activity finished) {
        idleUntil(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Lays out a list as a screen of 1000 x 2000 px would, so that its rows exist. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    static String unique(String name) {
        return name + System.nanoTime() + "@example.com";
    }
}
