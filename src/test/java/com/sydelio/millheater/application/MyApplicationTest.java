package com.sydelio.millheater.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sydelio.millheater.data.greenDaoBean.Banner;
import com.sydelio.millheater.greendao.gen.BannerDao;
import com.sydelio.millheater.utils.AssessPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.CoroutineScope;

/** Starts the application class named by the manifest and checks what its start-up provides. */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.DEFAULT_MANIFEST_NAME)
public class MyApplicationTest {
    static {
        // Analytics talks to this machine instead of the analytics service.
        System.setProperty("segment.host", "127.0.0.1:1");
    }

    @After
    public void tearDown() {
        // Each test gets a new Application, while Koin's global context outlives it.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startUpMakesKoinGreenDaoAndPreferencesReady() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app.getApplicationContext(), MyApplication.Companion.getContext());
        assertSame(MyApplication.context, MyApplication.Companion.getContext());

        // Koin runs with the modules of di/Modules.kt.
        CoroutineScope scope = KoinJavaComponent.get(CoroutineScope.class);
        assertNotNull(scope);

        // The greenDAO session writes and reads its tables.
        BannerDao bannerDao = MyApplication.Companion.getMDaoSession().getBannerDao();
        Banner banner = new Banner();
        banner.setUserId(1L);
        banner.setBannerName("welcome");
        banner.setShow("true");
        long id = bannerDao.insert(banner);
        assertEquals("welcome", bannerDao.load(id).getBannerName());

        // The preferences are there, with the install time recorded on first start.
        AssessPreferences preferences = MyApplication.Companion.getAssessPreferences();
        assertSame(preferences, MyApplication.assessPreferences);
        assertTrue(preferences.getInstallTime() > 0);
        preferences.setLaunchCount();
        assertEquals(1, preferences.getLaunchCount());

        assertNotNull(MyApplication.analytics);
    }
}
