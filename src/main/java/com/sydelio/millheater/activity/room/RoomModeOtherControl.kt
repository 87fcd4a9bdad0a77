/*
 * Drives the room panel shown when a room runs in off, away, sleep or comfort mode. show() stores
 * the Room and fills in the icon, mode name, remaining override time and temperature, then sets up
 * the seek bar. hide() collapses the panel along with the pump and RdControl sub-panels created in
 * init. When a drag ends, the result is sent through Callback.changeRoomModeTemp with all three
 * mode temperatures, of which only the current mode's comes from the slider. Each touch first
 * passes through clickSeekBar, which checks Permissions.canSetTemp and can briefly disable the bar
 * through HandlerSeekBar. show() must run before any click or touch, because both read the
 * lateinit wrapper.
 */
package com.sydelio.millheater.activity.room

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.SeekBarUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.view.seekbar.RoomSeekBar

class RoomModeOtherControl(
    viewGroup: ViewGroup,
    activity: Activity, callback: Callback,
    roomPumpModeControlCallBack: RoomPumpModeControl.Callback,
    redControlCallback: RdControl.Callback
) : View.OnClickListener {
    var root: ViewGroup //根布局
    var continuous_icon: ImageView
    var mode_name: TextView
    var mode_time: TextView//下一个模式时间
    var mode_continues: View //模式是继续时
    var ln_stop_override: View //结束这个模式view
    var room_mode_temp: TextView
    var tv_room_mode_unit: TextView
    var current_room_mode_seek: RoomSeekBar
    var cl_room_mode_other_off: View //关闭状态下
    var cl_room_mode_other_temp: View //温度调节时候
    lateinit var seekBarUtil: SeekBarUtil//滑动条工具
    var callback: Callback
    var roomModePresenter: RoomModePresenter
    /**
     * Slider value captured in onStart, so revertSeekBar can put the thumb back when the user may
     * not set temperatures.
     */
    private var tempValue:Float = 0f
    /**
     * Enabled state applied to the seek bar for away, sleep and comfort modes; it is kept here so
     * a later show() still respects an earlier setSeekAble().
     */
    private var seekBarAble = true
    /**
     * Room from the latest show(); onClick, clickSeekBar and the slide listener read it and throw
     * if show() has not run yet.
     */
    lateinit var wrapper: Room
    private var roomPumpModeControl: RoomPumpModeControl? = null //水泵模式
    private var rdControl: RdControl? = null
    var handlerSeekBar: HandlerSeekBar
    var context: Activity

    /**
     * Views are looked up before initSeekBarConfig and HandlerSeekBar run, because both use
     * current_room_mode_seek.
     */
    init {
        root = viewGroup
        this.callback = callback
        context = activity
        continuous_icon = viewGroup.findViewById(R.id.continuous_icon)
        mode_name = viewGroup.findViewById(R.id.mode_name)
        mode_time = viewGroup.findViewById(R.id.mode_time)
        mode_continues = viewGroup.findViewById(R.id.mode_continues)
        ln_stop_override = viewGroup.findViewById(R.id.ln_stop_override)
        room_mode_temp = viewGroup.findViewById(R.id.room_mode_temp)
        tv_room_mode_unit = viewGroup.findViewById(R.id.tv_room_mode_unit)
        current_room_mode_seek = viewGroup.findViewById(R.id.current_room_mode_seek)
        cl_room_mode_other_off = viewGroup.findViewById(R.id.cl_room_mode_other_off)
        cl_room_mode_other_temp = viewGroup.findViewById(R.id.cl_room_mode_other_temp)
        ln_stop_override.setOnClickListener(this)
        initSeekBarConfig()
        // Bound to the main looper so the delayed re-enable posted by clickSeekBar changes the
        // view on the UI thread.
        handlerSeekBar = HandlerSeekBar(Looper.getMainLooper(),current_room_mode_seek)
        roomModePresenter = RoomModePresenter()
        roomPumpModeControl = RoomPumpModeControl(root, roomPumpModeControlCallBack)
        rdControl = RdControl(root, redControlCallback)
    }


    private fun initSeekBarConfig() {
        seekBarUtil = SeekBarUtil()
        // The bar is configured once here; later code only sets or reads values through this same
        // SeekBarUtil instance.
        seekBarUtil.setConfig(35f, 5f, 0.5f, current_room_mode_seek, "RoomModeContinuousControl")
        tv_room_mode_unit.text = TemperatureUnitUtils.getTemperatureUnit()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ln_stop_override) {
            // The presenter calls doNext synchronously, so a tap leads straight to
            // callback.stopOverride(); the shown presenter never calls doRefreshData.
            roomModePresenter.judgeIndependent(wrapper, context, object : RoomModePresenter.Callback {

                override fun doNext() {
                    callback.stopOverride()
                }

                override fun doRefreshData() {
                    callback.refreshData()
                }


            })
        }

    }

    /**
     * Each call re-runs setDataByRoom, which installs fresh slider listeners whenever the bar ends
     * up enabled.
     */
    fun show(wrapper: Room) {
        root.visibility = View.VISIBLE
        this.wrapper = wrapper
        setDataByRoom(wrapper)
    }

    /**
     * Continuous overrides show the continues marker and an empty time; otherwise the first two
     * entries from Pub.gainOverTime are shown as hours and minutes.
     */
    private fun setModeTimeTxt(wrapper: Room, textView: TextView) {
        if (wrapper.overrideModeType == "continuous") {
            textView.text = ""
            mode_continues.visibility = View.VISIBLE
        } else {
            mode_continues.visibility = View.GONE
            val overTime = Pub.gainOverTime(wrapper.overrideEndDate)
            val buffer = StringBuffer()
            // Example: [2, 30] gives "2h 30m", [2, 0] gives "2h", [0, 45] gives "45m"; a negative
            // first entry leaves the text empty.
            if (overTime[0] > 0) {
                buffer.append(overTime[0].toString() + "h")
                if (overTime[1] > 0) {
                    buffer.append(" ")
                    buffer.append(overTime[1].toString() + "m")
                }
            } else if (overTime[0] == 0) {
                buffer.append(overTime[1].toString() + "m")
            }

            textView.text = buffer.toString()
        }
    }

    /**
     * The sub-panels update first, then the mode branch picks layout, label, icon, target
     * temperature and thumb colours; the chosen temp then sets both the text and the slider
     * position.
     */
    private fun setDataByRoom(wrapper: Room) {
        roomPumpModeControl?.setPumpUIByRoom(wrapper)
        rdControl?.setUiByRoom(wrapper)
        setModeTimeTxt(wrapper, mode_time)
        val temp: Float
        when (wrapper.mode) {
            "off" -> {
                cl_room_mode_other_off.visibility = View.VISIBLE
                cl_room_mode_other_temp.visibility = View.GONE
                mode_name.text = context.getString(R.string.frontpage_override_off_button)
                continuous_icon.setImageResource(R.drawable.off_icon)
                // Off hides the temperature panel and locks the slider regardless of seekBarAble.
                temp = 0f
                current_room_mode_seek.isEnabled = false
            }

            "away" -> {
                cl_room_mode_other_off.visibility = View.GONE
                cl_room_mode_other_temp.visibility = View.VISIBLE
                mode_name.text = context.getString(R.string.frontpage_override_away_button)
                continuous_icon.setImageResource(R.drawable.mode_out)
                // The away temperature comes from gainAwayTemp rather than being read from
                // roomAwayTemperature directly.
                temp = gainAwayTemp(wrapper)
                current_room_mode_seek.isEnabled = seekBarAble
                current_room_mode_seek.setThumbAndColor(
                    context.resources.getDrawable(R.drawable.room_thumb_away),
                    context.resources.getColor(R.color.room_seek_away_in),
                    context.resources.getColor(R.color.room_seek_away_out),
                    context.resources.getColor(R.color.room_seek_away_mid)
                )
            }
            "sleep" -> {
                cl_room_mode_other_off.visibility = View.GONE
                cl_room_mode_other_temp.visibility = View.VISIBLE
                mode_name.text = context.getString(R.string.frontpage_override_sleep_button)
                continuous_icon.setImageResource(R.drawable.mode_moon)
                temp = wrapper.roomSleepTemperature
                current_room_mode_seek.isEnabled = seekBarAble
                current_room_mode_seek.setThumbAndColor(
                    context.resources.getDrawable(R.drawable.room_thumb_neight),
                    context.resources.getColor(R.color.room_seek_sleep_in),
                    context.resources.getColor(R.color.room_seek_sleep_out),
                    context.resources.getColor(R.color.room_seek_sleep_mid)
                )
            }
            "comfort" -> {
                cl_room_mode_other_off.visibility = View.GONE
                cl_room_mode_other_temp.visibility = View.VISIBLE
                mode_name.text = context.getString(R.string.frontpage_override_comfort_button)
                continuous_icon.setImageResource(R.drawable.mode_sun)
                temp = wrapper.roomComfortTemperature
                current_room_mode_seek.isEnabled = seekBarAble
                current_room_mode_seek.setThumbAndColor(
                    context.resources.getDrawable(R.drawable.room_thumb_comfort),
                    context.resources.getColor(R.color.room_seek_comfort_in),
                    context.resources.getColor(R.color.room_seek_comfort_out),
                    context.resources.getColor(R.color.room_seek_comfort_mid)
                )
            }
            else -> {
                // Any other mode shows 0 and leaves panel visibility, label, icon and enabled
                // state as the previous show() left them.
                temp=0f
            }
        }

        room_mode_temp.text = TemperatureUnitUtils.CToF_StrD(temp.toDouble())

        seekBarUtil.setValue(current_room_mode_seek, temp.toDouble(), "RoomModeContinuousControl")
        // Listeners are attached only when the bar is enabled, so a disabled bar keeps whatever
        // listeners an earlier show() installed.
        if (current_room_mode_seek.isEnabled) {
            // Returns clickSeekBar's result; returning false lets the seek bar handle the touch
            // itself.
            current_room_mode_seek.setOnTouchListener { view, motionEvent ->
                clickSeekBar()
            }
            current_room_mode_seek.setOnSlideChangeListener(object :
                RoomSeekBar.SlideChangeListener {
                override fun onStart(slideView: RoomSeekBar, progress: Int) {
                    tempValue = seekBarUtil.getValue(
                        slideView,
                        "onStartTrackingTouch"
                    ).toFloat()
                }

                // Updates the label live while dragging; nothing is sent until onStop.
                override fun onProgress(slideView: RoomSeekBar, progress: Int) {
                    val value2 = seekBarUtil.getValue(current_room_mode_seek, "onProgress")
                    room_mode_temp.text= TemperatureUnitUtils.CToF_StrD(value2.toDouble()).toString()

                }

                // Sends all three mode temperatures and replaces only the current mode's value
                // with the slider value. For example, in comfort mode at 21.5 the call is
                // changeRoomModeTemp(21.5, roomSleepTemperature, roomAwayTemperature). Nothing is
                // sent while isShowInvidually is true, and nothing is sent in any mode other than
                // comfort, away or sleep.
                override fun onStop(slideView: RoomSeekBar, progress: Int) {
                    ILog.p("isShowInvidually "+roomModePresenter.isShowInvidually)
                    if (!roomModePresenter.isShowInvidually){
                        if (Permissions.canSetTemp(context)){
                            val value = seekBarUtil.getValue(current_room_mode_seek, "onStop")
                            if (wrapper.mode.equals("comfort")){
                                callback.changeRoomModeTemp(value.toFloat(),wrapper.roomSleepTemperature,wrapper.roomAwayTemperature)
                            }else if (wrapper.mode.equals("away")){
                                callback.changeRoomModeTemp(wrapper.roomComfortTemperature,wrapper.roomSleepTemperature,value.toFloat())
                            }else if (wrapper.mode.equals("sleep")){
                                callback.changeRoomModeTemp(wrapper.roomComfortTemperature,value.toFloat(),wrapper.roomAwayTemperature)
                            }
                        }else{
                            // Without permission, the thumb returns to the value saved in onStart.
                            revertSeekBar()
                        }
                    }

                }

            })
        }
    }

    /**
     * Touch hook for the seek bar. Without permission, the bar is disabled and HandlerSeekBar
     * re-enables it 1000 ms later. Because RoomModePresenter.judgeIndependent returns false, the
     * result is always false and the touch is never consumed here.
     */
    private fun clickSeekBar(): Boolean {
        ILog.p("clickSeekBar")
        var flag = false
        if (!Permissions.canSetTemp(context)) {
            flag = true
            current_room_mode_seek.isEnabled = false
            // Re-enable the seek bar after a short delay
            val obtainMessage = handlerSeekBar.obtainMessage()
            handlerSeekBar.sendMessageDelayed(obtainMessage,1000)
        }
        // Runs on every touch event the bar receives; the shown presenter invokes the empty doNext
        // right away.
        val judgeIndependent =
            roomModePresenter.judgeIndependent(wrapper, context, object : RoomModePresenter.Callback {

                override fun doNext() {
                }

                override fun doRefreshData() {
                    callback.refreshData()
                }
            })
        return !flag && judgeIndependent
    }
    /**
     * Does nothing while the panel is not on screen.
     */
    fun revertSeekBar() {
        if (root.isShown && current_room_mode_seek != null) {
            seekBarUtil.setValue(current_room_mode_seek, tempValue.toDouble(), "revertSeekBar")
        }
    }

    /**
     * In vacation mode, returns roomAwayTemperature when vacationModeType is use_away_temperature
     * and vacationTemperature otherwise; any other mode returns roomAwayTemperature.
     */
    private fun gainAwayTemp(wrapper: Room): Float {
        if (wrapper.mode == "vacation") {
            return if (wrapper.vacationModeType == "use_away_temperature") {
                wrapper.roomAwayTemperature
            } else {
                wrapper.vacationTemperature
            }
        } else {
            return wrapper.roomAwayTemperature
        }
    }

    /**
     * Also hides the pump and RdControl sub-panels so they do not stay visible on their own.
     */
    fun hide() {
        root.visibility = View.GONE
        roomPumpModeControl?.hide()
        rdControl?.hideUi()
    }

    /**
     * Takes effect now and on every later show(), except in off mode, where the bar is always
     * disabled.
     */
    fun setSeekAble(able: Boolean) {
        this.seekBarAble = able
        current_room_mode_seek.isEnabled = able
    }
    interface Callback{
        /**停止这个模式下的某个房间*/
        fun stopOverride()
        /**刷新页面的所有数据*/
        fun refreshData()
        /**
         * Receives the comfort, sleep and away temperatures in that order, as built in onStop.
         */
        fun changeRoomModeTemp(comfortTemperature:Float,sleepTemperature:Float,awayTemperature:Float)
    }
    /**
     * Any message re-enables the bar; clickSeekBar posts one with a 1000 ms delay.
     */
    class HandlerSeekBar(looper: Looper,var current_room_mode_seek: RoomSeekBar) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            current_room_mode_seek.isEnabled = true
        }
    }
}
