/*
 * Shows the timers of one device, taken from the deviceId and subDomainId intent extras, either as
 * a list or as an add prompt when there are none. onCreate builds the adapter over taskList.
 * onResume then refetches the timers each time the page becomes visible, refills that same list
 * and calls judgeUi to choose which view shows. The adapter calls back into editTimer and
 * changeTask; changeTask flips the active flag at once, sends the whole timer to the server and
 * restores the flag if the request fails. Adding and editing both open TimerEditActivity, with an
 * editMode extra of 1 or 2.
 */
package com.sydelio.millheater.activity.device.common.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.HouseHeaterTimers;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.activity.device.airpurifier.AirTimerAdapter;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimerListActivity extends TransTopBaseActivity implements AirTimerAdapter.Callback{

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;//返回
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.image_time_add)
    View image_time_add;
    @BindView(R.id.ln_timer_add)
    View ln_timer_add;
    @BindView(R.id.recycler_timer_list)
    RecyclerView recycler_timer_list;
    @BindView(R.id.cl_common_back)
    View cl_common_back;//返回按钮
    /**
     * Passed to airTimerAdapter at construction and afterwards only changed in place (clear,
     * addAll, setActive), never reassigned.
     */
    private List<TimerItems> taskList;
    private AirTimerAdapter airTimerAdapter;
    private DeviceImpl deviceImpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timer_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE,true);
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.air_purifier_timers));
        deviceImpl=new DeviceImpl();
        taskList=new ArrayList<>();
        airTimerAdapter=new AirTimerAdapter(taskList,getApplicationContext(),this,gainDeviceId(),gainSubDomainId());
        new AppUtils().setRecycler(airTimerAdapter,recycler_timer_list,1,-1,-1);
        // Pushes the back button below the status bar: its top margin becomes the status bar
        // height plus 9 dp converted to pixels.
        ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams) cl_common_back.getLayoutParams();
        layoutParams.topMargin=AppUtils.getStatusBarHeight()+AppUtils.dip2px(getApplicationContext(),9);
    }
    /**
     * Both ids are read from the intent extras as text each time they are needed rather than
     * cached.
     */
    private String gainSubDomainId(){
        return String.valueOf(gainIntentValue("subDomainId"));
    }
    private String gainDeviceId(){
        return String.valueOf(gainIntentValue("deviceId"));
    }
    /**
     * An empty list shows the add prompt and hides the recycler; otherwise the adapter is told the
     * data changed and the list is shown. The adapter is not notified on the empty branch because
     * the recycler is hidden then.
     */
    private void judgeUi(){
        if (taskList.size()==0){
            ln_timer_add.setVisibility(View.VISIBLE);
            recycler_timer_list.setVisibility(View.GONE);
        }else{
            airTimerAdapter.notifyDataSetChanged();
            ln_timer_add.setVisibility(View.GONE);
            recycler_timer_list.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
            // The reload runs on every resume so that changes made in TimerEditActivity appear on
            // return; both callbacks dismiss the dialog.
            progressDialog.show();
            deviceImpl.listDeviceTimers(gainDeviceId(), new DeviceImpl.CommonCallback() {
                @Override
                public void onSuccess(String response, String message) {
                    progressDialog.dismiss();
                    // The list is cleared first, so a response with no items, or one that does not
                    // parse, leaves it empty and brings up the add prompt.
                    taskList.clear();
                    HouseHeaterTimers airTimers= JsonUtils.fromJsonToO(response,HouseHeaterTimers.class);
                    if (airTimers!=null&&airTimers.getItems()!=null&&airTimers.getItems().size()>0){
                        taskList.addAll(airTimers.getItems());
                    }
                    judgeUi();
                }

                @Override
                public void onFailure(String code, String message) {
                    // On failure the previous contents stay in taskList and are shown again.
                    progressDialog.dismiss();
                    judgeUi();
                }
            });
    }
    private void toAddTimerPage(){
        // editMode 1 carries the whole current list.
        HashMap map = new HashMap<>();
        map.put("editMode", 1);
        map.put("taskListBean", taskList);
        map.put("subDomainId",gainSubDomainId());
        map.put("deviceId",gainDeviceId());
        pageJump(TimerEditActivity.class, map, -1);
    }

    @OnClick({R.id.image_time_add,R.id.ln_timer_add,R.id.cl_common_back})
    public void clickView(View view){
        switch (view.getId()){
            // The header add icon and the empty-state prompt share the same limit check: with 9
            // timers the editor opens, with 10 a warning toast shows.
            case R.id.ln_timer_add:
            case R.id.image_time_add:
                // at most 10 timers per device
                if (airTimerAdapter.getInfos().size()<10){
                    toAddTimerPage();
                }else{
                    ToastHelper.showTipError(getString(R.string.timer_limit_warning));
                }
                break;
            case R.id.cl_common_back:
                finish();
                break;
        }
    }

    @Override
    public void editTimer(String subDomainId, String timerId, boolean enable, String setting, TimerItems taskListBean) {
        // editMode 2 carries only the tapped timer; the ids come from this activity's intent
        // extras, not from the callback arguments.
        HashMap<String, Serializable> map = new HashMap<>();
        map.put("editMode", 2);
        map.put("taskListBean", taskListBean);
        map.put("subDomainId",gainSubDomainId());
        map.put("deviceId",gainDeviceId());
        pageJump(TimerEditActivity.class, map, -1);
    }

    @Override
    public void changeTask(String subDomainId, String deviceId, TimerItems dataBean, int position) {
        // The subDomainId argument carries the new state: "openTask" means active. The row is
        // updated before the request so the switch responds at once.
        taskList.get(position).setActive(subDomainId.equals("openTask"));
        airTimerAdapter.notifyDataSetChanged();
        // Converts day names to indices for updateTimer, from Monday=0 through Sunday=6. Names
        // outside these seven are dropped, so ["Monday","Friday"] becomes [0, 4].
        ArrayList<Integer> repeatOn=new ArrayList<>();
        for (int i=0;i<dataBean.getRepeatOn().size();i++){
            String day= dataBean.getRepeatOn().get(i);
            switch (day){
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
        // Sends the full timer with its new active flag, not just the flag.
        deviceImpl.updateTimer(deviceId,dataBean.getId(),dataBean.getName(),dataBean.getActivationTime(),repeatOn,dataBean.getSetting(),subDomainId.equals("openTask"), new HouseImpl.CommonCallback() {
            @Override
            public void onSuccess(String response, String message) {
                ToastHelper.showTipSuccess(R.string.mill_success);
            }

            @Override
            public void onFailure(String code, String message) {
                // Reverts the optimistic change. The bounds check matters because an onResume
                // reload can clear and refill taskList before this response arrives.
                if (position<taskList.size()){
                    taskList.get(position).setActive(!subDomainId.equals("openTask"));
                    airTimerAdapter.notifyDataSetChanged();
                }
                ToastHelper.showTipError(message);
            }
        });
    }
}
