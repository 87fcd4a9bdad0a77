/*
 * Fetches the country option list from a statistics endpoint with OkHttpUtil and hands a list to
 * Callback.gainCountryList on each response. The list is the server's option list when errorCode
 * is 0. Otherwise it is an empty list, with a toast when the server gave a message.
 */
package com.sydelio.millheater.activity.account.register;

import android.text.TextUtils;

import com.sydelio.millheater.data.selectcountry.SelectCountryBean;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.http.okhttp.OkHttpUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCountryPresenter {
    private Callback callback;
    /**
     * Replaced by a new instance on each getAllCountry call.
     */
    private OkHttpUtil okHttpUtil;


    public interface Callback {
        void gainCountryList(ArrayList<SelectCountryItemBean> list);
    }

    /**
     * Package-private, so only classes in the register package can create it.
     */
    SelectCountryPresenter(Callback callback){
        this.callback = callback;
    }


    public void getAllCountry() {
        okHttpUtil = new OkHttpUtil(new StatisticsCallback() {
            @Override
            public void statisticDataSuccess(String data, String code) {
                ILog.p("data "+data);
                SelectCountryBean selectCountryBean = JsonUtils.fromJsonToO(data, SelectCountryBean.class);
                // If the body cannot be parsed, the bean is null, and the caller gets an empty
                // list with no toast.
                if (selectCountryBean != null && selectCountryBean.getErrorCode() == 0){
                    // Assumes data is present whenever errorCode is 0.
                    callback.gainCountryList(selectCountryBean.getData().getOptionList());
                }else {
                    callback.gainCountryList((ArrayList<SelectCountryItemBean>) new ArrayList());
                    if (selectCountryBean != null && !TextUtils.isEmpty(selectCountryBean.getMessage())) {
                        ILog.p(selectCountryBean.getErrorCode() + " "+selectCountryBean.getMessage());
                        ToastHelper.showToast(selectCountryBean.getMessage(),false);
                    }
                }

            }

            @Override
            public void statisticDataFail(String error, String code) {
                // A transport failure still delivers an empty list, so the caller can always stop
                // waiting.
                callback.gainCountryList((ArrayList<SelectCountryItemBean>) new ArrayList());
                ToastHelper.showToast(error,false);
            }
        },"errorCode");

        // The request is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        okHttpUtil.request(params,"https://api.heater-vendor.example/statistics/getAllCountry");
    }

}
