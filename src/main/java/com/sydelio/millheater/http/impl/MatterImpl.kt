/*
 * Builds the three Matter requests against the MatterApi service and sends each through the
 * inherited postByOkHttp helper, wrapped in a per-request listener that reports back through the
 * nested CommonCallback. generateMatterInfo and postMatterMail put their fields into a JSON object
 * and turn it into a UTF-8 application/json body. They then pass the JSON text and a lambda that
 * calls the matching MatterApi method with that body. getMatterInfo passes the raw mac in both
 * places.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.MatterApi

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class MatterImpl : HttpUtil<MatterApi>(){

    companion object{
        const val MAC = "mac"
        const val VENDOR_ID = "vendorId"
        const val PRODUCT_ID = "productId"
        const val CSR = "csr"
    }

    fun generateMatterInfo(csr : String,mac: String,vendorId: Int,productId : Int, callback: CommonCallback){
        val requestParams = JSONObject()
        requestParams.put("csr", csr)
        requestParams.put("mac", mac)
        requestParams.put("vendorId", vendorId)
        requestParams.put("productId", productId)
        // The body is built once, outside the lambda, so the lambda only captures it. The same
        // JSON string also goes to postByOkHttp as its second argument.
        val requestBody = requestParams.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        postByOkHttp(MatterApi::class.java,requestParams.toString(),
            GenerateMatterInfoListener(callback), null,
            { matterApi, _ -> matterApi.generateMatterInfo(requestBody) })
    }

    fun getMatterInfo(mac: String,callback: CommonCallback){
        // The lambda ignores its second parameter and sends the mac exactly as given, with no JSON
        // wrapping.
        postByOkHttp(MatterApi::class.java,mac,GetMatterInfoListener(callback), null,{ matterApi, _ -> matterApi.getMatterInfo(mac) })
    }

    /**
     * Every listener in this package that takes this callback fills type with a fixed label rather
     * than echoing the request's type.
     */
    interface CommonCallback{
        fun onFailure(message: String,type : String)
        fun onSuccess(data: String?,type : String)
    }

    fun postMatterMail(mac: String,vendorId: Int,productId : Int, callback: CommonCallback){
        val requestParams = JSONObject()
        requestParams.put("vendorId", vendorId)
        requestParams.put("productId", productId)
        requestParams.put("mac", mac)
        val video = requestParams.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        postByOkHttp(MatterApi::class.java,requestParams.toString(),
            PostMatterMailListener(callback), null,
            { matterApi, _ -> matterApi.postMatterMail(video) })
    }
}
