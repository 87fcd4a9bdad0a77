/*
 * Checks a password against the rules shown by PasswordRulesWidget and turns unmet rules into an
 * error message. The lists hold the rules that are met, not violations. validatePass builds the
 * full list, and isPassError, isRepeatPassError and preparePassErrorString read it.
 */
package com.sydelio.millheater.utils

import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.view.PasswordRulesWidget.PasswordRules

object CheckPassUtil {

    /**
     * Each loop stops at its first match, so every character rule is added at most once, and an
     * empty password gives an empty list. Example: "abc12345" yields MIN_8_CHARS, LOWERCASE_LETTER
     * and NUMBER but not UPPERCASE_LETTER. Case and digit tests follow Character's Unicode
     * categories, so non-ASCII letters and digits also count.
     */
    fun checkPassword(password: String): ArrayList<PasswordRules> {
        val rules = ArrayList<PasswordRules>()
        if (password.length >= 8){
            rules.add(PasswordRules.RULE_MIN_8_CHARS)
        }
        for (i in 0 until password.length) {
            if (Character.isLowerCase(password[i])) {
                rules.add(PasswordRules.RULE_LOWERCASE_LETTER)
                break
            }
        }
        for (i in 0 until password.length) {
            if (Character.isUpperCase(password[i])) {
                rules.add(PasswordRules.RULE_UPPERCASE_LETTER)
                break
            }
        }
        for (i in 0 until password.length) {
            if (Character.isDigit(password[i])) {
                rules.add(PasswordRules.RULE_NUMBER)
                break
            }
        }
        return rules
    }

    fun validatePass(pass: String, repeatPass: String): ArrayList<PasswordRules> {
        val rules = ArrayList<PasswordRules>()
        rules.addAll(checkPassword(pass))
        if (pass.isNotEmpty()) {
            rules.add(PasswordRules.RULE_IS_NOT_EMPTY)
        }
        // Two empty strings match, so RULE_PASS_MATCH can be present while RULE_IS_NOT_EMPTY is
        // missing.
        if (pass == repeatPass) {
            rules.add(PasswordRules.RULE_PASS_MATCH)
        }
        return rules
    }

    fun isRepeatPassError(rules: ArrayList<PasswordRules>): Boolean{
        return !rules.contains(PasswordRules.RULE_PASS_MATCH)
    }

    /**
     * This needs the list from validatePass. checkPassword never adds RULE_IS_NOT_EMPTY, so its
     * output alone would always count as an error.
     */
    fun isPassError(rules: ArrayList<PasswordRules>): Boolean {
        return (!rules.contains(PasswordRules.RULE_MIN_8_CHARS) ||
            !rules.contains(PasswordRules.RULE_LOWERCASE_LETTER) ||
            !rules.contains(PasswordRules.RULE_UPPERCASE_LETTER) ||
            !rules.contains(PasswordRules.RULE_NUMBER) ||
            !rules.contains(PasswordRules.RULE_IS_NOT_EMPTY))
    }

    /**
     * Starts from the base message and appends one comma-separated item per unmet character rule.
     * The empty-password and match rules add nothing here, so a list that fails only those returns
     * the base message alone.
     */
    fun preparePassErrorString(rules: ArrayList<PasswordRules>): String{
        var err = MyApplication.context!!.getString(R.string.you_have_not_met_the_requirements)
        if (!rules.contains(PasswordRules.RULE_MIN_8_CHARS)) err+=", ${MyApplication.context!!.getString(R.string.min_8_characters)}"
        if (!rules.contains(PasswordRules.RULE_LOWERCASE_LETTER)) err+=", ${MyApplication.context!!.getString(R.string._1_lowercase_letter)}"
        if (!rules.contains(PasswordRules.RULE_UPPERCASE_LETTER)) err+=", ${MyApplication.context!!.getString(R.string._1_uppercase_letter)}"
        if (!rules.contains(PasswordRules.RULE_NUMBER)) err+=", ${MyApplication.context!!.getString(R.string._1_number)}"

        return err
    }
}
