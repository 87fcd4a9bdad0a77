/*
 * Connects DialogOverrideSet to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching field of the dialog, and gives each of the ten views named in
 * the dialog's @OnClick list a debouncing listener that forwards the tapped view to clickView. It
 * keeps its own references to those ten clickable views so unbind can detach their listeners after
 * it nulls the dialog's fields. The field names and ids here must match the dialog's @BindView and
 * @OnClick declarations, and the layout must contain every id looked up.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * Holds the dialog only until unbind runs; a null target marks the bindings as cleared.
 */
public class DialogOverrideSet_ViewBinding implements Unbinder {
  private DialogOverrideSet target;

  /**
   * These ten references exist only so unbind can remove the click listeners; four of the views
   * have no matching field on the dialog.
   */
  private View lnComfortView;
  private View lnCSleepView;
  private View lnCAwayView;
  private View lnCOffOnView;
  private View commonBtnLayoutView;
  private View layoutTimeShowView;
  private View tvCommonDialogCloseView;
  private View clForeverView;
  private View clTimerView;
  private View layoutRoomSelectView;

  /**
   * Each lookup's description text appears in the error raised when an id is missing from the
   * layout, so one absent id stops the whole binding.
   */
  public DialogOverrideSet_ViewBinding(final DialogOverrideSet target, View source) {
    this.target = target;

    // Reused for each clickable view so the same View can be assigned to the dialog field, kept
    // for unbind, and given its listener.
    View view;
    target.tv_common_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_title, "field 'tv_common_dialog_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_comfort, "field 'ln_comfort' and method 'clickView'");
    target.ln_comfort = view;
    lnComfortView = view;
    // DebouncingOnClickListener ignores further taps that come before the first one has been
    // handled, so a quick double tap on Apply calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so clickView tells the buttons apart by their ids.
        target.clickView(p0);
      }
    });
    target.image_comfort = Utils.findRequiredViewAsType(source, R.id.image_comfort, "field 'image_comfort'", ImageView.class);
    target.tv_comfort = Utils.findRequiredViewAsType(source, R.id.tv_comfort, "field 'tv_comfort'", TextView.class);
    // Divider views are bound as plain View, because setModeSelect only changes their visibility.
    target.v1comfort = Utils.findRequiredView(source, R.id.v1comfort, "field 'v1comfort'");
    view = Utils.findRequiredView(source, R.id.ln_c_sleep, "field 'ln_c_sleep' and method 'clickView'");
    target.ln_c_sleep = view;
    lnCSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_c_sleep = Utils.findRequiredViewAsType(source, R.id.image_c_sleep, "field 'image_c_sleep'", ImageView.class);
    target.tv_c_sleep = Utils.findRequiredViewAsType(source, R.id.tv_c_sleep, "field 'tv_c_sleep'", TextView.class);
    target.v2_sleep = Utils.findRequiredView(source, R.id.v2_sleep, "field 'v2_sleep'");
    view = Utils.findRequiredView(source, R.id.ln_c_away, "field 'ln_c_away' and method 'clickView'");
    target.ln_c_away = view;
    lnCAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_c_away = Utils.findRequiredViewAsType(source, R.id.image_c_away, "field 'image_c_away'", ImageView.class);
    target.tv_c_away = Utils.findRequiredViewAsType(source, R.id.tv_c_away, "field 'tv_c_away'", TextView.class);
    target.v2_away = Utils.findRequiredView(source, R.id.v2_away, "field 'v2_away'");
    view = Utils.findRequiredView(source, R.id.ln_c_off_on, "field 'ln_c_off_on' and method 'clickView'");
    target.ln_c_off_on = view;
    lnCOffOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.image_c_off = Utils.findRequiredViewAsType(source, R.id.image_c_off, "field 'image_c_off'", ImageView.class);
    target.tv_mode_off = Utils.findRequiredViewAsType(source, R.id.tv_mode_off, "field 'tv_mode_off'", TextView.class);
    // The Apply button sends the override request from clickView.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    // Bound as ImageView because their selected state records whether Continuous or Timer is
    // chosen.
    target.img_mode_forever = Utils.findRequiredViewAsType(source, R.id.img_mode_forever, "field 'img_mode_forever'", ImageView.class);
    target.img_mode_timer = Utils.findRequiredViewAsType(source, R.id.img_mode_timer, "field 'img_mode_timer'", ImageView.class);
    // The time row both shows the chosen duration and, when tapped, opens the timer picker.
    view = Utils.findRequiredView(source, R.id.layout_time_show, "field 'layout_time_show' and method 'clickView'");
    target.layout_time_show = view;
    layoutTimeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_text_show = Utils.findRequiredViewAsType(source, R.id.tv_text_show, "field 'tv_text_show'", TextView.class);
    // The room row container is bound so showUi can hide it in room mode; its tappable child
    // layout_room_select is bound further down.
    target.layout_room = Utils.findRequiredView(source, R.id.layout_room, "field 'layout_room'");
    target.override_room = Utils.findRequiredViewAsType(source, R.id.override_room, "field 'override_room'", TextView.class);
    // The close, Continuous, Timer and room-select views need only a click listener, so they are
    // stored just in this class and not on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_close, "method 'clickView'");
    tvCommonDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_forever, "method 'clickView'");
    clForeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_timer, "method 'clickView'");
    clTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_room_select, "method 'clickView'");
    layoutRoomSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before any field is cleared, so a second call
    // throws IllegalStateException instead of clearing twice.
    DialogOverrideSet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields drops its references to the layout, so code in the dialog
    // that touches them after unbind fails.
    target.tv_common_dialog_title = null;
    target.ln_comfort = null;
    target.image_comfort = null;
    target.tv_comfort = null;
    target.v1comfort = null;
    target.ln_c_sleep = null;
    target.image_c_sleep = null;
    target.tv_c_sleep = null;
    target.v2_sleep = null;
    target.ln_c_away = null;
    target.image_c_away = null;
    target.tv_c_away = null;
    target.v2_away = null;
    target.ln_c_off_on = null;
    target.image_c_off = null;
    target.tv_mode_off = null;
    target.common_btn_layout = null;
    target.common_btn_text = null;
    target.img_mode_forever = null;
    target.img_mode_timer = null;
    target.layout_time_show = null;
    target.tv_text_show = null;
    target.layout_room = null;
    target.override_room = null;

    // Removing each listener drops the reference that the anonymous listener holds to the dialog
    // through target.
    lnComfortView.setOnClickListener(null);
    lnComfortView = null;
    lnCSleepView.setOnClickListener(null);
    lnCSleepView = null;
    lnCAwayView.setOnClickListener(null);
    lnCAwayView = null;
    lnCOffOnView.setOnClickListener(null);
    lnCOffOnView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    layoutTimeShowView.setOnClickListener(null);
    layoutTimeShowView = null;
    tvCommonDialogCloseView.setOnClickListener(null);
    tvCommonDialogCloseView = null;
    clForeverView.setOnClickListener(null);
    clForeverView = null;
    clTimerView.setOnClickListener(null);
    clTimerView = null;
    layoutRoomSelectView.setOnClickListener(null);
    layoutRoomSelectView = null;
  }
}
