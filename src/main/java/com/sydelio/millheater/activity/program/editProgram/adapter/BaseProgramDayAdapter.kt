/*
 * Holds the program days that subclasses bind, and currentDataList exposes that same list rather
 * than a copy. Callers replace the whole list with updateData, or patch one day with
 * updateIsSelected or updateItem. Both of those ignore positions outside the list and then redraw
 * only that row.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramDay
import com.sydelio.millheater.activity.program.editProgram.model.NewProgramItem

abstract class BaseProgramDayAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    protected val dataList: ArrayList<NewProgramDay> = arrayListOf()

    val currentDataList: ArrayList<NewProgramDay> get() = dataList

    var onShortCLick: ((NewProgramDay) -> Unit) = { }

    var onLongClick: ((NewProgramDay, View, position: Int) -> Unit) = { _, _, _ -> }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<NewProgramDay>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateIsSelected(position: Int, isSelected: Boolean) {
        if (position in 0 until dataList.size) {
            dataList[position].isSelected = isSelected
            notifyItemChanged(position)
        }
    }

    fun updateItem(position: Int, item: NewProgramDay) {
        if (position in 0 until dataList.size) {
            // Each program item is copied into a new list, so later edits to the passed day's
            // items don't reach the stored row. Only items is taken from the copy; the stored
            // day's other fields stay as they were.
            val copyDay = item.copy(items = item.items.map { it.copy() }.toMutableList())
            dataList[position].items = copyDay.items
            notifyItemChanged(position)
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
