/*
 * Shows a list of FanSensorSetting levels in a recycler view, one row per level, each row built
 * from item_fan_sensor_setting. Each row is labelled by its 1-based position and lists that
 * level's thresholds. The final row shows only fan speed; the others add the particle value and,
 * when isBigAir was set at construction, the TVOC value, joined by "|".
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.FanSensorSetting;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class FanSensorAdapter extends BaseRecyclerAdapter<FanSensorSetting> {
    private boolean isBigAir;

    public FanSensorAdapter(List<FanSensorSetting> mInfos, Context context, boolean isBigAir) {
        super(mInfos, context);
        this.isBigAir = isBigAir;
    }

    /**
     * Inner rather than static, so each row can read the adapter's isBigAir flag and its mInfos
     * list.
     */
    class FanSensorHolder extends BaseHolder<FanSensorSetting> {

        @BindView(R.id.tv_fan_level)
        TextView tv_fan_level;
        @BindView(R.id.tv_fan_value)
        TextView tv_fan_value;


        public FanSensorHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(FanSensorSetting data, int position) {
            tv_fan_level.setText(context.getString(R.string.air_purifier_level) + (position + 1));
            // The final row is found by comparing against the mInfos size. For example, with four
            // settings, position 3 shows only "1200 RPM", while position 0 shows "800 RPM|12
            // ug/m3" and, with isBigAir, adds "|300 ppb".
            if (position == mInfos.size() - 1) {
                tv_fan_value.setText(data.getSpeed() + " RPM");
            } else {
                if (isBigAir) {
                    tv_fan_value.setText(data.getSpeed() + " RPM" + "|" + data.getParticle() + " ug/m3" + "|" + data.getTvoc() + " ppb");
                } else {
                    tv_fan_value.setText(data.getSpeed() + " RPM" + "|" + data.getParticle() + " ug/m3");
                }
            }


        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // The holder takes its context from the inflated row view.
        return new FanSensorHolder(v, v.getContext());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_fan_sensor_setting;
    }

}
