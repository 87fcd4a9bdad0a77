/*
 * Gives callers typed references to the include_status_report layout: one Button and one TextView
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up both children and
 * builds the binding only when both exist, otherwise throwing with the missing id's resource name.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeStatusReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button statusReport;

  @NonNull
  public final TextView statusReportVal;

  private IncludeStatusReportBinding(@NonNull LinearLayout rootView, @NonNull Button statusReport,
      @NonNull TextView statusReportVal) {
    this.rootView = rootView;
    this.statusReport = statusReport;
    this.statusReportVal = statusReportVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned view is the layout
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_status_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatusReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is checked before the text view, so if both are absent the error names
      // status_report.
      id = R.id.status_report;
      Button statusReport = ViewBindings.findChildViewById(rootView, id);
      if (statusReport == null) {
        break missingId;
      }

      id = R.id.status_report_val;
      TextView statusReportVal = ViewBindings.findChildViewById(rootView, id);
      if (statusReportVal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new IncludeStatusReportBinding((LinearLayout) rootView, statusReport, statusReportVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
