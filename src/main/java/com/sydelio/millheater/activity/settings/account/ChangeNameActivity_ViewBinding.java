/*
 * Binds ChangeNameActivity's views. et_name gets a text watcher that calls etPinChanged after
 * every edit. et_last_name is only assigned to lastName and has no listener. bt_save and the back
 * arrow forward clicks to onClick. The saved view and watcher references let unbind detach exactly
 * these listeners and null the activity's fields.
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

public class ChangeNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeNameActivity target;

  private View etNameView;

  /**
   * The same watcher object must be passed to removeTextChangedListener in unbind, so it is held
   * here.
   */
  private TextWatcher etNameWatcher;

  private View btSaveView;

  private View imgLeftView;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // Convenience path that binds against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'etPinChanged'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    etNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etNameWatcher);
    // findRequiredViewAsType finds and casts in one step; it is used here because no listener
    // needs the raw view.
    target.lastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'lastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    // DebouncingOnClickListener lets only one click through per frame, so a quick double tap on
    // save triggers onClick once.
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
    ChangeNameActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.lastName = null;
    target.bt_save = null;

    ((TextView) etNameView).removeTextChangedListener(etNameWatcher);
    etNameWatcher = null;
    etNameView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    // The base bindings are released only after this class's own listeners are removed.
    super.unbind();
  }
}
