/*
 * Lets the user choose heating or cooling for a heat pump and sends that choice to the backend in
 * a way that depends on the "KEY_GREE_IN_TYPE" intent extra. onCreate inflates the binding, then
 * init sets up the top bar, the step indicator and the button state, and finally wires the
 * listeners. Tapping either option card calls changeSelect, which keeps the two choices mutually
 * exclusive and refreshes the next button. On click, the button sends "heating" or "cooling"
 * through one of three network paths. Each path shows progressDialog. On success it sets RESULT_OK
 * and finishes. On failure it only dismisses the dialog, so the screen stays open.
 */
package com.sydelio.millheater.activity.device.aircondition

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.common.setting.SelectRoomActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.TransTopBaseActivity
import com.sydelio.millheater.databinding.ActivitySelectHeatHumpModeBinding
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.http.impl.RoomImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.IndividuallyPrefs

class HeatPumpSelectMode:TransTopBaseActivity() {
    private lateinit var binding:ActivitySelectHeatHumpModeBinding
    /**
     * Used only by the change-mode and room-attach path. The bind and room-change paths each
     * create their own GreeImpl instead.
     */
    private val roomImpl  = RoomImpl()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  =  ActivitySelectHeatHumpModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        binding.btn.commonBtnText.text = resources.getString(R.string.adddevice_devicename_next_button)
        hideBottom()
        binding.topBar.tvCommonRight.visibility = View.GONE
        binding.topBar.tvCommonTitle.text = resources.getString(R.string.select_heatpump_mode)
        binding.topBar.tvCommonBack.text = getString(R.string.air_purifier_back)
        // Runs before the user has tapped anything, so the button reflects only the selection the
        // views already have; with neither image selected it is disabled and grey.
        judgeBtnAble()
        if(isBindDevice()){
            binding.topBar.lnStepOut.visibility  = View.VISIBLE
            // Every step child except the last is marked selected. For example, with 4 children,
            // indices 0 to 2 are selected and index 3 is not, which places the user on the final
            // step.
            var count = binding.topBar.lnStep.childCount
            for (i in 0 until count){
                if(i < binding.topBar.lnStep.childCount - 1){
                    binding.topBar.lnStep.getChildAt(i).setSelected(true)
                }else{
                    binding.topBar.lnStep.getChildAt(i).setSelected(false)
                }
            }
        }else{
            binding.topBar.lnStepOut.visibility  = View.GONE
        }
        // Together with onBackPressed, this leaves the change-mode flow only through a successful
        // confirm.
        if(inType() == "gree_change_mode"){
            binding.topBar.clCommonBack.visibility  = View.GONE
        }
        initListeners()
    }

    override fun onBackPressed() {
        // System back is ignored only for "gree_change_mode"; every other entry type navigates
        // back normally.
        if(inType() != "gree_change_mode"){
            super.onBackPressed()
        }
    }

    /**
     * Returns "" when the extra is absent, so the type comparisons simply fail instead of
     * comparing null.
     */
    private fun inType() : String?{
        if(intent.hasExtra("KEY_GREE_IN_TYPE")){
            return intent.getStringExtra("KEY_GREE_IN_TYPE")
        }
        return ""
    }

    /**
     * Decodes the resource, converts dpSize to pixels and scales both axes by the same factor. For
     * example, a 200 px tall bitmap with a 100 px target gives a scale of 0.5. A null imageView
     * throws at the !! call.
     */
    private fun changeBitmapSize(drawableId: Int, dpSize: Int, imageView: ImageView?) {
        var bitmap = BitmapFactory.decodeResource(resources, drawableId)
        val targetSizePx = AppUtils.dip2px(MyApplication.context, dpSize.toFloat())
        // scale uniformly so the bitmap height matches the target size
        val scale = targetSizePx * 1.0f / bitmap.height
        bitmap = AppUtils.scaleBitmap(bitmap, scale, scale)
        imageView!!.setImageBitmap(bitmap)
    }

    private fun initListeners() {
        binding.clWram.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeSelect(true)
            }
        })
        binding.clCool.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeSelect(false)
            }
        })
        binding.topBar.clCommonBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.btn.commonBtnLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(isBindDevice()){//绑定设备 传选中的值
                    // The tag is "heating" when the warm image is selected and "cooling"
                    // otherwise. The button is enabled only after one of the two images is chosen.
                    bindGreeDevice(if(binding.imgSelectHeatPumpWarm.isSelected)"heating" else "cooling")
                    return
                }
                if(inType() == "gree_change_room"){
                    var roomId = gainRoomId()
                    var roomName = gainRoomName()
                    reqChangeDeviceRoom(roomId, roomName, if(binding.imgSelectHeatPumpWarm.isSelected)"heating" else "cooling")
                    return
                }
                // If the entry type matches none of these branches, the click does nothing.
                if(inType() == "gree_change_mode" || inType() == "room_attach_gree_device"){
                    progressDialog.show()
                    var roomId = gainRoomId()
                    var tag = if(binding.imgSelectHeatPumpWarm.isSelected)"heating" else "cooling"
                    // Throws if the "roomId" extra is missing, after the dialog is already
                    // showing.
                    roomImpl.changeHeatPumpMode(roomId!!, tag,true, false, object :
                        CustomerImpl.CommonCallback {
                        override fun onSuccess(data: String?, TAG: String) {
                            progressDialog.dismiss()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        // The activity stays open after a failure, so the user can press the
                        // button again.
                        override fun onFailure(msg: String?, TAG: String) {
                            progressDialog.dismiss()

                        }

                    })
                    return
                }
            }
        })
    }

    private fun gainDeviceId(): String? {
        return intent.getStringExtra("deviceId")
    }

    private fun gainHouseId(): String? {
        return intent.getStringExtra("homeId")
    }

    private fun gainHouseName(): String? {
        return intent.getStringExtra("homeName")
    }

    private fun gainBindDeviceMac(): String? {
        return intent.getStringExtra("physicalDeviceId")
    }
    private fun gainBindDeviceName(): String? {
        return intent.getStringExtra("deviceName")
    }

    private fun gainBindRoomId(): String? {
        return intent.getStringExtra("roomId")
    }

    private fun isBindDevice() : Boolean{
        return inType() == "gree_in_bind"
    }

    /**
     * Requires the "deviceId", "homeId" and (via the parameter) "roomId" extras to be present; the
     * !! calls throw otherwise.
     */
    private fun reqChangeDeviceRoom(roomId: String?, roomName: String?, tag: String) {
        progressDialog.show()
        var greeImpl = GreeImpl()
        var deviceId = gainDeviceId()
        var homeId = gainHouseId()
        greeImpl.greeCloudChangeHouse(deviceId!!, homeId!!, roomId!!, tag,object:GreeImpl.CommonCallback{
            override fun onSuccess(data: String?, type: String?) {
                progressDialog.dismiss()
                // This runs before currentRoomId is overwritten below. It removes the device from
                // the old room's local list only when an old room is known and differs from the
                // new one, so moving it twice does not leave stale entries.
                if (AirCondtionConstant.currentRoomId != null && AirCondtionConstant.currentRoomId != roomId) {//说明切换过房间
                    IndividuallyPrefs.removeDevice(this@HeatPumpSelectMode, AirCondtionConstant.currentRoomId, gainDeviceId())//旧的 装置所在房间 ，在本地移除所选装置
                }
                AirCondtionConstant.currentHouseId = gainHouseId()!!
                // The house name is read with the SelectRoomActivity.HOUSE_NAME key, not the
                // "homeName" key that gainHouseName uses.
                AirCondtionConstant.currentHouseName = intent.getStringExtra(SelectRoomActivity.HOUSE_NAME)
                AirCondtionConstant.currentRoomId = roomId
                AirCondtionConstant.currentRoomName = roomName
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(errorJson: String?, type: String?) {
                progressDialog.dismiss()
            }

        })
    }

    /**
     * The "deviceId" extra is sent as the mac and "physicalDeviceId" as macPk. All five extras
     * must be non-null or the call throws before any request is made.
     */
    private fun bindGreeDevice(tag: String) {
        progressDialog.show()
        var greeImpl = GreeImpl()
        var mac = gainDeviceId()
        val macPk = gainBindDeviceMac()
        val homeId = gainHouseId()
        val deviceName = gainBindDeviceName()
        val roomId = gainBindRoomId()
        greeImpl.greeCloudAddDevice(mac!!,macPk!!,homeId!!, deviceName!!, roomId!!, tag, object :
            GreeImpl.CommonCallback {
            override fun onSuccess(data: String?, type: String?) {
                progressDialog.dismiss()
                var intent = Intent()
                // Unlike the other success paths, this one returns an Intent, so the caller can
                // tell that a bind succeeded.
                intent.putExtra("gree_mode_result_action", "gree_mode_result_action_bind_success")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onFailure(msg: String?, type: String?) {
                progressDialog.dismiss()
            }

        })
    }

    private fun gainRoomId(): String? {
        return intent.getStringExtra("roomId")
    }
    private fun gainRoomName(): String? {
        return intent.getStringExtra("roomName")
    }
    /**
     * Sets the two images to opposite states, so exactly one is selected after any card tap, then
     * updates the button.
     */
    private fun changeSelect(selectwarm: Boolean) {
        binding.imgSelectHeatPumpWarm.isSelected = selectwarm
        binding.imgSelectHeatPumpCool.isSelected = !selectwarm
        judgeBtnAble()
    }

    /**
     * Enables the button with the black background and white text once either image is selected.
     * Otherwise it disables the button and greys it out.
     */
    private fun judgeBtnAble() {
        if(binding.imgSelectHeatPumpCool.isSelected || binding.imgSelectHeatPumpWarm.isSelected){
            binding.btn.commonBtnLayout.isEnabled = true
            binding.btn.commonBtnLayout.background = resources.getDrawable(R.drawable.shape_black_btn8)
            binding.btn.commonBtnText.setTextColor(resources.getColor(R.color.white))
        }else{
            binding.btn.commonBtnLayout.isEnabled = false
            binding.btn.commonBtnLayout.background = resources.getDrawable(R.drawable.shape_grey_btn8)
            binding.btn.commonBtnText.setTextColor(resources.getColor(R.color.text_save_grey))
        }
    }

    /**
     * Returns the same layout that onCreate inflates through the binding; setContentView uses the
     * binding root.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_select_heat_hump_mode
    }
}
