/*
 * Connects SelectPostalCodeActivity to its layout. It binds the search field and the list, calls
 * etChanged after every edit of the search text, and routes debounced clicks on ln_left to
 * clickView. The views that carry listeners are kept in fields so unbind can detach them.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectPostalCodeActivity_ViewBinding implements Unbinder {
  private SelectPostalCodeActivity target;

  private View view7f0a02d1;

  private TextWatcher view7f0a02d1TextWatcher;

  private View view7f0a0588;

  public SelectPostalCodeActivity_ViewBinding(SelectPostalCodeActivity target) {
    // Uses the activity's window decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPostalCodeActivity_ViewBinding(final SelectPostalCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_code, "field 'et_search_code' and method 'etChanged'");
    target.et_search_code = Utils.castView(view, R.id.et_search_code, "field 'et_search_code'", EditText.class);
    view7f0a02d1 = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so etChanged runs once
    // per edit and sees the final text.
    view7f0a02d1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02d1TextWatcher);
    target.rv_select_code = Utils.findRequiredViewAsType(source, R.id.rv_select_code, "field 'rv_select_code'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ln_left, "method 'clickView'");
    view7f0a0588 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPostalCodeActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed so the views no longer call into the activity after
    // it is gone.
    target.et_search_code = null;
    target.rv_select_code = null;

    ((TextView) view7f0a02d1).removeTextChangedListener(view7f0a02d1TextWatcher);
    view7f0a02d1TextWatcher = null;
    view7f0a02d1 = null;

    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
  }
}
