/*
 * Butter Knife view binding for SelectCountryActivity: the constructor looks up the search field,
 * the country list and two header views in the given view tree, stores them in the activity's
 * fields and wires callbacks, and unbind later reverses all of it. Each edit in the search field
 * calls etChanged once, after the text has been updated. Taps on either header view call clickView
 * with the tapped view. The binding keeps its own references to the views that carry listeners, so
 * unbind can detach them after clearing the activity fields.
 */
package com.sydelio.millheater.activity.account.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  private View etSearchCountryView;
  private TextWatcher etSearchCountryTextWatcher;
  private View lnRightView;
  private View lnLeftView;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // The one-argument form binds against the window's decor view, so IDs are searched in the
    // whole view hierarchy of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_country, "field 'et_search_country' and method 'etChanged'");
    target.et_search_country = Utils.castView(view, R.id.et_search_country, "field 'et_search_country'", EditText.class);
    etSearchCountryView = view;
    // Only afterTextChanged forwards to the activity and the other two callbacks are empty, so
    // etChanged runs once per edit and sees the final text.
    etSearchCountryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.etChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchCountryTextWatcher);
    target.rv_select_country = Utils.findRequiredViewAsType(source, R.id.rv_select_country, "field 'rv_select_country'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ln_right, "field 'ln_right' and method 'clickView'");
    target.ln_right = view;
    lnRightView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so a quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ln_left has no field on the activity; it is looked up only to attach the click handler,
    // which is why only lnLeftView holds it.
    view = Utils.findRequiredView(source, R.id.ln_left, "method 'clickView'");
    lnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_country = null;
    target.rv_select_country = null;
    target.ln_right = null;

    ((TextView) etSearchCountryView).removeTextChangedListener(etSearchCountryTextWatcher);
    etSearchCountryTextWatcher = null;
    etSearchCountryView = null;
    lnRightView.setOnClickListener(null);
    lnRightView = null;
    lnLeftView.setOnClickListener(null);
    lnLeftView = null;
  }
}
