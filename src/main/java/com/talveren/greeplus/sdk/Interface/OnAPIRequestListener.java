/*
 * API request callback: result string on success, or a bare failure.
 */
package com.talveren.greeplus.sdk.Interface;

public interface OnAPIRequestListener {
    void onOk(String result);
    void onFail();
}
