/*
 * Connects the house-creation screen's views to its activity with ButterKnife, after the base
 * activity binding has bound its own views. The constructor finds each view by id, stores it in
 * the activity's fields, and attaches two text watchers, for house name and postal code. It also
 * attaches seven click listeners that all call the activity's single onClick. Several views, such
 * as the arrows, tips and step containers, are only stored, with no listener. unbind clears this
 * class's fields and listeners first, then lets the base class clear its own, and may run only
 * once.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.EditAbleText;

public class CreateHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept separately from the base class's reference so this class can check and clear its own
   * binding state.
   */
  private CreateHouseActivity target;

  private View etHouseNameView;

  private TextWatcher etHouseNameTextWatcher;

  private View etPostalCodeView;

  private TextWatcher etPostalCodeTextWatcher;

  private View tvCommonRightView;

  private View rlSelectCountryView;

  private View rlSelectRegionView;

  private View commonBtnLayoutView;

  private View clCommonBackView;

  private View rlSelectPostalCodeView;

  public CreateHouseActivity_ViewBinding(CreateHouseActivity target) {
    // Passes the window's decor view so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateHouseActivity_ViewBinding(final CreateHouseActivity target, View source) {
    // The base binding runs first, so any views it binds are already set when the lookups below
    // run.
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws here, and the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.et_house_name, "field 'etHouseName' and method 'etPinChanged'");
    target.etHouseName = Utils.castView(view, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    etHouseNameView = view;
    // Only afterTextChanged does work, so etPinChanged runs once per change, including text set
    // from code or cleared to empty. It receives none of the new text.
    etHouseNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etHouseNameTextWatcher);
    // The view is cast to EditAbleText for the field and then to TextView for the watcher, so
    // EditAbleText must extend TextView or one of the casts fails.
    view = Utils.findRequiredView(source, R.id.et_postal_code, "field 'et_postal_code' and method 'etCodeChanged'");
    target.et_postal_code = Utils.castView(view, R.id.et_postal_code, "field 'et_postal_code'", EditAbleText.class);
    etPostalCodeView = view;
    etPostalCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etCodeChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPostalCodeTextWatcher);
    // Plain lookups like this one attach nothing. They fail only if the id is missing or, for the
    // typed lookups, if the view is of the wrong class.
    target.country_arrow = Utils.findRequiredView(source, R.id.country_arrow, "field 'country_arrow'");
    target.crete_house_code_tip = Utils.findRequiredViewAsType(source, R.id.crete_house_code_tip, "field 'crete_house_code_tip'", TextView.class);
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'onClick'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    tvCommonRightView = view;
    // Every click listener here calls the same onClick, so the activity tells the seven views
    // apart by the clicked view's id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_country = Utils.findRequiredView(source, R.id.rl_country, "field 'rl_country'");
    // Stored as a plain View with no type check, since only findRequiredView is used for it.
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'onClick'");
    target.rl_select_country = view;
    rlSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.crete_house_country_tip = Utils.findRequiredViewAsType(source, R.id.crete_house_country_tip, "field 'crete_house_country_tip'", TextView.class);
    target.tv_select_country = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    target.tv_select_region = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'tv_select_region'", TextView.class);
    target.select_region_arrow = Utils.findRequiredView(source, R.id.select_region_arrow, "field 'select_region_arrow'");
    view = Utils.findRequiredView(source, R.id.rl_select_region, "field 'rl_select_region' and method 'onClick'");
    target.rl_select_region = view;
    rlSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_region = Utils.findRequiredView(source, R.id.rl_region, "field 'rl_region'");
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", ViewGroup.class);
    target.ln_step_out = Utils.findRequiredView(source, R.id.ln_step_out, "field 'ln_step_out'");
    target.ln_bottom_btn = Utils.findRequiredView(source, R.id.ln_bottom_btn, "field 'ln_bottom_btn'");
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'onClick'");
    target.common_btn_layout = view;
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area and the postal-code row have no activity field. They are looked up only so the
    // click listener can be attached and later removed.
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'onClick'");
    clCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_postal_code, "method 'onClick'");
    rlSelectPostalCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateHouseActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHouseName = null;
    target.et_postal_code = null;
    target.country_arrow = null;
    target.crete_house_code_tip = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_right = null;
    target.rl_country = null;
    target.rl_select_country = null;
    target.crete_house_country_tip = null;
    target.tv_select_country = null;
    target.tv_select_region = null;
    target.select_region_arrow = null;
    target.rl_select_region = null;
    target.rl_region = null;
    target.ln_step = null;
    target.ln_step_out = null;
    target.ln_bottom_btn = null;
    target.common_btn_text = null;
    target.common_btn_layout = null;

    ((TextView) etHouseNameView).removeTextChangedListener(etHouseNameTextWatcher);
    etHouseNameTextWatcher = null;
    etHouseNameView = null;
    ((TextView) etPostalCodeView).removeTextChangedListener(etPostalCodeTextWatcher);
    etPostalCodeTextWatcher = null;
    etPostalCodeView = null;
    // Listeners are removed because they capture the constructor's target parameter, not the
    // cleared field. Left attached, they would keep calling the activity after its view fields are
    // null.
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    rlSelectCountryView.setOnClickListener(null);
    rlSelectCountryView = null;
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;
    rlSelectPostalCodeView.setOnClickListener(null);
    rlSelectPostalCodeView = null;

    // Runs after this class's own cleanup, mirroring the constructor, where the base binding ran
    // first.
    super.unbind();
  }
}
