/*
 * Adapts ItemMoveUtil to Room items. Rooms match by id, and two null rooms also count as equal.
 * Each remove, add and replace step is logged through ILog, and the storage tag is built from the
 * currently selected home id.
 */
package com.sydelio.millheater.activity.home

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil

private class RecordRoomOrderCallback : ItemMoveUtil.Callback<Room> {
    override fun equal(first: Room?, second: Room?) = first?.id == second?.id

    override fun logRemove(item: Room?) {
        ILog.p("ItemMoveUtil remove ${item?.id}")
    }

    override fun logRemoveKey(key: String) {
        ILog.p("ItemMoveUtil remove $key")
    }

    override fun logAddZero(item: Room?) {
        ILog.p("ItemMoveUtil add zero ${item?.id}")
    }

    override fun logReplaceData(first: Room?, second: Room?) {
        ILog.p("ItemMoveUtil replace room  room ${first?.id} new room ${second?.id}")
    }

    /**
     * The home id is read on each call, so changing AppConstant.selectHomeId switches the key; for
     * example, home id 7 gives house_7_rooms.
     */
    override fun getSpTag(): String = "house_${AppConstant.selectHomeId}_rooms"

    override fun getTId(item: Room?): String {
        if (item == null) return ""
        return item.id
    }
}
