/*
 * Hides the soft keyboard when a new touch starts outside every visible EditText in this layout's
 * tree, and still lets the touch reach the children as usual. onInterceptTouchEvent checks the
 * first-finger down event, asks isTouchOnTextField to walk the child tree, and calls the input
 * method service only when that walk finds no field under the finger.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A LinearLayout that closes the soft keyboard when the user touches outside a text field. */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction() is not masked here, so it equals ACTION_DOWN only for the first finger;
        // later fingers and moves never close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isTouchOnTextField(this, ev)) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        // Returning the parent's result means this layout does not take over the gesture; hiding
        // the keyboard is only a side effect.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Searches depth first in screen coordinates and skips a hidden child together with its whole
     * subtree. A field at screen (100, 400) sized 300×60 matches raw (250, 430) but not (250,
     * 460), because the right and bottom edges are exclusive.
     */
    private boolean isTouchOnTextField(ViewGroup group, MotionEvent ev) {
        int[] loc = new int[2];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof EditText) {
                child.getLocationOnScreen(loc);
                float x = ev.getRawX();
                float y = ev.getRawY();
                if (x >= loc[0] && x < loc[0] + child.getWidth()
                        && y >= loc[1] && y < loc[1] + child.getHeight()) {
                    return true;
                }
            } else if (child instanceof ViewGroup && isTouchOnTextField((ViewGroup) child, ev)) {
                return true;
            }
        }
        return false;
    }
}
