// Stand-in for com.bigkoo.pickerview.listener.CustomListener (picker library, not served by any registry):
// gets the picker's inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
