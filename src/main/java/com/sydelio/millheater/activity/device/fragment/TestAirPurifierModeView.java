/*
 * Builds a labelled input row with a send button whose tap hands the entered value, the raw text
 * and a caller-given tag to a Callback. modeInit must run before anything else, because it
 * inflates the layout and binds the views that the other methods use. changeInputType and
 * changeInputSize then adjust the input field and return this, so the calls can be chained after
 * modeInit.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public class TestAirPurifierModeView extends LinearLayout {

    private Callback callback;

    private String TAG;

    @BindView(R.id.tv_mode_name)
    TextView tv_mode_name;

    @BindView(R.id.et_mode_val)
    EditText et_mode_val;

    @BindView(R.id.send_mode)
    Button send_mode;
    
    /**
     * When true, a send parses the trimmed text as an int. Otherwise 0 is sent alongside the raw
     * text. It stays true unless changeInputSize picks another size.
     */
    private boolean parseInt = true;

    public TestAirPurifierModeView(Context context) {
        super(context);
    }

    public TestAirPurifierModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestAirPurifierModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TestAirPurifierModeView modeInit(Context context, String tvName, String etHint, String tag, Callback callback) {
        this.callback = callback;
        TAG = tag;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clearing first means a second modeInit replaces the row instead of adding a second copy
        // below the first.
        removeAllViews();
        ButterKnife.bind(this, inflater.inflate(R.layout.include_air_purifier_mode, this, true));
        tv_mode_name.setText(tvName);
        et_mode_val.setHint(etHint);
        return this;
    }

    public TestAirPurifierModeView changeInputType(int inputTyp) {
        et_mode_val.setInputType(inputTyp);
        return this;
    }

    public TestAirPurifierModeView changeInputSize(int size) {
        et_mode_val.setTextSize(size);
        // Only a size of exactly 2 keeps integer parsing. For example, size 14 makes every later
        // send pass 0 plus the text.
        parseInt = size == 2;
        return this;
    }

    @OnClick(R.id.send_mode)
    public void clickView(View view) {
        if (view.getId() == R.id.send_mode) {
            // Input that is empty or only whitespace sends nothing at all.
            if (TextUtils.isEmpty(AppUtils.getTextTrim(et_mode_val))) {
                return;
            }
            if (parseInt) {
                int val;
                try {
                    val = Integer.parseInt(AppUtils.getTextTrim(et_mode_val));
                } catch (NumberFormatException e) {
                    // Input that is not a valid integer sends nothing.
                    return;
                }
                callback.setMode(val, AppUtils.getTextTrim(et_mode_val), TAG);
            } else {
                callback.setMode(0, AppUtils.getTextTrim(et_mode_val), TAG);
            }
        }
    }

    public interface Callback {
        void setMode(int val, String etV, String TAG);
    }

}
