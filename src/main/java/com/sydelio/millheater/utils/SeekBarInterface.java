/*
 * Minimal seek-bar contract: read progress, set progress, set the maximum.
 */
package com.sydelio.millheater.utils;

public interface SeekBarInterface {
    int getProgress();
    void mSetProgress(int progress);

    void setMax(int max);
}
