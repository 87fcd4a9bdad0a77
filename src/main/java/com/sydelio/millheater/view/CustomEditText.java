/*
 * An AppCompatEditText whose only change is to move the cursor to the end of its text whenever it
 * gains focus.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Text field of the night-mode screen; the cursor goes to the end when it gains focus. */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // getText can be null, so it is checked; losing focus changes nothing. Example: with the
        // text abc the cursor goes to 3.
        if (focused && getText() != null) {
            setSelection(getText().length());
        }
    }
}
