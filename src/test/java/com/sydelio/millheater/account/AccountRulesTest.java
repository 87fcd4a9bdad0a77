/*
 * Checks the rules the account flows rest on: an expired id token is refreshed and the request
 * replayed, a refused refresh clears the session, an error body's message reaches the screen, a
 * toast requested off the main thread is still shown, and the registration form keeps Continue
 * disabled until it is valid. Each test creates its own account through the AccountSteps helpers
 * and reads the app's stored session through SPUtil.
 */
package com.sydelio.millheater.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.account.register.RegisterCheckEmailActivity;
import com.sydelio.millheater.activity.account.register.RegisterCreateAccountActivity;
import com.sydelio.millheater.activity.account.resetPass.ResetPassEnterNewActivity;
import com.sydelio.millheater.activity.account.resetPass.ResetPassVerificationActivity;
import com.sydelio.millheater.activity.settings.AccountDetailsActivity;
import com.sydelio.millheater.http.impl.CustomerImpl;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.btn.BlackButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the account jobs rest on: token refresh and logout on 401, error bodies, form checks. */
public class AccountRulesTest extends AccountSteps {

    /**
     * Reads a stored preference string, or an empty string when the key is unset.
     */
    private static String stored(String key) {
        return (String) SPUtil.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /** An expired id token is refreshed once and the call goes through with the new one. */
    @Test
    public void expiredTokenIsRefreshedAndTheCallReplayed() {
        JsonObject tokens = loggedIn(unique("r1-"), "Secret123");
        // The name is set on the cloud first, so the screen has a value to show once its request
        // is replayed.
        call("PATCH", "/customer/details", tokens.get("idToken").getAsString(), "{\"firstName\":\"Tove\"}");
        // Every id token issued so far is expired, including the one the app stored at login.
        cloud().expireIdTokens();

        AccountDetailsActivity screen = start(AccountDetailsActivity.class, null);
        idleUntil("the name", () -> texts(screen).contains("Tove"));
        // The stored id token changed, so a refresh really took place rather than the old token
        // being accepted.
        assertNotEquals(tokens.get("idToken").getAsString(), stored("idToken"));
    }

    /** When the refresh token is refused too, the session is cleared and the screens close. */
    @Test
    public void refusedRefreshLogsOut() {
        JsonObject tokens = loggedIn(unique("r2-"), "Secret123");
        // Signing out on the cloud revokes the refresh token while the app still holds it.
        call("DELETE", "/customer/auth/sign-out", tokens.get("refreshToken").getAsString(), null);

        AccountDetailsActivity screen = start(AccountDetailsActivity.class, null);
        idleUntil("the logout", screen::isFinishing);
        assertEquals("", SPUtil.gainRefreshToken());
        // After logout the saved password is a single space.
        assertEquals(" ", com.sydelio.millheater.data.localBean.AccountData.getPass(RuntimeEnvironment.getApplication()));
    }

    /** A refresh asked for with the refresh token carries that token and gets a new id token back. */
    @Test
    public void refreshWithTheRefreshTokenGetsANewIdToken() {
        JsonObject tokens = loggedIn(unique("r5-"), "Secret123");
        // A one-slot array lets the anonymous callback hand its answer to the polling lambda
        // below.
        String[] answer = new String[1];
        new CustomerImpl().refreshToken(tokens.get("refreshToken").getAsString(), new CustomerImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String method) {
                answer[0] = data;
            }

            @Override
            public void onFailure(String message, String method) {
                // Failures are stored with a prefix, so the assertion message below shows the
                // failure text.
                answer[0] = "failed: " + message;
            }
        });
        idleUntil("the answer", () -> answer[0] != null);
        assertTrue(answer[0], answer[0].contains("idToken"));
    }

    /** An error body's message reaches the screen: a wrong reset code is named, nothing moves on. */
    @Test
    public void errorBodyMessageIsShown() {
        String email = unique("r3-");
        signUp(email, "Secret123");
        ResetPassVerificationActivity verify = start(ResetPassVerificationActivity.class, null);
        type(verify, R.id.et_email, email);
        tap(verify, R.id.btn_send_code);
        idleUntil("the code to be sent", () -> cloud().lastCode(email) != null);
        // Makes a wrong code by adding one and wrapping within six digits: 123456 gives 123457,
        // and 999999 gives 000000.
        String wrong = String.format("%06d", (Integer.parseInt(cloud().lastCode(email)) + 1) % 1000000);
        type(verify, R.id.et_code, wrong);
        tap(verify, R.id.btn_verify);

        // The app opens the new-password screen before the code is checked, so the wrong code is
        // refused only when the reset is submitted.
        ResetPassEnterNewActivity enterNew = start(ResetPassEnterNewActivity.class,
                nextIntent(ResetPassEnterNewActivity.class));
        type(enterNew, R.id.et_new_password, "Changed456");
        type(enterNew, R.id.et_verify_new_password, "Changed456");
        tap(enterNew, R.id.btn_reset_password);
        idleUntil("the error", () -> texts(enterNew).contains("Incorrect one-time code"));
        // After the error no further screen was started.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An error toast asked for on a worker thread is shown, and the worker thread goes on. */
    @Test
    public void toastFromAWorkerThreadIsShownAndTheThreadGoesOn() throws InterruptedException {
        // A plain new thread has no Looper of its own, so the toast is requested from outside the
        // main thread.
        Thread worker = new Thread(() -> ToastHelper.showToast("Server busy", false));
        worker.setDaemon(true);
        worker.start();
        // Joining with a 5 s limit turns a hanging worker into a failed assertion instead of a
        // stuck test.
        worker.join(5000);
        assertFalse("the worker thread hangs", worker.isAlive());
        idleUntil("the toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from that view's text child.
        assertEquals("Server busy", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }

    /** Continue stays disabled, and sends no code, until the passwords match and the terms are accepted. */
    @Test
    public void registerFormKeepsContinueDisabledUntilValid() {
        String email = unique("r4-");
        RegisterCreateAccountActivity create = start(RegisterCreateAccountActivity.class, null);
        BlackButton next = create.findViewById(R.id.btn_continue);
        type(create, R.id.et_email, email);
        type(create, R.id.et_password, "Secret123");
        // Mismatched passwords keep Continue disabled, even with the terms ticked.
        type(create, R.id.et_verify_password, "Secret124");
        create.findViewById(R.id.checkbox).performClick();
        tap(next);
        assertTrue(next.isDisabled());

        type(create, R.id.et_verify_password, "Secret123");
        // This second click unticks the terms, so Continue stays disabled even though the
        // passwords now match.
        create.findViewById(R.id.checkbox).performClick();
        tap(next);
        assertTrue(next.isDisabled());
        // A second of idling gives any send a chance to reach the cloud; no code may exist for the
        // address.
        idleFor(1000);
        assertNull(cloud().lastCode(email));

        // Ticking the terms again, with matching passwords, enables Continue.
        create.findViewById(R.id.checkbox).performClick();
        assertFalse(next.isDisabled());
        tap(next);
        next(RegisterCheckEmailActivity.class);
        assertTrue(cloud().lastCode(email) != null);
    }
}
