/*
 * Sorts by Room name in ascending order; a non-Room item throws ClassCastException, and null names
 * sort first.
 */
package com.sydelio.millheater.activity.home

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room

private class RoomNameAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as Room).name,
        (o2 as Room).name
    )
}
