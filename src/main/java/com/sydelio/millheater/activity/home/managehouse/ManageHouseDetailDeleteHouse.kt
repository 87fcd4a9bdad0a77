/*
 * Deletes the activity's current house through its presenter, passing "0" when the signed-in user
 * owns the house and "1" otherwise.
 */
package com.sydelio.millheater.activity.home.managehouse

import com.sydelio.millheater.data.localBean.AccountData

internal class ManageHouseDetailDeleteHouse(private val activity: ManageHouseDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.homePresenter!!.deleteHouse(
            activity.house!!.houseId,
            if (activity.house!!.ownerId == AccountData.getUserId()) "0" else "1"
        )
    }

}
