/*
 * Shows house entries, each with a name and a postal code field, in a RecyclerView. updateData
 * replaces the whole list and the country code together and redraws every row, while
 * updateByPosition swaps one entry in place and redraws only that row. Each bind reads the shared
 * countryCode. When it is "47" the postal code field is click-only and reports the item and its
 * position through onClick. Otherwise the field is editable and writes typed text back into the
 * item before reporting it through onTextChanged.
 */
package com.sydelio.millheater.activity.account.adddata

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.databinding.ItemAddDataHouseBinding

class HouseAdapter : RecyclerView.Adapter<HouseAdapter.ViewHolder>() {
    val dataList = arrayListOf<ChangeHouseDataNew>()
    var onTextChanged: (data: ChangeHouseDataNew) -> Unit = { _ -> }
    var onClick: (data: ChangeHouseDataNew, index: Int) -> Unit = { _, _ -> }
    var countryCode: String = ""

    override fun getItemCount(): Int = dataList.size
    /**
     * Using the position as the view type means a holder is only recycled for the same position it
     * was first created for.
     */
    override fun getItemViewType(position: Int): Int = position

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<ChangeHouseDataNew>, code : String) {
        countryCode = code
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until dataList.size, or the list assignment throws
     * IndexOutOfBoundsException.
     */
    fun updateByPosition(data: ChangeHouseDataNew, position: Int) {
        dataList[position] = data
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddDataHouseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class ViewHolder(private val binding: ItemAddDataHouseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChangeHouseDataNew) {
            binding.spinnerPostalCode.hideTitle()
            binding.tvHouseName.setText(item.name)
            binding.spinnerPostalCode.setText(item.postalCode)
            // For country code 47 the postal code is chosen by click, otherwise it is typed in
            if (!TextUtils.isEmpty(countryCode) && countryCode == "47") {
                binding.spinnerPostalCode.showArrow()
                binding.spinnerPostalCode.setCanEdit(false)
                binding.spinnerPostalCode.setCanClick(true)
                binding.spinnerPostalCode.setOnClick {
                    // The position is read when the click happens, not at bind time, so it follows
                    // later moves of the row. It is RecyclerView.NO_POSITION (-1) if the row is no
                    // longer in the adapter.
                    onClick(item, absoluteAdapterPosition)
                }
            } else {
                binding.spinnerPostalCode.hideArrow()
                binding.spinnerPostalCode.setCanEdit(true)
                binding.spinnerPostalCode.setOnTextChanged {
                    // item is the same object held in dataList, so the list already has the new
                    // postal code without a call to updateByPosition.
                    item.postalCode = binding.spinnerPostalCode.getText()
                    onTextChanged(item)
                }
            }
        }
    }
}
