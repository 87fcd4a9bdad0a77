/*
 * Renames a house. launch stores homeId in a static field. onCreate fetches that house's details,
 * puts the current name in the box and moves the cursor to the end. etPinChanged keeps the button
 * enabled only while there is non-blank text. A tap sends the trimmed name through
 * updateHouseName, then closes on success or shows the error.
 */
package com.sydelio.millheater.activity.rename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.HouseData;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class ReNameHouseActivity extends BaseActivity {

    @BindView(R.id.et_house_name)
    EditText etHouseName;
    @BindView(R.id.bt_rename_house)
    Button btReNameHouse;
    /**
     * Set by launch and read by both the initial fetch and the update, so both requests use the id
     * from the most recent launch.
     */
    static String homeId;
    private HouseImpl houseImpl;

    public static void launch(Context context, String homeId1) {
        context.startActivity(new Intent(context, ReNameHouseActivity.class));
        homeId = homeId1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText(getString(R.string.rightmenu_rename_house));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(1);
        houseImpl = new HouseImpl();
        // The dialog stays up while the current name loads. On failure it is dismissed with no
        // message, and the box keeps its layout default.
        progressDialog.show();
        houseImpl.getHouseInfo(homeId, new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                // The response JSON is parsed into HouseData, and the name is read from its house
                // details.
                HouseData houseData = JsonUtils.fromJsonToO(data, HouseData.class);
                etHouseName.setText(houseData.getHouseDetails().getName());
                // The cursor is placed at the name's length, so for "Cabin" it sits at index 5,
                // after the last character.
                etHouseName.setSelection(houseData.getHouseDetails().getName().length());
            }

            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rename_house;
    }

    /**
     * Runs after every edit through the binding's watcher. Blank or whitespace-only text disables
     * the button.
     */
    public void etPinChanged() {
        if (TextUtils.isEmpty(AppUtils.getTextTrim(etHouseName))) {
            btReNameHouse.setEnabled(false);
        } else {
            btReNameHouse.setEnabled(true);
        }
    }

    @OnClick({R.id.bt_rename_house, R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.bt_rename_house:
                reqRenameHouse();
                break;
        }
    }

    /**
     * The text is trimmed at tap time. The success path shows a fixed success text and closes the
     * screen. The failure path shows the returned error and leaves the box unchanged for another
     * try.
     */
    private void reqRenameHouse() {
        progressDialog.show();
        houseImpl.updateHouseName(homeId, AppUtils.getTextTrim(etHouseName), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                finish();
            }

            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(error);
            }
        });
    }
}
