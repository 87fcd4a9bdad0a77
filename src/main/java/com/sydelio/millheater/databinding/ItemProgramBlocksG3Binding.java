/*
 * Binds a program-block row whose LinearLayout root holds a mode Button, four EditText fields and
 * an inner LinearLayout llBg. The inflate overloads inflate the row and always finish in bind.
 * bind checks the six children one after another and keeps them in final public fields for the
 * caller to read and edit. If any child is missing, bind throws a NullPointerException naming the
 * first one absent instead of returning a partial holder.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ItemProgramBlocksG3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMode;

  /**
   * The four EditTexts are independent views; nothing here links their contents, so any check on
   * the values entered falls to the code that reads these fields.
   */
  @NonNull
  public final EditText etEndH;

  @NonNull
  public final EditText etEndM;

  @NonNull
  public final EditText etStartH;

  @NonNull
  public final EditText etStartM;

  /**
   * llBg is a child LinearLayout found by id, unlike the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout llBg;

  private ItemProgramBlocksG3Binding(@NonNull LinearLayout rootView, @NonNull Button btnMode,
      @NonNull EditText etEndH, @NonNull EditText etEndM, @NonNull EditText etStartH,
      @NonNull EditText etStartM, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.btnMode = btnMode;
    this.etEndH = etEndH;
    this.etEndM = etEndM;
    this.etStartH = etStartH;
    this.etStartM = etStartM;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBlocksG3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBlocksG3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches here; the addView below attaches only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_program_blocks_g3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBlocksG3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go btn_mode, et_end_h, et_end_m, et_start_h, et_start_m, ll_bg, so with several
    // fields missing, the end fields are reported before the start fields.
    missingId: {
      id = R.id.btn_mode;
      Button btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.et_end_h;
      EditText etEndH = ViewBindings.findChildViewById(rootView, id);
      if (etEndH == null) {
        break missingId;
      }

      id = R.id.et_end_m;
      EditText etEndM = ViewBindings.findChildViewById(rootView, id);
      if (etEndM == null) {
        break missingId;
      }

      id = R.id.et_start_h;
      EditText etStartH = ViewBindings.findChildViewById(rootView, id);
      if (etStartH == null) {
        break missingId;
      }

      id = R.id.et_start_m;
      EditText etStartM = ViewBindings.findChildViewById(rootView, id);
      if (etStartM == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemProgramBlocksG3Binding((LinearLayout) rootView, btnMode, etEndH, etEndM,
          etStartH, etStartM, llBg);
    }
    // Converts the id saved before the failed lookup into its resource name and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
