/*
 * Reuses the black-button layout with gold or disabled styling and a click callback that takes no
 * argument. Unlike the black button, it keeps no disabled flag: setEnabled applies the gold style
 * and attaches the listener, and setDisabled applies the disabled style and removes it. Clicks
 * have no effect until setEnabled has been called.
 */
package com.sydelio.millheater.view.btn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.WidgetBtnBlackBinding

class GoldButton : ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    lateinit var binding: WidgetBtnBlackBinding

    constructor(context: Context) : super(context) {
        this.mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    private fun init() {
        // Inflates the same binding as the black button, so the styling below is what makes it
        // gold.
        binding = WidgetBtnBlackBinding.inflate(mInflater, this, true)
    }

    @set:JvmName("onBtnClickSet") var onBtnClick: () -> Unit = {}
    fun setOnBtnClick(f: () -> Unit) { onBtnClick = f }
    private fun initListener() {
        binding.btn.setOnClickListener {
            // Reads onBtnClick when the click happens, so a callback set after setEnabled is still
            // used.
            this@GoldButton.onBtnClick.invoke()
        }
    }
    fun setEnabled() = binding.btn.run {
        setBackgroundResource(R.drawable.bg_btn_gold)
        setTextColor(context.getColor(R.color.text_black))
        initListener()
    }

    fun setDisabled() = binding.btn.run {
        setBackgroundResource(R.drawable.bg_btn_black_disabled)
        setTextColor(context.getColor(R.color.text_save_grey))
        setOnClickListener(null)
    }

    /**
     * The JVM accessor names are changed so they do not clash with setText(String).
     */
    @get:JvmName("textValue") @set:JvmName("textSet") var text: String
        get() = binding.btn.text.toString()
        set(value) = setText(value)
    fun setText(text: String) {
        binding.btn.text = text
    }
}
