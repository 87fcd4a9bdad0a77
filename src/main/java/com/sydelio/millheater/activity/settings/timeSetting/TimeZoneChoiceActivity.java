/*
 * Lets the user pick a time zone for a house. onCreate reads the house name, id and current zone
 * from intent extras, fetches the zone list from the server and fills the adapter; updateData then
 * puts a header row at index 0 and bolds the row whose region matches timeZoneNow. A timer started
 * in onResume and stopped in onPause reruns updateData. Tapping a non-header row sends its region
 * to the server; on success the activity stores it, clears statistics data and shows a dialog
 * whose confirm closes the screen. timeZoneNow and header are shared between these callbacks.
 */
package com.sydelio.millheater.activity.settings.timeSetting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.statistic.StaticBasePresenter;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.TimeZoneData;
import com.sydelio.millheater.data.TimeZoneItem;
import com.sydelio.millheater.data.TimeZoneItemData;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.StatisticsBetaDialog;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TimeZoneChoiceActivity extends BaseActivity {

    /**
     * The adapter starts with an empty list and gets rows only when the server list arrives, so a
     * timer tick before that runs updateData on an empty list, which then holds only the header.
     */
    TimeZoneAdapter timeZoneAdapter;
    @BindView(R.id.recyecler_time_zone)
    RecyclerView recyecler_time_zone;

    private HouseImpl houseImpl;
    private String timeZoneNow;
    /**
     * updateData compares row 0 by reference with this field to choose between replacing and
     * inserting, so only the very object it last inserted counts as the header.
     */
    private TimeZoneItem header;
    /**
     * 2 * 60 * 1000 = 120,000 ms between timer ticks.
     */
    private final long INTERVAL_TIME = 2 * 60 * 1000;//两分钟跟新一次

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_zone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "houseName" extra is shown here; "homeId" and "timeZone" are read later, so the
        // caller must supply all three.
        tv_title.setText(getIntent().getStringExtra("houseName"));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);

        setBottomSelected(4);

        List<TimeZoneItem> list = new ArrayList<>();
        timeZoneAdapter = new TimeZoneAdapter(list, getApplicationContext());
        timeZoneAdapter.setCallback(new TimeZoneCallback() {
            @Override
            public void select(int position, TimeZoneItem data) {
                // The "homeId" extra is reread on each selection and passed as the house id.
                settingData(getIntent().getStringExtra("homeId"), data, new SettingDataCallBack() {
                    @Override
                    public void settingSuccess(TimeZoneItem data) {
                        // timeZoneNow changes only after the server accepts the region, so after a
                        // failed update the next tick re-bolds the row of the old zone.
                        timeZoneNow = data.getRegion();
                        checkStaticData();
                        showIknow();
                    }
                });
            }
        });
        houseImpl = new HouseImpl();
        recyecler_time_zone.setAdapter(timeZoneAdapter);
        recyecler_time_zone.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Must be non-null before updateData runs on a list with rows beyond the header, because
        // equals is called on it for each of those rows.
        timeZoneNow = getIntent().getStringExtra("timeZone");
        // Both callbacks dismiss the dialog, so it does not stay up after the request ends either
        // way.
        progressDialog.show();
        houseImpl.getTimeZoneList(new HouseImpl.CommonCallback() {
            /**
             * 请求失败
             *
             * @param msg
             * @param errCode
             */
            @Override
            public void onFailure(String msg, String errCode) {
                progressDialog.dismiss();
            }

            /**
             * 请求成功
             *
             * @param data
             * @param msg
             */
            @Override
            public void onSuccess(String data, String msg) {
                progressDialog.dismiss();
                TimeZoneItemData timeZoneData = JsonUtils.fromJsonToO(data, TimeZoneItemData.class);
                List<TimeZoneItem> zone = timeZoneData.getItems();
                // A missing or empty item list leaves the adapter with whatever rows it already
                // had.
                if (zone != null && zone.size() > 0) {
                    // Clearing also removes the old header, so the following updateData no longer
                    // finds it at index 0 and inserts a new one in front of the server rows.
                    timeZoneAdapter.getInfos().clear();
                    timeZoneAdapter.getInfos().addAll(timeZoneData.getItems());
                    timeZoneAdapter.notifyDataSetChanged();
                    updateData(timeZoneNow, timeZoneAdapter);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stopping any running timer before starting a new one keeps repeated onResume calls from
        // stacking timers.
        stopTimer();
        TimerUtil.gainInstance().timer(INTERVAL_TIME, new TimerUtil.TimerCallBack() {
            @Override
            public void whenTick() {
                ILog.p("whenTick");
                // Each tick rebuilds the header for offset 0 from the current UTC time and
                // re-marks the selected row.
                updateData(timeZoneNow, timeZoneAdapter);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // No refresh runs while the screen is paused; onResume starts the timer again.
        stopTimer();

    }

    private void stopTimer() {
        //停止计时器
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }

    @OnClick({R.id.img_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Position 0 is always the header, drawn by CurrentTimeHolder; every other position uses
     * OtherTimeHolder. currentSelect holds the adapter position drawn in bold, -1 for none.
     */
    class TimeZoneAdapter extends BaseRecyclerAdapter<TimeZoneItem> {
        private final int TYPE_CURRENT = 0;
        /**
         * getHolder and getLayoutId only test for TYPE_CURRENT, so this value only has to differ
         * from it.
         */
        private final int TYPE_CHOICE = 2;
        private TimeZoneCallback callback;
        private int currentSelect = -1;

        public void setCallback(TimeZoneCallback callback) {
            this.callback = callback;
        }

        public void setCurrentSelect(int currentSelect) {
            this.currentSelect = currentSelect;
        }

        public TimeZoneAdapter(List<TimeZoneItem> differenceListFiler, Context context) {
            super(differenceListFiler, context);
            setOnItemClickListener(new OnRecyclerViewItemClickListener<TimeZoneItem>() {
                @Override
                public void onItemClick(View itemView, int id, TimeZoneItem data, int pos) {
                    // Taps on the header are ignored; any other tap bolds that row at once and
                    // passes it to callback, which must be set before the first tap.
                    if (pos != 0) {
                        currentSelect = pos;
                        // A full refresh is used because the previously bold row must also be
                        // redrawn in the light font.
                        notifyDataSetChanged();
                        callback.select(pos, data);
                    }
                }
            });
        }

        @Override
        public BaseHolder<TimeZoneItem> getHolder(View view, int viewType) {
            // Any view type other than TYPE_CURRENT gets the choice row holder, matching the
            // layout chosen in getLayoutId.
            if (viewType == TYPE_CURRENT) {
                return new CurrentTimeHolder(view, view.getContext());
            } else {
                return new OtherTimeHolder(view, view.getContext());
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_CURRENT : TYPE_CHOICE;
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == TYPE_CURRENT) {
                return R.layout.item_current_choice_time;
            } else {
                return R.layout.item_current_choice_time_zone;
            }
        }

        public class CurrentTimeHolder extends BaseHolder<TimeZoneItem> {
            @BindView(R.id.current_choice_timeZone)
            TextView current_choice_timeZone;
            @BindView(R.id.current_choice_time)
            TextView current_choice_time;
            @BindView(R.id.tv_timezone_tip)
            TextView tv_timezone_tip;

            public CurrentTimeHolder(View itemView, Context context) {
                super(itemView, context);
            }

            @Override
            public void setData(TimeZoneItem timeZoneData, int pos) {
                current_choice_timeZone.setText(timeZoneData.getRegion());
                current_choice_time.setText(timeZoneData.getTimeShift());
                // The header shows only the region; the time text is set but the view is hidden.
                current_choice_time.setVisibility(View.GONE);
                current_choice_timeZone.setTypeface(FontUtils.fontL());
                current_choice_time.setTypeface(FontUtils.fontL());
                tv_timezone_tip.setTypeface(FontUtils.fontL());
            }
        }

        public class OtherTimeHolder extends BaseHolder<TimeZoneItem> {
            @BindView(R.id.item_choice_timeZone)
            TextView item_choice_timeZone;
            @BindView(R.id.item_choice_time)
            TextView item_choice_time;

            public OtherTimeHolder(View itemView, Context context) {
                super(itemView, context);
            }

            @Override
            public void setData(TimeZoneItem timeZoneData, int pos) {
                item_choice_timeZone.setText(timeZoneData.getRegion());
                item_choice_time.setText(timeZoneData.getTimeShift());
                // Holders are reused across positions, so non-selected rows must be reset to the
                // light font explicitly.
                if (currentSelect == getAdapterPosition()) {
                    item_choice_timeZone.setTypeface(FontUtils.fontB());
                    item_choice_time.setTypeface(FontUtils.fontB());
                } else {
                    item_choice_timeZone.setTypeface(FontUtils.fontL());
                    item_choice_time.setTypeface(FontUtils.fontL());
                }

            }
        }
    }

    /**
     * Puts a header built for offset 0 at index 0, replacing the previous header if it is still
     * there, or else inserting it, which shifts the server rows down by one. It
     * then bolds the first row from index 1 whose region equals timeZoneNow. With no match,
     * currentSelect keeps its previous value.
     */
    private void updateData(String timeZoneNow, TimeZoneAdapter timeZoneAdapter) {

        // With offset 0, claTime equals the current UTC time in ms, which is formatted as HH:mm
        // for the header.
        TimeZoneData firstData = gainTimeZoneData(0, TimeZoneUtil.getUTCCalendar().getTimeInMillis());
        TimeZoneItem first = new TimeZoneItem(firstData.getTimeZone(), firstData.getTimeZoneValue());

        //更新第一条
        if (!timeZoneAdapter.getInfos().isEmpty() && timeZoneAdapter.getInfos().get(0) == header) {
            timeZoneAdapter.getInfos().set(0, first);
        } else {
            timeZoneAdapter.getInfos().add(0, first);
        }
        header = first;

        // Starts at 1 so the header row is never matched; only the first matching row is selected.
        for (int i = 1; i < timeZoneAdapter.getInfos().size(); i++) {
            if (timeZoneNow.equals(timeZoneAdapter.getInfos().get(i).getRegion())) {
                timeZoneAdapter.setCurrentSelect(i);
                break;
            }
        }
        timeZoneAdapter.notifyDataSetChanged();
    }

    private TimeZoneData gainTimeZoneData(int index, long currentTime) {
        // index is an hour offset: for example, index 2 adds 2 × 3,600,000 = 7,200,000 ms to
        // currentTime before formatting as HH:mm. The offset text gets ":00" appended, and the
        // first constructor argument is that text prefixed with "GMT".
        long claTime = currentTime + index * 3600000L;
        String time = TimerUtil.gainInstance().getFormatTime(claTime, "HH:mm");
        String timeZone = TimerUtil.getTimeShowStr(index) + ":00";
        return new TimeZoneData("GMT" + timeZone, time, timeZone);
    }


    /**
     * Replaces row 0 with the first server item and redraws only that row; both the adapter list
     * and the item list must be non-empty.
     */
    private void updateFirstData(TimeZoneItemData timeZoneData, TimeZoneAdapter adapter) {

        adapter.getInfos().set(0, timeZoneData.getItems().get(0));
        adapter.notifyItemChanged(0);
    }

    /**
     * On failure the server message is shown and settingDataCallBack is not called, so the
     * caller's state stays unchanged.
     */
    private void settingData(String id, TimeZoneItem data, SettingDataCallBack settingDataCallBack) {
        progressDialog.show();
        houseImpl.updateHouseTimeZone(String.valueOf(id), data.getRegion(), new HouseImpl.CommonCallback() {
            /**
             * 请求失败
             *
             * @param msg
             * @param errCode
             */
            @Override
            public void onFailure(String msg, String errCode) {
                progressDialog.dismiss();
                ToastHelper.showTipError(msg);
            }

            /**
             * 请求成功
             *
             * @param result
             * @param msg
             */
            @Override
            public void onSuccess(String result, String msg) {
                progressDialog.dismiss();
                settingDataCallBack.settingSuccess(data);
            }
        });
    }


    private void showIknow() {
        // Confirming the dialog closes the activity, so a successful change always ends on this
        // caution dialog.
        StatisticsBetaDialog statise = new StatisticsBetaDialog(this, getString(R.string.settingspage_timezone_caution_title), getString(R.string.settingspage_timezone_caution_text), getString(R.string.sensor_I_understand), new StatisticsBetaDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                finish();
            }
        });
        statise.show();
    }

    public interface SettingDataCallBack {
        void settingSuccess(TimeZoneItem data);
    }

    public interface TimeZoneCallback {
        void select(int position, TimeZoneItem data);
    }

    /**
     * Called only after a time-zone change has been accepted by the server.
     */
    private void checkStaticData() {//清除所有统计数据
        StaticBasePresenter staticPresenter = new StaticBasePresenter();
        staticPresenter.clearAllStatisticData();
    }

}
