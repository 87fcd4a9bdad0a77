/*
 * Connects LightDialogHumidity's annotated fields to views in its layout and routes text changes
 * on the four EditTexts to the dialog's handlers. The constructor looks up each view by id,
 * assigns it to the dialog field, and attaches a TextWatcher that forwards only onTextChanged. It
 * keeps each watched view and its watcher in fields so that unbind can detach them later. unbind
 * clears the dialog's view fields and removes every watcher, and it can succeed only once.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class LightDialogHumidity_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private LightDialogHumidity target;

  /**
   * Each view and watcher pair is stored so that unbind can remove the exact watcher instance that
   * was added.
   */
  private View etMin1View;
  private TextWatcher etMin1TextWatcher;
  private View etMax1View;
  private TextWatcher etMax1TextWatcher;
  private View etMax2View;
  private TextWatcher etMax2TextWatcher;
  private View etMax3View;
  private TextWatcher etMax3TextWatcher;

  /**
   * Uses the window's decor view as the root for lookups, so the dialog's content view must
   * already be set when this runs.
   */
  @UiThread
  public LightDialogHumidity_ViewBinding(LightDialogHumidity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightDialogHumidity_ViewBinding(final LightDialogHumidity target, View source) {
    this.target = target;

    View view;
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_min1, "field 'et_min1' and method 'onTextChangedMin1'");
    target.et_min1 = Utils.castView(view, R.id.et_min1, "field 'et_min1'", EditText.class);
    etMin1View = view;
    // Only onTextChanged forwards, so the dialog's handler runs after each edit with the new text
    // already in the field. The before and after hooks do nothing.
    etMin1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedMin1();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMin1TextWatcher);
    // The same find, cast, store and watch steps repeat for et_max1, et_max2 and et_max3, each
    // forwarding to its own handler.
    view = Utils.findRequiredView(source, R.id.et_max1, "field 'et_max1' and method 'onTextChangedMax1'");
    target.et_max1 = Utils.castView(view, R.id.et_max1, "field 'et_max1'", EditText.class);
    etMax1View = view;
    etMax1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedMax1();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMax1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_max2, "field 'et_max2' and method 'onTextChangedMax2'");
    target.et_max2 = Utils.castView(view, R.id.et_max2, "field 'et_max2'", EditText.class);
    etMax2View = view;
    etMax2TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedMax2();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMax2TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_max3, "field 'et_max3' and method 'onTextChangedMax3'");
    target.et_max3 = Utils.castView(view, R.id.et_max3, "field 'et_max3'", EditText.class);
    etMax3View = view;
    etMax3TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedMax3();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMax3TextWatcher);
    // These are the labels that the handlers write to. Binding them after the watchers are
    // attached causes no trouble, because no text is set during this constructor.
    target.tv_min1 = Utils.findRequiredViewAsType(source, R.id.tv_min1, "field 'tv_min1'", TextView.class);
    target.tv_min2 = Utils.findRequiredViewAsType(source, R.id.tv_min2, "field 'tv_min2'", TextView.class);
    target.tv_min3 = Utils.findRequiredViewAsType(source, R.id.tv_min3, "field 'tv_min3'", TextView.class);
    target.tv_max4 = Utils.findRequiredViewAsType(source, R.id.tv_max4, "field 'tv_max4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    LightDialogHumidity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the dialog's handlers would fail if a watcher fired, so the
    // watchers are detached below as well.
    target.tv_cancel = null;
    target.tv_save = null;
    target.tv_title = null;
    target.et_min1 = null;
    target.et_max1 = null;
    target.et_max2 = null;
    target.et_max3 = null;
    target.tv_min1 = null;
    target.tv_min2 = null;
    target.tv_min3 = null;
    target.tv_max4 = null;

    ((TextView) etMin1View).removeTextChangedListener(etMin1TextWatcher);
    // Each watcher is detached from its EditText and the stored pair is dropped, so later text
    // changes no longer reach the dialog.
    etMin1TextWatcher = null;
    etMin1View = null;
    ((TextView) etMax1View).removeTextChangedListener(etMax1TextWatcher);
    etMax1TextWatcher = null;
    etMax1View = null;
    ((TextView) etMax2View).removeTextChangedListener(etMax2TextWatcher);
    etMax2TextWatcher = null;
    etMax2View = null;
    ((TextView) etMax3View).removeTextChangedListener(etMax3TextWatcher);
    etMax3TextWatcher = null;
    etMax3View = null;
  }
}
