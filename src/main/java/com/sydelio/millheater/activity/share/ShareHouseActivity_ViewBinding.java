/*
 * Binds the share-house screen's layout views to fields of ShareHouseActivity and routes their
 * events back to it, then undoes all of it on unbind. The constructor looks up each view by id
 * under a root view and casts it into the matching activity field. Clickable views get a debounced
 * listener that forwards to the activity's single onClick, and the email field gets a text watcher
 * that calls etPinChanged. Every view that received a listener is also kept in a field here, so
 * unbind can detach the listener before releasing the reference. unbind may run only once per
 * instance; the base class binding is set up first and torn down last.
 */
package com.sydelio.millheater.activity.share;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public class ShareHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private ShareHouseActivity target;

  /**
   * Each view that got a listener is held here as well as in its activity field, because unbind
   * clears the activity fields first and still needs these references to remove the listeners.
   */
  private View etEmailView;
  private TextWatcher etEmailTextWatcher;
  private View btShareHouseView;
  private View btShareRoomView;
  private View rlPermissionView;
  private View ckTemperatureView;
  private View ckRenameHouseView;
  private View ckRenameRoomView;
  private View ckProgramView;
  private View ckVacationView;
  private View ckOverrideView;
  private View ckDeleteHouseView;
  private View ckCreatRoomView;
  private View ckDeleteRoomView;
  private View ckAddDeviceView;
  private View ckMoveDeviceView;
  private View ckDeleteDeviceView;
  private View imgLeftView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window, and the content view must already be set or the required-view lookups
   * throw.
   */
  public ShareHouseActivity_ViewBinding(ShareHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareHouseActivity_ViewBinding(final ShareHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, and castView throws if the view is not an EditText, so a layout change that drops or
    // retypes a view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'etPinChanged'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    etEmailView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty, so
    // etPinChanged runs once per edit, after the text has already changed.
    etEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etEmailTextWatcher);
    // Each clickable view follows the same steps: look it up, store it in the activity field and
    // in a field here, then attach a DebouncingOnClickListener. The debouncing listener drops a
    // click that arrives while an earlier one is still pending, so a quick double tap reaches
    // onClick once; every listener passes the tapped view so one handler can serve them all.
    view = Utils.findRequiredView(source, R.id.bt_share_house, "field 'btShareHouse' and method 'onClick'");
    target.btShareHouse = Utils.castView(view, R.id.bt_share_house, "field 'btShareHouse'", Button.class);
    btShareHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share_room, "field 'btShareRoom' and method 'onClick'");
    target.btShareRoom = Utils.castView(view, R.id.bt_share_room, "field 'btShareRoom'", Button.class);
    btShareRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permission, "field 'rlPermission' and method 'onClick'");
    target.rlPermission = Utils.castView(view, R.id.rl_permission, "field 'rlPermission'", ShadowRelativeLayout.class);
    rlPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they are not kept in a field
    // here and unbind only nulls the activity field.
    target.imgPermissionArrow = Utils.findRequiredViewAsType(source, R.id.img_premission_arrow, "field 'imgPermissionArrow'", ImageView.class);
    // Each of the twelve toggle buttons bound from here on gets a click listener rather than a
    // checked-change listener, so code that calls setChecked on them directly does not reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.ck_temperature, "field 'ckTemperature' and method 'onClick'");
    target.ckTemperature = Utils.castView(view, R.id.ck_temperature, "field 'ckTemperature'", ToggleButton.class);
    ckTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTemperatureControl = Utils.findRequiredViewAsType(source, R.id.tv_temperature_control, "field 'tvTemperatureControl'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", MySeekBar.class);
    view = Utils.findRequiredView(source, R.id.ck_rename_house, "field 'ckRenameHouse' and method 'onClick'");
    target.ckRenameHouse = Utils.castView(view, R.id.ck_rename_house, "field 'ckRenameHouse'", ToggleButton.class);
    ckRenameHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_rename_room, "field 'ckRenameRoom' and method 'onClick'");
    target.ckRenameRoom = Utils.castView(view, R.id.ck_rename_room, "field 'ckRenameRoom'", ToggleButton.class);
    ckRenameRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_program, "field 'ckProgram' and method 'onClick'");
    target.ckProgram = Utils.castView(view, R.id.ck_program, "field 'ckProgram'", ToggleButton.class);
    ckProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_vacation, "field 'ckVacation' and method 'onClick'");
    target.ckVacation = Utils.castView(view, R.id.ck_vacation, "field 'ckVacation'", ToggleButton.class);
    ckVacationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_override, "field 'ckOverride' and method 'onClick'");
    target.ckOverride = Utils.castView(view, R.id.ck_override, "field 'ckOverride'", ToggleButton.class);
    ckOverrideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_delete_house, "field 'ckDeleteHouse' and method 'onClick'");
    target.ckDeleteHouse = Utils.castView(view, R.id.ck_delete_house, "field 'ckDeleteHouse'", ToggleButton.class);
    ckDeleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_creat_room, "field 'ckCreatRoom' and method 'onClick'");
    target.ckCreatRoom = Utils.castView(view, R.id.ck_creat_room, "field 'ckCreatRoom'", ToggleButton.class);
    ckCreatRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_delete_room, "field 'ckDeleteRoom' and method 'onClick'");
    target.ckDeleteRoom = Utils.castView(view, R.id.ck_delete_room, "field 'ckDeleteRoom'", ToggleButton.class);
    ckDeleteRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_add_device, "field 'ckAddDevice' and method 'onClick'");
    target.ckAddDevice = Utils.castView(view, R.id.ck_add_device, "field 'ckAddDevice'", ToggleButton.class);
    ckAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_move_device, "field 'ckMoveDevice' and method 'onClick'");
    target.ckMoveDevice = Utils.castView(view, R.id.ck_move_device, "field 'ckMoveDevice'", ToggleButton.class);
    ckMoveDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_delete_device, "field 'ckDeleteDevice' and method 'onClick'");
    target.ckDeleteDevice = Utils.castView(view, R.id.ck_delete_device, "field 'ckDeleteDevice'", ToggleButton.class);
    ckDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lnPermission = Utils.findRequiredViewAsType(source, R.id.ln_permission, "field 'lnPermission'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // img_left is bound only for its click; the description names just the method, so no activity
    // field is assigned and only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases references in three stages: the activity's view fields, then the listeners and views
   * held here, then the base binding; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ShareHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeated unbind is still
    // rejected.
    this.target = null;

    target.etEmail = null;
    target.btShareHouse = null;
    target.btShareRoom = null;
    target.rlPermission = null;
    target.imgPermissionArrow = null;
    target.ckTemperature = null;
    target.tvTemperatureControl = null;
    target.seekbar = null;
    target.ckRenameHouse = null;
    target.ckRenameRoom = null;
    target.ckProgram = null;
    target.ckVacation = null;
    target.ckOverride = null;
    target.ckDeleteHouse = null;
    target.ckCreatRoom = null;
    target.ckDeleteRoom = null;
    target.ckAddDevice = null;
    target.ckMoveDevice = null;
    target.ckDeleteDevice = null;
    target.lnPermission = null;
    target.tv_unit = null;

    ((TextView) etEmailView).removeTextChangedListener(etEmailTextWatcher);
    etEmailTextWatcher = null;
    etEmailView = null;
    // Setting each click listener to null drops the anonymous listener and with it the reference
    // it holds to the activity.
    btShareHouseView.setOnClickListener(null);
    btShareHouseView = null;
    btShareRoomView.setOnClickListener(null);
    btShareRoomView = null;
    rlPermissionView.setOnClickListener(null);
    rlPermissionView = null;
    ckTemperatureView.setOnClickListener(null);
    ckTemperatureView = null;
    ckRenameHouseView.setOnClickListener(null);
    ckRenameHouseView = null;
    ckRenameRoomView.setOnClickListener(null);
    ckRenameRoomView = null;
    ckProgramView.setOnClickListener(null);
    ckProgramView = null;
    ckVacationView.setOnClickListener(null);
    ckVacationView = null;
    ckOverrideView.setOnClickListener(null);
    ckOverrideView = null;
    ckDeleteHouseView.setOnClickListener(null);
    ckDeleteHouseView = null;
    ckCreatRoomView.setOnClickListener(null);
    ckCreatRoomView = null;
    ckDeleteRoomView.setOnClickListener(null);
    ckDeleteRoomView = null;
    ckAddDeviceView.setOnClickListener(null);
    ckAddDeviceView = null;
    ckMoveDeviceView.setOnClickListener(null);
    ckMoveDeviceView = null;
    ckDeleteDeviceView.setOnClickListener(null);
    ckDeleteDeviceView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
