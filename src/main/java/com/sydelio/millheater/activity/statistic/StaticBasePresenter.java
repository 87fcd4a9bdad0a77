/*
 * Serves as the base for statistics presenters: it turns a requested date and type into a cache
 * key, decides from a stored row's age and completeness whether to fetch again, and builds the
 * request fields. A subclass calls getDateByDateType first, which fills dbTimeSet and reqDateStr;
 * the other helpers then read these fields. whilePending wraps a network callback so that answers
 * to replaced requests are dropped. checkAndClearData and clearAllStatisticData prune the room,
 * device and house statistic tables of the application's greenDao session.
 */
package com.sydelio.millheater.activity.statistic;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.greendao.gen.DeviceStatisticDao;
import com.sydelio.millheater.greendao.gen.HouseStatisticDao;
import com.sydelio.millheater.greendao.gen.RoomStatisticDao;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TimeCalcUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class StaticBasePresenter {


    /**
     * Ten days
     */
    public final static long TEN_DAY = 864000000L;

    /**
     * Passes an answer on to presenter only while stillPending holds, that is while the request
     * it answers is still the pending one.
     */
    protected static StatisticsCallback whilePending(BooleanSupplier stillPending, StatisticsCallback presenter) {
        // The predicate is checked when each answer arrives, not when the wrapper is built, so
        // success and failure are both dropped once a newer request has taken over.
        return new StatisticsCallback() {
            @Override
            public void statisticDataSuccess(String data, String date) {
                if (stillPending.getAsBoolean()) presenter.statisticDataSuccess(data, date);
            }

            @Override
            public void statisticDataFail(String msg, String date) {
                if (stillPending.getAsBoolean()) presenter.statisticDataFail(msg, date);
            }
        };
    }

    /**
     * Cache key from the latest getDateByDateType call. It holds the full date, "year-month",
     * "year", or empty for an unknown type, and subclasses match stored rows against it.
     */
    protected String dbTimeSet;

    /*
     * Request time in string format
     * */
   protected String reqDateStr;



    /**
     * @param dbTimSet 统计的时间存储串
     * @param ts       入库的时间点
     * @param allDataFlag 本次数据入库时是不是全部数据 0-否 1-是
     */
    protected boolean judgeNeedQueryCloudData(String dbTimSet, long ts, int allDataFlag) {

        // Returns true only when the row is marked complete (allDataFlag 1), its period ends
        // within ten days of now, and the row was stored at least one day ago. Example: a month
        // that ended three days ago, stored two days ago, gives true; stored five hours ago, it
        // gives false.
        boolean ret = false;


        ILog.p("JudgeNeedQueryCloudData dbTimestampet (target time of request)" + dbTimSet
                + " TsInDb (time point when this data was last stored) " + new Date(ts).toString()
        + " AllDataFlag==1 " + (allDataFlag == 1));


        if(allDataFlag != 1){
            //If AllDataFlag != 1, no request will be made here
            ILog.p("JudgeNeedQueryCloudData has already made hourly judgments for the " +
                    "current month and year before, so I will skip over AllDataMlag here= one");
            return ret;
        }

        long dbTimestampet = getAimTs(dbTimSet);


        // The difference is absolute, so a period end more than ten days in the future also counts
        // as far away.
        if(isAbove10FromAim(dbTimestampet)){
            //If the difference between the target time and request time of judgeNeedQueryCloudData
            // caching data is greater than 10 days, then use the cached data directly.
            ret = false;
            ILog.p("If the difference between the target time and request time"
                    + " of judgeNeedQueryCloudData caching data is greater than 10 days,"
                    + " then use the cached data directly");

        }else if(isBelowOneDay(ts)){
            ret = false;
            ILog.p("JudgeNeedQueryCloudData. If the time difference" +
                    " between this request and the last request is less than 1 day," +
                    " then use the cached data directly");
        }else {

                ILog.p("JudgeNeedQueryCloudData. The time difference " +
                        "between this request and the last request is greater than 1 day." +
                        " Then update the cache data as follows");
                ret = true;

        }

        ILog.p("~Statistic judgeNeedQueryCloudData result " + ret);

        return ret;
    }


    /**
     *  DbTimSet Converts an AimTs Timestamp
     * @param dbTimSet
     *    2019-7-18
     *    2019-7
     *    2019
     */
    protected long getAimTs(String dbTimSet){
        // Maps a key to 23:59:59 on the last day of its period, in the default time zone. A full
        // date keeps its own day, "year-month" uses that month's last day, and any other shape
        // (such as a bare year) uses the last day of December. The month and year branches rely on
        // TimeCalcUtils.getLastDayOfMonth returning text that parses as yyyy-MM-dd.
        long ret = 0L;
        //The timestamp corresponding to the target time
        StringBuffer dbTimSetAim = new StringBuffer();
        String[] dbStringSplit = dbTimSet.split("-");
        if (dbStringSplit.length==3){
            //A full date, for example, 2019-7-18
            String dateStr = dbTimSet;
            // "2019-7-18" becomes "2019-7-18 23:59:59"; the numeric MM field also accepts the
            // unpadded month.
            dbTimSetAim.append(dateStr).append(" 23:59:59");
        }else if (dbStringSplit.length==2){//2019-7
            String lastDayOfMonth = TimeCalcUtils.getLastDayOfMonth(Integer.parseInt(dbStringSplit[0]), Integer.parseInt(dbStringSplit[1]));
            dbTimSetAim.append(lastDayOfMonth).append(" 23:59:59");
        }else {
            String lastDayOfMonth = TimeCalcUtils.getLastDayOfMonth(Integer.parseInt(dbStringSplit[0]), 12);
            dbTimSetAim.append(lastDayOfMonth).append(" 23:59:59");
        }
        ILog.p("dbTimSetAim " + dbTimSetAim);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateAim = null;
        try {
            dateAim = df.parse(String.valueOf(dbTimSetAim));
        } catch (ParseException e) {
        }
        ret = dateAim.getTime();
        return ret;
    }


    /**
     * Whether slices in the cached data are more than 10 days from the target
     * @param dbTimestamp
     */
    protected boolean isAbove10FromAim(long dbTimestamp){
        // TEN_DAY is 10 × 86,400,000 ms.
        boolean isAbove10 = false;
        //The cached data is greater than the target time by 10 days
        isAbove10 = Math.abs(System.currentTimeMillis() - dbTimestamp) > TEN_DAY;
        return isAbove10;
    }

    /**
     * slices and now less than 1 day
     * @param ts
     */
    protected boolean isBelowOneDay(long ts){
        // 60 × 60 × 1000 × 24 = 86,400,000 fits in an int. The abs also counts a ts in the future
        // as recent.
        return Math.abs(System.currentTimeMillis() - ts) < 60 * 60 * 1000 * 24;
    }

    /**
     * Deletes, on a background thread, all rows of the dao matching the condition
     */
    private <T> void queryAndDel(final AbstractDao<T, Long> dao,
                                 final WhereCondition whereCondition) {
        // Work runs on a new thread, so the caller returns before anything is deleted. The
        // matching rows are loaded into memory and removed one by one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<T> beanList = dao.queryBuilder().where(whereCondition).build().list();
                ILog.i("StaticBasePresenter", dao.getTablename()  + " to del " +beanList.size());
                for (T bean : beanList) {
                    dao.delete(bean);
                }
            }
        }).start();
    }



    /**
     * Empties all three tables outright on the calling thread, for every user and device.
     */
    public void clearAllStatisticData() {
        MyApplication.Companion.getMDaoSession().getRoomStatisticDao().deleteAll();
        MyApplication.Companion.getMDaoSession().getDeviceStatisticDao().deleteAll();
        MyApplication.Companion.getMDaoSession().getHouseStatisticDao().deleteAll();
    }


    /**
     * The cutoff is 60 days: 60L × 60 × 1000 × 24 × 60 = 5,184,000,000 ms, which is beyond int
     * range, hence the long first factor. Only rows with a store time strictly older than the
     * cutoff are removed, and each table gets its own thread, so the three deletions run
     * concurrently in no fixed order.
     */
    public void checkAndClearData() {//2 months (60 days)
        long currentTimeMillis = System.currentTimeMillis();
        //Delete data older than 60 days
        queryAndDel(MyApplication.Companion.getMDaoSession().getRoomStatisticDao(), RoomStatisticDao.Properties.Ts.lt(currentTimeMillis - 60L * 60 * 1000 * 24 * 60));
        queryAndDel(MyApplication.Companion.getMDaoSession().getDeviceStatisticDao(), DeviceStatisticDao.Properties.Ts.lt(currentTimeMillis - 60L * 60 * 1000 * 24 * 60));
        queryAndDel(MyApplication.Companion.getMDaoSession().getHouseStatisticDao(), HouseStatisticDao.Properties.Ts.lt(currentTimeMillis - 60L * 60 * 1000 * 24 * 60));

    }

    /**
            * Todays string, year-MM-date of the day
     */
    protected String getNowDateStr() {
        return Pub.date2TimeStamp(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd");
    }

    /**
     * Builds today's date with no zero padding, so month 3, day 5 reads "year-3-5".
     * saveStatisticsDb splits it on "-" to fill each row's Year, Month and Day.
     */
    protected String getNowStr(){

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year).append("-");
        stringBuilder.append(month).append("-");
        stringBuilder.append(day);

        return stringBuilder.toString();
    }

    /**
     * 0 -hour
     * 1 -day
     * 2 -month
     * 3 -year
     * @param dateType
     * @param dateStr
     */
    protected String getDateByDateType(String tag, int dateType, String dateStr) {
        // Stores dateStr in reqDateStr and the derived key in dbTimeSet. Types 0 and 999 keep the
        // full date. Types 1 and 2 cut at the last "-", so "2019-7-18" gives "2019-7". Type 3 cuts
        // at the first "-", giving "2019". Types 1 to 3 need a "-" in dateStr, or substring
        // throws.
        ILog.i(tag, "dateStr " + dateStr + " dateType " +dateType);
        this.reqDateStr = dateStr;
        String retDate = "";
        switch (dateType) {
            case 999:
                retDate = dateStr;
                break;
            case 0:
                retDate = dateStr;
                break;
            case 1:
                int beginIndex = dateStr.lastIndexOf("-");
                String substring = dateStr.substring(0, beginIndex);
                retDate = substring;
                break;
            case 2:
                int beginIndex1 = dateStr.lastIndexOf("-");
                retDate = dateStr.substring(0, beginIndex1);
                break;
            case 3:
                int beginIndex2 = dateStr.indexOf("-");
                retDate = dateStr.substring(0, beginIndex2);
                break;
        }
        dbTimeSet = retDate;
        return retDate;
    }


    /**
     * Obtain whether the requested time is Allda
     * @param dateStr The data entered
     * @param dateType 0/2/3 Day/Month/Year respectively
     */
    protected int getAllDataFlag(String dateStr,long dateType) {
        // Returns 1, the value saved as a row's allDataFlag, when the requested day, month or year
        // lies wholly before the current one. It returns 0 for the current or a future period, for
        // any other dateType, and on any exception. DateFormat.parse reads only a leading match,
        // so the month and year formats also accept a full "yyyy-MM-dd" string.
        try {
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            if (dateType == 0) {
                //Format dateStr to today
                java.util.Date date = dayFormat.parse(dateStr);
                //Take today
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                java.util.Date todayZero = c.getTime();
                // Compares midnights: yesterday gives 1, today gives 0.
                if (date.getTime() < todayZero.getTime()) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (dateType == 2) {
                java.util.Date date = monthFormat.parse(dateStr);
                //Take the present month
                Calendar c = Calendar.getInstance();
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                java.util.Date todayZero = c.getTime();
                if (date.getTime() < todayZero.getTime()) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (dateType == 3) {
                java.util.Date date = yearFormat.parse(dateStr);
                //Take this year.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.MONTH, 0);
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                java.util.Date todayZero = c.getTime();
                if (date.getTime() < todayZero.getTime()) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A day (type 0) is requested in hourly slices, a month (type 2) in daily slices and a year
     * (type 3) in monthly slices; other types get an empty period.
     */
    protected String gainPeriod(int dateType) {
        switch (dateType) {
            case 0:
                return "hourly";
            case 2:
                return "daily";
            case 3:
                return "monthly";
            default:
                return "";
        }
    }

    /**
     * Strips at most one leading zero: "07" becomes "7", "007" becomes "07" and "0" becomes empty.
     */
    private String toNumber(String str){
        String ret = str;
        if(ret.startsWith("0")){
            ret = ret.substring(1);
        }
        return ret;
    }

    protected String gainYear(String dateStr) {
        String ret = dateStr.split("-")[0];
        ret = toNumber(ret);
        return ret;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when dateStr has no "-".
     */
    protected String gainMonth(String dateStr) {
        String ret = dateStr.split("-")[1];
        ret = toNumber(ret);
        return ret;
    }

    /**
     * Needs two "-" separators, so "2019-7" throws.
     */
    protected String gainDay(String dateStr) {
        String ret = dateStr.split("-")[2];
        ret = toNumber(ret);
        return ret;
    }

}
