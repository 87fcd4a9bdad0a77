/*
 * Shows a read-only list of created notification thresholds, one row per
 * BeanCreatedNotification.BeanSetting. For each row, the holder picks the labels and unit from the
 * setting's type code. It then writes the direction word, the comparison symbol and the threshold
 * value from isLessThan and getValue. The holder attaches no listeners, so rows only display data.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.notification.data.BeanCreatedNotification;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.util.List;

public class NotificationCreatedSettingAdapter extends BaseRecyclerAdapter<BeanCreatedNotification.BeanSetting> {

    public class MyHolder extends BaseHolder<BeanCreatedNotification.BeanSetting> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_high_or_low)
        TextView tv_high_or_low;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.tv_symbol)
        TextView tv_symbol;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_unit)
        TextView tv_unit;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(BeanCreatedNotification.BeanSetting data, int position) {

            // 1 temperature, 2 humidity, 3 TVOC, 4 eCO2
            switch (data.getType()) {
                // For type 1 the unit is read from TemperatureUnitUtils at bind time, so a change
                // of unit shows on the next rebind. The value below is written as stored, without
                // conversion.
                case 1:
                    tv_name.setText(context.getString(R.string.sensor_temperature));
                    tv_name2.setText(context.getString(R.string.temperature_s));
                    tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
                    break;
                case 2:
                    tv_name.setText(context.getString(R.string.statisticpage_humidity_label));
                    tv_name2.setText(context.getString(R.string.humidity_s));
                    tv_unit.setText("%");
                    break;
                case 3:
                    tv_name.setText(context.getString(R.string.tvoc));
                    tv_name2.setText(context.getString(R.string.tvoc));
                    tv_unit.setText(context.getString(R.string.ppb));
                    break;
                case 4:
                    tv_name.setText(context.getString(R.string.eCO2));
                    tv_name2.setText(context.getString(R.string.eCO2));
                    tv_unit.setText(context.getString(R.string.ppm));
                    break;
            }

            // A type outside 1 to 4 matches no case, so a recycled row keeps the names and unit of
            // the item it showed before. isLessThan true gives the low label and the less-than
            // symbol; false gives the high label and the greater-than symbol.
            tv_high_or_low.setText(context.getString(data.isLessThan() ? R.string.devicepage_oil_power_level_low : R.string.devicepage_oil_power_level_high));
            tv_symbol.setText(context.getString(data.isLessThan() ? R.string.less_than2 : R.string.great_than));
            // Concatenating with an empty string turns the value into text using Java's default
            // formatting for its type.
            tv_value.setText(data.getValue() + "");

        }
    }

    public NotificationCreatedSettingAdapter(List<BeanCreatedNotification.BeanSetting> mInfos, Context context) {
        super(mInfos, context);
    }

    @Override
    public int getLayoutId(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_notification_center_settings;
    }

    @Override
    public BaseHolder<BeanCreatedNotification.BeanSetting> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }
}
