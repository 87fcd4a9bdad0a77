/*
 * Renders a sensor's indicator-light ranges as rows. Each BeanLight.LightData gives a colour, a
 * kind of bound (min only, range, or max only) and its min and max values. The adapter-level type,
 * fixed in the constructor, picks one measurement unit for every row, while each row's own type
 * picks which of three value layouts is visible. The base adapter inflates item_light_inside and
 * asks getHolder for a MyHolder, whose setData does all the filling.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.List;

public class SensorLightInsideAdapter extends BaseRecyclerAdapter<BeanLight.LightData> {

    /**
     * Unit selector shared by all rows: 1 ppb, 2 percent, 3 the current temperature unit, 4 ppm.
     * Any other value sets no unit text.
     */
    int type;

    public SensorLightInsideAdapter(List<BeanLight.LightData> list, Context context, int type) {
        super(list, context);
        this.type = type;
    }

    @Override
    public BaseHolder<BeanLight.LightData> getHolder(View view, int viewType) {
        return new MyHolder(view, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_light_inside;
    }

    public class MyHolder extends BaseHolder<BeanLight.LightData> {
        @BindView(R.id.iv_light)
        ImageView iv_light;
        @BindView(R.id.tv_light_color)
        TextView tv_light_color;
        @BindView(R.id.rl_min)
        LinearLayout rl_min;
        @BindView(R.id.rl_range)
        LinearLayout rl_range;
        @BindView(R.id.rl_max)
        LinearLayout rl_max;
        @BindView(R.id.tv_min)
        TextView tv_min;
        @BindView(R.id.tv_min_unit)
        TextView tv_min_unit;
        @BindView(R.id.tv_range_min)
        TextView tv_range_min;
        @BindView(R.id.tv_range_min_unit)
        TextView tv_range_min_unit;
        @BindView(R.id.tv_range_max)
        TextView tv_range_max;
        @BindView(R.id.tv_range_max_unit)
        TextView tv_range_max_unit;
        @BindView(R.id.tv_max)
        TextView tv_max;
        @BindView(R.id.tv_max_unit)
        TextView tv_max_unit;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(BeanLight.LightData data, int position) {
            // The unit goes into all four unit labels, since any of the three rows may be the
            // visible one. A type outside 1 to 4 leaves the labels as the layout or a previous
            // bind left them.
            switch (type) {
                case 1:
                    tv_min_unit.setText(context.getString(R.string.ppb));
                    tv_range_min_unit.setText(context.getString(R.string.ppb));
                    tv_range_max_unit.setText(context.getString(R.string.ppb));
                    tv_max_unit.setText(context.getString(R.string.ppb));
                    break;
                case 2://humd
                    tv_min_unit.setText("%");
                    tv_range_min_unit.setText("%");
                    tv_range_max_unit.setText("%");
                    tv_max_unit.setText("%");
                    break;
                case 3://temp
                    tv_min_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    tv_range_min_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    tv_range_max_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    tv_max_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    break;
                case 4:
                    tv_min_unit.setText(context.getString(R.string.ppm));
                    tv_range_min_unit.setText(context.getString(R.string.ppm));
                    tv_range_max_unit.setText(context.getString(R.string.ppm));
                    tv_max_unit.setText(context.getString(R.string.ppm));
                    break;
            }
            // For row types 1 to 3 exactly one of the min, range and max rows is shown. Any other
            // type keeps the visibility left by the layout or by the last item bound to this
            // recycled holder.
            switch (data.getType()) {
                case 1://min
                    rl_min.setVisibility(View.VISIBLE);
                    rl_range.setVisibility(View.GONE);
                    rl_max.setVisibility(View.GONE);
                    break;
                case 2: //range
                    rl_min.setVisibility(View.GONE);
                    rl_range.setVisibility(View.VISIBLE);
                    rl_max.setVisibility(View.GONE);
                    break;
                case 3: //max
                    rl_min.setVisibility(View.GONE);
                    rl_range.setVisibility(View.GONE);
                    rl_max.setVisibility(View.VISIBLE);
                    break;
            }
            // All four value labels are filled whichever row is visible, so only visibility
            // decides what the user sees. Values become text by string concatenation; e.g. with
            // row type 2 and adapter type 2 the range row reads min % to max %.
            tv_min.setText(data.getMin() + "");
            tv_range_min.setText(data.getMin() + "");
            tv_range_max.setText(data.getMax() + "");
            tv_max.setText(data.getMax() + "");
            // Colour 1 to 4 selects both the dot drawable and its label. Another value leaves the
            // icon and text of the previous bind in place.
            switch (data.getColor()) {
                case 1://green
                    iv_light.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_green));
                    tv_light_color.setText(context.getString(R.string.sensor_light_green));
                    break;
                case 2://yellow
                    iv_light.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_yellow));
                    tv_light_color.setText(context.getString(R.string.sensor_light_yellow));
                    break;
                case 3://red
                    iv_light.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_red));
                    tv_light_color.setText(context.getString(R.string.sensor_light_red));
                    break;
                case 4://blue
                    iv_light.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_blue));
                    tv_light_color.setText(context.getString(R.string.sensor_light_blue));
                    break;
            }
        }
    }
}
