/*
 * Lists BeanDayLabBig items in a RecyclerView with one fixed row layout, and styles each row by
 * whether its item is checked. The adapter only maps items to holders. The holder reads isChecked
 * and switches the full name for the abbreviated name, and also changes the text colour, the text
 * size and an indicator view.
 */
package com.sydelio.millheater.activity.program2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.bean.BeanDayLabBig;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class DayLabAdapterBig extends BaseRecyclerAdapter<BeanDayLabBig> {
    public DayLabAdapterBig(List<BeanDayLabBig> mInfos, Context context) {
        super(mInfos, context);
    }

    @Override
    public BaseHolder<BeanDayLabBig> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_program_lab_day_big;
    }

    class MyHolder extends BaseHolder<BeanDayLabBig> {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tab_isel_day)
        View tab_isel_day;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(BeanDayLabBig data, int position) {
            // Both branches set the text, colour, size and indicator visibility, because a
            // recycled holder keeps whatever the previous item left. For example, a row bound
            // checked shows 17sp text with tab_isel_day visible, and if it is then rebound
            // unchecked it drops to 15sp and tab_isel_day is GONE.
            if(data.isChecked()){
                tv_content.setText(data.getName());
                tv_content.setTextColor(context.getColor(R.color.text_nomal));
                tv_content.setTextSize(17);
                tab_isel_day.setVisibility(View.VISIBLE);
            }else{
                tv_content.setText(data.getNameAbb());
                tv_content.setTextColor(context.getColor(R.color.text_gray));
                tv_content.setTextSize(15);
                tab_isel_day.setVisibility(View.GONE);
            }
        }

    }

}
