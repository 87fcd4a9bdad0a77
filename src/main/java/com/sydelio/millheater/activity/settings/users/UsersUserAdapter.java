/*
 * Lists a house's customers from a HouseBeans and keeps the house for owner checks and share
 * removal. Each row shows the customer's name and an owner label for customers who are not shared.
 * The permission and delete icons appear only when the customer is shared and the logged-in user
 * id equals the house owner id. Delete shows the screen's progress through Callback and asks
 * HouseImpl to remove the share. On success it drops that customer from the list and redraws. On
 * failure it hides the progress and shows the returned data as an error.
 */
package com.sydelio.millheater.activity.settings.users;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.UserHouseBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.ToastHelper;

/**
 * The customers of one house. When the current user owns the house, each shared customer's row
 * opens its permissions or removes the share.
 */
public class UsersUserAdapter extends BaseRecyclerAdapter<UserHouseBean.Customers> {

    /**
     * The screen's progress dialog, shown while a share is being removed.
     */
    public interface Callback {
        void showProgress();

        void dismissProgress();
    }

    /**
     * The house comes from the same HouseBeans as the customer list, and its id is used both for
     * editing permissions and for removing a share.
     */
    private final UserHouseBean.House house;
    private final HouseImpl houseImpl;
    private final Callback callback;

    public UsersUserAdapter(UserHouseBean.HouseBeans houseBeans, Context context, HouseImpl houseImpl, Callback callback) {
        super(houseBeans.getCustomers(), context);
        this.house = houseBeans.getHouse();
        this.houseImpl = houseImpl;
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_users_user;
    }

    @Override
    public BaseHolder<UserHouseBean.Customers> getHolder(View v, int viewType) {
        return new UserHolder(v, context);
    }

    /**
     * Progress is shown before the request and dismissed in both outcomes, so it never stays up
     * after a response.
     */
    private void removeShare(UserHouseBean.Customers customer) {
        callback.showProgress();
        houseImpl.deleteShareHome(house.getHouseId(), customer.getCustomerId(), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String data, String message) {
                callback.dismissProgress();
                // The customer captured when the icon was tapped is removed as an object, not by
                // position, so the right entry is removed even if rows moved while the request
                // ran.
                mInfos.remove(customer);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(String data, String message) {
                callback.dismissProgress();
                ToastHelper.showTipError(data);
            }
        });
    }

    class UserHolder extends BaseHolder<UserHouseBean.Customers> {
        private final ImageView imgDelete;
        private final ImageView imgPermission;
        private final TextView tvUser;
        private final TextView tvUserType;

        UserHolder(View itemView, Context context) {
            super(itemView, context);
            imgDelete = itemView.findViewById(R.id.img_delete);
            imgPermission = itemView.findViewById(R.id.img_permission);
            tvUser = itemView.findViewById(R.id.tv_user);
            tvUserType = itemView.findViewById(R.id.tv_user_type);
        }

        @Override
        public void setData(UserHouseBean.Customers customer, int position) {
            tvUser.setText(customer.getCustomerName());
            // Shared customers get an empty type text, and every other customer is labelled as
            // owner.
            tvUserType.setText(customer.isSharedCustomer() ? "" : context.getString(R.string.mill_owner));
            // Both conditions are needed. The owner sees the icons on shared customers' rows but
            // not on the owner's own row, and a user who is not the owner sees none.
            boolean editable = customer.isSharedCustomer() && AccountData.getUserId().equals(house.getOwnerId());
            imgDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
            imgPermission.setVisibility(editable ? View.VISIBLE : View.GONE);
            imgPermission.setOnClickListener(v ->
                    EditPermissionActivity.launch(context, house.getHouseId(), customer.getCustomerId()));
            // The listeners are also set on hidden icons, but a view set to GONE cannot be tapped.
            imgDelete.setOnClickListener(v -> removeShare(customer));
        }
    }
}
