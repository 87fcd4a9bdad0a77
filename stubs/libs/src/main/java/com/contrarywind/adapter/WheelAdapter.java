// Stand-in for com.contrarywind.adapter.WheelAdapter (wheel view library, not served by any registry): the
// items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
