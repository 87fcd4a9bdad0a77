/*
 * Declares an empty public class with no fields or methods.
 */
package com.sydelio.millheater.activity.settings;

public class PersonalPresenter {
}
