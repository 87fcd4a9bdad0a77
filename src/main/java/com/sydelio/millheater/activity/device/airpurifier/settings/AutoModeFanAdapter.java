/*
 * Builds the rows for the auto-mode fan levels, each showing a one-based level number, its speed
 * in RPM and a toggle icon. A tap flips the icon and is reported through Callback to the owning
 * activity. The activity stores the new state and asks for that row to be rebound.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.AutoSetting;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;

import java.util.List;

public class AutoModeFanAdapter extends BaseRecyclerAdapter {

    private Callback callback;
    /**
     * When true, the row at index 7 (labelled level 8) is drawn as off and disabled, and gets no
     * tap listener.
     */
    private boolean isMiddleAir;

    public AutoModeFanAdapter(boolean isMiddleAir,List<AutoSetting> datas, Context context, Callback callback) {
        super(datas, context);
        this.callback = callback;
        this.isMiddleAir = isMiddleAir;
    }


    @Override
    public BaseHolder getHolder(View view, int i) {
        return new AutoModeHolder(view, view.getContext());
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_auto_mode;
    }


    class AutoModeHolder extends BaseHolder<AutoSetting> {
        @BindView(R.id.ck_auto_mode)
        ImageView ck_auto_mode;
        @BindView(R.id.item_tv_auto_mode)
        TextView item_tv_auto_mode;
        @BindView(R.id.item_tv_auto_mode_value)
        TextView item_tv_auto_mode_value;

        public AutoModeHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(AutoSetting autoSetting, final int position) {
            // The label is one-based, so position 0 reads as level 1.
            item_tv_auto_mode.setText(context.getString(R.string.air_purifier_level) + " " + (position + 1));
            item_tv_auto_mode_value.setText(autoSetting.getSpeed() + " RPM");
            if(isMiddleAir && position==7){
                ck_auto_mode.setSelected(false);
                ck_auto_mode.setEnabled(false);
            }else{
                // Only the exact string "1" counts as on. Any other value, such as "0", shows the
                // icon off.
                ck_auto_mode.setSelected(autoSetting.getSwitch().equals("1"));
                ck_auto_mode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is flipped first and its new state read back. That state and
                        // this row's captured position are then handed to the callback.
                        ck_auto_mode.setSelected(!ck_auto_mode.isSelected());
                        String isSelect = ck_auto_mode.isSelected() ? "1" : "0";
                        callback.changeAutoModeCheck(isSelect, position);
                    }
                });
            }

        }
    }

    public interface Callback {
        void changeAutoModeCheck(String isSelect, int position);
    }
}
