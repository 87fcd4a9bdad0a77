/*
 * Binds the activity_opt2 layout, whose root is a NestedScrollView, to typed references for
 * fifteen child views: text views, two buttons and four containers. The inflate overloads create
 * the tree and delegate to bind. bind resolves each id in a fixed order and constructs the holder
 * in one call only after every lookup has succeeded. On the first missing id it throws a
 * NullPointerException that names that id, so a returned instance never has a null field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityOpt2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView arrow2;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RelativeLayout rlOptions1;

  @NonNull
  public final RelativeLayout rlOptions2;

  @NonNull
  public final RelativeLayout rlTimerPick;

  @NonNull
  public final RelativeLayout rlTimerPick2;

  @NonNull
  public final TextView tvOptions1Detail;

  @NonNull
  public final TextView tvOptions1Title;

  @NonNull
  public final TextView tvOptions1Title2;

  @NonNull
  public final TextView tvOptions2Detail;

  @NonNull
  public final TextView tvOptions2Title;

  @NonNull
  public final TextView tvTimer1;

  @NonNull
  public final TextView tvTimer2;

  /**
   * Private, so the only instances come from bind after all fifteen lookups succeed, which keeps
   * the non-null annotations on the public fields true.
   */
  private ActivityOpt2Binding(@NonNull NestedScrollView rootView, @NonNull TextView arrow,
      @NonNull TextView arrow2, @NonNull Button btOk, @NonNull Button btReset,
      @NonNull RelativeLayout rlOptions1, @NonNull RelativeLayout rlOptions2,
      @NonNull RelativeLayout rlTimerPick, @NonNull RelativeLayout rlTimerPick2,
      @NonNull TextView tvOptions1Detail, @NonNull TextView tvOptions1Title,
      @NonNull TextView tvOptions1Title2, @NonNull TextView tvOptions2Detail,
      @NonNull TextView tvOptions2Title, @NonNull TextView tvTimer1, @NonNull TextView tvTimer2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.btOk = btOk;
    this.btReset = btReset;
    this.rlOptions1 = rlOptions1;
    this.rlOptions2 = rlOptions2;
    this.rlTimerPick = rlTimerPick;
    this.rlTimerPick2 = rlTimerPick2;
    this.tvOptions1Detail = tvOptions1Detail;
    this.tvOptions1Title = tvOptions1Title;
    this.tvOptions1Title2 = tvOptions1Title2;
    this.tvOptions2Detail = tvOptions2Detail;
    this.tvOptions2Title = tvOptions2Title;
    this.tvTimer1 = tvTimer1;
    this.tvTimer2 = tvTimer2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpt2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the false
    // flag leaves attaching to the next step. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_opt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpt2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order and leave the block at the first miss. For example, with
    // rl_timer_pick2 absent, the first seven views resolve and id ends at R.id.rl_timer_pick2. The
    // text view lookups after it never run, and only rl_timer_pick2 is reported even if later ids
    // are also missing.
    missingId: {
      id = R.id.arrow;
      // The generic lookup inserts a cast to TextView here. A Button under this id passes because
      // Button extends TextView, while an ImageView fails with a ClassCastException rather than
      // the missing-view path.
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.rl_options1;
      RelativeLayout rlOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions1 == null) {
        break missingId;
      }

      id = R.id.rl_options2;
      RelativeLayout rlOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions2 == null) {
        break missingId;
      }

      id = R.id.rl_timer_pick;
      RelativeLayout rlTimerPick = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerPick == null) {
        break missingId;
      }

      id = R.id.rl_timer_pick2;
      RelativeLayout rlTimerPick2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerPick2 == null) {
        break missingId;
      }

      id = R.id.tv_options1_detail;
      TextView tvOptions1Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Detail == null) {
        break missingId;
      }

      id = R.id.tv_options1_title;
      TextView tvOptions1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Title == null) {
        break missingId;
      }

      id = R.id.tv_options1_title2;
      TextView tvOptions1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Title2 == null) {
        break missingId;
      }

      id = R.id.tv_options2_detail;
      TextView tvOptions2Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Detail == null) {
        break missingId;
      }

      id = R.id.tv_options2_title;
      TextView tvOptions2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Title == null) {
        break missingId;
      }

      id = R.id.tv_timer1;
      TextView tvTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer1 == null) {
        break missingId;
      }

      id = R.id.tv_timer2;
      TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root fails here with
      // a ClassCastException even when every child was found.
      return new ActivityOpt2Binding((NestedScrollView) rootView, arrow, arrow2, btOk, btReset,
          rlOptions1, rlOptions2, rlTimerPick, rlTimerPick2, tvOptions1Detail, tvOptions1Title,
          tvOptions1Title2, tvOptions2Detail, tvOptions2Title, tvTimer1, tvTimer2);
    }
    // id still holds the lookup that failed, so getResourceName converts it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
