/*
 * Lists the user's own houses with their postal codes and opens an editor for the tapped one. The
 * house list arrives as a JSON string extra and is parsed into a houses bean. Its own-houses list
 * is cloned and becomes the adapter's data. A tap passes the same JSON string and the row position
 * to the editor, which is started for a result. When the editor returns OK, the new postal code is
 * written into that row's item and only that row is redrawn. The adapter field is set only when
 * houses were found.
 */
package com.sydelio.millheater.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.settings.account.ChangePostalCodeActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.HousesBean;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangePostalCodesPage extends BaseActivity {
    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    /**
     * onActivityResult matches this request code, so results from other launches are ignored.
     */
    private final int REQUEST_CHANG_POSTAL_CODE = 101;

    /**
     * Stays null when the extra is empty, cannot be parsed to a bean, or has no own houses; then
     * no adapter is attached and the list shows nothing.
     */
    ArrayList<ChangeHouseDataNew> infos;
    private HoseAdapter hoseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_postal_codes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.settingspage_change_postal_codes));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);

        final String houseStr = getIntent().getStringExtra("houseStr");
        if (!TextUtils.isEmpty(houseStr)) {
            HousesBean housesBean = JsonUtils.fromJsonToO(houseStr, HousesBean.class);
            if (housesBean != null && housesBean.getOwnHouses() != null
                    && housesBean.getOwnHouses().size() > 0) {

                // The cast assumes the clone is an ArrayList of house items.
                infos = (ArrayList<ChangeHouseDataNew>) housesBean.getOwnHouses().clone();

            }
        }


        if (infos != null) {
            hoseAdapter = new HoseAdapter(infos, getApplicationContext());
            hoseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener<ChangeHouseDataNew>() {
                @Override
                public void onItemClick(View v, int tag, ChangeHouseDataNew changeHouseDataNew, int position) {
                    Intent intent1 = new Intent(ChangePostalCodesPage.this, ChangePostalCodeActivity.class);
                    // The position lets the editor pick the house out of the same JSON string, and
                    // it comes back in the result to find the row to update.
                    intent1.putExtra("houseStr", houseStr);
                    intent1.putExtra("position", position);
                    intent1.putExtra("settingAcMsg", getIntent().getStringExtra("settingAcMsg"));
                    startActivityForResult(intent1, REQUEST_CHANG_POSTAL_CODE);
                }
            });
            rv_house.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv_house.setAdapter(hoseAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANG_POSTAL_CODE && resultCode == RESULT_OK) {
            // A result without a position falls back to row 0; for example, position 2 with a
            // postalCode updates the third item and redraws row 2 alone.
            int postion = data.getIntExtra("position", 0);
            ChangeHouseDataNew changeHouseData = hoseAdapter.getInfos().get(postion);
            changeHouseData.setPostalCode(data.getStringExtra("postalCode"));
            hoseAdapter.notifyItemChanged(postion);
        }
    }

    @OnClick({R.id.img_left})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left: {
                finish();
                break;
            }
        }
    }

    /**
     * Adapter over house items that inflates one row layout for every view type and wraps each row
     * in a holder.
     */
    class HoseAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {
        public HoseAdapter(List<ChangeHouseDataNew> infos, Context context) {
            super(infos, context);

        }
        @Override
        public BaseHolder<ChangeHouseDataNew> getHolder(View view, int viewType) {
            return new HoseHolder(view, view.getContext());
        }
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_setting_house;
        }

        class HoseHolder extends BaseHolder<ChangeHouseDataNew> {

            @BindView(R.id.tv_house_name)
            TextView tv_house_name;
            @BindView(R.id.tv_postal_code)
            TextView tv_postal_code;

            public HoseHolder(View itemView, Context context) {
                super(itemView, context);
            }

            /**
             * Fills a row from the item's name and postal code; the postal code is drawn with the
             * typeface from FontUtils.fontB().
             */
            @Override
            public void setData(ChangeHouseDataNew changeHouseDataNew, int position) {
                tv_house_name.setText(changeHouseDataNew.getName());
                tv_postal_code.setText(changeHouseDataNew.getPostalCode());
                tv_postal_code.setTypeface(FontUtils.fontB());
            }
        }
    }
}
