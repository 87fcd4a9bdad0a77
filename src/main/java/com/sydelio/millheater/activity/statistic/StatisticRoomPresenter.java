/*
 * Keeps per-room statistics in a local greenDAO table and decides when to fetch fresh figures from
 * the cloud. A caller starts with reqRoom, which calls needQueryRoomData; that method reads the
 * cached row through getChoiceRoomStatistic and judges whether it has gone stale. In each branch
 * where a CallBack is set, a cloud request then goes out through StatisticsImpl, and the reply
 * comes back to statisticDataSuccess or statisticDataFail. On success, saveStatisticsDb updates
 * the cached row or inserts a new one, depending on isUpdateRoom, and the CallBack is told. The
 * lookup, the staleness check and the save share instance state (choiceDayRoomStatic,
 * isUpdateRoom, editDeviceType, charSetCompare and the pending temp fields), so a save must follow
 * the lookup for the same request.
 */
package com.sydelio.millheater.activity.statistic;

import android.text.TextUtils;
import android.util.Log;

import com.sydelio.millheater.activity.statistic.bean.BeanStatisticsHome;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.greenDaoBean.Statistics.RoomStatistic;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.greendao.gen.RoomStatisticDao;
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
import org.json.JSONObject;

/**
 * Acts as the StatisticsCallback for its own cloud requests, so every reply lands back in
 * statisticDataSuccess or statisticDataFail on this instance.
 */
public class StatisticRoomPresenter extends StaticBasePresenter implements StatisticsCallback {
    private CallBack callBack;
    private final String TAG = "StatisticRoomPresenter";

    private OkHttpUtil okHttpUtil;
    /**
     * Stops statisticRoomForAndroid from sending a second request while one is out; both reply
     * handlers clear it.
     */
    private boolean isUpdatingData;
    public static final int NEED_DEVICE_DATA = 1;
    public static final int NO_DEVICE_DATA = 0;

    /**
     * Set by each lookup and written into new rows. Value 0 takes the chart path, where today's
     * rows are keyed by hour. Value 1 takes the path whose expiry depends on dateType.
     */
    private int editDeviceType;
    private boolean isUpdateRoom = false;//true有数据，更新 ；false无数据创建
    /**
     * Captured once at construction; when it is empty, queries and inserts fall back to
     * AccountData.getUserId() at the time of the call.
     */
    private String currentUid="";
    /**
     * Last row found by the most recent lookup, or null. When isUpdateRoom is true,
     * saveStatisticsDb updates this very object, so a lookup that found a row must come before
     * that save.
     */
    private RoomStatistic choiceDayRoomStatic;
    private RoomStatisticDao roomStatisticDao;//数据库处理类
    /**
     * Hour key for today's chart row, built as reqDateStr, a colon and the current hour; it is
     * written into new rows only when editDeviceType is 0.
     */
    private String charSetCompare;
    /**
     * These three fields describe the pending request: replies are matched on tempDate and then
     * saved under tempRoomId and tempDateType.
     */
    private int tempDateType; //历史请求的dataType
    private String tempRoomId;
    private String tempDate;
    /**
     * Set when reqRoom starts and cleared once a reply reaches the CallBack; together with the
     * temp fields it turns a repeated identical reqRoom into a no-op.
     */
    private boolean inReqRoomData = false;
    /**
     * Result of the chart-path lookup, which needQueryRoomData returns when editDeviceType is 0.
     */
    private boolean needReqChartData = false;

    private StatisticsImpl statisticsImpl;

    public StatisticRoomPresenter(CallBack callBack) {
        this.callBack = callBack;
        this.isUpdatingData = false;
            // The DAO comes from the application-wide session; statisticsImpl is given this
            // presenter as its callback.
            roomStatisticDao = MyApplication.Companion.getMDaoSession().getRoomStatisticDao();
            currentUid=AccountData.getUserId();
            okHttpUtil = new OkHttpUtil(this, "code");
            statisticsImpl=new StatisticsImpl(this);
    }

    //查询数据库的数据
    private RoomStatistic getChoiceRoomStatistic(String dateStr, String roomId, int editDeviceType) {
        // Stored on the instance so that a later saveStatisticsDb writes the same device type into
        // a new row.
        this.editDeviceType = editDeviceType;
        QueryBuilder<RoomStatistic> qb = roomStatisticDao.queryBuilder();

        ILog.p("getChoiceRoomStatistic dateStr" + dateStr + " roomId " + roomId+" editDeviceType "+editDeviceType);
        // Rows are matched on user, room, device type and the period key dateStr, which is kept in
        // TempSet.
        qb.where(RoomStatisticDao.Properties.UserId.eq(currentUid.isEmpty() ? AccountData.getUserId() : currentUid)).
                where(RoomStatisticDao.Properties.RoomId.eq(roomId)).
                where(RoomStatisticDao.Properties.EditDeviceType.eq(editDeviceType)).
                where(RoomStatisticDao.Properties.TempSet.eq(dateStr));

        boolean isQueryTodayChart=false;
        // Only for editDeviceType 0 and a dateStr equal to today's yyyy-MM-dd does the query
        // narrow further to the current hour's chart row.
        if(editDeviceType==0&&dateStr.equals(Pub.date2TimeStamp(String.valueOf(System.currentTimeMillis()),"yyyy-MM-dd"))){
            //parse date . if today, query chart data
            int hour = TimeZoneUtil.getCurrentHour();
            // With hour 14 the key ends in ":14"; with hour 0 the ternary gives ":00", while hour
            // 9 gives ":9".
            charSetCompare=reqDateStr+":"+(hour>0? hour:"0"+hour);
            qb.where(RoomStatisticDao.Properties.TempChartSet.eq(charSetCompare));
            isQueryTodayChart=true;
        }

        qb.build();

        List<RoomStatistic> list = qb.list();
        if (null != list && list.size() > 0) {
            // When several rows match, the last one in the list is used.
            this.choiceDayRoomStatic = list.get(list.size() - 1);
        } else {
            this.choiceDayRoomStatic = null;
        }

        if(editDeviceType==0){
                if(isQueryTodayChart){
                     // When today has no row for the current hour, a cloud request is needed. A
                     // second query without the hour filter finds any earlier row for today, so
                     // that the reply overwrites that row instead of adding another.
                     if(null==choiceDayRoomStatic){
                         needReqChartData=true;
                         /*
                         * 针对今天，如果无数据，但确实已经一条数据了。取出数据，再分析，看更新还是创建新的
                         * */
                         QueryBuilder<RoomStatistic> qb2 = roomStatisticDao.queryBuilder();
                         qb2.where(RoomStatisticDao.Properties.UserId.eq(currentUid.isEmpty() ? AccountData.getUserId() : currentUid)).
                                 where(RoomStatisticDao.Properties.RoomId.eq(roomId)).
                                 where(RoomStatisticDao.Properties.EditDeviceType.eq(editDeviceType)).
                                 where(RoomStatisticDao.Properties.TempSet.eq(dateStr));
                         qb2.build();

                         List<RoomStatistic> list2 = qb2.list();
                         if (null != list2 && list2.size() > 0) {
                             this.choiceDayRoomStatic = list2.get(list2.size() - 1);
                             isUpdateRoom = true;
                         } else {
                             this.choiceDayRoomStatic = null;
                             isUpdateRoom = false;
                         }

                     }else{
                         needReqChartData = false;
                     }
                }else{
                    // For days other than today, a missing row means a fetch followed by an
                    // insert. A row with allDataFlag 1 counts as complete and is reused. Any other
                    // row is fetched again and overwritten.
                    if(null==choiceDayRoomStatic){
                        needReqChartData=true;
                        isUpdateRoom = false;
                    }else {
                        int allDataFlag = choiceDayRoomStatic.getAllDataFlag();
                        if(allDataFlag==1) needReqChartData=false;
                        else{
                            needReqChartData=true;
                            isUpdateRoom = true;
                        }
                    }
                }

            ILog.i(TAG," ***** getChoiceRoomStatistic chart ***** " + choiceDayRoomStatic +"  isUpdateRoom "+isUpdateRoom
                    +"\n charSetCompare "+charSetCompare+" neeReqChartData "+needReqChartData+" isQueryTodayChart "+isQueryTodayChart);
        }else{
            ILog.i(TAG," ***** getChoiceRoomStatistic ***** " + choiceDayRoomStatic);
        }
        return choiceDayRoomStatic;
    }

    /*
    * 1.数据库查询获取符合条件的数据。过期，刷新。如果没数据，插入数据库
    * */
    public boolean needQueryRoomData(String currentDate, String roomId,int editDeviceType, int dateType) {
        boolean needDeviceData=false;

        // The period key dbTimeSet is an inherited field, read here right after getDateByDateType
        // has been given the date type and the date.
        getDateByDateType(TAG, dateType, currentDate);
        getChoiceRoomStatistic(dbTimeSet, roomId,editDeviceType);

        // For editDeviceType 1, expiry depends on dateType, and a row whose allDataFlag is 1 never
        // expires.
        if(editDeviceType == 1){
            boolean need = false;
            if (null == choiceDayRoomStatic) {
                need = true;
                isUpdateRoom = false;
            } else {
                int allDataFlag = choiceDayRoomStatic.getAllDataFlag();
                if (allDataFlag == 1) {
                    ILog.i(TAG, "~ choiceDayRoomStatic " + choiceDayRoomStatic.getTempSet() + " isNew");
                    need = false;
                } else {
                    long nowTime = System.currentTimeMillis();
                    // A row for today stays fresh while the hour now, minus the hour of its ts, is
                    // below 1. For example, a row saved at 10:40 and checked at 10:59 gives 0 and
                    // is kept; checked at 11:05 it gives 1 and is fetched again. A row for any
                    // other day is always fetched again.
                    if (dateType == 999 || dateType == 0) {
                        if (choiceDayRoomStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(nowTime), "yyyy-MM-dd"))) {
                            int timeDifferHour = TimeZoneUtil.getHour(nowTime) - TimeZoneUtil.getHour(choiceDayRoomStatic.getTs());
                            if (timeDifferHour < 1) {
                                need = false;
                            } else {
                                need = true;
                                isUpdateRoom = true;
                            }
                        } else {
                            need = true;
                            isUpdateRoom = true;
                        }

                    } else if (dateType == 1  || dateType == 2) {
                        // A row for the current yyyy-MM is fetched again once the day of the month
                        // has moved on by at least 1. Otherwise it is kept while it is under
                        // 86400000 ms, which is 24 hours, old.
                        if (choiceDayRoomStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(nowTime), "yyyy-MM"))) {
                            int timeDiffer = TimeZoneUtil.getDay(nowTime) - TimeZoneUtil.getDay(choiceDayRoomStatic.getTs());
                            if (timeDiffer >= 1) {
                                need = true;
                                isUpdateRoom = true;
                            } else {
                                if (TimeZoneUtil.getTimeDiffer(nowTime, choiceDayRoomStatic.getTs()) < 86400000) {
                                    need = false;
                                } else {
                                    need = true;
                                    isUpdateRoom = true;
                                }
                            }
                        } else {
                            need = true;
                            isUpdateRoom = true;
                        }

                    } else if (dateType == 3) {
                        // A row for the current year is fetched again if its stored year or month
                        // is earlier than the current one; otherwise it is kept for 30 days.
                        if (choiceDayRoomStatic.getTempSet().equals(Pub.date2TimeStamp(String.valueOf(nowTime), "yyyy"))) {
                            if (choiceDayRoomStatic.getYear() < TimeZoneUtil.getCurrentYear()) {
                                need = true;
                                isUpdateRoom = true;
                            } else {
                                if (choiceDayRoomStatic.getMonth() < TimeZoneUtil.getCurrentMonth()) {
                                    need = true;
                                    isUpdateRoom = true;
                                } else {
                                    // The L suffix keeps the product in long arithmetic: 86400000
                                    // times 30 is 2592000000, which is more than an int can hold.
                                    if (TimeZoneUtil.getTimeDiffer(nowTime, choiceDayRoomStatic.getTs()) < (86400000L * 30)) {
                                        need = false;
                                    } else {
                                        need = true;
                                        isUpdateRoom = true;
                                    }
                                }
                            }
                        } else {
                            need = true;
                            isUpdateRoom = true;
                        }
                    }

                }
            }

            ILog.i(TAG, " ~Statistic ***** needQueryRoomData ***** " + need + " isUpdateRoom " + isUpdateRoom+ " editDeviceType " + (editDeviceType==1));

            needDeviceData = need;
        }else if(editDeviceType==0){
            // For editDeviceType 0 the answer comes from the chart lookup; any other device type
            // returns false.
            needDeviceData=needReqChartData;
        }

        return needDeviceData;
    }

    /*
    * 2.保存到数据库
    * */
    public void saveStatisticsDb(String tempData, int dateType, String roomId) {
        // allDataFlag is taken from the reply when it is present; otherwise the inherited
        // getAllDataFlag works it out from reqDateStr and dateType.
        JSONObject tempObj = JsonUtils.parseStrToObj(tempData.toString());
        int allDataFlag;
        if (tempObj.has("allDataFlag")) {
            allDataFlag = tempObj.optInt("allDataFlag");
        } else {
            allDataFlag = getAllDataFlag(reqDateStr,dateType);
        }
        // getNowStr must yield at least three dash-separated numeric parts for year, month and
        // day. Fewer parts throw ArrayIndexOutOfBoundsException, and non-numeric ones throw
        // NumberFormatException.
        String[] reqTs = getNowStr().split("-");
        String year=reqTs[0];
        String month=reqTs[1];
        String day=reqTs[2];

        // Updating keeps the row's key fields and refreshes ts, which is the timestamp the
        // staleness checks in needQueryRoomData read.
        if (isUpdateRoom) {
            choiceDayRoomStatic.setTs(System.currentTimeMillis());
            choiceDayRoomStatic.setData(tempData);
            choiceDayRoomStatic.setYear(Integer.parseInt(year));
            choiceDayRoomStatic.setMonth(Integer.parseInt(month));
            choiceDayRoomStatic.setDay(Integer.parseInt(day));
            choiceDayRoomStatic.setAllDataFlag(allDataFlag);
            roomStatisticDao.update(choiceDayRoomStatic);
            ILog.i(TAG, "update Room Db dateType " + dateType  + " roomId " + roomId+"  editDeviceType "+editDeviceType+" reqDateStr "+reqDateStr+" allDataFlag "+allDataFlag);
        } else {
            // The new row carries the same keys the lookup filters on, so the next lookup for this
            // user, room, period and device type finds it. An empty roomId falls back to the
            // selected home.
            RoomStatistic roomStatistic = new RoomStatistic();
            roomStatistic.setUserId(currentUid.isEmpty() ? AccountData.getUserId() : currentUid);
            roomStatistic.setRoomId(roomId.isEmpty() ? AccountData.getSelectHome(MyApplication.Companion.getContext()) : roomId);
            roomStatistic.setTempSet(dbTimeSet);
            roomStatistic.setData(tempData);
            roomStatistic.setDateType(dateType);
            roomStatistic.setTimeZone(TimeZoneUtil.getCurrentTimeZoneForStatistics());
            roomStatistic.setTs(System.currentTimeMillis());
            roomStatistic.setEditDeviceType(editDeviceType);
            if(editDeviceType==0) roomStatistic.setTempChartSet(charSetCompare);
            roomStatistic.setYear(Integer.parseInt(year));
            roomStatistic.setMonth(Integer.parseInt(month));
            roomStatistic.setDay(Integer.parseInt(day));
            roomStatistic.setAllDataFlag(allDataFlag);
            roomStatisticDao.save(roomStatistic);
            ILog.i(TAG, "save Room Db dateType "+dateType+" roomId " + roomId + " reqDateStr " + reqDateStr+" editDeviceType "+editDeviceType+" allDataFlag "+allDataFlag);
        }
    }


    public boolean isUpdateRoom() {
        return isUpdateRoom;
    }
    public RoomStatistic getChoiceDayRoomStatic() {
        return choiceDayRoomStatic;
    }
    public void reqRoom(String currentDate,int dateType, String roomId, int editDeviceType) {
        ILog.p("~Statistic reqRoom");
        // inReqRoomData is checked first, so tempRoomId and tempDate are dereferenced only after
        // an earlier call has set them.
        if(inReqRoomData&&this.tempDateType==dateType&&this.tempRoomId.equals(roomId)&&this.tempDate.equals(currentDate)) {
            ILog.p("~~~~~~~~~~~~~~~~~~~~~in quering data~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            return;
        }
        this.tempDate = currentDate;
        this.inReqRoomData = true;
        this.tempDateType = dateType;
        this.tempRoomId = roomId;
        ILog.p("statistics req timeZone="+TimeZoneUtil.getCurrentTimeZoneForStatistics()+",date="+currentDate+",dateType = "+dateType);

        // When need is true, the request goes out even if no cached row exists, and the save then
        // inserts a row.
        boolean need = needQueryRoomData(currentDate, roomId,editDeviceType,dateType);
        if (need) {
            realQuery(currentDate);
        } else {
            // For editDeviceType 0 or 1, need is false only when a row was found. The inherited
            // judgeNeedQueryCloudData still gets a say, based on the period key, the row's ts and
            // its allDataFlag.
            if(judgeNeedQueryCloudData(dbTimeSet,choiceDayRoomStatic.getTs(),choiceDayRoomStatic.getAllDataFlag())) {
                isUpdateRoom = true;
                realQuery(currentDate);
            }else{
                if (null != callBack) {
                    // The in-flight flag is cleared before the call below. That call makes the
                    // same cloud request, and its reply is also saved through update().
                    this.inReqRoomData = false;
                    // The cached row exists, so the reply overwrites it rather than adding a row.
                    isUpdateRoom = true;

                    queryIsHavSensor(currentDate);
                }
            }
        }
    }

    private void queryIsHavSensor(String currentDate) {
        // Splits currentDate into year, month and day through the inherited gain helpers and asks
        // for the pending room and date type; answerFor filters the reply.
        statisticsImpl.statisticRoomNewCloud(String.valueOf(tempRoomId), gainPeriod(tempDateType), gainYear(currentDate), gainMonth(currentDate), gainDay(currentDate),currentDate,answerFor(tempRoomId, tempDateType));
    }

    private void realQuery(String currentDate) {
        // Sends the same cloud request for the pending room, date type and date.
        statisticsImpl.statisticRoomNewCloud(String.valueOf(tempRoomId), gainPeriod(tempDateType), gainYear(currentDate), gainMonth(currentDate), gainDay(currentDate),currentDate,answerFor(tempRoomId, tempDateType));
    }

    /** An answer reaches this presenter only while its room and dateType are still the pending request's. */
    private StatisticsCallback answerFor(String roomId, int dateType) {
        return whilePending(() -> dateType == tempDateType && TextUtils.equals(roomId, tempRoomId), this);
    }


    /**
     * android获取房间历史
     */
    private void statisticRoomForAndroid(String roomId, int dateType, String dateStr, String tempAcMsg) {
        ILog.p("statisticRoomForAndroid tempAcMsg \n" + tempAcMsg + "\n\n tempAcMsg end");
        // An empty tempAcMsg sends nothing.
        if (!TextUtils.isEmpty(tempAcMsg)) {
            if (isUpdatingData) {
                ILog.p("room isUpdatingData error");
                return;
            }
            isUpdatingData = true;
            Map<String, Object> map = new HashMap<>();
            String timeZone= TimeZoneUtil.getCurrentTimeZoneForStatistics();
            ILog.p("statistics req timeZone="+timeZone+",date="+dateStr+",dateType = "+dateType+" acMsg "+tempAcMsg);
            map.put("roomId", roomId);

            BeanStatisticsHome bean;
            try {
                // If the JSON cannot be parsed into a bean, the method returns without sending
                // anything.
                bean = JsonUtils.fromJsonToO(tempAcMsg,BeanStatisticsHome.class);
                if(null==bean) return;
            }catch (Exception e){
                return;
            }
            ILog.p("bean.sensorId="+bean.getSensorId());
            if(null!=bean.getSensorId()) map.put("sensorId", bean.getSensorId());
            map.put("haveSensor", bean.getHaveSensor());



            map.put("dateType", dateType);
            map.put("timeZone", timeZone);
            map.put("dateStr", dateStr);

            // Each entry in deviceList is reduced to its deviceId and haveSensor; when the array
            // is missing, an empty list is sent.
            JSONArray devices = JsonUtils.parseStrToObj(tempAcMsg).optJSONArray("deviceList");
            List<Map<String, Object>> deviceList=new ArrayList<Map<String,Object>>();
            if(null!=devices&&devices.length()>0){
                for(int i=0;i<devices.length();i++){
                    Map<String, Object> deviceMap=new HashMap<String,Object>();
                    deviceMap.put("deviceId",devices.optJSONObject(i).optString("deviceId"));
                    deviceMap.put("haveSensor",devices.optJSONObject(i).optInt("haveSensor"));
                    deviceList.add(deviceMap);
                }
            }
            map.put("deviceList",deviceList);
            ILog.p("deviceList.size() "+deviceList.size());

            okHttpUtil.request(map, "https://api.vendor.example/statistics/statisticRoomForAndroid/");
        }
    }

    private void update(String result, int dateType, String roomId, String acMsg) {
        // The save comes before the flags are cleared, and it happens even when no CallBack is
        // set.
        saveStatisticsDb(result, dateType, roomId);
        if (null != callBack) {
            inReqRoomData = false;
            // Clearing tempDate lets the next reqRoom for the same date go through. It also means
            // a late second reply for that date no longer matches in statisticDataSuccess.
            this.tempDate = "";

            callBack.reqRoomSuccess(result, acMsg);
        }
    }

    /**
     * The success callback receives the stored JSON string and the requested date; the failure
     * callback receives the error code and that date.
     */
    public interface CallBack {
        void reqRoomSuccess(String result, String acMsg);
        void reqRoomFailure(String errorCode, String acMsg);
    }








    @Override
    public void statisticDataSuccess(String acMsg,String value) {
        ILog.p("statisticDataSuccess \n"+acMsg+"\n\n");
        // The reply is parsed and serialised back into a JSON string before it is stored.
        String result = String.valueOf(JsonUtils.parseStrToObj(acMsg));
        // The guard is cleared before the date check, so a dropped reply still frees it.
        isUpdatingData = false;
        // A response whose date is not the pending one is dropped.
        if (!TextUtils.equals(value, tempDate)) {
            ILog.p("statisticDataSuccess drop response for " + value + " pending " + tempDate);
            return;
        }
        // value, which is the date the request was made for, reaches the CallBack as its acMsg
        // argument.
        update(result,tempDateType,tempRoomId,value);
    }

    @Override
    public void statisticDataFail(String errorCode, String acMsg) {
        isUpdatingData = false;
        Log.e(TAG, "reqDevice loadFormNetFailure " + errorCode);
        // Only a failure for the pending date is reported; clearing the flags here lets the same
        // request be tried again.
        if (null != callBack && TextUtils.equals(acMsg, tempDate)) {
            inReqRoomData = false;
            this.tempDate="";
            callBack.reqRoomFailure(errorCode,acMsg);
        }
    }
}
