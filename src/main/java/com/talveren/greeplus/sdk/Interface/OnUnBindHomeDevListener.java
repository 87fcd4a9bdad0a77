/*
 * Unbind callback: response string on success, or a bare failure.
 */
package com.talveren.greeplus.sdk.Interface;

public interface OnUnBindHomeDevListener {
    void onSuccess(String response);
    void onFail();
}
