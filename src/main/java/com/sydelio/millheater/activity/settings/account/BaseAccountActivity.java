/*
 * Shared base for the account-editing screens. It sets up the back-arrow header and the selected
 * bottom tab. It then snapshots the user's current nickname, fetched asynchronously from the cloud
 * profile, and the locally stored address, country and postal code. Subclasses call
 * reqUserInfoSetting2020 with only the fields they edit and pass null for the rest, which are
 * filled from that snapshot so unchanged values are resent. A successful response shows a success
 * toast and closes the screen; a failure shows the returned message.
 */
package com.sydelio.millheater.activity.settings.account;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.sydelio.millheater.R;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;

public abstract class BaseAccountActivity extends BaseActivity {

    /**
     * Filled only by the profile callback, so it stays null until that callback succeeds;
     * reqUserInfoSetting2020 sends whatever value it holds at call time.
     */
    String originalNickName;
    String originalAddress1, originalAddress2, originalCountry, originalPostalCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        setBottomSelected(4);

        AC.accountMgr().getUserProfile(new PayloadCallback<ACObject>() {
            @Override
            public void success(ACObject acObject) {
                originalNickName = acObject.getString("nick_name");
            }

            @Override
            public void error(ACException ex) {
            }
        });

        // Unlike the nickname, these are read synchronously from local AccountData, so they are
        // set by the end of onCreate.
        originalAddress1 = AccountData.getAddress1(this);
        originalAddress2 = AccountData.getAddress2(this);
        originalCountry = AccountData.getCountry(this);
        originalPostalCode = AccountData.getPostalCode(this);


    }

    @Deprecated
    void reqUserInfoSetting2020(String address1, String address2, String country, String postal) {
        // Null means "not edited". For example, ChangeCountryActivity passes only a country, so
        // both address lines and the postal code fall back to the values captured in onCreate.
        if (address1 == null) {
            address1 = originalAddress1;
        }
        if (address2 == null) {
            address2 = originalAddress2;
        }
        if (country == null) {
            country = originalCountry;
        }
        if (postal == null) {
            postal = originalPostalCode;
        }

        ACMsg acMsg = ACMsg.getACMsg("milltype");
        acMsg.setName("userInfoSetting2020");
        acMsg.put("userNickName", originalNickName);
        // An empty first address line sends both lines as empty, so a second line is never sent
        // without a first one.
        if (!StringUtils.isEmpty(address1)) {
            acMsg.put("address1", address1);
            acMsg.put("address2", address2);
        } else {
            acMsg.put("address1", "");
            acMsg.put("address2", "");
        }
        acMsg.put("country", country);
        acMsg.put("postalCode", postal);
        // The temperature unit preference is resent from local storage along with the edited
        // fields.
        acMsg.put("tempType", AccountData.getTempType(BaseAccountActivity.this));

        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ToastHelper.showTipSuccess(R.string.mill_success);
                BaseAccountActivity.this.finish();
            }

            @Override
            public void loadFormNetFailure(String msg) {
                ToastHelper.showTipError(msg);
            }
        });
    }
}
