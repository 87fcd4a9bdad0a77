package com.sydelio.millheater.utils

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

object RateAppUtil {

   /**
    * 调用系统的评分 API 进行评分
    *
    * @param activity 当前的 Activity
    * @param onError Google 评分功能失败时的回调
    */
   fun launchRateAppScreen(activity: Activity, onError: () -> Unit) {
      // onError runs when the review flow cannot be requested or launched.
      val reviewManager = ReviewManagerFactory.create(activity)
      val requestReviewFlow = reviewManager.requestReviewFlow()
      requestReviewFlow.addOnCompleteListener { request ->
         if (request.isSuccessful) {
            // 如果请求获取评分 Flow 成功
            // 就直接启动 Google 应用市场的评分窗口
            val reviewInfo = request.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // A successful completion does not mean the user rated or even saw the dialog; Play
            // does not report that.
            flow.addOnCompleteListener {
               if (!it.isSuccessful) {
                  // 启动评分窗口失败，执行评分失败的回调方法
                  onError.invoke()
               }
            }
         } else {
            // 请求获取评分 Flow 失败，执行评分失败的回调方法
            onError.invoke()
         }
      }
   }
}
