/*
 * Retrofit calls for cloud migration: two POSTs send customer data and device-by-MAC migration
 * requests, and a GET reads the migration status.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

import rx.Observable

/**
 * migrationStatus turns each map entry into a query parameter; an empty map sends the GET with no
 * query.
 */
interface MigrateApi {

    /**
     * 迁移用户数据
     */
    @POST("/cloud-migration/migrate-customer")
    fun migrateCustomer(@Body body: RequestBody): Observable<String>

    /**
     * 迁移用户设备
     */
    @POST("/cloud-migration/migrate-device-by-mac")
    fun migrationDeviceByMac(@Body body: RequestBody): Observable<String>

    /**
     * 检查用户数据迁移状态
     */
    @GET("/cloud-migration/migration-status")
    fun migrationStatus(@QueryMap map: Map<String, String>): Observable<String>
}
