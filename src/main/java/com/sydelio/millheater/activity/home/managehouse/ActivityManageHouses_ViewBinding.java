/*
 * Connects ActivityManageHouses to its layout. It finds each annotated view in the source
 * hierarchy, assigns it to the activity's field, and routes clicks on five views to clickView
 * through debounced listeners. The clickable views are also kept here so that unbind can remove
 * their listeners. unbind clears the activity's fields and the listeners, then the base class's
 * bindings; a second call throws.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ActivityManageHouses_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityManageHouses target;

  /**
   * The five view fields exist only so unbind can remove their click listeners; the left arrow and
   * the add view have no field in the activity.
   */
  private View tvManageHouseBackView;

  private View lnCSharedHousesView;

  private View lnCMyHousesView;

  private View manageHouseLeftArrowView;

  private View addViewView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  public ActivityManageHouses_ViewBinding(ActivityManageHouses target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityManageHouses_ViewBinding(final ActivityManageHouses target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout and the fields must match.
    target.layout_manage_house = Utils.findRequiredViewAsType(source, R.id.layout_manage_house, "field 'layout_manage_house'", RecyclerView.class);
    target.tv_manage_house_title = Utils.findRequiredViewAsType(source, R.id.tv_manage_house_title, "field 'tv_manage_house_title'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // raw for unbind.
    view = Utils.findRequiredView(source, R.id.tv_manage_house_back, "field 'tv_manage_house_back' and method 'clickView'");
    target.tv_manage_house_back = Utils.castView(view, R.id.tv_manage_house_back, "field 'tv_manage_house_back'", TextView.class);
    tvManageHouseBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread lets it re-enable, so
    // a quick double tap does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_c_shared_houses, "field 'ln_c_shared_houses' and method 'clickView'");
    target.ln_c_shared_houses = Utils.castView(view, R.id.ln_c_shared_houses, "field 'ln_c_shared_houses'", ViewGroup.class);
    lnCSharedHousesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_c_my_houses, "field 'ln_c_my_houses' and method 'clickView'");
    target.ln_c_my_houses = Utils.castView(view, R.id.ln_c_my_houses, "field 'ln_c_my_houses'", ViewGroup.class);
    lnCMyHousesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_c_my_house = Utils.findRequiredViewAsType(source, R.id.tv_c_my_house, "field 'tv_c_my_house'", TextView.class);
    target.image_c_shared = Utils.findRequiredViewAsType(source, R.id.image_c_shared, "field 'image_c_shared'", ImageView.class);
    target.tv_c_shared_houses = Utils.findRequiredViewAsType(source, R.id.tv_c_shared_houses, "field 'tv_c_shared_houses'", TextView.class);
    // Only a click listener is attached here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.manage_house_left_arrow, "method 'clickView'");
    manageHouseLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_view, "method 'clickView'");
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityManageHouses target = this.target;
    // The target is set to null straight after this check, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_manage_house = null;
    target.tv_manage_house_title = null;
    target.tv_manage_house_back = null;
    target.ln_c_shared_houses = null;
    target.ln_c_my_houses = null;
    target.tv_c_my_house = null;
    target.image_c_shared = null;
    target.tv_c_shared_houses = null;

    tvManageHouseBackView.setOnClickListener(null);
    tvManageHouseBackView = null;
    lnCSharedHousesView.setOnClickListener(null);
    lnCSharedHousesView = null;
    lnCMyHousesView.setOnClickListener(null);
    lnCMyHousesView = null;
    manageHouseLeftArrowView.setOnClickListener(null);
    manageHouseLeftArrowView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;

    // super.unbind runs last and releases the bindings held by BaseActivity_ViewBinding.
    super.unbind();
  }
}
