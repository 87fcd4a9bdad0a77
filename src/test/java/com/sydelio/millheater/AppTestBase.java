package com.sydelio.millheater;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.cloud.CloudStandIn;

/**
 * Runs the app in Robolectric against the cloud stand-in, which starts once per test JVM at the
 * address of the system property cloud.url (set by the pom), where the app finds it too.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static CloudStandIn cloud;

    protected static synchronized CloudStandIn cloud() {
        if (cloud == null) {
            String url = System.getProperty("cloud.url", "http://127.0.0.1:18089");
            try {
                cloud = CloudStandIn.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return cloud;
    }

    static {
        cloud();
    }

    /** MyApplication starts Koin for each test's application; Koin allows one at a time. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper and lets background threads work until the condition holds. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until Home shows what is wanted, as a person does: while Home has loaded (its spinner gone) without it,
     * they leave Home and come back to it. Home draws from whichever answer came last (the house list or the rooms,
     * the house it left or the one it switched to), so one opening can show the state from before.
     */
    protected static void onHome(ActivityController<? extends Activity> home, String what, BooleanSupplier shows) {
        idleUntil(what, () -> {
            if (shows.getAsBoolean()) return true;
            if (!((com.sydelio.millheater.base.BaseActivity) home.get()).progressDialog.isShowing()) home.pause().resume();
            return false;
        });
    }

    /** Lets the main looper's clock run on, for screens that move on after a delay. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        return controller.setup().get();
    }

    /** Waits for the next screen that the app starts and starts it as the system would. */
    protected static <T extends Activity> T next(Class<T> expected) {
        return start(expected, nextIntent(expected));
    }

    /** The intent of the next screen the app starts (for a screen that answers with a result). */
    protected static Intent nextIntent(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        idleUntil(expected.getSimpleName() + " to start", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return started[0];
    }

    /** The texts that a screen shows, in layout order. */
    protected static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts under a view (a pop-up's or dialog's content), in layout order. */
    protected static List<String> textsOf(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The control as a user sees it in its window laid out at the phone's size: shown, with a word, and a width and height to press. */
    protected static View usable(View root, int id) {
        View v = root.findViewById(id);
        layOutAtPhoneSize(v.getRootView());
        if (!v.isShown() || textsOf(v).isEmpty() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError(v.getResources().getResourceEntryName(id) + " cannot be seen and pressed: " + textsOf(v) + ", " + v.getWidth() + "x" + v.getHeight() + " px");
        }
        return v;
    }

    /** Lays a window out at the phone's size: a screen's window takes the phone's height (a scroll view between its bars gets the rest); a dialog's wraps. */
    protected static void layOutAtPhoneSize(View window) {
        android.util.DisplayMetrics dm = window.getResources().getDisplayMetrics();
        boolean full = window.getLayoutParams() != null && window.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
        window.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, full ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
    }

    /** Touches the middle of a view through its window (the screen's or the dialog's), as a finger does. */
    protected static void touchMiddle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Calls the cloud stand-in directly, for a test's own set-up. */
    protected static JsonObject call(String method, String path, String token, String json) {
        Request.Builder request = new Request.Builder().url(cloud().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            if (response.code() != 200) {
                throw new AssertionError(method + " " + path + ": " + response.code() + " " + body);
            }
            return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates an account and stores its session as the app does after a sign-in, so the app starts logged in. */
    protected static JsonObject loggedIn(String email, String password) {
        JsonObject tokens = signUp(email, password);
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.sydelio.millheater.utils.SPUtil.refreshToken(tokens.get("idToken").getAsString(),
                tokens.get("refreshToken").getAsString());
        com.sydelio.millheater.data.localBean.AccountData.setEmail(context, email);
        com.sydelio.millheater.data.localBean.AccountData.setPass(context, password);
        return tokens;
    }

    /** Creates an account on the stand-in and returns its sign-in answer (idToken, refreshToken). */
    protected static JsonObject signUp(String email, String password) {
        String login = "{\"type\":\"email\",\"value\":\"" + email + "\"}";
        call("POST", "/customer/auth/verify-code", null, "{\"login\":" + login + "}");
        return call("POST", "/customer/auth/sign-up", null, "{\"login\":" + login + ",\"oneTimeCode\":\""
                + cloud().lastCode(email) + "\",\"password\":\"" + password + "\"}");
    }

    /** The app's statics as a new process has them: no house chosen or listed, no cached answers or account settings. */
    protected static void newProcess() {
        com.sydelio.millheater.utils.SaveRequestUtil.Companion.getInstance().clearData();
        com.sydelio.millheater.data.AppConstant.selectHomeId = null;
        com.sydelio.millheater.data.AppConstant.homeBean = null;
        com.sydelio.millheater.data.AppConstant.homeHouseList.clear();
        com.sydelio.millheater.data.AppConstant.homeCRoomList.clear();
        com.sydelio.millheater.data.LoginImplUtil.getInstance().setSettingWrapper(null);
    }

    /**
     * The old-cloud session of an account on both clouds, made by the app's only sign-in to the old cloud: the older
     * login screen (LoginAcitivty), closed once its sign-in has ended; the screens it started are dropped, so that
     * the caller's next() does not meet them.
     */
    protected static void signInToOldCloud(String email, String password) {
        ActivityController<com.sydelio.millheater.activity.account.LoginAcitivty> login =
                Robolectric.buildActivity(com.sydelio.millheater.activity.account.LoginAcitivty.class).setup();
        Activity screen = login.get();
        ((com.sydelio.millheater.view.editText.LoginEditText) screen.findViewById(R.id.et_email)).getBinding().et.setText(email);
        ((TextView) screen.findViewById(R.id.et_pass)).setText(password);
        screen.findViewById(R.id.bt_login).performClick();
        idleUntil("old-cloud sign-in", () -> com.bradalin.cloudservice.AC.accountMgr().isLogin()
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        login.pause().stop().destroy();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Lays out every list under root on a 1000x3000 screen, so their rows exist. */
    protected static void layOutLists(android.view.View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 3000);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) layOutLists(((android.view.ViewGroup) root).getChildAt(i));
        }
    }

    /** The shown text view under view whose text is exactly text, or null. */
    protected static android.view.View showing(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = showing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The device heated at the power (W) for the last six minutes of today and then stopped; answers the Wh that
     * makes. The test JVM runs in the houses' zone (the pom), so the phone's "today" is the cloud's.
     */
    protected static double heatedToday(String deviceId, int watts) {
        long now = System.currentTimeMillis();
        long from = Math.max(now - 360_000L, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli());
        java.util.Map<String, Object> reading = new java.util.HashMap<>();
        reading.put("temperatureAmbient", 21.5);
        reading.put("currentPower", watts);
        cloud().addReading(deviceId, from, reading);
        reading.put("currentPower", 0);
        cloud().addReading(deviceId, now, reading);
        return watts * (now - from) / 3_600_000.0;
    }
}
