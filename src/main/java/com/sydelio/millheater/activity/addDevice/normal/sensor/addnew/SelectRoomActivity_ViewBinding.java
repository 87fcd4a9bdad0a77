/*
 * Connects SelectRoomActivity's annotated fields and handlers to the views of its layout. The
 * constructor first lets the base binder bind its fields. It then finds each required view by id,
 * casts it to the field type and stores it on the activity. It also attaches debounced click
 * listeners that call clickView, and a text watcher that calls roomNameChange. The views that
 * carry listeners are kept, so unbind can remove the listeners, null every field and then let the
 * base class clear its own.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SelectRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectRoomActivity target;

  /**
   * References to the views that carry listeners, used only so unbind can detach them.
   */
  private View createRoomView;

  private View nextButtonView;

  private View disattachDeviceView;

  private View backView;

  private View searchView;

  private TextWatcher searchTextWatcher;

  private View cancelView;

  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomActivity_ViewBinding(final SelectRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; all five clickable views route
    // to the single clickView handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    target.rv_room = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rv_room'", RecyclerView.class);
    target.no_room_tip = Utils.findRequiredView(source, R.id.no_room_tip, "field 'no_room_tip'");
    view = Utils.findRequiredView(source, R.id.cl_create_room, "field 'cl_create_room' and method 'clickView'");
    target.cl_create_room = view;
    createRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // The common_btn_layout view is stored as btNext, the field the activity enables and disables.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'btNext' and method 'clickView'");
    target.btNext = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'roomNameChange'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    searchView = view;
    // Only afterTextChanged does any work, which matches the AFTER_TEXT_CHANGED callback declared
    // on roomNameChange.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.roomNameChange();
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.ln_room_bottom = Utils.findRequiredView(source, R.id.ln_room_bottom, "field 'ln_room_bottom'");
    view = Utils.findRequiredView(source, R.id.room_disattch_device, "field 'room_disattch_device' and method 'clickView'");
    target.room_disattch_device = view;
    disattachDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomActivity target = this.target;
    // Calling unbind twice throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be freed even if the activity object is still
    // held.
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_step = null;
    target.layout_common_title = null;
    target.rv_room = null;
    target.no_room_tip = null;
    target.cl_create_room = null;
    target.btNext = null;
    target.common_btn_text = null;
    target.et_search = null;
    target.cl_search = null;
    target.ln_room_bottom = null;
    target.room_disattch_device = null;

    // Each listener refers to the activity, so removing it breaks the link from the view back to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    disattachDeviceView.setOnClickListener(null);
    disattachDeviceView = null;

    // The base class is cleared last, after this class's own fields, the reverse of the order used
    // in the constructor.
    super.unbind();
  }
}
