/*
 * Shows one interval row: each time the adapter binds a position, the three bound views from the
 * item layout receive the bean's icon resource, name and value text.
 */
package com.sydelio.millheater.activity.device.fragment.sensor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanIntervalImportant;
import com.sydelio.millheater.base.baseadapter.BaseHolder;

class SensorImportantHolder extends BaseHolder<BeanIntervalImportant> {

    @BindView(R.id.img_s)
    ImageView img_s;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.value)
    TextView value;

    public SensorImportantHolder(View v, Context context) {
        super(v, context);

    }

    @Override
    public void setData(BeanIntervalImportant bean, int position) {
        // The icon is a drawable resource id, and the name and value are shown as given, with no
        // formatting here.
        img_s.setImageResource(bean.getIcon());
        name.setText(bean.getName());
        value.setText(bean.getValues());
    }
}
