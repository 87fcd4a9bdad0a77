/*
 * Handles one postal code update at a time. However the request ends, it removes the iterator's
 * current element and calls impl.updatePostalCodes again with the same map and callback; message
 * and data are ignored.
 */
package com.sydelio.millheater.http.impl

/**
 * 更新邮编
 */
class UpdatePostalCodesCallback(private val iterator: MutableIterator<String>,
                                private val impl : HouseImpl,
                                private val homeList :  MutableMap<String, String>,
                                private val updateCodeCallback :HouseImpl.UpdateCodeCallback) : HouseImpl.CommonCallback {
    override fun onFailure(message: String?, TAG: String) {
        // The removal acts on the element the iterator last returned, so it must run before the
        // next call.
        iterator.remove()
        impl.updatePostalCodes(homeList, updateCodeCallback)
    }

    override fun onSuccess(data: String?, TAG: String) {
        iterator.remove()
        impl.updatePostalCodes(homeList, updateCodeCallback)
    }
}
