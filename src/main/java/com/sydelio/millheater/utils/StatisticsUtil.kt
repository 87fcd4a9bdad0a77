/*
 * Reshapes a chart payload: the object under the given key is found, each item gets a date copied
 * from its startTimestamp, and the result holds only the items.
 */
package com.sydelio.millheater.utils

import org.json.JSONException
import org.json.JSONObject

object StatisticsUtil {
    // Copies each item's "startTimestamp" into a "date" field and returns the items wrapped in a new object
    fun loadChart(acMsgFromNet: String?, key: String?): String? {
        val parseObject = JsonUtils.parseStrToObj(acMsgFromNet)
        // This is null when the key is missing or not an object, which leads to the null return at
        // the end.
        val tempObject = parseObject.optJSONObject(key)
        if (tempObject != null) {
            val tempObjectArray = tempObject.optJSONArray("items")
            // A missing items array gives zero iterations, and putting a null array leaves the
            // result without an "items" key.
            for (i in 0 until (tempObjectArray?.length() ?: 0)) {
                try {
                    val startTime = tempObjectArray.optJSONObject(i).optLong("startTimestamp")
                    // The items are changed in place, and an item without startTimestamp gets a
                    // date of 0.
                    tempObjectArray.optJSONObject(i).put("date", startTime)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            val resultObject = JSONObject()
            try {
                resultObject.put("items", tempObjectArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return resultObject.toString()
        }
        return null
    }
}
