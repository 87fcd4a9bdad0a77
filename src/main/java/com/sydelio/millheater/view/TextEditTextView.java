/*
 * An EditText that tells an optional listener when the back key is released before the input
 * method handles it. The event still goes to the superclass and is not consumed, so normal back
 * handling continues.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class TextEditTextView extends EditText {

    /**
     * Null until setOnkeyBoardChangeListener is called; onKeyPreIme checks for null before
     * notifying.
     */
    OnkeyBoardChangeListener onkeyBoardChangeListener;


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Only the ACTION_UP half of a back press triggers the callback, so one press notifies
        // once, not twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            if( onkeyBoardChangeListener!=null){
                onkeyBoardChangeListener.OnKeyHide(keyCode, event);
            }
            // back key released: the keyboard is being hidden, event is not consumed here
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnkeyBoardChangeListener(OnkeyBoardChangeListener onkeyBoardChangeListener) {
        this.onkeyBoardChangeListener = onkeyBoardChangeListener;
    }

    public interface OnkeyBoardChangeListener{
        void OnKeyHide(int keyCode, KeyEvent event);
    }



    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
