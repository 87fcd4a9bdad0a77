/*
 * Sets its spinner layout in the constructor, centres the window, and starts or stops rotating
 * loadingImageView as the window gains or loses focus. createDialog gives the same dialog as the
 * one-argument constructor.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.sydelio.millheater.R;

/** The small spinning loading indicator shown while a request runs. */
public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        this(context, R.style.CustomProgressDialog);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        // Set here rather than in onCreate, so the views exist as soon as the dialog is built.
        setContentView(R.layout.progress_dialog);
        if (getWindow() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context, R.style.CustomProgressDialog);
    }

    /** The text for this wait, given as the window title (the layout shows only the spinner). */
    public CustomProgressDialog setMessage(String strMessage) {
        setTitle(strMessage);
        // Returns this so the call can be chained after createDialog.
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ImageView imageView = findViewById(R.id.loadingImageView);
        if (imageView == null) {
            return;
        }
        if (hasFocus) {
            // Spins about the image's own centre once per second, repeating forever at constant
            // speed.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(rotate);
        } else {
            // Stops the spin while the window lacks focus.
            imageView.clearAnimation();
        }
    }
}
