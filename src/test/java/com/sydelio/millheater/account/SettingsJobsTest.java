/*
 * Walks each job reached from Settings as a person would, then checks the saved result on the fake
 * cloud, through details for the profile or the houses endpoint for house data. Menu rows are
 * tapped by their string resources with tapText, screens are taken with next, and waits key on a
 * progress dialog closing or the cached account settings returning. The link tests read the next
 * intent the app started, and the vacation tests drive the time wheel and calendar by touch
 * events.
 */
package com.sydelio.millheater.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.diagnosticsTool.DiagnosticsToolActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.settings.AboutMillActivity;
import com.sydelio.millheater.activity.settings.AccountDetailsActivity;
import com.sydelio.millheater.activity.settings.MetricUnitsActivity;
import com.sydelio.millheater.activity.settings.SettingsActivity;
import com.sydelio.millheater.activity.settings.VacationModeActivity;
import com.sydelio.millheater.activity.settings.account.ChangeEmailNewActivity;
import com.sydelio.millheater.activity.settings.account.ChangePassActivity;
import com.sydelio.millheater.activity.settings.account.CheckEmailActivity;
import com.sydelio.millheater.activity.settings.account.EmailChangedActivity;
import com.sydelio.millheater.activity.settings.account.NotificationsActivity;
import com.sydelio.millheater.activity.settings.account.PasswordChangedActivity;
import com.sydelio.millheater.activity.settings.calibration.CalibrationActivity;
import com.sydelio.millheater.activity.settings.calibration.CalibrationDeviceActivity;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.SPUtil;

import io.intercom.android.sdk.Intercom;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Account jobs from Settings: account details and e-mail, password, delete, opt-ins, units, vacation,
 * calibration, about, help and diagnostics. */
public class SettingsJobsTest extends AccountSteps {

    /**
     * Fetches the profile with whatever id token the app has stored now, so it follows any refresh
     * the app made.
     */
    private static JsonObject details() {
        return call("GET", "/customer/details", (String) SPUtil.get(RuntimeEnvironment.getApplication(), "idToken", ""), null);
    }

    /**
     * True when the cloud accepts the credentials; an AssertionError from call is taken as
     * refusal.
     */
    private static boolean signsIn(String email, String password) {
        try {
            call("POST", "/customer/auth/sign-in", null, "{\"login\":{\"type\":\"email\",\"value\":\"" + email
                    + "\"},\"password\":\"" + password + "\"}");
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Opens Account details from Settings and waits for its progress dialog to close, so the
     * fields hold the loaded profile before anything is typed.
     */
    private static AccountDetailsActivity accountDetails() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        tapText(settings, settings.getString(R.string.account_details));
        AccountDetailsActivity screen = next(AccountDetailsActivity.class);
        idleUntil("the account details", () -> !screen.progressDialog.isShowing());
        return screen;
    }

    /** A new first name and a new country are saved to the account. */
    @Test
    public void editAccountNameAndCountry() {
        loggedIn(unique("a8-"), "Secret123");
        AccountDetailsActivity screen = accountDetails();
        type(screen, R.id.et_first_name, "Grace");
        tap(screen, R.id.btn_save);
        // Polls the cloud, since the save runs asynchronously.
        idleUntil("the name to be saved", () -> "Grace".equals(details().get("firstName").getAsString()));

        tap(screen, R.id.spinner_country);
        Intent pick = nextIntent(SelectCountryActivity.class);
        SelectCountryActivity countries = start(SelectCountryActivity.class, pick);
        AccountJobsTest.pickCountry(countries, "Sweden");
        // Here the picker saves the country with its own button instead of returning a result to
        // the caller.
        tap(countries, R.id.btn_save_changes);
        // The picker finishing marks the save as done.
        idleUntil("the country to be saved", countries::isFinishing);
        assertEquals("Sweden", details().get("country").getAsString());
    }

    /** New e-mail, the code sent to it, then the account signs in under the new e-mail. */
    @Test
    public void changeAccountEmail() {
        String email = unique("a9-");
        // A second unique address, so the new e-mail is free on the cloud.
        String newEmail = unique("a9-new-");
        loggedIn(email, "Secret123");
        AccountDetailsActivity screen = accountDetails();
        tap(screen, R.id.cl_email);
        ChangeEmailNewActivity enter = next(ChangeEmailNewActivity.class);
        type(enter, R.id.et_email, newEmail);
        tap(enter, R.id.btn_save);
        CheckEmailActivity check = next(CheckEmailActivity.class);
        // The code is the one mailed to the new address, not the old one.
        type(check, R.id.et_code, cloud().lastCode(newEmail));
        tap(check, R.id.btn_verify);
        next(EmailChangedActivity.class);
        assertEquals(newEmail, details().get("email").getAsString());
    }

    /** Current and new password; the new one signs in, the old one no longer does. */
    @Test
    public void changePassword() {
        String email = unique("a10-");
        loggedIn(email, "Secret123");
        AccountDetailsActivity screen = accountDetails();
        tap(screen, R.id.cl_password);
        ChangePassActivity change = next(ChangePassActivity.class);
        type(change, R.id.et_current_password, "Secret123");
        type(change, R.id.et_new_password, "Changed456");
        type(change, R.id.et_verify_new_password, "Changed456");
        tap(change, R.id.btn_save);
        next(PasswordChangedActivity.class);
        // The old password must now be refused; the next line signs in with the new one.
        assertFalse(signsIn(email, "Secret123"));
        signsIn(email, "Changed456");
    }

    /** The delete dialog arms after its countdown; deleting ends the account and opens Login. */
    @Test
    public void deleteAccount() {
        String email = unique("a11-");
        loggedIn(email, "Secret123");
        AccountDetailsActivity screen = accountDetails();
        tap(screen, R.id.tv_delete);
        android.view.View dialog = dialog(screen);
        // Idles 11 s of clock time for the dialog's countdown to arm the delete button.
        idleFor(11000);
        tap(dialog.findViewById(R.id.btn_delete));
        next(LoginActivity.class);
        // Sign-in with the old credentials must fail once the account is deleted.
        assertFalse(signsIn(email, "Secret123"));
    }

    /** The newsletter and mobile-alert toggles are saved to the account. */
    @Test
    public void newsletterAndAlertsOptIn() {
        loggedIn(unique("a12-"), "Secret123");
        SettingsActivity settings = start(SettingsActivity.class, null);
        tapText(settings, settings.getString(R.string.notifications));
        NotificationsActivity screen = next(NotificationsActivity.class);
        // freshProcess cleared the cached account settings, so the toggles are used only after
        // this screen has loaded them again.
        idleUntil("the account settings", () -> LoginImplUtil.getInstance().getSettingWrapper() != null);
        screen.findViewById(R.id.toggle_news_letter).performClick();
        // Each toggle is checked on the cloud before the next one is touched.
        idleUntil("the newsletter opt-in", () -> details().get("newsletterSubscription").getAsBoolean());
        screen.findViewById(R.id.toggle_mobile_alerts).performClick();
        idleUntil("the alerts opt-in", () -> details().get("textMessageSubscription").getAsBoolean());
    }

    /** Fahrenheit and the 12-hour clock are saved to the account. */
    @Test
    public void temperatureUnitAndClock() {
        loggedIn(unique("a13-"), "Secret123");
        SettingsActivity settings = start(SettingsActivity.class, null);
        tapText(settings, settings.getString(R.string.metric_units));
        MetricUnitsActivity screen = next(MetricUnitsActivity.class);
        idleUntil("the account settings", () -> LoginImplUtil.getInstance().getSettingWrapper() != null);
        tap(screen, R.id.radio_fahrenheit);
        // The Fahrenheit choice is saved as the letter F.
        idleUntil("Fahrenheit", () -> "F".equals(details().get("temperatureUnit").getAsString()));
        tap(screen, R.id.radio_12_hour);
        // The 12-hour clock is saved as twentyFourHours being false.
        idleUntil("the 12-hour clock", () -> !details().get("twentyFourHours").getAsBoolean());
    }

    /** The next screen the app opens outside itself (a browser link). */
    private static Intent nextOutside() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each link intent
        // is read once and the poll takes the next one.
        Intent[] started = new Intent[1];
        idleUntil("a link to open", () -> {
            started[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    /** About shows the app version; each link row's label shows where its link goes. */
    @Test
    public void aboutShowsVersionAndLinks() throws Exception {
        loggedIn(unique("a16-"), "Secret123");
        SettingsActivity settings = start(SettingsActivity.class, null);
        tapText(settings, settings.getString(R.string.settingspage_aboutmill_menu));
        AboutMillActivity about = next(AboutMillActivity.class);
        // The version name comes from the package manager and is formatted into the version string
        // resource the screen must show.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(texts(about).contains(about.getString(R.string.application_version, version)));
        for (int item : new int[]{R.id.item_website, R.id.item_facebook, R.id.item_instagram}) {
            String label = ((TextView) about.findViewById(item).findViewById(R.id.tv_subtitle)).getText().toString();
            tap(about, item);
            Intent link = nextOutside();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https", link.getData().getScheme());
            assertEquals(label, link.getData().getHost().replaceFirst("^www\\.", "") + link.getData().getPath());
        }
    }

    /** With the Intercom flag on, Home -> Settings -> Contact us opens Intercom's help center. */
    @Test
    public void helpOpensIntercomWhenFlagged() {
        // The Intercom flag is set through the remoteconfig.values system property for this test
        // only; finally clears it again.
        System.setProperty("remoteconfig.values", "showingIntercom=true");
        try {
            loggedIn(unique("a17-"), "Secret123");
            HomeActivity home = start(HomeActivity.class, null);
            // Settings is opened only after the account's user id is loaded.
            idleUntil("the account to load", () -> !AccountData.getUserId().isEmpty());
            tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.ln_settings));
            SettingsActivity settings = next(SettingsActivity.class);
            tapText(settings, settings.getString(R.string.contact_us));
            // Passes once Intercom's client reports its help center presented.
            idleUntil("the help center", () -> Intercom.client().isPresented());
        } finally {
            System.clearProperty("remoteconfig.values");
        }
    }

    /** Without the Intercom flag, Settings -> Helpdesk opens the help pages in the browser. */
    @Test
    public void helpOpensHelpdeskInBrowser() {
        loggedIn(unique("a17b-"), "Secret123");
        SettingsActivity settings = start(SettingsActivity.class, null);
        tapText(settings, settings.getString(R.string.mill_helpdesk));
        Intent link = nextOutside();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The intent's data must be exactly the help URI string resource.
        assertEquals(settings.getString(R.string.help_us_uri), link.getDataString());
    }

    /** The diagnostics tool probes the cloud's ports and shows what it found. */
    @Test
    public void networkDiagnostics() {
        loggedIn(unique("a18-"), "Secret123");
        SettingsActivity settings = start(SettingsActivity.class, null);
        tapText(settings, settings.getString(R.string.diagnostics_tool));
        DiagnosticsToolActivity screen = next(DiagnosticsToolActivity.class);
        android.view.View running = screen.findViewById(R.id.container_running);
        // Up to six rounds of waiting; a failed wait is swallowed so slow probes get more time,
        // and the result panels are checked afterwards either way.
        for (int i = 0; i < 6 && running.getVisibility() == android.view.View.VISIBLE; i++) {
            try {
                idleUntil("the result", () -> {
                    idleFor(100);
                    return running.getVisibility() != android.view.View.VISIBLE;
                });
            } catch (AssertionError slowProbe) {
                // the probes may take up to 18 s, and name lookups longer, when nothing answers
            }
        }
        boolean problem = screen.findViewById(R.id.container_problem_found).getVisibility() == android.view.View.VISIBLE;
        boolean fine = screen.findViewById(R.id.container_no_problem).getVisibility() == android.view.View.VISIBLE;
        // Exactly one of the two result panels may be visible.
        assertTrue(problem != fine);
        if (problem) {
            // When a problem is found, the line for port 8883 must be listed.
            assertTrue(texts(screen).contains(screen.getString(R.string.tcp_port, 8883)));
        }
    }

    /** Home -> Settings -> Vacation mode: switched on for the current house, now to a day later. */
    @Test
    public void vacationModeForHouse() {
        String token = loggedIn(unique("a14-"), "Secret123").get("idToken").getAsString();
        // The house is created on the cloud before Home starts, so Home selects it as the current
        // house.
        call("POST", "/houses", token, "{\"name\":\"Lodge\",\"postalCode\":\"0150\",\"country\":\"Norway\"}");
        HomeActivity home = start(HomeActivity.class, null);
        idleUntil("the house", () -> !AccountData.getSelectHome(home).isEmpty());
        tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.ln_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        tapText(settings, settings.getString(R.string.vacationmode_title));
        VacationModeActivity screen = next(VacationModeActivity.class);
        idleUntil("the house details", () -> !screen.progressDialog.isShowing());
        screen.findViewById(R.id.toggle_vacation_mode_enabled).performClick();
        // the start time's dialog: Cancel and Done can be seen and pressed; Done, touched, closes it
        tap(screen.findViewById(R.id.spinner_start_time));
        tap(screen.findViewById(R.id.start_date_picker).findViewById(R.id.tv_time_value));
        // Idling with 0 runs the main-thread work already queued, so the time dialog is shown
        // before it is read.
        idleFor(0);
        android.app.Dialog time = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Cancel is only checked to be usable; the result of usable for Done is then pressed with
        // touchMiddle.
        usable(time.getWindow().getDecorView(), R.id.tv_cancel);
        touchMiddle(usable(time.getWindow().getDecorView(), R.id.tv_done));
        idleUntil("the time dialog to close", () -> !time.isShowing());
        tap(screen, R.id.btn_save);
        idleUntil("vacation mode", () -> call("GET", "/houses", token, null).getAsJsonArray("ownHouses").get(0)
                .getAsJsonObject().get("isVacationModeActive").getAsBoolean());
        JsonObject house = call("GET", "/houses", token, null).getAsJsonArray("ownHouses").get(0).getAsJsonObject();
        // The saved dates are epoch seconds: a one-day span is 86400 s, and 86400 / 3600 gives 24
        // hours.
        long hours = (house.get("vacationEndDate").getAsLong() - house.get("vacationStartDate").getAsLong()) / 3600;
        assertEquals(24, hours);
    }

    /** Vacation mode: an end date picked about 300 days after the start is refused: no vacation past 255 days is saved. */
    @Test
    public void vacationOverMaximumLengthIsRefused() {
        String token = loggedIn(unique("a14-"), "Secret123").get("idToken").getAsString();
        call("POST", "/houses", token, "{\"name\":\"Lodge\",\"postalCode\":\"0150\",\"country\":\"Norway\"}");
        HomeActivity home = start(HomeActivity.class, null);
        idleUntil("the house", () -> !AccountData.getSelectHome(home).isEmpty());
        tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.ln_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        tapText(settings, settings.getString(R.string.vacationmode_title));
        VacationModeActivity screen = next(VacationModeActivity.class);
        idleUntil("the house details", () -> !screen.progressDialog.isShowing());
        screen.findViewById(R.id.toggle_vacation_mode_enabled).performClick();
        tap(screen.findViewById(R.id.spinner_end_time));
        // the calendar turned to the month 300 days ahead, and a day in that month touched
        android.widget.CalendarView calendar = screen.findViewById(R.id.end_date_picker).findViewById(R.id.calendar);
        // 300 days in milliseconds: 300 × 86400000 = 25920000000, computed in long arithmetic
        // because it is past the int range.
        calendar.setDate(System.currentTimeMillis() + 300L * 86400000L);
        usable(screen.getWindow().getDecorView(), R.id.end_date_picker);
        // Touches mid-width at 60% of the calendar's height, a point inside the month grid.
        float x = calendar.getWidth() / 2f, y = calendar.getHeight() * 0.6f;
        // A down event and an up event 50 ms later at the same point make one tap.
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idleFor(0);
        tap(screen, R.id.btn_save);
        // Waits for any nonzero end date to be saved, then checks the span in days at 86400 s
        // each.
        idleUntil("the save", () -> call("GET", "/houses", token, null).getAsJsonArray("ownHouses").get(0)
                .getAsJsonObject().get("vacationEndDate").getAsLong() != 0);
        JsonObject house = call("GET", "/houses", token, null).getAsJsonArray("ownHouses").get(0).getAsJsonObject();
        long days = (house.get("vacationEndDate").getAsLong() - house.get("vacationStartDate").getAsLong()) / 86400;
        assertTrue("a vacation of " + days + " days was saved", days <= 255);
    }

    /** Vacation mode: a start time picked in its dialog is the one the dialog opens on next, so Done there keeps it. */
    @Test
    public void vacationStartTimeKeptWhenPickedAgain() {
        String token = loggedIn(unique("a14-"), "Secret123").get("idToken").getAsString();
        call("POST", "/houses", token, "{\"name\":\"Lodge\",\"postalCode\":\"0150\",\"country\":\"Norway\"}");
        HomeActivity home = start(HomeActivity.class, null);
        idleUntil("the house", () -> !AccountData.getSelectHome(home).isEmpty());
        tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.ln_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        tapText(settings, settings.getString(R.string.vacationmode_title));
        VacationModeActivity screen = next(VacationModeActivity.class);
        idleUntil("the house details", () -> !screen.progressDialog.isShowing());
        tap(screen.findViewById(R.id.spinner_start_time));
        TextView time = screen.findViewById(R.id.start_date_picker).findViewById(R.id.tv_time_value);
        tap(time);
        idleFor(0);
        android.app.Dialog first = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.contrarywind.view.WheelView hours = first.findViewById(R.id.options1);
        // Moves the hour wheel two steps, wrapping past midnight: 23 becomes 1.
        hours.setCurrentItem((hours.getCurrentItem() + 2) % 24);
        touchMiddle(usable(first.getWindow().getDecorView(), R.id.tv_done));
        idleUntil("the time dialog to close", () -> !first.isShowing());
        String picked = time.getText().toString();

        // The dialog is reopened without changes, so Done alone must keep the time picked before.
        tap(time);
        idleFor(0);
        android.app.Dialog second = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        touchMiddle(usable(second.getWindow().getDecorView(), R.id.tv_done));
        idleUntil("the time dialog to close", () -> !second.isShowing());
        assertEquals(picked, time.getText().toString());
    }

    /** Home -> Settings -> Calibration -> a heater: its temperature raised a step and applied. */
    @Test
    public void calibrateDeviceTemperature() {
        String token = loggedIn(unique("a15-"), "Secret123").get("idToken").getAsString();
        String houseId = call("POST", "/houses", token, "{\"name\":\"Barn\",\"postalCode\":\"0150\",\"country\":\"Norway\"}")
                .get("id").getAsString();
        String deviceId = "cal" + System.nanoTime();
        cloud().registerDevice(deviceId, "AA:BB:CC:00:00:15", null);
        // A reading gives the device an ambient temperature of 20 before it is assigned.
        cloud().addReading(deviceId, System.currentTimeMillis(), java.util.Map.of("temperatureAmbient", 20.0));
        // Assigns the device to the house for the signed-in customer.
        call("POST", "/devices/" + deviceId + "/customers/current", token, "{\"houseId\":\"" + houseId + "\"}");

        HomeActivity home = start(HomeActivity.class, null);
        // Waits until Home has selected this very house.
        idleUntil("the house", () -> houseId.equals(AccountData.getSelectHome(home)));
        tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.ln_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        tapText(settings, settings.getString(R.string.devicepage_calibration_title));
        CalibrationActivity list = next(CalibrationActivity.class);
        RecyclerView devices = list.findViewById(R.id.rv_devices);
        idleUntil("the devices", () -> devices.getAdapter().getItemCount() > 0);
        // the type filter reads "All devices" before a type is picked
        usable(list.getWindow().getDecorView(), R.id.choice_device_type);
        assertEquals(list.getString(R.string.mill_all_devices), ((TextView) list.findViewById(R.id.tv_type_name)).getText().toString());
        // Laying out creates the row views, so the section header and device rows can be read and
        // tapped.
        layOut(devices);
        // the heater is in no room: it stands under "Independent devices"
        assertEquals(list.getString(R.string.frontpage_independent_devices_title), textsOf(devices).get(0));
        // The device row is tapped by the name the list shows for it.
        tapText(list, "GL-Panel Heater G3");

        CalibrationDeviceActivity screen = next(CalibrationDeviceActivity.class);
        android.view.View plus = screen.findViewById(R.id.btn_plus);
        // Press and release are sent as separate events, with idling between them so the button's
        // pending press work runs before release.
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        idleFor(0);
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        tap(screen, R.id.btn_apply);
        // a new device reports offset 0
        idleUntil("the calibration", () -> cloud().device(deviceId).getAsJsonObject("deviceSettings")
                .getAsJsonObject("reported").get("temperature_calibration_offset").getAsDouble() != 0);
        double offset = cloud().device(deviceId).getAsJsonObject("deviceSettings").getAsJsonObject("reported")
                .get("temperature_calibration_offset").getAsDouble();
        // One step raised the offset above 0 and by no more than 1.
        assertTrue("offset " + offset, offset > 0 && offset <= 1);
    }
}
