/*
 * Receives Firebase In-App Messaging click, impression and display callbacks and logs the body
 * text of each message. It also keeps a per-user record of seen messages. The companion holds a
 * process-wide in-memory list of messages and a SharedPreferences file named "Message", in which
 * each user ID maps to a JSON SaveMessageBean listing saved message IDs. Both addMsg and
 * saveMessage consult haveMessage first, so an ID already stored for the current user is not added
 * again. MyApplication.context must be set before any companion method touches preferences.
 */
package com.sydelio.millheater.utils

import android.content.Context
import android.text.TextUtils
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.SaveMessageBean
import com.sydelio.millheater.data.localBean.AccountData

class AppMsgListener : FirebaseInAppMessagingClickListener, FirebaseInAppMessagingImpressionListener, FirebaseInAppMessagingDisplay {
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        //Determine which URL the user clicked
        val url: String? = action.getActionUrl()
        // Get general information about the campaign
        val metadata: CampaignMetadata? = inAppMessage.getCampaignMetadata()
        // Get custom key value pairs of the campaign along with the title and text
        val data: Map<String, String>? = inAppMessage.getData()
        ILog.p("Firebase msg ${inAppMessage.body?.text}")

    }

    override fun impressionDetected(inAppMessage: InAppMessage) {
        ILog.p("Firebase impressionDetected ${inAppMessage.body?.text}")
    }

    override fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        ILog.p("Firebase displayMessage ${inAppMessage.body?.text}")
    }

    fun setListen(){

    }

    companion object {

        /**
         * This lives in the companion and is public, so every caller in the process shares this
         * list and can read or replace it.
         */
        var mlistBeans: MutableList<InAppMessage> = mutableListOf()

        /**
         * The campaign ID serves as the message ID for the duplicate check, and a message with no
         * campaign metadata or ID is dropped. Only the preferences record is checked, not the list
         * itself, so the message is queued whenever its ID is not saved for the current user.
         */
        fun addMsg(inAppMessage: InAppMessage) {
             val campaignId = inAppMessage.campaignMetadata?.campaignId
            campaignId?.let {
                val userId = AccountData.getUserId()
                if (haveMessage(userId, campaignId)) {
                } else {
                    mlistBeans.add(inAppMessage)
                }
            }
        }

        /**
         * Reads the user's stored JSON and starts a fresh SaveMessageBean when parsing yields
         * null. It then appends an MB carrying this ID and user and writes the whole JSON back
         * with apply(), which persists asynchronously.
         */
        fun saveMessage(msgId: String) {
            val userId = AccountData.getUserId()
            val mb = SaveMessageBean.MB()
            mb.msgId = msgId
            mb.userId = "" + userId
            if (haveMessage(userId, msgId)) {
            } else {
                val sharedPreferences = MyApplication.context!!.getSharedPreferences("Message", Context.MODE_PRIVATE)
                val json = sharedPreferences.getString(userId.toString() + "", "")
                var msg: SaveMessageBean? = JsonUtils.fromJsonToO(json, SaveMessageBean::class.java)
                if (msg == null) {
                    msg = SaveMessageBean()
                }
                msg.list.add(mb)
                sharedPreferences.edit().putString(userId.toString() + "", JsonUtils.toJson(msg)).apply()
            }

        }

        /**
         * Returns true when the user's stored JSON has an entry whose msgId equals the given ID.
         * An absent or empty value, an empty or null list, or any exception while parsing or
         * scanning gives false.
         */
        fun haveMessage(userId: String, msgId: String): Boolean {
            val sharedPreferences = MyApplication.context!!.getSharedPreferences("Message", Context.MODE_PRIVATE)
            val str = sharedPreferences.getString(userId.toString() + "", "")
            if (!TextUtils.isEmpty(str)) {
                try {
                    val msg = JsonUtils.fromJsonToO(str, SaveMessageBean::class.java)
                    val list = msg.list
                    if (list != null && list.size > 0) {
                        for (i in 0 until list.size) {
                            val savedMessage = list[i]
                            if (savedMessage.msgId.equals(msgId)) {
                                return true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return false
        }

    }
}
