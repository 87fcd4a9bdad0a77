/*
 * A horizontal row that shows a label and an arrow icon and keeps an expanded/collapsed flag.
 * Callers set the text and flag with setOptionTxt. A tap on the option_root view flips the flag,
 * swaps the arrow drawable and reports the new value to an optional Callback. Views come from
 * layout_option_up_down and are bound by OptionView_ViewBinding.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class OptionView extends LinearLayout {
    /**
     * Every constructor calls init, which sets this to true, so a new view counts as expanded
     * until setOptionTxt or a click changes it.
     */
    private boolean toExpand = false;
    private Callback callback;
    @BindView(R.id.tv_option)
    TextView tv_option;
    @BindView(R.id.img_premission_arrow)
    ImageView img_premission_arrow;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public OptionView(Context context) {
        super(context);
        init(context);
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        toExpand = true;
        // In the layout editor the inflate and bind steps are skipped, so tv_option and
        // img_premission_arrow stay null there.
        if (isInEditMode())
            return;
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view, so binding it fills the annotated fields.
        ButterKnife.bind(this, inflater.inflate(R.layout.layout_option_up_down, this, true));
    }

    public void setOptionTxt(String txt, boolean toExpand) {
        // Null or empty text keeps the current label, but the flag and arrow are still updated.
        if (!TextUtils.isEmpty(txt))
            tv_option.setText(txt);
        this.toExpand = toExpand;
        setImgState();
    }

    private void setImgState() {
        if (toExpand) {
            img_premission_arrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_up));
        } else {
            img_premission_arrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_down_gray));
        }
    }

    @OnClick(R.id.option_root)
    public void click(final View view) {
        if (view.getId() == R.id.option_root) {
            // The flag flips before the callback, so the callback gets the new value: a view at
            // true shows the gray down arrow and reports false.
            toExpand = !toExpand;
            setImgState();
            if (this.callback != null)
                this.callback.optionChange(toExpand);
        }
    }

    public interface Callback {
        void optionChange(boolean toExpand);
    }
}
