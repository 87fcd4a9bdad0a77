/*
 * Lists every home together with its shared users. Each resume fetches all homes and their shared
 * customers, replaces the contents of usersList with the response, and notifies the adapter, which
 * was given that same list in onCreate. The activity also implements UsersUserAdapter.Callback.
 * Its showProgress and dismissProgress show or hide the screen's progress dialog only when its
 * state needs to change.
 */
package com.sydelio.millheater.activity.settings.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.UserHouseBean;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class UsersActivity extends BaseActivity implements UsersUserAdapter.Callback {
    private HouseImpl houseImpl;
    UsersHouseAdapter usersHouseAdapter;
    /**
     * Refreshes change this list in place and then notify the adapter, which received this list in
     * onCreate.
     */
    List<UserHouseBean.HouseBeans> usersList = new ArrayList<>();

    @BindView(R.id.rv_house)
    RecyclerView rvHouse;


    /**
     * 页面跳转
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, UsersActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_users;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the homes from the server.
        reqSelectShareHomeInfo2020();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.sharehouse_users_title));
        img_left.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        houseImpl = new HouseImpl();
        usersHouseAdapter = new UsersHouseAdapter(usersList,this,houseImpl,this);
        rvHouse.setAdapter(usersHouseAdapter);
    }

    @OnClick({R.id.img_left})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * 获取所有房屋及其共享用户
     */
    public void reqSelectShareHomeInfo2020() {
        // Skips show when the dialog is already visible.
        if (!progressDialog.isShowing()){progressDialog.show();}
        houseImpl.getAllHousesAndSharedCustomers(new HouseImpl.CommonCallback() {
            @Override
            public void onFailure(String error, String msg) {
                progressDialog.dismiss();
                ToastHelper.showTipError(error);
            }

            @Override
            public void onSuccess(String error, String msg) {
                // The first callback argument carries the JSON. A null parse leaves the list
                // untouched but still dismisses the dialog.
                UserHouseBean info = JsonUtils.fromJsonToO(error, UserHouseBean.class);
                if (null != info) {
                    // An empty houses list clears the previously shown homes.
                    usersList.clear();
                    usersList.addAll(info.getHouses());
                    usersHouseAdapter.notifyDataSetChanged();
                }
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still visible when the screen is destroyed, for example when
        // it closes while a request is running.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress() {
        // Both callback methods check isShowing first, so repeated calls neither show nor dismiss
        // the dialog twice.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

}
