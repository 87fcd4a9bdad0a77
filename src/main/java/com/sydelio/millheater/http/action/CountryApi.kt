/*
 * Retrofit GET calls for the country list and, from a query map, a country's postal codes and time
 * zones; each Observable sends its request when subscribed and emits the response as a String.
 */
package com.sydelio.millheater.http.action

import retrofit2.http.GET
import retrofit2.http.QueryMap

import rx.Observable

interface CountryApi {
    @GET("/country")
    fun listCountries(): Observable<String>

    @GET("/country/postal-codes?")
    fun listCountryPostCodes(@QueryMap params: Map<String, String>): Observable<String>


    @GET("/country/timezones?")
    fun listCountryTimeZones(@QueryMap params: Map<String, String>): Observable<String>
}
