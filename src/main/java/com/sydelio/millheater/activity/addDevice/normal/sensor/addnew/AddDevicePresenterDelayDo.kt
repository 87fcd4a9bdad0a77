/*
 * Suspends the caller for the given milliseconds, waiting inside the IO dispatcher context.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayDo(timeMillis: Long) = withContext(Dispatchers.IO){
    delay(timeMillis)
}
