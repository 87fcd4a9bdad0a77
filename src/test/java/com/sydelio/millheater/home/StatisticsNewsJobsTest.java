package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.statistic.MillNewsActivity;
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity;
import com.sydelio.millheater.activity.statistic.StatisticDevicePresenter;
import com.sydelio.millheater.activity.statistic.StatisticHousePresenter;
import com.sydelio.millheater.activity.statistic.StatisticMainActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomActivity;
import com.sydelio.millheater.activity.statistic.StatisticRoomPresenter;
import com.sydelio.millheater.utils.AppUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Energy statistics for house, room and device; news with its red dot. */
public class StatisticsNewsJobsTest extends HomeTestBase {

    /** The texts of the shown views with this id (the rows of a list repeat their ids). */
    private static java.util.List<String> shown(android.app.Activity screen, int id) {
        layout(screen.getWindow().getDecorView());
        java.util.List<String> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(screen.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v.getId() == id && v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return out;
    }

    /** The Max, Min and Total figures of a statistics screen's card. */
    private static java.util.List<String> card(android.app.Activity screen) {
        View card = screen.findViewById(R.id.total_card);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int box : new int[]{R.id.max_value, R.id.min_value, R.id.total_value}) {
            out.add(((android.widget.TextView) card.findViewById(box).findViewById(R.id.tv_value)).getText().toString());
        }
        return out;
    }

    @Test
    public void statisticsForHouseRoomAndDevice() {
        login();
        String h = house("Stats house");
        String r = room(h, "Office");
        String kwh = AppUtils.gainKwh(heatedToday(device(h, r, "Office heater"), 2000), "");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Stats house");
        idleUntil("the room's energy " + kwh, () -> shown(home, R.id.tv_room_power).contains(kwh));
        tap(home, R.id.ln_statistic);

        StatisticMainActivity stats = next(StatisticMainActivity.class);
        shows(stats, "Office");
        tap(stats, R.id.tab_month);
        shows(stats, "Office");
        idleUntil("the house's energy " + kwh, () -> card(stats).equals(Arrays.asList(kwh, kwh, kwh))
                && shown(stats, R.id.tv_value_kwh).contains(kwh));
        tapText(stats, "Office");
        StatisticRoomActivity room = next(StatisticRoomActivity.class);
        shows(room, "Office heater");
        idleUntil("the room's total " + kwh, () -> card(room).get(2).equals(kwh));

        tap(stats, R.id.tab_devices);
        shows(stats, "Office heater");
        idleUntil("the device row's energy " + kwh, () -> shown(stats, R.id.tv_value_kwh).contains(kwh));
        tapText(stats, "Office heater");
        StatisticDeviceActivity device = next(StatisticDeviceActivity.class);
        shows(device, "Office heater");
        idleUntil("the device's total " + kwh, () -> card(device).get(2).equals(kwh));
    }

    /**
     * Two heaters' day statistics asked for one after the other, the first heater's answer arriving after the
     * second ask: what is shown and kept is the second heater's, not the first one's under the second's name.
     */
    @Test
    public void lateAnswerForAnotherDeviceIsNotTakenForTheNewOne() throws InterruptedException {
        login();
        String h = house("Pair house");
        String r = room(h, "Hall");
        String first = device(h, r, "First heater");
        String second = device(h, r, "Second heater");
        java.util.List<String> shown = new java.util.ArrayList<>();
        StatisticDevicePresenter stats = new StatisticDevicePresenter(new StatisticDevicePresenter.CallBack() {
            public void reqDeviceFailure(String errorStr) { shown.add("failure " + errorStr); }
            public void reqDeviceSuccess(String dbJsonData, String date) { shown.add(dbJsonData); }
        });
        String today = java.time.LocalDate.now().toString();
        stats.reqDevice(today, 0, first, false);
        Thread.sleep(1000); // the first answer comes in meanwhile and waits on the main looper, which is not run
        stats.reqDevice(today, 0, second, false);
        idleUntil("statistics shown", () -> !shown.isEmpty());
        assertTrue(shown.get(0), shown.get(0).contains(second) && !shown.get(0).contains(first));
    }

    /**
     * A room's day statistics, then its month statistics asked for before the day's answer is in: what is shown and
     * kept for the month is the month's (a slot a day), not the day's (a slot an hour).
     */
    @Test
    public void lateDayAnswerIsNotTakenForTheRoomsMonth() throws Exception {
        login();
        String r = room(house("Period house"), "Study");
        java.util.List<String> shown = new java.util.ArrayList<>();
        StatisticRoomPresenter stats = new StatisticRoomPresenter(new StatisticRoomPresenter.CallBack() {
            public void reqRoomSuccess(String result, String acMsg) { shown.add(result); }
            public void reqRoomFailure(String errorCode, String acMsg) { shown.add("failure " + errorCode); }
        });
        String today = java.time.LocalDate.now().toString();
        stats.reqRoom(today, 0, r, 1);
        Thread.sleep(1000); // the day's answer comes in meanwhile and waits on the main looper, which is not run
        stats.reqRoom(today, 2, r, 1);
        idleUntil("statistics shown", () -> !shown.isEmpty());
        assertEquals(shown.get(0), java.time.LocalDate.now().lengthOfMonth(),
                new org.json.JSONObject(shown.get(0)).getJSONObject("energyUsage").getJSONArray("items").length());
    }

    /**
     * One house's day statistics, then another house's asked for before the first answer is in: what is shown and
     * kept for the second house is its own, not the first house's.
     */
    @Test
    public void lateAnswerForAnotherHouseIsNotTakenForTheNewOne() throws InterruptedException {
        login();
        String first = house("First house");
        String second = house("Second house");
        java.util.List<String> shown = new java.util.ArrayList<>();
        StatisticHousePresenter stats = new StatisticHousePresenter(new StatisticHousePresenter.CallBack() {
            public void reqHouseSuccess(String reqJson, String date) { shown.add(reqJson); }
            public void reqHouseFailure(String error, String date) { shown.add("failure " + error); }
            public void reqHouseNoDevice() { shown.add("no device"); }
        });
        String today = java.time.LocalDate.now().toString();
        stats.reqHouse(today, 0, first);
        Thread.sleep(1000); // the first answer comes in meanwhile and waits on the main looper, which is not run
        stats.reqHouse(today, 0, second);
        idleUntil("statistics shown", () -> !shown.isEmpty());
        assertTrue(shown.get(0), shown.get(0).contains(second) && !shown.get(0).contains(first));
    }

    /** Statistics in Fahrenheit: a room's floor temperature shows in °F, like its air temperature. */
    @Test
    public void floorTemperatureInFahrenheit() {
        login();
        call("PATCH", "/customer/details", token, "{\"temperatureUnit\":\"F\"}");
        String h = house("Floor house");
        String r = room(h, "Bathroom");
        String floor = unique("dev");
        cloud().registerDevice(floor, floor.substring(3), "GL-WIFI Floor G4");
        call("POST", "/devices/" + floor + "/customers/current", token,
                "{\"houseId\":\"" + h + "\",\"roomId\":\"" + r + "\",\"customName\":\"Bathroom floor\"}");
        java.util.Map<String, Object> reading = new java.util.HashMap<>();
        reading.put("floorTemperature", 20.0);
        cloud().addReading(floor, System.currentTimeMillis(), reading);
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Floor house");
        idleUntil("Fahrenheit", () -> "℉".equals(com.sydelio.millheater.utils.TemperatureUnitUtils.getTemperatureUnit()));
        tap(home, R.id.ln_statistic);

        StatisticMainActivity stats = next(StatisticMainActivity.class);
        tapText(stats, "Bathroom");
        StatisticRoomActivity room = next(StatisticRoomActivity.class);
        View item = room.findViewById(R.id.total_card).findViewById(R.id.item_floor_temp);
        idleUntil("the floor temperature choice", () -> item.getVisibility() == View.VISIBLE);
        tap(room, R.id.container_type);
        tap(item);
        String f = com.sydelio.millheater.utils.Pub.formatDouble(68.0);
        idleUntil("the floor temperature " + f, () -> card(room).equals(Arrays.asList(f, f, f)));
    }

    /** A sensor's statistics, on its own and its room's screen: eCO2 is labelled in ppm and TVOC in ppb, as the sensor's screens show them. */
    @Test
    public void sensorEco2InPpmAndTvocInPpb() {
        login();
        String h = house("Air house");
        String r = room(h, "Study");
        String sensor = unique("dev");
        cloud().registerDevice(sensor, sensor.substring(3), "GL-Sense");
        call("POST", "/devices/" + sensor + "/customers/current", token,
                "{\"houseId\":\"" + h + "\",\"roomId\":\"" + r + "\",\"customName\":\"Study sense\"}");
        java.util.Map<String, Object> reading = new java.util.HashMap<>();
        reading.put("eco2", 650);
        reading.put("tvoc", 120);
        cloud().addReading(sensor, System.currentTimeMillis(), reading);
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Air house");
        tap(home, R.id.ln_statistic);

        StatisticMainActivity stats = next(StatisticMainActivity.class);
        tapText(stats, "Study");
        StatisticRoomActivity room = next(StatisticRoomActivity.class);
        shows(room, "Study sense");
        tapText(room, "Study sense");
        StatisticDeviceActivity device = next(StatisticDeviceActivity.class);
        View card = device.findViewById(R.id.total_card);
        idleUntil("the eCO2 choice", () -> card.findViewById(R.id.item_e_c_o_2).getVisibility() == View.VISIBLE);
        tap(device, R.id.container_type);
        tap(card.findViewById(R.id.item_e_c_o_2));
        assertEquals("ppm", ((android.widget.TextView) card.findViewById(R.id.tv_unit_room)).getText().toString());
        tap(device, R.id.container_type);
        tap(card.findViewById(R.id.item_tvoc));
        assertEquals("ppb", ((android.widget.TextView) card.findViewById(R.id.tv_unit_room)).getText().toString());
        View roomCard = room.findViewById(R.id.total_card);
        idleUntil("the room's eCO2 choice", () -> roomCard.findViewById(R.id.item_e_c_o_2).getVisibility() == View.VISIBLE);
        tap(room, R.id.container_type);
        tap(roomCard.findViewById(R.id.item_e_c_o_2));
        assertEquals("ppm", ((android.widget.TextView) roomCard.findViewById(R.id.tv_unit_room)).getText().toString());
    }

    /** A figure of the price card: Average, Min or Max. */
    private static String price(android.app.Activity screen, int box) {
        return ((android.widget.TextView) screen.findViewById(R.id.power_statistic).findViewById(box).findViewById(R.id.tv_value))
                .getText().toString();
    }

    /** Touches a control where the screen shows it once it has drawn its last change, scrolled into view as a finger would. */
    private static void press(View control) {
        idleFor(100);
        control.requestRectangleOnScreen(new android.graphics.Rect(0, 0, control.getWidth(), control.getHeight()), true);
        touchMiddle(control);
        idleFor(0);
    }

    /**
     * Statistics on a Norwegian phone: the price card's day opens Today and Tomorrow and its arrow closes them. Tomorrow shows
     * tomorrow's prices from 13:00; before that (the phone's clock, which the test cannot set) only the empty
     * placeholder, without the chart and figures.
     */
    @Test
    @Config(qualifiers = "nb-rNO-w411dp-h891dp")
    public void pricesForTodayAndTomorrow() {
        login();
        String h = house("Price house");
        call("POST", "/houses/" + h + "/price-optimisation", token, "{\"powerRegion\":\"NO1\"}");
        // today's Oslo hours cost 500/MWh, tomorrow's 900 but one at 3000 (the cloud keeps the prices per UTC day)
        java.time.ZoneId oslo = java.time.ZoneId.of("Europe/Oslo");
        java.time.Instant start = java.time.LocalDate.now(oslo).atStartOfDay(oslo).toInstant();
        java.util.Map<String, double[]> days = new java.util.HashMap<>();
        for (int i = 0; i < 48; i++) {
            java.time.OffsetDateTime t = start.plusSeconds(i * 3600L).atOffset(java.time.ZoneOffset.UTC);
            days.computeIfAbsent(t.toLocalDate().toString(), k -> new double[24])[t.getHour()] = i < 24 ? 500 : i == 40 ? 3000 : 900;
        }
        days.forEach((day, a) -> cloud().setPrices("NO1", day, a));

        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Price house");
        tap(home, R.id.ln_statistic);
        StatisticMainActivity stats = next(StatisticMainActivity.class);
        View card = stats.findViewById(R.id.power_statistic);
        idleUntil("today's prices", () -> card.isShown() && "0.50".equals(price(stats, R.id.max_value)));
        assertFalse(card.findViewById(R.id.item_tomorrow).isShown());
        press(card.findViewById(R.id.tv_day));
        assertTrue(card.findViewById(R.id.item_tomorrow).isShown());
        press(card.findViewById(R.id.iv_arrow));
        assertFalse(card.findViewById(R.id.item_tomorrow).isShown());

        press(card.findViewById(R.id.tv_day));
        boolean afternoon = java.time.LocalTime.now().isAfter(java.time.LocalTime.of(13, 0));
        press(card.findViewById(R.id.item_tomorrow));
        assertFalse(card.findViewById(R.id.dropdown).isShown());
        assertEquals("Tomorrow", ((android.widget.TextView) card.findViewById(R.id.tv_day)).getText().toString());
        if (afternoon) {
            idleUntil("tomorrow's prices", () -> "3.00".equals(price(stats, R.id.max_value)));
            assertEquals("0.90", price(stats, R.id.min_value));
            assertTrue(card.findViewById(R.id.bar_chart).isShown());
            assertFalse(card.findViewById(R.id.tomorrow_empty).isShown());
        } else {
            assertTrue(card.findViewById(R.id.tomorrow_empty).isShown());
            assertFalse(card.findViewById(R.id.bar_chart).isShown());
            assertFalse(card.findViewById(R.id.max_value).isShown());
        }

        press(card.findViewById(R.id.tv_day));
        press(card.findViewById(R.id.item_today));
        idleUntil("today's prices again", () -> card.findViewById(R.id.bar_chart).isShown() && "0.50".equals(price(stats, R.id.max_value)));
        assertFalse(card.findViewById(R.id.tomorrow_empty).isShown());
        assertEquals("Today", ((android.widget.TextView) card.findViewById(R.id.tv_day)).getText().toString());
    }

    /** On a Norwegian phone the statistics open with the beta notice. */
    @Test
    @Config(qualifiers = "nb-rNO")
    public void norwegianPhoneIsToldStatisticsAreInBeta() {
        login();
        house("Beta house");
        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Beta house");
        tap(home, R.id.ln_statistic);
        StatisticMainActivity stats = next(StatisticMainActivity.class);
        assertTrue(textsOf(dialog(stats)).contains(stats.getString(R.string.statisticpage_beta_message1)));
    }

    @Test
    public void readNewsClearsRedDot() {
        login();
        house("News house");
        cloud().publishNews("Winter tariffs", "Prices rise after the new year.");
        HomeActivity home = start(HomeActivity.class, null);
        idleUntil("red dot", () -> home.findViewById(R.id.iv_red_dot).getVisibility() == View.VISIBLE);
        tap(home, R.id.cl_news);
        MillNewsActivity news = next(MillNewsActivity.class);
        assertTrue(home.findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);
        idleUntil("news seen", () -> get("/blog/notification").get("isSeen").getAsBoolean());

        // Robolectric's web view renders nothing: the app must have given it the cloud's news page
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) news.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(cloud().baseUrl() + "/blog", url);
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
