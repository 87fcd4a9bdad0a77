/*
 * Draws one arrow per program type string, tinting it by type and turning every arrow to the same
 * angle. updateData replaces both the list and the angle together and redraws all rows. The angle
 * cannot be changed on its own, since rotateAngle is private and set nowhere else.
 */
package com.sydelio.millheater.activity.program.editProgram.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.databinding.ItemInvisibleProgramBinding

class InvisibleProgramItemAdapter : RecyclerView.Adapter<InvisibleProgramItemAdapter.ViewHolder>() {
    private val dataList: ArrayList<String> = arrayListOf()
    private var rotateAngle: Float = 0f

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<String>, rotateAngle: Float) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.rotateAngle = rotateAngle
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInvisibleProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * With one view type per position, holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val binding: ItemInvisibleProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: String) {

            // A string that matches none of the four types sets no tint, so the arrow keeps
            // whatever filter it already has.
            if (item == AppConstant.PROGRAM_TYPE_SLEEP) {
                setArrowColor(R.color.bouquet)
            } else if (item == AppConstant.PROGRAM_TYPE_COMFORT) {
                setArrowColor(R.color.casablanca)
            } else if (item == AppConstant.PROGRAM_TYPE_AWAY) {
                setArrowColor(R.color.olivine_program)
            } else if (item == AppConstant.PROGRAM_TYPE_OFF) {
                setArrowColor(R.color.jumbo)
            }
            rotateImage()
        }

        private fun setArrowColor(@ColorRes color: Int) {
            // SRC_IN keeps the arrow's shape from its alpha and fills it entirely with the given
            // color, replacing its own colors.
            binding.arrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    color
                ), PorterDuff.Mode.SRC_IN
            )
        }

        private fun rotateImage() {
            // The angle is in degrees, as View.rotation expects, and turns about the view's pivot,
            // which is its center by default.
            binding.arrow.rotation = rotateAngle
        }
    }
}
