/*
 * Drives price optimisation end to end through Home, Settings, Insight, the region picker and the
 * room assignment screen. The remote-config flag is set as a system property for the test and
 * cleared after it. Each step on a screen is checked by polling the house's optimisation record
 * from the server, so the assertions show what the app saved, not what it displays. dragLower
 * turns a from/to pair on the bar's -3..3 scale into finger positions in pixels.
 */
package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.insight.AssignActivity;
import com.sydelio.millheater.activity.insight.InsightActivity;
import com.sydelio.millheater.activity.insight.InsightSelectPowerRegionActivity;
import com.sydelio.millheater.activity.settings.SettingsActivity;
import com.sydelio.millheater.activity.statistic.StatisticMainActivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Price optimisation. Its screen is reached from Settings, whose "Insights" row the remote-config
 * flag showingPremiumTab turns on (SettingsActivity.kt:89, SettingsViewModel.kt:24).
 */
public class InsightJobsTest extends HomeTestBase {

    /**
     * Runs after the test whether it passes or fails, so the flag does not carry into later tests
     * in the same JVM.
     */
    @After
    public void flagOff() {
        System.clearProperty("remoteconfig.values");
    }

    private JsonObject optimisation(String houseId) {
        // Read afresh on each call, which lets idleUntil poll it until a saved change appears.
        return get("/houses/" + houseId + "/price-optimisation").getAsJsonObject("energyPriceOptimisation");
    }

    /** Drags a price-optimisation bar's lower thumb with a finger, on the bar's scale of -3 to 3 degrees. */
    private static void dragLower(InsightSeekBar bar, int from, int to) {
        android.content.Context c = bar.getContext();
        float w = bar.getMeasuredWidth(), thumb = AppUtils.dip2px(c, 32);
        // The press starts on the lower thumb's centre. The track between thumb centres spans the
        // width minus one 32 dp thumb, and from maps -3..3 onto it. At density 1 on a 1000 px bar,
        // from = -2 gives 16 + 1/6 × 968 ≈ 177 px.
        float x0 = thumb / 2 + (from + 3) / 6f * (w - thumb);
        // The release point maps to onto a track inset 3 dp at the left and 10 dp in all, so to =
        // -3 lands at 3 dp, the bar's far left.
        float x1 = AppUtils.dip2px(c, 3) + (to + 3) / 6f * (w - AppUtils.dip2px(c, 10));
        float y = AppUtils.dip2px(c, 58);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // The finger passes the midpoint before reaching x1, with the events 50 ms apart, as a
        // real drag would.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y, 0));
    }

    @Test
    public void regionAiLimitsAndRoomsForPriceOptimisation() {
        System.setProperty("remoteconfig.values", "showingPremiumTab=true");
        login();
        String h = house("Insight house");
        String r = room(h, "Hall");
        device(h, r, "Hall heater");

        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Insight house");
        // The test does not leave Home until the account's user id has been loaded.
        idleUntil("the account to load", () -> !AccountData.getUserId().isEmpty());
        tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.ln_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        tapText(settings.findViewById(R.id.rv_account), settings.getString(R.string.mill_insights));
        // Built through a controller on the intent Settings sent, so the screen can be paused and
        // resumed later.
        ActivityController<InsightActivity> screen = Robolectric.buildActivity(InsightActivity.class, nextIntent(InsightActivity.class)).setup();
        InsightActivity insight = screen.get();
        // no optimisation for the house yet: the screen asks for a power region first
        idleUntil("region mask", () -> insight.findViewById(R.id.insight_mask).isShown());

        tap(insight, R.id.rl_insight_region_select);
        InsightSelectPowerRegionActivity region = next(InsightSelectPowerRegionActivity.class);
        tapText(region, "Øst Norge NO1");
        tap(region, R.id.insight_bottom_btn);
        idleUntil("region saved", region::isFinishing);
        // The picked row's region code is what the server stores.
        assertEquals("NO1", optimisation(h).get("powerRegion").getAsString());

        // Pausing and resuming the Insight screen, as coming back from the picker does, is
        // followed by a wait until it shows the saved region name.
        screen.pause().resume();
        idleUntil("region shown", () -> insight.findViewById(R.id.house_name).isShown()
                && "Øst Norge NO1".contentEquals(((TextView) insight.findViewById(R.id.house_name)).getText()));
        assertFalse(optimisation(h).get("isAIEnabled").getAsBoolean());
        tap(insight, R.id.ck_option_ai);
        idleUntil("AI optimisation on", () -> optimisation(h).get("isAIEnabled").getAsBoolean());

        // comfort may drop three degrees instead of two when power is dear: the comfort row's lower thumb, dragged
        assertEquals(-2, optimisation(h).getAsJsonObject("settings").get("maxTemperatureUnderheatComfort").getAsInt());
        // The list is laid out first so that its rows exist; its first row holds the comfort
        // mode's bar.
        RecyclerView modes = insight.findViewById(R.id.room_mode);
        layout(modes);
        dragLower(modes.getChildAt(0).findViewById(R.id.seekbar_device), -2, -3);
        idleUntil("comfort limit saved", () -> optimisation(h).getAsJsonObject("settings").get("maxTemperatureUnderheatComfort").getAsInt() == -3);
        // Only the lower limit moved; the comfort row's upper limit is still 1.
        assertEquals(1, optimisation(h).getAsJsonObject("settings").get("maxTemperatureOverheatComfort").getAsInt());

        // the room's heater is optimised; take the room out
        assertEquals(1, optimisation(h).getAsJsonArray("devices").size());
        tap(insight, R.id.rl_insight_assign);
        AssignActivity assign = next(AssignActivity.class);
        shows(assign, "Hall", assign.getString(R.string.air_purifier_deselect_all));
        // Deselect all clears the one room chosen, and btn_b then saves the empty choice and
        // closes the screen.
        tap(assign, R.id.tvAllSelect);
        tap(assign, R.id.btn_b);
        idleUntil("assignment saved", assign::isFinishing);
        assertTrue(optimisation(h).getAsJsonArray("devices").isEmpty());

        // Statistics in Insight's bottom bar, touched where it shows, opens the house's statistics
        touchMiddle(usable(insight.getWindow().getDecorView(), R.id.ln_statistic));
        // Lets the queued work from the touch run before the started statistics screen is taken.
        idleFor(0);
        next(StatisticMainActivity.class);
    }
}
