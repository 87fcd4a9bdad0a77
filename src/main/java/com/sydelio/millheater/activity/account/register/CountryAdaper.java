/*
 * Shows countries as a single-choice list: the click listener set in the constructor records the
 * tapped position in selectPos, puts that country's display name on the confirm button's tag and
 * enables the button, then redraws all rows so that CountryHolder.setData shows the check mark
 * only on the row whose position matches selectPos.
 */
package com.sydelio.millheater.activity.account.register;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Country list of the old country screens. Tapping a row checks it and stores the country name in
 * the confirm button's tag, which the screen reads when the button is pressed.
 */
public class CountryAdaper extends BaseRecyclerAdapter<BeanCountry> {
    private final Button confirmButton;
    /**
     * Starts at -1, which matches no row, so nothing is checked and the button's tag stays unset
     * until the first tap.
     */
    private int selectPos = -1;

    public CountryAdaper(List<BeanCountry> countryList, Button confirmButton, Context context) {
        super(countryList, context);
        this.confirmButton = confirmButton;
        setOnItemClickListener((view, viewType, data, position) -> {
            selectPos = position;
            confirmButton.setTag(data.getLocale().getDisplayCountry());
            confirmButton.setEnabled(true);
            // A full redraw is needed because the row checked before must lose its mark as well as
            // the new row gaining one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_country;
    }

    @Override
    public BaseHolder<BeanCountry> getHolder(View v, int viewType) {
        return new CountryHolder(v, context);
    }

    class CountryHolder extends BaseHolder<BeanCountry> {
        private final TextView name;
        private final View check;

        CountryHolder(View itemView, Context context) {
            super(itemView, context);
            name = itemView.findViewById(R.id.item_select_country_name);
            check = itemView.findViewById(R.id.item_select_country_check);
        }

        @Override
        public void setData(BeanCountry data, int position) {
            name.setText(data.getLocale().getDisplayCountry());
            check.setVisibility(position == selectPos ? View.VISIBLE : View.GONE);
        }
    }
}
