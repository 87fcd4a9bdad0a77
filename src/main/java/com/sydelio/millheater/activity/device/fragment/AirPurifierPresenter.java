/*
 * Builds air-purifier requests, sends them through ApiServiceManager and reports the results to a
 * Callback given at construction. Most setters wrap one value in a map and pass it with an
 * operation code to deviceControlAirPurifier, which shows the wait progress, fills an ACMsg with
 * the device id, sub-domain, operation and map entries, and sends success or failure back to the
 * callback. A seven-entry weekday list, filled at construction, is toggled by setCheck and turned
 * into a week string by gainRepeatTimeStr. Device-info responses are cached per device id in a
 * private SharedPreferences file, and selectDevice2020 reads that cache instead of the network
 * when its flag is true.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.data.RepetitiveTimeData;
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TimeZoneUtil;
import com.sydelio.millheater.utils.TimerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 与空气净化器相关的接口请求
 */
@Deprecated
public class AirPurifierPresenter {

    /**
     * Weekday entries in Monday-to-Sunday order; gainRepeatTimeStr turns index i into day number
     * (i + 1) % 7, so Sunday becomes 0.
     */
    private List<RepeatData> repeatDataList = new ArrayList<>();

    /**
     * Receives every request result and also supplies the device id and sub-domain each time a
     * control message is built.
     */
    private Callback callback;

    public AirPurifierPresenter(Callback callback) {
        this.callback = callback;
        initRepeatData();
    }

    /**
     * 初始化星期状态
     */
    private void initRepeatData() {
        // The order of the adds below fixes the day numbers in gainRepeatTimeStr, so reordering
        // them changes what is sent.
        Context context = MyApplication.Companion.getContext();
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_monday)));
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_tuesday)));
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_wedesday)));
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_thursday)));
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_friday)));
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_saturday)));
        repeatDataList.add(new RepeatData(context.getString(R.string.programpage_program_sunday)));
    }

    //设置选中的状态
    public void setCheck(String check) {
        for (int i = 0; i < repeatDataList.size(); i++) {
            // Matches a substring of the lowercased day label, so check should be lowercase; only
            // the first matching day is toggled, and a value that matches nothing changes nothing.
            if (repeatDataList.get(i).getDay().toLowerCase().contains(check)) {
                repeatDataList.get(i).setChecked(!repeatDataList.get(i).isChecked());
                break;
            }

        }
    }

    /**
     * 星期数据的tip提示
     */
    public String gainRepeatTimeStr() {
        // Example: with Monday and Sunday checked, indices 0 and 6 are written as 1 and 0, giving
        // week[1,0]; with no day checked the result is week[].
        StringBuffer stringBuilder = new StringBuffer();
        stringBuilder.append("week[");
        boolean flag = false;
        for (int i = 0; i < repeatDataList.size(); i++) {
            if (repeatDataList.get(i).isChecked()) {
                stringBuilder.append((i + 1) % 7 + ",");
                flag = true;
            }
        }
        // The trailing comma is trimmed only when a day was appended; trimming unconditionally
        // would cut the opening bracket.
        if (flag) {
            //去掉最后一个","
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.append("]").toString();
    }

    /**
     * 解绑设备
     */
    public void unBindDevice() {
        HashMap<String, String> map = new HashMap<>();
        // Status goes as the string "0" here, while the setters below send integer statuses.
        map.put("status", "0");
        deviceControlAirPurifier("45", map);
    }

    //设置设备开关的状态
    public void setFanSpeedLevel(int swichStatue) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("status", swichStatue);
        deviceControlAirPurifier("50", map);
    }

    //设置童锁的状态
    public void setChildLockState(int boolen) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("status", boolen);
        deviceControlAirPurifier("51", map);
    }

    //设置操作模式
    public void setOperatingMode(int operatingMode) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("status", operatingMode);
        deviceControlAirPurifier("52", map);
    }

    //设置运行定时器
    public void repeatableTimer(List<RepetitiveTimeData> repetitiveTimeDatas) {
        HashMap<String, List<RepetitiveTimeData>> map = new HashMap<>();
        // The whole task list goes under a single key and becomes one field of the message.
        map.put("tasks", repetitiveTimeDatas);
        deviceControlAirPurifier("53Task", map);
    }

    /**
     * 封装需要可重复使用定时器的参数集合
     */
    public List<RepetitiveTimeData> gainRepeatTimeList(List<String> times, List<Integer> statuses, List<String> selectedDays) {
        List<RepetitiveTimeData> list = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            // Each time is split on ':' into hour and minute, so it must contain a colon; text
            // without one throws ArrayIndexOutOfBoundsException. statuses is read at the same
            // index, so it must be at least as long as times.
            long timePoint = TimeZoneUtil.getTimerSecond(TimerUtil.getTimeInt(times.get(i).split(":")[0]), TimerUtil.getTimeInt(times.get(i).split(":")[1]));
            String timeZone = TimeZoneUtil.getCurrentTimeZone();
            RepetitiveTimeData data = null;
            // With no days, or a null first day, every entry gets an empty cycle; otherwise
            // selectedDays is read by the same index as times and must be at least as long.
            if (selectedDays == null || selectedDays.size() <= 0 || selectedDays.get(0) == null) {
                data = new RepetitiveTimeData(timePoint, statuses.get(i), timeZone, "");
            } else {
                data = new RepetitiveTimeData(timePoint, statuses.get(i), timeZone, selectedDays.get(i));
            }
            list.add(data);
        }
        return list;
    }

    /**
     * 设置风速
     */
    public void setFanSpeed(String swichStatue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("speed", swichStatue);
        deviceControlAirPurifier("54", map);
    }

    //设置屏幕亮度
    public void setScreenBright(int swichStatue) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("status", swichStatue);
        deviceControlAirPurifier("55", map);
    }

    //设置时区
    public void setTimeZoneInfo(int timeZone) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("utc", timeZone);
        deviceControlAirPurifier("59", map);
    }

    //设置空气传感器类型
    public void setSensorType(int sensorType) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("status", sensorType);
        deviceControlAirPurifier("5A", map);
    }

    //设置空气传感器阈值
    public void setSensorTriggerValue(int pmType, String pmValue) {
        // Object values because the sensor type is an int and the threshold a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", pmType);
        map.put("threshold", pmValue);
        deviceControlAirPurifier("5B", map);
    }

    //设置转速阈值
    public void setRPM(String pmValue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("threshold", pmValue);
        deviceControlAirPurifier("5C", map);
    }

    //过滤器重置
    public void filterReset() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");
        deviceControlAirPurifier("5D", map);
    }


    // 不可重复的定时器
    public void nonRepetitiveTime(List<RepetitiveTimeData> repetitiveTimeDatas) {
        HashMap<String, List<RepetitiveTimeData>> map = new HashMap<>();
        // Same payload shape as repeatableTimer but sent with operation 64.
        map.put("tasks", repetitiveTimeDatas);
        deviceControlAirPurifier("64", map);
    }

    //定期状态报告请求
    public void requestStatusReport() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");
        deviceControlAirPurifier("73", map);
    }

    //请求报告的快速报告
    public void quickRepReports() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");
        deviceControlAirPurifier("75", map);
    }

    //请求扩展OTA包
    public void quickRepExtendedOTA() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");
        deviceControlAirPurifier("76", map);
    }

    /**
     * deviceControlAirPurifier请求集合
     *
     * @param operation 要操作的接口唯一标识
     * @param map       操作的属性
     */
    private <T> void deviceControlAirPurifier(String operation, HashMap<String, T> map) {
        // Progress is shown before sending, and this method never hides it; the callback's
        // deviceControlAirPurifier is the only notice of completion.
        callback.showWaitProgress();
        // 设备的msg
        ACMsg msg = ACMsg.getACMsg("seanywell");
        msg.setName("deviceControlAirPurifier");
        msg.put("deviceId", callback.getDeviceId());
        msg.put("subDomain", callback.getSubDomainId());
        msg.put("operation", operation);
        // Each map entry becomes a top-level field of the message, after the fixed fields.
        for (String key : map.keySet()) {
            msg.put(key, map.get(key));
        }
        ILog.p("deviceControlAirPurifier req = " + msg.toString());
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                ILog.p("deviceControlGen3ForApp success = " + response.toString());
                callback.deviceControlAirPurifier(true, response.toString());
            }

            @Override
            public void loadFormNetFailure(String result) {
                callback.deviceControlAirPurifier(false, result);
            }
        });
    }

    public void selectAirPurifierDeviceTest(Fragment baseDeviceFragment, String deviceId) {
        // No request is made while the fragment is hidden or when the id is "-1", and the callback
        // is not called in that case.
        if (baseDeviceFragment.isHidden() || "-1".equals(deviceId)) {
            return;
        }
        // 设备的msg
        ACMsg msg = ACMsg.getACMsg("seanywell");
        msg.setName("selectAirPurifierDeviceTest");
        msg.put("deviceId", deviceId);
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String response) {
                callback.selectAirPurifierDeviceTest(true, response.toString());
                // A successful response is cached under the device id, so getDeviceInfo and
                // selectDevice2020 can return it without a request.
                saveDeviceInfo(""+deviceId,response.toString());
            }

            @Override
            public void loadFormNetFailure(String result) {
                callback.selectAirPurifierDeviceTest(false, result);
            }
        });
    }

    //查询2020设备信息
    public void selectDevice2020(boolean network, String deviceId, Fragment baseDeviceFragment) {
        ILog.p("selectDevice2020 " + deviceId);

        // Both early returns skip every callback, so the caller gets no success or error notice.
        if (baseDeviceFragment.isHidden()) {
            return;
        }

        if (deviceId.equals("-1")) {
            return;
        }

        // 设备的msg
        ACMsg msg = ACMsg.getACMsg("seanywell");
        msg.setName("selectDevice2020");
        msg.put("deviceId", deviceId);

        // A true flag reads the cache instead of the network; an empty cache entry triggers no
        // callback at all, neither success nor error.
        if (network) {
            String info=getDeviceInfo(""+deviceId);
            if (!StringUtils.isEmpty(info)) {
                callback.selectDevice2020Success(info);
            }
        } else {
            ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
                @Override
                public void loadFormNet(String response) {
                    callback.selectDevice2020Success(response.toString());
                    saveDeviceInfo(""+deviceId,response.toString());
                }

                @Override
                public void loadFormNetFailure(String result) {
                    callback.selectDevice2020Error(result);
                }
            });
        }
    }

    /**
     * Reading and writing keep separate lazily created handles to the same SP_NAME preferences
     * file.
     */
    static SharedPreferences reder;
    /**
     * Returns the cached response text for a device id, or an empty string when none was saved.
     */
    public static String getDeviceInfo(String deviceId){
        if (reder==null){
            reder = MyApplication.Companion.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return reder.getString(deviceId, "");
    }

    private static final String SP_NAME = "deviceInfos";
    private static SharedPreferences sp;

    /**
     * commit writes synchronously and blocks the calling thread; the network success handlers
     * above call this with each response.
     */
    public static void saveDeviceInfo(String deviceId, String deviceInfo){
        if (sp==null){
            sp = MyApplication.Companion.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(deviceId, deviceInfo);
        edit.commit();
    }

    /**
     * getDeviceId and getSubDomainId are called each time a control message is built, so they
     * reflect the device at send time.
     */
    public interface Callback {

        // 获取设备ID
        String getDeviceId();

        // 获取子域名
        String getSubDomainId();

        void showWaitProgress();

        //回调监听
        void selectAirPurifierDeviceTest(boolean success, String string);

        void selectDevice2020Success(String bean);

        void selectDevice2020Error(String errorInfo);

        /**
         * Receives both outcomes of every control request: true with the response text, or false
         * with the failure text.
         */
        void deviceControlAirPurifier(boolean b, String bean);

    }
}
