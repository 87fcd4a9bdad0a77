/*
 * Binds LightDialogOther's view fields and its two text-change handlers, and hands this object
 * back as the Unbinder from ButterKnife.bind. The constructor looks up each id in the source view,
 * casts it to the field's type and writes it into the dialog. For et_min and et_max it also adds a
 * TextWatcher whose onTextChanged calls the dialog's matching method. unbind reverses this by
 * nulling every field and removing both watchers, and it works only once.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class LightDialogOther_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks that the bindings are already gone.
   */
  private LightDialogOther target;

  /**
   * The two EditText views and their watchers are kept so unbind can remove exactly the watcher it
   * added to each.
   */
  private View etMinView;
  private TextWatcher etMinTextWatcher;
  private View etMaxView;
  private TextWatcher etMaxTextWatcher;

  /**
   * Uses the dialog window's decor view as the root, so the content view has to be set before this
   * runs.
   */
  public LightDialogOther_ViewBinding(LightDialogOther target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightDialogOther_ViewBinding(final LightDialogOther target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or has
    // another type, so a layout lacking any of these ids cannot be bound.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_point1 = Utils.findRequiredViewAsType(source, R.id.iv_point1, "field 'iv_point1'", ImageView.class);
    target.iv_point2 = Utils.findRequiredViewAsType(source, R.id.iv_point2, "field 'iv_point2'", ImageView.class);
    target.tv_color1 = Utils.findRequiredViewAsType(source, R.id.tv_color1, "field 'tv_color1'", TextView.class);
    target.tv_color2 = Utils.findRequiredViewAsType(source, R.id.tv_color2, "field 'tv_color2'", TextView.class);
    target.tv_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tv_unit1'", TextView.class);
    target.tv_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tv_unit2'", TextView.class);
    target.tv_unit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tv_unit3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_min, "field 'et_min' and method 'onTextChangedMin'");
    target.et_min = Utils.castView(view, R.id.et_min, "field 'et_min'", EditText.class);
    etMinView = view;
    // Only onTextChanged is forwarded, and the before/after callbacks do nothing. The dialog's
    // handler takes no arguments and reads the field itself.
    etMinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedMin();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMinTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_max, "field 'et_max' and method 'onTextChangedMax'");
    target.et_max = Utils.castView(view, R.id.et_max, "field 'et_max'", EditText.class);
    etMaxView = view;
    etMaxTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedMax();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMaxTextWatcher);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
  }

  @Override
  public void unbind() {
    LightDialogOther target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the dialog keeps no views after unbinding. The watchers are then
    // detached from the saved views, which is why etMinView and etMaxView outlive the cleared
    // fields.
    target.tv_cancel = null;
    target.tv_save = null;
    target.tv_title = null;
    target.iv_point1 = null;
    target.iv_point2 = null;
    target.tv_color1 = null;
    target.tv_color2 = null;
    target.tv_unit1 = null;
    target.tv_unit2 = null;
    target.tv_unit3 = null;
    target.et_min = null;
    target.et_max = null;
    target.tv_min = null;
    target.tv_max = null;

    ((TextView) etMinView).removeTextChangedListener(etMinTextWatcher);
    etMinTextWatcher = null;
    etMinView = null;
    ((TextView) etMaxView).removeTextChangedListener(etMaxTextWatcher);
    etMaxTextWatcher = null;
    etMaxView = null;
  }
}
