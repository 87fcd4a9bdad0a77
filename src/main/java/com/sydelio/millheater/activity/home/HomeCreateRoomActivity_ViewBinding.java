/*
 * Connects HomeCreateRoomActivity's views to its fields and its handlers: the back text, the
 * Create text and the left arrow each call clickView through a DebouncingOnClickListener, and the
 * room-name field calls onTextChange after each text change. The base class binding runs first in
 * the constructor and is unbound last. unbind clears the fields, detaches each listener it
 * attached and throws if called twice.
 */
package com.sydelio.millheater.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class HomeCreateRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeCreateRoomActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners; view7f0a03a4 holds
   * image_left_arrow, which has no field on the activity.
   */
  private View view7f0a08eb;

  private View view7f0a08f2;

  private View view7f0a02cf;

  /**
   * Kept so removeTextChangedListener in unbind detaches exactly this watcher instance.
   */
  private TextWatcher view7f0a02cfTextWatcher;

  private View view7f0a03a4;

  public HomeCreateRoomActivity_ViewBinding(HomeCreateRoomActivity target) {
    // The single-argument form binds against the window's decor view, so each id is looked up
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeCreateRoomActivity_ViewBinding(final HomeCreateRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    view7f0a08eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    view7f0a08f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room_name, "field 'et_room_name' and method 'onTextChange'");
    target.et_room_name = Utils.castView(view, R.id.et_room_name, "field 'et_room_name'", EditText.class);
    view7f0a02cf = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // onTextChange; the other two methods do nothing.
    view7f0a02cfTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02cfTextWatcher);
    target.tv_no_indepent_tip = Utils.findRequiredViewAsType(source, R.id.tv_no_indepent_tip, "field 'tv_no_indepent_tip'", TextView.class);
    target.house_independ_recycler = Utils.findRequiredViewAsType(source, R.id.house_independ_recycler, "field 'house_independ_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    view7f0a03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCreateRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind fail fast with
    // IllegalStateException.
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_right = null;
    target.et_room_name = null;
    target.tv_no_indepent_tip = null;
    target.house_independ_recycler = null;

    view7f0a08eb.setOnClickListener(null);
    view7f0a08eb = null;
    view7f0a08f2.setOnClickListener(null);
    view7f0a08f2 = null;
    ((TextView) view7f0a02cf).removeTextChangedListener(view7f0a02cfTextWatcher);
    view7f0a02cfTextWatcher = null;
    view7f0a02cf = null;
    view7f0a03a4.setOnClickListener(null);
    view7f0a03a4 = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
