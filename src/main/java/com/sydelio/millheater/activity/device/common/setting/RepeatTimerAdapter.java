/*
 * Binds each RepeatData to a row showing the localized day name from Pub.gainInternationDay and a
 * checkbox mirroring the bean's flag; a tap on the row writes the flipped value back into the list
 * and redraws, so the caller reads the chosen days from the list it passed in.
 */
package com.sydelio.millheater.activity.device.common.setting;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.Pub;

import java.util.List;

/**
 * The weekdays of a purifier timer; tapping a row flips its checked flag in the given list.
 */
public class RepeatTimerAdapter extends BaseRecyclerAdapter<RepeatData> {

    public RepeatTimerAdapter(List<RepeatData> infos, Context context) {
        super(infos, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_timer_repeat;
    }

    @Override
    public BaseHolder<RepeatData> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    class MyHolder extends BaseHolder<RepeatData> {
        View rl;
        TextView tvDay;
        CheckBox checkBox;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
            rl = itemView.findViewById(R.id.rl);
            tvDay = itemView.findViewById(R.id.tv_day);
            checkBox = itemView.findViewById(R.id.checkbox);
        }

        @Override
        public void setData(RepeatData data, int position) {
            tvDay.setText(Pub.gainInternationDay(data.getDay()));
            checkBox.setChecked(data.isChecked());
            rl.setOnClickListener(view -> {
                // The new value is the negation of what the checkbox shows, which setData just set
                // from the bean, so a tap on an unchecked day stores true; position is the one
                // captured when the row was bound.
                mInfos.get(position).setChecked(!checkBox.isChecked());
                notifyDataSetChanged();
            });
        }
    }
}
