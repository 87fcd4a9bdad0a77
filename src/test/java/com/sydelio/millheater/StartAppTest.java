package com.sydelio.millheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.gson.JsonObject;
import com.sydelio.millheater.activity.SplashActivity;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * The README's start command (mvn test -Dtest=StartAppTest): starts the app from its
 * launcher screen and prints what each screen it reaches shows.
 */
public class StartAppTest extends AppTestBase {

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts(screen)));
    }

    @Test
    public void withoutSessionSplashGoesToLogin() {
        show(start(SplashActivity.class, null));
        idleFor(3000);
        show(next(LoginActivity.class));
    }

    /**
     * Splash picks one of these at random and scales it by its width, so each must decode as a
     * bitmap. Robolectric's legacy graphics hand out a bitmap for any resource, so the file itself is read.
     */
    @Test
    public void everySplashBackgroundDecodesAsBitmap() throws IOException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int background : new AirConditionPresenter().getBackgroundList()) {
            try (InputStream in = resources.openRawResource(background)) {
                assertNotNull(resources.getResourceEntryName(background), ImageIO.read(in));
            }
        }
    }

    @Test
    public void withStoredSessionSplashRefreshesTokenAndGoesHome() {
        JsonObject tokens = loggedIn("start@example.com", "Secret123");
        Context context = RuntimeEnvironment.getApplication();

        show(start(SplashActivity.class, null));
        idleUntil("token refresh", () -> SPUtil.getLastRefreshTime() > 0);
        assertNotEquals(tokens.get("idToken").getAsString(), SPUtil.get(context, "idToken", ""));
        idleFor(3000);
        show(next(HomeActivity.class));
    }
}
