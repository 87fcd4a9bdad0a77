/*
 * Edits the postal code of one of the user's own houses. onCreate decodes the house list from the
 * "houseStr" extra and picks the house at "position". It then decodes "settingAcMsg" to choose how
 * the code is entered. For Norway the code must be picked in SelectPostalCodeActivity, and
 * onActivityResult fills the field with the pick; otherwise the code is typed. Saving sends the
 * code through HouseImpl.updatePostalCodes, whose callback returns the code and position to the
 * caller and closes the screen.
 */
package com.sydelio.millheater.activity.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.account.adddata.SelectPostalCodeActivity;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.data.AcResponseData.SelectSettingWrapper;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.data.selectpostalcode.SelectPostalCodeItemBean;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.view.EditAbleText;

import java.util.HashMap;

public class ChangePostalCodeActivity extends BaseAccountActivity {

    @BindView(R.id.et_postal_code)
    EditAbleText et_postal_code;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.country_arrow)
    View country_arrow;
    private SelectSettingWrapper settingWrapper;
    private ChangeHouseDataNew home;
    private HouseImpl houseImpl;

    /**
     * Request code that ties startActivityForResult to the matching check in onActivityResult.
     */
    private final int REQUEST_CODE_SELECT_POSTAL = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_postal_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseImpl = new HouseImpl();
        String houseStr = getIntent().getStringExtra("houseStr");
        HousesBean housesBean = JsonUtils.fromJsonToO(houseStr, HousesBean.class);
        // position defaults to 0, so a missing extra edits the first owned house.
        home = housesBean.getOwnHouses().get(getIntent().getIntExtra("position", 0));

        tv_title.setText(home.getName());
        settingWrapper = JsonUtils.fromJsonToO(getIntent().getStringExtra("settingAcMsg"), SelectSettingWrapper.class);
        // The country is matched case-insensitively as a substring: "Norway" lowercases to
        // "norway" and takes this branch. The country code is then forced to "47" and typing is
        // turned off.
        if (settingWrapper.getCountry().toLowerCase().contains("norway")) {
            settingWrapper.setCountryCode("47");
            et_postal_code.setCanEdit(false);
            country_arrow.setVisibility(View.VISIBLE);
        } else {
            et_postal_code.setCanEdit(true);
            country_arrow.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R.id.et_postal_code)
    void onTextChanged() {
        if (StringUtils.isEmpty(AppUtils.getTextTrim(et_postal_code))) {
            bt_save.setEnabled(false);
        } else {
            bt_save.setEnabled(true);
        }
    }

    @OnClick({R.id.img_left, R.id.bt_save, R.id.rl_postal_code})
    void onClick(View v) {
        // The postal-code row is handled before the switch; it opens the picker and passes the
        // country code and house id.
        if (v.getId() == R.id.rl_postal_code) {
            Intent intent = new Intent(this, SelectPostalCodeActivity.class);
            intent.putExtra("countryCodeStr", settingWrapper.getCountryCode());
            intent.putExtra("homeId", home.getId());
            startActivityForResult(intent, REQUEST_CODE_SELECT_POSTAL);

        } else {
            switch (v.getId()) {
                case R.id.bt_save:
                    // The typed code is written into home first so the request map and the
                    // returned result read the same value.
                    home.setPostalCode(AppUtils.getTextTrim(et_postal_code));
                    progressDialog.show();
                    HashMap<String, String> postalCodes = new HashMap<>();
                    // The map is keyed by house id as text, so id 12 with code "1234" becomes
                    // {"12": "1234"}.
                    postalCodes.put(String.valueOf(home.getId()), home.getPostalCode());
                    houseImpl.updatePostalCodes(postalCodes, new HouseImpl.UpdateCodeCallback() {
                        @Override
                        public void over() {
                            // The callback carries no status, so the dialog is dismissed and the
                            // result is returned in the same way whenever it fires.
                            setResult();
                        }
                    });
                    break;
                case R.id.img_left:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves the current code
        // untouched.
        if (requestCode == REQUEST_CODE_SELECT_POSTAL && resultCode == RESULT_OK) {
            SelectPostalCodeItemBean selectPostalCodeItemBean = (SelectPostalCodeItemBean) data.getSerializableExtra("selectPostalCodeItemBean");
            home.setPostalCode(selectPostalCodeItemBean.getPostalCode());
            et_postal_code.setText(selectPostalCodeItemBean.getPostalCode());
        }
    }

    /**
     * This no-argument overload is separate from Activity.setResult(int, Intent). It calls that
     * method to return the postal code and echo position, so the caller can tell which house
     * changed.
     */
    private void setResult() {
        progressDialog.dismiss();
        int position = getIntent().getIntExtra("position", 0);
        Intent intent = new Intent();
        intent.putExtra("postalCode", home.getPostalCode());
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

}
