/*
 * A shared singleton that sends requests to the cloud service and keeps each successful reply per
 * user in a local greenDAO table. loadAcNetDate sends a request. It passes an acknowledged reply's
 * text to the callback and then stores that text on a worker pool, keyed by the request name
 * followed by its object data. loadDBDate reads the same key back for the current user to return a
 * cached result. The cache write uses the DAO field that only loadDBDate assigns, so caching
 * depends on loadDBDate having run earlier. Errors with certain codes send the app back to the
 * login screen, while other errors reach the failure callback and show a toast.
 */
package com.sydelio.millheater.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.orhanobut.logger.Logger;
import com.sydelio.millheater.activity.account.LoginActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.greenDaoBean.ACMsgFormDataBase;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.greendao.gen.ACMsgFormDataBaseDao;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ApiServiceManager {
    Handler handler;
    private final String P_TAG = "AC.sendToService";
    /**
     * volatile makes a fully built instance visible to other threads under the double-checked
     * locking in getInstance.
     */
    private volatile static ApiServiceManager instance = null;
    ACMsgFormDataBaseDao acMsgFormDataBaseDao;
    ACMsgFormDataBase acMsgFormDataBase;
    ACMsgFormDataBase acMsgFormDataBase2;
    ThreadPoolExecutor threadPoolExecutor;

    private ApiServiceManager() {
        handler = new Handler();
        // The pool has 3 core threads, a maximum of 10 and a 60-second idle timeout, but its queue
        // has no bound, so tasks wait in the queue and the pool does not grow past its 3 core
        // threads.
        threadPoolExecutor = new ThreadPoolExecutor(3, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r);
            }
        });
    }

    /**
     * The first check avoids taking the lock once the instance exists, and the second check inside
     * the lock stops two racing threads from each creating an instance.
     */
    public static ApiServiceManager getInstance() {

        if (instance == null) {
            synchronized (ApiServiceManager.class) {
                if (instance == null) {
                    instance = new ApiServiceManager();
                }
            }
        }
        return instance;
    }


    /**
     * Runs on the caller's thread. If there is no row, or the row has a null date, the callback is
     * never called, so callers get no signal that the cache was empty.
     */
    public void loadDBDate(ACMsg req, LoadDBDateInterFace apiInterFace) {
        acMsgFormDataBase = null;
        acMsgFormDataBaseDao = MyApplication.Companion.getMDaoSession().getACMsgFormDataBaseDao();
        String userID = AccountData.getUserId();
        // The key is the request name followed by the text of its object data, for example name
        // "getTimers" with data "{id:5}" gives "getTimers{id:5}"; only the first matching row is
        // used.
        List<ACMsgFormDataBase> list = acMsgFormDataBaseDao.queryBuilder().where(ACMsgFormDataBaseDao.Properties.UserId.eq(userID), ACMsgFormDataBaseDao.Properties.InterFaceName.eq(req.getName() + req.getObjectData().toString())).build().list();
        if (list != null && list.size() > 0) {
            acMsgFormDataBase = list.get(0);
        }
        if (acMsgFormDataBase != null && acMsgFormDataBase.getDate() != null) {
            Logger.i("loadFormDao====" + "：" + req.getName() + "======" + acMsgFormDataBase.getDate());
            apiInterFace.loadFormDao(acMsgFormDataBase.getDate());
        }
    }

    public void loadAcNetDate( ACMsg req,LoadAcNetDateInterFace apiInterFace) {

        ILog.p("AC.sendToService" + " req " + req.getName() + " param " + req.toString());
        AC.sendToService("milltype", "millService", 1, req, new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg acMsg) {
                // AC business request success
                ILog.p("AC.sendToService" + " success " + req.getName() + "  " + acMsg.toString());
                AppLogUtil.i_2_disk_line(P_TAG, "API", true);
                AppLogUtil.i_2_disk_url(P_TAG, req.getName());
                AppLogUtil.i_2_disk_param(P_TAG, req.toString());
                AppLogUtil.i_2_disk_arrow(P_TAG);
                AppLogUtil.i_2_disk_result(P_TAG, acMsg.toString());
                AppLogUtil.i_2_disk_line(P_TAG, "API", false);
                // Only replies named "X-Zc-Ack" are treated as data; any other name goes to
                // loadFormNetFailure with the reply's error message and also shows an error toast.
                if ("X-Zc-Ack".equals(acMsg.getName())) {
                    if (acMsg != null) {
                        // Whichever branch runs, an empty reply text goes to loadFormNetFailure
                        // with an empty message and returns before caching; otherwise the text
                        // goes to loadFormNet.
                        if (!acMsg.toString().toLowerCase().contains("errorcode")
                                || acMsg.getErrCode().intValue() != 0) {
                            if (TextUtils.isEmpty(acMsg.toString())) {
                                ILog.p("error=========================== acMsgFromNet empty");
                                apiInterFace.loadFormNetFailure("");
                                return;
                            }
                            apiInterFace.loadFormNet(acMsg.toString());
                        } else {
                            if (TextUtils.isEmpty(acMsg.toString())) {
                                ILog.p("error=========================== acMsgFromNet empty");
                                apiInterFace.loadFormNetFailure("");
                                return;
                            }
                            apiInterFace.loadFormNet(acMsg.toString());
                        }
                        // The cache is written after the callback has run, on a pool thread, under
                        // the same key that loadDBDate reads.
                        upDateAcMsgDao(acMsgFormDataBaseDao, req.getName() + req.getObjectData().toString(), acMsg);
                    } else {
                        apiInterFace.loadFormNetFailure(acMsg.getErrMsg());
                    }
                } else {
                    ILog.p("!!!!!!! ac No translation available. ");
                    apiInterFace.loadFormNetFailure(acMsg.getErrMsg());
                    ToastHelper.showTipError2("：" + req.getName() + "\n：" + req.toString() + "\n：ac No translation available. ");
                }
            }

            @Override
            public void error(ACException error) {
                // AC business request failure
                AppLogUtil.i_2_disk_line(P_TAG, "API", true);
                AppLogUtil.i_2_disk_url(P_TAG, req.getName());
                AppLogUtil.i_2_disk_param(P_TAG, req.toString());
                AppLogUtil.i_2_disk_arrow(P_TAG);
                AppLogUtil.i_2_disk_result(P_TAG, error.toString());
                AppLogUtil.i_2_disk_line(P_TAG, "API", false);
                ILog.p("AC.sendToService" + "  ACException req = " + req.getName() + "  " + req.toString() + ",error = " + error);
                // these error codes send the user back to the login screen
                if (error.getErrorCode() == 3514 || error.getErrorCode() == 3515
                        || error.getErrorCode() == 3516 || error.getErrorCode() == 3015
                        || error.getErrorCode() == 3014) {
                    // If the login screen is already on top, the method returns without calling
                    // any callback, so the caller hears nothing about this failure.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity != null && activity instanceof LoginActivity) {
                        return;
                    }
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(MyApplication.Companion.getContext(), LoginActivity.class);
                    // Starting an activity from the application context requires
                    // FLAG_ACTIVITY_NEW_TASK, because no activity task exists to start it in.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.Companion.getContext().startActivity(intent);
                } else {
                    // Errors with any other code reach the caller's failure callback with the
                    // exception message and also show a toast with the request details.
                    apiInterFace.loadFormNetFailure(error.getMessage());
                    ToastHelper.showTipError2("interface：" + req.getName() + "\nrequest：" + req.toString() + "\nreturn：" + error);
                }
            }
        });
    }


    /**
     * Performs an upsert: it updates the first row for this user and key, or inserts a new row
     * when none exists, and the whole step runs on the pool.
     */
    private void upDateAcMsgDao(final ACMsgFormDataBaseDao acMsgFormDataBaseDao, final String interFaceName, final ACMsg acMsgFromNet) {
        try {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Locking on the manager makes pool threads run the lookup and write one
                        // at a time, so two replies for the same key cannot both find no row and
                        // each insert one.
                        synchronized (ApiServiceManager.this) {
                        acMsgFormDataBase2 = null;
                        String userID = AccountData.getUserId();
                        List<ACMsgFormDataBase> list = acMsgFormDataBaseDao.queryBuilder().where(ACMsgFormDataBaseDao.Properties.UserId.eq(userID),
                                ACMsgFormDataBaseDao.Properties.InterFaceName.eq(interFaceName)).build().forCurrentThread().list();
                        if (list != null && list.size() > 0) {
                            acMsgFormDataBase2 = list.get(0);
                        }
                        if (acMsgFormDataBase2 != null) {
                            acMsgFormDataBase2.setDate(acMsgFromNet.toString());
                            acMsgFormDataBaseDao.update(acMsgFormDataBase2);
                        } else {
                            ACMsgFormDataBase acMsgFormDataBase = new ACMsgFormDataBase();
                            acMsgFormDataBase.setInterFaceName(interFaceName);
                            acMsgFormDataBase.setDate(acMsgFromNet.toString());
                            acMsgFormDataBase.setUserId(userID);
                            acMsgFormDataBaseDao.insert(acMsgFormDataBase);
                        }
                        }
                    } catch (Exception e) {
                    }
                }
            };
            // execute returns at once, so the outer catch only sees failures in handing over the
            // task; failures inside the write are swallowed by the inner catch, and the previous
            // cached row then stays as it was.
            threadPoolExecutor.execute(runnable);

        } catch (Exception e) {
            Logger.t("upDateAcMsgDao==error===").i(e.getMessage());
        }
    }
}
