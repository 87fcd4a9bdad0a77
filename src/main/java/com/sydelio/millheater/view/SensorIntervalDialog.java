/*
 * Bottom dialog for choosing a sensor update interval from seven fixed choices, reported to a
 * Callback. The caller constructs it with an Activity, calls builder to set up the dialog, fill
 * the list and attach the adapter, and then calls show with the current minute value. show marks
 * the matching row; tapping a row moves the single check mark to it. Both paths store that row in
 * setBean, which Done reports through checked and Close reports through clickCancel. The Done
 * button is visible only while a row is selected.
 */
package com.sydelio.millheater.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanInterval;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.base.baseadapter.BaseHolder;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Interval timing dialog box.
 */
public class SensorIntervalDialog extends BaseBottomDialog {
    @BindView(R.id.tv_common_dialog_close)
    TextView tv_common_dialog_close;
    @BindView(R.id.tv_common_dialog_done)
    TextView tv_common_dialog_done;
    @BindView(R.id.tv_common_dialog_title)
    TextView tv_common_dialog_title;
    @BindView(R.id.recycler_interval_choice)
    RecyclerView recycler_interval_choice;

    private Activity context;
    private HouseImpl houseImpl;
    private AppUtils appUtils;

    private Callback callback;
    /**
     * The row currently marked as chosen, shared by judgeListData, the row click handler and
     * clickView.
     */
    private BeanInterval setBean;
    private List<BeanInterval> sensorIntevalList = new ArrayList<>();
    /**
     * Starts at 15 and is overwritten by show and by Done.
     */
    int selectedMinute = 15;

    public interface Callback {
        void checked(BeanInterval beanWattage);

        void clickCancel(BeanInterval lastBean);
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public SensorIntervalDialog(Activity context) {
        this.context = context;
    }

    /**
     * Must run before show: init sets up the base dialog, and setUI then fills the list and
     * attaches the adapter.
     */
    public SensorIntervalDialog builder(Callback callback) {
        super.init(context);

        this.callback = callback;
        appUtils = new AppUtils();
        setUI();
        return this;
    }

    /**
     * Appends to the list it is given and returns that same list, so the reassignments in
     * setListData keep one list instance.
     */
    private List<BeanInterval> addList(int value, String name, List<BeanInterval> list) {
        BeanInterval bean = new BeanInterval(name, value);
        list.add(bean);
        return list;
    }

    /**
     * Checks only the row whose minute equals the argument and shows Done if one matched. For
     * example, 30 checks the 30-minute row, while 45 leaves every row unchecked, hides Done and
     * leaves setBean as it was.
     */
    private void judgeListData(int minute) {
        boolean visibility = false;
        for (int i = 0; i < sensorIntevalList.size(); i++) {
            if (sensorIntevalList.get(i).getMinute() == minute) {
                sensorIntevalList.get(i).setChecked(true);
                setBean = sensorIntevalList.get(i);
                visibility = true;
            } else {
                sensorIntevalList.get(i).setChecked(false);
            }
        }
        tv_common_dialog_done.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void setListData() {
        // Values in minutes: 1, 5, 10, 15 (labelled as recommended), 30, 60 and 120, the last two
        // labelled in hours.
        sensorIntevalList = addList(1, "1 " + context.getString(R.string.mill_minute), sensorIntevalList);
        sensorIntevalList = addList(5, "5 " + context.getString(R.string.mill_minutes), sensorIntevalList);
        sensorIntevalList = addList(10, "10 " + context.getString(R.string.mill_minutes), sensorIntevalList);
        sensorIntevalList = addList(15, "15 " + context.getString(R.string.mill_minutes) + " (" + context.getString(R.string.recommend) + ")", sensorIntevalList);
        sensorIntevalList = addList(30, "30 " + context.getString(R.string.mill_minutes), sensorIntevalList);
        sensorIntevalList = addList(60, "1 " + context.getString(R.string.mill_hours), sensorIntevalList);
        sensorIntevalList = addList(120, "2 " + context.getString(R.string.mill_hours), sensorIntevalList);
    }

    public void setUI() {
        houseImpl = new HouseImpl();
        tv_common_dialog_title.setText(context.getString(R.string.sensor_update_interval));
        tv_common_dialog_close.setText(context.getString(R.string.air_purifier_back));
        setListData();
        // The adapter receives this same list instance, so check flags set later by judgeListData
        // are the ones the rows read when they are bound.
        IntevalAdapter mAdapter = new IntevalAdapter(sensorIntevalList, context);
        appUtils.setRecycler(mAdapter, recycler_interval_choice, 1, -1, -1);
    }

    @OnClick({R.id.tv_common_dialog_done, R.id.tv_common_dialog_close})
    void clickView(View v) {
        if (v.getId() == R.id.tv_common_dialog_done) {
            dialog.dismiss();
            // Done is reached only after a row set setBean, since judgeListData and the row click
            // handler are what make the button visible.
            selectedMinute = setBean.getMinute();
            callback.checked(setBean);
        } else if (v.getId() == R.id.tv_common_dialog_close) {
            // Close reports whichever row was selected last and does not change selectedMinute.
            callback.clickCancel(setBean);
            dialog.dismiss();
        }
    }

    public void show(int minute) {
        if (dialog == null) {
            return;
        }
        // The selection is re-evaluated only when the dialog opens; a call while it is already
        // showing ignores minute.
        if (!dialog.isShowing()) {
            dialog.show();
            selectedMinute = minute;
            judgeListData(minute);
        }
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_sensor_time, null);
    }

    class IntevalAdapter extends BaseRecyclerAdapter<BeanInterval> {
        public IntevalAdapter(List<BeanInterval> mInfos, Context context) {
            super(mInfos, context);
        }

        @Override
        public BaseHolder<BeanInterval> getHolder(View v, int viewType) {
            return new SensorIntervalHolder(v, v.getContext());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_dialog_sensor_time;
        }

        class SensorIntervalHolder extends BaseHolder<BeanInterval> {
            @BindView(R.id.wattage_line)
            View wattage_line;
            @BindView(R.id.sensor_time_value)
            TextView sensor_time_value;
            @BindView(R.id.image_select_sensor_time)
            ImageView image_select_sensor_time;

            public SensorIntervalHolder(View view, Context context) {
                super(view, context);
            }

            @Override
            public void setData(BeanInterval bean, int position) {
                // Hides the separator under the last row only.
                if (position == mInfos.size() - 1) {
                    wattage_line.setVisibility(View.GONE);
                } else {
                    wattage_line.setVisibility(View.VISIBLE);
                }
                sensor_time_value.setText(bean.getName());
                image_select_sensor_time.setSelected(bean.isChecked());

                // Re-attached on every bind so the listener captures the current position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every check first so exactly one row stays checked, then redraws
                        // all rows.
                        for (int i = 0; i < mInfos.size(); i++) {
                            mInfos.get(i).setChecked(false);
                        }
                        mInfos.get(position).setChecked(true);
                        setBean = mInfos.get(position);
                        tv_common_dialog_done.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
