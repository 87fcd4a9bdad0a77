/*
 * Recycler adapter for country rows. Each row shows the item's country name. When showSave is set,
 * a check mark appears on the one row whose position equals currentSelectPos. setSelect moves that
 * position and redraws every row. The initial value -1 matches no row, so nothing is checked.
 */
package com.sydelio.millheater.activity.account.register;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.selectcountry.SelectCountryItemBean;

import java.util.List;

public class SelectCountryAdapter extends BaseRecyclerAdapter<SelectCountryItemBean> {

    class CountryHolder extends BaseHolder<SelectCountryItemBean> {
        @BindView(R.id.item_select_country_name)
        TextView            item_select_country_name;
        @BindView(R.id.item_select_country_check)
        View                item_select_country_check;

        public CountryHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(SelectCountryItemBean selectCountryItemBean, int position) {
            item_select_country_name.setText(selectCountryItemBean.getCountryName());
            // Outside save mode the check is always hidden, so setSelect has no visible effect
            // there.
            if(showSave) {
                item_select_country_check.setVisibility(currentSelectPos==position?View.VISIBLE:View.GONE);
            } else {
                item_select_country_check.setVisibility(View.GONE);
            }
        }
    }

    private boolean showSave;

    public SelectCountryAdapter(List<SelectCountryItemBean> mDatas, Context mContext, boolean showSave) {
        super(mDatas, mContext);
        this.showSave=showSave;
    }

    /**
     * Index into the current data list. It is not tied to an item, so it points at whatever row
     * occupies that index.
     */
    private int currentSelectPos = -1;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_country;
    }

    @Override
    public BaseHolder<SelectCountryItemBean> getHolder(View itemView, int viewType) {
        return new CountryHolder(itemView, itemView.getContext());
    }

    public void setSelect(int position) {
        currentSelectPos = position;
        // A full refresh is needed because both the previously checked row and the new one must be
        // rebound.
        notifyDataSetChanged();
    }
}
