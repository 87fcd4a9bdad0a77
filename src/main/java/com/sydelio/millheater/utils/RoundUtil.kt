/*
 * Rounds numeric strings to two decimal places, rounding halves up, and returns non-numeric input
 * unchanged.
 */
package com.sydelio.millheater.utils

import java.math.BigDecimal
import java.math.RoundingMode

object RoundUtil {
    fun roundStringValue(amountValue: String): String {
        return if (isValidNumber(amountValue)) {
            val bigValue = BigDecimal(amountValue)
            // For example, "2.345" becomes "2.35" and "7" becomes "7.00".
            bigValue.setScale(2, RoundingMode.HALF_UP).toString()
        } else {
            amountValue
        }
    }

    private fun isValidNumber(value: String): Boolean {
        return try {
            BigDecimal(value)
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
}
