/*
 * Wraps the inflated black-button layout in a ConstraintLayout and drives its look and click
 * handling through explicit state calls. The isDisabled flag, the background and text colour, and
 * whether a click listener is attached are set together by setEnabled, setDisabled and
 * setDisabledClickable. No listener exists until setEnabled or setDisabledClickable runs.
 */
package com.sydelio.millheater.view.btn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.WidgetBtnBlackBinding

class BlackButton : ConstraintLayout {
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

    /**
     * Every constructor calls this after mInflater is set, attaching the layout as this view's
     * child.
     */
    private fun init() {
        binding = WidgetBtnBlackBinding.inflate(mInflater, this, true)
    }

    /**
     * Starts true and is handed to the callback on each click, so a disabled-but-clickable button
     * reports true.
     */
    var isDisabled: Boolean = true
    /**
     * The JVM setter name is changed so it does not clash with setOnBtnClick.
     */
    @set:JvmName("onBtnClickSet") var onBtnClick: (Boolean) -> Unit = {}
    fun setOnBtnClick(f: (Boolean) -> Unit) { onBtnClick = f }
    private fun initListener() {
        binding.btn.setOnClickListener {
            // The callback is read at click time, so replacing onBtnClick later still takes
            // effect.
            this@BlackButton.onBtnClick.invoke(isDisabled)
        }
    }
    fun setEnabled() {
        isDisabled = false
        binding.btn.setBackgroundResource(R.drawable.bg_btn_black)
        binding.btn.setTextColor(context.getColor(R.color.white))
        initListener()
    }

    fun setRedBackground() {
        binding.btn.setBackgroundResource(R.drawable.bg_btn_red)
        binding.btn.setTextColor(context.getColor(R.color.white))
    }

    fun setDisabled() = binding.btn.run {
        isDisabled = true
        disabledUI()
        // Removing the listener makes clicks do nothing until a later enable call.
        setOnClickListener(null)
    }

    private fun disabledUI() = binding.btn.run {
        binding.btn.setBackgroundResource(R.drawable.bg_btn_black_disabled)
        setTextColor(context.getColor(R.color.text_save_grey))
    }

    /**
     * Keeps the disabled look but leaves clicks live, so the callback receives true.
     */
    fun setDisabledClickable() {
        isDisabled = true
        disabledUI()
        initListener()
    }

    @get:JvmName("textValue") @set:JvmName("textSet") var text: String
        get() = binding.btn.text.toString()
        set(value) = setText(value)
    fun setText(text: String) {
        binding.btn.text = text
    }
}
