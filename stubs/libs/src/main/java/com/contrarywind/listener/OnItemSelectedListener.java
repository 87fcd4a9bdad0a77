// Stand-in for com.contrarywind.listener.OnItemSelectedListener (wheel view library, not served by any registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
