/*
 * Decides whether the current user should be asked to edit account settings and reports the result
 * through Callback. Per-user state is kept through SPUtil under keys prefixed with the user id: a
 * need-check flag that defaults to 1 and a show counter that defaults to 0. checkUserSettingInfo
 * reads both values and bumps the counter. Only when the counter was a multiple of four does it
 * query the server through LoginImplUtil; otherwise it answers success with null and false at
 * once.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.text.TextUtils;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.LoginImplUtil;
import com.sydelio.millheater.data.adddata.UserSettingInfo;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.LoginImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.SPUtil;

public class AddDataPresenter {
    //用户设置引导已展示的次数
    private final String KEY_SHOW_ADD_DATA_TIMES = "showAddDataTimes";

    //记录当前用户是否需要检测
    private final String KEY_NEED_CHECK = "keyNeedCheck";

    /**
     * Receives every outcome. The network path reports from inside the request's callback instead
     * of before checkUserSettingInfo returns.
     */
    private Callback callback;

    public AddDataPresenter(Callback callback) {
        this.callback = callback;
    }


    /**
     * 先进行本地判断是否需要检测，如果不需要直接回调 checkUserSettingInfoSuccess(null, false)，
     * 否则每4次调用一次接口检查是否需要配置
     */
    public void checkUserSettingInfo() {
        // If the flag is anything other than 1, no counting or request happens and the result is
        // reported at once as (null, false).
        if ((int) SPUtil.get(MyApplication.Companion.getContext(), AccountData.getUserId() + "_" + KEY_NEED_CHECK, 1) == 1) {
            // The counter is read before it is incremented. For example, the first call sees 0 and
            // queries the server, calls that see 1, 2 and 3 skip the query, and the call that sees
            // 4 queries again.
            long times = (long) SPUtil.get(MyApplication.Companion.getContext(), AccountData.getUserId() + "_" + KEY_SHOW_ADD_DATA_TIMES, 0L);
            ILog.p("times " + times);
            boolean needCheck = false;
            if (times % 4 == 0) {
                needCheck = true;
            }
            // Incremented whether or not a request follows, so the every-fourth rhythm counts all
            // calls, including failed ones.
            addShowTimes();
            if (needCheck) {
                LoginImplUtil.getInstance().checkCustomerSetting(new LoginImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ILog.p("checkUserSettingInfo success " + result.toString());
                        // The response body is parsed as JSON into UserSettingInfo.
                        UserSettingInfo userSettingInfo = JsonUtils.fromJsonToO(result.toString(), UserSettingInfo.class);
                        // Country code and name are cached under per-user keys only when
                        // non-empty, so blank server values keep earlier cached ones.
                        if (!TextUtils.isEmpty(userSettingInfo.getCountryCode())) {
                            SPUtil.put(MyApplication.Companion.getContext(), AccountData.getUserId() + "_key_country_code", userSettingInfo.getCountryCode());
                        }
                        if (!TextUtils.isEmpty(userSettingInfo.getCountry())) {
                            SPUtil.put(MyApplication.Companion.getContext(), AccountData.getUserId() + "_key_country_str", userSettingInfo.getCountry());
                        }

                        // When an edit is needed the flag is kept at 1, so later calls keep
                        // checking. Otherwise the flag is left as it is.
                        if (userSettingInfo.isNeedEdit()) {
                            setNeedCheck(1);
                            callback.checkUserSettingInfoSuccess(userSettingInfo, true);
                            return;
                        }

                        callback.checkUserSettingInfoSuccess(userSettingInfo, false);
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        // The counter has already been advanced, so the next request comes only
                        // after three more calls.
                        callback.checkUserSettingInfoError();
                    }
                });

            } else {

                callback.checkUserSettingInfoSuccess(null, false);
                return;
            }

        } else {
            callback.checkUserSettingInfoSuccess(null, false);
        }
    }

    /**
     * Stores an int; checkUserSettingInfo reads it back as an int and compares it with 1.
     */
    public void setNeedCheck(int needCheck) {
        SPUtil.put(MyApplication.Companion.getContext(), AccountData.getUserId() + "_" + KEY_NEED_CHECK, needCheck);
    }

    /**
     * Read, increment and write back a long, matching the long default and the long cast used when
     * the counter is read.
     */
    public void addShowTimes() {
        long times = (long) SPUtil.get(MyApplication.Companion.getContext(), AccountData.getUserId() + "_" + KEY_SHOW_ADD_DATA_TIMES, 0L);
        times++;
        SPUtil.put(MyApplication.Companion.getContext(), AccountData.getUserId() + "_" + KEY_SHOW_ADD_DATA_TIMES, times);
    }

    /**
     * Each local path makes a single success call. The network path calls success or error
     * depending on which response callback fires.
     */
    public interface Callback {

        /**
         * @param userSettingInfo 接口返回的用户设置信息，未调用接口时为null
         * @param needCheck       是否需要编辑用户设置
         */
        public void checkUserSettingInfoSuccess(UserSettingInfo userSettingInfo, boolean needCheck);


        public void checkUserSettingInfoError();
    }

}
