/*
 * A text view that shows its text vertically by putting a line break after every character of any
 * text set on it.
 */
package com.sydelio.millheater.view.atdragview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class MyElongVerticalTextView extends AppCompatTextView {
    public MyElongVerticalTextView(Context context) {
        super(context);
    }

    public MyElongVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyElongVerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every setText overload ends up here, so text from XML and text set in code are converted
        // the same way.
        super.setText(generateVerticalText(text.toString()), type);
    }

    private String generateVerticalText(String text) {
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : text.toCharArray()) {

            // Each char, including any newline already in the input, gets its own trailing
            // newline; "AB" becomes "A\nB\n", so the last line is empty.
            stringBuilder.append(c + "\n");
        }
        return stringBuilder.toString();
    }
}
