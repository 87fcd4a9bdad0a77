/*
 * Queries the price-optimisation-availability endpoint with a GET, sending each map entry as a
 * query parameter.
 */
package com.sydelio.millheater.http.action

import retrofit2.http.GET
import retrofit2.http.QueryMap

import rx.Observable

interface AiPriceApi {
    @GET("/price-optimisation-availability")
    fun checkCouldUsePrice(@QueryMap params: Map<String, String>): Observable<String>
}
