/*
 * Binds the device-type selection screen's views to its activity and routes their clicks to it.
 * The constructor looks up each required view in the source hierarchy and stores it in the
 * activity's field where one exists. For clickable views it installs a debouncing listener that
 * forwards to the activity's onClick, and it keeps those views in this object's own fields so
 * unbind can detach them. unbind may run once after construction: it nulls the activity fields,
 * removes the listeners and then runs the base unbind.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

/**
 * The base constructor binds its own views before this class binds any, and the base unbind runs
 * after this class has cleared its own.
 */
public class SelectDeviceTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings have already been
   * released.
   */
  private SelectDeviceTypeActivity target;

  /**
   * Each of these private View fields holds a clicked view only so that unbind can remove its
   * listener; nothing else in this class reads them.
   */
  private View airPurifierCard;

  private View greeAirConditionerCard;

  private View backView;

  private View cancelView;

  private View oilCard;

  private View convectionCard;

  private View floorHeaterCard;

  private View panelCard;

  private View socketCard;

  private View seCard;

  /**
   * Binds against the activity's window decor view, so every id below must be present somewhere in
   * the activity's inflated layout.
   */
  public SelectDeviceTypeActivity_ViewBinding(SelectDeviceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDeviceTypeActivity_ViewBinding(final SelectDeviceTypeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string is
    // what appears in that error, naming both the field and the method the view was needed for.
    view = Utils.findRequiredView(source, R.id.cd_air_purifier, "field 'cd_air_purifier' and method 'onClick'");
    target.cd_air_purifier = view;
    airPurifierCard = view;
    // The debouncing listener drops a click that comes right after one it has just handled, then
    // calls the single onClick shared by every card, which must tell the cards apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_gree_air_conditioner, "field 'cd_gree_air_conditioner' and method 'onClick'");
    target.cd_gree_air_conditioner = view;
    greeAirConditionerCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'onClick'");
    // The back view is fetched once as a plain View for the listener and then cast for the field;
    // castView throws if it is not a TextView.
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener, like the title and the product labels, get no private field,
    // because unbind has no listener to detach from them.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'onClick'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    target.product_heatpump = Utils.findRequiredViewAsType(source, R.id.product_heatpump, "field 'product_heatpump'", TextView.class);
    target.product_oil = Utils.findRequiredViewAsType(source, R.id.product_oil, "field 'product_oil'", TextView.class);
    target.product_convection = Utils.findRequiredViewAsType(source, R.id.product_convection, "field 'product_convection'", TextView.class);
    target.product_panel = Utils.findRequiredViewAsType(source, R.id.product_panel, "field 'product_panel'", TextView.class);
    target.product_socket = Utils.findRequiredViewAsType(source, R.id.product_socket, "field 'product_socket'", TextView.class);
    target.product_se = Utils.findRequiredViewAsType(source, R.id.product_se, "field 'product_se'", TextView.class);
    target.product_air_purifier = Utils.findRequiredViewAsType(source, R.id.product_air_purifier, "field 'product_air_purifier'", TextView.class);
    target.floor_heater_subtitle = Utils.findRequiredViewAsType(source, R.id.floor_heater_subtitle, "field 'floor_heater_subtitle'", TextView.class);
    target.floor_coming_soon = Utils.findRequiredViewAsType(source, R.id.floor_coming_soon, "field 'floor_coming_soon'", TextView.class);
    // From here the cards are bound for clicks only: the activity has no field for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.cd_oil, "method 'onClick'");
    oilCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_convection, "method 'onClick'");
    convectionCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_panel, "method 'onClick'");
    panelCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_socket, "method 'onClick'");
    socketCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_se, "method 'onClick'");
    seCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.cd_floor_heater, "method 'onClick'");
    floorHeaterCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    SelectDeviceTypeActivity target = this.target;
    // A second call throws rather than doing nothing, so each binding object must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cd_air_purifier = null;
    target.cd_gree_air_conditioner = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;
    target.product_heatpump = null;
    target.product_oil = null;
    target.product_convection = null;
    target.product_panel = null;
    target.product_socket = null;
    target.product_se = null;
    target.product_air_purifier = null;
    target.floor_heater_subtitle = null;
    target.floor_coming_soon = null;


    // Detaching each listener stops the anonymous listener classes, which capture the activity,
    // from staying reachable through a view after unbind.
    airPurifierCard.setOnClickListener(null);
    airPurifierCard = null;
    greeAirConditionerCard.setOnClickListener(null);
    greeAirConditionerCard = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    oilCard.setOnClickListener(null);
    oilCard = null;
    convectionCard.setOnClickListener(null);
    convectionCard = null;
    panelCard.setOnClickListener(null);
    panelCard = null;
    socketCard.setOnClickListener(null);
    socketCard = null;
    seCard.setOnClickListener(null);
    seCard = null;
    floorHeaterCard.setOnClickListener(null);
    floorHeaterCard = null;

    super.unbind();
  }
}
