/*
 * Callback contract invoked when a progress display is cancelled.
 */
package com.sydelio.millheater.http.progress;

/**
 * 取消进度的回调接口
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
