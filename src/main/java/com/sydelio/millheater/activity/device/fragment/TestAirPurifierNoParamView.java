/*
 * Builds a labelled row with one send button that, when tapped, passes only a caller-given tag to
 * a Callback. modeInit must be called first, since it inflates the layout, binds the label and
 * stores the callback that the click uses.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class TestAirPurifierNoParamView extends LinearLayout {

    private Callback callback;

    private String TAG;

    @BindView(R.id.tv_mode_name)
    TextView tv_mode_name;

    private boolean parseInt = true;

    public TestAirPurifierNoParamView(Context context) {
        super(context);
    }

    public TestAirPurifierNoParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestAirPurifierNoParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TestAirPurifierNoParamView modeInit(Context context, String tvName, String tag, Callback callback) {
        this.callback = callback;
        TAG = tag;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clearing first lets a repeat modeInit replace the row rather than append another copy.
        removeAllViews();
        ButterKnife.bind(this, inflater.inflate(R.layout.include_air_purifier_no_param, this, true));
        tv_mode_name.setText(tvName);
        return this;
    }

    @OnClick(R.id.send_mode)
    public void clickView(View view) {
        // The button's id is checked here even though it is the only bound click target.
        if (view.getId() == R.id.send_mode) {
            callback.setMode(TAG);
        }
    }

    public interface Callback {
        void setMode(String TAG);
    }

}
