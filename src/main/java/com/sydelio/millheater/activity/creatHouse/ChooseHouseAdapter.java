/*
 * Lists houses with a check mark taken from each ChangeHouseDataNew's checked flag, so the
 * selection lives in the beans the screen passed in and survives row recycling. A tap rewrites the
 * flag on every bean, redraws, then calls the callback with the tapped house.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Single-choice house list of the add-device flow: a tap checks only that house and hands it to
 * Callback.getHomeListBean. The device bundle and the list type are given by the screen but do not
 * change the rows.
 */
public class ChooseHouseAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {
    private final Callback callback;

    /**
     * Only the list and the callback are kept; bundleDevice and type are not stored anywhere.
     */
    public ChooseHouseAdapter(List<ChangeHouseDataNew> houses, Context context, Bundle bundleDevice, Callback callback, int type) {
        super(houses, context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_house;
    }

    @Override
    public BaseHolder<ChangeHouseDataNew> getHolder(View v, int viewType) {
        return new HouseHolder(v, context);
    }

    class HouseHolder extends BaseHolder<ChangeHouseDataNew> {
        private final TextView name;
        private final ImageView check;

        HouseHolder(View itemView, Context context) {
            super(itemView, context);
            name = itemView.findViewById(R.id.tv_select_house_name);
            check = itemView.findViewById(R.id.img_select_house_ck);
        }

        @Override
        public void setData(ChangeHouseDataNew info, int position) {
            name.setText(info.getName());
            check.setSelected(info.isChecked());
            // The click listener is set anew on each bind so that it captures the bean this holder
            // currently shows, not one from a position it was bound to earlier.
            itemView.findViewById(R.id.ln).setOnClickListener(v -> {
                for (ChangeHouseDataNew house : mInfos) {
                    // Compares by reference, so only the tapped object is checked even if two
                    // houses have equal names; every other flag is cleared.
                    house.setChecked(house == info);
                }
                notifyDataSetChanged();
                callback.getHomeListBean(info);
            });
        }
    }

    public interface Callback {
        void getHomeListBean(ChangeHouseDataNew houseBean);
    }
}
