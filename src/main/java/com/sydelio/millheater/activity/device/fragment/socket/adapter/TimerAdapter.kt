/*
 * Shows a list of timer entries in a RecyclerView, each row holding a 12-hour start time with an
 * action label, a subtitle of name and repeat days, and an on/off toggle. Data comes in through
 * updateData, which replaces dataList and redraws. onBindViewHolder passes each item to
 * ViewHolder.bind, which formats the text, wires the toggle and row taps to the onCheckedChanged
 * and onItemClick callbacks, and sets the row margins. addMarginBottom is shared state that bind
 * reads, so updateMarginBottom redraws every row to apply it.
 */
package com.sydelio.millheater.activity.device.fragment.socket.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.TimerItems
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ItemTimerNewBinding
import com.sydelio.millheater.utils.Pub

class TimerAdapter :
    RecyclerView.Adapter<TimerAdapter.ViewHolder>() {

    /**
     * Called with the row's item when the whole row is tapped. The click lambda reads this
     * property at tap time, so reassigning it takes effect without rebinding.
     */
    var onItemClick: (TimerItems) -> Unit = {}
    val dataList = arrayListOf<TimerItems>()
    /**
     * When true, the last row gets the dp_100 bottom margin instead of the usual dp_12.
     */
    var addMarginBottom = false
    fun updateMarginBottom(addMarginBottom: Boolean) {
        this.addMarginBottom = addMarginBottom
        // Margins are only computed inside bind, so every row must be rebound for the new flag to
        // show.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<TimerItems>) {
        // Clearing and then copying with addAll means the adapter keeps its own list, so later
        // edits to the caller's list stay hidden until updateData runs again.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Called after the toggle has flipped item.isActive in place. The item is the same object held
     * in dataList, so the list already carries the new state when this runs.
     */
    var onCheckedChanged: (TimerItems) -> Unit = {}


    inner class ViewHolder(private val binding: ItemTimerNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var context: Context = binding.root.context

        fun bind(item: TimerItems) {
            val binding = binding
            binding.apply {
                // activation time in minutes of the day
                val state =
                    item.activationTime
                // Splits minutes of the day into hours and minutes, for example 545 gives hour 9
                // and min 5.
                val hour = state / 60
                val min = state - hour * 60
                val time = StringBuffer()
                val timer = StringBuffer()
                var showText = ""
                // Chooses the action label from the setting. Any setting not listed falls to the
                // else branch and gets the same turn-off label as "off".
                when (item.setting) {
                    AppConstant.NORMAL -> {
                        showText =
                            MyApplication.getContext()!!
                                .getString(R.string.independentdevice_add_timer_turnon)
                    }
                    "off" -> {
                        showText =
                            MyApplication.getContext()!!
                                .getString(R.string.independentdevice_add_timer_turnoff)
                    }
                    "HARD_OFF" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_hard_off);
                    }
                    "SOFT_OFF" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_soft_off);
                    }
                    "AUTO" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_auto);
                    }
                    "SLEEP" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.statisticpage_mode_sleep);
                    }
                    "BOOST" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_boost);
                    }
                    "MANUAL_LEVEL1" -> {
                        // Manual levels join the manual label and the fan-speed label with " | ",
                        // then add the level digit, so this branch ends in " 1".
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 1";
                    }
                    "MANUAL_LEVEL2" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 2";
                    }
                    "MANUAL_LEVEL3" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 3";
                    }
                    "MANUAL_LEVEL4" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 4";
                    }
                    "MANUAL_LEVEL5" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 5";
                    }
                    "MANUAL_LEVEL6" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 6";
                    }
                    "MANUAL_LEVEL7" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 7";
                    }
                    "MANUAL_LEVEL8" -> {
                        showText = MyApplication.getContext()!!.getString(R.string.air_purifier_manual) +
                                " | " + MyApplication.getContext()!!.getString(R.string.air_purifier_fan_speed) + " 8";
                    }
                    AppConstant.TURN_ON_NIGHT_MODE -> {
                        showText =
                            MyApplication.getContext()!!.getString(R.string.turn_on_with_night_mode)
                    }
                    AppConstant.TURN_OFF_NIGHT_MODE -> {
                        showText =
                            MyApplication.getContext()!!.getString(R.string.turn_off_with_night_mode)
                    }
                    else -> {
                        showText =
                            MyApplication.getContext()!!
                                .getString(R.string.independentdevice_add_timer_turnoff)
                    }
                }
                // Zero-pads both parts to "HH:mm", so 545 minutes becomes "09:05" before
                // Pub.time24To12 reformats it for display.
                time.append(if (hour > 9) hour else "0${hour}").append(":")
                    .append(if (min > 9) min else "0${min}")
                timer.append(Pub.time24To12(time.toString())).append(" ").append(showText)

                tvTitle.text = timer.toString()
                setTvRepeat(this, item.name, item.repeatOn)
                // The listener reacts to clicks rather than checked-state changes, so setting
                // isChecked here while binding never triggers onCheckedChanged.
                binding.toggle.isChecked = item.isActive
                binding.toggle.setOnClickListener {
                    // Flips the stored flag first, so the callback receives the item already in
                    // its new state.
                    item.isActive = !item.isActive
                    onCheckedChanged(item)
                }

                itemView.setOnClickListener {
                    onItemClick(item)
                }

                // New params are built on every bind, so a recycled view that was once the last
                // row does not keep the large bottom margin.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                val margin = binding.root.context.resources.getDimension(R.dimen.dp_12).toInt()
                // Only the last row gets the large bottom margin, and only when addMarginBottom is
                // set. Every other row gets dp_12.
                params.setMargins(
                    0,
                    0,
                    0,
                    if (absoluteAdapterPosition == itemCount - 1 && addMarginBottom) binding.root.context.resources.getDimension(
                        R.dimen.dp_100
                    ).toInt() else margin
                )
                itemView.layoutParams = params
            }
        }
    }

    /**
     * Builds the subtitle. It is the name alone when timeCycle is null or empty, otherwise "name |
     * " followed by the repeat text from Pub.getTimerRepeat.
     */
    private fun setTvRepeat(binding: ItemTimerNewBinding, name: String, timeCycle: ArrayList<String>?) {
        val buffer = StringBuffer()
        buffer.append(name)
        if (null != timeCycle && timeCycle.size > 0) {
            buffer.append(" | ")
            val repeat = Pub.getTimerRepeat(timeCycle)
            buffer.append(repeat)
        }

        binding.tvSubtitle.text = buffer.toString()
    }


    // 创建新的ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTimerNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position comes from RecyclerView and must lie within dataList, which getItemCount keeps
        // in step.
        val item = dataList[position]
        holder.bind(item)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes each position its own view type, so a holder is only reused
        // for that same position. onCreateViewHolder ignores viewType and always inflates the same
        // layout.
        return position

    }
}
