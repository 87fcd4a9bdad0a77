// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library, not served by any registry): what
// onSeeking reports.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    public boolean fromUser;

    SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
