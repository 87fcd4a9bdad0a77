/*
 * Reads and patches the blog notification setting, using GET and PATCH on the same
 * /blog/notification path and returning raw Strings.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

import rx.Observable

interface NewsApi {

    /**
     * 获取博客通知状态
     */
    @GET("/blog/notification")
    fun getBlogNotificationStatus(): Observable<String>

    /**
     * 更新博客通知状态
     */
    @PATCH("/blog/notification")
    fun updateBlogNotificationStatus(@Body body: RequestBody): Observable<String>
}
