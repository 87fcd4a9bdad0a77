/*
 * Wraps a vertical permissions layout whose root holds three RecyclerViews, giving callers typed
 * access to them. inflate inflates the layout and passes the root to bind, which looks up each
 * list by id, fails with a NullPointerException naming the first id it cannot find, and otherwise
 * stores the references through the private constructor.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LayoutUserDetailPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView houseRecycle;

  /**
   * Not a separate child: bind fills this by casting the root view, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutUserDetailPermission;

  @NonNull
  public final RecyclerView programRecycle;

  @NonNull
  public final RecyclerView tempeRecycle;

  private LayoutUserDetailPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView houseRecycle, @NonNull LinearLayout layoutUserDetailPermission,
      @NonNull RecyclerView programRecycle, @NonNull RecyclerView tempeRecycle) {
    this.rootView = rootView;
    this.houseRecycle = houseRecycle;
    this.layoutUserDetailPermission = layoutUserDetailPermission;
    this.programRecycle = programRecycle;
    this.tempeRecycle = tempeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDetailPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than the parent;
    // attaching, if requested, is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_detail_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetailPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the error path with id still set to the failed lookup, e.g.
    // R.id.tempeRecycle if only that list is missing.
    missingId: {
      id = R.id.house_recycle;
      RecyclerView houseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (houseRecycle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never matches the root
      // itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutUserDetailPermission = (LinearLayout) rootView;

      id = R.id.programRecycle;
      RecyclerView programRecycle = ViewBindings.findChildViewById(rootView, id);
      if (programRecycle == null) {
        break missingId;
      }

      id = R.id.tempeRecycle;
      RecyclerView tempeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tempeRecycle == null) {
        break missingId;
      }

      return new LayoutUserDetailPermissionsBinding((LinearLayout) rootView, houseRecycle,
          layoutUserDetailPermission, programRecycle, tempeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
