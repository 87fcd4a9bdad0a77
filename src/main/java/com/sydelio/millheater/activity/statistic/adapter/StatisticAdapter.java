/*
 * Shows one row per JSON record in a statistics list, as either rooms or devices depending on the
 * type given at construction. The first and last rows get their own layouts. Every row binds the
 * same holder, which fills a name, a percentage bar and text, a kWh total and a line chart. The
 * chart needs the hosting BaseStatisticActivity's selected time tab and the callback's time zone.
 */
package com.sydelio.millheater.activity.statistic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.statistic.BaseStatisticActivity;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.view.ShadowRelativeLayout;

import java.util.List;

import org.json.JSONObject;

public class StatisticAdapter extends BaseRecyclerAdapter<JSONObject> {
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_DEVICE = 2;
    /**
     * Compared against 1 in setData: 1 (TYPE_ROOM) reads room fields, and any other value takes
     * the device branch.
     */
    int type;
    private static final int VIEW_TYPE_TOP = 1;
    private static final int VIEW_TYPE_MID = 2;
    private static final int VIEW_TYPE_BTM = 3;

    public StatisticAdapter(List<JSONObject> listData, Context context, int type, Callback callback) {
        super(listData, context);
        this.type = type;
        this.callback = callback;
    }

    /**
     * Supplies the time zone passed to each row's chart; it must be non-null before rows are
     * bound.
     */
    private Callback callback;
    public interface Callback {
        String gainDateStr();

        String getTimeZone();
    }

    // First row uses the top layout, last row the bottom layout, all others the middle one.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_TOP;
        }
        // A one-item list returns TOP from the check above, so its only row uses the top layout. A
        // two-item list gets TOP then BTM, with no middle row.
        if (position == mInfos.size() - 1) {
            return VIEW_TYPE_BTM;
        }
        return VIEW_TYPE_MID;

    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOP:
                return R.layout.item_statistic_top;
            case VIEW_TYPE_BTM:
                return R.layout.item_statistic_bottom;
            default:
                return R.layout.item_statistic;
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // viewType is ignored, so all three layouts must contain every id MyHolder binds.
        return new MyHolder(v, context);
    }

    public class MyHolder extends BaseHolder<JSONObject> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.pb_percent)
        ProgressBar pb_percent;
        @BindView(R.id.tv_percent)
        TextView tv_percent;
        @BindView(R.id.tv_total_num)
        TextView tv_total_num;
        @BindView(R.id.new_lineChart)
        LineChartStatistics new_lineChart;


        @BindView(R.id.cd_item)
        ShadowRelativeLayout cd_item;

        public MyHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(JSONObject deviceViewsBean, int position) {
            if (StatisticAdapter.this.type == 1) {
                tv_name.setText(deviceViewsBean.optString("roomName"));
                ILog.p("~Statistic 1 percent  percent " + deviceViewsBean.optInt("percent"));
                // optInt yields 0 when "percent" is absent, giving an empty bar and "0%".
                int percent = deviceViewsBean.optInt("percent");
                pb_percent.setProgress(percent);
                tv_percent.setText(percent + "%");
                tv_total_num.setText(String.valueOf(AppUtils.gainKwh(deviceViewsBean.optDouble("valueTotal"), "StatisticAdapter Room")));

            } else {
                ILog.p("~Statistic 2  deviceInfo  data " + deviceViewsBean.optString("deviceInfo"));
                // Device rows read their name, percentage and total from a nested "deviceInfo"
                // object instead of the top level.
                JSONObject deviceInfo = deviceViewsBean.optJSONObject("deviceInfo");
                tv_name.setText(deviceInfo.optString("deviceName"));

                pb_percent.setProgress(deviceInfo.optInt("percentage"));
                tv_percent.setText(deviceInfo.optInt("percentage") + "%");
                tv_total_num.setText(String.valueOf(AppUtils.gainKwh(deviceInfo.optDouble("totalPower"), "StatisticAdapter Device")));
            }
            // The chart data is derived from the whole row record, including the room or device
            // fields, for the "energyUsage" series.
            String json = BaseStatisticActivity.loadChart(deviceViewsBean.toString(),"energyUsage");

            // The adapter's context must be a BaseStatisticActivity, or this cast throws
            // ClassCastException when a row is bound.
            new_lineChart.updateLinehart(json,((BaseStatisticActivity)context).iSelSelectTabTime,0,true,callback.getTimeZone(),"energyUsage");
        }

    }

}
