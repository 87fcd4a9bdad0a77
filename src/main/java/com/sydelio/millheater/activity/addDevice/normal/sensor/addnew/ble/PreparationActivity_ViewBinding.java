/*
 * Connects PreparationActivity's many annotated fields to views under a root view and sends taps
 * on four views to its clickView method. The constructor finds each required view by id and casts
 * it to the field's type. It attaches a debouncing click listener to back, cancel, the main button
 * layout and the left arrow, and keeps those four views so unbind can remove the listeners. unbind
 * nulls every field set here and every stored view, then calls the parent's unbind. A field that
 * is added or removed needs a matching change in both the constructor and unbind.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class PreparationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so that unbind can clear the activity's fields. It is null after unbinding, and a
     * second unbind throws.
     */
    private PreparationActivity target;

    private View tvCommonBackView;
    private View tvCommonCancelView;
    private View commonBtnLayoutView;
    private View imageLeftArrowView;

    public PreparationActivity_ViewBinding(PreparationActivity target) {
        // Looks views up from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PreparationActivity_ViewBinding(final PreparationActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws IllegalStateException with this description if the id is
        // missing from the layout or the view is not of the stated type.
        target.common_btn_text = Utils.findRequiredViewAsType(source,
            R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
        target.device_img = Utils.findRequiredViewAsType(source,
            R.id.device_img, "field 'device_img'", ImageView.class);
        target.text_device_type = Utils.findRequiredViewAsType(source,
            R.id.text_device_type, "field 'text_device_type'", TextView.class);
        target.text_sn = Utils.findRequiredViewAsType(source,
            R.id.text_sn, "field 'text_sn'", TextView.class);
        // Back and cancel both fill a field and take a click, so they are found as plain Views,
        // cast for the field, and kept for unbind.
        View viewObj_tvCommonBack = Utils.findRequiredView(source,
            R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
        target.tv_common_back = Utils.castView(viewObj_tvCommonBack,
            R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
        this.tvCommonBackView = viewObj_tvCommonBack;
        // The debouncing listener drops a tap that arrives while an earlier tap is still being
        // handled, so clickView does not run twice for one double tap.
        viewObj_tvCommonBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source,
            R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        View viewObj_tvCommonCancel = Utils.findRequiredView(source,
            R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
        target.tv_common_cancel = Utils.castView(viewObj_tvCommonCancel,
            R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
        this.tvCommonCancelView = viewObj_tvCommonCancel;
        viewObj_tvCommonCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // ln_step is the only LinearLayout here. Its lookup also fails if the layout declares
        // another kind of view under that id.
        target.ln_step = Utils.findRequiredViewAsType(source,
            R.id.ln_step, "field 'ln_step'", LinearLayout.class);
        target.layout_common_title = Utils.findRequiredView(source,
            R.id.layout_common_title, "field 'layout_common_title'");
        // From here on the fields come in threes: a TextView label, an ImageView icon and a
        // TextView tip for each id group. connect_power, icon_connect_to_power and
        // connect_power_tip form the first group.
        target.connect_power = Utils.findRequiredViewAsType(source,
            R.id.connect_power, "field 'connect_power'", TextView.class);
        target.icon_connect_to_power = Utils.findRequiredViewAsType(source,
            R.id.icon_connect_to_power, "field 'icon_connect_to_power'", ImageView.class);
        target.connect_power_tip = Utils.findRequiredViewAsType(source,
            R.id.connect_power_tip, "field 'connect_power_tip'", TextView.class);
        target.connect_internet = Utils.findRequiredViewAsType(source,
            R.id.connect_internet, "field 'connect_internet'", TextView.class);
        target.icon_connect_internet = Utils.findRequiredViewAsType(source,
            R.id.icon_connect_internet, "field 'icon_connect_internet'", ImageView.class);
        target.connect_internet_tip = Utils.findRequiredViewAsType(source,
            R.id.connect_internet_tip, "field 'connect_internet_tip'", TextView.class);
        // The location-service, nearby-device and Bluetooth groups follow the same label, icon and
        // tip pattern; only the ids change.
        target.enable_location_service = Utils.findRequiredViewAsType(source,
            R.id.enable_location_service, "field 'enable_location_service'", TextView.class);
        target.icon_enable_location_service = Utils.findRequiredViewAsType(source,
            R.id.icon_enable_location_service, "field 'icon_enable_location_service'", ImageView.class);
        target.enable_location_service_tip = Utils.findRequiredViewAsType(source,
            R.id.enable_location_service_tip, "field 'enable_location_service_tip'", TextView.class);
        target.enable_nearby_device = Utils.findRequiredViewAsType(source,
            R.id.enable_nearby_device, "field 'enable_nearby_device'", TextView.class);
        target.icon_near_by_device = Utils.findRequiredViewAsType(source,
            R.id.icon_near_by_device, "field 'icon_near_by_device'", ImageView.class);
        target.enable_nearby_device_tip = Utils.findRequiredViewAsType(source,
            R.id.enable_nearby_device_tip, "field 'enable_nearby_device_tip'", TextView.class);
        target.turn_on_bluetooth = Utils.findRequiredViewAsType(source,
            R.id.turn_on_bluetooth, "field 'turn_on_bluetooth'", TextView.class);
        target.icon_turn_on_bluetooth = Utils.findRequiredViewAsType(source,
            R.id.icon_turn_on_bluetooth, "field 'icon_turn_on_bluetooth'", ImageView.class);
        target.turn_on_bluetooth_tip = Utils.findRequiredViewAsType(source,
            R.id.turn_on_bluetooth_tip, "field 'turn_on_bluetooth_tip'", TextView.class);
        // The active_device_wifi and active_device_wifi_ap groups use the same pattern, told apart
        // only by the _ap suffix on each id.
        target.active_device_wifi = Utils.findRequiredViewAsType(source,
            R.id.active_device_wifi, "field 'active_device_wifi'", TextView.class);
        target.icon_active_device_wifi = Utils.findRequiredViewAsType(source,
            R.id.icon_active_device_wifi, "field 'icon_active_device_wifi'", ImageView.class);
        target.active_device_wifi_tip = Utils.findRequiredViewAsType(source,
            R.id.active_device_wifi_tip, "field 'active_device_wifi_tip'", TextView.class);
        target.active_device_wifi_ap = Utils.findRequiredViewAsType(source,
            R.id.active_device_wifi_ap, "field 'active_device_wifi_ap'", TextView.class);
        target.icon_active_device_wifi_ap = Utils.findRequiredViewAsType(source,
            R.id.icon_active_device_wifi_ap, "field 'icon_active_device_wifi_ap'", ImageView.class);
        target.active_device_wifi_tip_ap = Utils.findRequiredViewAsType(source,
            R.id.active_device_wifi_tip_ap, "field 'active_device_wifi_tip_ap'", TextView.class);
        // connect_internet_tip1 stands alone as a second tip TextView, outside any group.
        target.connect_internet_tip1 = Utils.findRequiredViewAsType(source,
            R.id.connect_internet_tip1, "field 'connect_internet_tip1'", TextView.class);
        // The scroll container is bound as a NestedScrollView, so the layout must declare that
        // class or a subclass of it.
        target.nestScrollView = Utils.findRequiredViewAsType(source,
            R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
        // The field is spelled commonBntLayout while the id is common_btn_layout. Renaming the
        // field means changing this line, the cast below and unbind together.
        View viewObj_commonBtnLayout = Utils.findRequiredView(source,
            R.id.common_btn_layout, "field 'commonBntLayout' and method 'clickView'");
        target.commonBntLayout = Utils.castView(viewObj_commonBtnLayout,
            R.id.common_btn_layout, "field 'commonBntLayout'", ConstraintLayout.class);
        this.commonBtnLayoutView = viewObj_commonBtnLayout;
        viewObj_commonBtnLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The left arrow gets only a click handler and no field, so the activity sees it only
        // through the View passed to clickView.
        View viewObj_imageLeftArrow = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
        this.imageLeftArrowView = viewObj_imageLeftArrow;
        viewObj_imageLeftArrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreparationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a failure partway still counts as unbound
        // and a retry throws.
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field left out would keep its
        // view alive after unbinding.
        target.common_btn_text = null;
        target.device_img = null;
        target.text_device_type = null;
        target.text_sn = null;
        target.tv_common_back = null;
        target.tv_common_title = null;
        target.tv_common_cancel = null;
        target.ln_step = null;
        target.layout_common_title = null;
        target.connect_power = null;
        target.icon_connect_to_power = null;
        target.connect_power_tip = null;
        target.connect_internet = null;
        target.icon_connect_internet = null;
        target.connect_internet_tip = null;
        target.enable_location_service = null;
        target.icon_enable_location_service = null;
        target.enable_location_service_tip = null;
        target.enable_nearby_device = null;
        target.icon_near_by_device = null;
        target.enable_nearby_device_tip = null;
        target.turn_on_bluetooth = null;
        target.icon_turn_on_bluetooth = null;
        target.turn_on_bluetooth_tip = null;
        target.active_device_wifi = null;
        target.icon_active_device_wifi = null;
        target.active_device_wifi_tip = null;
        target.active_device_wifi_ap = null;
        target.icon_active_device_wifi_ap = null;
        target.active_device_wifi_tip_ap = null;
        target.connect_internet_tip1 = null;
        target.nestScrollView = null;
        target.commonBntLayout = null;

        // Only the four views that got listeners are stored, and each listener is removed before
        // its reference is dropped.
        this.tvCommonBackView.setOnClickListener(null);
        this.tvCommonBackView = null;
        this.tvCommonCancelView.setOnClickListener(null);
        this.tvCommonCancelView = null;
        this.commonBtnLayoutView.setOnClickListener(null);
        this.commonBtnLayoutView = null;
        this.imageLeftArrowView.setOnClickListener(null);
        this.imageLeftArrowView = null;

        // The parent class is released after this class's own fields and listeners.
        super.unbind();
    }
}
