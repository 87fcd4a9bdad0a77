/*
 * Retry action: it requests the home list again, then posts message 1001 to the given handler 20
 * seconds later.
 */
package com.sydelio.millheater.activity.home

private class HandlerCheckNetRetry(
    private val activity: HomeActivity,
    private val net: HomeActivity.HandlerCheckNet
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.selectHomeList2020("HomeActivity tryAgain", false, false)
        net.sendEmptyMessageDelayed(1001, 20 * 1000L)
    }
}
