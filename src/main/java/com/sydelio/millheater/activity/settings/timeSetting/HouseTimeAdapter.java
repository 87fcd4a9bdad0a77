/*
 * Shows each house as a row giving its name and timezone, using the item_house_time layout for
 * every view type. The base adapter asks getLayoutId for the row layout and getHolder for a
 * MyHolder, whose setData fills the row from one ChangeHouseDataNew.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.FontUtils;

import java.util.List;

public class HouseTimeAdapter extends BaseRecyclerAdapter<ChangeHouseDataNew> {


    public HouseTimeAdapter(List<ChangeHouseDataNew> data, Context context) {
        super(data, context);
    }

    @Override
    public BaseHolder<ChangeHouseDataNew> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_house_time;
    }

    class MyHolder extends BaseHolder<ChangeHouseDataNew> {

        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_house_time)
        TextView tvHouseTime;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(ChangeHouseDataNew houseData, int position) {
            tvHouseTime.setTypeface(FontUtils.fontB());
            tvHouse.setText(houseData.getName());
            // The label is "GMT " followed by getTimezone(), so a value of "+2" shows "GMT +2",
            // and a null value shows "GMT null".
            tvHouseTime.setText("GMT " + houseData.getTimezone());
        }
    }

}
