/*
 * A custom ConstraintLayout that shows two tappable setting rows, each with a title and a text
 * value shown in the row's unit view. Each constructor stores the inflater, then inflates the
 * layout and wires the click listeners, so binding is ready once construction ends. Callers then
 * call initUI for the titles and setValue1 or setValue2 for the values, and assign onItem1Click
 * and onItem2Click. The tags keep any object on each row's unit view.
 */
package com.sydelio.millheater.view.device_data

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sydelio.millheater.databinding.ItemDeviceDataBinding
import com.sydelio.millheater.databinding.WidgetDeviceSettingsBinding

class DeviceSettingsWidget : ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    lateinit var binding: WidgetDeviceSettingsBinding
    var selectedOption2 = 0

    /**
     * The listeners read this property at click time, so it can be reassigned at any point after
     * construction; the default does nothing.
     */
    var onItem1Click: () -> Unit = {}
    var onItem2Click: () -> Unit = {}

    constructor(context: Context) : super(context) {
        mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes a child of this widget.
        binding = WidgetDeviceSettingsBinding.inflate(mInflater, this, true)
        initListeners()
    }

    private fun initListeners() {
        binding.item1.root.setOnClickListener { onItem1Click.invoke() }
        binding.item2.root.setOnClickListener { onItem2Click.invoke() }
    }

    fun initUI(setting1Name: String, setting2Name: String) {
        initDataItem(binding.item1, setting1Name)
        initDataItem(binding.item2, setting2Name)
    }

    /**
     * Hides the icon and value views, leaving the title and the unit view, which setValue1 and
     * setValue2 fill.
     */
    private fun initDataItem(item: ItemDeviceDataBinding, text: String) {
        item.apply {
            ivType.visibility = View.GONE
            tvValue.visibility = View.GONE
            tvTitle.text = text
        }
    }

    fun setValue1(value: String) {
        binding.apply {
            item1.tvUnit.text = value
        }
    }

    /**
     * Set it first: an unset view tag is null, which fails this non-null type.
     */
    var tag1: Any
        get() = binding.item1.tvUnit.tag
        set(value) {
            binding.item1.tvUnit.tag = value
        }

    fun setValue2(value: String) {
        binding.item2.tvUnit.text = value
    }

    /**
     * Set it first, for the same reason as tag1.
     */
    var tag2: Any
        get() = binding.item2.tvUnit.tag
        set(value) {
            binding.item2.tvUnit.tag = value
        }

}
