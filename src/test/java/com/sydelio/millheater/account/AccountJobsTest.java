/*
 * Drives each account job through its screens as a person would, using the typing, tapping and
 * dialog steps of AccountSteps, then checks the outcome on the cloud with call. Each test makes
 * its own address with unique, built from the nanosecond clock, so its account does not meet
 * another test's. A screen that only opens is taken with next. A screen whose result must come
 * back is started by hand from the intent nextIntent captured, and its result is handed to the
 * caller with answer. The migration tests replace Rx's computation scheduler with a TestScheduler
 * and reset the handler in a finally block.
 */
package com.sydelio.millheater.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.account.adddata.AddDataActivity;
import com.sydelio.millheater.activity.account.migrating.MigratingPage;
import com.sydelio.millheater.activity.account.migrating.MigrationFailPage;
import com.sydelio.millheater.activity.account.migrating.MigrationImportantPageError;
import com.sydelio.millheater.activity.account.migrating.MigrationFirstPage;
import com.sydelio.millheater.activity.account.migrating.MigrationSuccessImportant1Page;
import com.sydelio.millheater.activity.account.migrating.MigrationSuccessImportant2Page;
import com.sydelio.millheater.activity.account.migrating.MigrationSuccessImportant3Page;
import com.sydelio.millheater.activity.account.migrating.MigrationSuccessImportant4Page;
import com.sydelio.millheater.activity.account.migrating.MigrationSuccessPage;
import com.sydelio.millheater.activity.account.register.RegisterCheckEmailActivity;
import com.sydelio.millheater.activity.account.register.RegisterCreateAccountActivity;
import com.sydelio.millheater.activity.account.register.RegisterFillDataActivity;
import com.sydelio.millheater.activity.account.register.SelectCountryActivity;
import com.sydelio.millheater.activity.account.register.SelectTimeZoneActivity;
import com.sydelio.millheater.activity.account.resetPass.PasswordChangedActivity;
import com.sydelio.millheater.activity.account.resetPass.ResetPassEnterNewActivity;
import com.sydelio.millheater.activity.account.resetPass.ResetPassVerificationActivity;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.settings.SettingsActivity;
import com.sydelio.millheater.activity.web.CommonWebActivity;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.view.spinner.SpinnerWidget;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** Account jobs from Login: log in, create an account, country and time zone, reset password, migrate, add data, log out. */
public class AccountJobsTest extends AccountSteps {

    /**
     * Reads the id token the app saved in its preferences, or an empty string when none is saved,
     * so the cloud can be asked about the session the app holds now.
     */
    private static String idToken() {
        return (String) SPUtil.get(RuntimeEnvironment.getApplication(), "idToken", "");
    }

    /** A wrong password is shown on the form; the right one signs in and opens Home. */
    @Test
    public void logInWithEmailAndPassword() {
        // The prefix only marks which test made the account; unique appends the nanosecond clock
        // and a test domain.
        String email = unique("a1-");
        signUp(email, "Secret123");
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, "Wrong1234");
        tap(login, R.id.btn_login);
        // Waits for the wrong-password string resource among the screen's texts; the next line
        // also expects the literal English wording there.
        idleUntil("the password error", () -> texts(login).contains(login.getString(R.string.mill_wrong_password)));
        assertTrue(texts(login).contains("Incorrect password"));

        // Only the password is retyped; the e-mail field keeps its text from the first attempt.
        type(login, R.id.et_password, "Secret123");
        tap(login, R.id.btn_login);
        next(HomeActivity.class);
        // The profile fetched with the stored id token must carry this address, so the app saved
        // the new session and did not only open Home.
        assertEquals(email, call("GET", "/customer/details", idToken(), null).get("email").getAsString());
    }

    /** Creating an account: e-mail and password, the mailed code, name and country, newsletter; then logged in. */
    @Test
    public void createAnAccount() {
        String email = unique("a2-");
        // Login is kept as a controller, not started with start, so it can be paused and resumed
        // once registration is done.
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        tap(loginScreen.get(), R.id.tv_create_account);

        RegisterCreateAccountActivity create = next(RegisterCreateAccountActivity.class);
        type(create, R.id.et_email, email);
        type(create, R.id.et_password, "Secret123");
        type(create, R.id.et_verify_password, "Secret123");
        // Ticks the terms checkbox; AccountRulesTest shows Continue stays disabled without it.
        create.findViewById(R.id.checkbox).performClick();
        tap(create, R.id.btn_continue);

        RegisterCheckEmailActivity check = next(RegisterCheckEmailActivity.class);
        // The verification code is read from the fake cloud's record of the last code mailed to
        // this address.
        type(check, R.id.et_code, cloud().lastCode(email));
        tap(check, R.id.btn_verify);

        RegisterFillDataActivity fill = next(RegisterFillDataActivity.class);
        type(fill, R.id.et_first_name, "Ada");
        tap(fill, R.id.spinner_country);
        // The country picker returns a result, so it is started by hand from the captured intent
        // and its result handed back to the fill screen.
        Intent pick = nextIntent(SelectCountryActivity.class);
        SelectCountryActivity countries = start(SelectCountryActivity.class, pick);
        pickCountry(countries, "Norway");
        answer(fill, pick, countries);
        tap(fill, R.id.btn_next);
        // Next opens a dialog; its Skip button closes it without a newsletter choice.
        tap(dialog(fill).findViewById(R.id.btn_skip));

        idleUntil("registration screens to close", fill::isFinishing);
        // Pausing and resuming Login lets it react to the session the registration left behind;
        // Home is then expected as the next screen.
        loginScreen.pause().resume();
        next(HomeActivity.class);
        JsonObject details = call("GET", "/customer/details", idToken(), null);
        assertEquals("Ada", details.get("firstName").getAsString());
        assertEquals("Norway", details.get("country").getAsString());
        // No phone number was typed, so the saved number is only Norway's dialing prefix, matching
        // what the add-data screen shows for that country.
        assertEquals("+47", details.get("phoneNumber").getAsString());
        assertEquals(email, details.get("email").getAsString());
    }

    /** The privacy policy named under the registration form is a link that opens the policy page. */
    @Test
    public void registrationPrivacyLinkOpensThePolicy() {
        RegisterFillDataActivity fill = start(RegisterFillDataActivity.class, null);
        TextView privacy = fill.findViewById(R.id.tv_privacy);
        assertTrue(privacy.getText() instanceof Spanned);
        Spanned text = (Spanned) privacy.getText();
        // Exactly one clickable span must exist, and the next check pins it to the privacy string
        // alone, not the whole sentence around it.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(fill.getString(R.string.registration_newsletter_privacy),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Clicking the span with its TextView as the widget must start the web screen.
        links[0].onClick(privacy);
        nextIntent(CommonWebActivity.class);
    }

    /**
     * Used from SettingsJobsTest too. Waits for the country adapter to hold rows, filters it
     * through the search field, then measures and lays the list out so row views exist before the
     * named row is tapped. Measuring with 0 and 0 passes UNSPECIFIED specs; layout then forces a
     * 1000 by 2000 px box.
     */
    static void pickCountry(SelectCountryActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rv_select_country);
        // Without this wait the search would run on an empty adapter and tapText would find no row
        // to tap.
        idleUntil("the countries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ((android.widget.EditText) screen.findViewById(R.id.et_search_country)).setText(name);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // tapText skips editable fields, so the search box holding the same text is not matched;
        // only a visible list row is.
        tapText(screen, name);
    }

    /** Resetting the password: e-mail, mailed code, new password; then signed in and taken home. */
    @Test
    public void resetForgottenPassword() {
        String email = unique("a4-");
        signUp(email, "Secret123");
        LoginActivity login = start(LoginActivity.class, null);
        // The forgot-password link sits inside the password field's compound view, so it is looked
        // up under that view.
        tap(login.findViewById(R.id.et_password).findViewById(R.id.tv_forgot_password));

        Intent verifyRequest = nextIntent(ResetPassVerificationActivity.class);
        ResetPassVerificationActivity verify = start(ResetPassVerificationActivity.class, verifyRequest);
        type(verify, R.id.et_email, email);
        // The code left from sign-up is kept so the wait below can tell when a fresh code has been
        // mailed.
        String signUpCode = cloud().lastCode(email);
        tap(verify, R.id.btn_send_code);
        // Compares by value: the wait ends only when the last code for the address differs from
        // the sign-up code.
        idleUntil("the code to be sent", () -> !signUpCode.equals(cloud().lastCode(email)));
        type(verify, R.id.et_code, cloud().lastCode(email));
        tap(verify, R.id.btn_verify);

        Intent newRequest = nextIntent(ResetPassEnterNewActivity.class);
        ResetPassEnterNewActivity enterNew = start(ResetPassEnterNewActivity.class, newRequest);
        type(enterNew, R.id.et_new_password, "Changed456");
        type(enterNew, R.id.et_verify_new_password, "Changed456");
        tap(enterNew, R.id.btn_reset_password);

        Intent doneRequest = nextIntent(PasswordChangedActivity.class);
        PasswordChangedActivity done = start(PasswordChangedActivity.class, doneRequest);
        tap(done, R.id.btn_reset_password);
        // Results are handed back innermost first, each screen answering the one that started it,
        // so the chain unwinds to Login before Home is expected.
        answer(enterNew, doneRequest, done);
        answer(verify, newRequest, enterNew);
        answer(login, verifyRequest, verify);
        next(HomeActivity.class);
        // Signing in with the new password must be accepted; call fails the test otherwise, as
        // refreshWorks shows by catching its AssertionError.
        call("POST", "/customer/auth/sign-in", null,
                "{\"login\":{\"type\":\"email\",\"value\":\"" + email + "\"},\"password\":\"Changed456\"}");
    }

    /** Settings -> Log out -> confirm: the session ends and Login opens. */
    @Test
    public void logOut() {
        JsonObject tokens = loggedIn(unique("a7-"), "Secret123");
        SettingsActivity settings = start(SettingsActivity.class, null);
        tap(settings, R.id.tv_log_out);
        tap(dialog(settings).findViewById(R.id.btn_logout));
        next(LoginActivity.class);
        // Logout leaves the stored refresh token as an empty string.
        assertEquals("", SPUtil.gainRefreshToken());
        // The old refresh token must also be refused by the cloud, so logout revoked it there and
        // did not just forget it locally.
        assertFalse(refreshWorks(tokens.get("refreshToken").getAsString()));
    }

    /**
     * Returns false only when call throws an AssertionError, which is taken as the cloud refusing
     * the token; other exceptions still propagate.
     */
    static boolean refreshWorks(String refreshToken) {
        try {
            call("POST", "/customer/auth/refresh", refreshToken, "{}");
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** A country with several time zones, then one of its zones, as a new house asks for them. */
    @Test
    public void pickCountryAndTimeZone() {
        loggedIn(unique("a3-"), "Secret123");
        CreateHouseActivity house = start(CreateHouseActivity.class, null);
        tap(house, R.id.spinner_country);
        Intent pick = nextIntent(SelectCountryActivity.class);
        SelectCountryActivity countries = start(SelectCountryActivity.class, pick);
        // The United States is picked because it has several time zones, so the region picker has
        // a choice to offer.
        pickCountry(countries, "United States");
        answer(house, pick, countries);
        SpinnerWidget region = house.findViewById(R.id.spinner_region);
        // The zones load behind the house screen's progress dialog; the dialog closing marks them
        // ready.
        idleUntil("the time zones", () -> !house.progressDialog.isShowing());

        tap(region);
        Intent zoneRequest = nextIntent(SelectTimeZoneActivity.class);
        SelectTimeZoneActivity zones = start(SelectTimeZoneActivity.class, zoneRequest);
        // The time-zone screen reuses the country list's view id for its list.
        RecyclerView list = zones.findViewById(R.id.rv_select_country);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The zone is tapped by its text, after layout has created the row views.
        tapText(zones, "America/Chicago");
        answer(house, zoneRequest, zones);
        assertEquals("America/Chicago", region.getText());
        assertEquals("United States", ((SpinnerWidget) house.findViewById(R.id.spinner_country)).getText());
    }

    /** Home asks for the missing profile; name, country and the house's postal code are saved. */
    @Test
    public void completeMissingProfileData() {
        String token = loggedIn(unique("a6-"), "Secret123").get("idToken").getAsString();
        // The house is created on the cloud with only a name, so its postal code is the field left
        // to fill on the form.
        call("POST", "/houses", token, "{\"name\":\"Cabin\"}");
        start(HomeActivity.class, null);
        AddDataActivity screen = next(AddDataActivity.class);
        RecyclerView houses = screen.findViewById(R.id.rv_houses);
        // Exactly one row must load, the house just created.
        idleUntil("the houses", () -> houses.getAdapter().getItemCount() == 1);

        type(screen, R.id.et_first_name, "Ola");
        tap(screen, R.id.spinner_country);
        Intent pick = nextIntent(SelectCountryActivity.class);
        SelectCountryActivity countries = start(SelectCountryActivity.class, pick);
        pickCountry(countries, "Sweden");
        answer(screen, pick, countries);
        // Laying out creates the row view, so the first child's postal-code field can be reached.
        houses.measure(0, 0);
        houses.layout(0, 0, 1000, 2000);
        ((android.widget.EditText) houses.getChildAt(0).findViewById(R.id.et)).setText("11120");
        tap(screen, R.id.btn_save);
        // Save is followed by the newsletter dialog, skipped as during registration.
        tap(dialog(screen).findViewById(R.id.btn_skip));
        idleUntil("the screen to close", screen::isFinishing);

        JsonObject details = call("GET", "/customer/details", token, null);
        assertEquals("Ola", details.get("firstName").getAsString());
        assertEquals("Sweden", details.get("country").getAsString());
        // The postal code is read from the first of the account's own houses, the only one there.
        assertEquals("11120", call("GET", "/houses", token, null).getAsJsonArray("ownHouses").get(0)
                .getAsJsonObject().get("postalCode").getAsString());
    }

    /** Profile: a saved country (dialing code 47) and no phone number: the phone field shows the "+47" prefix. */
    @Test
    public void addDataShowsDialingCodeWithoutPhoneNumber() {
        String token = loggedIn(unique("a6p-"), "Secret123").get("idToken").getAsString();
        // Only the country is set on the cloud; the phone number stays empty.
        call("PATCH", "/customer/details", token, "{\"country\":\"Norway\"}");
        start(HomeActivity.class, null);
        AddDataActivity screen = next(AddDataActivity.class);
        SpinnerWidget country = screen.findViewById(R.id.spinner_country);
        // The country spinner showing Norway marks the form as filled from the cloud.
        idleUntil("the form to fill", () -> "Norway".equals(country.getText()));
        assertEquals("+47", ((com.sydelio.millheater.view.editText.LoginEditText) screen.findViewById(R.id.et_phone)).getText());
    }

    /** Signs in with an old-cloud account's e-mail, starts the migration it offers and lets the page's two minutes run out. */
    private static void migrate(String email, String password, TestScheduler clock) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        tap(login, R.id.btn_login);
        tap(next(MigrationFirstPage.class), R.id.start_migration);
        MigratingPage migrating = next(MigratingPage.class);
        // Each poll moves the test clock one second, so the page's two minutes pass in about 120
        // polls without real waiting.
        idleUntil("the migration to end", () -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return migrating.isFinishing();
        });
    }

    /** An old-cloud account signs in: migration is offered, runs, its notices pass, then Home. */
    @Test
    public void migrateAccountFromOldCloud() {
        String email = unique("a5-");
        // The account exists only on the old cloud, which is why signing in offers migration.
        cloud().addLegacyAccount(email, "Secret123");
        // The migration page counts its two minutes on an Rx timer; a test clock stands in for the wall clock.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler Rx asks for becomes the test clock until the finally block
        // resets the handler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            migrate(email, "Secret123", clock);
            tap(next(MigrationSuccessPage.class), R.id.migration_success_next);
            MigrationSuccessImportant1Page notice1 = next(MigrationSuccessImportant1Page.class);
            tap(notice1, R.id.migration_important_i_know);
            MigrationSuccessImportant2Page notice2 = next(MigrationSuccessImportant2Page.class);
            tap(notice2, R.id.migration_important_i_know);
            MigrationSuccessImportant3Page notice3 = next(MigrationSuccessImportant3Page.class);
            tap(notice3, R.id.migration_important_i_know);
            MigrationSuccessImportant4Page notice4 = next(MigrationSuccessImportant4Page.class);
            tap(notice4, R.id.migration_important_i_know);
            // The last notice finishes itself after its tap, before Home is expected.
            assertTrue(notice4.isFinishing());
            next(HomeActivity.class);
            assertEquals(email, call("GET", "/customer/details", idToken(), null).get("email").getAsString());
        } finally {
            // Resetting the handler to null returns Rx to its default schedulers, so later tests
            // run on real time.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** Migration failing: the old cloud refuses the password, so the wait ends on the failure page with the support address to tap. */
    @Test
    public void failedMigrationEndsOnItsPage() {
        String email = unique("a5f-");
        cloud().addLegacyAccount(email, "Secret123");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // The old cloud refuses this password, so migration fails once the clock has run the
            // page down.
            migrate(email, "Wrong1234", clock);
            MigrationFailPage failed = next(MigrationFailPage.class);
            Spanned text = (Spanned) ((TextView) failed.findViewById(R.id.migration_touch_mail)).getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            assertEquals(1, links.length);
            String linked = text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString();
            // The linked text must end with the expected domain and appear in the message right
            // after an @, so only the domain of the address is the link.
            assertTrue(linked, linked.endsWith("illnorway.com") && text.toString().contains("@" + linked));
            // Skipping from the failure page leads to the error notice page.
            tap(failed, R.id.migration_fail_skip);
            next(MigrationImportantPageError.class);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
