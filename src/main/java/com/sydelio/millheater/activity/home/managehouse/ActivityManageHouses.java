/*
 * Shows the houses the signed-in user owns and the houses shared with them, as two tabs over one
 * list. Every onResume fetches all houses with their customers. It sorts them into myHouseList and
 * beSharedList by comparing ids with AccountData.getUserId(). Then changeClickType copies the
 * chosen tab's list into showHouse, the list given to the adapter, and refreshes it. Tapping a row
 * opens a detail screen picked by the current tab, and the header offers back and create-house
 * actions.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.UserHouseBean;
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimeUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityManageHouses extends BaseActivity {

    @BindView(R.id.layout_manage_house)
    RecyclerView layout_manage_house;
    @BindView(R.id.tv_manage_house_title)
    TextView tv_manage_house_title;

    @BindView(R.id.tv_manage_house_back)
    TextView tv_manage_house_back;


    @BindView(R.id.ln_c_my_houses)
    ViewGroup ln_c_my_houses;
    @BindView(R.id.ln_c_shared_houses)
    ViewGroup ln_c_shared_houses;
    @BindView(R.id.tv_c_my_house)
    TextView tv_c_my_house;
    @BindView(R.id.image_c_shared)
    ImageView image_c_shared;
    @BindView(R.id.tv_c_shared_houses)
    TextView tv_c_shared_houses;


    private int DELETECODE = 1000;

    private ManageHouseAdapter manageHouseAdapter;
    /**
     * Rows shown on screen. The list is created once in onCreate and handed to the adapter; after
     * that it is only cleared and refilled in changeClickType, never reassigned.
     */
    ArrayList<UserHouseBean.House> showHouse;
    private List<UserHouseBean.House> myHouseList = new ArrayList<>();
    private List<UserHouseBean.House> beSharedList = new ArrayList<>();

    /**
     * Holds one of the two constants below. onCreate sets it to my houses, so the first fetch
     * shows owned houses, and each refetch reapplies it so the chosen tab stays selected.
     */
    private String currentSelectType;  //当前选中的项目类型
    private final String clickTypeMyHouse = "my_houses";
    private final String clickTypeSharedHouse = "shared_houses";

    private HouseImpl houseImpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_houses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records in Segment analytics that the manage-houses screen was opened.
        SegmentHelper.INSTANCE.manageHouse();
        hideTop();
        hideBottom();
        tv_manage_house_back.setText(getString(R.string.air_purifier_back));
        tv_manage_house_title.setText(getString(R.string.mill_manage_houses));
        AppUtils utils = new AppUtils();
        showHouse = new ArrayList<>();
        currentSelectType = clickTypeMyHouse;
        manageHouseAdapter = new ManageHouseAdapter(showHouse, getApplicationContext());
        manageHouseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<UserHouseBean.House>() {
            @Override
            public void onItemClick(View view, int position, UserHouseBean.House data, int viewType) {
                //当前选中的类型，如果是被分享的房屋，跳转被分享房屋详情界面，否则，跳转房屋详情界面
                if (currentSelectType.equals(clickTypeSharedHouse)) {
                    Intent intent = new Intent(ActivityManageHouses.this, BeSharedHouseDetailActivity.class);
                    // Shared houses pass only the id under "homeId", while owned houses pass the
                    // whole House under "house", so House must be Serializable or Parcelable for
                    // that putExtra call.
                    intent.putExtra("homeId", data.getHouseId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ActivityManageHouses.this, ManageHouseDetailActivity.class);
                    intent.putExtra("house", data);
                    startActivity(intent);
                }
            }
        });
        utils.setRecycler(manageHouseAdapter, layout_manage_house, 1, -1, -1);
        // houseImpl is first used in onResume, which runs after onCreate, so it is ready by then.
        houseImpl = new HouseImpl();
    }


    /**
     * Refetches on every resume, so coming back from the create or detail screens shows current
     * data. The progress dialog is dismissed on both success and failure.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.show();
        houseImpl.getAllHousesAndSharedCustomers(new HouseImpl.CommonCallback() {

            @Override
            public void onFailure(String json, String message) {
                progressDialog.dismiss();
                // The failure tip shows the json argument rather than the message argument.
                ToastHelper.showTipError(json);
            }

            @Override
            public void onSuccess(String json, String message) {
                progressDialog.dismiss();
                // Both lists are cleared before parsing, so a refetch replaces the earlier houses
                // instead of adding to them. If parsing gives null or no houses, the lists stay
                // empty and the selected tab shows no rows.
                myHouseList.clear();
                beSharedList.clear();
                UserHouseBean userHouseBean = JsonUtils.fromJsonToO(json, UserHouseBean.class);
                if (userHouseBean != null && userHouseBean.getHouses().size() > 0) {
                    for (int i = 0; i < userHouseBean.getHouses().size(); i++) {
                        UserHouseBean.HouseBeans houseBeans = userHouseBean.getHouses().get(i);
                        // Every customer entry is checked. A shared customer whose id is the
                        // user's puts the house in beSharedList. A non-shared entry puts it in
                        // myHouseList when the house's owner is the user. Example: for user 7, a
                        // house owned by 3 with shared customer 7 goes into beSharedList only.
                        for (int j = 0; j < houseBeans.getCustomers().size(); j++) {
                            UserHouseBean.Customers customers = houseBeans.getCustomers().get(j);
                            if (customers.isSharedCustomer()) {
                                //被分享的人
                                if (customers.getCustomerId().equals(AccountData.getUserId())) {
                                    beSharedList.add(houseBeans.getHouse());
                                }
                            } else {
                                //分享的人
                                if (houseBeans.getHouse().getOwnerId().equals(AccountData.getUserId())) {
                                    myHouseList.add(houseBeans.getHouse());
                                }
                            }
                        }
                    }
                }
                // Reports both counts to analytics before the list is redrawn.
                SegmentHelper.INSTANCE.analyticsScreenHousesSettings(myHouseList.size(), beSharedList.size());
                // Reapplies the current tab so the freshly built lists reach showHouse and the
                // adapter.
                changeClickType(currentSelectType);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tab clicks and navigation clicks are tested in two separate chains; the ids all differ, so
     * each click matches at most one branch.
     */
    @OnClick({R.id.manage_house_left_arrow, R.id.tv_manage_house_back, R.id.add_view, R.id.ln_c_my_houses, R.id.ln_c_shared_houses})
    void clickView(View view) {

        if (view.getId() == R.id.ln_c_my_houses) {
            changeClickType(clickTypeMyHouse);
        } else if (view.getId() == R.id.ln_c_shared_houses) {
            changeClickType(clickTypeSharedHouse);
        }

        if (view.getId() == R.id.manage_house_left_arrow || view.getId() == R.id.tv_manage_house_back) {
            finish();
        } else if (view.getId() == R.id.add_view) {
            Intent intent = new Intent(this, CreateHouseActivity.class);
            startActivity(intent);
        }
    }

    /**
     * First resets both tabs to unselected (no background, the unchoice icon) and empties
     * showHouse. Then it selects the requested tab and fills showHouse from that tab's list. Any
     * type other than clickTypeMyHouse selects the shared tab. notifyDataSetChanged is needed
     * because the list is changed in place rather than replaced.
     */
    private void changeClickType(String type) {
        currentSelectType = type;
        showHouse.clear();
        tv_c_my_house.setSelected(false);
        tv_c_shared_houses.setSelected(false);
        btnNoShadow(ln_c_my_houses);
        btnNoShadow(ln_c_shared_houses);
        image_c_shared.setImageResource(R.drawable.share_icon_unchoice);
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_my_house);
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_shared_houses);
        if (type.equals(clickTypeMyHouse)) {
            showHouse.addAll(myHouseList);
            tv_c_my_house.setSelected(true);
            btnShadow(ln_c_my_houses);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_my_house);
        } else {
            tv_c_shared_houses.setSelected(true);
            showHouse.addAll(beSharedList);
            btnShadow(ln_c_shared_houses);
            image_c_shared.setImageResource(R.drawable.share_icon_choiced);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_c_shared_houses);
        }
        manageHouseAdapter.notifyDataSetChanged();
    }


    /**
     * Passing 0 to setBackgroundResource removes the background drawable.
     */
    private void btnNoShadow(View view) {
        view.setBackgroundResource(0);
    }

    /**
     * Lifts the selected tab by 7 pixels of translationZ and elevation so that it casts a shadow.
     */
    private void btnShadow(View view) {
        view.setBackgroundResource(R.drawable.shape_option_bg_item_select);
        view.setTranslationZ(7.0f);
        view.setElevation(7.0f);
        // The outline shadow colour setters exist only from API 28 (Android P); older devices keep
        // the default shadow colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }
    }


    /**
     * Inflates item_house for every view type and binds each row through MyHolder.
     */
    class ManageHouseAdapter extends BaseRecyclerAdapter<UserHouseBean.House> {
        public ManageHouseAdapter(List<UserHouseBean.House> list, Context context) {
            super(list, context);
        }

        @Override
        public int getLayoutId(int i) {
            return R.layout.item_house;
        }

        @Override
        public BaseHolder<UserHouseBean.House> getHolder(View view, int i) {
            return new MyHolder(view, view.getContext());
        }
    }

    /**
     * Its two TextView fields are filled by ActivityManageHouses$MyHolder_ViewBinding, so their
     * names and ids must match that class.
     */
    class MyHolder extends BaseHolder<UserHouseBean.House> {

        @BindView(R.id.item_house_name)
        TextView item_house_name;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(UserHouseBean.House data, int position) {
            item_house_name.setText(data.getHouseName());
            // Shows the offset text that TimeUtils builds from the house's timezone value.
            tvTime.setText(TimeUtils.INSTANCE.getTimeZoneOffset(data.getTimezone()));
        }
    }
}
