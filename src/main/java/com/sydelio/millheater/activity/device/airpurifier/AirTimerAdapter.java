/*
 * Shows an air purifier's timer entries in a RecyclerView and reports user actions back through
 * the Callback interface. TimerHolder.setData binds each row: it formats the activation time,
 * composes the name and repeat label, sets the on/off toggle and installs click handlers. Toggle
 * taps go to Callback.changeTask and row taps go to Callback.editTimer, and both carry the device
 * id given to the constructor.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;

public class AirTimerAdapter extends BaseRecyclerAdapter<TimerItems> {

    private Callback callback;
    /**
     * Both ids start at "-1" and are replaced by the constructor arguments.
     */
    String deviceID = "-1";
    String subDomainId = "-1";
    int hourSystem;
    public AirTimerAdapter(List<TimerItems> data, Context context, Callback callback, String deviceID, String subDomainId) {
        super(data, context);
        this.deviceID = deviceID;
        this.callback = callback;
        this.subDomainId = subDomainId;
        hourSystem = AccountData.getHourSystem(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_air_timer;
    }

    @Override
    public BaseHolder<TimerItems> getHolder(View v, int viewType) {
        return new TimerHolder(v,context);
    }

    class TimerHolder extends BaseHolder<TimerItems> {

        @BindView(R.id.tv_air_timer_name)
        TextView tv_air_timer_name;
        @BindView(R.id.ck_air_time)
        ImageView ck_air_time;
        @BindView(R.id.tv_air_time_repeat)
        TextView tv_air_time_repeat;
        @BindView(R.id.air_timer_bottom_line)
        View air_timer_bottom_line;

        String timeStr;


        public TimerHolder(View itemView, Context context) {
            super(itemView, context);
        }


        /**
         * With null or empty repeat data the label is just the name; otherwise the name and the
         * repeat text from Pub.getTimerRepeat are joined by " | ".
         */
        private void setTvRepeat(String name,ArrayList<String> listAirRepeatInfo) {
            StringBuffer sb=new StringBuffer();
            sb.append(name);

            if (listAirRepeatInfo != null && listAirRepeatInfo.size()>0) {
                sb.append(" | ");
                sb.append(Pub.getTimerRepeat(listAirRepeatInfo));
            }
            tv_air_time_repeat.setText(sb.toString());
        }

        @Override
        public void setData(TimerItems data, int position) {
            // The divider is hidden only on the last row, so the list does not end with a line.
            air_timer_bottom_line.setVisibility(position == mInfos.size()-1?View.GONE:View.VISIBLE);
            int taskTime = data.getActivationTime();
            // The activation time is split by 60 into hours and minutes: 545 gives hour 9 and
            // minute 545 - 540 = 5. Values of 1440 or more yield hours of 24 and above, which are
            // not wrapped.
            int hour = taskTime / 60;
            int minute = taskTime - hour * 60;

            StringBuffer timerStr = new StringBuffer();
            StringBuffer timeForDisplay = new StringBuffer();
            // Single digits are zero-padded, so 9 and 5 become "09:05"; that 24-hour string then
            // goes through Pub.time24To12.
            timeForDisplay.append(hour>9?hour:"0"+hour).append(":").append(minute>9?minute:"0"+minute);
            timerStr.append(Pub.time24To12(timeForDisplay.toString())).append(" ").append(AirSettingPresenter.gainStrByTimeSetting(data.getSetting()));
            // The time label is written only when DeviceManger.isAir accepts the subdomain id.
            if (DeviceManger.isAir(subDomainId)){
                tv_air_timer_name.setText(timerStr.toString());
            }
            setTvRepeat(data.getName(), data.getRepeatOn());

            ck_air_time.setSelected(data.isActive());
            ck_air_time.setOnClickListener(v -> {
                // The toggle flips its own selection before calling back, so the callback receives
                // the new state as openTask or closeTask.
                ck_air_time.setSelected(!ck_air_time.isSelected());
                if (callback != null) {
                    // 选中时开启计划，未选中时关闭计划
                    callback.changeTask(ck_air_time.isSelected() ? "openTask" : "closeTask", deviceID, data, position);
                }
            });
            // The task id comes from the row bound here, while the item passed along is looked up
            // in mInfos by the position the listener reports.
            setOnItemClickListener((view1, position1) -> {
                if (callback != null) {
                    callback.editTimer(deviceID, subDomainId, false, data.getId(), mInfos.get(position1));
                }
            });
        }

    }

    public interface Callback{
        void changeTask(String action,String deviceID, TimerItems bean, int position);
        void editTimer(String deviceID,String subDomainId,boolean isNew, String taskId, TimerItems bean);
    }
}
