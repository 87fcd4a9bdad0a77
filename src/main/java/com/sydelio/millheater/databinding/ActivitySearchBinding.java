/*
 * Binds the search screen layout. The inflate overloads build R.layout.activity_search and pass
 * its root to bind, which finds eight required children by id. It returns a binding only if all
 * are present, otherwise it throws with the first missing id. One child, common_title, is not kept
 * as a raw view but wrapped in its own LayoutCommonTitleBinding, so its inner views are reached
 * through that nested binding. The root must be a ConstraintLayout.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title layout rather than a view; its root is the view found
   * under R.id.common_title.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View lineBelowTitle;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView tip;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding commonTitle, @NonNull View lineBelowTitle,
      @NonNull RecyclerView recyclerSearch, @NonNull ImageView searchClear,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull EditText searchText, @NonNull TextView tip) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.lineBelowTitle = lineBelowTitle;
    this.recyclerSearch = recyclerSearch;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs as soon as the included root is found, before the remaining lookups of this layout.
      // The nested binding, not the raw view, is what the constructor receives.
      LayoutCommonTitleBinding binding_commonTitle = LayoutCommonTitleBinding.bind(commonTitle);

      id = R.id.line_below_title;
      View lineBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowTitle == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, binding_commonTitle,
          lineBelowTitle, recyclerSearch, searchClear, searchIcon, searchLayout, searchText, tip);
    }
    // Only reached after a break. id then holds the id whose lookup returned null, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
