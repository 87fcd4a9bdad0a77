/*
 * A ConstraintLayout that shows four password-rule rows and marks each one selected or unselected
 * from a list of rules the caller reports as met. Every constructor stores the context and
 * inflater, then calls init(), which inflates the rows, labels them from string resources and
 * starts them disabled. As a result, binding is ready before any call to setSelected.
 */
package com.sydelio.millheater.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydelio.millheater.R
import com.sydelio.millheater.databinding.WidgetPasswordRulesBinding

class PasswordRulesWidget : ConstraintLayout {
    /**
     * Assigned in every constructor before init() runs.
     */
    private lateinit var mContext: Context
    private val mInflater: LayoutInflater
    /**
     * Set by init() during construction, so it is usable as soon as the widget exists; it is
     * public so callers can reach the individual rows.
     */
    lateinit var binding: WidgetPasswordRulesBinding

    constructor(context: Context) : super(context) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated rows become children of this widget; setupAllItems
        // must come after because it reads binding.
        binding = WidgetPasswordRulesBinding.inflate(mInflater, this, true)
        setupAllItems()
    }


    /**
     * Each of the four rows is decided on its own. For example, listOf(RULE_NUMBER) selects the
     * number row and unselects the other three, and an empty list unselects all four.
     * RULE_IS_NOT_EMPTY and RULE_PASS_MATCH have no row here and are ignored.
     */
    fun setSelected(selectedList: List<PasswordRules>) {
        checkContains(selectedList, PasswordRules.RULE_MIN_8_CHARS, binding.ruleMinChar)
        checkContains(selectedList, PasswordRules.RULE_LOWERCASE_LETTER, binding.ruleLowercaseLetter)
        checkContains(selectedList, PasswordRules.RULE_UPPERCASE_LETTER, binding.ruleUppercaseLetter)
        checkContains(selectedList, PasswordRules.RULE_NUMBER, binding.ruleNumber)
    }

    private fun checkContains(selectedList: List<PasswordRules>,
                              rule: PasswordRules,
                              view: PasswordRuleWidget){
        // Duplicates in the list change nothing, since only membership is tested.
        if (selectedList.contains(rule)){
            view.setSelected()
        } else {
            view.setUnselected()
        }
    }

    /**
     * Uses the view's own context to resolve the four label strings.
     */
    private fun setupAllItems() {
        setupItem(binding.ruleMinChar, context.getString(R.string.min_8_characters))
        setupItem(binding.ruleLowercaseLetter, context.getString(R.string._1_lowercase_letter))
        setupItem(binding.ruleUppercaseLetter, context.getString(R.string._1_uppercase_letter))
        setupItem(binding.ruleNumber, context.getString(R.string._1_number))
    }

    private fun setupItem(item: PasswordRuleWidget, title: String) {
        item.apply {
            binding.tvRule.text = title
            // Each row stays disabled until setSelected is first called.
            setDisabled()
        }
    }

    /**
     * Only the first four values map to rows in this widget.
     */
    enum class PasswordRules {
        RULE_MIN_8_CHARS,
        RULE_LOWERCASE_LETTER,
        RULE_UPPERCASE_LETTER,
        RULE_NUMBER,
        RULE_IS_NOT_EMPTY,
        RULE_PASS_MATCH
    }

}
