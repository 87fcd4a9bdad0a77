/*
 * Connects TestUpdateView to its inflated widgets. It looks up four views by id, attaches a text
 * watcher that calls urlChanged after every edit of the URL field, and routes clicks on the start
 * and progress views to clickView. The one-argument constructor uses the view itself as the search
 * root. unbind detaches those listeners and clears the fields, and may run only once.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class TestUpdateView_ViewBinding implements Unbinder {
  private TestUpdateView target;

  /**
   * Views and watcher are kept so unbind can remove exactly the listeners added here.
   */
  private View viewInputUpdateUrl;

  private TextWatcher viewInputUpdateUrlTextWatcher;

  private View viewStarUpdate;

  private View viewTvProgressGet;

  public TestUpdateView_ViewBinding(TestUpdateView target) {
    this(target, target);
  }

  public TestUpdateView_ViewBinding(final TestUpdateView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names both the field and the method tied to it.
    view = Utils.findRequiredView(source, R.id.input_update_url, "field 'input_update_url' and method 'urlChanged'");
    target.input_update_url = Utils.castView(view, R.id.input_update_url, "field 'input_update_url'", EditText.class);
    viewInputUpdateUrl = view;
    viewInputUpdateUrlTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires after every change, deletions included, so the start button follows the current
        // text.
        target.urlChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewInputUpdateUrlTextWatcher);
    view = Utils.findRequiredView(source, R.id.star_update, "field 'star_update' and method 'clickView'");
    target.star_update = Utils.castView(view, R.id.star_update, "field 'star_update'", TextView.class);
    viewStarUpdate = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_get, "field 'tv_progress_get' and method 'clickView'");
    target.tv_progress_get = Utils.castView(view, R.id.tv_progress_get, "field 'tv_progress_get'", TextView.class);
    viewTvProgressGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestUpdateView target = this.target;
    // A second call fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_update_url = null;
    target.star_update = null;
    target.tv_progress = null;
    target.tv_progress_get = null;

    ((TextView) viewInputUpdateUrl).removeTextChangedListener(viewInputUpdateUrlTextWatcher);
    viewInputUpdateUrlTextWatcher = null;
    viewInputUpdateUrl = null;

    // Clearing the listeners drops the references to target held by the anonymous listeners.
    viewStarUpdate.setOnClickListener(null);
    viewStarUpdate = null;
    viewTvProgressGet.setOnClickListener(null);
    viewTvProgressGet = null;
  }
}
