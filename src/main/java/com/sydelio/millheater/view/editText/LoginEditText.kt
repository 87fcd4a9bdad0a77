/*
 * A login input field built on ConstraintLayout. It inflates a layout binding that holds a text
 * field, a visibility icon, title, error, required and forgot-password labels, and a clickable
 * overlay. Each constructor stores the context and inflater and then calls init, which inflates
 * the binding before wiring listeners, so the binding is ready once construction ends. Callers
 * supply the four callback properties, and every text change clears the error state before
 * onTextChanged runs. The input-type setters swap the field's type but keep its typeface and pixel
 * text size, and the icon switches the field between masked and plain text.
 */
package com.sydelio.millheater.view.editText

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.WidgetEditTextBinding

class LoginEditText : ConstraintLayout {

    /**
     * Assigned in init, which every constructor calls, so reading it from outside after
     * construction is always initialised.
     */
    lateinit var binding: WidgetEditTextBinding

    private lateinit var mContext: Context
    private val mInflater: LayoutInflater

    /**
     * Each callback defaults to a no-op lambda. Each setter is renamed for the JVM because the
     * property setter would otherwise share its JVM signature with the explicit setOn… method next
     * to it.
     */
    @set:JvmName("onTextChangedSet") var onTextChanged: () -> Unit = {}
    fun setOnTextChanged(f: () -> Unit) { onTextChanged = f }
    @set:JvmName("onFocusRemovedSet") var onFocusRemoved: () -> Unit = {}
    fun setOnFocusRemoved(f: () -> Unit) { onFocusRemoved = f }
    @set:JvmName("onForgotPasswordClickSet") var onForgotPasswordClick: () -> Unit = {}
    fun setOnForgotPasswordClick(f: () -> Unit) { onForgotPasswordClick = f }
    @set:JvmName("onClickSet") var onClick: () -> Unit = {}
    fun setOnClick(f: () -> Unit) { onClick = f }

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

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.mContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = WidgetEditTextBinding.inflate(mInflater, this, true)

        initListeners()
    }

    private fun initListeners() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // This also runs for programmatic setText. Any change hides the error background and
            // error label before the caller is notified, so an error disappears on the next edit.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                hideErrorBackground()
                hideErrorText()
                onTextChanged.invoke()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.tvForgotPassword.setOnClickListener {
            onForgotPasswordClick.invoke()
        }
        binding.icVisibility.setOnClickListener {
            handlePassDrawableEndClick()
        }
        // Only losing focus fires the callback; gaining focus is ignored.
        binding.et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onFocusRemoved.invoke()
        }
        binding.containerClickable.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * The end padding widens to dp_50 so text does not run under the visible icon. hideEndDrawable
     * restores a symmetric dp_16.
     */
    fun showEndDrawable() {
        binding.icVisibility.visibility = VISIBLE
        val startPadding = resources.getDimensionPixelSize(R.dimen.dp_16)
        val endPadding = resources.getDimensionPixelSize(R.dimen.dp_50)
        val vPadding = resources.getDimensionPixelSize(R.dimen.dp_12)
        binding.et.setPadding(startPadding, vPadding, endPadding, vPadding)
    }

    fun hideEndDrawable() {
        binding.icVisibility.visibility = GONE
        val hPadding = resources.getDimensionPixelSize(R.dimen.dp_16)
        val vPadding = resources.getDimensionPixelSize(R.dimen.dp_12)
        binding.et.setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    private fun setEndDrawable(@DrawableRes ic: Int) {
        binding.icVisibility.setImageResource(ic)
    }

    fun handlePassDrawableEndClick() {
        // This is an exact match. Only TEXT | TEXT_VARIATION_PASSWORD counts as masked, so any
        // other type, such as email or number, goes to hidePassword and the first tap masks it.
        if (binding.et.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
            showPassword()
        } else {
            hidePassword()
        }
    }

    fun setInputTypeText() {
        // Typeface and pixel text size are captured before inputType changes and reapplied
        // afterwards by setupTypeface.
        val currentTypeface = binding.et.typeface
        val currentTextSize = binding.et.textSize
        binding.et.inputType = InputType.TYPE_CLASS_TEXT
        setupTypeface(currentTypeface, currentTextSize)
    }

    fun setInputTypeEmail() {
        val currentTypeface = binding.et.typeface
        val currentTextSize = binding.et.textSize
        binding.et.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        setupTypeface(currentTypeface, currentTextSize)
    }

    fun setInputTypeNumber() {
        val currentTypeface = binding.et.typeface
        val currentTextSize = binding.et.textSize
        binding.et.inputType = InputType.TYPE_CLASS_NUMBER
        setupTypeface(currentTypeface, currentTextSize)
    }

    fun setInputTypePassword() {
        val currentTypeface = binding.et.typeface
        val currentTextSize = binding.et.textSize
        binding.et.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        setupTypeface(currentTypeface, currentTextSize)
    }

    private fun setupTypeface(currentTypeface: Typeface, currentTextSize: Float) {
        binding.et.typeface = currentTypeface
        // textSize is read in pixels, so restore it in pixels
        binding.et.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
    }

    /**
     * Makes the text visible, moves the cursor after the last character, and shows the closed-eye
     * icon as the next action.
     */
    private fun showPassword() {
        val currentTypeface = binding.et.typeface
        setInputTypeText()
        binding.et.typeface = currentTypeface
        binding.et.setSelection(binding.et.length())
        setEndDrawable(R.drawable.ic_eye_closed)
    }

    /**
     * Masks the text and shows the open-eye icon. It is public, so callers can force the masked
     * state directly.
     */
    fun hidePassword() {
        val currentTypeface = binding.et.typeface
        setInputTypePassword()
        binding.et.typeface = currentTypeface
        binding.et.setSelection(binding.et.length())
        setEndDrawable(R.drawable.ic_eye_opened)
    }

    fun getText(): String = binding.et.text.toString().trim()
    @get:JvmName("textValue") val text: String get() = getText()

    fun setText(text: String) {
        binding.et.setText(text)
    }

    fun setTitleText(title: String) {
        binding.tvName.text = title
    }

    fun showForgotPasswordText() {
        binding.tvForgotPassword.visibility = VISIBLE
    }

    fun hideForgotPasswordText() {
        binding.tvForgotPassword.visibility = GONE
    }

    fun showErrorBackground() {
        binding.et.setBackgroundResource(R.drawable.bg_edit_text_error)
    }

    fun hideErrorBackground() {
        binding.et.setBackgroundResource(R.drawable.bg_statistic_card)
    }

    fun setHint(hint: String) {
        binding.et.hint = hint
    }

    /**
     * The label stays visible until hideErrorText or the next text change. The red background is
     * set separately by showErrorBackground.
     */
    fun setErrorText(error: String) {
        binding.tvError.text = error
        binding.tvError.visibility = VISIBLE
    }

    fun showRequired() {
        binding.tvRequired.visibility = VISIBLE
    }

    fun hideErrorText() {
        binding.tvError.visibility = GONE
    }

    /**
     * Editing and clicking are opposites here. setCanEdit(false) disables the field and shows the
     * overlay, so taps reach onClick instead.
     */
    fun setCanEdit(canEdit: Boolean) {
        binding.et.isEnabled = canEdit
        setCanClick(!canEdit)
    }

    fun setCanClick(canClick: Boolean) {
        if (canClick) {
            binding.containerClickable.visibility = VISIBLE
        } else {
            binding.containerClickable.visibility = GONE
        }
    }

    /**
     * Replaces every existing filter with one length filter. For example, with 6, a pasted
     * 8-character string is cut to its first 6 characters.
     */
    fun setMaxLength(maxLength: Int) {
        binding.et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
