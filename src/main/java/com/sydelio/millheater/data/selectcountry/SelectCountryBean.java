package com.sydelio.millheater.data.selectcountry;

import com.sydelio.millheater.base.BaseBean;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class SelectCountryBean extends BaseBean {

    /**
     * Data is a non-static inner class, so each instance needs an enclosing SelectCountryBean.
     */
    Data data;

    // Fully qualified because the member class shadows the annotation's simple name
    @lombok.Data
    public class Data {
        ArrayList<SelectCountryItemBean> optionList;
    }

}
