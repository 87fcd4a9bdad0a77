/*
 * A bottom sheet that pages through the in-app messages held in AppMsgListener.mlistBeans, one at
 * a time. The list is read once in onViewCreated, and the first message's title and body are
 * shown. Each button tap passes the current message's campaign id to AppMsgListener.saveMessage
 * when metadata exists, then advances currentReadIndex. It shows the next message, or dismisses
 * after the last one.
 */
package com.sydelio.millheater.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.inappmessaging.model.InAppMessage
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogSingleButtonNewBinding
import com.sydelio.millheater.utils.AppMsgListener
import com.sydelio.millheater.utils.FontUtils

/**
 * 逐条展示应用内消息的弹窗
 */
class InAppMsgNewDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogSingleButtonNewBinding
    private lateinit var messages: List<InAppMessage>
    private var currentReadIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSingleButtonNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messages = AppMsgListener.mlistBeans
        init()
    }

    private fun init() {
        initUI()
        initListeners()
        // With an empty list nothing is shown; the first tap moves the index to 1, which is at
        // least the size 0, so the dialog dismisses.
        if (messages.isNotEmpty()) {
            showText(messages.get(currentReadIndex))
        }
    }

    private fun initUI() {
        binding.tvTitle.typeface = FontUtils.fontB()
        binding.btnYes.setEnabled()
        binding.btnYes.text = getString(R.string.adddevice_info_button)
    }

    private fun initListeners() {
        binding.btnYes.setOnBtnClick {
            if (messages.getOrNull(currentReadIndex)?.campaignMetadata != null) {
                val campaignId: String = messages.get(currentReadIndex).campaignMetadata!!.campaignId
                AppMsgListener.saveMessage(campaignId)
            }
            currentReadIndex += 1
            // With 3 messages, the third tap makes the index 3, equal to the size, so the dialog
            // closes instead of reading past the end.
            if (currentReadIndex >= messages.size) {
                dismiss()
            } else {
                showText(messages.get(currentReadIndex))
            }
        }
    }

    private fun showText(inAppMessage: InAppMessage) {
        binding.tvTitle.text = inAppMessage.title?.text?:""
        binding.tvSubtitle.text = inAppMessage.body?.text?:""
    }
}
