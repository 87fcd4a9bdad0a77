/*
 * Collects a sensor type and up to eight values, checks them and sends them to a Callback as an
 * int plus a comma-separated string. modeInit must run first to inflate the layout and bind the
 * fields. On send, three cases each show an error tip and send nothing: an empty sensor type,
 * values that do not rise, or a sensor type that is not an int. Otherwise sensorTriggerSet
 * receives both.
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

public class TestAirPurifierTriggerView extends LinearLayout {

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

    @BindView(R.id.sensor_type)
    EditText sensor_type;

    public TestAirPurifierTriggerView(Context context) {
        super(context);
    }

    public TestAirPurifierTriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestAirPurifierTriggerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void modeInit(Callback callback) {
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();
        ButterKnife.bind(this, inflater.inflate(R.layout.include_air_purifier_sensor_trigger, this, true));
    }

    @OnClick(R.id.send_trigger)
    public void clickView(View view) {
        if (view.getId() == R.id.send_trigger) {
            String sensorTypeStr = AppUtils.getTextTrim(sensor_type);
            // The sensor type is checked first, so an empty one stops the send before the other
            // fields are even read.
            if (TextUtils.isEmpty(sensorTypeStr)) {
                ToastHelper.showTipError();
                return;
            }
            String string1 = AppUtils.getTextTrim(et1);
            String string2 = AppUtils.getTextTrim(et2);
            String string3 = AppUtils.getTextTrim(et3);
            String string4 = AppUtils.getTextTrim(et4);
            String string5 = AppUtils.getTextTrim(et5);
            String string6 = AppUtils.getTextTrim(et6);
            String string7 = AppUtils.getTextTrim(et7);
            String string8 = AppUtils.getTextTrim(et8);
            // Filled fields must be strictly increasing integers, with any empty fields only at
            // the end. For example, 5, 10, 15 followed by five empty fields passes, while 5,
            // empty, 15 fails and 10, 5 fails.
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
            paramBuffer = append(string8, paramBuffer, true);
            // The sensor type is parsed only after the sequence check and the string build. For
            // example, type 3 with values 1, 2, 3 reaches the callback as 3 and "1,2,3,,,,,".
            int sensorType;
            try {
                sensorType = Integer.parseInt(sensorTypeStr);
            } catch (NumberFormatException e) {
                ILog.p("e " + e);
                ToastHelper.showTipError();
                return;
            }
            callback.sensorTriggerSet(sensorType, String.valueOf(paramBuffer));
        }
    }

    /**
     * Adds the value and, unless endAdd is set, a comma, then returns the same buffer.
     */
    private StringBuffer append(String object, StringBuffer sb, boolean endAdd) {
        sb.append(object).append(endAdd ? "" : ",");
        return sb;
    }

    /**
     * Decides whether str2 may follow str1. Two empty fields pass, a value after an empty field
     * fails, and an empty field after a value passes. Two values pass only if the second is
     * larger. When both are filled, text that is not an int is logged and fails.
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
        void sensorTriggerSet(int sensorType, String param);
    }

}
