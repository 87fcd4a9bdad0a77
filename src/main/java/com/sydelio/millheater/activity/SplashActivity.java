/*
 * Shows the launch screen while deciding where the user goes next. onCreate fits the configuration
 * to the screen width and starts a background token refresh when the stored one is stale. It sets
 * a random scaled background with matching text colour, plays a Lottie logo and schedules
 * jumpJudge after 2000 ms. jumpJudge picks home or login from the stored refresh token and saved
 * credentials, and opens either one a further 500 ms later, about 2.5 s after launch. All delayed
 * work goes through one main-thread handler, which onDestroy clears.
 */
package com.sydelio.millheater.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter;
import com.sydelio.millheater.activity.home.HomeActivity;
import com.sydelio.millheater.activity.statistic.StaticBasePresenter;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.performance.PerformanceHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.MeasureUtils;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页.
 */
public class SplashActivity extends BaseActivity {
    LottieAnimationView img_logo;
    /**
     * Position in the animation list built in onCreate; at 0 it selects the only entry.
     */
    int index = 0;
    /**
     * Shared by every delayed task here, so onDestroy can cancel them all with one call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.acitity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateConfigurationBasedOnWidth();
        // The refresh runs on its own thread so the network call does not block the UI thread
        // during start-up.
        refreshToken();

        checkStaticData();
        try {
            // Android requires requestWindowFeature before setContentView; the catch keeps the
            // splash showing if the window rejects it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.acitity_splash);
        // jumpJudge runs 2000 ms after creation, and the page it picks opens 500 ms after that.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpJudge();
            }
        }, 2000);

        final AirConditionPresenter presenter = new AirConditionPresenter();
        ImageView bg = findViewById(R.id.img_bg);
        AppUtils appUtils = new AppUtils();
        final int randomBackground = presenter.getRandomBackground();
        // Only img_splash_8 gets charcoal text and logo tint; every other background uses white
        // for contrast.
        if (randomBackground == R.drawable.img_splash_8) {
            setTextColor(R.color.charcoal);
        } else {
            setTextColor(R.color.white);
        }
        Bitmap background = appUtils.getBitmap(randomBackground);
        // The same factor on both axes fits the bitmap to the screen width and keeps its aspect
        // ratio. A 1080 px screen and a 720 px wide image give 1.5.
        float scale = MeasureUtils.getScreenWidth(MyApplication.Companion.getContext()) * 1.0f / background.getWidth();
        ILog.p("screen width " + MeasureUtils.getScreenWidth(MyApplication.Companion.getContext()) + " bitmap width " + background.getWidth() + " scale " + scale);
        bg.setImageBitmap(AppUtils.scaleBitmap(background, scale, scale));

        presenter.clearGreeDb();

        img_logo = findViewById(R.id.animation);
        List<String> animation = new ArrayList<>();
        animation.add("Mill_WA_Icon_Lottie_Part01_fast_lottie.json");
        img_logo.setAnimation(animation.get(index));
        img_logo.playAnimation();

    }

    private void updateConfigurationBasedOnWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width in dp, truncated when stored: 1080 px at density 2.75 is 392.7, saved as 392.
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        Configuration configuration = getResources().getConfiguration();
        configuration.screenWidthDp = (int) screenWidthDp;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    private void refreshToken() {
        long lastRefreshTime = SPUtil.getLastRefreshTime();
        // Refreshes only when more than 540000 ms have passed since the stored refresh time. With
        // 600000 ms elapsed it runs; with 500000 it does not.
        if (System.currentTimeMillis() - lastRefreshTime > 540000L) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpMethods.getInstance().autoRefreshInterceptor.refreshToken(null);
                }
            }).start();
        }
    }

    /**
     * 设置文字和logo颜色
     *
     * @param color
     */
    private void setTextColor(int color) {
        ((TextView) findViewById(R.id.tv_home_comfort)).setTextColor(getColor(color));
        ((ImageView) findViewById(R.id.img_logo)).setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Three outcomes. A stored refresh token plus a saved email and password goes home. A token
     * without both credentials is logged out first and goes to login. No token clears the selected
     * home and goes to login.
     */
    private void jumpJudge() {
        String gainToken = SPUtil.gainRefreshToken();
        if (!gainToken.isEmpty()) {
            String email = AccountData.getEmail(this);
            String pass = AccountData.getPass(this);
            if (!StringUtils.isEmpty(email) && !StringUtils.isEmpty(pass)) {
                ILog.p("token not empty to main");
                toMainPage();
            } else {
                SPUtil.logout();
                toLoginPage();
            }
        } else {
            AccountData.setSelectHome(MyApplication.Companion.getContext(), "", "SplashActivity");
            ILog.p("token  empty to login");
            toLoginPage();
        }
    }

    private void toLoginPage() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
                // The AppStart trace stops only once the next screen has been started, so it
                // covers the whole splash delay.
                PerformanceHelper.INSTANCE.stopTrace("AppStart");
            }
        }, 500);
    }

    private void toMainPage() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The launch count is raised only on the path to the home screen, never on the way
                // to login.
                MyApplication.Companion.getAssessPreferences().setLaunchCount();
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
                PerformanceHelper.INSTANCE.stopTrace("AppStart");
            }
        }, 500);
    }

    private void checkStaticData() {
        StaticBasePresenter staticBasePresenter = new StaticBasePresenter();
        staticBasePresenter.checkAndClearData();
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending callback stops jumpJudge or a delayed navigation from starting
        // activities after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
