/*
 * EditText whose editing can be turned off. setCanEdit switches focusability, clickability and the
 * enabled state together, and onTouchEvent refuses touches while editing is off.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditAbleText extends AppCompatEditText {
    boolean canEdit = true;

    public EditAbleText(Context context) {
        super(context);
    }

    public EditAbleText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditAbleText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        if (canEdit) {
            setFocusable(true);
            setClickable(true);
            setFocusableInTouchMode(true);
            setEnabled(true);
        } else {
            setClickable(false);
            setFocusable(false);
            setFocusableInTouchMode(false);
            setEnabled(false);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the view does not claim the gesture, so Android
        // delivers none of its later move or up events here; every other action goes to the normal
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (canEdit) {
                return super.onTouchEvent(event);
            }else{
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
