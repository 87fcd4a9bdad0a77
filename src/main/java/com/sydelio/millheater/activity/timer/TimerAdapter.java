/*
 * Renders each TimerItems as a list row showing its start time with an on/off action, its name
 * with its repeat days, and an active toggle. The host screen supplies the list, a CallBack and
 * the device ids. Toggle clicks go back through CallBack.changeActive, while row taps open
 * EditTimerActivity through launchEdit with the row's id and item. Listeners are set again on
 * every bind, so a recycled row acts on the item it currently shows.
 */
package com.sydelio.millheater.activity.timer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;

public class TimerAdapter extends BaseRecyclerAdapter<TimerItems> {
    private CallBack callBack;
    int hourSystem;
    String deviceID="";
    String subDomainId="";
    public TimerAdapter(List<TimerItems> infos, CallBack callBack, Context context,String deviceID,String subDomainId) {
        super(infos, context);
        this.deviceID = deviceID;
        this.subDomainId = subDomainId;
        this.callBack = callBack;
        hourSystem = AccountData.getHourSystem(context);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_timer;
    }

    @Override
    public BaseHolder<TimerItems> getHolder(View v, int viewType) {
        return new MyHolder(v, context);
    }

    class MyHolder extends BaseHolder<TimerItems> {

        /*********************************** 绑定View *********************************/
        @BindView(R.id.tv_timer_name)
        TextView tvTimerName;
        @BindView(R.id.ck_timer)
        ToggleButton ckTimer;
        @BindView(R.id.tv_repeat)
        TextView tvRepeat;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        /**
         * Builds "name" or "name,days"; the comma and the Pub.getTimerRepeat text are added only
         * when the day list is non-null and non-empty, so a one-off timer named "Wake" shows just
         * "Wake".
         */
        private void setTvRepeat(String time, ArrayList<String> date) {
            StringBuffer tvRuleNameSb = new StringBuffer();
            tvRuleNameSb.append(time);
            if (date != null && date.size() > 0) {
                tvRuleNameSb.append(",");
                tvRuleNameSb.append(Pub.getTimerRepeat(date));
            }
            tvRepeat.setText(tvRuleNameSb.toString());
        }

        @Override
        public void setData(final TimerItems data, int postion) {
            // activationTime is counted in minutes and split into hours and minutes: 545 gives
            // hour 9 and mi 5, and zero padding yields "09:05" before Pub.time24To12 formats it.
            int activationTime = data.getActivationTime();
            int hour = activationTime / 60;
            int mi = activationTime - hour * 60;
            StringBuffer timeStr = new StringBuffer();
            StringBuffer timeSb = new StringBuffer();
            timeSb.append(hour>9?hour:"0"+hour).append(":").append(mi>9?mi:"0"+mi);
            // A setting of exactly "normal" selects the turn-on label; any other value selects
            // turn-off.
            timeStr.append(Pub.time24To12(timeSb.toString())).append(" ").append(data.getSetting().equals("normal") ? context.getString(R.string.independentdevice_add_timer_turnon) : context.getString(R.string.independentdevice_add_timer_turnoff));
            tvTimerName.setText(timeStr.toString());
            setTvRepeat(data.getName(), data.getRepeatOn());
            ckTimer.setChecked(data.isActive());
            ckTimer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callBack!=null){
                        // By the time this listener runs, the ToggleButton has already flipped, so
                        // isChecked() is the newly requested state.
                        callBack.changeActive(data,ckTimer.isChecked());
                    }
                }
            });
            setOnItemClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View v, int viewPosition) {
                    // The item passed is looked up in mInfos by the position reported with the
                    // click, next to the bound item's id.
                    EditTimerActivity.launchEdit(context,deviceID,subDomainId,false,data.getId(),mInfos.get(viewPosition));
                }
            });
        }
    }

    /**
     * Implemented by TimerActivity, which sends the update to the server and reloads the list.
     */
    public interface CallBack {
        void changeActive(TimerItems items,boolean isActive);
    }
}
