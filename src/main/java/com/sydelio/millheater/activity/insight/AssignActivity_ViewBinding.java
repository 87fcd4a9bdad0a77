/*
 * Connects the views of the assign screen to AssignActivity's fields and sends four clickable
 * views to its single clickView method. The constructor looks up each view by id under a root view
 * and casts it to the field's type. For each clickable view it also keeps the view in a private
 * field so that unbind can detach the listener later. unbind is meant to run once, after the
 * constructor: it clears the activity's fields and listeners, then lets the base binding clear its
 * own.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AssignActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private AssignActivity target;

  /**
   * The clickable views are kept here because image_left_arrow has no field on the activity, so
   * these references are the only way unbind can reach every listener.
   */
  private View tvAllSelectClickView;

  private View tvCommonBackClickView;

  private View btnBClickView;

  private View imageLeftArrowClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public AssignActivity_ViewBinding(AssignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssignActivity_ViewBinding(final AssignActivity target, View source) {
    // The base binding binds its own views before this class binds the screen-specific ones.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.recycler_room_device = Utils.findRequiredViewAsType(source, R.id.recycler_room_device, "field 'recycler_room_device'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'clickView'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    tvAllSelectClickView = view;
    // Each clickable view calls the same clickView, so the activity has to tell them apart by view
    // id; DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.btn_b, "field 'btn_b' and method 'clickView'");
    // btn_b is stored as a plain View, so no type cast is made for it.
    target.btn_b = view;
    btnBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_bottom_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_btn, "field 'tv_bottom_btn'", TextView.class);
    // image_left_arrow is wired only for clicks; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignActivity target = this.target;
    // A second unbind call fails at once rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_room_device = null;
    target.tvAllSelect = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;
    target.btn_b = null;
    target.tv_bottom_btn = null;

    // Each anonymous listener captures target, so the views would keep the activity reachable
    // unless the listeners are removed here.
    tvAllSelectClickView.setOnClickListener(null);
    tvAllSelectClickView = null;
    tvCommonBackClickView.setOnClickListener(null);
    tvCommonBackClickView = null;
    btnBClickView.setOnClickListener(null);
    btnBClickView = null;
    imageLeftArrowClickView.setOnClickListener(null);
    imageLeftArrowClickView = null;

    // The base binding is cleared last, after this subclass has released its own fields.
    super.unbind();
  }
}
