/*
 * Builds a userInfoSetting2021 request on an ACMsg, sends it through ApiServiceManager and reports
 * the outcome to the Callback given at construction. userSettingType decides the payload. Types 1
 * and 2 add the common profile fields, type 1 adds tempType, type 2 adds the home list, and type
 * 99 copies all entries from OtherCallBack. The reply is parsed as JSON, and its errorCode selects
 * success or error.
 */
package com.sydelio.millheater.activity.account.register;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.register.Home;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RegUserInfoPresenter {
    private Callback callback;

    //userSettingType1、userSettingType2：两者带有相同的请求参数, userSettingType1需额外传tempType
    public interface UserInfoSettingCallBack{
        String getUserNickName();
        String getUserLastName();
        String getCountryCodeStr();
        String getCountryStr();
        String getPhoneStr();
    }

    public interface UserInfoSettingRegCallBack extends UserInfoSettingCallBack{
        int getTempType();
    }

    public interface UserInfoSettingAddDataCallBack extends UserInfoSettingCallBack{
        ArrayList<Home> getHomeList();
    }

    public interface UserInfoSettingOtherCallBack{
        ArrayList<Home> getHomeList();
    }

    public interface OtherCallBack{
        HashMap<String, Object> getParams();
    }

    /**
     * Exactly one of the two methods is called per request: infoSettingSuccess with the type that
     * was sent, or infoSettingError.
     */
    public interface Callback {
        void infoSettingSuccess(int userSettingType);
        void infoSettingError();
    }

    public RegUserInfoPresenter(Callback callback){
        this.callback = callback;
    }

    /**
     * The callback's runtime type must match the setting type. Type 1 needs a
     * UserInfoSettingRegCallBack and type 2 a UserInfoSettingAddDataCallBack, otherwise the casts
     * below throw ClassCastException. For type 99 the first callback is never read and may be
     * null. Any other type sends only userSettingType.
     */
    public void reqUserInfoSetting2021(final int userSettingType, UserInfoSettingCallBack userInfoSettingCallBack, OtherCallBack otherCallBack){
        ACMsg msg = ACMsg.getACMsg("milltype");
        msg.setName("userInfoSetting2021");
        msg.put("userSettingType", String.valueOf(userSettingType));

        if (userSettingType == 1 || userSettingType == 2){
            msg.put("userNickName", userInfoSettingCallBack.getUserNickName());
            msg.put("lastName", userInfoSettingCallBack.getUserLastName());
            msg.put("countryCode", userInfoSettingCallBack.getCountryCodeStr());
            msg.put("country", userInfoSettingCallBack.getCountryStr());
            msg.put("phone", userInfoSettingCallBack.getPhoneStr());
        }

        switch (userSettingType){
            case 1://注册
                // The cast relies on the precondition above. A plain UserInfoSettingCallBack fails
                // here.
                msg.put("tempType", ((UserInfoSettingRegCallBack)userInfoSettingCallBack).getTempType());
                break;
            case 2://添加数据
                msg.put("homeList", ((UserInfoSettingAddDataCallBack)userInfoSettingCallBack).getHomeList());
                break;
            case 99://其他：参数由 otherCallBack 提供
                // With a null otherCallBack, a type-99 request carries only userSettingType. For
                // example, params {"a": 1} adds a=1 alongside userSettingType "99".
                if (otherCallBack != null){
                    HashMap<String, Object> params = otherCallBack.getParams();
                    Set<String> strings = params.keySet();
                    for (String key : strings) {
                        msg.put(key, params.get(key));
                    }
                }
                break;
        }

        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String acNetData) {
                ILog.p("userInfoSetting2021 success " + acNetData.toString());
                // If the reply is not valid JSON, parsing leaves this null and the request is
                // reported as an error.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(acNetData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null){
                    // optInt gives 0 when errorCode is absent, so a JSON reply without that key
                    // counts as success.
                    int errorCode = jsonObject.optInt("errorCode");
                    // Shows the postal-code toast first, then still reports the error to the
                    // callback.
                    if (errorCode == 1){//邮编不匹配
                        ToastHelper.showToast(MyApplication.Companion.getContext().getString(
                                R.string.Adddata_norway_postal_code_notmatch),false);
                        callback.infoSettingError();
                    }else if (errorCode == 0){
                        callback.infoSettingSuccess(userSettingType);
                    }else {
                        callback.infoSettingError();
                    }
                }else {
                    callback.infoSettingError();
                }
            }

            @Override
            public void loadFormNetFailure(String code) {
                // On a network failure the code is both logged and shown to the user before the
                // error callback.
                ILog.p("userInfoSetting2021 error " + code);
                ToastHelper.showTipError(code);
                callback.infoSettingError();
            }
        });
    }
}
