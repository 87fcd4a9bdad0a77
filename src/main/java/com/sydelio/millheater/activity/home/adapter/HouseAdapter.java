/*
 * Shows ChangeHouseDataNew entries as rows with their names, and bolds the row whose id equals the
 * home stored as selected in AccountData. getLayoutId and getHolder supply the layout and the
 * holder to BaseRecyclerAdapter, and MyHolder.setData fills each row.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;

import java.util.List;

public class HouseAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {
    public HouseAdapter(List<ChangeHouseDataNew> infos, Context context) {
        super(infos, context);
    }

    @Override
    public int getLayoutId(int i) {
        // The view type i is ignored, so every row uses adapter_setting.
        return R.layout.adapter_setting;
    }

    @Override
    public BaseHolder<ChangeHouseDataNew> getHolder(View view, int i) {
        return new MyHolder(view,context);
    }

    public class MyHolder extends BaseHolder<ChangeHouseDataNew> {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;


        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(ChangeHouseDataNew data, int position) {
            tvName.setText(data.getName());
            // For example, if the stored selected id equals data.getId(), the row is DEFAULT_BOLD,
            // and otherwise it is DEFAULT. getId() must be non-null because equals is called on
            // it, and imgArrow is left untouched.
            tvName.setTypeface(data.getId().equals(AccountData.getSelectHome(context)) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
