/*
 * Changes only the default blur, from 8 to 4 dp. The parent constructor calls defaultBlurDp while
 * it builds, so at density 3 the card gets 12 px of blur and padding instead of 24, unless
 * shadow_blur is set.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.AttributeSet;

/** ShadowRelativeLayout with a tighter default shadow, for small cards and dialogs. */
public class ShadowRelativeLayoutSmall extends ShadowRelativeLayout {

    public ShadowRelativeLayoutSmall(Context context) {
        super(context);
    }

    public ShadowRelativeLayoutSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowRelativeLayoutSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float defaultBlurDp() {
        return 4;
    }
}
