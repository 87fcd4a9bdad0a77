/*
 * Caches response bodies in a local greenDAO table keyed by the current user id and an interface
 * name, and reads them back later. updateDbData inserts or updates a row on a background pool.
 * loadDbData registers a callback under the interface name, queries on the pool, and posts any
 * cached string to the main thread, where DbHandler looks up the callback and passes the string to
 * it. Construction needs MyApplication.mDaoSession to be set first, otherwise the non-null
 * assertion throws.
 */
package com.sydelio.millheater.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.sydelio.millheater.api.LoadDBDateInterFace
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.greenDaoBean.ACMsgFormDataBase
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.greendao.gen.ACMsgFormDataBaseDao

import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class SaveRequestUtil {
    /**
     * Holds one callback per interface name, so a later registration for the same name replaces
     * the earlier one.
     */
    private val map = hashMapOf<String, LoadDBDateInterFace>()
    var aCMsgFormDataBaseDao: ACMsgFormDataBaseDao
    var threadPoolExecutor: ThreadPoolExecutor? = null

    init {
        val mDaoSession = MyApplication.mDaoSession
        this.aCMsgFormDataBaseDao = mDaoSession!!.acMsgFormDataBaseDao
        // The work queue is unbounded, so the pool never grows past its three core threads and
        // extra tasks wait in the queue.
        threadPoolExecutor = ThreadPoolExecutor(3, 10, 60, TimeUnit
            .SECONDS, LinkedBlockingQueue()) { r -> Thread(r) }
    }

    fun updateDbData(interFaceName: String, responseBodyString: String) {
        try {
            val runnable = Runnable {
                try {
                    val userId = AccountData.getUserId()
                    val aCMsgFormDataBases = aCMsgFormDataBaseDao.queryBuilder().where(
                        ACMsgFormDataBaseDao.Properties.UserId.eq(userId),
                        ACMsgFormDataBaseDao.Properties.InterFaceName.eq(interFaceName)
                    )
                        .build().forCurrentThread().list()
                    val isSave: Boolean
                    val aCMsgFormDataBase: ACMsgFormDataBase
                    // Only the first matching row is reused, so one user and one interface name
                    // share a single cached entry.
                    if (aCMsgFormDataBases != null && aCMsgFormDataBases.size > 0) {
                        aCMsgFormDataBase = aCMsgFormDataBases[0]
                        isSave = false
                    } else {
                        aCMsgFormDataBase = ACMsgFormDataBase()
                        aCMsgFormDataBase.interFaceName = interFaceName
                        aCMsgFormDataBase.userId = userId
                        isSave = true
                    }
                    aCMsgFormDataBase.date = responseBodyString
                    ILog.p(
                        "ParamInterceptor SaveRequestUtil updateDbData isSave $isSave and interFaceName $interFaceName value is ${aCMsgFormDataBase.date}"
                    )
                    // Updates the existing row when it already has a key, otherwise inserts the
                    // new one.
                    aCMsgFormDataBaseDao.save(aCMsgFormDataBase)
                } catch (e1: Exception) {
                    ILog.p("E $e1")
                }
            }
            threadPoolExecutor?.execute(runnable)
        } catch (e: Exception) {
            ILog.p("e $e")
        }
    }


    /**
     * Removes cached rows for every user, synchronously on the calling thread.
     */
    fun clearData() {
        aCMsgFormDataBaseDao.deleteAll()
    }

    companion object {
        /**
         * Synchronized lazy initialization creates exactly one instance, even when several threads
         * make the first call at the same time.
         */
        private val lazyInstance: SaveRequestUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SaveRequestUtil()
        }

        @JvmStatic
        fun getInstance(): SaveRequestUtil = lazyInstance
    }

    fun loadDbData(interFaceName: String, loadDBDateInterFace: LoadDBDateInterFace) {
        map[interFaceName] = loadDBDateInterFace
        val runnable = Runnable {
            val userId = AccountData.getUserId()
            val aCMsgFormDataBases = aCMsgFormDataBaseDao.queryBuilder().where(
                ACMsgFormDataBaseDao.Properties.UserId.eq(userId),
                ACMsgFormDataBaseDao.Properties.InterFaceName.eq(interFaceName)
            )
                .build().list()
            var aCMsgFormDataBase: ACMsgFormDataBase? = null

            if (aCMsgFormDataBases != null && (aCMsgFormDataBases.size > 0)) {
                aCMsgFormDataBase = aCMsgFormDataBases[0]
            }
            // When there is no row or its date is null, nothing is posted and the callback is
            // never invoked.
            if (aCMsgFormDataBase != null && aCMsgFormDataBase.date != null) {
                ILog.p("SaveRequestUtil loadDbData interFaceName $interFaceName value ${aCMsgFormDataBase.date}")
                // Deliver the cached value to the registered callback on the main thread
                val handler = DbHandler(Looper.getMainLooper(), interFaceName, map)
                val message = handler.obtainMessage()
                message.obj = aCMsgFormDataBase.date
                message.sendToTarget()
            }
        }
        threadPoolExecutor?.execute(runnable)
    }

    private class DbHandler(
        looper: Looper,
        private val interFaceName: String,
        private val tempMap: HashMap<String, LoadDBDateInterFace>
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            ILog.p("SaveRequestUtil loadDbData interFaceName handler $interFaceName ${msg.obj}")
            // The callback is looked up when the message is delivered, so a callback registered in
            // the meantime for the same name receives the value.
            tempMap[interFaceName]!!.loadFormDao(msg.obj.toString())
        }
    }
}
