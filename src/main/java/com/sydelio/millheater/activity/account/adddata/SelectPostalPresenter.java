/*
 * Fetches the postal codes of one country through CountryImpl. It parses the JSON response into a
 * SelectPostalCodeBean and hands its items to the Callback, one request per getPostcodes call.
 */
package com.sydelio.millheater.activity.account.adddata;

import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeBean;
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean;
import com.sydelio.millheater.http.impl.CountryImpl;
import com.sydelio.millheater.utils.JsonUtils;

import java.util.ArrayList;

public class SelectPostalPresenter {

    private Callback callback;
    private CountryImpl countryImpl;

    public SelectPostalPresenter(Callback callbackDestination) {
        callback = callbackDestination;
        countryImpl = new CountryImpl();
    }

    public void getPostcodes(String countryCode) {
        countryImpl.listCountryPostCodes(countryCode, new CountryImpl.CommonCallback() {
            @Override
            public void onFailure(String code, String msg) {
               // The failure code, not the message, is what the callback receives as msg.
               callback.gainPostalCodeListFail(code);
            }

            @Override
            public void onSuccess(String json, String msg) {
                SelectPostalCodeBean selectPostalCodeBean = JsonUtils.fromJsonToO(json, SelectPostalCodeBean.class);
                // An unparsable response still counts as success with an empty list, so the screen
                // dismisses its dialog and shows no rows. If getItems returns null, the activity
                // leaves its lists as they are.
                if (selectPostalCodeBean!=null) {
                    callback.gainPostalCodeListSuccess(selectPostalCodeBean.getItems());
                } else {
                    callback.gainPostalCodeListSuccess(new ArrayList<>());
                }
            }
        });

    }

    public interface Callback {
        void gainPostalCodeListFail(String msg);

        void gainPostalCodeListSuccess(ArrayList<SelectPostalCodeItemBean> data);
    }

}
