/*
 * A bottom-sheet dialog that asks the user to confirm deleting a device or detaching it from a
 * room. A string argument picks which of the two it is. The caller builds the arguments with
 * getBundle and registers a callback with setOnOkClick before showing the dialog. Once the view
 * exists, the bundle is read, the title, subtitle and button texts are filled in, and the buttons
 * are wired. Confirming runs the callback and then dismisses the dialog; cancelling only dismisses
 * it.
 */
package com.sydelio.millheater.activity.device.common.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseBottomSheetDialog
import com.sydelio.millheater.databinding.DialogDeleteDeviceNewBinding

class DeleteDeviceDialog : BaseBottomSheetDialog() {

    private lateinit var binding: DialogDeleteDeviceNewBinding

    companion object {
        const val DIALOG_TYPE = "dialogType"
        const val DIALOG_DISATTACH_DEVICE = "dialogDisattachDevice"
        const val DIALOG_DELETE_DEVICE = "dialogDeleteDevice"
        const val ROOM_NAME = "roomName"
        /**
         * Both keys are always written, so any dialog built through this helper passes the
         * DIALOG_TYPE check in resumeBundle.
         */
        fun getBundle(dialogType: String, roomName: String): Bundle {
            val bundle = Bundle()
            bundle.putString(DIALOG_TYPE, dialogType)
            bundle.putString(ROOM_NAME, roomName)
            return bundle
        }
    }

    /**
     * Ok 点击事件
     */
    private var onOkClick: () -> Unit = {}
    /**
     * Each call replaces the previous listener; if none is set, confirming only dismisses. The
     * listener lives in this instance's field, not in the arguments bundle.
     */
    fun setOnOkClick(listener: () -> Unit) { onOkClick = listener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteDeviceNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because it reads the arguments and writes to views
        // that exist only after binding is inflated.
        init()
    }

    private fun init() {
        resumeBundle()
        initListeners()
    }

    private  fun initUI(dialogType:String,roomName:String){
        binding.btnCancel.text = getString(R.string.cancel)

        binding.btnCancel.setEnabled()
        binding.btnDelete.setEnabled()
        binding.btnDelete.setRedBackground()
        // A type matching neither constant keeps the layout's own title, subtitle and delete text;
        // only the cancel label and button styling are applied.
        when(dialogType){
            DIALOG_DELETE_DEVICE->{
                binding.tvTitle.text = getString(R.string.rightmenu_delete_device)
                binding.tvSubtitle.text = getString(R.string.rightmenu_delete_device_content)
                binding.btnDelete.text = getString(R.string.mill_delete)
            }
            DIALOG_DISATTACH_DEVICE->{
                binding.tvTitle.text = getString(R.string.disattach_device)
                // An empty room name is inserted into the detach message as is.
                binding.tvSubtitle.text = getString(R.string.want_to_disattach,roomName)
                binding.btnDelete.text = getString(R.string.mill_disattach)
            }
        }
    }

    private fun initListeners() {
        binding.btnDelete.setOnBtnClick {
            // The callback runs before dismiss, while the dialog is still attached.
            onOkClick.invoke()
            dismiss()
        }

        binding.btnCancel.setOnBtnClick {
            dismiss()
        }
    }

    private fun resumeBundle() {
        // Without DIALOG_TYPE, initUI is skipped entirely; requireArguments throws if the fragment
        // has no arguments at all.
        if (requireArguments().containsKey(DIALOG_TYPE)) {
            val dialogType = requireArguments().getString(DIALOG_TYPE) ?:DIALOG_DELETE_DEVICE
            val roomName = requireArguments().getString(ROOM_NAME) ?: ""
            initUI(dialogType,roomName)
        }
    }




}
