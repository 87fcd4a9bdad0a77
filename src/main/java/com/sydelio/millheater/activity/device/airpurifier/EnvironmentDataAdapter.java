/*
 * Shows a list of air readings, one row per EnvItemData, with icon, status image, value, unit and
 * name. The device mode flows in through changeUIByMode, which sets a shared flag. Every holder
 * reads that flag in setData to choose between the real reading and a placeholder. The adapter
 * redraws all rows only when the flag actually changes.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.EnvItemData;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class EnvironmentDataAdapter extends BaseRecyclerAdapter<EnvItemData> {
    /**
     * True while the device is off, so every row shows the placeholder value instead of its
     * reading.
     */
    private boolean needShowNoData;

    public EnvironmentDataAdapter(List<EnvItemData> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public BaseHolder getHolder(View itemView, int viewType) {
        // Holders get the application context instead of the adapter's context, so they never keep
        // a reference to an activity.
        return new EnviorHodler(itemView, MyApplication.Companion.getContext().getApplicationContext());
    }

    /**
     * Only SOFT_OFF and HARD_OFF count as off; any other mode shows readings. mode must be
     * non-null. Calling twice with the same state causes no second redraw.
     */
    public void changeUIByMode(String airType, String mode) {

        if (!mode.equals("SOFT_OFF") && !mode.equals("HARD_OFF")) {
            if (needShowNoData) {
                needShowNoData = false;
                notifyDataSetChanged();
            }
        } else {
            if (!needShowNoData) {
                needShowNoData = true;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId(int LayoutId) {
        // Every view type uses the same row layout.
        return R.layout.item_environment_data;
    }

    class EnviorHodler extends BaseHolder<EnvItemData> {
        @BindView(R.id.image_envir_icon)
        ImageView image_envir_icon;

        @BindView(R.id.image_envir_status)
        ImageView image_envir_status;

        @BindView(R.id.air_unit)
        TextView air_unit;

        @BindView(R.id.air_value)
        TextView air_value;

        @BindView(R.id.divider)
        View air_bottom_line;

        @BindView(R.id.air_en_name)
        TextView air_en_name;

        public EnviorHodler(View itemView, Context mContext) {
            super(itemView, mContext);
        }

        @Override
        public void setData(EnvItemData itemData, int position) {
            image_envir_icon.setImageResource(itemData.getIcon());
            // While off, the status image is removed from layout and the value shows a fixed
            // placeholder.
            if (needShowNoData) {
                image_envir_status.setVisibility(View.GONE);
                air_value.setText("--.-");
            } else {
                image_envir_status.setVisibility(View.VISIBLE);
                image_envir_status.setImageResource(itemData.getIcon_status());
                if (itemData.getCAirType() == 8
                        || itemData.getCAirType() == 9
                        || itemData.getCAirType() == 13) {
                    air_value.setText(itemData.getValue());
                }else {
                    air_value.setText(itemData.getValue());
                }
            }
            air_en_name.setText(itemData.getName());
            air_unit.setText(itemData.getValue_unit());
            // The divider is hidden only under the last row, for example at position 3 of a list
            // of 4, but it still takes up its space.
            air_bottom_line.setVisibility(position == mInfos.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
