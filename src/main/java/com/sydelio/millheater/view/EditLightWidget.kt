/*
 * A compound numeric input row. It inflates an EditText with unit and sign labels into itself, and
 * a tap anywhere on the row focuses the field and shows the keyboard. Each finished text edit is
 * reported to onValueChangeListener. Callers fill the field through setValue, which can use the
 * disableListener flag to mute the one listener call that its own setText produces.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.databinding.ItemEditLightColorBinding

/**
 * 带单位和符号的数值输入自定义View
 */
class EditLightWidget : ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    var onValueChangeListener: (String) -> Unit = {}

    /**
     * A one-shot mute: while true, the next afterTextChanged skips the listener and resets this to
     * false, so only a single change is swallowed.
     */
    var disableListener = false

    lateinit var binding: ItemEditLightColorBinding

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
        // init runs from every constructor, so binding is ready before any setter or listener is
        // used.
        binding = ItemEditLightColorBinding.inflate(mInflater, this, true)
        initListeners()
    }

    private fun initListeners() {
        binding.root.setOnClickListener {
            binding.etValue.requestFocus()
            // Places the cursor after the last character; a null or empty text gives position 0.
            binding.etValue.setSelection(binding.etValue.text?.length ?: 0)
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etValue, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!disableListener) {
                    onValueChangeListener.invoke(s.toString())
                } else {
                    disableListener = false
                }
            }
        })
    }

    fun setValue(value: String, disableListener: Boolean) {
        // The flag must be set before setText, because setText fires afterTextChanged
        // synchronously and that callback reads and clears the flag.
        this.disableListener = disableListener
        binding.etValue.setText(value)
    }

    fun getValue(): String {
        return binding.etValue.text.toString()
    }

    fun setUnit(value: String) {
        binding.tvUnit.text = value
    }

    fun setSign(value: String) {
        binding.tvSign.text = value
    }
}
