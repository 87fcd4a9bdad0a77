/*
 * Binds the activity_name_timer layout, a RelativeLayout root holding the button btOk and the text
 * field etName. inflate always inflates unattached, adds the root to the parent only when asked,
 * and then calls bind. bind finds both children by id and throws NullPointerException naming
 * whichever one is missing first.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityNameTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etName;

  private ActivityNameTimerBinding(@NonNull RelativeLayout rootView, @NonNull Button btOk,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.etName = etName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used to add the root.
   */
  @NonNull
  public static ActivityNameTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_name_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bt_ok is checked first, so if both ids are absent the error names bt_ok and et_name is
      // never searched.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      return new ActivityNameTimerBinding((RelativeLayout) rootView, btOk, etName);
    }
    // id is the one whose lookup failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
