/*
 * Connects DialogModeTimeSet to its layout. The close and done views are stored in fields and
 * given debounced listeners that call clickView. The title and the two wheel views are stored
 * without listeners. unbind sets target to null first, so a second call throws
 * IllegalStateException, then clears all five view fields and detaches both listeners.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.wheelview.MyWheelView;

public class DialogModeTimeSet_ViewBinding implements Unbinder {
  private DialogModeTimeSet target;

  private View view2131364078;

  private View view2131364079;

  public DialogModeTimeSet_ViewBinding(DialogModeTimeSet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close' and method 'clickView'");
    // A single lookup serves both the field and the listener. castView checks that the view found
    // is a TextView and otherwise fails with the field name in its message.
    target.tv_common_dialog_close = Utils.castView(view, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close'", TextView.class);
    view2131364078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.tv_common_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_title, "field 'tv_common_dialog_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_done, "field 'tv_common_dialog_done' and method 'clickView'");
    target.tv_common_dialog_done = Utils.castView(view, R.id.tv_common_dialog_done, "field 'tv_common_dialog_done'", TextView.class);
    view2131364079 = view;
    // Debouncing drops a rapid second tap, so Done cannot pass the time to the callback twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.wheelViewHour = Utils.findRequiredViewAsType(source, R.id.wheelViewHour, "field 'wheelViewHour'", MyWheelView.class);
    // The wheel fields are typed as MyWheelView, so a layout that puts a different view class at
    // these ids fails here, when the bindings are made.
    target.wheelViewMinute = Utils.findRequiredViewAsType(source, R.id.wheelViewMinute, "field 'wheelViewMinute'", MyWheelView.class);
  }

  @Override
  public void unbind() {
    DialogModeTimeSet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_dialog_close = null;
    target.tv_common_dialog_title = null;
    target.tv_common_dialog_done = null;
    target.wheelViewHour = null;
    target.wheelViewMinute = null;

    // Only the close and done views have listeners, so only these two are detached.
    view2131364078.setOnClickListener(null);
    view2131364078 = null;
    view2131364079.setOnClickListener(null);
    view2131364079 = null;
  }
}
