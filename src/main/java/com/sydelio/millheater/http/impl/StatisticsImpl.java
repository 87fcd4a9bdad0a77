/*
 * Requests statistics for a device, heater, room or house and reports the raw response to a
 * StatisticsCallback, tagged with a caller-supplied date string. Each method fills a Map body and
 * hands it to the inherited postByOkHttp, with a selector that picks the StatisticsApi call.
 * statisticDevice uses the callback given to the constructor, skips everything if that callback is
 * null, and inspects the response's "code" field itself. The other methods call their own callback
 * argument without a null check, forward the response unexamined, and never send the date string;
 * it only comes back with the result.
 */
package com.sydelio.millheater.http.impl;

import com.sydelio.millheater.activity.statistic.bean.BeanStatisticsHome;
import com.sydelio.millheater.http.HttpUtil;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.http.action.ActionCallbackListener;
import com.sydelio.millheater.http.action.StatisticsApi;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimeZoneUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

public class StatisticsImpl extends HttpUtil {
    /**
     * Each value equals its constant's name, so energyUsage is the literal "energyUsage".
     */
    public final static String energyUsage="energyUsage";
    public final static String temperature="temperature";
    public final static String floorTemperature="floorTemperature";
    public final static String tvoc="tvoc";
    public final static String eco2="eco2";
    public final static String humidity="humidity";
    public final static String price="price";
    /**
     * These three differ from their names only in case: Hourly holds "hourly", Daily "daily" and
     * Monthly "monthly".
     */
    public final static String Hourly="hourly";
    public final static String Daily="daily";
    public final static String Monthly="monthly";
    /**
     * Read only by statisticDevice, which checks it for null; it is assigned once, in the
     * constructor.
     */
    private StatisticsCallback callBack;

    public StatisticsImpl(StatisticsCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds a body of deviceId, haveSensor, dateType, timeZone and dateStr. haveSensor is not a
     * parameter: heaterStatistics is a JSON string that is parsed into BeanStatisticsHome only to
     * read that flag, synchronously and before the request is made.
     */
    public void statisticDevice(String date, int dateType, String deviceId, String heaterStatistics) {

        Map<String,Object> map = new HashMap<>();
        // The zone is read on every call rather than cached, so a change of the device's zone
        // applies from the next request.
        String timeZone = TimeZoneUtil.getCurrentTimeZoneForStatistics();
        ILog.p("statistics req timeZone=" + timeZone + ",date=" + date + ",dateType = "+dateType);

        map.put("deviceId",deviceId);
        map.put("haveSensor", JsonUtils.fromJsonToO(heaterStatistics, BeanStatisticsHome.class).getHaveSensor());
        map.put("dateType",dateType);
        map.put("timeZone",timeZone);
        map.put("dateStr",date);

        postByOkHttp(StatisticsApi.class, map,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // With a null callBack the response is dropped without being logged or
                        // parsed.
                        if (callBack != null) {
                            ILog.p("see here " + data);
                            JSONObject jsonObject = JsonUtils.parseStrToObj(data);
                            // code starts at -1, so a response with no "code" key takes the
                            // failure branch. Examples: {"code":0} goes to statisticDataSuccess;
                            // {"code":3,"message":"x"} gives statisticDataFail("x", date); {}
                            // gives code -1 and a failure with message "".
                            int code = -1;
                            if (jsonObject.has("code")){
                                code = jsonObject.optInt("code");
                            }
                            if (code == 0){
                                // Success gets the full raw response, not just a payload, plus the
                                // echoed date.
                                callBack.statisticDataSuccess(data,date);
                            }else {
                                String message = jsonObject.optString("message");
                                callBack.statisticDataFail(message,date);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        if (callBack != null) {
                            // Listener failures pass errMsg but drop code, so the callback cannot
                            // tell them apart from a response with a non-zero "code".
                            callBack.statisticDataFail(errMsg,date);
                        }
                    }
                }, null, new HttpUtil.HttpUtilCallback<StatisticsApi, String>() {
                    @Override
                    public Observable<String> getObSer(StatisticsApi api, RequestBody requestBody) {
                        // Uses the body-only overload, whose relative path resolves under the base
                        // URL.
                        return api.statisticDevice(requestBody);
                    }
                });
    }



    /**
     * Sends only the period; deviceId goes into the URL path, and date is never sent, only handed
     * back with the result.
     */
    public void statisticHeater(String deviceId, String date, String period, StatisticsCallback statisticsCallback) {

        Map<String,Object> map = new HashMap<>();
        map.put("period",period);

        postByOkHttp(StatisticsApi.class, map,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // There is no null check here, so statisticsCallback must be non-null; the
                        // response's code field is not examined.
                        statisticsCallback.statisticDataSuccess(data,date);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        statisticsCallback.statisticDataFail(errMsg,date);
                    }
                }, null, new HttpUtil.HttpUtilCallback<StatisticsApi, String>() {
                    @Override
                    public Observable<String> getObSer(StatisticsApi api, RequestBody requestBody) {
                        return api.statisticHeater(deviceId,requestBody);
                    }
                });
    }

    /**
     * Integer.parseInt runs before any request, so a null or non-numeric year, month or day throws
     * NumberFormatException to the caller and nothing is sent. Example: month "03" is sent as the
     * number 3 and day "7" as 7. dateStr is not sent; it only travels back to the callback.
     */
    public void statisticDeviceNewCloud(String deviceId, String period, String year, String month, String day, String dateStr, StatisticsCallback statisticsCallback) {

        Map<String,Object> map = new HashMap<>();
        map.put("period",period);
        map.put("year",Integer.parseInt(year));
        map.put("month",Integer.parseInt(month));
        map.put("day",Integer.parseInt(day));

        postByOkHttp(StatisticsApi.class, map,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        statisticsCallback.statisticDataSuccess(data,dateStr);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        statisticsCallback.statisticDataFail(errMsg,dateStr);
                    }
                }, null, new HttpUtil.HttpUtilCallback<StatisticsApi, String>() {
                    @Override
                    public Observable<String> getObSer(StatisticsApi api, RequestBody requestBody) {
                        // Uses the path overload: POST /devices/{deviceId}/statistics.
                        return api.statisticDevice(deviceId,requestBody);
                    }
                });
    }

    /**
     * Same body, parsing and callback handling as statisticDeviceNewCloud; only the target
     * differs, with roomId filling /rooms/{roomId}/statistics.
     */
    public void statisticRoomNewCloud(String roomId, String period, String year, String month, String day, String dateStr, StatisticsCallback statisticsCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("period",period);
        map.put("year",Integer.parseInt(year));
        map.put("month",Integer.parseInt(month));
        map.put("day",Integer.parseInt(day));

        postByOkHttp(StatisticsApi.class, map,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        statisticsCallback.statisticDataSuccess(data,dateStr);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        statisticsCallback.statisticDataFail(errMsg,dateStr);
                    }
                }, null, new HttpUtil.HttpUtilCallback<StatisticsApi, String>() {
                    @Override
                    public Observable<String> getObSer(StatisticsApi api, RequestBody requestBody) {
                        return api.statisticRoom(roomId,requestBody);
                    }
                });
    }

    /**
     * Same body and handling again, with houseId filling /houses/{houseId}/statistics.
     */
    public void statisticHouseNewCloud(String houseId, String period, String year, String month, String day, String dateStr, StatisticsCallback statisticsCallback) {

        Map<String,Object> map = new HashMap<>();
        map.put("period",period);
        map.put("year",Integer.parseInt(year));
        map.put("month",Integer.parseInt(month));
        map.put("day",Integer.parseInt(day));

        postByOkHttp(StatisticsApi.class, map,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        statisticsCallback.statisticDataSuccess(data,dateStr);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        statisticsCallback.statisticDataFail(errMsg,dateStr);
                    }
                }, null, new HttpUtil.HttpUtilCallback<StatisticsApi, String>() {
                    @Override
                    public Observable<String> getObSer(StatisticsApi api, RequestBody requestBody) {
                        return api.statisticHouse(houseId,requestBody);
                    }
                });
    }


}
