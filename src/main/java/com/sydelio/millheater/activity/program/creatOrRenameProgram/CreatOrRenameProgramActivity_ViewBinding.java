/*
 * ButterKnife binding for the create-or-rename screen. It looks up the name field and the OK
 * button, adds a TextWatcher that calls etMailChanged after each edit, and gives OK and the back
 * arrow debounced listeners that both call onclick. References to each view are kept in fields so
 * that unbind can remove those same listeners and clear the activity's fields.
 */
package com.sydelio.millheater.activity.program.creatOrRenameProgram;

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

public class CreatOrRenameProgramActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreatOrRenameProgramActivity target;

  private View view2131362041;

  private View view2131362971;

  private View view2131362667;

  private TextWatcher view2131362667TextWatcher;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout.
   */
  public CreatOrRenameProgramActivity_ViewBinding(CreatOrRenameProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatOrRenameProgramActivity_ViewBinding(final CreatOrRenameProgramActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if et_name is missing. The description string only feeds that error
    // message.
    target.etName = Utils.castView(view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'etMailChanged'"), R.id.et_name, "field 'etName'", EditText.class);
    view2131362667 = view;
    // Only afterTextChanged forwards to the activity, so etMailChanged runs once per edit, after
    // the new text is in place.
    view2131362667TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etMailChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131362667TextWatcher);
    target.btOk = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onclick'"), R.id.bt_ok, "field 'btOk'", Button.class);
    view2131362041 = view;
    // The debouncing listener drops clicks that come in rapid succession, which guards against
    // double submission of the request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // img_left is used only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onclick'");
    view2131362971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatOrRenameProgramActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of acting
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.btOk = null;

    ((TextView) view2131362667).removeTextChangedListener(view2131362667TextWatcher);
    view2131362667TextWatcher = null;
    view2131362667 = null;

    view2131362041.setOnClickListener(null);
    view2131362041 = null;

    view2131362971.setOnClickListener(null);
    view2131362971 = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
