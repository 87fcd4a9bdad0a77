/*
 * Lists editable notification thresholds, one row per BeanNotificationSetting. Binding a row sets
 * the sensor name from the type code, the unit via Pub.setSensorUnit, a low/high caption, and a
 * seekbar whose progress drives the displayed value. The delete icon reports to the Listener given
 * at construction. Tapping the settings area opens SelectNotificationTypeDialog and writes the
 * chosen direction back into the bean before redrawing the whole list.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.notification.data.BeanNotificationSetting;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.SelectNotificationTypeDialog;

import java.util.List;

public class NotificationSettingAdapter extends BaseRecyclerAdapter<BeanNotificationSetting> {

    public class MyHolder extends BaseHolder<BeanNotificationSetting> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_set)
        TextView tv_set;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.seekbar)
        MySeekBar seekbar;
        /**
         * Built once per holder with a trailing space, so tv_set reads as the word followed by the
         * sensor name.
         */
        String strLow, strHigh;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
            strLow = context.getString(R.string.devicepage_oil_power_level_low) + " ";
            strHigh = context.getString(R.string.devicepage_oil_power_level_high) + " ";
        }

        @Override
        public void setData(BeanNotificationSetting data, int position) {
            String text = data.isLow() ? strLow : strHigh;

            // 1 temperature, 2 humidity, 3 TVOC, 4 eCO2
            switch (data.getType()) {
                case 1:
                    tv_name.setText(context.getString(R.string.sensor_temperature));
                    break;
                case 2:
                    tv_name.setText(context.getString(R.string.statisticpage_humidity_label));
                    break;
                case 3:
                    tv_name.setText(context.getString(R.string.tvoc));
                    break;
                case 4:
                    tv_name.setText(context.getString(R.string.eCO2));
                    break;
            }

            Pub.setSensorUnit(tv_unit, data.getType());
            // tv_set is built from tv_name's current text, so the switch above must set the name
            // first. For example, a low temperature row shows the low word, a space, then the
            // temperature label.
            tv_set.setText(text + AppUtils.getTextTrim(tv_name));

            // A new listener is set on every bind, so it uses this row's data. For type 1 the
            // offset value passes through TemperatureUnitUtils.CToF_StrD instead of being shown
            // directly; for example, progress 15 gives 20 before that call.
            seekbar.setListener(new MySeekBar.MyOnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // the shown value is the seekbar progress offset by 5
                    if (data.getType() != 1)
                        tv_value.setText((progress + 5) + "");
                    else
                        tv_value.setText(TemperatureUnitUtils.CToF_StrD(progress + 5) + "");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar, boolean fromUser) {

                }
            });

            // The stored value is cast to int, which drops any fraction. The listener is attached
            // before this call.
            seekbar.mSetProgress((int) data.getValue());
        }

        @Override
        @OnClick({R.id.iv_delete, R.id.rl_set})
        public void onClick(View view) {
            // The position is read when the click happens rather than captured at bind, so the
            // bean looked up matches the row's current place in mInfos.
            int position = getLayoutPosition();
            BeanNotificationSetting data = mInfos.get(position);
            int id = view.getId();
            if (id == R.id.iv_delete) {
                if (listener != null) {
                    listener.onDelete(position, data);
                }
            } else if (id == R.id.rl_set) {
                new SelectNotificationTypeDialog(context, data.getType(), new SelectNotificationTypeDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(boolean isLow, String strType) {
                        // The dialog's isLow answer is stored negated into the bean's low flag.
                        // notifyDataSetChanged then rebinds every row, so tv_set shows the new
                        // caption.
                        data.setLow(!isLow);
                        NotificationSettingAdapter.this.notifyDataSetChanged();
                    }
                }).show();
            }
        }
    }

    public NotificationSettingAdapter(List<BeanNotificationSetting> mInfos, Context context, Listener listener) {
        super(mInfos, context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_notification_setting;
    }

    @Override
    public BaseHolder<BeanNotificationSetting> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    public interface Listener {

        void onDelete(int position, BeanNotificationSetting data);
    }

    /**
     * Set in the constructor and checked for null before each delete callback.
     */
    Listener listener;
}
