/*
 * Lists houses in a RecyclerView, one row per house, showing the house name above a nested list of
 * that house's users. The outer adapter only keeps the HouseImpl and callback it is given. On
 * every bind it passes them, with the row's house entry, to a fresh UsersUserAdapter that drives
 * the nested list.
 */
package com.sydelio.millheater.activity.settings.users;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.UserHouseBean;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.http.impl.HouseImpl;

import java.util.List;

public class UsersHouseAdapter extends BaseRecyclerAdapter<UserHouseBean.HouseBeans> {

    UsersUserAdapter.Callback callback;
    private HouseImpl houseImpl;

    public UsersHouseAdapter(List<UserHouseBean.HouseBeans> mDatas, Context context, HouseImpl houseImpl, UsersUserAdapter.Callback callback) {
        super(mDatas, context);
        this.houseImpl = houseImpl;
        this.callback = callback;
    }

    @Override
    public BaseHolder<UserHouseBean.HouseBeans> getHolder(View v, int viewType) {
        // MyHolder is an inner, non-static class, so each holder reaches this adapter's houseImpl
        // and callback when it binds.
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_users_house;
    }

    class MyHolder extends BaseHolder<UserHouseBean.HouseBeans> {

        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R.id.rv_users)
        RecyclerView rvUsers;
        UsersUserAdapter usersUserAdapter;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(UserHouseBean.HouseBeans userHouseBean, int position) {
            tvHouseName.setText(userHouseBean.getHouse().getHouseName());

            // A new layout manager and a new inner adapter are built on each bind. A recycled row
            // therefore drops the previous house's user list instead of reusing it.
            rvUsers.setLayoutManager(new LinearLayoutManager(context));
            usersUserAdapter = new UsersUserAdapter(userHouseBean, context, houseImpl, callback);
            rvUsers.setAdapter(usersUserAdapter);
        }
    }
}
