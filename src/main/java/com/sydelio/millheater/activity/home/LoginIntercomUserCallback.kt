/*
 * No-op callback: any nullable Boolean result passed in is discarded.
 */
package com.sydelio.millheater.activity.home

private object LoginIntercomUserCallback : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
    }
}
