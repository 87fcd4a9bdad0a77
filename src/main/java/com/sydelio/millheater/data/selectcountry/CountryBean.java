/*
 * Holds a list of country item entries behind a getter and setter; the list stays null until it is
 * set.
 */
package com.sydelio.millheater.data.selectcountry;

import java.util.List;

public class CountryBean {
    List<SelectCountryItemBean> items;


    public List<SelectCountryItemBean> getItems() {
        return items;
    }

    public void setItems(List<SelectCountryItemBean> items) {
        this.items = items;
    }
}
