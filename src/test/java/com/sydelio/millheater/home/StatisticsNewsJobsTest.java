package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.statistic.MillNewsActivity;
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity;
import com.sydelio.millheater.activity.statistic.StatisticMainActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Jobs H21, H22 and H24: energy statistics for house, room and device; news with its red dot. */
public class StatisticsNewsJobsTest extends HomeTestBase {

    private void readings(String deviceId) {
        long now = System.currentTimeMillis();
        for (int i = 3; i >= 0; i--) {
            Map<String, Object> v = new HashMap<>();
            v.put("currentPower", 1000);
            v.put("temperatureAmbient", 21.5);
            cloud().addReading(deviceId, now - i * 20 * 60_000L, v);
        }
    }

    @Test
    public void h21h22StatisticsForHouseRoomAndDevice() {
        login();
        String h = house("Stats house");
        String r = room(h, "Office");
        readings(device(h, r, "Office heater"));
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Stats house");
        tap(home, R.id.ln_statistic);

        StatisticMainActivity stats = next(StatisticMainActivity.class);
        shows(stats, "Office");
        tap(stats, R.id.tab_month);
        shows(stats, "Office");
        tapText(stats, "Office");
        StatisticRoomActivity room = next(StatisticRoomActivity.class);
        shows(room, "Office heater");

        tap(stats, R.id.tab_devices);
        shows(stats, "Office heater");
        tapText(stats, "Office heater");
        StatisticDeviceActivity device = next(StatisticDeviceActivity.class);
        shows(device, "Office heater");
    }

    @Test
    public void h24ReadNewsClearsRedDot() {
        login();
        house("News house");
        cloud().publishNews();
        HomeActivity home = start(HomeActivity.class, null);
        idleUntil("red dot", () -> home.findViewById(R.id.iv_red_dot).getVisibility() == View.VISIBLE);
        tap(home, R.id.cl_news);
        next(MillNewsActivity.class);
        assertTrue(home.findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);
        idleUntil("news seen", () -> get("/blog/notification").get("isSeen").getAsBoolean());
    }

    private static String date(android.app.Activity screen) {
        return ((android.widget.TextView) screen.findViewById(R.id.tv_date)).getText().toString();
    }

    /** The day arrows step one day back and forth and never past today; the month tab shows the month. */
    @Test
    public void dayArrowsStepThroughDays() {
        login();
        String h = house("Stepping house");
        device(h, room(h, "Hall"), "Hall heater");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Stepping house");
        tap(home, R.id.ln_statistic);
        StatisticMainActivity stats = next(StatisticMainActivity.class);
        tap(stats, R.id.tab_day);
        java.time.LocalDate today = java.time.LocalDate.now();
        String day = String.format("%02d", today.getDayOfMonth());
        String prev = String.format("%02d", today.minusDays(1).getDayOfMonth());
        waitUntil("today's statistics", () -> date(stats).startsWith(day + " ") && ((android.widget.TextView) stats
                .findViewById(R.id.total_card).findViewById(R.id.total_value).findViewById(R.id.tv_value)).length() > 0);
        idleFor(600);
        String todayLabel = date(stats);

        stats.findViewById(R.id.ic_arrow_left_date).performClick();
        idleFor(100);
        assertTrue(date(stats), date(stats).startsWith(prev + " "));
        stats.findViewById(R.id.ic_arrow_right_date).performClick();
        idleFor(100);
        assertEquals(todayLabel, date(stats));
        stats.findViewById(R.id.ic_arrow_right_date).performClick();
        idleFor(100);
        assertEquals(todayLabel, date(stats));

        tap(stats, R.id.tab_month);
        idleUntil("month label", () -> date(stats).endsWith(" " + today.getYear()));
    }
}
