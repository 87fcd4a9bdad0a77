/*
 * Shows a device's timers in a list, lets the user switch each timer on or off, and opens the
 * editor to add a timer. Callers use launch, which starts the screen and stores the device and
 * sub-domain ids in static fields. onCreate hands those ids to the adapter, and onResume uses them
 * to fetch the list. A toggle reaches changeActive through the adapter's CallBack, which sends an
 * update and then refetches, so the list is rebuilt from the server's reply rather than patched
 * locally. The ids are written to and read back from the saved-instance bundle.
 */
package com.sydelio.millheater.activity.timer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.HouseHeaterTimers;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *@describe:  定时器
 */
public class TimerActivity extends BaseActivity implements TimerAdapter.CallBack {
    /**
     * Static so that launch can set it without Intent extras; all TimerActivity instances share
     * it, so the most recent launch wins.
     */
    static String deviceId;
    static String subDomainId;
    /***********************  绑定 *********************/
    @BindView(R.id.rv_timer)
    RecyclerView rvTimer;

    /***********************  变量 *********************/
    TimerAdapter timerAdapter;
    /**
     * Backing list passed to the adapter in onCreate; reqListTasks clears and refills it, then
     * notifies the adapter.
     */
    List<TimerItems> timerList = new ArrayList<>();
    private DeviceImpl deviceImpl;

    /**
     * When called on the main thread, the ids are stored before the new screen's onCreate can run,
     * because that runs later on the same thread.
     */
    public static void launch(Context context, String deviceId, String subDomainId) {
        context.startActivity(new Intent(context, TimerActivity.class));
        TimerActivity.deviceId = deviceId;
        TimerActivity.subDomainId = subDomainId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timer;
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate also refreshes the list each time the user comes
        // back from EditTimerActivity.
        super.onResume();
        //查询Timer列表
        reqListTasks(deviceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.independentdevice_timer));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_black));
        setBottomSelected(4);
        deviceImpl = new DeviceImpl();

        rvTimer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps its own copies of the ids, taken as they are at this moment, for
        // opening the editor.
        timerAdapter = new TimerAdapter(timerList, this, this,deviceId,subDomainId);
        rvTimer.setAdapter(timerAdapter);
    }

    @OnClick({R.id.img_left, R.id.img_right})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_right:
                //跳转添加Timer
                if(timerAdapter.getInfos().size()<10) {
                    // At most ten timers: with 9 in the adapter the editor opens with true and the
                    // id "-1", where the adapter's edit path passes false and a real id; with 10
                    // or more a warning toast is shown instead.
                    EditTimerActivity.launch(this, deviceId, subDomainId, true, "-1");
                }else{
                    ToastHelper.showTipError(getString(R.string.timer_limit_warning));
                }
                //如果添加大于10个Timer
                break;
            default:
                break;
        }
    }

    private String gainHouseId() {
        return AppConstant.selectHomeId;
    }

    //查询Timer列表
    private void reqListTasks(String deviceId) {
        // The dialog shown here is dismissed in both callbacks, and in onDestroy if it is still
        // up.
        progressDialog.show();
        deviceImpl.listDeviceTimers(deviceId, new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                // Clearing first means a reply that parses to null or has no items leaves an empty
                // list rather than the previous entries.
                timerList.clear();
                HouseHeaterTimers timers = JsonUtils.fromJsonToO(result, HouseHeaterTimers.class);
                if(timers!=null&&timers.getItems()!=null&&timers.getItems().size()>0){//有Timers
                    timerList.addAll(timers.getItems());
                }
                timerAdapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the previous list stays on screen unchanged.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Maps day names to Monday-first indexes; ["Monday","Sunday"] gives [0,6]. Unrecognised names
     * are dropped silently. Either reply reloads the list, so the toggles follow the server state.
     */
    @Override
    public void changeActive(TimerItems items, boolean isActive) {
        ArrayList<Integer> repeatOn = new ArrayList<>();
        for(int i=0;i<items.getRepeatOn().size();i++){
            switch (items.getRepeatOn().get(i)){
                case "Monday":
                    repeatOn.add(0);
                    break;
                case "Tuesday":
                    repeatOn.add(1);
                    break;
                case "Wednesday":
                    repeatOn.add(2);
                    break;
                case "Thursday":
                    repeatOn.add(3);
                    break;
                case "Friday":
                    repeatOn.add(4);
                    break;
                case "Saturday":
                    repeatOn.add(5);
                    break;
                case "Sunday":
                    repeatOn.add(6);
                    break;
            }
        }
        // The item's own name, time and setting are sent unchanged with the mapped days, so only
        // the active flag carries the user's action.
        deviceImpl.updateTimer(deviceId, items.getId(), items.getName(), items.getActivationTime(),repeatOn ,items.getSetting(), isActive, new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                reqListTasks(deviceId);
            }

            @Override
            public void onFailure(String code, String msg) {
                reqListTasks(deviceId);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still open avoids leaking its window after the activity is
        // gone.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts back the static ids, which can be lost when the process is recreated; this runs
        // before onResume, so reqListTasks sees the restored id.
        deviceId = savedInstanceState.getString("deviceId");
        subDomainId = savedInstanceState.getString("subDomainId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("deviceId",deviceId);
        outState.putString("subDomainId",subDomainId);
    }

}
