/*
 * Loads a device's statistics for a date and date type, using the greenDao DeviceStatistic cache
 * where possible and the cloud otherwise. reqDevice ignores repeats of the pending request,
 * records the new one in the temp fields, and calls needQueryDeviceData; that method derives the
 * cache key, loads the row into choiceDayDeviceStatic and sets isUpdateDevice. If no fetch is
 * needed, judgeNeedQueryCloudData may still force one; otherwise the cached data goes to CallBack.
 * Cloud answers return through this class's StatisticsCallback methods, filtered by whilePending
 * and a date check, then saveStatisticsDb stores them before they reach CallBack.
 */
package com.sydelio.millheater.activity.statistic;

import android.text.TextUtils;
import android.util.Log;

import com.sydelio.millheater.activity.statistic.bean.StatisticDeviceNewCloud;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.greenDaoBean.Statistics.DeviceStatistic;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.greendao.gen.DeviceStatisticDao;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.http.impl.StatisticsImpl;
import com.sydelio.millheater.http.okhttp.OkHttpUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TimeZoneUtil;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class StatisticDevicePresenter extends StaticBasePresenter implements StatisticsCallback {
    private final String TAG = "StatisticDevicePresenter";


    /**
     * Gets the callback for feedback after obtaining the data
     */
    private CallBack callBack;

    private DeviceStatisticDao deviceStatisticDao; //db
    /**
     * Set as a side effect of getChoiceDeviceStatistic. needQueryDeviceData, reqDevice and
     * saveStatisticsDb all read it, and saveStatisticsDb updates it in place when isUpdateDevice
     * is true.
     */
    private DeviceStatistic choiceDayDeviceStatic; //The device data for the currently selected date

    /*
     * Flag bits, marking whether db data requires network incremental update
     * */
    private boolean isUpdateDevice = false;


    /**
     * Read once at construction. Wherever it is empty, AccountData.getUserId is used at each call
     * instead.
     */
    private String currentUid = "";


    /**
     * Temporarily serve as a lock of needQueryDeviceData and to achieve anti-shake
     */
    private boolean inReqDeviceData = false;
    /**
     * tempDate, tempDateType and tempDeviceId describe the pending request: reqDevice sets them
     * and responses are checked against them. tempDate is cleared when a result is delivered, so
     * an identical request is then accepted again.
     */
    private String tempDate;
    private int tempDateType;
    private String tempDeviceId;
    /**
     * Last raw success payload, used only for logging.
     */
    private String tempAcMsg;



    /**
     * Check whether a temp status data is being updated
     */
    private boolean isUpdatingData = false;


    private OkHttpUtil okHttpUtil;
    private StatisticsImpl statisticsImpl;


    public StatisticDevicePresenter(StatisticDevicePresenter.CallBack callBack) {
        this.callBack = callBack;
        this.deviceStatisticDao = MyApplication.Companion.getMDaoSession().getDeviceStatisticDao();
        currentUid = AccountData.getUserId();
        okHttpUtil = new OkHttpUtil(this, "code");
        statisticsImpl = new StatisticsImpl(this);
    }


    /**
     * Looks up rows by current user, device and cache key. If several match, the last one listed
     * wins; if none match, the field becomes null. The early null returns leave
     * choiceDayDeviceStatic as it was.
     */
    private DeviceStatistic getChoiceDeviceStatistic(String dateStr, String deviceId) {
        ILog.p("getChoiceDeviceStatistic " + dateStr);
        if (dateStr == null || deviceId == null) {
            ILog.p("Error: dateStr or deviceId is null");
            return null;
        } else {
            QueryBuilder<DeviceStatistic> queryBuilder = deviceStatisticDao.queryBuilder();

            String userId = currentUid.isEmpty() ? AccountData.getUserId() : currentUid;

            if (userId == null) {
                ILog.p("Error: userId is null");
                return null;
            }

            queryBuilder.where(DeviceStatisticDao.Properties.UserId.eq(userId))
                    .where(DeviceStatisticDao.Properties.DeviceId.eq(deviceId))
                    .where(DeviceStatisticDao.Properties.TempSet.eq(dateStr)).build();
            List<DeviceStatistic> deviceStatisticList = queryBuilder.list();
            if (deviceStatisticList == null || deviceStatisticList.size() <= 0) {
                choiceDayDeviceStatic = null;
            } else {
                choiceDayDeviceStatic = deviceStatisticList.get(deviceStatisticList.size() - 1);
            }
            ILog.i("StatisticDevicePresenter", " ***** getChoiceDeviceStatistic ***** " + choiceDayDeviceStatic + " size " + (deviceStatisticList == null ? 0 : deviceStatisticList.size()));
            return choiceDayDeviceStatic;
        }
    }


    /**
     * Returns whether to fetch from the cloud. It leaves dbTimeSet, reqDateStr and
     * choiceDayDeviceStatic set for later steps, and sets isUpdateDevice so saveStatisticsDb knows
     * whether to update the row or insert a new one. isUpdateDevice is written only on branches
     * that request; a cache hit leaves it unchanged.
     */
    public boolean needQueryDeviceData(String date, String deviceId, int gainType) {
        this.getDateByDateType("StatisticDevicePresenter", gainType, date);
        getChoiceDeviceStatistic(dbTimeSet, deviceId);
        boolean isRequest;
        if (choiceDayDeviceStatic == null) {
            isRequest = true;
            isUpdateDevice = false;
        } else {

            // A complete row is not fetched here, though reqDevice may still refresh it through
            // judgeNeedQueryCloudData.
            if (choiceDayDeviceStatic.getAllDataFlag() == 1) {
                //If AllDataFlag = 1, no request will be made
                isRequest = false;
                ILog.i(TAG, "~ choiceDayDeviceStatic " + choiceDayDeviceStatic.getTempSet() + " isNew");
            } else {
                String dateStrNow = "";
                long nowTimeMillis = System.currentTimeMillis();
                switch (gainType) {
                    case 999:
                    case 0:
                        dateStrNow = Pub.date2TimeStamp(String.valueOf(nowTimeMillis), "yyyy-MM-dd");
                        if (choiceDayDeviceStatic.getTempSet().equals(dateStrNow)) {
                            //Same day: pull the incremental data once the hour has changed since the last store
                            long timDiffer = TimeZoneUtil.getHour(nowTimeMillis) - TimeZoneUtil.getHour(choiceDayDeviceStatic.getTs());
                            // Hour values are compared, not elapsed time. Stored at 9:50 and now
                            // 10:05 gives 1, so it fetches; 9:05 to 9:50 gives 0, so it does not.
                            if (timDiffer >= 1) {
                                isRequest = true;
                                isUpdateDevice = true;
                            } else {
                                isRequest = false;
                            }
                        } else {
                            // A key for any other day is refetched, and the fetch overwrites this
                            // row.
                            isRequest = true;
                            isUpdateDevice = true;
                        }
                        break;

                    case 1:
                    case 2:
                        dateStrNow = Pub.date2TimeStamp(String.valueOf(nowTimeMillis), "yyyy-MM");
                        // Day numbers are compared first: stored on day 5 and now on day 6
                        // fetches.
                        if (choiceDayDeviceStatic.getTempSet().equals(dateStrNow)) {
                            //Same month: pull the incremental data once the day has changed since the last store
                            long timDiffer = TimeZoneUtil.getDay(nowTimeMillis) - TimeZoneUtil.getDay(choiceDayDeviceStatic.getTs());
                            if (timDiffer >= 1) {
                                isRequest = true;
                                isUpdateDevice = true;
                            } else {
                                // Otherwise it falls back to elapsed time, where 86,400,000 ms is
                                // one day.
                                timDiffer = TimeZoneUtil.getTimeDiffer(nowTimeMillis,
                                        choiceDayDeviceStatic.getTs());
                                //At least 1 day has passed since the last store
                                if (timDiffer >= 86400000) {
                                    isRequest = true;
                                    isUpdateDevice = true;
                                } else {
                                    isRequest = false;
                                }
                            }

                        } else {
                            isRequest = true;
                            isUpdateDevice = true;
                        }
                        break;

                    case 3:
                        // For the current year it fetches when the row was stored in an earlier
                        // year or month, or at least 2,592,000,000 ms (30 days) ago. Year and
                        // Month hold the store date that saveStatisticsDb writes.
                        if (choiceDayDeviceStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(nowTimeMillis), "yyyy"))) {
                            if (choiceDayDeviceStatic.getYear() < TimeZoneUtil.getCurrentYear()) {
                                //Stored in an earlier year
                                isRequest = true;
                                isUpdateDevice = true;
                            } else if (choiceDayDeviceStatic.getMonth() < TimeZoneUtil.getCurrentMonth()) {
                                //Stored in an earlier month
                                isRequest = true;
                                isUpdateDevice = true;
                            } else if ((TimeZoneUtil.getTimeDiffer(nowTimeMillis, choiceDayDeviceStatic.getTs()) >= 2592000000L)) {
                                //The same month, and more than 30 days
                                isRequest = true;
                                isUpdateDevice = true;
                            } else {
                                isRequest = false;
                            }
                        } else {
                            isRequest = true;
                            isUpdateDevice = true;
                        }
                        break;

                    default:
                        isRequest = false;
                }
            }
        }
        ILog.i(TAG, "~Statistic ***** needQueryDeviceData ***** " + isRequest + " isUpdateDevice " + isUpdateDevice);
        return isRequest;
    }

    /**
     * Write data to local db
     */
    public void saveStatisticsDb(String data, int dateType, String deviceId) {

        // Today's unpadded date, stored as the row's Year, Month and Day.
        String nowDateStr = getNowStr();
        String[] splitNow = nowDateStr.split("-");
        //Update database directly only if updateFlag
        StatisticDeviceNewCloud statisticDeviceNew = JsonUtils.fromJsonToO(data, StatisticDeviceNewCloud.class);
        // The flag in the response wins. Without deviceInfo, the row is marked complete only when
        // reqDateStr lies in a past period.
        int allDataFlag = 0;
        if (statisticDeviceNew.getDeviceInfo() != null) {
            allDataFlag = statisticDeviceNew.getDeviceInfo().getAllDataFlag();
        } else {
            allDataFlag = getAllDataFlag(reqDateStr, dateType);
        }

        // Updating writes into choiceDayDeviceStatic and keeps its key fields. When the lookup
        // left it null, needQueryDeviceData set isUpdateDevice to false, so this branch has a row.
        if (isUpdateDevice) {
            choiceDayDeviceStatic.setTs(System.currentTimeMillis());
            choiceDayDeviceStatic.setData(data);
            choiceDayDeviceStatic.setYear(Integer.parseInt(splitNow[0]));
            choiceDayDeviceStatic.setMonth(Integer.parseInt(splitNow[1]));
            choiceDayDeviceStatic.setDay(Integer.parseInt(splitNow[2]));
            choiceDayDeviceStatic.setAllDataFlag(allDataFlag);
            deviceStatisticDao.update(choiceDayDeviceStatic);
            ILog.i(TAG, "update device Db dateType " + dateType + " deviceId " + deviceId + " reqDateStr " + reqDateStr + " allDataFlag " + allDataFlag);
        } else {
            // dbTimeSet is read at save time, so the new row takes the key of the latest
            // getDateByDateType call.
            DeviceStatistic statisticDb = new DeviceStatistic();
            statisticDb.setUserId(currentUid.isEmpty() ? AccountData.getUserId() : currentUid);
            // An empty deviceId falls back to the selected home id, stored as text.
            statisticDb.setDeviceId(TextUtils.isEmpty(deviceId) ? String.valueOf(AccountData.getSelectHome(MyApplication.Companion.getContext())) : deviceId);
            statisticDb.setTempSet(this.dbTimeSet);
            statisticDb.setData(data);
            statisticDb.setDateType(dateType);
            statisticDb.setTimeZone(TimeZoneUtil.getCurrentTimeZoneForStatistics());
            statisticDb.setTs(System.currentTimeMillis());
            statisticDb.setYear(Integer.parseInt(splitNow[0]));
            statisticDb.setMonth(Integer.parseInt(splitNow[1]));
            statisticDb.setDay(Integer.parseInt(splitNow[2]));
            statisticDb.setAllDataFlag(allDataFlag);
            deviceStatisticDao.save(statisticDb);

            ILog.i(TAG, "save device Db dateType " + dateType + " deviceId " + deviceId + " reqDateStr " + reqDateStr + " allDataFlag " + allDataFlag);

        }
    }

    /**
     * @return whether the cached db record is updated instead of a new one being saved
     */
    public boolean isUpdateDevice() {
        return isUpdateDevice;
    }

    public DeviceStatistic getChoiceDayDeviceStatic() {
        return choiceDayDeviceStatic;
    }


    /*****************************--ENTRY DATA--***********************************/

    public  void reqDevice(String month, int timeType, String deviceId, boolean isFirst){
        // Entry point. While a request is pending, a call with the same date, type and device is
        // ignored, and deviceId is dereferenced in that check. Otherwise the call becomes the
        // pending request and is answered either from the cloud or from the cache.
        ILog.p("~Statistic reqDevice " + month);
        if(tempDeviceId != null && tempDate != null && inReqDeviceData && tempDateType == timeType
                && deviceId.equals(tempDeviceId) && tempDate.equals(month)){
            ILog.p("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            return;
        }
        // These fields describe the request in flight. Responses are saved with tempDateType and
        // tempDeviceId, so an earlier response for another device or type is dropped.
        tempDate = month;
        inReqDeviceData = true;
        tempDateType = timeType;
        tempDeviceId = deviceId;
        ILog.p("statistics req timeZone=" + TimeZoneUtil.getCurrentTimeZoneForStatistics() + ",date=" + month + ",dateType = " + timeType);

        // needQueryDeviceData returns false only when a cached row exists, so
        // choiceDayDeviceStatic is non-null in the else branch.
        if(needQueryDeviceData(month, deviceId, timeType)){
            // The first call sends sync flag 0; later calls send 1.
            int syncFlag = isFirst ? 0 : 1;
            realQuery(month, timeType, deviceId, syncFlag);
        }else {
            //Cached data may still need a refresh depending on its age
            boolean judgeNeedQueryCloudData = judgeNeedQueryCloudData(dbTimeSet, choiceDayDeviceStatic.getTs(),choiceDayDeviceStatic.getAllDataFlag());
            if(judgeNeedQueryCloudData){
                // The refresh overwrites the cached row rather than adding a second row with the
                // same key.
                isUpdateDevice = true;//false-> ture
                int syncFlag = isFirst ? 0 : 1;
                realQuery(month, timeType, deviceId, syncFlag);

            }else {
                checkLoadDb("reqDevice no need query", month);
            }
        }
    }


    /**
     * Delivers the cached row and clears the pending state. With no callback or no row, nothing is
     * delivered and inReqDeviceData stays set, so an identical reqDevice is then ignored.
     */
    private void checkLoadDb(String where, String month) {
        ILog.p(where + " statistics checkLoadDb ");
        if(callBack != null && getChoiceDayDeviceStatic() != null ){
            inReqDeviceData = false;
            tempDate = "";
            callBack.reqDeviceSuccess(getChoiceDayDeviceStatic().getData(), month);
        }
    }


    private void realQuery(String month, int timeType, String deviceId, int syncFlag) {
        // Types 1 and 999 send an empty period, and month must hold year, month and day. An answer
        // reaches this presenter only while its device and type are still the pending request's.
        statisticsImpl.statisticDeviceNewCloud(deviceId, gainPeriod(timeType), gainYear(month), gainMonth(month), gainDay(month),month,
                whilePending(() -> timeType == tempDateType && TextUtils.equals(deviceId, tempDeviceId), this));

    }

    /**
     * The data is saved before the callback runs. Empty data saves nothing, sends no callback and
     * keeps the pending state.
     */
    private void update(String data
            , int current, String deviceId, String month) {
        String realData = new String(data);
        if(!TextUtils.isEmpty(realData)){
            saveStatisticsDb(realData, current, deviceId);
            if(callBack != null){
                inReqDeviceData = false;
                tempDate = "";
                callBack.reqDeviceSuccess(realData, month);
            }
        }
    }


    @Override
    public void statisticDataSuccess(String data, String month) {
        isUpdatingData = false;
       this.tempAcMsg = data;
        ILog.p("statisticDataSuccess \n" + tempAcMsg + "\n\n");
        Object obj_withTempSet = JsonUtils.parseStrToObj(data);
        // The parsed JSON is turned back into text with String.valueOf, and that text is what gets
        // saved and delivered.
        String str = String.valueOf(obj_withTempSet);
        // Uses the type and device of the latest reqDevice call, not values carried by the
        // response, so a response whose date is not the pending one is dropped.
        if (!TextUtils.equals(month, tempDate)) {
            ILog.p("statisticDataSuccess drop response for " + month + " pending " + tempDate);
            return;
        }
        // Saves under the pending type and device, which whilePending has already matched to this
        // answer.
        update(str, tempDateType, tempDeviceId, month);
    }

    @Override
    public void statisticDataFail(String msg, String month) {
        Log.e("StatisticDevicePresenter", "reqDevice loadFormNetFailure " + msg);
        isUpdatingData = false;
        // A failure for another date leaves the pending state untouched.
        if (!TextUtils.equals(month, tempDate)) {
            return;
        }

        // reqDeviceFailure fires first, then checkLoadDb may also deliver the cached row through
        // reqDeviceSuccess, so one failure can trigger both callbacks.
        if(callBack != null){
            inReqDeviceData = false;
            tempDate = "";
            callBack.reqDeviceFailure(msg);
        }
        checkLoadDb("statisticDataFail", month);
    }






    /*****************************--END DATA--***********************************/



    public interface CallBack {
        /**
         * Failed to successfully obtain device statistics data
         * @param errorStr
         */
        void reqDeviceFailure(String errorStr);

        /**
         * Device statistics data acquisition succeeded
         * @param dbJsonData str or json
         * @param date requested date
         */
        void reqDeviceSuccess(String dbJsonData, String date);
    }

}
