/*
 * Shows a house that another account has shared with the signed-in user: the owner's name and
 * email, the house name, and the user's own permissions. It also lets the user rename the house
 * when allowed, or leave it. onCreate fetches the share list once to find the current user's entry
 * and its permissions, while onResume re-reads the house name every time the screen comes back.
 * Every server call uses the house id from the "homeId" intent extra. The activity is the callback
 * for both bottom dialogs and the view for HomePresenter, which runs the leave request and reports
 * back through deleteHouseSuccess or the loading hooks.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.CustomerSharedHouse;
import com.sydelio.millheater.activity.bean.HouseData;
import com.sydelio.millheater.activity.home.HomeContract;
import com.sydelio.millheater.activity.home.HomePresenter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.List;

public class BeSharedHouseDetailActivity extends BaseActivity implements DeleteHouseDialogNew.Callback, HomeContract.HomeContractView, DialogRenameHouse.Callback {


    @BindView(R.id.layout_user_detail_permission)
    ViewGroup layout_user_detail_permission;


    @BindView(R.id.et_house_name)
    TextView et_house_name;


    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.owner_name)
    TextView owner_name;

    @BindView(R.id.owner_name_email)
    TextView owner_name_email;


    /**
     * Built from permissions once the current user's sharing entry is found; it draws the
     * permission rows into layout_user_detail_permission.
     */
    PermissionViewUtil permissionViewUtil;
    /**
     * Stays null until reqGetSharePermissions succeeds and finds an entry with the user's id, so
     * tapping the name before then does nothing.
     */
    private Permissions permissions;

    /**
     * Created on first use and reused afterwards.
     */
    private DeleteHouseDialogNew deleteHouseDialogNew;
    private DialogRenameHouse dialogRenameHouse;
    HomePresenter homePresenter;


    private HouseImpl houseImpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beshared_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // houseImpl must exist before reqGetSharePermissions runs on the next lines, because that
        // request uses it at once.
        houseImpl = new HouseImpl();
        homePresenter = new HomePresenter(this, this);
        // Runs once per creation, so permissions are not re-read when the screen resumes.
        reqGetSharePermissions();
        tv_common_title.setText(getString(R.string.mill_house_details));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        hideTop();
        hideBottom();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Silent refresh with no progress dialog; onCreate has already shown the dialog for the
        // permission request.
        queryHouseName(false);
    }


    /**
     * The dialog is only dismissed when showProgress is true, so a silent refresh never hides a
     * dialog that another request has shown.
     */
    private void queryHouseName(final boolean showProgress) {
        if (!progressDialog.isShowing() && showProgress) {
            progressDialog.show();
        }

        houseImpl.getHouseInfo(gainHouseId(), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String result, String msg) {

                HouseData houseData = JsonUtils.fromJsonToO(result, HouseData.class);
                et_house_name.setText(houseData.getHouseDetails().getName());
                if (showProgress && !isFinishing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String error, String msg) {
                if (showProgress && !isFinishing()) {
                    progressDialog.dismiss();
                }
            }

        });
    }

    /**
     * Read from the intent on each call; every request on this screen is keyed by this value.
     */
    private String gainHouseId() {
        return getIntent().getStringExtra("homeId");
    }


    /**
     * Back arrow and back text both close the screen. A tap on the name is refused with an error
     * toast in the no-house state; otherwise rename opens only if the loaded permissions allow it.
     */
    @OnClick({R.id.et_house_name, R.id.tv_common_back, R.id.image_left_arrow, R.id.manage_leave_house})
    void clickView(View v) {
        if (v.getId() == R.id.et_house_name) {
            if (AppConstant.isNoHouse()) {
                ToastHelper.showTipError(R.string.popup_delete_house_failed);
                return;
            }
            if (null != permissions && permissions.getRenameHouse()) {
                toRenameHouse();
            }
        } else if (v.getId() == R.id.image_left_arrow || v.getId() == R.id.tv_common_back) {
            finish();
        } else if (v.getId() == R.id.manage_leave_house) {
            showDeleteHouseDialog();
        }

    }

    /**
     * The dialog gets this activity as its callback, and because isBeShared returns true it shows
     * the leave-house wording.
     */
    private void showDeleteHouseDialog() {
        if (null == deleteHouseDialogNew) {
            deleteHouseDialogNew = new DeleteHouseDialogNew(this);
            deleteHouseDialogNew.builder(this);
        }
        if (!isFinishing()) {
            deleteHouseDialogNew.show();
        }
    }

    /**
     * Loads the owner and all sharing entries, fills in the owner views, and copies the current
     * user's permissions into the fields used by clickView.
     */
    public void reqGetSharePermissions() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        houseImpl.getCustomersOfSharedHouse(gainHouseId(), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                progressDialog.dismiss();
                CustomerSharedHouse beSharedHouse = JsonUtils.fromJsonToO(result, CustomerSharedHouse.class);
                if (beSharedHouse != null && beSharedHouse.getOwner() != null) {
                    owner_name.setVisibility(View.VISIBLE);
                    owner_name_email.setVisibility(View.VISIBLE);
                    // Joins first name, a space, last name and the owner label in brackets, giving
                    // for example "Ann Lee(" + label + ")".
                    owner_name.setText(beSharedHouse.getOwner().getFirstName() + " " + beSharedHouse.getOwner().getLastName() + "(" + "" + getString(R.string.mill_owner) + ")");
                    owner_name_email.setText(beSharedHouse.getOwner().getEmail());
                } else {
                    owner_name.setVisibility(View.GONE);
                    owner_name_email.setVisibility(View.GONE);
                }
                if (beSharedHouse != null) {
                    // find the current user's sharing entry to read their permissions
                    for (int i = 0; i < beSharedHouse.getHouseSharings().size(); i++) {
                        // Entries are matched by customer id against the signed-in user id; the
                        // first match wins because of the break.
                        if (beSharedHouse.getHouseSharings().get(i).getCustomer().getId().equals(AccountData.getUserId())) {
                            permissions = beSharedHouse.getHouseSharings().get(i).getPermissions();
                            // Disables the name view when renaming is not permitted, in addition
                            // to the check in clickView.
                            et_house_name.setEnabled(permissions.getRenameHouse());
                            permissionViewUtil = new PermissionViewUtil(layout_user_detail_permission, permissions, true);

                            break;

                        }

                    }
                }
            }

            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(error);
            }

        });
    }








    /**
     * Tells DeleteHouseDialogNew to use leave wording instead of delete wording.
     */
    @Override
    public boolean isBeShared() {
        return true;
    }

    /**
     * Called by the dialog after the user confirms; passes this house's id to the presenter's
     * shared-house delete request.
     */
    @Override
    public void sureDeleteHouse() {
        homePresenter.deleteHouseShared(gainHouseId());
    }

    /**
     * Closes the screen once the presenter reports the house was left.
     */
    @Override
    public void deleteHouseSuccess() {
        finish();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * The dialog is built once, and its field is prefilled from gainHouseName only at build time,
     * so later openings keep the text from the last use.
     */
    private void toRenameHouse() {
        if (null == dialogRenameHouse) {
            dialogRenameHouse = new DialogRenameHouse(this);
            dialogRenameHouse.builder(this);
        }
        if (!isFinishing()) {
            dialogRenameHouse.show();
        }
    }





    @Override
    public void dismissProgress() {
        if (!isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Ignores the passed name and reloads it from the server with a progress dialog, so the shown
     * name is the one the server stored.
     */
    @Override
    public void reNameHouseSuccess(String name) {
        queryHouseName(true);
    }

    /**
     * The presenter's device, room and home-list results are not needed here, so these contract
     * methods are empty.
     */
    @Override
    public void getIndependentDevices2020Success(String result, boolean isShared) {

    }

    @Override
    public void getIndependentDevices2020Failure(String error) {

    }

    @Override
    public void selectRoomByHome2020Success(String result, List<? extends Room> allRooms, List<String> roomNames, boolean requestSuccess) {

    }

    @Override
    public void selectRoomByHome2020Failure(String error) {

    }

    @Override
    public void selectHomeList2020Success(String result, boolean isShared, boolean isBack) {

    }

    @Override
    public void selectHomeList2020Failure(String error) {

    }

    /**
     * Trimmed text of the name view; DialogRenameHouse uses it to prefill its input.
     */
    @Override
    public String gainHouseName() {
        return AppUtils.getTextTrim(et_house_name);
    }

    @Override
    public void changeHomeModeSuccess() {

    }

    @Override
    public void deleteHouseFailure(String error) {

    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }
}
