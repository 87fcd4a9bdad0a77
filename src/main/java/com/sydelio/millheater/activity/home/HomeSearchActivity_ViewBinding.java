/*
 * Wires HomeSearchActivity to its layout with ButterKnife. The constructor looks up each required
 * view and stores it in the activity's fields. It forwards clicks on the clear button, back text
 * and left arrow to clickView, and finished text edits to onTextChange. The views that carry
 * listeners are kept here so unbind can detach them and clear the activity's fields.
 */
package com.sydelio.millheater.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class HomeSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeSearchActivity target;

  private View searchClearView;

  private View searchTextView;

  private TextWatcher searchTextWatcher;

  private View tvCommonBackView;

  private View imageLeftArrowView;

  /**
   * Uses the window's decor view as the root for the search, so the activity's content must
   * already be set when this runs or the lookups fail.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
    // findRequiredView throws an exception quoting this description when the id is absent. The
    // view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'clickView'");
    target.search_clear = Utils.castView(view, R.id.search_clear, "field 'search_clear'", ImageView.class);
    searchClearView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap does not run
    // clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'search_text' and method 'onTextChange'");
    target.search_text = Utils.castView(view, R.id.search_text, "field 'search_text'", EditText.class);
    searchTextView = view;
    // Only afterTextChanged does any work, because the other two callbacks are empty, so
    // onTextChange always reads the finished text.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    // The left arrow has no field in the activity, only the click handler, so the view is kept
    // here solely for unbinding.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Undoes everything set up in the constructor. target is nulled first, so a second call throws.
   * Listeners are removed from the stored views so they stop calling into the activity after it is
   * released.
   */
  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.recycler_search = null;
    target.search_icon = null;
    target.search_clear = null;
    target.search_text = null;
    target.tv_common_title = null;
    target.tv_common_back = null;
    target.tv_common_cancel = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;
    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchTextView = null;
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    super.unbind();
  }
}
