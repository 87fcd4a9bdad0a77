// Stand-in for com.github.sablasvegas.shadout.Shadout (not served by any registry): the layouts use it as a
// container around the room and device cards; here it is a plain FrameLayout without the drawn shadow.
package com.github.sablasvegas.shadout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Shadout extends FrameLayout {
    public Shadout(Context context) {
        super(context);
    }

    public Shadout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Shadout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
