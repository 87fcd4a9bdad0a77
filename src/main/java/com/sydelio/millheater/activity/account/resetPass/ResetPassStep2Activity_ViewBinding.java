/*
 * Connects the password-reset second-step screen's views to its activity using ButterKnife. The
 * constructor looks up each view by id, stores it in the activity's fields and attaches listeners,
 * and unbind reverses that. Each password field reports every text change to its own activity
 * method. The two CheckBoxes, the next button and the left image all share one click handler, so
 * that handler must tell them apart by the view passed in. Binding happens once in the
 * constructor, and unbind may be called only once afterwards.
 */
package com.sydelio.millheater.activity.account.resetPass;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ResetPassStep2Activity_ViewBinding implements Unbinder {
  /**
   * Held only to detect a second unbind. The listeners capture the constructor parameter instead,
   * so clearing this field does not stop them.
   */
  private ResetPassStep2Activity target;

  /**
   * The plain View and watcher references are kept so unbind can detach exactly the listeners
   * added here.
   */
  private View etPass1View;

  private TextWatcher etPass1TextWatcher;

  private View imgSee1View;

  private View etPass2View;

  private TextWatcher etPass2TextWatcher;

  private View imgSee2View;

  private View btNextView;

  private View imgLeftView;

  public ResetPassStep2Activity_ViewBinding(ResetPassStep2Activity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassStep2Activity_ViewBinding(final ResetPassStep2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text appears only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.et_pass1, "field 'etPass1' and method 'etPinChanged1'");
    target.etPass1 = Utils.castView(view, R.id.et_pass1, "field 'etPass1'", EditText.class);
    etPass1View = view;
    // Only afterTextChanged does work, so the activity is called once per edit, including text set
    // from code, and is given no details of what changed.
    etPass1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged1();
      }
    };
    ((TextView) view).addTextChangedListener(etPass1TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_see1, "field 'imgSee1' and method 'onViewClicked'");
    target.imgSee1 = Utils.castView(view, R.id.img_see1, "field 'imgSee1'", CheckBox.class);
    imgSee1View = view;
    // All four click views share onViewClicked, so the activity must branch on the clicked view's
    // id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pass2, "field 'etPass2' and method 'etPinChanged2'");
    target.etPass2 = Utils.castView(view, R.id.et_pass2, "field 'etPass2'", EditText.class);
    etPass2View = view;
    etPass2TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged2();
      }
    };
    ((TextView) view).addTextChangedListener(etPass2TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_see2, "field 'imgSee2' and method 'onViewClicked'");
    target.imgSee2 = Utils.castView(view, R.id.img_see2, "field 'imgSee2'", CheckBox.class);
    imgSee2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left image has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassStep2Activity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass1 = null;
    target.imgSee1 = null;
    target.etPass2 = null;
    target.imgSee2 = null;
    target.btNext = null;

    ((TextView) etPass1View).removeTextChangedListener(etPass1TextWatcher);
    etPass1TextWatcher = null;
    etPass1View = null;
    // Listeners are removed because they hold the activity through the captured target, so leaving
    // them attached would keep calling into it after its fields are null.
    imgSee1View.setOnClickListener(null);
    imgSee1View = null;
    ((TextView) etPass2View).removeTextChangedListener(etPass2TextWatcher);
    etPass2TextWatcher = null;
    etPass2View = null;
    imgSee2View.setOnClickListener(null);
    imgSee2View = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
