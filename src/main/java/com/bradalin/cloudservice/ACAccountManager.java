/*
 * Account operations on the account service, sent as non-uds requests through ACBaseManager. Login
 * state lives only in preferences: the user counts as logged in while the stored user id is above
 * zero and the stored token is non-empty. login writes the tokens and user id before it reports
 * success; logout only clears them locally and sends nothing. updateAccessToken runs synchronously
 * and signs with the refresh token, so it blocks its caller for the whole HTTP exchange.
 */
package com.bradalin.cloudservice;

import com.bradalin.common.ACConfiguration;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACUserInfo;
import com.bradalin.utils.PreferencesUtils;

/**
 * The user's account on the cloud (service zc-account). A login keeps the user id and tokens in
 * preferences; every other request is signed with them.
 */
public class ACAccountManager extends ACBaseManager {

    /**
     * Package-private; callers get the single instance from AC.accountMgr().
     */
    ACAccountManager() {
        super(ACConfiguration.ACCOUNT_SERVICE_NAME, ACConfiguration.ACCOUNT_SERVICE_VERSION, false);
    }

    public boolean isLogin() {
        String token = PreferencesUtils.getString(AC.context, ACConfiguration.KEY_TOKEN);
        // Example: with user id 0, the result is false whatever the token holds.
        return PreferencesUtils.getLong(AC.context, ACConfiguration.KEY_USERID, 0) > 0 && token != null && !token.isEmpty();
    }

    public void login(String account, String password, final PayloadCallback<ACUserInfo> callback) {
        // Rejected without a request. The error is reported on the calling thread rather than the
        // main thread, and onFinish is not called.
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            callback.error(new ACException(ACException.INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        ACMsg msg = ACMsg.getACMsg(null);
        msg.setName("login");
        msg.put("account", account);
        msg.put("password", password);
        sendReq(msg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg resp) {
                // Tokens and user id are written before success, so isLogin already sees the new
                // login inside the callback, provided the token is non-empty.
                saveTokens(resp);
                PreferencesUtils.putLong(AC.context, ACConfiguration.KEY_USERID, resp.getLong("userId"));
                callback.success(new ACUserInfo(resp.getLong("userId"), resp.getString("nickName")));
            }
        });
    }

    public void logout() {
        // Local only: no request is sent, and isLogin turns false at once because the user id is
        // 0.
        PreferencesUtils.putLong(AC.context, ACConfiguration.KEY_USERID, 0);
        PreferencesUtils.putString(AC.context, ACConfiguration.KEY_TOKEN, null);
        PreferencesUtils.putString(AC.context, ACConfiguration.KEY_REFRESH_TOKEN, null);
    }

    /**
     * Has no login check, so it can run before the user is logged in.
     */
    public void checkExist(String account, final PayloadCallback<Boolean> callback) {
        ACMsg msg = ACMsg.getACMsg(null);
        msg.setName("checkExist");
        msg.put("account", account);
        sendReq(msg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg resp) {
                callback.success(resp.getBoolean("exist"));
            }
        });
    }

    public void getUserProfile(final PayloadCallback<ACObject> callback) {
        // Checked locally, so a logged-out caller gets NO_LOGIN without any network call.
        if (!isLogin()) {
            callback.error(new ACException(ACException.NO_LOGIN, "no login"));
            return;
        }
        ACMsg msg = ACMsg.getACMsg(null);
        msg.setName("getUserProfile");
        sendReq(msg, callback, new ACMsgListener() {
            @Override
            public void finish(ACMsg resp) {
                // The whole reply message is the profile object.
                callback.success(resp);
            }
        });
    }

    /**
     * Trades the refresh token for a new access token, on the calling thread.
     */
    public void updateAccessToken() throws ACException {
        ACMsg msg = ACMsg.getACMsg(null);
        msg.setName("updateAccessToken");
        // Tokens are saved only if execute returns; on failure its ACException reaches the caller
        // and the stored tokens are left as they were.
        saveTokens(execute(msg, true));
    }

    private void saveTokens(ACMsg resp) {
        PreferencesUtils.putString(AC.context, ACConfiguration.KEY_TOKEN, resp.getString("token"));
        PreferencesUtils.putString(AC.context, ACConfiguration.KEY_TOKEN_EXPIRE, resp.getString("tokenExpire"));
        // The refresh token and its expiry are replaced only when the reply carries a new one.
        // Otherwise the old refresh token is kept for the next update.
        if (resp.get("refreshToken") != null) {
            PreferencesUtils.putString(AC.context, ACConfiguration.KEY_REFRESH_TOKEN, resp.getString("refreshToken"));
            PreferencesUtils.putString(AC.context, ACConfiguration.KEY_REFRESH_TOKEN_EXPIRE, resp.getString("refreshTokenExpire"));
        }
    }
}
