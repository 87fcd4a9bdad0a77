/*
 * Shows energy statistic cards in a RecyclerView, one per JSON object, in room or device mode as
 * set by the constructor's type. updateData replaces the rows and stores the selected time tab and
 * the device type catalogue, then redraws every row. bind reads those shared fields each time a
 * row is shown, so they must be assigned before notifyDataSetChanged runs. Each card fills its
 * title, percent bar and kWh text from mode-specific keys, then draws a bar chart from the
 * object's "energyUsage" data, and a tap on the card or the chart passes that object to
 * onItemClick.
 */
package com.sydelio.millheater.activity.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sydelio.millheater.R
import com.sydelio.millheater.data.deviceTypes.ItemsResponseDeviceTypes
import com.sydelio.millheater.databinding.ItemStatiststicCardBinding
import com.sydelio.millheater.mpchart.entity.BarItemEntity
import com.sydelio.millheater.mpchart.view.BarChartStatistics
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceImageUtil
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.StatisticsUtil

import org.json.JSONObject

/**
 * type is only compared with TYPE_ROOM, so any other value, TYPE_DEVICE included, takes the device
 * branch in bind; callback supplies the time zone handed to every chart.
 */
class StatisticItemAdapter(val type: Int, val callback: Callback) :
    RecyclerView.Adapter<StatisticItemAdapter.ViewHolder>() {

    var deviceTypes: ItemsResponseDeviceTypes? = null
    val TYPE_ROOM = 1
    val TYPE_DEVICE = 2
    /**
     * The adapter's own list: updateData copies the given elements into it, so later changes to
     * the caller's list do not reach the rows until the next updateData.
     */
    val dataList = ArrayList<JSONObject>()
    /**
     * Defaults to a no-op, so taps do nothing until the host assigns a handler.
     */
    var onItemClick: (JSONObject) -> Unit = {}
    /**
     * Stays -1 until updateData is first called, and is passed to the chart on every bind.
     */
    var selectedTabTime = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<JSONObject>, selectedTabTime: Int, deviceTypes: ItemsResponseDeviceTypes?) {
        this.selectedTabTime = selectedTabTime
        this.deviceTypes = deviceTypes
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // A full refresh rebinds every visible row, so each one picks up the new selectedTabTime
        // and deviceTypes, not only the changed items.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemStatiststicCardBinding) :

        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        fun bind(data: JSONObject) {
            // Only the last row gets the extra bottom margin; with 5 items, the row at position 4
            // matches itemCount - 1.
            if (absoluteAdapterPosition == itemCount -1) {
                // 最后一项底部留出额外空间（单位：像素）
                val additionalSpaceInPixels = context.getResources().getDimension(R.dimen.dp_100).toInt()
                // Fresh ConstraintLayout params replace the row's current ones: full width,
                // wrap-content height.
                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 适当调整底部边距
                layoutParams.setMargins(0, 0, 0, additionalSpaceInPixels)

                itemView.layoutParams = layoutParams
            } else {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.bottomMargin = 0
                    itemView.layoutParams = it
                }
            }
            if (type == TYPE_ROOM) {
                binding.icDevice.visibility =View.GONE
                binding.tvTitle.text = data.optString("roomName")
                // optInt gives 0 when "percent" is missing, so the bar is empty and the text reads
                // "0%".
                var percent = data.optInt("percent")
                binding.progressBar.progress = percent
                binding.tvPercent.text = "$percent%"
                binding.tvValueKwh.text = AppUtils.gainKwh(data.optDouble("valueTotal"), "StatisticAdapter Room")
                binding.icDevice.visibility =View.GONE
            } else {
                binding.icDevice.visibility =View.VISIBLE
                // Device rows read the nested "deviceInfo" object, with other keys than room rows:
                // "percentage" and "totalPower".
                data.optJSONObject("deviceInfo")?.let {
                    binding.tvTitle.text = it.optString("deviceName")
                    var percent = it.optInt("percentage")
                    binding.progressBar.progress = percent
                    binding.tvPercent.text = "$percent%"
                    binding.tvValueKwh.text = AppUtils.gainKwh(it.optDouble("totalPower"), "StatisticAdapter Device")
                    // resType is null only when "deviceType" is not a JSON object; the catalogue
                    // lookup below can still set the icon by matching "deviceType" as a string id.
                    val resType = it.optJSONObject("deviceType")?.optString("childType")
                    resType?.let {
                        val bleImage = DeviceImageUtil.gainBleConnectPowerImage(it)
                        binding.icDevice.setImageDrawable(bleImage)
                        binding.icDevice.visibility =View.VISIBLE
                    }
                    // This runs after the childType icon, so a catalogue match replaces it;
                    // inside, it is still the deviceInfo object.
                    deviceTypes?.let { types ->
                        for (item in types.items) {
                            for (chiden in item.childTypes) {
                                if (chiden.id == it.optString("deviceType")) {
                                    val bleImage = DeviceImageUtil.gainBleConnectPowerImage(chiden.name)
                                    binding.icDevice.setImageDrawable(bleImage)
                                    binding.icDevice.visibility =View.VISIBLE
                                    // break leaves only the inner loop, so the outer loop goes on
                                    // and a later match in another item replaces the icon again.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // The whole row object is parsed, and the chart data is taken under "energyUsage", the
            // same key given in getBarKeys and passed to updateBarhart.
            val barJsonParse = StatisticsUtil.loadChart(data.toString(), "energyUsage")
            // A new BarSetting object is built on each bind, and selectedTabTime is the value from
            // the last updateData.
            binding.barChart.updateBarhart(barJsonParse, selectedTabTime, 0, false, object :
                BarChartStatistics.BarSetting {
                override fun getFontSize() = 9f
                override fun getBarWidth() = 0.8f
                override fun getTopColor(): Int = Color.parseColor("#E19118") //柱子颜色
                override fun getFromToColor(): IntArray //柱子渐变色
                    {
                        return intArrayOf(
                            Color.parseColor("#C8F39A14"),
                            Color.parseColor("#C8DB8F1D")
                        )
                    }

                override fun getTouchColors(): IntArray = intArrayOf(Color.parseColor("#E19118")) //点击时显示的柱子
                override fun getTextColor(): Int = context.getColor(R.color.text_save_grey) //文字颜色
                override fun getTextFace(): Typeface = FontUtils.getTypeFaceMRegular() //文字 typeface
                override fun getMultiColors(): IntArray //多颜色  isMultiColor 需要为true
                    {
                        return intArrayOf(2146281020, 535668284)
                    }

                override fun getBarKeys(): Array<String> = arrayOf("energyUsage")
                override fun isMultiColor(): Boolean = false
                override fun isParticleAll(): Boolean = false
                override fun isAirData(): Boolean = false
                override fun isInSight(): Boolean = false
                override fun isSingleParticle(): Boolean = false
                override fun getParticleAllKey(): String? = "numberPm_100"
                override fun getCurrentAirType(): Int = 0
                override fun gainMaxAndMinValues(
                    minIndexs: IntArray,
                    maxIndexs: IntArray,
                    outEntry: BarItemEntity,
                    allMaxIndex: Int,
                    allMinIndex: Int,
                    allMaxValue: Int,
                    allMinValue: Int,
                ) {

                }

                override fun gainMaxAndMin(maxIndex: Int, minIndex: Int, recordEntity: BarItemEntity) {

                }
            }, callback.getTimeZone(), "energyUsage", false, null, true)
            itemView.setOnClickListener { onItemClick(data) }
            // The chart gets its own listener, so a tap that lands on the chart also reaches
            // onItemClick with this row's object.
            binding.barChart.setOnClickListener { onItemClick(data) }
        }
    }
    /**
     * Every row inflates the same layout, and viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemStatiststicCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    companion object{
        /**
         * Supplied by the host through the constructor; getTimeZone is read on every bind and
         * handed to the chart as is, even when null.
         */
        interface Callback{
            fun gainDateStr(): String?
            fun getTimeZone(): String?
        }
    }

}
