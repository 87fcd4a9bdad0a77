/*
 * Shows a list of BeanInterval choices as single-select rows, reusing the panel power row layout
 * with its unit label hidden. setData writes a bean's name and checked state. A tap on a row
 * clears every bean's checked flag, sets the tapped one, requests a redraw of the list and then
 * reports that bean to the optional Callback. The selection is kept in the beans of the list
 * passed to the constructor.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanInterval;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class IntervalAdapter extends BaseRecyclerAdapter<BeanInterval> {

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback=callback;
    }

    public interface Callback {

        void checked(BeanInterval interval);
    }

    public IntervalAdapter(List<BeanInterval> mInfos, Context context) {
        super(mInfos, context);
        this.mInfos = mInfos;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_pannel_select_power;
    }

    @Override
    public BaseHolder<BeanInterval> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    public class MyHolder extends BaseHolder<BeanInterval> {
        @BindView(R.id.tv_power)
        TextView tvPower;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.ln_power)
        LinearLayout ln_power;

        @BindView(R.id.tv_unit)
        TextView tv_unit;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }


        @Override
        public void setData(BeanInterval data, int position) {
            // Interval rows show no unit, so the unit label of the shared layout is hidden; GONE
            // also frees the space it would take.
            tv_unit.setVisibility(View.GONE);
            tvPower.setText(data.getName());
            if (data.isChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            ln_power.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a tap on row 1 of four leaves only row 1 checked. The refresh is
                    // requested before the callback runs, and a missing callback is skipped.
                    for (int i = 0; i < mInfos.size(); i++) {
                        mInfos.get(i).setChecked(false);
                    }
                    mInfos.get(position).setChecked(true);
                    notifyDataSetChanged();
                    if (IntervalAdapter.this.callback != null) {
                        callback.checked(mInfos.get(position));
                    }

                }
            });
        }
    }
}
