/*
 * Fetches the user's settings through LoginImplUtil. Once the callback delivers them, it passes
 * them with AppConstant.totalDeviceCount to SegmentHelper.setupUser.
 */
package com.sydelio.millheater.utils

import com.sydelio.millheater.data.AcResponseData.UserBean
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.LoginImplUtil
import com.sydelio.millheater.segment.SegmentHelper

object GetUserInfo {
    //获取用户信息，更新最新遥测
    fun getUserInfo() {
        LoginImplUtil.getInstance().selectSetting(object : LoginImplUtil.SelectSettingCallback {
            override fun gainSettingData(userSettingInfo: UserBean?) {
                // The device count is read when the callback fires, not when getUserInfo is
                // called.
                SegmentHelper.setupUser(
                    userSettingInfo!!,
                    AppConstant.totalDeviceCount
                )
            }
        })
    }
}
