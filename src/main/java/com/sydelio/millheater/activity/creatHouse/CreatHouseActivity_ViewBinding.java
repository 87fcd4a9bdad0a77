/*
 * Binds the house-creation screen's views into CreatHouseActivity's fields and routes their events
 * back to it. The constructor looks up each view by id and stores it on the target. It then
 * attaches text watchers or click listeners that call the activity's etPinChanged, etCodeChanged
 * or onClick methods. The binding keeps its own reference to every view that got a listener, so
 * unbind can detach those listeners after clearing the activity's fields. The bound fields can be
 * used only after construction, and unbind may run only once per instance.
 */
package com.sydelio.millheater.activity.creatHouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.EditAbleText;

public class CreatHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity that receives the views and callbacks; unbind sets it to null, which also marks that
   * the bindings were cleared.
   */
  private CreatHouseActivity target;

  /**
   * Views that carry a listener are held here so unbind can remove exactly the listener objects
   * that were added. The watchers are kept because removeTextChangedListener needs the same
   * instance.
   */
  private View etHouseNameView;
  private TextWatcher etHouseNameTextWatcher;
  private View btCreatHouseView;
  private View etPostalCodeView;
  private TextWatcher etPostalCodeTextWatcher;
  private View rlSelectRegionView;
  private View imgLeftView;
  private View rlSelectPostalCodeView;
  private View rlSelectCountryView;

  public CreatHouseActivity_ViewBinding(CreatHouseActivity target) {
    // Binds against the window's decor view, so every id below is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public CreatHouseActivity_ViewBinding(final CreatHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.et_house_name, "field 'etHouseName' and method 'etPinChanged'");
    target.etHouseName = Utils.castView(view, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    etHouseNameView = view;
    // Only afterTextChanged does work, so etPinChanged runs once after each change to the house
    // name text, including changes made by setText.
    etHouseNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etPinChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etHouseNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_creat_house, "field 'btCreatHouse' and method 'onClick'");
    target.btCreatHouse = Utils.castView(view, R.id.bt_creat_house, "field 'btCreatHouse'", Button.class);
    btCreatHouseView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to the same onClick, so the activity has to tell the
        // sources apart by the view it receives.
        target.onClick(v);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source,R.id.iv_icon,"field 'iv_icon'",ImageView.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source,R.id.tv_house_name,"field 'tv_house_name'",TextView.class);
    // The postal code field is cast to EditAbleText, and castView fails if the layout has a view
    // of another type under this id.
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
      public void afterTextChanged(Editable editable) {
        target.etCodeChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPostalCodeTextWatcher);
    target.tv_select_country = Utils.findRequiredViewAsType(source,R.id.tv_select_country,"field 'tv_select_country'",TextView.class);
    // country_arrow and select_region_arrow are bound as plain View with no cast, so any view type
    // in the layout fits.
    target.country_arrow = Utils.findRequiredView(source,R.id.country_arrow,"field 'country_arrow'");
    target.crete_house_code_tip = Utils.findRequiredViewAsType(source,R.id.crete_house_code_tip,"field 'crete_house_code_tip'",TextView.class);
    target.crete_house_country_tip = Utils.findRequiredViewAsType(source,R.id.crete_house_country_tip,"field 'crete_house_country_tip'",TextView.class);
    target.tv_select_region = Utils.findRequiredViewAsType(source,R.id.tv_select_region,"field 'tv_select_region'",TextView.class);
    target.select_region_arrow = Utils.findRequiredView(source,R.id.select_region_arrow,"field 'select_region_arrow'");
    // rl_select_region is stored on the activity as a plain View and is also wired to the shared
    // onClick.
    view = Utils.findRequiredView(source,R.id.rl_select_region,"field 'rl_select_region' and method 'onClick'");
    target.rl_select_region = view;
    rlSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_region = Utils.findRequiredView(source,R.id.rl_region,"field 'rl_region'");
    // These three views have click handlers but no activity field, so the binding's own reference
    // is the only handle unbind has for detaching their listeners.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.rl_select_postal_code,"method 'onClick'");
    rlSelectPostalCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.rl_select_country,"method 'onClick'");
    rlSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatHouseActivity target = this.target;
    // A second unbind on the same instance fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy once the activity
    // is unbound.
    target.etHouseName = null;
    target.btCreatHouse = null;
    target.iv_icon = null;
    target.tv_house_name = null;
    target.et_postal_code = null;
    target.tv_select_country = null;
    target.country_arrow = null;
    target.crete_house_code_tip = null;
    target.crete_house_country_tip = null;
    target.tv_select_region = null;
    target.select_region_arrow = null;
    target.rl_select_region = null;
    target.rl_region = null;

    ((TextView) etHouseNameView).removeTextChangedListener(etHouseNameTextWatcher);
    etHouseNameTextWatcher = null;
    etHouseNameView = null;
    btCreatHouseView.setOnClickListener(null);
    btCreatHouseView = null;
    ((TextView) etPostalCodeView).removeTextChangedListener(etPostalCodeTextWatcher);
    etPostalCodeTextWatcher = null;
    etPostalCodeView = null;
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    rlSelectPostalCodeView.setOnClickListener(null);
    rlSelectPostalCodeView = null;
    rlSelectCountryView.setOnClickListener(null);
    rlSelectCountryView = null;

    // The base binding's unbind runs last, after this subclass has released everything it added.
    super.unbind();
  }
}
