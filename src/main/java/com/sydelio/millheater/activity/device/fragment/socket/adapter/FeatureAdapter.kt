/*
 * Drives a RecyclerView of device feature rows, each with an icon, a title, a subtitle, either a
 * toggle or a change button, and an optional slider. Callers load the whole list through
 * updateData, then change single fields of features found by their type. Most update methods
 * change the field at once and post the redraw to the main looper. User input goes back out
 * through three callback properties: toggle taps, change-button taps and slider releases. dataList
 * is shared by the update methods, the getters and binding, so each redraw shows the latest
 * changes.
 */
package com.sydelio.millheater.activity.device.fragment.socket.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature
import com.sydelio.millheater.activity.bean.FeatureSlider
import com.sydelio.millheater.databinding.ItemFeatureBinding
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils
import kotlin.math.roundToInt

class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
    /**
     * Public and mutable, but the screen only changes after a notify call, which the adapter's own
     * methods make.
     */
    val dataList = ArrayList<DeviceFeature>()
    /**
     * Receives the item after its checked flag has already been flipped in dataList.
     */
    var onCheckedChanged: (DeviceFeature) -> Unit = {}
    var onChangeBtnClick: () -> Unit = {}
    /**
     * Called only when the user releases the slider, not on every progress step.
     */
    var onSliderChange: (DeviceFeature.FeatureType, Int) -> Unit = { type, value -> }


    fun updateData(dataList: List<DeviceFeature>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.notifyDataSetChanged()
    }

    /**
     * Every feature of this type is updated, with one posted redraw per match; if none match,
     * nothing happens. A null slider hides the slider container on the next bind.
     */
    fun updateSlider(featureType: DeviceFeature.FeatureType, slider: FeatureSlider?) {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                feature.slider = slider
                //update slider
                Handler(Looper.getMainLooper()).post {
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the first match's value; a missing feature and a null slider both give 0, so a
     * result of 0 cannot tell these cases apart.
     */
    fun getSliderValue(featureType: DeviceFeature.FeatureType): Int {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                return feature.slider?.value ?: 0
            }
        }
        return 0
    }

    fun updateItemIcons(
        featureType: DeviceFeature.FeatureType,
        @DrawableRes icSelected: Int,
        @DrawableRes icUnselected: Int
    ) {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                feature.icEnabled = icSelected
                feature.icDisabled = icUnselected
                //update icons
                Handler(Looper.getMainLooper()).post {
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    fun updateItemChecked(featureType: DeviceFeature.FeatureType, checked: Boolean) {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                feature.checked = checked
                //update checked
                Handler(Looper.getMainLooper()).post {
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    fun updateItemEnabled(featureType: DeviceFeature.FeatureType, enabled: Boolean) {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                feature.enabled = enabled
                //update enable
                Handler(Looper.getMainLooper()).post {
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    fun updateSubtitles(featureType: DeviceFeature.FeatureType, subtitle: String) {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                feature.subtitle = subtitle
                //update subtitle
                Handler(Looper.getMainLooper()).post {
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Unlike the other updates, the removal itself happens inside the post, so the item stays in
     * dataList until the main thread runs it; only the first match is removed.
     */
    fun removeItem(featureType: DeviceFeature.FeatureType) {
        Handler(Looper.getMainLooper()).post {
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                val feature = iterator.next()
                if (feature.featureType == featureType) {
                    iterator.remove()
                    this.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * False when no feature of this type exists.
     */
    fun getIsChecked(featureType: DeviceFeature.FeatureType): Boolean {
        for (feature in dataList) {
            if (feature.featureType == featureType) {
                return feature.checked
            }
        }
        return false
    }

    /**
     * Picks the icon from the checked flag; the toggle listener calls it again after a flip so
     * that the icon changes without a full rebind.
     */
    fun setupImage(item: DeviceFeature, binding: ItemFeatureBinding) {
        if (item.checked) {
            binding.ivIcon.setImageResource(item.icEnabled)
        } else {
            binding.ivIcon.setImageResource(item.icDisabled)
        }
    }


    inner class ViewHolder(private val binding: ItemFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(item: DeviceFeature) {
            setupImage(item, binding)
            // PID rows hide the toggle and show the change button; the toggle's checked and
            // enabled state is not set for them.
            if (item.isPid) {
                binding.toggle.visibility = View.GONE
                binding.btnChange.visibility = View.VISIBLE
            } else {
                binding.toggle.visibility = View.VISIBLE
                binding.btnChange.visibility = View.INVISIBLE
                if (item.checked) {
                    binding.ivIcon.setImageResource(item.icEnabled)
                } else {
                    binding.ivIcon.setImageResource(item.icDisabled)
                }
                binding.toggle.isChecked = item.checked
                binding.toggle.isEnabled = item.enabled
            }
            binding.tvTitle.text = context.getString(item.title)
            binding.tvSubtitle.text = item.subtitle
            // Flips checked on the shared item itself, so getIsChecked sees the new state before
            // the callback runs; the adapter is not notified.
            binding.toggle.setOnClickListener {
                item.checked = !item.checked
                setupImage(item, binding)
                onCheckedChanged.invoke(item)
            }

            binding.btnChange.setOnClickListener {
                onChangeBtnClick.invoke()
            }


            item.slider?.let { slider ->
                binding.containerSlider.visibility = View.VISIBLE
                val sliderView = binding.seekbar
                // NIGHT_SAVING rows use a different dimension and two extra initSeekbar arguments;
                // every other type uses the shorter form.
                if (item.featureType == DeviceFeature.FeatureType.NIGHT_SAVING) {
                    sliderView.initSeekbar(
                        slider.max,
                        slider.min,
                        1f,
                        "Slider",
                        R.dimen.dp_46,
                        1,
                        false,
                        R.dimen.dp_30
                    )
                } else {
                    sliderView.initSeekbar(
                        slider.max,
                        slider.min,
                        1f,
                        "Slider",
                        R.dimen.dp_47,
                        1
                    )
                }

                sliderView.setTitle(context.getString(slider.text))
                sliderView.setUnit(
                    TemperatureUnitUtils.getTemperatureUnit(),
                    FontUtils.fontB()
                )
                // Only the label text passes through CToF_StrD; the value given to setValue is
                // slider.value unchanged.
                sliderView.setTextValue(TemperatureUnitUtils.CToF_StrD(slider.value.toDouble()))
                sliderView.setValue(slider.value, "Slider")

                sliderView.setOnProgressChanged {
                    // Each progress step writes the rounded reading back into the model, for
                    // example 21.6 becomes 22, so getSliderValue follows the drag before release.
                    slider.value = binding.seekbar.getValue("Slider").roundToInt()
                    sliderView.setTextValue(
                        TemperatureUnitUtils.CToF_StrD(
                            binding.seekbar.getValue("Slider").toDouble()
                        )
                    )
                }

                // Reports a new rounded reading on release instead of reading slider.value.
                sliderView.setOnStopTrackingTouch {
                    this@FeatureAdapter.onSliderChange.invoke(
                        item.featureType,
                        binding.seekbar.getValue("Slider").roundToInt()
                    )
                }

            } ?: run {
                binding.containerSlider.visibility = View.GONE
            }

            // New params are made on each bind, replacing the ones from inflation, so the margin
            // always matches the row's current position.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val bottom =
                binding.root.context.resources.getDimension(R.dimen.dp_12).toInt()

            // The last row gets the larger dp_100 bottom margin and all other rows get dp_12;
            // after a removal, notifyDataSetChanged rebinds the rows, so the new last row gets the
            // larger margin.
            params.setMargins(
                0,
                0,
                0,
                if (absoluteAdapterPosition == itemCount - 1) binding.root.context.resources.getDimension(
                    R.dimen.dp_100
                ).toInt() else bottom
            )
            this.itemView.layoutParams = params
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureAdapter.ViewHolder {
        val binding =
            ItemFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: FeatureAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for rows
     * at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object{
        /**
         * Matches the literal key passed to the seekbar in bind.
         */
        const val TAG = "Slider"
    }
}
