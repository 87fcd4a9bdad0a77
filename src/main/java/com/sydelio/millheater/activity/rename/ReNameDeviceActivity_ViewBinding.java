/*
 * Connects ReNameDeviceActivity to its views. It finds the name box and the rename button and
 * stores them in the activity's fields. It attaches a text watcher that calls etPinChanged after
 * each edit, and it sends taps on the rename button and the back arrow to the activity's onClick.
 * unbind undoes each of these steps in turn and clears every reference. A second call to unbind
 * throws.
 */
package com.sydelio.millheater.activity.rename;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class ReNameDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReNameDeviceActivity target;

  private View view7f0a0345;

  private TextWatcher view7f0a0345TextWatcher;

  private View view7f0a00ff;

  private View view7f0a049b;

  @UiThread
  public ReNameDeviceActivity_ViewBinding(ReNameDeviceActivity target) {
    // The window's decor view is used as the root, so the ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReNameDeviceActivity_ViewBinding(final ReNameDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method that failed to bind.
    view = Utils.findRequiredView(source, R.id.et_device_name, "field 'etDeviceName' and method 'etPinChanged'");
    target.etDeviceName = Utils.castView(view, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    view7f0a0345 = view;
    // Only afterTextChanged does anything, so etPinChanged reads the text after the edit has been
    // applied.
    view7f0a0345TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0a0345TextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_rename_device, "field 'btReNameDevice' and method 'onClick'");
    target.btReNameDevice = Utils.castView(view, R.id.bt_rename_device, "field 'btReNameDevice'", Button.class);
    view7f0a00ff = view;
    // The debouncing listener ignores a burst of quick repeated taps, which limits duplicate
    // rename requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReNameDeviceActivity target = this.target;
    // A null target means unbind has already run, so calling it twice is rejected instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceName = null;
    target.btReNameDevice = null;

    ((TextView) view7f0a0345).removeTextChangedListener(view7f0a0345TextWatcher);
    // The watcher is removed from the field before its reference is dropped, so later edits no
    // longer call into the released activity.
    view7f0a0345TextWatcher = null;
    view7f0a0345 = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    // The base class releases its own bindings last, after this class's views are cleared.
    super.unbind();
  }
}
