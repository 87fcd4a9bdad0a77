package com.sydelio.millheater.activity.account.register;

import java.util.Locale;

/**
 * One row of the old country lists: a country-only Locale (language empty).
 */
public class BeanCountry {
    private Locale locale;

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
