/*
 * A tab item for statistics that inflates its own layout and shows a label with a selection
 * underline. A click anywhere on the root calls onBtnClick, which is read at click time, so it can
 * be assigned after construction. setEnabled and setDisabled change only how the tab looks: they
 * show or hide the underline and switch the label between black and gray.
 */
package com.sydelio.millheater.view.tab_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.ItemStatisticTabBinding

class TabBarStatistics: ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    lateinit var binding: ItemStatisticTabBinding
    var isDisabled = true
    var onBtnClick: () -> Unit = {}
    constructor(context: Context): super(context) {
        this.mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        this.mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        this.mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    private fun init() {
        binding = ItemStatisticTabBinding.inflate(mInflater, this, true)
        initListener()
    }

    private fun initListener() {
        binding.root.setOnClickListener { onBtnClick() }
    }

    /**
     * This no-argument overload is separate from View.setEnabled(Boolean) and does not change the
     * view's enabled state.
     */
    fun setEnabled() {
        binding.bottomSelectedLine.visibility = View.VISIBLE
        binding.tv.setTextColor(context.getColor(R.color.text_black))
    }

    fun setDisabled() {
        binding.bottomSelectedLine.visibility = View.GONE
        binding.tv.setTextColor(context.getColor(R.color.text_gray))
    }

    fun setText(text: String) {
        binding.tv.text = text
    }

}
