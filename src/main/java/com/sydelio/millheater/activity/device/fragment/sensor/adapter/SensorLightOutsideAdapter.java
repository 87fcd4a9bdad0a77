package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Light groups of a sensor (TVOC, humidity, temperature, eCO2). Each row shows the group name and
 * its colour bands in a nested SensorLightInsideAdapter; tapping the bands asks the listener to
 * edit that group.
 */
public class SensorLightOutsideAdapter extends BaseRecyclerAdapter<BeanLight> {

    Listener listener;

    public SensorLightOutsideAdapter(List<BeanLight> list, Context context, Listener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    public BaseHolder<BeanLight> getHolder(View view, int viewType) {
        return new MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_light_outside;
    }

    public interface Listener {
        void onEdit(BeanLight curLight);
    }

    public class MyHolder extends BaseHolder<BeanLight> {
        TextView tv_name;
        RecyclerView rv;
        View ll_light;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
            tv_name = itemView.findViewById(R.id.tv_name);
            rv = itemView.findViewById(R.id.rv);
            ll_light = itemView.findViewById(R.id.ll_light);
        }

        @Override
        public void setData(BeanLight data, int position) {
            tv_name.setText(data.getName());
            rv.setLayoutManager(new LinearLayoutManager(context));
            // The group's type picks the unit of every band row.
            rv.setAdapter(new SensorLightInsideAdapter(data.getList(), context, data.getType()));
            View.OnClickListener edit = v -> {
                if (listener != null) listener.onEdit(data);
            };
            ll_light.setOnClickListener(edit);
            itemView.setOnClickListener(edit);
        }
    }
}
