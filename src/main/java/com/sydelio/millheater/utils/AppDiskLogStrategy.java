/*
 * Log strategy that appends each tag and message to numbered CSV files under the app's Logs/api
 * folder, moving to a new file once the current one reaches 5 MiB. log only queues a message on a
 * handler bound to the main looper, so the file lookup and the write both run there, in arrival
 * order.
 */
package com.sydelio.millheater.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.logger.LogStrategy;
import com.sydelio.millheater.application.MyApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AppDiskLogStrategy implements LogStrategy {

    private final long MAX_FILE_SIZE    = 5 * 1024 * 1024;
    private String folder          = AppUtils.getFilePath(MyApplication.Companion.getContext()) + "/Logs/api";
    private MyHandler myHandler        = new MyHandler(Looper.getMainLooper());

    @Override
    public void log(int level, String tag, String message) {

        // Tag and message are joined with a newline into msg.obj, which is the only thing the
        // handler writes.
        Message msg = myHandler.obtainMessage(level, tag+ "\n" + message);
        myHandler.sendMessage(msg);
    }

    private class MyHandler extends Handler {
        MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String message = (String) msg.obj;

            // The file is looked up again for every message, so a rollover takes effect on the
            // first write after the size limit is reached.
            File logFile = getLogFile(folder, "logs");

            FileWriter fileWriter = null;
            try {

                // Opens in append mode. If the write fails, the catch still tries to flush and
                // close, and swallows any second failure.
                fileWriter = new FileWriter(logFile, true);

                writeLog(fileWriter, message);

                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException e1) { /* fail silently */ }
                }
            }
        }
    }

    private void writeLog(FileWriter fileWriter, String msg) throws IOException {
        String content = msg;

        fileWriter.append(content);
    }

    /**
     * Example: with logs_0.csv and logs_1.csv present, the loop stops at logs_2.csv. logs_1.csv is
     * returned unless it holds 5,242,880 bytes or more, in which case logs_2.csv is returned. With
     * no files at all, logs_0.csv is returned.
     */
    private File getLogFile(String folder, String fileName) {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File logFile = null;
        File secondLogFile = null;
        int i = 0;
        logFile = new File(dir, String.format("%s_%s.csv", fileName, i));
        while (logFile.exists()) {
            secondLogFile = logFile;
            logFile = new File(dir, String.format("%s_%s.csv", fileName, (++i)));
        }

        if (secondLogFile != null) {
            if (secondLogFile.length() >= MAX_FILE_SIZE) {
                return logFile;
            }
            return secondLogFile;
        }

        return logFile;
    }
}
