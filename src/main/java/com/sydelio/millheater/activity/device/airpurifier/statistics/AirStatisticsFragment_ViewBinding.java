/*
 * Binds the views of an air statistics fragment layout to the fragment's fields and sends clicks
 * on six of them to the fragment's single clickView method. The constructor looks up each view by
 * resource id inside the given source view and assigns it to the matching target field. For
 * clickable views it also keeps a private reference and installs a debouncing listener. unbind
 * reverses all of this: it clears every target field, detaches the six listeners and drops the
 * private references. It can run only once per binding, because a second call throws.
 */
package com.sydelio.millheater.activity.device.airpurifier.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;

/**
 * Implements Unbinder so the fragment's owner can release every bound view through one call; the
 * binding holds the fragment until unbind runs.
 */
public class AirStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind, so a null value means the bindings
     * have already been cleared.
     */
    private AirStatisticsFragment target;

    /**
     * These six fields point at the same views as the target's clickable fields, typed as plain
     * View. They exist only so unbind can remove the click listeners after the target fields are
     * gone.
     */
    private View imageRightView;
    private View imageLeftView;
    private View tvBtnPmAllView;
    private View tvBtnPm1View;
    private View tvBtnPm25View;
    private View tvBtnPm10View;

    /**
     * Every lookup is a required one: if an id is missing from source, the Butter Knife call
     * throws, and the quoted description names the field in the error. A layout without any one of
     * these ids therefore fails at bind time instead of leaving a null field.
     */
    public AirStatisticsFragment_ViewBinding(AirStatisticsFragment target, View source) {
        this.target = target;

        target.air_data = Utils.findRequiredViewAsType(source, R.id.air_data, "field 'air_data'", TextView.class);
        // The local view is reused for each clickable control. Each one is stored in a private
        // field before the next lookup overwrites the local.
        View view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'clickView'");
        target.image_right = view;
        imageRightView = view;
        // The debouncing listener collapses a rapid double tap into a single clickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same clickView with the tapped view, so the fragment
                // has to tell the controls apart by that view, for example by its id.
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_left, "field 'image_left' and method 'clickView'");
        target.image_left = view;
        imageLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // This lookup has no type cast, so the target field is declared as a plain View.
        target.cl_current = Utils.findRequiredView(source, R.id.cl_current, "field 'cl_current'");
        target.barChart_air = Utils.findRequiredViewAsType(source, R.id.barChart_air, "field 'barChart_air'", BarChartStatistics.class);
        target.chart_label_x_day = Utils.findRequiredView(source, R.id.chart_label_x_day, "field 'chart_label_x_day'");
        // The field name is not the same as the id (chart_label_x_month); the description string
        // quotes the field name, so an error message names the field, not the id.
        target.chart_label_x_chart_label_x_month = Utils.findRequiredView(source, R.id.chart_label_x_month, "field 'chart_label_x_chart_label_x_month'");
        target.chart_label_x_chart_label_x_year = Utils.findRequiredView(source, R.id.chart_label_x_year, "field 'chart_label_x_chart_label_x_year'");
        target.air_static_icon = Utils.findRequiredViewAsType(source, R.id.air_static_icon, "field 'air_static_icon'", ImageView.class);
        target.air_static_value = Utils.findRequiredViewAsType(source, R.id.air_static_value, "field 'air_static_value'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
        target.imageUnion = Utils.findRequiredViewAsType(source, R.id.imageUnion, "field 'imageUnion'", ImageView.class);
        target.tv_air_static_state = Utils.findRequiredViewAsType(source, R.id.tv_air_static_state, "field 'tv_air_static_state'", TextView.class);
        target.tv_static_unit = Utils.findRequiredViewAsType(source, R.id.tv_static_unit, "field 'tv_static_unit'", TextView.class);
        target.air_statistic_min_icon = Utils.findRequiredViewAsType(source, R.id.air_statistic_min_icon, "field 'air_statistic_min_icon'", ImageView.class);
        target.air_statistic_max_icon = Utils.findRequiredViewAsType(source, R.id.air_statistic_max_icon, "field 'air_statistic_max_icon'", ImageView.class);
        target.tv_air_min_time = Utils.findRequiredViewAsType(source, R.id.tv_air_min_time, "field 'tv_air_min_time'", TextView.class);
        target.tv_air_max_time = Utils.findRequiredViewAsType(source, R.id.tv_air_max_time, "field 'tv_air_max_time'", TextView.class);
        target.air_statistic_max_value = Utils.findRequiredViewAsType(source, R.id.air_statistic_max_value, "field 'air_statistic_max_value'", TextView.class);
        target.air_statistic_min_value = Utils.findRequiredViewAsType(source, R.id.air_statistic_min_value, "field 'air_statistic_min_value'", TextView.class);
        target.air_statistic_min_unit = Utils.findRequiredViewAsType(source, R.id.air_statistic_min_unit, "field 'air_statistic_min_unit'", TextView.class);
        target.air_statistic_max_unit = Utils.findRequiredViewAsType(source, R.id.air_statistic_max_unit, "field 'air_statistic_max_unit'", TextView.class);
        // For the four PM buttons the view is found once and then cast with castView. The same
        // object fills a TextView field and receives the listener, and castView throws if the view
        // is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_btn_pm_all, "field 'tv_btn_pm_all' and method 'clickView'");
        target.tv_btn_pm_all = Utils.castView(view, R.id.tv_btn_pm_all, "field 'tv_btn_pm_all'", TextView.class);
        tvBtnPmAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_pm1, "field 'tv_btn_pm1' and method 'clickView'");
        target.tv_btn_pm1 = Utils.castView(view, R.id.tv_btn_pm1, "field 'tv_btn_pm1'", TextView.class);
        tvBtnPm1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_pm2_5, "field 'tv_btn_pm2_5' and method 'clickView'");
        target.tv_btn_pm2_5 = Utils.castView(view, R.id.tv_btn_pm2_5, "field 'tv_btn_pm2_5'", TextView.class);
        tvBtnPm25View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_pm10, "field 'tv_btn_pm10' and method 'clickView'");
        target.tv_btn_pm10 = Utils.castView(view, R.id.tv_btn_pm10, "field 'tv_btn_pm10'", TextView.class);
        tvBtnPm10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The views from here on are bound as fields only and get no click listener.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v_all = Utils.findRequiredView(source, R.id.v_all, "field 'v_all'");
        target.v2_5 = Utils.findRequiredView(source, R.id.v2_5, "field 'v2_5'");
        target.ln_air_pm = Utils.findRequiredView(source, R.id.ln_air_pm, "field 'ln_air_pm'");
        target.image_air_state = Utils.findRequiredViewAsType(source, R.id.image_air_state, "field 'image_air_state'", ImageView.class);
        target.uptip1 = Utils.findRequiredViewAsType(source, R.id.uptip1, "field 'uptip1'", TextView.class);
        target.uptip2 = Utils.findRequiredViewAsType(source, R.id.uptip2, "field 'uptip2'", TextView.class);
        target.seek_text = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'seek_text'", TextView.class);
        target.bottomtip1 = Utils.findRequiredViewAsType(source, R.id.bottomtip1, "field 'bottomtip1'", TextView.class);
        target.bottomtip2 = Utils.findRequiredViewAsType(source, R.id.bottomtip2, "field 'bottomtip2'", TextView.class);
        target.air_statistic_min_state = Utils.findRequiredViewAsType(source, R.id.air_statistic_min_state, "field 'air_statistic_min_state'", ImageView.class);
        target.air_statistic_max_state = Utils.findRequiredViewAsType(source, R.id.air_statistic_max_state, "field 'air_statistic_max_state'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so any
        // later call reaches the guard below.
        AirStatisticsFragment target = this.target;
        // The guard makes a second unbind fail with a clear message instead of a
        // NullPointerException on the listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.air_data = null;
        target.image_right = null;
        target.image_left = null;
        target.cl_current = null;
        target.barChart_air = null;
        target.chart_label_x_day = null;
        target.chart_label_x_chart_label_x_month = null;
        target.chart_label_x_chart_label_x_year = null;
        target.air_static_icon = null;
        target.air_static_value = null;
        target.state = null;
        target.imageUnion = null;
        target.tv_air_static_state = null;
        target.tv_static_unit = null;
        target.air_statistic_min_icon = null;
        target.air_statistic_max_icon = null;
        target.tv_air_min_time = null;
        target.tv_air_max_time = null;
        target.air_statistic_max_value = null;
        target.air_statistic_min_value = null;
        target.air_statistic_min_unit = null;
        target.air_statistic_max_unit = null;
        target.tv_btn_pm_all = null;
        target.tv_btn_pm1 = null;
        target.tv_btn_pm2_5 = null;
        target.tv_btn_pm10 = null;
        target.v1 = null;
        target.v_all = null;
        target.v2_5 = null;
        target.ln_air_pm = null;
        target.image_air_state = null;
        target.uptip1 = null;
        target.uptip2 = null;
        target.seek_text = null;
        target.bottomtip1 = null;
        target.bottomtip2 = null;
        target.air_statistic_min_state = null;
        target.air_statistic_max_state = null;

        // Each anonymous listener captures the fragment. Setting the listeners to null stops these
        // views from keeping the fragment reachable after unbind.
        imageRightView.setOnClickListener(null);
        imageRightView = null;
        imageLeftView.setOnClickListener(null);
        imageLeftView = null;
        tvBtnPmAllView.setOnClickListener(null);
        tvBtnPmAllView = null;
        tvBtnPm1View.setOnClickListener(null);
        tvBtnPm1View = null;
        tvBtnPm25View.setOnClickListener(null);
        tvBtnPm25View = null;
        tvBtnPm10View.setOnClickListener(null);
        tvBtnPm10View = null;
    }
}
