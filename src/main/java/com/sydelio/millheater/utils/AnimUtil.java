/*
 * Hands out one shared helper that builds height animators, which grow or shrink a view by
 * rewriting its layout height on each animation frame.
 */
package com.sydelio.millheater.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimUtil {
    private static AnimUtil animUtil = null;

    private AnimUtil() {
    }

    public static AnimUtil gainInstance() {
        synchronized (AnimUtil.class) {
            if (animUtil == null) {
                animUtil = new AnimUtil();
            }
        }

        return animUtil;
    }

    public ValueAnimator createDropAnimator(final View view, int start, int end, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // Passing -1 leaves the animator's default duration unchanged.
        if (-1 != duration) {
            animator.setDuration(duration);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // For example, start 0 and end 200 set heights rising from 0 to 200. The view must
                // already have LayoutParams, and the caller must start the returned animator.
                int value = (int) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        return animator;
    }

}
