// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (picker library, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
