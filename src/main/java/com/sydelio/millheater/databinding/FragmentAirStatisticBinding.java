/*
 * Holds typed references to the views of the fragment_air_statistic layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each required view by id, wraps the three
 * chart label includes in their own bindings, and only then calls the private constructor. Because
 * bind is the only path to the constructor, every field of a returned instance is non-null, and a
 * missing view instead ends in a NullPointerException naming the first absent id. The root must be
 * a NestedScrollView, and that same object is exposed both by getRoot() and by the rootScrollview
 * field.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.view.AirSeekView;

/**
 * Instances are fixed holders: every field is final, is set once by the constructor and is never
 * reassigned here.
 */
public final class FragmentAirStatisticBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot(). It is the same object as the public
     * rootScrollview field, because bind casts rootView for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView airData;

    @NonNull
    public final AirSeekView airSeekView;

    @NonNull
    public final ImageView airStaticIcon;

    @NonNull
    public final TextView airStaticValue;

    @NonNull
    public final ImageView airStatisticMaxIcon;

    @NonNull
    public final ImageView airStatisticMaxState;

    @NonNull
    public final TextView airStatisticMaxUnit;

    @NonNull
    public final TextView airStatisticMaxValue;

    @NonNull
    public final ImageView airStatisticMinIcon;

    @NonNull
    public final ImageView airStatisticMinState;

    @NonNull
    public final TextView airStatisticMinUnit;

    @NonNull
    public final TextView airStatisticMinValue;

    @NonNull
    public final BarChartStatistics barChartAir;

    @NonNull
    public final TextView bottomtip1;

    @NonNull
    public final TextView bottomtip2;

    /**
     * Not a view but the binding of an included layout, made by
     * IncludeChartLabelXDayNewBinding.bind on the view found under R.id.chart_label_x_day. The
     * views inside that include are reached through this object.
     */
    @NonNull
    public final IncludeChartLabelXDayNewBinding chartLabelXDay;

    /**
     * Binding of the include found under R.id.chart_label_x_month, built the same way as
     * chartLabelXDay.
     */
    @NonNull
    public final IncludeChartLabelXMonthNewBinding chartLabelXMonth;

    /**
     * Binding of the include found under R.id.chart_label_x_year, built the same way as
     * chartLabelXDay.
     */
    @NonNull
    public final IncludeChartLabelXYearNewBinding chartLabelXYear;

    @NonNull
    public final ConstraintLayout clCurrent;

    @NonNull
    public final ImageView imageAirState;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageUnion;

    @NonNull
    public final RelativeLayout layoutBarChartAir;

    @NonNull
    public final View lineMin;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout lnAirPm;

    @NonNull
    public final LinearLayout lnOptionBorder;

    /**
     * Public alias of rootView. bind fills it by casting the root rather than by an id lookup, so
     * it can never be the view that bind reports as missing.
     */
    @NonNull
    public final NestedScrollView rootScrollview;

    @NonNull
    public final TextView seekText;

    @NonNull
    public final ImageView state;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView tvAirMaxTime;

    @NonNull
    public final TextView tvAirMinTime;

    @NonNull
    public final TextView tvAirStaticState;

    @NonNull
    public final TextView tvBtnPm1;

    @NonNull
    public final TextView tvBtnPm10;

    @NonNull
    public final TextView tvBtnPm25;

    @NonNull
    public final TextView tvBtnPmAll;

    @NonNull
    public final TextView tvStaticMax;

    @NonNull
    public final TextView tvStaticMin;

    @NonNull
    public final TextView tvStaticUnit;

    @NonNull
    public final TextView uptip1;

    @NonNull
    public final TextView uptip2;

    @NonNull
    public final View v1;

    @NonNull
    public final View v25;

    @NonNull
    public final View vAll;

    /**
     * Private, so bind is the only way to create an instance. Several neighbouring parameters
     * share a type, so the argument order in bind must match this list exactly; a swap would still
     * compile and silently put views in the wrong fields.
     */
    private FragmentAirStatisticBinding(@NonNull NestedScrollView rootView, @NonNull TextView airData,
            @NonNull AirSeekView airSeekView, @NonNull ImageView airStaticIcon,
            @NonNull TextView airStaticValue, @NonNull ImageView airStatisticMaxIcon,
            @NonNull ImageView airStatisticMaxState, @NonNull TextView airStatisticMaxUnit,
            @NonNull TextView airStatisticMaxValue, @NonNull ImageView airStatisticMinIcon,
            @NonNull ImageView airStatisticMinState, @NonNull TextView airStatisticMinUnit,
            @NonNull TextView airStatisticMinValue, @NonNull BarChartStatistics barChartAir,
            @NonNull TextView bottomtip1, @NonNull TextView bottomtip2,
            @NonNull IncludeChartLabelXDayNewBinding chartLabelXDay,
            @NonNull IncludeChartLabelXMonthNewBinding chartLabelXMonth,
            @NonNull IncludeChartLabelXYearNewBinding chartLabelXYear,
            @NonNull ConstraintLayout clCurrent, @NonNull ImageView imageAirState,
            @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull ImageView imageUnion,
            @NonNull RelativeLayout layoutBarChartAir, @NonNull View lineMin,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout lnAirPm,
            @NonNull LinearLayout lnOptionBorder, @NonNull NestedScrollView rootScrollview,
            @NonNull TextView seekText, @NonNull ImageView state, @NonNull TextView textView17,
            @NonNull TextView tvAirMaxTime, @NonNull TextView tvAirMinTime,
            @NonNull TextView tvAirStaticState, @NonNull TextView tvBtnPm1,
            @NonNull TextView tvBtnPm10, @NonNull TextView tvBtnPm25,
            @NonNull TextView tvBtnPmAll, @NonNull TextView tvStaticMax,
            @NonNull TextView tvStaticMin, @NonNull TextView tvStaticUnit, @NonNull TextView uptip1,
            @NonNull TextView uptip2, @NonNull View v1, @NonNull View v25, @NonNull View vAll) {
        // Plain assignment with no validation, since bind has already checked that each argument
        // is non-null.
        this.rootView = rootView;
        this.airData = airData;
        this.airSeekView = airSeekView;
        this.airStaticIcon = airStaticIcon;
        this.airStaticValue = airStaticValue;
        this.airStatisticMaxIcon = airStatisticMaxIcon;
        this.airStatisticMaxState = airStatisticMaxState;
        this.airStatisticMaxUnit = airStatisticMaxUnit;
        this.airStatisticMaxValue = airStatisticMaxValue;
        this.airStatisticMinIcon = airStatisticMinIcon;
        this.airStatisticMinState = airStatisticMinState;
        this.airStatisticMinUnit = airStatisticMinUnit;
        this.airStatisticMinValue = airStatisticMinValue;
        this.barChartAir = barChartAir;
        this.bottomtip1 = bottomtip1;
        this.bottomtip2 = bottomtip2;
        this.chartLabelXDay = chartLabelXDay;
        this.chartLabelXMonth = chartLabelXMonth;
        this.chartLabelXYear = chartLabelXYear;
        this.clCurrent = clCurrent;
        this.imageAirState = imageAirState;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageUnion = imageUnion;
        this.layoutBarChartAir = layoutBarChartAir;
        this.lineMin = lineMin;
        this.linearLayout3 = linearLayout3;
        this.lnAirPm = lnAirPm;
        this.lnOptionBorder = lnOptionBorder;
        this.rootScrollview = rootScrollview;
        this.seekText = seekText;
        this.state = state;
        this.textView17 = textView17;
        this.tvAirMaxTime = tvAirMaxTime;
        this.tvAirMinTime = tvAirMinTime;
        this.tvAirStaticState = tvAirStaticState;
        this.tvBtnPm1 = tvBtnPm1;
        this.tvBtnPm10 = tvBtnPm10;
        this.tvBtnPm25 = tvBtnPm25;
        this.tvBtnPmAll = tvBtnPmAll;
        this.tvStaticMax = tvStaticMax;
        this.tvStaticMin = tvStaticMin;
        this.tvStaticUnit = tvStaticUnit;
        this.uptip1 = uptip1;
        this.uptip2 = uptip2;
        this.v1 = v1;
        this.v25 = v25;
        this.vAll = vAll;
    }

    /**
     * Fulfils ViewBinding by returning the root given to bind, the same object as rootScrollview.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater has no container to build the
     * root's layout params from. Use the three-argument form when the view will sit in a known
     * parent.
     */
    @NonNull
    public static FragmentAirStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // With attachToParent false, the null parent is never used by addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAirStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the layout's own root, not the parent, comes
        // back for bind. Passing parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.fragment_air_statistic, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before any lookup runs, so if bind throws for a missing view, the
        // root stays added to parent.
        return bind(root);
    }

    /**
     * Checks the required ids in a fixed order and stops at the first absent one, so only that id
     * is reported. For example, if bottomtip1 is missing, id still holds R.id.bottomtip1 at the
     * break, bottomtip2 and every later id are never checked, and the exception names bottomtip1.
     */
    @NonNull
    public static FragmentAirStatisticBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Labelled block: break missingId jumps past the return to the error path below, with id
        // set to the view that failed. The block cannot end normally, because its last statement
        // is the return.
        missingId: {
            id = R.id.air_data;
            TextView airData = ViewBindings.findChildViewById(rootView, id);
            if (airData == null) {
                break missingId;
            }

            // The lookup is typed as the custom AirSeekView, so the element under this id must be
            // that class or a subclass; otherwise the assignment fails with ClassCastException
            // instead of the missing-view error.
            id = R.id.airSeekView;
            AirSeekView airSeekView = ViewBindings.findChildViewById(rootView, id);
            if (airSeekView == null) {
                break missingId;
            }

            id = R.id.air_static_icon;
            ImageView airStaticIcon = ViewBindings.findChildViewById(rootView, id);
            if (airStaticIcon == null) {
                break missingId;
            }

            id = R.id.air_static_value;
            TextView airStaticValue = ViewBindings.findChildViewById(rootView, id);
            if (airStaticValue == null) {
                break missingId;
            }

            id = R.id.air_statistic_max_icon;
            ImageView airStatisticMaxIcon = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMaxIcon == null) {
                break missingId;
            }

            id = R.id.air_statistic_max_state;
            ImageView airStatisticMaxState = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMaxState == null) {
                break missingId;
            }

            id = R.id.air_statistic_max_unit;
            TextView airStatisticMaxUnit = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMaxUnit == null) {
                break missingId;
            }

            id = R.id.air_statistic_max_value;
            TextView airStatisticMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMaxValue == null) {
                break missingId;
            }

            id = R.id.air_statistic_min_icon;
            ImageView airStatisticMinIcon = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMinIcon == null) {
                break missingId;
            }

            id = R.id.air_statistic_min_state;
            ImageView airStatisticMinState = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMinState == null) {
                break missingId;
            }

            id = R.id.air_statistic_min_unit;
            TextView airStatisticMinUnit = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMinUnit == null) {
                break missingId;
            }

            id = R.id.air_statistic_min_value;
            TextView airStatisticMinValue = ViewBindings.findChildViewById(rootView, id);
            if (airStatisticMinValue == null) {
                break missingId;
            }

            // The same type rule applies to the chart class: a view of another class under
            // barChart_air compiles but throws ClassCastException when assigned.
            id = R.id.barChart_air;
            BarChartStatistics barChartAir = ViewBindings.findChildViewById(rootView, id);
            if (barChartAir == null) {
                break missingId;
            }

            id = R.id.bottomtip1;
            TextView bottomtip1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomtip1 == null) {
                break missingId;
            }

            id = R.id.bottomtip2;
            TextView bottomtip2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomtip2 == null) {
                break missingId;
            }

            // Include tags are first found as plain Views and then wrapped. The null check must
            // come before the nested bind so that a missing include is reported here with its own
            // id.
            id = R.id.chart_label_x_day;
            View chartLabelXDay = ViewBindings.findChildViewById(rootView, id);
            if (chartLabelXDay == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method unchanged, after
            // all the earlier views have already been found.
            IncludeChartLabelXDayNewBinding binding_chartLabelXDay = IncludeChartLabelXDayNewBinding.bind(chartLabelXDay);

            id = R.id.chart_label_x_month;
            View chartLabelXMonth = ViewBindings.findChildViewById(rootView, id);
            if (chartLabelXMonth == null) {
                break missingId;
            }
            // Same find-then-wrap order as the day label, for the month include.
            IncludeChartLabelXMonthNewBinding binding_chartLabelXMonth = IncludeChartLabelXMonthNewBinding.bind(chartLabelXMonth);

            id = R.id.chart_label_x_year;
            View chartLabelXYear = ViewBindings.findChildViewById(rootView, id);
            if (chartLabelXYear == null) {
                break missingId;
            }
            // Same find-then-wrap order as the day label, for the year include.
            IncludeChartLabelXYearNewBinding binding_chartLabelXYear = IncludeChartLabelXYearNewBinding.bind(chartLabelXYear);

            id = R.id.cl_current;
            ConstraintLayout clCurrent = ViewBindings.findChildViewById(rootView, id);
            if (clCurrent == null) {
                break missingId;
            }

            id = R.id.image_air_state;
            ImageView imageAirState = ViewBindings.findChildViewById(rootView, id);
            if (imageAirState == null) {
                break missingId;
            }

            id = R.id.image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.imageUnion;
            ImageView imageUnion = ViewBindings.findChildViewById(rootView, id);
            if (imageUnion == null) {
                break missingId;
            }

            // The container for the bar chart is looked up separately from the chart itself, so
            // both ids must be present in the layout.
            id = R.id.layout_barChart_air;
            RelativeLayout layoutBarChartAir = ViewBindings.findChildViewById(rootView, id);
            if (layoutBarChartAir == null) {
                break missingId;
            }

            id = R.id.line_min;
            View lineMin = ViewBindings.findChildViewById(rootView, id);
            if (lineMin == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ln_air_pm;
            LinearLayout lnAirPm = ViewBindings.findChildViewById(rootView, id);
            if (lnAirPm == null) {
                break missingId;
            }

            id = R.id.ln_option_border;
            LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
            if (lnOptionBorder == null) {
                break missingId;
            }

            // The root is cast rather than searched, so this step has no null check and throws
            // ClassCastException if the layout's root is not a NestedScrollView.
            NestedScrollView rootScrollview = (NestedScrollView) rootView;

            id = R.id.seek_text;
            TextView seekText = ViewBindings.findChildViewById(rootView, id);
            if (seekText == null) {
                break missingId;
            }

            id = R.id.state;
            ImageView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.tv_air_max_time;
            TextView tvAirMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAirMaxTime == null) {
                break missingId;
            }

            id = R.id.tv_air_min_time;
            TextView tvAirMinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAirMinTime == null) {
                break missingId;
            }

            id = R.id.tv_air_static_state;
            TextView tvAirStaticState = ViewBindings.findChildViewById(rootView, id);
            if (tvAirStaticState == null) {
                break missingId;
            }

            id = R.id.tv_btn_pm1;
            TextView tvBtnPm1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPm1 == null) {
                break missingId;
            }

            id = R.id.tv_btn_pm10;
            TextView tvBtnPm10 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPm10 == null) {
                break missingId;
            }

            // The resource id is tv_btn_pm2_5 while the field is tvBtnPm25, so search the layout
            // by the id, not the field name; the same holds for v2_5 and v25 below.
            id = R.id.tv_btn_pm2_5;
            TextView tvBtnPm25 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPm25 == null) {
                break missingId;
            }

            id = R.id.tv_btn_pm_all;
            TextView tvBtnPmAll = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPmAll == null) {
                break missingId;
            }

            id = R.id.tv_static_max;
            TextView tvStaticMax = ViewBindings.findChildViewById(rootView, id);
            if (tvStaticMax == null) {
                break missingId;
            }

            id = R.id.tv_static_min;
            TextView tvStaticMin = ViewBindings.findChildViewById(rootView, id);
            if (tvStaticMin == null) {
                break missingId;
            }

            id = R.id.tv_static_unit;
            TextView tvStaticUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStaticUnit == null) {
                break missingId;
            }

            id = R.id.uptip1;
            TextView uptip1 = ViewBindings.findChildViewById(rootView, id);
            if (uptip1 == null) {
                break missingId;
            }

            id = R.id.uptip2;
            TextView uptip2 = ViewBindings.findChildViewById(rootView, id);
            if (uptip2 == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2_5;
            View v25 = ViewBindings.findChildViewById(rootView, id);
            if (v25 == null) {
                break missingId;
            }

            id = R.id.v_all;
            View vAll = ViewBindings.findChildViewById(rootView, id);
            if (vAll == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast repeats the one made for
            // rootScrollview, so both fields hold the same object.
            return new FragmentAirStatisticBinding((NestedScrollView) rootView, airData, airSeekView,
                    airStaticIcon, airStaticValue, airStatisticMaxIcon, airStatisticMaxState,
                    airStatisticMaxUnit, airStatisticMaxValue, airStatisticMinIcon,
                    airStatisticMinState, airStatisticMinUnit, airStatisticMinValue, barChartAir,
                    bottomtip1, bottomtip2, binding_chartLabelXDay, binding_chartLabelXMonth,
                    binding_chartLabelXYear, clCurrent, imageAirState, imageLeft, imageRight, imageUnion,
                    layoutBarChartAir, lineMin, linearLayout3, lnAirPm, lnOptionBorder,
                    rootScrollview, seekText, state, textView17, tvAirMaxTime, tvAirMinTime,
                    tvAirStaticState, tvBtnPm1, tvBtnPm10, tvBtnPm25, tvBtnPmAll, tvStaticMax,
                    tvStaticMin, tvStaticUnit, uptip1, uptip2, v1, v25, vAll);
        }
        // Turns the numeric id into its full resource name, for example
        // "com.sydelio.millheater:id/air_data", so the message names the view. getResourceName itself
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is the only failure signal for a layout that lacks a required id, and no
        // partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
