/*
 * Activity base that runs BaseActivity's creation and then hides its bottom area.
 */
package com.sydelio.millheater.base;

import android.os.Bundle;

public abstract class NoBottomBaseActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideBottom();
  }
}
