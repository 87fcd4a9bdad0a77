/*
 * Shows one row per light-reading entry, each with a colored dot and a label, a unit suffix shared
 * by the whole list, and one of three value layouts. Callers pass a list and a list-wide unit code
 * to updateData, which replaces the contents and redraws everything. onBindViewHolder then hands
 * each entry to ViewHolder.bind, which also reads the adapter's type field for the unit. Because
 * type is read at bind time, changing it without calling updateData leaves rows that are already
 * bound showing the old unit until they bind again.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight
import com.sydelio.millheater.databinding.ItemLightValueBinding
import com.sydelio.millheater.utils.TemperatureUnitUtils

class LightInsideAdapter() :
    RecyclerView.Adapter<LightInsideAdapter.ViewHolder>() {
    /**
     * Holds its own copy of the entries passed to updateData, so later changes to the caller's
     * list do not add or remove rows here.
     */
    val dataList = ArrayList<BeanLight.LightData>()
    /**
     * List-wide unit selector read by every bind: 0 is ppb, 1 is percent, 2 is the temperature
     * unit from TemperatureUnitUtils and 3 is ppm. Any other value leaves the unit labels as
     * inflated or as an earlier bind set them.
     */
    var type = 0
    var onItemClick: (BeanLight.LightData) -> Unit = {}

    /**
     * Replaces the whole list and the unit in one step, and an empty list leaves zero rows.
     * notifyDataSetChanged rebinds every row so the new type reaches all of them.
     */
    fun updateData(dataList: List<BeanLight.LightData>, type: Int) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.type=type
        notifyDataSetChanged() // 通知RecyclerView更新数据
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLightValueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ) // 使用ViewBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position]) // 绑定数据
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(
        private val binding: ItemLightValueBinding // 使用 ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context // 提前获取 context

        fun bind(itemData: BeanLight.LightData) {
            // Color codes 1 to 4 map to the green, yellow, red and blue tint and label. Any other
            // code sets neither, so the icon and the name keep what the layout or an earlier bind
            // set.
            when (itemData.color) {
                1 -> {
                    binding.icColorCircle.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.mantis
                        )
                    )
                    binding.tvColorName.text = context.getString(R.string.sensor_light_green)
                }

                2 -> {
                    binding.icColorCircle.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.comfort_setprogram
                        )
                    )
                    binding.tvColorName.text = context.getString(R.string.sensor_light_yellow)
                }

                3 -> {
                    binding.icColorCircle.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        )
                    )
                    binding.tvColorName.text = context.getString(R.string.sensor_light_red)
                }

                4 -> {
                    binding.icColorCircle.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.actionsheet_blue
                        )
                    )
                    binding.tvColorName.text = context.getString(R.string.sensor_light_blue)
                }
            }
            // The same unit text goes on all four unit labels, so it shows in whichever value row
            // is visible.
            when (type) {
                0->{
                    binding.tvMinUnit.text = context.getString(R.string.ppb)
                    binding.tvRangeMinUnit.text = context.getString(R.string.ppb)
                    binding.tvRangeMaxUnit.text= context.getString(R.string.ppb)
                    binding.tvMaxUnit.text= context.getString(R.string.ppb)
                }
                1->{
                    binding.tvMinUnit.text = context.getString(R.string.percent)
                    binding.tvRangeMinUnit.text = context.getString(R.string.percent)
                    binding.tvRangeMaxUnit.text= context.getString(R.string.percent)
                    binding.tvMaxUnit.text= context.getString(R.string.percent)
                }
                2->{
                    binding.tvMinUnit.text = TemperatureUnitUtils.getTemperatureUnit()
                    binding.tvRangeMinUnit.text = TemperatureUnitUtils.getTemperatureUnit()
                    binding.tvRangeMaxUnit.text= TemperatureUnitUtils.getTemperatureUnit()
                    binding.tvMaxUnit.text= TemperatureUnitUtils.getTemperatureUnit()
                }
                3->{
                    binding.tvMinUnit.text = context.getString(R.string.ppm)
                    binding.tvRangeMinUnit.text = context.getString(R.string.ppm)
                    binding.tvRangeMaxUnit.text= context.getString(R.string.ppm)
                    binding.tvMaxUnit.text= context.getString(R.string.ppm)
                }
            }
            // The entry's own type picks exactly one visible row: 1 shows the min row, 2 the
            // min-to-max range row and 3 the max row. Other values change no visibility.
            when (itemData.type) {
                1 -> {
                    binding.rlMin.visibility=View.VISIBLE
                    binding.rlRange.visibility=View.GONE
                    binding.rlMax.visibility=View.GONE
                }
                2 -> {
                    binding.rlMin.visibility=View.GONE
                    binding.rlRange.visibility=View.VISIBLE
                    binding.rlMax.visibility=View.GONE
                }
                3 -> {
                    binding.rlMin.visibility=View.GONE
                    binding.rlRange.visibility=View.GONE
                    binding.rlMax.visibility=View.VISIBLE
                }
            }
            // All four value labels are filled whichever row is visible. For example, min 10 and
            // max 50 put "10" in the min and range-min labels and "50" in the range-max and max
            // labels.
            binding.tvMin.text = ""+itemData.min
            binding.tvRangeMin.text = ""+itemData.min
            binding.tvRangeMax.text = ""+itemData.max
            binding.tvMax.text = ""+itemData.max
        }
    }

}
