package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.GoldButton;

public final class DialogHowToFixThisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoldButton btnOk;

  @NonNull
  public final ImageView icInfo;

  /**
   * One of three fields of the same binding type, one per included tip layout. Each holds a
   * separate binding over its own copy of the tip views.
   */
  @NonNull
  public final ItemNetworkTipBinding tip1;

  @NonNull
  public final ItemNetworkTipBinding tip2;

  @NonNull
  public final ItemNetworkTipBinding tip3;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHowDoIFixThis;

  private DialogHowToFixThisBinding(@NonNull ConstraintLayout rootView, @NonNull GoldButton btnOk,
      @NonNull ImageView icInfo, @NonNull ItemNetworkTipBinding tip1,
      @NonNull ItemNetworkTipBinding tip2, @NonNull ItemNetworkTipBinding tip3,
      @NonNull TextView tvClose, @NonNull TextView tvHowDoIFixThis) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icInfo = icInfo;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvClose = tvClose;
    this.tvHowDoIFixThis = tvHowDoIFixThis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToFixThisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToFixThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the dialog root. When attachToParent is
    // true, the non-null parent receives it below.
    View root = inflater.inflate(R.layout.dialog_how_to_fix_this, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToFixThisBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_ok;
      GoldButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // The tips are found and bound one at a time. If tip_1 and tip_2 exist but tip_3 does not,
      // the first two are wrapped before the break, and the exception names tip_3.
      id = R.id.tip_1;
      View tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }
      ItemNetworkTipBinding binding_tip1 = ItemNetworkTipBinding.bind(tip1);

      id = R.id.tip_2;
      View tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }
      ItemNetworkTipBinding binding_tip2 = ItemNetworkTipBinding.bind(tip2);

      id = R.id.tip_3;
      View tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }
      ItemNetworkTipBinding binding_tip3 = ItemNetworkTipBinding.bind(tip3);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_how_do_i_fix_this;
      TextView tvHowDoIFixThis = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoIFixThis == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The three tip bindings, not the raw tip
      // views, are passed to the constructor.
      return new DialogHowToFixThisBinding((ConstraintLayout) rootView, btnOk, icInfo,
          binding_tip1, binding_tip2, binding_tip3, tvClose, tvHowDoIFixThis);
    }
    // Maps the remembered id to its resource name for the message. A missing tv_close, for
    // example, gives a name ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
