// Stand-in for com.hiflying.smartlink.ISmartLinker (HF smart-link vendor jar, not served by any registry).
package com.hiflying.smartlink;

import android.content.Context;

public interface ISmartLinker {
    void setOnSmartLinkListener(OnSmartLinkListener listener);

    void setTimeoutPeriod(int timeoutMillis);

    void setOthers(String others);

    void start(Context context, String password, String ssid);

    void stop();
}
