/*
 * Provides a settings panel with upper, lower and limit inputs plus a three-option selector, and
 * submits them together to a Callback. Every constructor inflates and binds the layout, selects
 * the first option and disables submit until all three inputs have text. The etNameChanged,
 * limitHeatingChanged and etPassChanged methods rerun that check. Tapping the selector label
 * toggles the option list, tapping an option marks it and records its value, and submit passes
 * that value, both bounds as text and the limit as an int.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public class TestVariousView extends RelativeLayout {

    private Callback callback;

    @BindView(R.id.various_subimt)
    Button various_subimt;

    @BindView(R.id.et_upper)
    EditText et_upper;

    @BindView(R.id.et_lower)
    EditText et_lower;

    @BindView(R.id.et_limit_heating)
    EditText et_limit_heating;

    @BindView(R.id.tv_choice)
    TextView tv_choice;

    @BindView(R.id.tv_choice_0)
    TextView tv_choice_0;

    @BindView(R.id.tv_choice_1)
    TextView tv_choice_1;

    @BindView(R.id.tv_choice_2)
    TextView tv_choice_2;

    @BindView(R.id.ll_sel)
    ViewGroup ll_sel;

    /**
     * Holds the selected option's value, which is "0", "1" or "-1", set by setDefault or by an
     * option tap.
     */
    private String tempVar;
    private String tempUpper;
    private String tempLower;

    public TestVariousView(Context context) {
        super(context);
        init(context);
    }

    public TestVariousView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestVariousView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(this, inflater.inflate(R.layout.include_various_config, this, true));
        setDefault();
        btnEnableCheck();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void etNameChanged() {
        btnEnableCheck();
    }


    private void btnEnableCheck() {
        // Submit is enabled only when upper, lower and limit each have text that is not blank
        // after trimming.
        various_subimt.setEnabled(!TextUtils.isEmpty(AppUtils.getTextTrim(et_upper)) && !TextUtils.isEmpty(AppUtils.getTextTrim(et_lower)) && !TextUtils.isEmpty(AppUtils.getTextTrim(et_limit_heating)));
    }

    public void limitHeatingChanged() {
        btnEnableCheck();
    }

    public void etPassChanged() {
        btnEnableCheck();
    }

    /**
     * Returns the trimmed text of tvSrc in both array slots, so index 0 and index 1 hold the same
     * string.
     */
    private String[] gainUpLower(TextView tvSrc, String tempVal) {
        String str = AppUtils.getTextTrim(tvSrc);
        return new String[]{str, str};
    }


    @OnClick({R.id.various_subimt, R.id.tv_choice, R.id.tv_choice_0, R.id.tv_choice_1, R.id.tv_choice_2})
    public void ClickView(View view) {
        if (view.getId() == R.id.various_subimt) {    //  确定按钮
            // Without a callback, a submit tap does nothing.
            if (null != callback) {
                String[] var_upper = gainUpLower(et_upper, tempUpper),
                        var_lowr = gainUpLower(et_lower, tempLower);
                // The bound texts are stored before the limit is parsed, so they are kept even
                // when that parse fails.
                tempUpper = var_upper[0];
                tempLower = var_lowr[0];
                // Submit is enabled only when the limit field is non-empty, and the limit is
                // parsed as an int here. Text that is not a valid int submits nothing.
                int limit;
                try {
                    limit = Integer.parseInt(AppUtils.getTextTrim(et_limit_heating));
                } catch (NumberFormatException e) {
                    return;
                }
                callback.variousSubmit(tempVar, var_upper[1], var_lowr[1], limit);
            }
        } else if (view.getId() == R.id.tv_choice) {  // 显示隐藏变量选择view
            showHide();
        } else if (view.getId() == R.id.tv_choice_0) {
            // Each option tap restyles all three options and copies the chosen label into
            // tv_choice before the value is stored.
            setTvChoiceText(view);
            tempVar = "0";
        } else if (view.getId() == R.id.tv_choice_1) {
            setTvChoiceText(view);
            tempVar = "1";
        } else if (view.getId() == R.id.tv_choice_2) {
            setTvChoiceText(view);
            tempVar = "-1";
        }
    }


    private void setDefault() {
        setTvChoiceText(tv_choice_0);
        // setDefault runs at construction, so a submit before any option tap sends "0".
        tempVar = "0";
    }

    /**
     * 设置变量下拉
     */
    private void showHide() {
        // isShown is true only when the list and all its ancestors are visible. So the list is set
        // visible whenever it or any parent is hidden.
        boolean shown = ll_sel.isShown();
        ll_sel.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置上役下拉选项
     *
     * @param view
     */
    private void setTvChoiceText(View view) {
        // All three options are cleared first, so exactly one ends up selected and bold.
        setUnChoiceStyle(tv_choice_0);
        setUnChoiceStyle(tv_choice_1);
        setUnChoiceStyle(tv_choice_2);
        TextView tv = (TextView) view;
        setChoiceStyle(tv);
        tv_choice.setText(String.valueOf(tv.getText()));
    }

    public void setChoiceStyle(TextView textView) {
        textView.setSelected(true);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    private void setUnChoiceStyle(TextView textView) {
        textView.setSelected(false);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public interface Callback {
        void variousSubmit(String var, String up, String lw, int limit_power);
    }

}
