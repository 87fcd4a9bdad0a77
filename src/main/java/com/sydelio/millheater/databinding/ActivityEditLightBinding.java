/*
 * Binds the views of the activity_edit_light layout to typed final fields so callers reach them
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required id under the root in a fixed order. It builds an instance only when every
 * id is found, and otherwise throws naming the first absent id. The finished object holds only
 * final references, and the layout included at rl_top is exposed as its own nested binding rather
 * than as a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.EditLightWidget;

/**
 * Instances come only from bind through the private constructor, and bind null-checks every view
 * before passing it, so every public field can be used without a null check.
 */
public final class ActivityEditLightBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; getRoot
   * is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReset;

  /**
   * Containers found under ids cl_color_1 to cl_color_5, each followed by its matching _title
   * container, ten fields in all.
   */
  @NonNull
  public final ConstraintLayout clColor1;

  @NonNull
  public final ConstraintLayout clColor1Title;

  @NonNull
  public final ConstraintLayout clColor2;

  @NonNull
  public final ConstraintLayout clColor2Title;

  @NonNull
  public final ConstraintLayout clColor3;

  @NonNull
  public final ConstraintLayout clColor3Title;

  @NonNull
  public final ConstraintLayout clColor4;

  @NonNull
  public final ConstraintLayout clColor4Title;

  @NonNull
  public final ConstraintLayout clColor5;

  @NonNull
  public final ConstraintLayout clColor5Title;

  /**
   * One ImageView per index from 1 to 5, found under the ic_color_N_circle ids.
   */
  @NonNull
  public final ImageView icColor1Circle;

  @NonNull
  public final ImageView icColor2Circle;

  @NonNull
  public final ImageView icColor3Circle;

  @NonNull
  public final ImageView icColor4Circle;

  @NonNull
  public final ImageView icColor5Circle;

  /**
   * Eight EditLightWidget fields in all: indexes 1 and 5 have one widget each, while indexes 2, 3
   * and 4 each have a GreaterThan and a LessThan widget.
   */
  @NonNull
  public final EditLightWidget itemColor1;

  @NonNull
  public final EditLightWidget itemColor2GreaterThan;

  @NonNull
  public final EditLightWidget itemColor2LessThan;

  @NonNull
  public final EditLightWidget itemColor3GreaterThan;

  @NonNull
  public final EditLightWidget itemColor3LessThan;

  @NonNull
  public final EditLightWidget itemColor4GreaterThan;

  @NonNull
  public final EditLightWidget itemColor4LessThan;

  @NonNull
  public final EditLightWidget itemColor5;

  /**
   * Holds the binding of the layout included at rl_top, not a view; bind creates it by passing the
   * include's root to LayoutCommonUpBinding.bind.
   */
  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * One TextView per index from 1 to 5, found under the tv_color_N ids.
   */
  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor3;

  @NonNull
  public final TextView tvColor4;

  @NonNull
  public final TextView tvColor5;

  /**
   * Only stores references and performs no checks, because bind has already confirmed that each
   * view exists.
   */
  private ActivityEditLightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReset,
      @NonNull ConstraintLayout clColor1, @NonNull ConstraintLayout clColor1Title,
      @NonNull ConstraintLayout clColor2, @NonNull ConstraintLayout clColor2Title,
      @NonNull ConstraintLayout clColor3, @NonNull ConstraintLayout clColor3Title,
      @NonNull ConstraintLayout clColor4, @NonNull ConstraintLayout clColor4Title,
      @NonNull ConstraintLayout clColor5, @NonNull ConstraintLayout clColor5Title,
      @NonNull ImageView icColor1Circle, @NonNull ImageView icColor2Circle,
      @NonNull ImageView icColor3Circle, @NonNull ImageView icColor4Circle,
      @NonNull ImageView icColor5Circle, @NonNull EditLightWidget itemColor1,
      @NonNull EditLightWidget itemColor2GreaterThan, @NonNull EditLightWidget itemColor2LessThan,
      @NonNull EditLightWidget itemColor3GreaterThan, @NonNull EditLightWidget itemColor3LessThan,
      @NonNull EditLightWidget itemColor4GreaterThan, @NonNull EditLightWidget itemColor4LessThan,
      @NonNull EditLightWidget itemColor5, @NonNull LayoutCommonUpBinding rlTop,
      @NonNull RelativeLayout rlUp, @NonNull TextView tvColor1, @NonNull TextView tvColor2,
      @NonNull TextView tvColor3, @NonNull TextView tvColor4, @NonNull TextView tvColor5) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.clColor1 = clColor1;
    this.clColor1Title = clColor1Title;
    this.clColor2 = clColor2;
    this.clColor2Title = clColor2Title;
    this.clColor3 = clColor3;
    this.clColor3Title = clColor3Title;
    this.clColor4 = clColor4;
    this.clColor4Title = clColor4Title;
    this.clColor5 = clColor5;
    this.clColor5Title = clColor5Title;
    this.icColor1Circle = icColor1Circle;
    this.icColor2Circle = icColor2Circle;
    this.icColor3Circle = icColor3Circle;
    this.icColor4Circle = icColor4Circle;
    this.icColor5Circle = icColor5Circle;
    this.itemColor1 = itemColor1;
    this.itemColor2GreaterThan = itemColor2GreaterThan;
    this.itemColor2LessThan = itemColor2LessThan;
    this.itemColor3GreaterThan = itemColor3GreaterThan;
    this.itemColor3LessThan = itemColor3LessThan;
    this.itemColor4GreaterThan = itemColor4GreaterThan;
    this.itemColor4LessThan = itemColor4LessThan;
    this.itemColor5 = itemColor5;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColor3 = tvColor3;
    this.tvColor4 = tvColor4;
    this.tvColor5 = tvColor5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent, and the caller places it
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when the caller asked to attach. A non-null parent
    // therefore only supplies layout parameters here, and the view is added separately below.
    View root = inflater.inflate(R.layout.activity_edit_light, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the order written, which is alphabetical by id name, and stops at the first
   * one not found. For example, with both btn_reset and tv_color_5 absent, the message names
   * btn_reset only. A successful run performs 31 lookups.
   */
  @NonNull
  public static ActivityEditLightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block ends in a return, so control reaches the lines after it only when a lookup has
    // broken out.
    missingId: {
      // Assigning id before each lookup is what lets the error path after the block know which
      // lookup failed.
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cl_color_1;
      ConstraintLayout clColor1 = ViewBindings.findChildViewById(rootView, id);
      if (clColor1 == null) {
        break missingId;
      }

      id = R.id.cl_color_1_title;
      ConstraintLayout clColor1Title = ViewBindings.findChildViewById(rootView, id);
      if (clColor1Title == null) {
        break missingId;
      }

      id = R.id.cl_color_2;
      ConstraintLayout clColor2 = ViewBindings.findChildViewById(rootView, id);
      if (clColor2 == null) {
        break missingId;
      }

      id = R.id.cl_color_2_title;
      ConstraintLayout clColor2Title = ViewBindings.findChildViewById(rootView, id);
      if (clColor2Title == null) {
        break missingId;
      }

      id = R.id.cl_color_3;
      ConstraintLayout clColor3 = ViewBindings.findChildViewById(rootView, id);
      if (clColor3 == null) {
        break missingId;
      }

      id = R.id.cl_color_3_title;
      ConstraintLayout clColor3Title = ViewBindings.findChildViewById(rootView, id);
      if (clColor3Title == null) {
        break missingId;
      }

      id = R.id.cl_color_4;
      ConstraintLayout clColor4 = ViewBindings.findChildViewById(rootView, id);
      if (clColor4 == null) {
        break missingId;
      }

      id = R.id.cl_color_4_title;
      ConstraintLayout clColor4Title = ViewBindings.findChildViewById(rootView, id);
      if (clColor4Title == null) {
        break missingId;
      }

      id = R.id.cl_color_5;
      ConstraintLayout clColor5 = ViewBindings.findChildViewById(rootView, id);
      if (clColor5 == null) {
        break missingId;
      }

      id = R.id.cl_color_5_title;
      ConstraintLayout clColor5Title = ViewBindings.findChildViewById(rootView, id);
      if (clColor5Title == null) {
        break missingId;
      }

      id = R.id.ic_color_1_circle;
      ImageView icColor1Circle = ViewBindings.findChildViewById(rootView, id);
      if (icColor1Circle == null) {
        break missingId;
      }

      id = R.id.ic_color_2_circle;
      ImageView icColor2Circle = ViewBindings.findChildViewById(rootView, id);
      if (icColor2Circle == null) {
        break missingId;
      }

      id = R.id.ic_color_3_circle;
      ImageView icColor3Circle = ViewBindings.findChildViewById(rootView, id);
      if (icColor3Circle == null) {
        break missingId;
      }

      id = R.id.ic_color_4_circle;
      ImageView icColor4Circle = ViewBindings.findChildViewById(rootView, id);
      if (icColor4Circle == null) {
        break missingId;
      }

      id = R.id.ic_color_5_circle;
      ImageView icColor5Circle = ViewBindings.findChildViewById(rootView, id);
      if (icColor5Circle == null) {
        break missingId;
      }

      id = R.id.item_color_1;
      EditLightWidget itemColor1 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor1 == null) {
        break missingId;
      }

      id = R.id.item_color_2_greater_than;
      EditLightWidget itemColor2GreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (itemColor2GreaterThan == null) {
        break missingId;
      }

      id = R.id.item_color_2_less_than;
      EditLightWidget itemColor2LessThan = ViewBindings.findChildViewById(rootView, id);
      if (itemColor2LessThan == null) {
        break missingId;
      }

      id = R.id.item_color_3_greater_than;
      EditLightWidget itemColor3GreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (itemColor3GreaterThan == null) {
        break missingId;
      }

      id = R.id.item_color_3_less_than;
      EditLightWidget itemColor3LessThan = ViewBindings.findChildViewById(rootView, id);
      if (itemColor3LessThan == null) {
        break missingId;
      }

      id = R.id.item_color_4_greater_than;
      EditLightWidget itemColor4GreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (itemColor4GreaterThan == null) {
        break missingId;
      }

      id = R.id.item_color_4_less_than;
      EditLightWidget itemColor4LessThan = ViewBindings.findChildViewById(rootView, id);
      if (itemColor4LessThan == null) {
        break missingId;
      }

      id = R.id.item_color_5;
      EditLightWidget itemColor5 = ViewBindings.findChildViewById(rootView, id);
      if (itemColor5 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // The include's root is fetched as a plain View because only the nested binding is stored.
      // Its own children are resolved by LayoutCommonUpBinding.bind on the next line, once this
      // null check passes.
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // This runs in the middle of the sequence, so whatever the nested bind does happens before
      // rl_up and the tv_color ids are checked.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_color_1;
      TextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tv_color_2;
      TextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tv_color_3;
      TextView tvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3 == null) {
        break missingId;
      }

      id = R.id.tv_color_4;
      TextView tvColor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor4 == null) {
        break missingId;
      }

      id = R.id.tv_color_5;
      TextView tvColor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor5 == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The cast requires the layout root to
      // be a ConstraintLayout; a root of another type throws ClassCastException here instead of
      // the missing-view error.
      return new ActivityEditLightBinding((ConstraintLayout) rootView, btnReset, clColor1,
          clColor1Title, clColor2, clColor2Title, clColor3, clColor3Title, clColor4, clColor4Title,
          clColor5, clColor5Title, icColor1Circle, icColor2Circle, icColor3Circle, icColor4Circle,
          icColor5Circle, itemColor1, itemColor2GreaterThan, itemColor2LessThan,
          itemColor3GreaterThan, itemColor3LessThan, itemColor4GreaterThan, itemColor4LessThan,
          itemColor5, binding_rlTop, rlUp, tvColor1, tvColor2, tvColor3, tvColor4, tvColor5);
    }
    // getResourceName yields a package:type/entry string, for example
    // com.sydelio.millheater:id/btn_reset when btn_reset is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing null was dereferenced; the message
    // carries the full resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
