/*
 * Send callback: response string on success, or a failure without details.
 */
package com.talveren.greeplus.sdk.Interface;

public interface OnSendBLEDataUTCPOnRequestListener {
   void onOk(String s);
   void onFail();
}
