/*
 * Binds the include_statistic_lab_type layout: a RelativeLayout root with five tab slots numbered
 * 0 to 4. Each slot is made of a RelativeLayout container, a plain View named tabTypeIsel and a
 * name TextView. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up all fifteen children by id, grouped by kind rather than by slot, and only then builds the
 * binding through the private constructor. If any id has no matching child, bind throws a
 * NullPointerException naming that id, and no binding is returned.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncludeStatisticLabTypeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same view bind received, cast to
   * RelativeLayout.
   */
  @NotNull
  private final RelativeLayout rootView;

  /**
   * Containers for slots 0 to 4. Slot n's container, tabTypeIsel view and tvTabTypeName text share
   * the same index, though nothing in this class links them at runtime.
   */
  @NotNull
  public final RelativeLayout rlTabType0;

  @NotNull
  public final RelativeLayout rlTabType1;

  @NotNull
  public final RelativeLayout rlTabType2;

  @NotNull
  public final RelativeLayout rlTabType3;

  @NotNull
  public final RelativeLayout rlTabType4;

  /**
   * Declared as View, so any view class under tab_type_isel0 satisfies bind.
   */
  @NotNull
  public final View tabTypeIsel0;

  @NotNull
  public final View tabTypeIsel1;

  @NotNull
  public final View tabTypeIsel2;

  @NotNull
  public final View tabTypeIsel3;

  @NotNull
  public final View tabTypeIsel4;

  @NotNull
  public final TextView tvTabTypeName0;

  @NotNull
  public final TextView tvTabTypeName1;

  @NotNull
  public final TextView tvTabTypeName2;

  @NotNull
  public final TextView tvTabTypeName3;

  @NotNull
  public final TextView tvTabTypeName4;

  private IncludeStatisticLabTypeBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout rlTabType0, @NotNull RelativeLayout rlTabType1,
      @NotNull RelativeLayout rlTabType2, @NotNull RelativeLayout rlTabType3,
      @NotNull RelativeLayout rlTabType4, @NotNull View tabTypeIsel0, @NotNull View tabTypeIsel1,
      @NotNull View tabTypeIsel2, @NotNull View tabTypeIsel3, @NotNull View tabTypeIsel4,
      @NotNull TextView tvTabTypeName0, @NotNull TextView tvTabTypeName1,
      @NotNull TextView tvTabTypeName2, @NotNull TextView tvTabTypeName3,
      @NotNull TextView tvTabTypeName4) {
    this.rootView = rootView;
    this.rlTabType0 = rlTabType0;
    this.rlTabType1 = rlTabType1;
    this.rlTabType2 = rlTabType2;
    this.rlTabType3 = rlTabType3;
    this.rlTabType4 = rlTabType4;
    this.tabTypeIsel0 = tabTypeIsel0;
    this.tabTypeIsel1 = tabTypeIsel1;
    this.tabTypeIsel2 = tabTypeIsel2;
    this.tabTypeIsel3 = tabTypeIsel3;
    this.tabTypeIsel4 = tabTypeIsel4;
    this.tvTabTypeName0 = tvTabTypeName0;
    this.tvTabTypeName1 = tvTabTypeName1;
    this.tvTabTypeName2 = tvTabTypeName2;
    this.tvTabTypeName3 = tvTabTypeName3;
    this.tvTabTypeName4 = tvTabTypeName4;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IncludeStatisticLabTypeBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes a null parent and false, so the second overload never reaches addView and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IncludeStatisticLabTypeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so addView below is the only attach step. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.include_statistic_lab_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IncludeStatisticLabTypeBinding bind(@NotNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code after it,
    // skipping the constructor call. id is reassigned before each lookup to record which one is in
    // progress.
    missingId: {
      id = R.id.rl_tab_type0;
      RelativeLayout rlTabType0 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabType0 == null) {
        break missingId;
      }

      id = R.id.rl_tab_type1;
      RelativeLayout rlTabType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabType1 == null) {
        break missingId;
      }

      id = R.id.rl_tab_type2;
      RelativeLayout rlTabType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabType2 == null) {
        break missingId;
      }

      id = R.id.rl_tab_type3;
      RelativeLayout rlTabType3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabType3 == null) {
        break missingId;
      }

      id = R.id.rl_tab_type4;
      RelativeLayout rlTabType4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabType4 == null) {
        break missingId;
      }

      // Indicator lookups start only after all five containers were found. This order decides
      // which id the error names when several are absent.
      id = R.id.tab_type_isel0;
      View tabTypeIsel0 = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeIsel0 == null) {
        break missingId;
      }

      id = R.id.tab_type_isel1;
      View tabTypeIsel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeIsel1 == null) {
        break missingId;
      }

      id = R.id.tab_type_isel2;
      View tabTypeIsel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeIsel2 == null) {
        break missingId;
      }

      id = R.id.tab_type_isel3;
      View tabTypeIsel3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeIsel3 == null) {
        break missingId;
      }

      id = R.id.tab_type_isel4;
      View tabTypeIsel4 = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeIsel4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_type_name0;
      TextView tvTabTypeName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTypeName0 == null) {
        break missingId;
      }

      id = R.id.tv_tab_type_name1;
      TextView tvTabTypeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTypeName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_type_name2;
      TextView tvTabTypeName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTypeName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_type_name3;
      TextView tvTabTypeName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTypeName3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_type_name4;
      TextView tvTabTypeName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTypeName4 == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point, but the root cast to RelativeLayout can still
      // throw ClassCastException if the layout's root is another type.
      return new IncludeStatisticLabTypeBinding((RelativeLayout) rootView, rlTabType0, rlTabType1,
          rlTabType2, rlTabType3, rlTabType4, tabTypeIsel0, tabTypeIsel1, tabTypeIsel2, tabTypeIsel3,
          tabTypeIsel4, tvTabTypeName0, tvTabTypeName1, tvTabTypeName2, tvTabTypeName3,
          tvTabTypeName4);
    }
    // For example, with every view up to tv_tab_type_name2 present and tv_tab_type_name3 absent,
    // id is R.id.tv_tab_type_name3 and getResourceName supplies its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
