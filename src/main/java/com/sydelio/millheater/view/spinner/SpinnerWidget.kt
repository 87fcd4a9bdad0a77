/*
 * A labelled field that looks like a spinner, built from an inflated layout with a title, an edit
 * text, an arrow icon and a clickable container. The constructors inflate the binding and attach
 * listeners, so callers can then set text, hint, title and backgrounds, or animate the arrow.
 * Clicks on the container and every text change are passed on to the onClick and onTextChanged
 * lambdas, which are read when each event arrives, so they can be replaced at any time. The field
 * starts non-editable; making it editable also hides the click container.
 */
package com.sydelio.millheater.view.spinner

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.WidgetSpinnerFieldBinding

class SpinnerWidget: ConstraintLayout {
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    lateinit var binding: WidgetSpinnerFieldBinding
    /**
     * The setter is renamed on the JVM because the generated setOnClick would clash with the
     * explicit setOnClick function below; the same holds for onTextChanged.
     */
    @set:JvmName("onClickSet") var onClick: () -> Unit = {}
    fun setOnClick(f: () -> Unit) { onClick = f }
    @set:JvmName("onTextChangedSet") var onTextChanged: () -> Unit = {}
    fun setOnTextChanged(f: () -> Unit) { onTextChanged = f }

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

    constructor(context: Context, attrs: AttributeSet, defStyle: Int):super(context, attrs, defStyle) {
        this.mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    /**
     * Runs after mInflater is set; binding must be assigned here before initListener and
     * setCanEdit touch it.
     */
    private fun init() {
        binding = WidgetSpinnerFieldBinding.inflate(mInflater, this, true)
        initListener()
        setCanEdit(false)
    }

    private fun initListener() {
        binding.container.setOnClickListener { onClick() }
        // Fires on user typing and also on setText, so any programmatic update calls onTextChanged
        // too.
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setText(text: String) {
        binding.et.setText(text)
    }

    /**
     * The getter is renamed because the property's getText would clash with the explicit getText
     * function.
     */
    @get:JvmName("textValue") val text: String get() = getText()
    fun getText(): String {
        return binding.et.text.toString()
    }

    fun setHint(hint: String) {
        binding.et.hint = hint
    }

    fun setTitle(title: String) {
        binding.tvName.text = title
    }

    fun showRequired() {
        binding.tvRequired.visibility = VISIBLE
    }

    fun showArrow() {
        binding.icArrow.visibility = VISIBLE
    }

    fun hideArrow() {
        binding.icArrow.visibility = GONE
    }

    /**
     * Only the true case changes the container; setCanEdit(false) leaves its visibility as it was.
     */
    fun setCanEdit(canEdit: Boolean) {
        binding.et.isEnabled = canEdit
        if (canEdit) {
            setCanClick(false)
        }
    }

    fun setCanClick(canClick: Boolean) {
        // Looks the container up by id; a null result leaves nothing changed.
        if (canClick)
            findViewById<ConstraintLayout>(R.id.container)?.visibility = View.VISIBLE
        else
            findViewById<ConstraintLayout>(R.id.container)?.visibility = View.GONE
    }

    fun hideTitle() {
        binding.tvName.visibility = View.GONE
    }

    fun setSelectedBackground() {
        binding.containerEt.setBackgroundResource(R.drawable.bg_spinner_selected)
    }

    fun setUnselectedBackground() {
        binding.containerEt.setBackgroundResource(R.drawable.bg_statistic_card)
    }

    /**
     * Rotate the arrow icon with animation
     * @param rotation Target rotation in degrees
     * @param duration Animation duration in milliseconds
     */
    fun rotateArrow(rotation: Float, duration: Long = 300) {
        // Animates from the icon's current angle, so calling it with 180 and then 0 turns the
        // arrow down and back, each over 300 ms by default.
        ObjectAnimator.ofFloat(binding.icArrow, View.ROTATION, binding.icArrow.rotation, rotation)
            .apply {
                setDuration(duration)
                start()
            }
    }

    /**
     * Set the input type for the EditText
     * @param inputType The input type (e.g., TYPE_CLASS_NUMBER, TYPE_CLASS_TEXT)
     */
    fun setInputType(inputType: Int) {
        binding.et.inputType = inputType
    }
}
