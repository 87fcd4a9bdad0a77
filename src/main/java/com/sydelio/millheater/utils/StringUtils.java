/*
 * Static text helpers: regex checks for email, account password and number strings, a substring
 * search, and builders that format a string resource with arguments and style parts of the result
 * in a TextView. The two TextView formatters find the ranges to style by searching the formatted
 * text with getStartIndexInString for each argument's string form. The override formatter needs at
 * least one argument and the timer formatter at least two. Neither styles the range for an
 * argument that does not appear. Resources come from the application context held by
 * MyApplication.
 */
package com.sydelio.millheater.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static final String ENCODING_UTF8 = "utf-8";


    //邮箱验证
    public static boolean isEmail(String email){
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = p.matcher(email);
        return m.find();
    }

    //8-32位，需要数字+大小写字符
    public static boolean isAccountRegex(String str){
        boolean result = true;
        if(str.length()<8 || str.length()>32){
            result = false;
        }else {//必须有大小写字母和数字
            // Each check uses matches() over the whole string, so it tests whether the string
            // contains such a character. Because "." skips line terminators, a string with a
            // newline fails. The length limits are inclusive: "Abcdefg1" (8 chars) passes, while
            // "abcdefg1" fails for lacking an uppercase letter.
            boolean hasLowercase = Pattern.compile(".*?[a-z]+.*?").matcher(str).matches();
            boolean hasUppercase = Pattern.compile(".*?[A-Z]+.*?").matcher(str).matches();//大写
            boolean hasDigit = Pattern.compile(".*?[0-9]+.*?").matcher(str).matches();
            if(hasLowercase && hasUppercase && hasDigit)
                result = true;
            else
                result = false;
        }
        return result;
    }

    //判断是否为数字
    public static  boolean isNumber(String numesStr) {
        if (numesStr == null || numesStr.length() == 0) {  // 字符串不会空指针
            return false;
        }
        String REGEX_Number = "^(-)?[0-9]+(\\.[0-9]+)?$";
        // Allows an optional leading minus, digits, and an optional fraction with at least one
        // digit: "-3.25" passes, while "+1", ".5", "1." and "1e3" fail.
        return numesStr.matches(REGEX_Number);
    }

    //判断字符串是否为空
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    //获取目标字符串在原字符串中起始索引
    public static  int getStartIndexInString(String text, String tar, int bnum) {
        // Returns the first index of tar in text at or after bnum, or -1. An empty tar returns bnum.
        int index = -1, start = bnum;
        // The bound keeps substring's end within text. A bnum past that bound returns -1 at once,
        // and a negative one makes substring throw.
        while (start <= text.length() - tar.length()) {
            String substring = text.substring(start, tar.length() + start);
            if (substring.equals(tar)) {
                return start;
            }
            start++;
        }
        return index;
    }

    public static void formatTextViewForOverride(TextView tx, int templateId, Object... value)
    {
        String format = com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(templateId);
        String origin = String.format(format, value);
        int bStart = getStartIndexInString(origin, value[0].toString(), 0);
        String lastWards = com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(R.string.frontpage_override_countdown_minutes);

        // Bold runs from the first argument to one character past the minutes word, clipped to the
        // text length. In "Override 45 min." the word starts at 12, so bEnd = 12 + 3 + 1 = 16 and
        // "45 min." is bold.
        int bEnd = getStartIndexInString(origin, lastWards, 0) + lastWards.length() + 1;
        if (bEnd > origin.length()) {
            bEnd = origin.length();
        }

        SpannableString builder = new SpannableString(origin);
        if (bStart != -1 && bEnd != -1) {
            StyleSpan biggerSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(biggerSpan, bStart, bEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tx.setText(builder);
    }

    public static  String formatString(int templateId, Object... value) {
        String format = com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(templateId);
        return String.format(format, value);
    }

    public static  void formatTextViewForTimer(TextView tx, int templateId, Object... value)
    {
        tx.setVisibility(View.VISIBLE);
        String format = com.sydelio.millheater.application.MyApplication.Companion.getContext().getString(templateId);
        String origin = String.format(format, value);
        String avge = value[0].toString();
        int start1 = getStartIndexInString(origin, avge, 0);
        String tgtemp = value[1].toString();
        // The search for the second argument begins one character after the end of the first, so
        // equal values land in separate places. In "Now 21, target 21", start1 is 4 and start2 is
        // 15.
        int start2 = getStartIndexInString(origin, tgtemp, start1 + avge.length() + 1);
        SpannableString builder = new SpannableString(origin);
        if (start1 != -1 && start2 != -1) {
            RelativeSizeSpan span1 = new RelativeSizeSpan(1.2f);
            RelativeSizeSpan span2 = new RelativeSizeSpan(1.2f);
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), start1, start1 + avge.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span1, start1, start1 + avge.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), start2, start2 + tgtemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span2, start2, start2 + tgtemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tx.setText(builder);
    }

}
