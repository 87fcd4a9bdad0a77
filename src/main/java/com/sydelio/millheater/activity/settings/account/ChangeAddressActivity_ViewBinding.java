/*
 * Connects ChangeAddressActivity's fields and handlers to its layout views. The constructor looks
 * up each required view by id and assigns the typed field on the activity. It attaches a
 * TextWatcher to both address fields that forwards every change to onTextChanged. It also puts
 * debounced click listeners on the save button and the back arrow, which forward to onClick.
 * unbind reverses all of this: it clears the activity fields, detaches the watchers and listeners
 * it kept references to, and may run only once.
 */
package com.sydelio.millheater.activity.settings.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ChangeAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ChangeAddressActivity target;

  /**
   * Each view and its watcher are kept so unbind can remove exactly the listener that was added.
   */
  private View etAddress1View;
  private TextWatcher etAddress1TextWatcher;
  private View etAddress2View;
  private TextWatcher etAddress2TextWatcher;
  private View btSaveView;
  private View imgLeftView;

  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_address1, "field 'et_address1' and method 'onTextChanged'");
    target.et_address1 = Utils.castView(view, R.id.et_address1, "field 'et_address1'", EditText.class);
    etAddress1View = view;
    etAddress1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only this hook forwards to the activity; the before and after hooks do nothing.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etAddress1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_address2, "field 'et_address2' and method 'onTextChanged'");
    target.et_address2 = Utils.castView(view, R.id.et_address2, "field 'et_address2'", EditText.class);
    etAddress2View = view;
    etAddress2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etAddress2TextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not send the save
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAddressActivity target = this.target;
    // A second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_address1 = null;
    target.et_address2 = null;
    target.bt_save = null;

    ((TextView) etAddress1View).removeTextChangedListener(etAddress1TextWatcher);
    etAddress1TextWatcher = null;
    etAddress1View = null;
    ((TextView) etAddress2View).removeTextChangedListener(etAddress2TextWatcher);
    etAddress2TextWatcher = null;
    etAddress2View = null;
    // Clearing the listeners releases the anonymous classes that capture the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    super.unbind();
  }
}
