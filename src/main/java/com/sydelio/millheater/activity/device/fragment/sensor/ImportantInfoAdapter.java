/*
 * Feeds a list of interval rows to a RecyclerView; every position inflates the same item layout
 * and gets a SensorImportantHolder that fills it, so the list has one row kind only.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.content.Context;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanIntervalImportant;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

class ImportantInfoAdapter extends BaseRecyclerAdapter<BeanIntervalImportant> {

    public ImportantInfoAdapter(List<BeanIntervalImportant> dows, Context context) {
        super(dows, context);
    }

    @Override
    public int getLayoutId(int position) {
        // Position is ignored, so every row uses item_sensor_tip.
        return R.layout.item_sensor_tip;
    }

    @Override
    public BaseHolder<BeanIntervalImportant> getHolder(View v, int viewType) {
        // The holder takes its context from the inflated view, not from the constructor's context.
        return new SensorImportantHolder(v, v.getContext());
    }
}
