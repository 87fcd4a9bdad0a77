/*
 * Shows one customer a house is shared with, and lets the viewer edit that customer's permissions
 * or end the share. onCreate reads the Customers and House objects from the intent and fills in
 * the name and email. It then requests the house's sharing list; the reply builds a
 * PermissionViewUtil inside the permission layout and keeps that customer's shared rooms. Save
 * sends the permissions and rooms back through updateHouseSharing. The remove button opens
 * RemoveUserShareDialog, which calls back into gainHouseName and sureRemoveUserShare, and
 * successful save or remove finishes the activity.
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
import com.sydelio.millheater.activity.bean.SharedRooms;
import com.sydelio.millheater.activity.bean.UserHouseBean;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Permissions;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.List;

public class UserDetailsActivity extends BaseActivity implements RemoveUserShareDialog.Callback {
    @BindView(R.id.tv_common_title)TextView tv_common_title;
    @BindView(R.id.tv_detail_save)TextView tv_detail_save;
    @BindView(R.id.user_name)TextView user_name;
    @BindView(R.id.user_email)TextView user_email;
    @BindView(R.id.layout_user_detail_permission)
    ViewGroup layout_user_detail_permission;
    @BindView(R.id.tv_common_back)TextView tv_common_back;
    private HouseImpl houseImpl;
    private UserHouseBean.Customers customers;
    private UserHouseBean.House house;
    /**
     * Taken from the matching sharing entry and sent back unchanged with the edited permissions,
     * so saving keeps the same room set; null until a matching entry arrives.
     */
    private List<SharedRooms> sharedRooms;
    /**
     * Stays null until the sharing list loads and contains this customer; reqEditPermissions
     * returns early while it is null, so Save does nothing before then.
     */
    PermissionViewUtil permissionViewUtil;
    /**
     * Built lazily on first use and reused for later taps.
     */
    private RemoveUserShareDialog removeUserShareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTop();
        hideBottom();
        tv_common_title.setText(getString(R.string.mill_user_details));
        tv_detail_save.setText(MyApplication.Companion.getContext().getString( R.string.sensor_save_button));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        // Both extras are cast and used without a null check, so callers must supply them:
        // customers is dereferenced a few lines below and house when the share is removed.
        customers = (UserHouseBean.Customers) getIntent().getSerializableExtra("customers");
        house = (UserHouseBean.House) getIntent().getSerializableExtra("house");
        houseImpl = new HouseImpl();
        // The request is asynchronous, so the name and email below are shown before the
        // permissions arrive.
        reqGetSharePermissions();
        user_name.setText(customers.getCustomerName());
        user_email.setText(customers.getEmail());

    }

    @OnClick({R.id.tv_detail_save,R.id.mill_remove_share,R.id.tv_common_back,R.id.image_left_arrow})
    public void clickView(View v){
            if (v.getId() == R.id.tv_detail_save){
                reqEditPermissions();
            }else if (v.getId() == R.id.mill_remove_share){
                showRemoveUserShareDialog();
            }else if (v.getId() == R.id.tv_common_back || R.id.image_left_arrow == v.getId()){
                finish();
            }
    }

    /**
     * The house id comes from the customer record, not from the house extra.
     */
    private String gainHouseId(){
        return customers.getHouseId();
    }

    private String gainShareUid(){
        return customers.getCustomerId();
    }

    public void reqGetSharePermissions(){
        progressDialog.show();
        houseImpl.getCustomersOfSharedHouse(gainHouseId(), new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String c, String message) {
                progressDialog.dismiss();
                ToastHelper.showTipError(c);
            }

            @Override
            public void onSuccess(String result, String message) {
                progressDialog.dismiss();
                CustomerSharedHouse customerSharedHouse = JsonUtils.fromJsonToO(result, CustomerSharedHouse.class);
                if (customerSharedHouse != null ){
                    // Scans the sharings and stops at the first entry whose customer id equals
                    // this customer's id; if none matches, permissionViewUtil stays null and Save
                    // is ignored.
                    for (int i = 0 ; i < customerSharedHouse.getHouseSharings().size() ; i ++){
                        if (customerSharedHouse.getHouseSharings().get(i).getCustomer().getId().equals(gainShareUid())){
                            sharedRooms = customerSharedHouse.getHouseSharings().get(i).getSharedRooms();
                            Permissions permissions = customerSharedHouse.getHouseSharings().get(i).getPermissions();
                            permissionViewUtil = new PermissionViewUtil(layout_user_detail_permission,permissions,false);
                            break;
                        }
                    }
                }
            }
        });
    }

    public void reqEditPermissions(){
        // Guards against saving before the permissions have loaded or when the view holds no
        // permission object.
        if (permissionViewUtil == null || permissionViewUtil.getPermissions() == null){
            return;
        }
        progressDialog.show();
        houseImpl.updateHouseSharing(gainHouseId(), permissionViewUtil.getPermissions(), sharedRooms, String.valueOf(gainShareUid()), new HouseImpl.CommonCallback(){
            @Override
            public void onFailure(String c, String message) {
                ToastHelper.showTipError(c);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String result, String message) {
                ToastHelper.showTipSuccess(R.string.mill_success);
                progressDialog.dismiss();
                finish();
            }
        });

    }

    private void showRemoveUserShareDialog(){
        if (removeUserShareDialog==null){
            removeUserShareDialog = new RemoveUserShareDialog(this);
            removeUserShareDialog.builder(this);
        }
        if (!isFinishing()){
            removeUserShareDialog.show();
        }
    }

    @Override
    public String gainHouseName() {
        return house.getHouseName();
    }

    @Override
    public void sureRemoveUserShare() {
        progressDialog.show();
        // If the signed-in user owns the house, deleteShareHome is called with this customer's id.
        // Otherwise deleteShared is called with the house id alone.
        if (house.getOwnerId().equals(AccountData.getUserId())){
            houseImpl.deleteShareHome(house.getHouseId(), String.valueOf(customers.getCustomerId()), new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String c, String message) {
                    ToastHelper.showTipError(c);
                    progressDialog.dismiss();

                }

                @Override
                public void onSuccess(String result, String message) {
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();
                }
            });
        }else {
            houseImpl.deleteShared(house.getHouseId(), new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String c, String message) {
                    ToastHelper.showTipError(c);
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(String result, String message) {
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();
                }
            });
        }
    }
}
