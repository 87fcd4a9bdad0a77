/*
 * Wires SocketSetPowerActivity to its views. The constructor finds each required view under the
 * source and stores it in the activity's fields. Clicks on back, cancel, the bottom button, the
 * wattage row and the left arrow are forwarded to clickView, and a TextWatcher calls
 * wattageChanged after each edit. Each view with a listener is also held here, so unbind can
 * detach it. unbind clears the fields and listeners once and throws if called again.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class SocketSetPowerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocketSetPowerActivity target;

  private View viewTvCommonCancel;

  private View viewTvCommonBack;

  /**
   * Kept alongside viewWattageShow because removeTextChangedListener needs the same watcher
   * instance that was added.
   */
  private TextWatcher viewWattageShowTextWatcher;

  private View viewWattageShow;

  private View viewBottomBtn;

  private View viewLnWattageChoice;

  private View viewImageLeftArrow;

  public SocketSetPowerActivity_ViewBinding(SocketSetPowerActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SocketSetPowerActivity_ViewBinding(final SocketSetPowerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is
    // missing from the source.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    viewTvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    viewTvCommonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // the exception.
    view = Utils.findRequiredView(source, R.id.wattage_show, "field 'wattage_show' and method 'wattageChanged'");
    target.wattage_show = Utils.castView(view, R.id.wattage_show, "field 'wattage_show'", EditText.class);
    viewWattageShow = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback asked for on
    // wattageChanged; the other two methods do nothing.
    viewWattageShowTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // A TextWatcher also fires on setText, so the button state follows changes made in code as
        // well as typing.
        target.wattageChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewWattageShowTextWatcher);
    view = Utils.findRequiredView(source, R.id.bottom_btn, "field 'bottom_btn' and method 'clickView'");
    target.bottom_btn = view;
    viewBottomBtn = view;
    // With the debouncing listener, a second tap on the submit button before the main thread
    // re-enables clicks is ignored, so a fast double tap issues one reqPower.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.wattage_show_unit = Utils.findRequiredView(source, R.id.wattage_show_unit, "field 'wattage_show_unit'");
    view = Utils.findRequiredView(source, R.id.ln_wattage_choice, "method 'clickView'");
    viewLnWattageChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // image_left_arrow has no field in this activity, so only its listener is tracked.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    viewImageLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SocketSetPowerActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_step = null;
    target.common_btn_text = null;
    target.wattage_show = null;
    target.bottom_btn = null;
    target.wattage_show_unit = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewTvCommonBack.setOnClickListener(null);
    viewTvCommonBack = null;
    viewTvCommonCancel.setOnClickListener(null);
    viewTvCommonCancel = null;
    ((TextView) viewWattageShow).removeTextChangedListener(viewWattageShowTextWatcher);
    // The watcher was removed just above using this same instance, so the field is cleared only
    // after that removal.
    viewWattageShowTextWatcher = null;
    viewWattageShow = null;
    viewBottomBtn.setOnClickListener(null);
    viewBottomBtn = null;
    viewLnWattageChoice.setOnClickListener(null);
    viewLnWattageChoice = null;
    viewImageLeftArrow.setOnClickListener(null);
    viewImageLeftArrow = null;

    // The base binding is unbound last, after this class has cleared its own views.
    super.unbind();
  }
}
