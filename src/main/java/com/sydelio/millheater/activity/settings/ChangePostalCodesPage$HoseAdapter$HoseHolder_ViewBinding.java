/*
 * Binds the two text views of a house row holder to the row's layout and clears them again on
 * unbind; the constructor must run before the holder's data is set, and unbind may run only once.
 */
package com.sydelio.millheater.activity.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ChangePostalCodesPage$HoseAdapter$HoseHolder_ViewBinding implements Unbinder {
  private ChangePostalCodesPage.HoseAdapter.HoseHolder target;

  public ChangePostalCodesPage$HoseAdapter$HoseHolder_ViewBinding(
      ChangePostalCodesPage.HoseAdapter.HoseHolder target, View source) {
    this.target = target;

    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.tv_postal_code = Utils.findRequiredViewAsType(source, R.id.tv_postal_code, "field 'tv_postal_code'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePostalCodesPage.HoseAdapter.HoseHolder target = this.target;
    // A second unbind finds the target already nulled and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_house_name = null;
    target.tv_postal_code = null;
  }
}
