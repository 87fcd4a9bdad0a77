/*
 * Wraps the cloud calls for air-conditioner devices and keeps a local GreenDAO cache of each
 * device's last data string. The cloud calls are forwarded to GreeImpl. Rows are keyed by device
 * id and also carry house and room ids, so whole houses or rooms can be purged. The intended write
 * path is assembleGreeDb, which builds or updates the object, followed by saveGreeDb, which
 * timestamps and persists it. isUseDbData later reads that timestamp to decide whether the cache
 * is fresh enough.
 */
package com.sydelio.millheater.activity.device.aircondition

import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.greenDaoBean.GreeAirData
import com.sydelio.millheater.greendao.gen.GreeAirDataDao
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.utils.ILog
import java.util.Random

class AirConditionPresenter {

    companion object {
        val tag = "AirCondition"
        /**
         * The freshness window is 2000 ms, measured against the ts stamped by saveGreeDb.
         */
        val judgeDBTime: Long = 1000 * 2
    }

    /**
     * Reads the DAO at construction, so creating a presenter before the application's DaoSession
     * exists throws.
     */
    val greeAirDataDao: GreeAirDataDao = MyApplication.mDaoSession!!.greeAirDataDao
    val greeImpl = GreeImpl()
    enum class IndoorClickType {
        auto,
        cooling,
        heating,
        air_supply,
        dry;
    }

    enum class FanSpeedType {
        fanSpeed_auto,
        fanSpeed_manual,
        fanSpeed_slient;
    }

    enum class SweepType {
        sweep_angle_auto,
        sweep_angle_manual,
        sweep_angle_off;
    }


    val backgroundList = arrayListOf(
        R.drawable.img_splash_1,
        R.drawable.img_splash_2,
        R.drawable.img_splash_3,
        R.drawable.img_splash_4,
        R.drawable.img_splash_5,
        R.drawable.img_splash_6,
        R.drawable.img_splash_7,
        R.drawable.img_splash_8,
    );


    fun getRandomBackground(): Int {
        val random = Random()
        // The bound of 8 matches the eight entries in backgroundList, giving indices 0 to 7.
        val index = random.nextInt(8)
        return backgroundList.get(index)
    }

    /**
     * Returns tickCount copies of "|", for example 3 gives ["|", "|", "|"], and zero or a negative
     * count gives an empty array. The fan and sweep variants below build the same kind of array.
     */
    fun gainTargetScale(tickCount: Int): Array<String?> {
        val list = ArrayList<String?>()
        for (i in 0 until tickCount) {
            list.add("|")
        }
        return list.toTypedArray()
    }

    fun gainFanScale(end: Int): Array<String?> {
        val list = ArrayList<String?>()
        for (i in 0 until end) {
            list.add("|")
        }
        return list.toTypedArray()
    }

    fun gainSweepScale(count: Int): Array<String?> {
        val list = ArrayList<String?>()
        for (i in 0 until count) {
            list.add("|")
        }
        return list.toTypedArray()
    }


    /**
     * Wraps the single id in a list because removeDevice takes a batch.
     */
    fun deleteDevice(id: String, callback: GreeImpl.CommonCallback) {
        val ids = ArrayList<String>()
        ids.add(id)
        greeImpl.removeDevice(ids, callback)
    }

    fun greeCloudGetToken(callback: GreeCloudGetTokenCallback) {
        // Adapts GreeImpl's two-argument callback, and the type argument is dropped on success.
        greeImpl.greeCloudGetToken(object : GreeImpl.CommonCallback {
            override fun onFailure(message: String?, type: String?) {
                callback.onFailure(message, type)
            }

            override fun onSuccess(data: String?, type: String?) {
                callback.onSuccess(data)
            }
        })
    }

    fun reNameDevice(greeDeviceId: String, newName: String, callback: GreeImpl.CommonCallback) {
        greeImpl.greeCloudRenameDevice(greeDeviceId, newName, callback)
    }


    /**
     * Returns the cached row only when it is younger than judgeDBTime. For example, with ts 10000
     * and queryDataTime 11500 the gap is 1500, so the row is returned; at 12000 the gap is exactly
     * 2000, which is not less than the window, so null is returned.
     */
    fun isUseDbData(greeDeviceId_: String, queryDataTime: Long): GreeAirData? {
        val greeData = gainGreeDb(greeDeviceId_)
        if (greeData != null) {
            return if (queryDataTime - greeData.ts < judgeDBTime) {
                ILog.p(tag + " useDbData " + (queryDataTime - greeData.ts) + " use " + greeData.data)
                greeData
            } else {
                ILog.p(tag + " donot useDb t0 " + " " + (queryDataTime - greeData.ts))
                null
            }
        } else {
            ILog.p(tag + " donot useDb t1")
            return null
        }
    }


    fun gainGreeDb(greeDeviceId_: String): GreeAirData? {
        val list: MutableList<GreeAirData> =
            greeAirDataDao.queryBuilder().where(GreeAirDataDao.Properties.GreeDeviceId.eq(greeDeviceId_)).build().list()
        // If several rows share the device id, only the first one returned is used.
        val greeData = if (list.isNotEmpty()) list[0] else null
        ILog.p("$tag gainGreeDb " + greeData?.greeDeviceId)
        return greeData
    }

    fun changeHoseDb(greeDeviceId: String, houseId: String) {
        val greeAirData = gainGreeDb(greeDeviceId)
        if (greeAirData != null) {
            greeAirData.houseId = houseId
            ILog.p("$tag changeHoseDb")
            // Saving also refreshes ts, so a house change makes the cached data count as fresh
            // again.
            saveGreeDb(greeAirData)
        }
    }

    fun deleteHouseGreeDb(houseId_: String) {
        val list: MutableList<GreeAirData> =
            greeAirDataDao.queryBuilder().where(GreeAirDataDao.Properties.HouseId.eq(houseId_)).build().list()
        if (list.isNotEmpty()) {
            ILog.p(tag + " deleteHouseGreeDb " + list.size)
            // Removes every matching row in one transaction.
            greeAirDataDao.deleteInTx(list)
        }
    }


    fun deleteRoomGreeDb(roomId_: String) {
        val list: MutableList<GreeAirData> =
            greeAirDataDao.queryBuilder().where(GreeAirDataDao.Properties.RoomId.eq(roomId_)).build().list()
        if (list.isNotEmpty()) {
            ILog.p(tag + " deleteRoomGreeDb " + list.size)
            greeAirDataDao.deleteInTx(list)
        }
    }

    fun deleteGreeDb(greeDeviceId_: String) {
        val greeAirData = gainGreeDb(greeDeviceId_)
        if (greeAirData != null) {
            ILog.p("$tag deleteGreeDb")
            greeAirDataDao.delete(greeAirData)
        }
    }

    /**
     * Reuses the existing row for the device so that saving updates it instead of adding a
     * duplicate. Nothing is persisted until saveGreeDb is called.
     */
    fun assembleGreeDb(greeDeviceId_: String, data_: String, houseId_: String, roomId_: String): GreeAirData {
        var greeAirData = gainGreeDb(greeDeviceId_)
        if (greeAirData == null) {
            greeAirData = GreeAirData()
        }
        ILog.p(tag + " assembleGreeDb " + data_)

        greeAirData.greeDeviceId = greeDeviceId_
        greeAirData.houseId = houseId_
        greeAirData.roomId = roomId_

        greeAirData.data = data_

        return greeAirData
    }


    fun saveGreeDb(greeAirData: GreeAirData) {
        ILog.p(tag + " saveGreeDb " + greeAirData.data)
        // Stamped here rather than in assembleGreeDb, so ts reflects the moment of persistence.
        greeAirData.ts = System.currentTimeMillis()
        greeAirDataDao.save(greeAirData)
    }


    fun clearGreeDb() {
        ILog.p("$tag clearGreeDb")
        greeAirDataDao.deleteAll()
    }


    interface GreeCloudGetTokenCallback {
        fun onSuccess(message: String?)
        fun onFailure(message: String?, type: String?)
    }


}
