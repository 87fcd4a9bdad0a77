// Stand-in for com.hiflying.smartlink.OnSmartLinkListener (HF smart-link vendor jar, not served by any registry).
package com.hiflying.smartlink;

public interface OnSmartLinkListener {
    void onLinked(SmartLinkedModule module);

    void onCompleted();

    void onTimeOut();
}
