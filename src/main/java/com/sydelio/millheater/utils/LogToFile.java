/*
 * Static logger. Its v, d, i, w and e methods tag each message with a one-letter level and append
 * it as a timestamped line to a per-day file under logPath; i also sends the message to
 * Crashlytics and standard output. writeToFile only emits an Android error log and returns while
 * logPath is null. The date formatters and the judgeOnce flag are shared static state used by
 * every call.
 */
package com.sydelio.millheater.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogToFile {
    private static String logPath = null ; //日志文件在sdcard中的路径
    /**
     * Names the file by day only, so all messages from one calendar day append to the same
     * log_<day>.log.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//日志名称格式
    private static SimpleDateFormat dateFormatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static Date date = new Date();
    private static String TAG = "LogToFile";
    /**
     * Lets the resolved file path and its existence be printed only on the first write of the
     * process.
     */
    private static boolean judgeOnce = false;
    private static final char VERBOSE = 'v';
    private static final char DEBUG = 'd';
    private static final char INFO = 'i';
    private static final char WARN = 'w';
    private static final char ERROR = 'e';

    /**
     * Returns the external storage root when media is mounted, otherwise null.
     */
    private static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();   //获取根目录
        }
        if (sdDir != null) {
            return sdDir.toString();
        } else {
            return null;
        }
    }
    /**
     * Chooses the app-specific external files directory when external storage is mounted or built
     * in, and falls back to the internal files directory otherwise.
     */
    private static String getFilePath(Context context) {

        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()) {

            //外部存储可用

            return context.getExternalFilesDir(null).getPath();

        } else {

            //外部存储不可用

            return context.getFilesDir().getPath();

        }

    }

    public static void init(Context context){
    }


    public static void v(String tag, String msg) {
        writeToFile(VERBOSE, tag, msg);
    }

    /**
     * 用于记录调试信息
     */
    public static void d(String tag, String msg) {
        writeToFile(DEBUG, tag, msg);
    }


    /**
     * 用于记录信息
     */
    public static void i(String tag, String msg) {
        writeToFile(INFO, tag, msg);
        // Unlike the other levels, info messages also go to the Crashlytics log and to standard
        // output with an "LGY" prefix.
        FirebaseCrashlytics.getInstance().log(msg);
        System.out.println("LGY " + " " + tag + " msg " + msg);
    }

    /**
     * 用于记录警告信息
     */
    public static void w(String tag, String msg) {
        writeToFile(WARN, tag, msg);
    }

    /**
     * 用于记录错误信息
     */
    public static void e(String tag, String msg) {
        writeToFile(ERROR, tag, msg);
    }

    //将日志写入文件
    private static void writeToFile(char type, String tag, String msg) {
        // Without a log directory there is nowhere to write, so the message is dropped after an
        // Android error log.
        if(logPath == null){
            Log.e(TAG,"logPath == null ，not init LogToFile");
            return ;
        }
        // 新建或打开日志文件
        Date nowtime = new Date();
        // Each line reads "<date time> <level char> <tag> <msg>", ending in a newline.
        String needWriteFiel = logPath + "/log_" + dateFormat.format(nowtime) + ".log";
        String needWriteMessage = dateFormatTime.format(nowtime) + " " + type + " " + tag + " " + msg + "\n";
        File dir = new File(logPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File realFile = new File(dir.getAbsolutePath(),"/log_" + dateFormat.format(new Date()) + ".log");
        if(!realFile.exists()){
            try {
                realFile.createNewFile();
                realFile.setWritable(true);
                realFile.setReadable(true);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if(!judgeOnce){
            ILog.p("realFile +" +realFile.getAbsolutePath() + " exit "+realFile.exists());
            judgeOnce = true;
        }

        BufferedWriter bw = null;
        try {
            FileOutputStream fis = new FileOutputStream(needWriteFiel, true);
                //以指定的文件(文件描述符/文件名)创建文件输出流，根据布尔值决定是否是追加，这里应该设置为追加形式，否则每次都是新的日志，之前的会被清除掉;才能在英国一个log中存放一天的日志情况
            bw = new BufferedWriter(new OutputStreamWriter(fis)); //产生一个字符输出流，然后以往就的文件中放入日志信息；
            bw.write(needWriteMessage); //写入日志信息
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedWriter flushes the buffered line to the file; skipping it would
            // lose the message.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
