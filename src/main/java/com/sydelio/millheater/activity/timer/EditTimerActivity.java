/*
 * Screen for creating or editing one heater timer: a start time chosen on two wheels, a name, the
 * weekdays it repeats on, and whether it turns the heater on or off. Callers go through launch or
 * launchEdit, which put the device, task, mode and (for editing) the existing timer into static
 * fields that onCreate then reads to prefill the form. The chosen values live in the views
 * themselves, as the wheel positions and as tags on tvTimer, tvRepeat and tvOptions. Saving reads
 * those back and converts them to minutes of the day, a weekday index list and a setting string.
 * It then calls DeviceImpl to create or update the timer, and the screen finishes on success; a
 * separate request deletes it.
 */
package com.sydelio.millheater.activity.timer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.activity.timer.option.TimerOptionDialog;
import com.sydelio.millheater.activity.timer.repeat.TimerRepeatDialog;
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteTimerDialog;

import java.util.ArrayList;
import java.util.List;

public class EditTimerActivity extends BaseActivity {
    @BindView(R.id.wheelview1)
    WheelView wheelView1;
    @BindView(R.id.wheelview2)
    WheelView wheelView2;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.rl_timer_name)
    RelativeLayout rlTimerName;
    @BindView(R.id.tv_repeat)
    TextView tvRepeat;
    @BindView(R.id.rl_repeat)
    RelativeLayout rlRepeat;
    @BindView(R.id.tv_options)
    TextView tvOptions;
    @BindView(R.id.rl_options)
    RelativeLayout rlOptions;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    DeleteTimerDialog deleteTimerDialog;
    public static final int EDIT_TIMER_MODE_ADD = 1;
    public static final int EDIT_TIMER_MODE_UPDATA = 2;
    /**
     * Static state written by launch and launchEdit and read by onCreate; every instance of the
     * screen sees the same values.
     */
    static int editMode;
    static String deviceId;
    static String subDomainId;
    static String taskId;
    /**
     * Timer being edited; only launchEdit assigns it, and onCreate reads it only in update mode.
     */
    private static TimerItems editTimerBean;
    //device api
    private DeviceImpl deviceImpl;
    static final int requestCodeName = 1;//设置备注名
    /**
     * Seven day entries in Monday-to-Sunday order. Their checked flags are the only source for the
     * repeat text and tag, and this same list is handed to timerRepeatDialog.
     */
    List<RepeatData> repeatDataList = new ArrayList<>();
    TimerRepeatDialog timerRepeatDialog;//重复时间选择弹窗
    TimerOptionDialog timerOptionDialog;//选项弹窗

    /**
     * startActivity only queues the launch, so the statics assigned after it are already in place
     * when the new screen's onCreate runs. editTimerBean is left as it was.
     */
    public static void launch(Context context, String deviceId, String subDomainId, boolean isAdd, String taskId) {
        Intent intent = new Intent(context, EditTimerActivity.class);
        context.startActivity(intent);
        EditTimerActivity.deviceId = deviceId;
        EditTimerActivity.subDomainId = subDomainId;
        EditTimerActivity.taskId = taskId;
        EditTimerActivity.editMode = isAdd ? EDIT_TIMER_MODE_ADD : EDIT_TIMER_MODE_UPDATA;
    }

    /**
     * Same as launch, but also stores the timer whose values onCreate copies into the form when
     * isAdd is false.
     */
    public static void launchEdit(Context context, String deviceId, String subDomainId, boolean isAdd, String taskId, TimerItems timerItems) {
        Intent intent = new Intent(context, EditTimerActivity.class);
        context.startActivity(intent);
        EditTimerActivity.deviceId = deviceId;
        EditTimerActivity.subDomainId = subDomainId;
        EditTimerActivity.taskId = taskId;
        EditTimerActivity.editMode = isAdd ? EDIT_TIMER_MODE_ADD : EDIT_TIMER_MODE_UPDATA;
        EditTimerActivity.editTimerBean = timerItems;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_timer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText(getString(R.string.independentdevice_timer));
        deviceImpl = new DeviceImpl();

        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        // Delete is offered only when editing an existing timer.
        rlDelete.setVisibility(editMode == EDIT_TIMER_MODE_ADD ? View.GONE : View.VISIBLE);

        // The wheels and the day list must exist before the update branch below moves the wheels
        // and ticks days.
        initTimerSelecter();
        initRepeatData();
        // A new timer starts with no day chosen: "Never" shown, tag "once" for clickSave.
        setTvRepeat(null);
        tvOptions.setText(getString(R.string.independentdevice_add_timer_turnon));
        // The Boolean tag (true means turn on) is what clickSave casts and saves; the text is only
        // for display.
        tvOptions.setTag(true);
        if (editMode == EDIT_TIMER_MODE_UPDATA) {
            // Activation time is minutes since midnight, so 450 gives hour 7 and minute 30.
            // Because each wheel index equals its value, these numbers are used directly as the
            // wheel positions.
            int dTime = editTimerBean.getActivationTime();
            int hour = dTime / 60;
            int min = dTime - hour * 60;
            wheelView1.setCurrentItem(hour);
            wheelView2.setCurrentItem(min);
            tvTimer.setText(editTimerBean.getName());
            // The tag keeps the raw name so it can be passed to TimerNameActivity for editing.
            tvTimer.setTag(editTimerBean.getName());
            setTvRepeat(editTimerBean.getRepeatOn());
            // A setting of "normal" means turn on; any other value is shown and tagged as turn
            // off.
            tvOptions.setText(editTimerBean.getSetting().equals("normal") ? getString(R.string.independentdevice_add_timer_turnon) : getString(R.string.independentdevice_add_timer_turnoff));
            tvOptions.setTag(editTimerBean.getSetting().equals("normal"));
        }
        // Confirm updates both the label and the Boolean tag. The last argument gives the dialog
        // the current choice: 1 for on, 2 for off, 0 if no tag is set. It is computed once, from
        // the tag set just above.
        timerOptionDialog = new TimerOptionDialog(this, new TimerOptionDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(boolean isOn) {
                if (isOn) {
                    tvOptions.setText(getString(R.string.independentdevice_add_timer_turnon));
                    tvOptions.setTag(true);
                } else {
                    tvOptions.setText(getString(R.string.independentdevice_add_timer_turnoff));
                    tvOptions.setTag(false);
                }
            }
        }, tvOptions.getTag() !=null ? Boolean.valueOf(tvOptions.getTag().toString()) ? 1 : 2 : 0);

        // Deletion asks for confirmation first; only the confirm callback sends the delete
        // request.
        deleteTimerDialog=new DeleteTimerDialog(this, new DeleteTimerDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                reqDeleteTask();
            }
        });

    }

    /**
     * 初始化时间选择器
     */
    private void initTimerSelecter() {
        //是否循环滚动
        wheelView1.setCyclic(true);
        wheelView2.setCyclic(true);
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        // Labels are zero-padded to two digits ("07"), and each label sits at the index equal to
        // its value, so getCurrentItem returns the hour or minute itself.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list1.add("0" + i);
            } else {
                list1.add(i + "");
            }
        }
        wheelView1.setAdapter(new ArrayWheelAdapter(list1));
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list2.add("0" + i);
            } else {
                list2.add(i + "");
            }
        }
        wheelView2.setAdapter(new ArrayWheelAdapter(list2));
    }

    /**
     * 添加重复数据
     */
    private void initRepeatData() {
        // Order matters. setTvRepeat maps index 0..6 to the Monday..Sunday labels and to the week
        // numbers in the tag. These English names are also what the entries of getRepeatOn are
        // compared against.
        RepeatData data = new RepeatData("Monday");
        repeatDataList.add(data);
        data = new RepeatData("Tuesday");
        repeatDataList.add(data);
        data = new RepeatData("Wednesday");
        repeatDataList.add(data);
        data = new RepeatData("Thursday");
        repeatDataList.add(data);
        data = new RepeatData("Friday");
        repeatDataList.add(data);
        data = new RepeatData("Saturday");
        repeatDataList.add(data);
        data = new RepeatData("Sunday");
        repeatDataList.add(data);
        // The confirm callback passes null, so the label and tag are rebuilt from the checked
        // flags already in repeatDataList.
        timerRepeatDialog = new TimerRepeatDialog(this, repeatDataList, new TimerRepeatDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                setTvRepeat(null);
            }
        });
    }

    /**
     * Renders the repeat choice into tvRepeat's text and tag. With a list, every day is first
     * unticked and then each day named in the list is ticked; names that match no entry are
     * ignored. With null, the current flags are used as they are.
     */
    private void setTvRepeat(ArrayList<String> list) {
        //设置重复时间
        if (list != null) {
            String rStr = Pub.getTimerRepeat(list);
            tvRepeat.setText(rStr);
            for (int j = 0; j < repeatDataList.size(); j++) {
                repeatDataList.get(j).setChecked(false);
            }
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < repeatDataList.size(); j++) {
                        if (list.get(i).equals(repeatDataList.get(j).getDay())) {
                            repeatDataList.get(j).setChecked(true);
                            break;
                        }
                    }
                }
            }
        }
        boolean neverFlag = true;
        StringBuffer stringBuffer = new StringBuffer();
        // Builds the visible text from the localized short names of the ticked days, in
        // Monday-first order and comma-separated, e.g. Mon,Wed.
        for (int i = 0; i < repeatDataList.size(); i++) {
            boolean isChecked = repeatDataList.get(i).isChecked();
            if (i == 0 && isChecked) {
                neverFlag = false;
                stringBuffer.append(getString(R.string.programpage_program_mon));
            } else if (i == 1 && isChecked) {
                neverFlag = false;
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(getString(R.string.programpage_program_tue));
            } else if (i == 2 && isChecked) {
                neverFlag = false;
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(getString(R.string.programpage_program_wed));
            } else if (i == 3 && isChecked) {
                neverFlag = false;
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(getString(R.string.programpage_program_thu));
            } else if (i == 4 && isChecked) {
                neverFlag = false;
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(getString(R.string.programpage_program_fri));
            } else if (i == 5 && isChecked) {
                neverFlag = false;
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(getString(R.string.programpage_program_sat));
            } else if (i == 6 && isChecked) {
                neverFlag = false;
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(getString(R.string.programpage_program_sun));
            }
        }
        // If no day is ticked, the tag is "once" and the text is Never.
        if (neverFlag) {
            tvRepeat.setTag("once");
        } else {
            StringBuffer sf = new StringBuffer();
            sf.append("week" + "[");
            // Index i becomes (i + 1) % 7, so Monday is 1 and Sunday 0; ticking Monday and
            // Wednesday gives "week[1,3]". At least one day is ticked in this branch, so trimming
            // the last character always removes a trailing comma.
            for (int i = 0; i < repeatDataList.size(); i++) {
                if (repeatDataList.get(i).isChecked()) {
                    sf.append(((i + 1) % 7) + ",");
                }
            }
            sf.setLength(sf.length() - 1);
            sf.append("]");
            tvRepeat.setTag(sf.toString());
        }
        tvRepeat.setText(neverFlag ? getString(R.string.independentdevice_add_timer_repeat_never) : stringBuffer.toString());
    }

    /**
     * One handler for every tap wired by the view binding, dispatched on the view id.
     */
    @OnClick({R.id.img_left, R.id.rl_timer_name, R.id.rl_repeat, R.id.rl_options,R.id.rl_delete, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left: {
                finish();
                break;
            }
            case R.id.rl_timer_name: {
                // The name screen returns its result to onActivityResult under requestCodeName.
                Intent intent =new Intent(this,TimerNameActivity.class);
                if (tvTimer.getTag()!=null){
                    intent.putExtra("name",tvTimer.getTag().toString());
                }
                startActivityForResult(intent,requestCodeName);
                break;
            }
            case R.id.rl_repeat: {
                timerRepeatDialog.show();
                break;
            }
            case R.id.rl_options: {
                timerOptionDialog.show();
                break;
            }
            case R.id.rl_delete: {
                deleteTimerDialog.show();
                break;
            }
            case R.id.bt_save: {
                clickSave();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reads the whole form from the wheels and the view tags, then sends it as a create or an
     * update depending on editMode. The cast and toString on the tvOptions and tvRepeat tags rely
     * on onCreate having set both tags.
     */
    private void clickSave(){
        int hour = wheelView1.getCurrentItem(); // Hours
        int miunts = wheelView2.getCurrentItem(); // Minutes
        String name = AppUtils.getTextTrim(tvTimer);
        boolean options = (boolean) tvOptions.getTag();
        long schedule = TimeZoneUtil.getTimerSecond(hour, miunts);
        String day = tvRepeat.getTag().toString();
        if(editMode==EDIT_TIMER_MODE_ADD){
            reqAddTask(options, day, name, schedule);
        }else{
            reqUpdateTask(options, day, name, schedule);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return that carries data changes the name; a cancelled name screen
        // leaves it as it was.
        if (resultCode==RESULT_OK){
            switch (requestCode) {
                case requestCodeName: {
                    if (data==null){
                        return;
                    }
                    // The new name arrives under the "device_name" extra. Text and tag are both
                    // updated, so a later rename starts from this name.
                    String name = data.getStringExtra("device_name");
                    tvTimer.setText(name);
                    tvTimer.setTag(name);
                    break;
                }
            }
        }
    }

    private String gainHouseId() {
        return AppConstant.selectHomeId;
    }

    /**
     * Minutes since midnight from the wheels, the inverse of the split in onCreate: 7 and 30 give
     * 450.
     */
    private int gainActiveTime(){
        return wheelView1.getCurrentItem()*60 + wheelView2.getCurrentItem();
    }
    /**
     * Turns tvRepeat's tag back into a list of numbers for the request: "week[1,3]" is cut to
     * "1,3", and each value minus one is added, giving [0, 2]. A tag without "week[", such as
     * "once", yields an empty list.
     */
    private ArrayList<Integer> gainRepeatOn(){
        String repeat = String.valueOf(tvRepeat.getTag());
        ArrayList<Integer> repeatOn = new ArrayList<>();
        if (repeat.contains("week[")){
            repeat = repeat.substring(5,repeat.length() - 1);
            String[] repeatArray = repeat.split(",");
            for (int i = 0;i<repeatArray.length;i++){
                int r =Integer.parseInt(repeatArray[i]);
                repeatOn.add(r-1);
            }
        }
        return repeatOn;
    }
    /**
     * Nothing is sent if no device id was passed in. The request carries the wheel time, the
     * repeat list and the setting string. The progress dialog is dismissed in both callbacks, and
     * the screen closes only on success.
     */
    private void reqAddTask(boolean options,String repeat,String name,long schedule) {
        if (deviceId != null) {
            progressDialog.show();
            deviceImpl.createTimer(deviceId, name, gainActiveTime(), gainRepeatOn(), gainTemperatureType(options), true, new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();
                }
            });
        }
    }
    /**
     * Deletes the timer identified by taskId, with the same progress, toast and finish handling as
     * the other requests.
     */
    private void reqDeleteTask() {
        if (deviceId != null) {
            progressDialog.show();
            deviceImpl.deleteTimer(deviceId, taskId, new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();
                }
            });

        }
    }
    /**
     * Like reqAddTask, but targets the existing timer through taskId.
     */
    private void reqUpdateTask(boolean options,String repeat,String name,long schedule) {
        if (deviceId != null) {
            progressDialog.show();
            deviceImpl.updateTimer(deviceId,taskId, name, gainActiveTime(), gainRepeatOn(), gainTemperatureType(options), true, new HouseImpl.CommonCallback() {
                @Override
                public void onFailure(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipError(code);
                }

                @Override
                public void onSuccess(String code, String message) {
                    progressDialog.dismiss();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    finish();
                }
            });
        }
    }

    /**
     * Maps the on/off choice to the setting string that the onCreate prefill recognises: true
     * gives "normal" and false gives "off".
     */
    private String gainTemperatureType(boolean options){
        return options?"normal":"off";
    }
}
