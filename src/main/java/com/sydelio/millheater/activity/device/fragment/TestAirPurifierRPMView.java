/*
 * Collects up to eight speed values from numbered fields, checks that they form a valid sequence
 * and sends them to a Callback as one comma-separated string. modeInit must run first to inflate
 * the layout and bind the fields. On send, the fields are read in order and each neighbouring pair
 * is checked with comPare. Only a passing sequence is joined and handed to rpmSet, while a failing
 * one shows an error tip.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

public class TestAirPurifierRPMView extends LinearLayout {

    private Callback callback;

    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.et8)
    EditText et8;

    public TestAirPurifierRPMView(Context context) {
        super(context);
    }

    public TestAirPurifierRPMView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestAirPurifierRPMView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void modeInit(Callback callback) {
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();
        ButterKnife.bind(this, inflater.inflate(R.layout.include_air_purifier_rpm, this, true));
    }

    @OnClick(R.id.send_rpm)
    public void clickView(View view) {
        if (view.getId() == R.id.send_rpm) {
            String string1 = AppUtils.getTextTrim(et1);
            String string2 = AppUtils.getTextTrim(et2);
            String string3 = AppUtils.getTextTrim(et3);
            String string4 = AppUtils.getTextTrim(et4);
            String string5 = AppUtils.getTextTrim(et5);
            String string6 = AppUtils.getTextTrim(et6);
            String string7 = AppUtils.getTextTrim(et7);
            String string8 = AppUtils.getTextTrim(et8);
            // The filled fields must be strictly increasing integers and may be followed only by
            // empty ones. For example, 100 and 200 followed by six empty fields passes. 100,
            // empty, 300 fails at the empty-then-filled pair, and 200, 100 fails because 100 is
            // not greater.
            boolean canPlay = comPare(string1, string2) && comPare(string2, string3) && comPare(string3, string4) && comPare(string4, string5) && comPare(string5, string6) &&
                    comPare(string6, string7) && comPare(string7, string8);
            if (!canPlay) {
                ToastHelper.showTipError();
                return;
            }
            StringBuffer paramBuffer = new StringBuffer();
            paramBuffer = append(string1, paramBuffer, false);
            paramBuffer = append(string2, paramBuffer, false);
            paramBuffer = append(string3, paramBuffer, false);
            paramBuffer = append(string4, paramBuffer, false);
            paramBuffer = append(string5, paramBuffer, false);
            paramBuffer = append(string6, paramBuffer, false);
            paramBuffer = append(string7, paramBuffer, false);
            // The last value gets no trailing comma, so eight entries give seven commas. If all
            // fields are empty, the result is ",,,,,,,".
            paramBuffer = append(string8, paramBuffer, true);
            callback.rpmSet(String.valueOf(paramBuffer));
        }
    }

    /**
     * Appends the value and, unless endAdd is set, a comma, then returns the same buffer.
     */
    private StringBuffer append(String object, StringBuffer sb, boolean endAdd) {
        sb.append(object).append(endAdd ? "" : ",");
        return sb;
    }

    /**
     * Returns whether str2 may follow str1. Two empty fields are allowed, a value after an empty
     * field is not, and an empty field after a value is. Two values must rise strictly. When both
     * are filled, text that is not an int is logged and counts as a failure.
     */
    private boolean comPare(String str1, String str2) {
        try {
            if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
                return true;
            }
            if (TextUtils.isEmpty(str1)) {
                return false;
            }
            if (TextUtils.isEmpty(str2)) {
                return true;
            }
            int p1 = Integer.parseInt(str1);
            int p2 = Integer.parseInt(str2);
            return p2 > p1;
        } catch (Exception e) {
            ILog.p("e " + e);
            return false;
        }
    }

    public interface Callback {
        void rpmSet(String param);
    }

}
