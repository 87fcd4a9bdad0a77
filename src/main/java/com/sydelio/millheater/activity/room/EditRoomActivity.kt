/*
 * Screen for renaming or deleting one room, identified by the "roomId" string extra of its intent.
 * On start it asks RoomPresenter for the room. The room's current name fills the edit field and is
 * kept as previousName. The back and save buttons both compare the field with previousName: when
 * the text differs they show progress and ask the presenter to save, and the screen closes in
 * saveSuccess; otherwise they just finish. Deleting goes through DeleteRoomDialogNew, whose
 * confirmation calls sureDeleteRoom.
 */
package com.sydelio.millheater.activity.room

import android.os.Bundle
import com.sydelio.millheater.R
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ActivityEditRoomBinding
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.utils.ToastHelper

class EditRoomActivity : BaseActivity(), RoomPresenter.Callback,
    DeleteRoomDialogNew.Callback {
    override fun getLayoutId(): Int = R.layout.activity_account_details
    private lateinit var binding: ActivityEditRoomBinding
    /**
     * Empty until getRoomInfoSuccess runs. Before the room loads, an empty field counts as
     * unchanged and any typed text counts as a change.
     */
    private var previousName: String = ""
    private var deleteRoomDialogNew: DeleteRoomDialogNew? = null
    private var roomPresenter:RoomPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.title.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.title.tvCommonTitle.text = getString(R.string.edit_room)
        binding.title.tvCommonCancel.text = getString(R.string.frontpage_override_countdown_save)
        roomPresenter = RoomPresenter(this)
        roomPresenter!!.selectDeviceByRoom(gainRoomId(),false)
        initListeners()
    }

    private fun initEditText(name: String) {
        val editText = binding.etName
        with(editText) {
            setInputTypeText()
            hideEndDrawable()
            hideForgotPasswordText()
            setTitleText(getString(R.string.room_edit_room_name))
            setText(name)
            setCanEdit(true)
            setMaxLength(AppConstant.MAX_NAME_LENGTH)
        }
    }

    private fun gainRoomId(): String {
        // A missing extra yields an empty id, and that empty id is still passed to every presenter
        // call.
        return intent.getStringExtra("roomId") ?: ""
    }


    private fun initListeners() {
        binding.title.tvCommonBack.setOnClickListener {
            // Back behaves like save: an edited name is saved, and the screen closes in
            // saveSuccess rather than here.
            if (binding.etName.getText() != previousName) {

                progressDialog.show()
                roomPresenter!!.saveRoomName(gainRoomId(), binding.etName.getText())
            } else {
                finish()
            }
        }
        binding.title.tvCommonCancel.setOnClickListener {
            // 点击了 save 按钮
            if (binding.etName.getText() != previousName) {
                // 修改了房间名
                progressDialog.show()
                roomPresenter!!.saveRoomName(gainRoomId(), binding.etName.getText())
            } else {
                finish()
            }
        }
        binding.tvDeleteRoom.setOnClickListener{
            // 删除房间认证
            showDeleteRoomDialog()
        }
    }
    private fun showDeleteRoomDialog() {
        // The dialog is built once and reused on later taps. The isFinishing and isShowing checks
        // keep it from showing on a closing activity or opening a second time.
        if (deleteRoomDialogNew == null) {
            deleteRoomDialogNew = DeleteRoomDialogNew(this)
            deleteRoomDialogNew!!.builder(this)
        }
        if (!this.isFinishing && !deleteRoomDialogNew!!.isShowing) {
            deleteRoomDialogNew!!.show()
        }
    }

    override fun getRoomInfoFail(message: String?) {
        progressDialog.dismiss()
    }



    override fun getRoomInfoSuccess(wrapper: Room?) {
        progressDialog.dismiss()
        if (wrapper != null) {
            initEditText(wrapper.name ?: "")
            previousName = wrapper.name ?: ""
        }
    }

    override fun saveSuccess(success: Boolean) {
        progressDialog.dismiss()
        // The screen closes whether or not the save worked; a failure only adds an error toast.
        if (!success) {
            ToastHelper.showTipError(R.string.something_went_wrong)
        }
        finish()
    }

    override fun sureDeleteRoom(){ //  sure delete room
        progressDialog.show()
        roomPresenter!!.deleteRoom(gainRoomId(),object:CustomerImpl.CommonCallback{
            override fun onSuccess(data: String?, msg: String) {
                progressDialog.dismiss()
                // RESULT_OK is set only here, so the caller sees it only after a confirmed delete.
                // A failed delete just dismisses progress and keeps the screen open.
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(message: String?, s: String) {
                progressDialog.dismiss()
            }

        })
    }
}
