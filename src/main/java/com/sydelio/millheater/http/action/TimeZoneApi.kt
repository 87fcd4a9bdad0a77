/*
 * A single GET for the time-zone list, the same request that HouseApi.getTimeZoneList sends.
 */
package com.sydelio.millheater.http.action

import retrofit2.http.GET

import rx.Observable

interface TimeZoneApi {

    /**
     * 获取时区
     */
    @GET("/timezones")
    fun getTimeZoneList(): Observable<String>
}
