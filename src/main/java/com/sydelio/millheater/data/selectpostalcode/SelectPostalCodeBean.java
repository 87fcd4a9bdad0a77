/*
 * Wraps a mutable ArrayList of postal code items, which is null until set; Lombok adds equals,
 * hashCode and toString, and the hand-written accessors replace its generated ones.
 */
package com.sydelio.millheater.data.selectpostalcode;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SelectPostalCodeBean {
    public ArrayList<SelectPostalCodeItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<SelectPostalCodeItemBean> items) {
        this.items = items;
    }

    ArrayList<SelectPostalCodeItemBean> items;
}
