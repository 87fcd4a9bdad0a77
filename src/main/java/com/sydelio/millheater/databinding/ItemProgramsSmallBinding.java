/*
 * Wraps the views of the item_programs_small layout in typed fields so callers need no
 * findViewById. Both inflate overloads build the tree and hand its root to bind, which looks up
 * the ViewProgramSmall child by ID. Fields rl and rootView hold the same RelativeLayout object.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.view.ViewProgramSmall;

public final class ItemProgramsSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewProgramSmall programViewSmall;

  @NonNull
  public final RelativeLayout rl;

  private ItemProgramsSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewProgramSmall programViewSmall, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.programViewSmall = programViewSmall;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false applies the parent's layout params to the root without
    // adding it; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_programs_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramsSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that was
    // not found.
    missingId: {
      id = R.id.program_view_small;
      ViewProgramSmall programViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (programViewSmall == null) {
        break missingId;
      }

      RelativeLayout rl = (RelativeLayout) rootView;

      return new ItemProgramsSmallBinding((RelativeLayout) rootView, programViewSmall, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
