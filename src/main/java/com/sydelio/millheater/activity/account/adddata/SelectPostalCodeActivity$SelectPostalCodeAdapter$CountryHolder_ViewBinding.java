/*
 * Binds the code, name and check views of one postal code row to CountryHolder fields, and clears
 * them again on unbind.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SelectPostalCodeActivity$SelectPostalCodeAdapter$CountryHolder_ViewBinding implements Unbinder {
  private SelectPostalCodeActivity.SelectPostalCodeAdapter.CountryHolder target;

  public SelectPostalCodeActivity$SelectPostalCodeAdapter$CountryHolder_ViewBinding(SelectPostalCodeActivity.SelectPostalCodeAdapter.CountryHolder target,
      View source) {
    this.target = target;

    // The findRequired lookups throw if the row layout lacks the id, so a layout that drops one of
    // these views fails at bind time.
    target.item_select_code = Utils.findRequiredViewAsType(source, R.id.item_select_code, "field 'item_select_code'", TextView.class);
    target.item_select_code_name = Utils.findRequiredViewAsType(source, R.id.item_select_code_name, "field 'item_select_code_name'", TextView.class);
    // The check view is bound as a plain View because only its visibility is set.
    target.item_select_code_check = Utils.findRequiredView(source, R.id.item_select_code_check, "field 'item_select_code_check'");
  }

  @Override
  public void unbind() {
    SelectPostalCodeActivity.SelectPostalCodeAdapter.CountryHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_select_code = null;
    target.item_select_code_name = null;
    target.item_select_code_check = null;
  }
}
