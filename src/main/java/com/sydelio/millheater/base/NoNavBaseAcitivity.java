/*
 * Activity base with a title bar and no bottom navigation. onCreate sets a shell layout, looks up
 * the title views and places the subclass layout from getLayoutId under the title divider. It then
 * registers the activity with AppManager, binds annotated fields and prepares a cancelable loading
 * dialog. Touches outside a focused text field close the soft keyboard. onDestroy unregisters the
 * activity again.
 */
package com.sydelio.millheater.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.view.CustomProgressDialog;

public abstract class NoNavBaseAcitivity extends AppCompatActivity {

  protected RelativeLayout rl_parent, rl_top;
  protected View line_top;
  protected TextView tvTitle, tvRightTitle;
  protected CustomProgressDialog progressDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The shell layout must be set before the lookups below and before setLayout adds the subclass
    // layout into rl_parent.
    setContentView(R.layout.activity_nonavbase);
    rl_parent = findViewById(R.id.rl_parent);
    //顶部标题
    rl_top = findViewById(R.id.rl_top);
    line_top = findViewById(R.id.line_top);
    tvTitle= findViewById(R.id.tv_title);
    tvRightTitle = findViewById(R.id.tv_right_titile);
    //装载布局
    setLayout(getLayoutId());
    AppManager.getAppManager().addActivity(this);
    // Binding comes after setLayout so annotated fields can reach views in the subclass layout.
    ButterKnife.bind(this);
    //隐藏软键盘
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    progressDialog = CustomProgressDialog.createDialog(this);
    progressDialog.setMessage(getString(R.string.mill_loading));
    progressDialog.setCancelable(true);
  }

  private void setLayout(int layoutID) {
    // Inflating with no parent drops the root's own layout attributes. The params below replace
    // them, filling rl_parent below line_top.
    View view = LayoutInflater.from(this).inflate(layoutID, null);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    lp.addRule(RelativeLayout.BELOW, line_top.getId());
    rl_parent.addView(view, lp);
  }

  protected void setTitle(String value) {
    tvTitle.setText(value);
  }

  protected void setRightTitile(String value) {
    tvRightTitle.setVisibility(View.VISIBLE);
    tvRightTitle.setText(value);
  }
  protected void hintTitelBar(boolean value) {
    // Only hides the bar; passing false leaves it as it is rather than showing it.
    if(value == true) {
      rl_top.setVisibility(View.GONE);
      line_top.setVisibility(View.GONE);
    }
  }

  protected abstract int getLayoutId();

  @Override
  protected void onDestroy() {
    super.onDestroy();
    AppManager.getAppManager().removeActivity(getClass());
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Checked only on ACTION_DOWN, so a tap is tested once and moves or lifts are passed on
    // untouched; the event is always dispatched normally afterwards.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (isShouldHideKeyboard(view, ev)) {
        hideKeyboard(view.getWindowToken());
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  private boolean isShouldHideKeyboard(View v, MotionEvent event) {
    if (v != null && v instanceof EditText) {
      int[] l = { 0, 0 };
      v.getLocationInWindow(l);
      int left = l[0];
      int top = l[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      // Example: an EditText at (40,200) sized 300 by 50 covers x 40 to 340 and y 200 to 250. A
      // touch at (100,300) lies outside, so the keyboard hides. The comparisons are strict, so a
      // touch exactly on an edge also counts as outside.
      return !(event.getX() > left && event.getX() < right
          && event.getY() > top && event.getY() < bottom);
    }
    return false;
  }

  private void hideKeyboard(IBinder token) {
    if (token != null) {
      InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * A null array is skipped; each element in a given array gets the same typeface.
   */
  protected void setFontFace(Typeface type_temp, TextView... args) {
    if (args != null) {
      int count = args.length;
      for (int i = 0; i < count; i++) {
        args[i].setTypeface(type_temp);
      }
    }
  }
}
