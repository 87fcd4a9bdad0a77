/*
 * A single row in a password rule list: a rule text plus a status icon, inflated into this layout
 * by every constructor. Callers set the text, then switch the row between three looks: met
 * (checkmark, limeade text), failed (red cross, grey text) and disabled (no icon, grey text). Each
 * method sets both the icon state and the colour, so any order of calls ends in a consistent look.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.WidgetPasswordRuleBinding

/**
 * 设置密码时的提示规则
 */
class PasswordRuleWidget : ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater

    lateinit var binding: WidgetPasswordRuleBinding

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

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    /**
     * 初始化xml 视图
     */
    private fun init() {
        binding = WidgetPasswordRuleBinding.inflate(mInflater, this, true)
    }

    fun setText(text: String) {
        binding.tvRule.text = text
    }

    fun setSelected() {
        // Visibility is restored here because setDisabled may have left the icon GONE.
        binding.icCheckmark.visibility = View.VISIBLE
        binding.icCheckmark.setImageResource(R.drawable.ic_checkmark_small)
        binding.tvRule.setTextColor(context.getColor(R.color.limeade))
    }

    //需要和setDisabled 区分
    fun setUnselected() {
        binding.icCheckmark.visibility = View.VISIBLE
        binding.icCheckmark.setImageResource(R.drawable.ic_close_red)
        binding.tvRule.setTextColor(context.getColor(R.color.text_save_grey))
    }

    fun setDisabled() {
        // GONE rather than INVISIBLE, so the icon takes no layout space while the row is disabled.
        binding.icCheckmark.visibility = View.GONE
        binding.tvRule.setTextColor(context.getColor(R.color.text_save_grey))
    }
}
