package com.sydelio.millheater.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.statistic.StatisticMainActivity;
import com.sydelio.millheater.http.impl.HouseImpl;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Price data handling on the statistics screen (Norwegian phones): the day's hourly prices per MWh
 * become per kWh with two decimals, a tiny negative price shows as 0.00, and min, max and average
 * are taken over the Oslo day.
 */
@Config(qualifiers = "nb-rNO")
public class PriceRulesTest extends HomeTestBase {

    private static String value(Activity screen, int card) {
        View v = screen.findViewById(R.id.power_statistic).findViewById(card).findViewById(R.id.tv_value);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void pricesPerKwhWithMinMaxAndAverage() {
        login();
        String h = house("Price house");
        call("POST", "/houses/" + h + "/price-optimisation", token, "{\"powerRegion\":\"NO1\"}");
        // the Oslo day spans two UTC days; every hour costs 500/MWh except two
        Instant start = LocalDate.now(ZoneId.of("Europe/Oslo")).atStartOfDay(ZoneId.of("Europe/Oslo")).toInstant();
        Map<String, double[]> days = new HashMap<>();
        for (int i = -2; i < 26; i++) {
            String day = start.plusSeconds(i * 3600L).atOffset(ZoneOffset.UTC).toLocalDate().toString();
            days.computeIfAbsent(day, k -> { double[] a = new double[24]; Arrays.fill(a, 500); return a; });
        }
        int[] special = {3, 10};
        double[] prices = {-2.0, 2500.0};
        for (int i = 0; i < 2; i++) {
            java.time.OffsetDateTime t = start.plusSeconds(special[i] * 3600L).atOffset(ZoneOffset.UTC);
            days.get(t.toLocalDate().toString())[t.getHour()] = prices[i];
        }
        days.forEach((day, a) -> cloud().setPrices("NO1", day, a));

        HomeActivity home = start(HomeActivity.class, null);
        shows(home, "Price house");
        tap(home, R.id.ln_statistic);
        StatisticMainActivity stats = next(StatisticMainActivity.class);
        idleUntil("prices", () -> "2.50".equals(value(stats, R.id.max_value)));
        assertEquals("0.00", value(stats, R.id.min_value));
        assertEquals("0.56", value(stats, R.id.average_value));
        // the card's row keeps its title apart from its figure ("Average price 0.56", not "Average price0.56")
        View row = stats.findViewById(R.id.power_statistic).findViewById(R.id.average_value);
        int[] title = new int[2], figure = new int[2];
        row.findViewById(R.id.tv_title_value).getLocationInWindow(title);
        row.findViewById(R.id.tv_value).getLocationInWindow(figure);
        assertTrue(figure[0] > title[0] + row.findViewById(R.id.tv_title_value).getWidth());
    }

    /** The house's price-optimisation settings come tagged as that request, not as the house's device list. */
    @Test
    public void priceOptionAnswerIsTaggedAsItsOwnRequest() {
        login();
        String h = house("Tag house");
        call("POST", "/houses/" + h + "/price-optimisation", token, "{\"powerRegion\":\"NO1\"}");

        String[] tag = new String[1];
        new HouseImpl().getPriceOption(h, new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String message) {
                tag[0] = message;
            }

            @Override
            public void onFailure(String data, String message) {
                tag[0] = "failed: " + message;
            }
        });
        idleUntil("the answer", () -> tag[0] != null);
        assertEquals("getPriceOption", tag[0]);
    }
}
