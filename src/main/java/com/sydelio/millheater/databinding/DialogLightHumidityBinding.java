/*
 * Binds the dialog_light_humidity layout, exposing four EditText inputs (etMax1 to etMax3 and
 * etMin1) and seven TextViews as final fields of one object. Each inflate overload builds the tree
 * from that layout and hands it to bind; bind searches beneath the root for the eleven IDs in
 * alphabetical order of their names and constructs the binding only when all are present. A
 * missing ID stops the search and throws a NullPointerException naming it, so renaming or deleting
 * a view in the layout breaks the first call to bind rather than a later field access.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogLightHumidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMax1;

  @NonNull
  public final EditText etMax2;

  @NonNull
  public final EditText etMax3;

  @NonNull
  public final EditText etMin1;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvMax4 is a TextView, not an EditText like etMax1 to etMax3, and the min side is the reverse,
   * with only etMin1 an EditText; changing a view's type in the layout means changing its field
   * type here and in bind.
   */
  @NonNull
  public final TextView tvMax4;

  @NonNull
  public final TextView tvMin1;

  @NonNull
  public final TextView tvMin2;

  @NonNull
  public final TextView tvMin3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogLightHumidityBinding(@NonNull LinearLayout rootView, @NonNull EditText etMax1,
      @NonNull EditText etMax2, @NonNull EditText etMax3, @NonNull EditText etMin1,
      @NonNull TextView tvCancel, @NonNull TextView tvMax4, @NonNull TextView tvMin1,
      @NonNull TextView tvMin2, @NonNull TextView tvMin3, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMax1 = etMax1;
    this.etMax2 = etMax2;
    this.etMax3 = etMax3;
    this.etMin1 = etMin1;
    this.tvCancel = tvCancel;
    this.tvMax4 = tvMax4;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvMin3 = tvMin3;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have nothing to resolve against
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; the root is added here rather than
    // by the inflater, so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.dialog_light_humidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightHumidityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_min2 and tv_save are both absent, the seven lookups before tv_min2 succeed,
    // id is set to tv_min2, the null check breaks out, and tv_save is never searched, so only
    // tv_min2 is reported.
    missingId: {
      id = R.id.et_max1;
      EditText etMax1 = ViewBindings.findChildViewById(rootView, id);
      if (etMax1 == null) {
        break missingId;
      }

      id = R.id.et_max2;
      EditText etMax2 = ViewBindings.findChildViewById(rootView, id);
      if (etMax2 == null) {
        break missingId;
      }

      id = R.id.et_max3;
      EditText etMax3 = ViewBindings.findChildViewById(rootView, id);
      if (etMax3 == null) {
        break missingId;
      }

      id = R.id.et_min1;
      EditText etMin1 = ViewBindings.findChildViewById(rootView, id);
      if (etMin1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_max4;
      TextView tvMax4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMax4 == null) {
        break missingId;
      }

      id = R.id.tv_min1;
      TextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      TextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_min3;
      TextView tvMin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin3 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout, even
      // when all eleven children exist.
      return new DialogLightHumidityBinding((LinearLayout) rootView, etMax1, etMax2, etMax3, etMin1,
          tvCancel, tvMax4, tvMin1, tvMin2, tvMin3, tvSave, tvTitle);
    }
    // getResourceName gives "package:type/entry", for example "com.sydelio.millheater:id/et_max1"
    // when et_max1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
