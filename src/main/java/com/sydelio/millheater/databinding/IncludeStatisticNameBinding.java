/*
 * Gives callers typed references to the views of the include_statistic_name layout: one image, one
 * nested RelativeLayout and four text views. Both inflate overloads create the layout and then
 * hand it to bind, and callers holding an already inflated view call bind directly. bind looks up
 * every child once and passes them to the private constructor, so each instance is fully populated
 * or never created. getRoot returns the same RelativeLayout that bind received.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeStatisticNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTotalIcon;

  @NonNull
  public final RelativeLayout rlTotalGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUnit;

  private IncludeStatisticNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTotalIcon, @NonNull RelativeLayout rlTotalGrade,
      @NonNull TextView tvName, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivTotalIcon = ivTotalIcon;
    this.rlTotalGrade = rlTotalGrade;
    this.tvName = tvName;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStatisticNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes have no effect until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatisticNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_statistic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatisticNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent child is reported; with tv_name and
      // tv_unit both missing, the error names tv_name.
      id = R.id.iv_total_icon;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view would not match here.
      ImageView ivTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalIcon == null) {
        break missingId;
      }

      id = R.id.rl_total_grade;
      RelativeLayout rlTotalGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the passed root is not a RelativeLayout.
      return new IncludeStatisticNameBinding((RelativeLayout) rootView, ivTotalIcon, rlTotalGrade,
          tvName, tvTotalNum, tvTotalTitle, tvUnit);
    }
    // id still holds the identifier whose lookup failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
