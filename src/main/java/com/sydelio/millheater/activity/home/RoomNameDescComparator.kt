/*
 * The arguments are swapped to sort Room names in descending order, so null names sort last;
 * non-Room items throw.
 */
package com.sydelio.millheater.activity.home

import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room

private class RoomNameDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as Room).name,
        (o1 as Room).name
    )
}
