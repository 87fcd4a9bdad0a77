/*
 * Decides whether house statistics for a day, month or year period can be served from a local
 * greenDAO cache or must be fetched through StatisticsImpl, and stores fetched JSON for later
 * reuse. reqHouse is the entry point: it ignores a repeat of the request already in flight, checks
 * the cache with needQueryHouseData and the inherited judgeNeedQueryCloudData, then either passes
 * cached JSON to CallBack or calls realQuery. Answers come back through the StatisticsCallback
 * methods, which drop any date other than the pending one, save the JSON with saveStatisticsDb and
 * report to CallBack. needQueryHouseData must run before a save, because the choiceDayHouseStatic
 * and isUpdateHouse values it sets decide whether saveStatisticsDb updates that row or inserts a
 * new one.
 */
package com.sydelio.millheater.activity.statistic;

import android.text.TextUtils;
import android.util.Log;

import com.sydelio.millheater.activity.statistic.bean.BeanStatisticsHome;
import com.sydelio.millheater.activity.statistic.bean.StatisticHouseNewCloud;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.greenDaoBean.Statistics.HouseStatistic;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.greendao.gen.HouseStatisticDao;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.http.impl.StatisticsImpl;
import com.sydelio.millheater.http.okhttp.OkHttpUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticHousePresenter extends StaticBasePresenter implements StatisticsCallback {
    private static final String TAG = "StatisticHousePresenter";
    /**
     * Last row found by getChoiceHouseStatistic, or null; saveStatisticsDb overwrites this exact
     * row when isUpdateHouse is true.
     */
    private HouseStatistic choiceDayHouseStatic;
    private CallBack callBack;
    private HouseStatisticDao houseStatisticDao;
    /**
     * True makes the next saveStatisticsDb update choiceDayHouseStatic in place; false makes it
     * insert a new row.
     */
    private boolean isUpdateHouse = false;
    private String currentUid = "";
    /**
     * Busy flag for statisticHomeForAndroid; both response callbacks clear it.
     */
    private boolean isUpdatingData;
    private OkHttpUtil okHttpUtil;
    private StatisticsImpl statisticsImpl;

    /**
     * Together with the three temp fields below, describes the single request in flight; reqHouse
     * ignores an identical repeat while it is set.
     */
    private boolean inReqHouseData = false;
    private int tempDateType;
    private String tempHouseId;
    private String tempDate;

    public StatisticHousePresenter(CallBack callBack) {
        this.callBack = callBack;
        isUpdatingData = false;
        houseStatisticDao = MyApplication.Companion.getMDaoSession().getHouseStatisticDao();
        // Read once here; the later fallbacks to AccountData.getUserId() only apply when this was
        // empty.
        currentUid = AccountData.getUserId();

        okHttpUtil = new OkHttpUtil(this, "code");
        statisticsImpl = new StatisticsImpl(this);
    }

    /**
     * Filters by user, home and period key and keeps the last matching row. When nothing matches,
     * the field is reset to null so a row from an earlier house or period is never reused.
     */
    private HouseStatistic getChoiceHouseStatistic(String tempSet, String houseId) {
        QueryBuilder<HouseStatistic> queryBuilder = houseStatisticDao.queryBuilder();
        queryBuilder.where(HouseStatisticDao.Properties.UserId.eq(currentUid.isEmpty() ? AccountData.getUserId() : currentUid)).
                where(HouseStatisticDao.Properties.HomeId.eq(houseId)).
                where(HouseStatisticDao.Properties.TempSet.eq(tempSet)).
                build();
        List<HouseStatistic> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            choiceDayHouseStatic = list.get(list.size() - 1);
        } else {
            choiceDayHouseStatic = null;
        }
        ILog.i(TAG, " ***** getChoiceHouseStatistic ***** " + choiceDayHouseStatic + " size " + (list != null ? list.size() : 0));
        return choiceDayHouseStatic;
    }

    /**
     * Returns true when the network must be asked. Each path that decides to refresh an existing
     * row also sets isUpdateHouse, so the save overwrites that row instead of adding a second one.
     */
    public boolean needQueryHouseData(String templateDate, String houseId, int templateDateType) {
        getDateByDateType(TAG, templateDateType, templateDate);
        getChoiceHouseStatistic(this.dbTimeSet, houseId);
        // With no cached row the answer is always true, and isUpdateHouse is cleared below so the
        // save inserts.
        boolean isQueryOk = choiceDayHouseStatic == null;
        long currentTime = System.currentTimeMillis();
        if (!isQueryOk) {
            // A stored allDataFlag of 1 marks the period as complete, so the cached copy is kept
            // and false is returned.
            if (choiceDayHouseStatic.getAllDataFlag() == 1) {
                ILog.i(TAG, "~ choiceDayHouseStatic " + choiceDayHouseStatic.getTempSet() + " isNew");
            } else {
                // A date type outside the listed cases leaves isQueryOk false, so the cached row
                // is kept.
                switch (templateDateType) {
                    // day
                    case 999:
                    case 0:
                        // The period key is compared with today's key in yyyy-MM-dd form. For
                        // today, a refresh needs the hour values to differ: getHour values of 10
                        // and 9 give 1 and refresh, even if only minutes passed. Any other day is
                        // always refetched unless its flag was 1.
                        if (choiceDayHouseStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(currentTime), "yyyy-MM-dd"))) {
                            if (TimeZoneUtil.getHour(currentTime) - TimeZoneUtil.getHour(choiceDayHouseStatic.getTs()) >= 1) {
                                ILog.p("Request for more than 1 hour on the same day");
                                isUpdateHouse = true;
                                isQueryOk = true;
                            }
                        } else {
                            ILog.p("Request non daily data");
                            isUpdateHouse = true;
                            isQueryOk = true;
                        }
                        break;
                    // month
                    case 1:
                    case 2:
                        // For the current month, a change of day value refreshes, e.g. 15 - 14 =
                        // 1. Otherwise the elapsed time is compared with 86400000, which is 24 ×
                        // 60 × 60 × 1000.
                        if (choiceDayHouseStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(currentTime), "yyyy-MM"))) {
                            if (TimeZoneUtil.getDay(currentTime) - TimeZoneUtil.getDay(choiceDayHouseStatic.getTs()) >= 1) {
                                ILog.p("Request for more than one day per month need");
                                isUpdateHouse = true;
                                isQueryOk = true;
                            } else {
                                long gaps = TimeZoneUtil.getTimeDiffer(currentTime, choiceDayHouseStatic.getTs());
                                if (gaps >= 86400000L) {
                                    ILog.p("Request for more than one day per month. need！");
                                    isUpdateHouse = true;
                                    isQueryOk = true;
                                }
                            }
                        } else {
                            isUpdateHouse = true;
                            isQueryOk = true;
                        }
                        break;
                    // year
                    case 3:
                        if (choiceDayHouseStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(currentTime), "yyyy"))) {
                            // For the current year, a stored year or month behind the current one
                            // refreshes, e.g. saved in month 3 and now month 4. Otherwise the
                            // elapsed time is compared with 2592000000, which is 30 × 86400000.
                            if (choiceDayHouseStatic.getYear() < TimeZoneUtil.getCurrentYear()) {
                                isUpdateHouse = true;
                                isQueryOk = true;
                            } else if (choiceDayHouseStatic.getMonth() < TimeZoneUtil.getCurrentMonth()) {
                                isUpdateHouse = true;
                                isQueryOk = true;
                            } else {
                                long gaps = TimeZoneUtil.getTimeDiffer(currentTime, choiceDayHouseStatic.getTs());
                                if (gaps >= 2592000000L) {
                                    isUpdateHouse = true;
                                    isQueryOk = true;
                                }
                            }
                        } else {
                            isUpdateHouse = true;
                            isQueryOk = true;
                        }
                        break;
                }
            }
        } else {
            // Cleared so that a save after this query inserts, rather than updating a null row.
            isUpdateHouse = false;
        }
        ILog.i(TAG, " ***** needQueryHouseData ***** " + isQueryOk + " isUpdateHouse " + isUpdateHouse);
        return isQueryOk;
    }

    /**
     * Must follow needQueryHouseData for the same request. getNowStr must split on "-" into at
     * least three numeric parts, or the index or Integer.parseInt calls throw.
     */
    public void saveStatisticsDb(String data, int templateDateType, String houseId) {
        String nowStr = getNowStr();
        String[] split = nowStr.split("-");
        StatisticHouseNewCloud info = JsonUtils.fromJsonToO(data, StatisticHouseNewCloud.class);
        // Storing the response's allDataFlag lets a later needQueryHouseData treat a complete
        // period as final.
        int oldAllDataFlag = info.getAllDataFlag();
        if (isUpdateHouse) {
            choiceDayHouseStatic.setTs(System.currentTimeMillis());
            choiceDayHouseStatic.setData(data);
            choiceDayHouseStatic.setYear(Integer.parseInt(split[0]));
            choiceDayHouseStatic.setMonth(Integer.parseInt(split[1]));
            choiceDayHouseStatic.setDay(Integer.parseInt(split[2]));
            choiceDayHouseStatic.setAllDataFlag(oldAllDataFlag);
            houseStatisticDao.update(choiceDayHouseStatic);
            ILog.i(TAG, "update house Db dateType " + templateDateType + " houseId " + houseId
                    + " reqDateStr " + reqDateStr + " allDataFlag " + oldAllDataFlag);
        } else {
            HouseStatistic houseStatistic = new HouseStatistic();
            houseStatistic.setUserId(currentUid.isEmpty() ? AccountData.getUserId() : currentUid);
            // An empty id is replaced by the selected home, so the row can still be matched by
            // getChoiceHouseStatistic.
            if (houseId.isEmpty()) {
                houseId = AccountData.getSelectHome(MyApplication.Companion.getContext());
            }
            houseStatistic.setHomeId(houseId);
            // dbTimeSet is the period key that getChoiceHouseStatistic later matches on.
            houseStatistic.setTempSet(this.dbTimeSet);
            houseStatistic.setData(data);
            houseStatistic.setDateType(templateDateType);
            String timeZoneForStatistics = TimeZoneUtil.getCurrentTimeZoneForStatistics();
            houseStatistic.setTimeZone(timeZoneForStatistics);

            houseStatistic.setTs(System.currentTimeMillis());
            houseStatistic.setYear(Integer.parseInt(split[0]));
            houseStatistic.setMonth(Integer.parseInt(split[1]));
            houseStatistic.setDay(Integer.parseInt(split[2]));
            houseStatistic.setAllDataFlag(oldAllDataFlag);

            houseStatisticDao.save(houseStatistic);
            ILog.i(TAG, "save house Db dateType " + templateDateType + " homeId " + houseId
                    + " reqDateStr " + reqDateStr + " allDataFlag " + oldAllDataFlag);
        }


    }

    public boolean isUpdateHouse() {
        return isUpdateHouse;
    }

    public HouseStatistic getChoiceDayHouseStatic() {
        return choiceDayHouseStatic;
    }


    public void reqHouse(String date, int dateType, String houseID) {
        ILog.p("~Statistic reqHouse");
        // tempDate is only read when inReqHouseData is true, so its initial null is never
        // dereferenced.
        if (inReqHouseData
                && tempDateType == dateType
                && houseID.equals(tempHouseId)
                && tempDate.equals(date)) {
            ILog.p("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            return;
        }

        // Recorded before any query so that realQuery and the response callbacks see this request
        // as the pending one.
        tempDate = date;
        inReqHouseData = true;
        tempDateType = dateType;
        tempHouseId = houseID;

        String tz = TimeZoneUtil.getCurrentTimeZoneForStatistics();
        ILog.p("statistics req timeZone=" + tz + ",date=" + date + ",dateType = " + dateType);
        if (needQueryHouseData(date, houseID, dateType)) {
            realQuery(date);
        } else {
            // choiceDayHouseStatic is non-null here, because needQueryHouseData returns false only
            // when a row exists. If the cloud check still asks for data, that row is marked for
            // overwrite.
            boolean judgeNewCloud = judgeNeedQueryCloudData(dbTimeSet, choiceDayHouseStatic.getTs(), choiceDayHouseStatic.getAllDataFlag());
            if (judgeNewCloud) {
                isUpdateHouse = true;
                realQuery(date);
            } else {
                if (callBack != null) {
                    // The cached path clears the pending state before calling back, so a later
                    // identical reqHouse is not ignored.
                    inReqHouseData = false;
                    tempDate = "";
                    callBack.reqHouseSuccess(getChoiceDayHouseStatic().getData(), date);
                }
            }
        }

    }

    private void realQuery(String date) {
        // Reads tempHouseId and tempDateType, so reqHouse must assign them before calling this. An
        // answer reaches this presenter only while its house and type are still the pending request's.
        final String houseId = tempHouseId;
        final int dateType = tempDateType;
        statisticsImpl.statisticHouseNewCloud(String.valueOf(tempHouseId),
                gainPeriod(tempDateType),
                gainYear(date), gainMonth(date),
                gainDay(date), date,
                whilePending(() -> dateType == tempDateType && TextUtils.equals(houseId, tempHouseId), this));
    }

    /**
     * Builds a request body from a JSON house description and posts it through okHttpUtil. Empty
     * input, a build already in progress, or a non-zero errorCode stops before posting.
     */
    private void statisticHomeForAndroid(String id, int dateType, String reqDate, String isData) {
        final String url = "https://api.heater-cloud.example/statistics/statisticHomeForAndroid/";
        String tempAcMsg = isData;
        ILog.p("statisticHomeForAndroid tempAcMsg \n" + tempAcMsg + "\n\n tempAcMsg end");
        if (TextUtils.isEmpty(tempAcMsg)) {
            return;
        }

        if (isUpdatingData) {
            ILog.p("house isUpdatingData error");
            return;
        }
        isUpdatingData = true;
        ILog.p("statisticHomeForAndroid " + tempAcMsg);
        try {
            // A non-zero errorCode reports reqHouseNoDevice and sends nothing. If parsing fails,
            // the exception is printed and the build continues.
            JSONObject errorJson = new JSONObject(tempAcMsg);
            int errorCode = errorJson.optInt("errorCode");
            if (errorCode != 0) {
                callBack.reqHouseNoDevice();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> reqMap = new HashMap<>();
        String tz = TimeZoneUtil.getCurrentTimeZoneForStatistics();
        ILog.p("statistics req timeZone=" + tz + ",date=" + reqDate + ",dateType = " + dateType);
        reqMap.put("homeId", id);
        BeanStatisticsHome bean = JsonUtils.fromJsonToO(tempAcMsg, BeanStatisticsHome.class);
        reqMap.put("haveSensor", bean.getHaveSensor());
        reqMap.put("dateType", dateType);
        reqMap.put("timeZone", tz);
        reqMap.put("dateStr", reqDate);

        JSONObject dataJSON = JsonUtils.parseStrToObj(tempAcMsg);
        // A missing or empty roomList sends an empty list. optLong and optInt turn missing fields
        // into 0.
        JSONArray roomListArr = dataJSON.optJSONArray("roomList");
        List<Map<String, Object>> roomList = new ArrayList<>();
        if (roomListArr != null && roomListArr.length() > 0) {
            for (int i = 0; i < roomListArr.length(); i++) {
                Map<String, Object> roomItem = new HashMap<>();
                JSONObject roomJson = roomListArr.optJSONObject(i);
                roomItem.put("roomId", roomJson.optLong("roomId"));
                roomItem.put("haveSensor", roomJson.optInt("haveSensor"));
                roomList.add(roomItem);
            }
        }
        reqMap.put("roomList", roomList);

        JSONArray deviceListArr = dataJSON.optJSONArray("deviceList");
        List<Map<String, Object>> deviceList = new ArrayList<>();
        if (deviceListArr != null && deviceListArr.length() > 0) {
            for (int i = 0; i < deviceListArr.length(); i++) {
                Map<String, Object> deviceItem = new HashMap<>();
                JSONObject deviceJson = deviceListArr.optJSONObject(i);
                // optString gives an empty string for a missing deviceId.
                deviceItem.put("deviceId", deviceJson.optString("deviceId"));
                deviceItem.put("haveSensor", deviceJson.optInt("haveSensor"));
                deviceList.add(deviceItem);
            }
        }
        reqMap.put("deviceList", deviceList);

        okHttpUtil.request(reqMap, url);
    }

    /**
     * Saves before notifying, so the cache already holds the data when the receiver reacts. The
     * pending state is cleared so new requests are accepted.
     */
    private void update(String reqJson, int reqDateType, String tempHouseId, String date) {
        saveStatisticsDb(reqJson, reqDateType, tempHouseId);
        if (callBack != null) {
            inReqHouseData = false;
            tempDate = "";
            callBack.reqHouseSuccess(reqJson, date);
        }

    }

    @Override
    public void statisticDataSuccess(String data, String reqDate) {
        ILog.p("statisticDataSuccess \n" + data + "\n\n");
        // Cleared first, even when the response is dropped below.
        isUpdatingData = false;
        // Missing keys are only logged; the data is still saved and delivered.
        if (!data.contains("roomId")) {
            ILog.p("statisticHomeForAndroid error don't have roomId");
        }
        if (!data.contains("deviceId")) {
            ILog.p("statisticHomeForAndroid error don't have deviceId");
        }
        // Uses the type and house of the latest reqHouse call, not values carried with this
        // response, so a response whose date is not the pending one is dropped.
        if (!TextUtils.equals(reqDate, tempDate)) {
            ILog.p("statisticDataSuccess drop response for " + reqDate + " pending " + tempDate);
            return;
        }
        update(data, tempDateType, tempHouseId, reqDate);
    }

    @Override
    public void statisticDataFail(String error, String reqDate) {
        // A failure for a date that is not pending still clears the busy flag, but leaves the
        // pending request and CallBack untouched.
        isUpdatingData = false;
        Log.e(TAG, "reqDevice loadFormNetFailure " + error);
        if (callBack != null && TextUtils.equals(reqDate, tempDate)) {
            inReqHouseData = false;
            tempDate = "";
            callBack.reqHouseFailure(error, reqDate);
        }
    }

    /**
     * reqHouseSuccess receives JSON from either the cache or the network together with the
     * requested date. reqHouseNoDevice comes only from statisticHomeForAndroid's errorCode check.
     */
    public interface CallBack {
        void reqHouseSuccess(String reqJson, String date);

        void reqHouseFailure(String error, String date);

        void reqHouseNoDevice();
    }

}
