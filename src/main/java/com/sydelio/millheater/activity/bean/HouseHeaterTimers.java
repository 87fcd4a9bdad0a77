/*
 * Wraps a single list of TimerItems; the setter keeps the caller's list reference unchanged, null
 * included.
 */
package com.sydelio.millheater.activity.bean;

import java.util.List;

public class HouseHeaterTimers {
    private List<TimerItems> items;

    public void setItems(List<TimerItems> items) {
        this.items = items;
    }

    public List<TimerItems> getItems() {
        return this.items;
    }
}
