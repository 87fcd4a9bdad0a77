/*
 * Wires a TestVariousView to its layout. The constructor looks up each required child view under
 * the source view and stores it in the target's fields. It also attaches click listeners that
 * forward to ClickView, and text watchers that forward to etNameChanged, etPassChanged and
 * limitHeatingChanged. Each view that got a listener is kept in a private field so unbind can
 * detach exactly that listener later. unbind works once after construction: it clears the target's
 * fields and listeners, and any further call throws.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * Implements Unbinder so the owner can release every binding made here with one unbind call.
 */
public class TestVariousView_ViewBinding implements Unbinder {
  /**
   * The bound object; unbind sets it to null, which is how a second unbind is detected.
   */
  private TestVariousView target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it, after the
   * target's field has been cleared.
   */
  private View view2131364623;

  private View view2131364624;

  private View view2131364625;

  private View view2131364626;

  private View view2131362688;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher view2131362688TextWatcher;

  private View view2131362659;

  private TextWatcher view2131362659TextWatcher;

  private View view2131362658;

  private TextWatcher view2131362658TextWatcher;

  private View view2131365126;

  public TestVariousView_ViewBinding(TestVariousView target) {
    // Uses the target itself as the root for view lookups, so target must be a View whose subtree
    // contains every required id.
    this(target, target);
  }

  public TestVariousView_ViewBinding(final TestVariousView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tv_choice' and method 'ClickView'");
    target.tv_choice = Utils.castView(view, R.id.tv_choice, "field 'tv_choice'", TextView.class);
    view2131364623 = view;
    // A debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // reaches ClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickView(clicked);
      }
    });
    // All four choice views and the submit button share the one ClickView handler, which receives
    // the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_choice_0, "field 'tv_choice_0' and method 'ClickView'");
    target.tv_choice_0 = Utils.castView(view, R.id.tv_choice_0, "field 'tv_choice_0'", TextView.class);
    view2131364624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_1, "field 'tv_choice_1' and method 'ClickView'");
    target.tv_choice_1 = Utils.castView(view, R.id.tv_choice_1, "field 'tv_choice_1'", TextView.class);
    view2131364625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_2, "field 'tv_choice_2' and method 'ClickView'");
    target.tv_choice_2 = Utils.castView(view, R.id.tv_choice_2, "field 'tv_choice_2'", TextView.class);
    view2131364626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickView(clicked);
      }
    });
    // ll_sel only gets a field and no listener, so no reference to it is kept for unbind.
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.et_upper, "field 'et_upper' and method 'etNameChanged'");
    target.et_upper = Utils.castView(view, R.id.et_upper, "field 'et_upper'", EditText.class);
    view2131362688 = view;
    // Only afterTextChanged forwards and the other two callbacks are empty, so etNameChanged runs
    // once per edit, after the text has been updated.
    view2131362688TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etNameChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131362688TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_lower, "field 'et_lower' and method 'etPassChanged'");
    target.et_lower = Utils.castView(view, R.id.et_lower, "field 'et_lower'", EditText.class);
    view2131362659 = view;
    view2131362659TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etPassChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131362659TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_limit_heating, "field 'et_limit_heating' and method 'limitHeatingChanged'");
    target.et_limit_heating = Utils.castView(view, R.id.et_limit_heating, "field 'et_limit_heating'", EditText.class);
    view2131362658 = view;
    view2131362658TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.limitHeatingChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131362658TextWatcher);
    view = Utils.findRequiredView(source, R.id.various_subimt, "field 'various_subimt' and method 'ClickView'");
    target.various_subimt = Utils.castView(view, R.id.various_subimt, "field 'various_subimt'", Button.class);
    view2131365126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TestVariousView target = this.target;
    // The target is nulled before the fields are cleared, so a second call finds null here and
    // throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views while the target object itself
    // lives on.
    target.tv_choice = null;
    target.tv_choice_0 = null;
    target.tv_choice_1 = null;
    target.tv_choice_2 = null;
    target.ll_sel = null;
    target.et_upper = null;
    target.et_lower = null;
    target.et_limit_heating = null;
    target.various_subimt = null;

    // Listeners are detached through the kept view references, because the target's fields were
    // just nulled above.
    view2131364623.setOnClickListener(null);
    view2131364623 = null;
    view2131364624.setOnClickListener(null);
    view2131364624 = null;
    view2131364625.setOnClickListener(null);
    view2131364625 = null;
    view2131364626.setOnClickListener(null);
    view2131364626 = null;
    ((TextView) view2131362688).removeTextChangedListener(view2131362688TextWatcher);
    view2131362688TextWatcher = null;
    view2131362688 = null;
    ((TextView) view2131362659).removeTextChangedListener(view2131362659TextWatcher);
    view2131362659TextWatcher = null;
    view2131362659 = null;
    ((TextView) view2131362658).removeTextChangedListener(view2131362658TextWatcher);
    view2131362658TextWatcher = null;
    view2131362658 = null;
    view2131365126.setOnClickListener(null);
    view2131365126 = null;
  }
}
