/*
 * Runs the sign-in flow for the login screen. toLoginCheck wraps a MigrationCallback in a
 * SignInCallBack and calls signIn. signIn logs in through LoginImpl, saves the returned ID and
 * refresh tokens together with the email and password, and then loads the user's settings in
 * netWorkSelectSetting. On this path a failed login reaches signFail, and the settings request
 * ends at toMainPage whether it succeeds or fails. migrationStatus queries MigrateImpl with an ID
 * token and maps the answer to goToMigration or toMainPage.
 */
package com.sydelio.millheater.activity.account;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.data.register.TokenData;
import com.sydelio.millheater.data.user.MigrationStatusBean;
import com.sydelio.millheater.data.user.SignInBean;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.http.impl.MigrateImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.SPUtil;

public class LoginPresenter {
    /**
     * Read only by migrationStatus and created once per presenter.
     */
    private MigrateImpl migrateImpl;

    public LoginPresenter() {
        migrateImpl = new MigrateImpl();
    }

    /**
     * Only signFail and toMainPage of the caller's callback are reached from here; goToMigration
     * is never called on this path.
     */
    public void toLoginCheck(String emailStr, String passStr, MigrationCallback migrationCallback) {
        signIn(emailStr, passStr, new SignInCallBack() {
            @Override
            public void signFail(String msg, String errorCode) {
                migrationCallback.signFail(msg,errorCode);
            }

            @Override
            public void toMainPage() {
                migrationCallback.toMainPage();
            }
        });
    }

    private void signIn(final String emailStr, final String passStr, SignInCallBack signInCallBack) {
        ILog.p("signIn");
        LoginImpl loginImpl = new LoginImpl();
        loginImpl.login(emailStr, passStr, new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
                ILog.p("signIn onFailure " + code);
                signInCallBack.signFail(code,msg);
            }

            @Override
            public void onSuccess(String json) {
                SignInBean signInBean = JsonUtils.fromJsonToO(json, SignInBean.class);
                TokenData tokenData = new TokenData();
                tokenData.setIdToken(signInBean.getIdToken());
                tokenData.setRefreshToken(signInBean.getRefreshToken());
                // Tokens are stored through SPUtil before the settings request starts. The account
                // is then saved with an empty first argument, the email and the password.
                SPUtil.refreshToken(tokenData.getIdToken(), tokenData.getRefreshToken());
                AccountData.setAccount(MyApplication.Companion.getContext(), "", emailStr, passStr);
                // Settings are fetched only after a successful login.
                netWorkSelectSetting(signInCallBack);
            }
        });
    }

    private void netWorkSelectSetting(SignInCallBack signInCallBack) {
        ILog.p(" netWorkSelectSetting");
        LoginImpl loginImpl = new LoginImpl();
        loginImpl.selectSetting(new LoginImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
                ILog.p(" netWorkSelectSetting onFailure  toMainPage");
                // A settings failure does not fail the sign-in: the user still goes to the main
                // page, and no saved settings are updated.
                signInCallBack.toMainPage();
            }

            @Override
            public void onSuccess(String json) {
                ILog.p(" netWorkSelectSetting onSuccess toMainPage");
                // The launch count is bumped only when settings load, not on the failure path.
                MyApplication.Companion.getAssessPreferences().setLaunchCount();
                // A missing key falls back to the opt default: absent or false gives hour system
                // 0, and true gives 1.
                AccountData.setHourSystem(MyApplication.Companion.getContext(), JsonUtils.parseStrToObj(json).optBoolean("twentyFourHours") ? 1 : 0);
                // Only the exact string "C" stores temperature type 0; "F" or any other value
                // stores 1.
                AccountData.setTempType(MyApplication.Companion.getContext(), JsonUtils.parseStrToObj(json).optString("temperatureUnit").equals("C") ? 0 : 1);
                AccountData.setCountry(MyApplication.Companion.getContext(), JsonUtils.parseStrToObj(json).optString("country"));
                // The newsletter flag is stored as the string "1" or "0", unlike the integer hour
                // and temperature settings.
                AccountData.setNewsLetter(MyApplication.Companion.getContext(), JsonUtils.parseStrToObj(json).optBoolean("newsletterSubscription") ? "1" : "0");
                signInCallBack.toMainPage();
            }
        });
    }

    /**
     * If the status request itself fails, the caller sees singInErrorMsg with an empty error code;
     * the failure's own code is only logged.
     */
    private void migrationStatus(String idToken, String singInErrorMsg, MigrationCallback migrationCallback) {
        ILog.p("migrationStatus");
        migrateImpl.migrationStatus(idToken, new MigrateImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
                ILog.p("migrationStatus onFailure " + code);
                migrationCallback.signFail(singInErrorMsg,"");
            }

            @Override
            public void onSuccess(String json, String msg) {
                ILog.p("migrationStatus onSuccess " + json);
                MigrationStatusBean migrationStatusBean = JsonUtils.fromJsonToO(json, MigrationStatusBean.class);
                // Decision order: needSynchronize true gives goToMigration(false). Otherwise,
                // customerDetails equal to "ok" gives toMainPage, and any other value gives
                // goToMigration(true).
                if (migrationStatusBean.getNeedSynchronize()) {
                    migrationCallback.goToMigration(false);
                } else {
                    if (migrationStatusBean.getCustomerDetails().equals("ok")) {
                        migrationCallback.toMainPage();
                    } else {
                        migrationCallback.goToMigration(true);
                    }
                }
            }
        });
    }

    /**
     * isFirst is true when no synchronization is needed but customer details are not "ok".
     */
    public interface MigrationCallback {

        void signFail(String msg,String errorCode);

        void goToMigration(boolean isFirst);

        void toMainPage();
    }

    /**
     * Internal result of signIn, narrowed from MigrationCallback by toLoginCheck.
     */
    public interface SignInCallBack {
        void signFail(String msg,String errorCode);

        void toMainPage();
    }

}
