/*
 * Activity base whose content extends under the status bar. It sets the status bar before the
 * parent's creation, hides the top bar, and then pushes an rl_up view inside a ConstraintLayout
 * down by the status bar height. That margin is applied only when rl_parent has children and such
 * a view exists.
 */
package com.sydelio.millheater.base;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public abstract class TransTopBaseActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setPageStatusBarColor(0, true);
    super.onCreate(savedInstanceState);
    hideTop();
    int childCount = rl_parent.getChildCount();
    if (childCount > 0) {
      View findView = rl_parent.findViewById(R.id.rl_up);
      if (findView != null && findView.getParent() instanceof ConstraintLayout) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) findView.getLayoutParams();
        lp.topMargin = AppUtils.getStatusBarHeight();
      }
    }
  }
}
