/*
 * Process-wide single timer: gainInstance lazily creates one instance, timer starts a repeating
 * RxTimerUtil interval that calls the callback on each tick, and stop cancels it. isStart keeps a
 * second timer from starting until stop runs. Static helpers parse and format time strings.
 */
package com.sydelio.millheater.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerUtil {

    /**
     * volatile lets the unlocked first check in gainInstance see a fully built instance.
     */
    public static volatile TimerUtil timerUtil;
    private static final Object syncLock = new Object(); // 加在方法内部

    public static TimerUtil gainInstance(){
        if (timerUtil == null) {
            synchronized (syncLock) {// 也可加在方法上，作用一样，只是将整个方法锁住，在高并发时会影响效率
                if (timerUtil == null) {
                    timerUtil = new TimerUtil();
                }
            }
        }
        return timerUtil;
    }
    private boolean isStart = false;
    private RxTimerUtil rxTimerUtil;

    private TimerUtil(){
        rxTimerUtil = new RxTimerUtil();
    }

    public void timer(long time, TimerCallBack timerCallBack){
        ILog.print("TimerUtil timer start");
        // A call while running is ignored and its time and callback are dropped; call stop first
        // to change them.
        if(isStart){
            ILog.print("TimerUtil timer isStart");
            return;
        }
        rxTimerUtil.interval(time, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                if (timerCallBack != null) {
                    timerCallBack.whenTick();
                }
            }
        });
        isStart = true;
    }



    public void stop(){
        ILog.print("TimerUtil stop");
        rxTimerUtil.cancel();
        isStart = false;
    }

    public boolean isStart(){
        return isStart;
    }

    public static int getTimeInt(String timeStr) {
        // Drops one leading zero: "08" gives 8, and "0" is kept. Non-numeric text makes parseInt
        // throw.
        if (timeStr.startsWith("0") && timeStr.length() > 1) {
            timeStr = timeStr.substring(1, timeStr.length());
        }
        return Integer.parseInt(timeStr);
    }

    public String getFormatTime(long milis, String timeZone){
        // 时间格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat(timeZone);
        return sdf.format(new Date(milis ));
    }

    public interface TimerCallBack{
        void whenTick();
    }

    public static String getTimeShowStr(int time) {
        String timeStr = "";
        // Sign and two digits: 5 gives "+05", 0 gives "+00", -3 gives "-03" and -12 gives "-12".
        if (time >= 0) {
            if (time < 10) {
                timeStr = "+0" + time;
            } else {
                timeStr = "+" + time;
            }

        } else {
            if (time > -10) {
                timeStr = "-0" + Math.abs(time);
            } else {
                timeStr = time + "";
            }
        }
        return timeStr;
    }

}
