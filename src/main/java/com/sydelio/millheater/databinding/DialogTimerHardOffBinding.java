/*
 * Binds the dialog_timer_hard_off layout, a ConstraintLayout root with a View, a SeekBar and five
 * TextViews, to final fields. inflate creates the tree and bind verifies each child by id in a
 * fixed order before building the instance. The first missing id ends binding with a
 * NullPointerException carrying that id's resource name. After construction the fields never
 * change, and all of them point into the tree that getRoot returns.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class DialogTimerHardOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The SeekBar is handed over as it was inflated; its range and listener come from the layout or
   * from the caller.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSlide;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogTimerHardOffBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SeekBar seekBar, @NonNull TextView tvClose, @NonNull TextView tvDone,
      @NonNull TextView tvSlide, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.seekBar = seekBar;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvSlide = tvSlide;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerHardOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so its layout params from the layout file are not applied
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerHardOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_timer_hard_off, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerHardOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run divider, seek_bar, tv_close, tv_done, tv_slide, tv_subtitle, tv_title, and
    // each null result breaks out with id set to the failing entry.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // A view with id seek_bar of some other type would fail at this assignment's cast, not at
      // the null check.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      TextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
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

      // Reached only when all seven lookups succeeded; the root itself must also be a
      // ConstraintLayout for the cast.
      return new DialogTimerHardOffBinding((ConstraintLayout) rootView, divider, seekBar, tvClose,
          tvDone, tvSlide, tvSubtitle, tvTitle);
    }
    // Example: with both tv_slide and tv_title absent, the block exits at tv_slide, so the message
    // names tv_slide alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
