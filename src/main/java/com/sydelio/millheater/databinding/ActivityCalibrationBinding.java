/*
 * Binds the views of the activity_calibration layout to typed final fields, so screen code reaches
 * each view without its own lookups. Either inflate overload parses the layout and passes its root
 * to bind. bind finds every required child by id in a fixed order and throws on the first one
 * absent, so only a complete set reaches the private constructor. The object holds nothing beyond
 * these references, and getRoot hands back the root for the caller to display.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

/**
 * The constructor is private, so instances come only from bind, and every public field below
 * refers to a view found under the same root.
 */
public final class ActivityCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ShadowLayout choiceDeviceType;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final LinearLayout itemDeviceType;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWhyWeNeedCountry;

  private ActivityCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull TextView btnDone,
      @NonNull ShadowLayout choiceDeviceType, @NonNull ConstraintLayout clTopBar,
      @NonNull View divider, @NonNull ImageView icArrow, @NonNull LinearLayout itemDeviceType,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvBack, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName,
      @NonNull TextView tvWhyWeNeedCountry) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.choiceDeviceType = choiceDeviceType;
    this.clTopBar = clTopBar;
    this.divider = divider;
    this.icArrow = icArrow;
    this.itemDeviceType = itemDeviceType;
    this.rvDevices = rvDevices;
    this.tvBack = tvBack;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvWhyWeNeedCountry = tvWhyWeNeedCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view bind received, cast to ConstraintLayout; callers attach this rather than
    // any single child.
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the view detached and makes inflate return the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_calibration, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here to add
    // the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is written before each search, so on a break it names exactly the view that was missing;
    // since lookups stop at the first gap, only one missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.choice_device_type;
      // The generic lookup takes its type from this declaration, so a view under this id that is
      // not a ShadowLayout fails with a ClassCastException rather than the missing-view error.
      ShadowLayout choiceDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (choiceDeviceType == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.item_device_type;
      LinearLayout itemDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceType == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_why_we_need_country;
      TextView tvWhyWeNeedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyWeNeedCountry == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException, after every child was found.
      return new ActivityCalibrationBinding((ConstraintLayout) rootView, btnBack, btnDone,
          choiceDeviceType, clTopBar, divider, icArrow, itemDeviceType, rvDevices, tvBack,
          tvSubtitle, tvTitle, tvTypeName, tvWhyWeNeedCountry);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing btn_done
    // gives a message ending in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
