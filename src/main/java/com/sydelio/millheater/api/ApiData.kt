/*
 * Stores one string per user and request name in a greenDAO table and returns it through a
 * callback. loadDBDate reads on the caller's thread and passes a stored date to the callback;
 * upDateAcMsgDao updates or inserts the row on a pooled background thread. Both reassign the
 * shared acMsgFormDataBaseDao, while each keeps the row it finds in its own field.
 */
package com.sydelio.millheater.api

import com.orhanobut.logger.Logger
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.greenDaoBean.ACMsgFormDataBase
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.greendao.gen.ACMsgFormDataBaseDao
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ApiData {
    companion object {
        @Volatile
        private var instance: ApiData? = null

        @JvmStatic
        fun getInstance(): ApiData {
            // The volatile read skips the lock once the instance is set; the recheck inside
            // synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: ApiData().also { instance = it }
            }
        }
    }
    var acMsgFormDataBase: ACMsgFormDataBase? = null
    var acMsgFormDataBase2: ACMsgFormDataBase? = null
    var acMsgFormDataBaseDao: ACMsgFormDataBaseDao? = null
    /**
     * With an unbounded LinkedBlockingQueue, extra tasks wait in the queue instead of adding
     * threads, so at most the three core threads run at once.
     */
    var threadPoolExecutor: ThreadPoolExecutor? =
        ThreadPoolExecutor(3, 10, 60, TimeUnit.SECONDS, LinkedBlockingQueue()) { r -> Thread(r) }

    /**
     * The lookup key is name and paramData joined, e.g. "a" and "b" give "ab", so a stored entry
     * must use that joined string.
     */
    fun loadDBDate(name: String, paramData:String, apiInterFace: LoadDBDateInterFace){
        acMsgFormDataBase = null
        acMsgFormDataBaseDao = MyApplication.mDaoSession!!.getACMsgFormDataBaseDao()
        val userid = AccountData.getUserId()
        val mQueryBuilder = acMsgFormDataBaseDao!!.queryBuilder().where(
            ACMsgFormDataBaseDao.Properties.UserId.eq(userid),
            ACMsgFormDataBaseDao.Properties.InterFaceName.eq(name+paramData))
            .build()
        val searchMsgs = mQueryBuilder.list()
        // With several matching rows only the first is used; with none the field stays null and
        // the callback is never called.
        if (searchMsgs!=null&&searchMsgs.size > 0) {
            acMsgFormDataBase = searchMsgs[0]
        }
        acMsgFormDataBase?.let {
            if (acMsgFormDataBase!!.date != null) {
                Logger.i("loadFormDao====："+name+"======" + acMsgFormDataBase!!.date)
                apiInterFace.loadFormDao(acMsgFormDataBase!!.date)
            }
        }

    }
    private fun upDateAcMsgDao(interFaceName:String, date:String){
      try {
          val thread= Runnable {
              try {
                  acMsgFormDataBase2 = null
                  acMsgFormDataBaseDao = MyApplication.mDaoSession!!.getACMsgFormDataBaseDao()
                  val userid = AccountData.getUserId()
                  val mQueryBuilder = acMsgFormDataBaseDao!!.queryBuilder().where(
                      ACMsgFormDataBaseDao.Properties.UserId.eq(userid),(
                          ACMsgFormDataBaseDao.Properties.InterFaceName.eq(interFaceName)))
                      .build()
                  val searchMsgs = mQueryBuilder.forCurrentThread().list()
                  if (searchMsgs!=null&&searchMsgs.size > 0) {
                      acMsgFormDataBase2 = searchMsgs[0]
                  }
                  // Updates the first row for this user and name in place, else inserts a new one,
                  // so repeated calls keep one row per key.
                  if (acMsgFormDataBase2 != null) {
                      acMsgFormDataBase2!!.date = date
                      acMsgFormDataBaseDao!!.update(acMsgFormDataBase2)
                  } else {
                      val bean = ACMsgFormDataBase()
                      bean.interFaceName = interFaceName
                      bean.date = date
                      bean.userId = userid
                      acMsgFormDataBaseDao!!.insert(bean)
                  }
              } catch (e:Exception){
              }
          }
          // The outer catch only sees failures from submitting the task; errors inside the task
          // are dropped by its own catch.
          threadPoolExecutor?.execute(thread)
      }catch (e:Exception){
          Logger.t("upDateAcMsgDao==error===").i(e.message!!)
      }
    }
}
