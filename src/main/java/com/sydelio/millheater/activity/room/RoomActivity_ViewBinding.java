/*
 * Binds the main room screen of RoomActivity: mode and temperature lists, device list, readings
 * for power, humidity, eCO2 and TVOC, status icons, a four-tab strip and a statistics chart. The
 * constructor resolves each required view under a root view and assigns it to a field on the
 * activity. Sixteen clickable views get debounced listeners that all call the activity's single
 * onClick(View), which must tell them apart by view id. The binding keeps those sixteen views in
 * its own fields so that unbind can detach their listeners. After clearing the activity's fields
 * and listeners, unbind hands over to the base binding.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sablasvegas.shadout.Shadout;
import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;

public class RoomActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Holds the bound activity until unbind, and null afterwards. A null value means the bindings
     * were already cleared.
     */
    private RoomActivity target;

    /**
     * These sixteen fields each hold one clickable view, kept only so unbind can remove its
     * listener. Some of these views are also stored on the activity, while others, such as the
     * add-device and tab views, exist only here.
     */
    private View view2131361850;
    private View view2131361792;
    private View view2131362116;
    private View view2131361856;
    private View view2131362085;
    private View view2131364657;
    private View view2131361849;
    private View view2131362115;
    private View view2131362114;
    private View view2131362113;
    private View view2131361988;
    private View view2131361847;
    private View view2131362110;
    private View view2131362112;
    private View view2131362117;
    private View view2131362111;


    /**
     * Uses the window decor view as the search root, so setContentView must have run first or the
     * required lookups throw.
     */
    public RoomActivity_ViewBinding(RoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base class binds its own views first from the same source, then this class binds the
     * room views. Each Butter Knife lookup throws IllegalStateException when the id is missing or
     * the view's type differs from the field type. The error message names the field or method
     * that needed the view, so a missing layout view shows up while the screen is being built.
     */
    public RoomActivity_ViewBinding(final RoomActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The lists, mode panels and countdown views below are assigned to fields only. The
        // activity drives them from code, and no listener is attached here.
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
        target.rvTemperature = Utils.findRequiredViewAsType(source, R.id.rv_temperature, "field 'rvTemperature'", RecyclerView.class);
        target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        target.cdChangeMode = Utils.findRequiredViewAsType(source, R.id.cd_change_mode, "field 'cdChangeMode'", RelativeLayout.class);
        target.ln_confirm = Utils.findRequiredViewAsType(source, R.id.ln_confirm, "field 'ln_confirm'", LinearLayout.class);
        target.ln_continue_countdown = Utils.findRequiredViewAsType(source, R.id.ln_continue_countdown, "field 'ln_continue_countdown'", RelativeLayout.class);
        target.tv_current_mode_1 = Utils.findRequiredViewAsType(source, R.id.tv_current_mode_1, "field 'tv_current_mode_1'", TextView.class);
        target.tv_current_mode_2 = Utils.findRequiredViewAsType(source, R.id.tv_current_mode_2, "field 'tv_current_mode_2'", TextView.class);
        // When a view is both a field and a click target, it is looked up once as a plain View and
        // then cast. The same instance can then take both the field assignment and the listener,
        // which is also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_program, "field 'tv_program' and method 'onClick'");
        target.tv_program = Utils.castView(view, R.id.tv_program, "field 'tv_program'", TextView.class);
        view2131362116 = view;
        // The listener is debounced, so rapid repeat taps do not each start an onClick. It
        // captures the final target, so the view refers to the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The device and no-device cards use the Shadout view type from an external library. A
        // layout view of another type makes this cast fail at bind time.
        target.cdNoDevice = Utils.findRequiredViewAsType(source, R.id.cd_no_device, "field 'cdNoDevice'", Shadout.class);
        target.cdDevice = Utils.findRequiredViewAsType(source, R.id.cd_device, "field 'cdDevice'", Shadout.class);
        target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevice'", RecyclerView.class);
        // The left arrow is kept as a field and also sends its clicks to onClick, which must
        // handle R.id.img_left.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
        target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
        view2131362085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_mode = Utils.findRequiredViewAsType(source, R.id.iv_mode, "field 'iv_mode'", ImageView.class);
        target.iv_is_working = Utils.findRequiredViewAsType(source, R.id.iv_is_working, "field 'iv_is_working'", ImageView.class);
        target.tv_notification1 = Utils.findRequiredViewAsType(source, R.id.tv_notification1, "field 'tv_notification1'", TextView.class);
        target.tv_notification2 = Utils.findRequiredViewAsType(source, R.id.tv_notification2, "field 'tv_notification2'", TextView.class);
        target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
        target.ln_power = Utils.findRequiredViewAsType(source, R.id.ln_power, "field 'ln_power'", LinearLayout.class);
        target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);
        target.ln_humidity = Utils.findRequiredViewAsType(source, R.id.ln_humidity, "field 'ln_humidity'", LinearLayout.class);
        target.ln_eco2 = Utils.findRequiredViewAsType(source, R.id.ln_eco2, "field 'ln_eco2'", LinearLayout.class);
        target.ln_tvoc = Utils.findRequiredViewAsType(source, R.id.ln_tvoc, "field 'ln_tvoc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_programer, "field 'iv_edit_programer' and method 'onClick'");
        target.iv_edit_programer = Utils.castView(view, R.id.iv_edit_programer, "field 'iv_edit_programer'", ImageView.class);
        view2131362114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The IDC, Tibber and Wi-Fi views are display-only fields here. Any click handling for
        // them would have to be added somewhere else.
        target.tv_idc = Utils.findRequiredViewAsType(source, R.id.tv_idc, "field 'tv_idc'", TextView.class);
        target.img_idc = Utils.findRequiredViewAsType(source, R.id.img_idc, "field 'img_idc'", ImageView.class);
        target.tv_tibber = Utils.findRequiredViewAsType(source, R.id.tv_tibber, "field 'tv_tibber'", TextView.class);
        target.iv_tibber = Utils.findRequiredViewAsType(source, R.id.iv_tibber, "field 'iv_tibber'", ImageView.class);
        target.img_wifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'img_wifi'", ImageView.class);
        target.tv_offline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_offline'", TextView.class);
        // The cancel-override view follows the same pattern as the others: it is cast to a
        // TextView, stored on the activity and wired to onClick.
        view = Utils.findRequiredView(source, R.id.tv_cancel_override, "field 'tv_cancel_override' and method 'onClick'");
        target.tv_cancel_override = Utils.castView(view, R.id.tv_cancel_override, "field 'tv_cancel_override'", TextView.class);
        view2131362115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_icons = Utils.findRequiredViewAsType(source, R.id.ll_icons, "field 'll_icons'", ViewGroup.class);
        // These four icons are bound as plain View with no cast, so the layout may use any view
        // type for them.
        target.room_icon_commercial_lock = Utils.findRequiredView(source, R.id.room_icon_commercial_lock, "field 'room_icon_commercial_lock'");
        target.room_icon_predictive_heating = Utils.findRequiredView(source, R.id.room_icon_predictive_heating, "field 'room_icon_predictive_heating'");
        target.room_icon_child_clock = Utils.findRequiredView(source, R.id.room_icon_child_clock, "field 'room_icon_child_clock'");
        target.room_icon_open_window = Utils.findRequiredView(source, R.id.room_icon_open_window, "field 'room_icon_open_window'");
        target.rl_tab_out = Utils.findRequiredViewAsType(source, R.id.rl_tab_out, "field 'rl_tab_out'", ViewGroup.class);
        // The tab strip has four labels and four selection markers, indexed 0 to 3. Each tab's
        // container is clickable, but only rl_tab2 is also stored on the activity; rl_tab0,
        // rl_tab1 and rl_tab3 are wired for clicks without fields.
        target.tv_tab_name0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name0, "field 'tv_tab_name0'", TextView.class);
        target.tv_tab_name1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name1, "field 'tv_tab_name1'", TextView.class);
        target.tv_tab_name2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name2, "field 'tv_tab_name2'", TextView.class);
        target.tv_tab_name3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_name3, "field 'tv_tab_name3'", TextView.class);
        target.tab_isel0 = Utils.findRequiredView(source, R.id.tab_isel0, "field 'tab_isel0'");
        target.tab_isel1 = Utils.findRequiredView(source, R.id.tab_isel1, "field 'tab_isel1'");
        target.tab_isel2 = Utils.findRequiredView(source, R.id.tab_isel2, "field 'tab_isel2'");
        target.tab_isel3 = Utils.findRequiredView(source, R.id.tab_isel3, "field 'tab_isel3'");
        // Among the four tab containers, only rl_tab2 is assigned to a field as well as to a
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'onClick'");
        target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
        view2131362113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_humidity = Utils.findRequiredViewAsType(source, R.id.iv_humidity, "field 'iv_humidity'", ImageView.class);
        target.iv_tvoc = Utils.findRequiredViewAsType(source, R.id.iv_tvoc, "field 'iv_tvoc'", ImageView.class);
        target.iv_eco2 = Utils.findRequiredViewAsType(source, R.id.iv_eco2, "field 'iv_eco2'", ImageView.class);
        target.tv_unit_tvoc_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_tvoc_new, "field 'tv_unit_tvoc_new'", TextView.class);
        target.tv_unit_humidity = Utils.findRequiredViewAsType(source, R.id.tv_unit_humidity, "field 'tv_unit_humidity'", TextView.class);
        target.tv_unit_eco2_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_eco2_new, "field 'tv_unit_eco2_new'", TextView.class);
        target.ln_notification = Utils.findRequiredViewAsType(source, R.id.ln_notification, "field 'ln_notification'", LinearLayout.class);
        // The chart must be a LineChartStatistics from the app's chart package; a plain chart view
        // here fails the typed lookup.
        target.new_lineChart = Utils.findRequiredViewAsType(source, R.id.new_lineChart, "field 'new_lineChart'", LineChartStatistics.class);
        target.tv_humidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tv_humidity'", TextView.class);
        target.tv_tvoc_new = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_new, "field 'tv_tvoc_new'", TextView.class);
        target.tv_eco2_new = Utils.findRequiredViewAsType(source, R.id.tv_eco2_new, "field 'tv_eco2_new'", TextView.class);
        // From here on, views are only click targets. Each one is found, kept in its binding field
        // for unbind and wired to onClick, but it is never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
        view2131361850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continious, "method 'onClick'");
        view2131361792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_countdown, "method 'onClick'");
        view2131364657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_individually, "method 'onClick'");
        view2131361849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view2131361856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The add-device row and the add-device button are separate views. Both route to onClick,
        // which sees a different id for each.
        view = Utils.findRequiredView(source, R.id.ll_add_device, "method 'onClick'");
        view2131361847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_add_device, "method 'onClick'");
        view2131361988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Tabs 0, 1 and 3 are wired here, while tab 2 was wired earlier together with its field.
        // onClick sees all four by their ids.
        view = Utils.findRequiredView(source, R.id.rl_tab0, "method 'onClick'");
        view2131362110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
        view2131362112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onClick'");
        view2131362117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The statistics container is the last of the sixteen click targets. Its listener must
        // also be removed in unbind.
        view = Utils.findRequiredView(source, R.id.rl_statistics, "method 'onClick'");
        view2131362111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the bindings in a fixed order: the guard first, then the activity's fields, then the
     * listeners, then the base binding.
     */
    @Override
    public void unbind() {
        RoomActivity target = this.target;
        // Clearing this.target right after the check makes a second unbind throw instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field on the activity to null drops its references to the view tree
        // once the activity is torn down. Listener-only views are not listed here, because they
        // were never stored on the activity.
        target.tv_unit = null;
        target.scrollView = null;
        target.rvSetting = null;
        target.rvTemperature = null;
        target.rvMode = null;
        target.cdChangeMode = null;
        target.ln_confirm = null;
        target.ln_continue_countdown = null;
        target.tv_current_mode_1 = null;
        target.tv_current_mode_2 = null;
        target.tv_program = null;
        target.cdNoDevice = null;
        target.cdDevice = null;
        target.rvDevice = null;
        target.img_left = null;
        target.iv_mode = null;
        target.iv_is_working = null;
        target.tv_notification1 = null;
        target.tv_notification2 = null;
        target.tv_temperature = null;
        target.ln_power = null;
        target.tv_power = null;
        target.ln_humidity = null;
        target.ln_eco2 = null;
        target.ln_tvoc = null;
        target.iv_edit_programer = null;
        target.tv_idc = null;
        target.img_idc = null;
        target.tv_tibber = null;
        target.iv_tibber = null;
        target.img_wifi = null;
        target.tv_offline = null;
        target.tv_cancel_override = null;
        target.ll_icons = null;
        target.room_icon_commercial_lock = null;
        target.room_icon_predictive_heating = null;
        target.room_icon_child_clock = null;
        target.room_icon_open_window = null;
        target.rl_tab_out = null;
        target.tv_tab_name0 = null;
        target.tv_tab_name1 = null;
        target.tv_tab_name2 = null;
        target.tv_tab_name3 = null;
        target.tab_isel0 = null;
        target.tab_isel1 = null;
        target.tab_isel2 = null;
        target.tab_isel3 = null;
        target.rl_tab2 = null;
        target.iv_humidity = null;
        target.iv_tvoc = null;
        target.iv_eco2 = null;
        target.tv_unit_tvoc_new = null;
        target.tv_unit_humidity = null;
        target.tv_unit_eco2_new = null;
        target.ln_notification = null;
        target.new_lineChart = null;
        target.tv_humidity = null;
        target.tv_tvoc_new = null;
        target.tv_eco2_new = null;

        // All sixteen listeners are removed, one for each clickable view. This drops the activity
        // reference that each anonymous listener captured and stops late clicks from reaching
        // onClick.
        view2131362116.setOnClickListener(null);
        view2131362116 = null;
        view2131362085.setOnClickListener(null);
        view2131362085 = null;
        view2131362114.setOnClickListener(null);
        view2131362114 = null;
        view2131362115.setOnClickListener(null);
        view2131362115 = null;
        view2131362113.setOnClickListener(null);
        view2131362113 = null;
        view2131361850.setOnClickListener(null);
        view2131361850 = null;
        view2131361792.setOnClickListener(null);
        view2131361792 = null;
        view2131364657.setOnClickListener(null);
        view2131364657 = null;
        view2131361849.setOnClickListener(null);
        view2131361849 = null;
        view2131361856.setOnClickListener(null);
        view2131361856 = null;
        view2131361847.setOnClickListener(null);
        view2131361847 = null;
        view2131361988.setOnClickListener(null);
        view2131361988 = null;
        view2131362110.setOnClickListener(null);
        view2131362110 = null;
        view2131362112.setOnClickListener(null);
        view2131362112 = null;
        view2131362117.setOnClickListener(null);
        view2131362117 = null;
        view2131362111.setOnClickListener(null);
        view2131362111 = null;

        // The base binding is unbound last, after this class has released the views it bound.
        super.unbind();
    }
}
