/*
 * Gives a screen's code typed, direct references to every id-bearing view in the sensor layout, so
 * it never has to look views up by id itself. The inflate methods build the view tree from
 * R.layout.fragment_sensor and pass its root to bind. bind resolves each id in one fixed order and
 * calls the private constructor only after every lookup has succeeded, so any returned instance
 * has no null fields. If a lookup fails, bind stops at the first missing id and throws a
 * NullPointerException that names that resource. The root itself must be a LinearLayout, because
 * bind casts it before construction.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

/**
 * Generated from res/layout/fragment_sensor.xml
 */
public final class FragmentSensorBinding implements ViewBinding {

    /**
     * The top-level container passed to bind, kept private and exposed only through getRoot; every
     * other field refers to a view somewhere beneath it.
     */
    private final LinearLayout rootView;

    /**
     * chargingLedToggle, rlChargingLed and tvChargingLed are the three views whose ids share the
     * charging_led stem; bind resolves each one separately, so removing one of them from the
     * layout makes bind throw.
     */
    public final ToggleButton chargingLedToggle;

    /**
     * ivDataIcon, tvDataName, tvDataUnit and tvDataValue share the data_ prefix but take no sensor
     * suffix, unlike the per-sensor tvData* fields further down.
     */
    public final ImageView ivDataIcon;

    /**
     * ivIc1 to ivIc4 are numbered 1 to 4, like rlOpt1 to rlOpt4; the tab fields are numbered from
     * 0, so code that maps one numbering onto the other must shift by one.
     */
    public final ImageView ivIc1;

    public final ImageView ivIc2;

    public final ImageView ivIc3;

    public final ImageView ivIc4;

    /**
     * Tab 4 is the only tab whose name view is an ImageView; tabs 0 to 3 use TextView fields
     * (tvTabNameSensor0 to 3), so code that loops over tab names cannot handle all five through
     * one TextView array.
     */
    public final ImageView ivTabNameSensor4;

    /**
     * Typed as a plain View, so only generic View operations such as visibility are available
     * without a cast.
     */
    public final View lineRlOpt4;

    public final LinearLayout llCenterData;

    public final LinearLayout llDataRow1;

    public final LinearLayout llDataRow2;

    public final LinearLayout llOptions;

    public final LinearLayout llSensorContent;

    /**
     * The five ColorProgressView fields (no suffix, Eco2, Humidity, Temp, Tvoc) each have a
     * ColorProgressTimeView counterpart with the same suffix after Time, for example
     * progressViewTemp and progressViewTimeTemp.
     */
    public final ColorProgressView progressView;

    public final ColorProgressView progressViewEco2;

    public final ColorProgressView progressViewHumidity;

    public final ColorProgressView progressViewTemp;

    /**
     * progressViewTime pairs with progressView and with the container rlRoundTime, in the same way
     * that each suffixed progress view pairs with its rlRound container.
     */
    public final ColorProgressTimeView progressViewTime;

    public final ColorProgressTimeView progressViewTimeEco2;

    public final ColorProgressTimeView progressViewTimeHumidity;

    public final ColorProgressTimeView progressViewTimeTemp;

    public final ColorProgressTimeView progressViewTimeTvoc;

    public final ColorProgressView progressViewTvoc;

    /**
     * rlRound, rlRoundEco2, rlRoundHumidity, rlRoundTemp and rlRoundTvoc each have an rlRoundTime
     * counterpart with the same suffix, which gives ten round containers in five matching pairs.
     */
    public final RelativeLayout rlChargingLed;

    public final RelativeLayout rlDetail;

    public final RelativeLayout rlOpt1;

    public final RelativeLayout rlOpt2;

    public final RelativeLayout rlOpt3;

    public final RelativeLayout rlOpt4;

    public final RelativeLayout rlRound;

    public final RelativeLayout rlRoundEco2;

    public final RelativeLayout rlRoundHumidity;

    public final RelativeLayout rlRoundTemp;

    public final RelativeLayout rlRoundTime;

    public final RelativeLayout rlRoundTimeEco2;

    public final RelativeLayout rlRoundTimeHumidity;

    public final RelativeLayout rlRoundTimeTemp;

    public final RelativeLayout rlRoundTimeTvoc;

    public final RelativeLayout rlRoundTvoc;

    /**
     * rlTabSensor0 to rlTabSensor4 and tabIselSensor0 to tabIselSensor4 make up five tabs numbered
     * 0 to 4, with one container and one plain View per index.
     */
    public final RelativeLayout rlTabSensor0;

    public final RelativeLayout rlTabSensor1;

    public final RelativeLayout rlTabSensor2;

    public final RelativeLayout rlTabSensor3;

    public final RelativeLayout rlTabSensor4;

    /**
     * The tabIselSensor fields are plain Views, so they carry no widget behaviour here beyond what
     * View itself provides.
     */
    public final View tabIselSensor0;

    public final View tabIselSensor1;

    public final View tabIselSensor2;

    public final View tabIselSensor3;

    public final View tabIselSensor4;

    public final TextView tvCalibrating;

    public final TextView tvChargingLed;

    /**
     * tvDataEco2, tvDataHumidity, tvDataTemp and tvDataTvoc each pair with a unit TextView of the
     * same suffix (tvEco2Unit, tvHumidityUnit, tvTempUnit, tvTvocUnit), so there are four value
     * and unit pairs.
     */
    public final TextView tvDataEco2;

    public final TextView tvDataHumidity;

    public final TextView tvDataName;

    public final TextView tvDataTemp;

    public final TextView tvDataTvoc;

    public final TextView tvDataUnit;

    public final TextView tvDataValue;

    public final TextView tvEco2Unit;

    public final TextView tvHumidityUnit;

    public final TextView tvMacAddr;

    public final TextView tvTabNameSensor0;

    public final TextView tvTabNameSensor1;

    public final TextView tvTabNameSensor2;

    public final TextView tvTabNameSensor3;

    public final TextView tvTempUnit;

    public final TextView tvTimeTotal;

    public final TextView tvTimeValue;

    public final TextView tvTvocUnit;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only references it has
     * already null-checked. Many parameters share a type, for example more than twenty
     * RelativeLayouts in a row. If two of them are swapped here or at the call in bind, the code
     * still compiles but the fields point at the wrong views, so the parameter order and the
     * argument order in bind must change together.
     */
    private FragmentSensorBinding(LinearLayout rootView, ToggleButton chargingLedToggle,
            ImageView ivDataIcon, ImageView ivIc1, ImageView ivIc2, ImageView ivIc3, ImageView ivIc4,
            ImageView ivTabNameSensor4, View lineRlOpt4, LinearLayout llCenterData,
            LinearLayout llDataRow1, LinearLayout llDataRow2, LinearLayout llOptions,
            LinearLayout llSensorContent, ColorProgressView progressView,
            ColorProgressView progressViewEco2, ColorProgressView progressViewHumidity,
            ColorProgressView progressViewTemp, ColorProgressTimeView progressViewTime,
            ColorProgressTimeView progressViewTimeEco2,
            ColorProgressTimeView progressViewTimeHumidity,
            ColorProgressTimeView progressViewTimeTemp,
            ColorProgressTimeView progressViewTimeTvoc, ColorProgressView progressViewTvoc,
            RelativeLayout rlChargingLed, RelativeLayout rlDetail, RelativeLayout rlOpt1,
            RelativeLayout rlOpt2, RelativeLayout rlOpt3, RelativeLayout rlOpt4,
            RelativeLayout rlRound, RelativeLayout rlRoundEco2, RelativeLayout rlRoundHumidity,
            RelativeLayout rlRoundTemp, RelativeLayout rlRoundTime, RelativeLayout rlRoundTimeEco2,
            RelativeLayout rlRoundTimeHumidity, RelativeLayout rlRoundTimeTemp,
            RelativeLayout rlRoundTimeTvoc, RelativeLayout rlRoundTvoc, RelativeLayout rlTabSensor0,
            RelativeLayout rlTabSensor1, RelativeLayout rlTabSensor2, RelativeLayout rlTabSensor3,
            RelativeLayout rlTabSensor4, View tabIselSensor0, View tabIselSensor1,
            View tabIselSensor2, View tabIselSensor3, View tabIselSensor4, TextView tvCalibrating,
            TextView tvChargingLed, TextView tvDataEco2, TextView tvDataHumidity,
            TextView tvDataName, TextView tvDataTemp, TextView tvDataTvoc, TextView tvDataUnit,
            TextView tvDataValue, TextView tvEco2Unit, TextView tvHumidityUnit, TextView tvMacAddr,
            TextView tvTabNameSensor0, TextView tvTabNameSensor1, TextView tvTabNameSensor2,
            TextView tvTabNameSensor3, TextView tvTempUnit, TextView tvTimeTotal,
            TextView tvTimeValue, TextView tvTvocUnit) {
        // Each field is assigned exactly once from the parameter of the same name; after
        // construction nothing reassigns them, because every field is final.
        this.rootView = rootView;
        this.chargingLedToggle = chargingLedToggle;
        this.ivDataIcon = ivDataIcon;
        this.ivIc1 = ivIc1;
        this.ivIc2 = ivIc2;
        this.ivIc3 = ivIc3;
        this.ivIc4 = ivIc4;
        this.ivTabNameSensor4 = ivTabNameSensor4;
        this.lineRlOpt4 = lineRlOpt4;
        this.llCenterData = llCenterData;
        this.llDataRow1 = llDataRow1;
        this.llDataRow2 = llDataRow2;
        this.llOptions = llOptions;
        this.llSensorContent = llSensorContent;
        this.progressView = progressView;
        this.progressViewEco2 = progressViewEco2;
        this.progressViewHumidity = progressViewHumidity;
        this.progressViewTemp = progressViewTemp;
        this.progressViewTime = progressViewTime;
        this.progressViewTimeEco2 = progressViewTimeEco2;
        this.progressViewTimeHumidity = progressViewTimeHumidity;
        this.progressViewTimeTemp = progressViewTimeTemp;
        this.progressViewTimeTvoc = progressViewTimeTvoc;
        this.progressViewTvoc = progressViewTvoc;
        this.rlChargingLed = rlChargingLed;
        this.rlDetail = rlDetail;
        this.rlOpt1 = rlOpt1;
        this.rlOpt2 = rlOpt2;
        this.rlOpt3 = rlOpt3;
        this.rlOpt4 = rlOpt4;
        this.rlRound = rlRound;
        this.rlRoundEco2 = rlRoundEco2;
        this.rlRoundHumidity = rlRoundHumidity;
        this.rlRoundTemp = rlRoundTemp;
        this.rlRoundTime = rlRoundTime;
        this.rlRoundTimeEco2 = rlRoundTimeEco2;
        this.rlRoundTimeHumidity = rlRoundTimeHumidity;
        this.rlRoundTimeTemp = rlRoundTimeTemp;
        this.rlRoundTimeTvoc = rlRoundTimeTvoc;
        this.rlRoundTvoc = rlRoundTvoc;
        this.rlTabSensor0 = rlTabSensor0;
        this.rlTabSensor1 = rlTabSensor1;
        this.rlTabSensor2 = rlTabSensor2;
        this.rlTabSensor3 = rlTabSensor3;
        this.rlTabSensor4 = rlTabSensor4;
        this.tabIselSensor0 = tabIselSensor0;
        this.tabIselSensor1 = tabIselSensor1;
        this.tabIselSensor2 = tabIselSensor2;
        this.tabIselSensor3 = tabIselSensor3;
        this.tabIselSensor4 = tabIselSensor4;
        this.tvCalibrating = tvCalibrating;
        this.tvChargingLed = tvChargingLed;
        this.tvDataEco2 = tvDataEco2;
        this.tvDataHumidity = tvDataHumidity;
        this.tvDataName = tvDataName;
        this.tvDataTemp = tvDataTemp;
        this.tvDataTvoc = tvDataTvoc;
        this.tvDataUnit = tvDataUnit;
        this.tvDataValue = tvDataValue;
        this.tvEco2Unit = tvEco2Unit;
        this.tvHumidityUnit = tvHumidityUnit;
        this.tvMacAddr = tvMacAddr;
        this.tvTabNameSensor0 = tvTabNameSensor0;
        this.tvTabNameSensor1 = tvTabNameSensor1;
        this.tvTabNameSensor2 = tvTabNameSensor2;
        this.tvTabNameSensor3 = tvTabNameSensor3;
        this.tvTempUnit = tvTempUnit;
        this.tvTimeTotal = tvTimeTotal;
        this.tvTimeValue = tvTimeValue;
        this.tvTvocUnit = tvTvocUnit;
    }

    /**
     * Returns the same LinearLayout object on every call: the root that bind received and cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. Because no parent is given to the inflater,
     * the root's own layout attributes from the XML are not turned into layout parameters until
     * something later adds the root to a container.
     */
    @NonNull
    public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the root's layout parameters are built for that parent type even when
     * attachToParent is false, so the caller can add the root later without losing its sizing
     * attributes.
     */
    @NonNull
    public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag is passed here even when attachment is wanted. With true,
        // LayoutInflater.inflate returns the parent rather than the inflated root, and bind needs
        // the layout's own root to cast it to LinearLayout and search beneath it.
        View root = inflater.inflate(R.layout.fragment_sensor, parent, false);
        // Attachment is done by hand after inflation so the value held in root stays the layout
        // root. If attachToParent is true while parent is null, the addView call throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflate overloads add no checks of their own, so bind's missing-view and cast
        // failures reach callers of inflate unchanged.
        return bind(root);
    }

    /**
     * Works on any view already in a hierarchy, not only one just inflated here. Calling bind
     * twice on the same root gives two separate binding objects that refer to the same view
     * instances.
     */
    @NonNull
    public static FragmentSensorBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block and reassigned before each lookup, so after any
        // break it still holds the id that failed, which the error message then reports.
        int id;
        // A labelled block used as a single exit for failure: every null check breaks out of it,
        // skips the return at the end and falls through to the exception below. Lookups run in
        // field order, so only the first missing id is reported; if both iv_ic2 and tv_mac_addr
        // were absent, the message would name iv_ic2, because it is checked earlier.
        missingId: {
            id = R.id.charging_led_toggle;
            // findChildViewById is generic, and its return type is inferred from the variable. If
            // a view with this id exists but is not a ToggleButton, the assignment fails with a
            // ClassCastException instead of taking the missing-id path.
            ToggleButton chargingLedToggle = ViewBindings.findChildViewById(rootView, id);
            if (chargingLedToggle == null) {
                break missingId;
            }

            id = R.id.iv_data_icon;
            ImageView ivDataIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDataIcon == null) {
                break missingId;
            }

            id = R.id.iv_ic1;
            ImageView ivIc1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIc1 == null) {
                break missingId;
            }

            id = R.id.iv_ic2;
            ImageView ivIc2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIc2 == null) {
                break missingId;
            }

            id = R.id.iv_ic3;
            ImageView ivIc3 = ViewBindings.findChildViewById(rootView, id);
            if (ivIc3 == null) {
                break missingId;
            }

            id = R.id.iv_ic4;
            ImageView ivIc4 = ViewBindings.findChildViewById(rootView, id);
            if (ivIc4 == null) {
                break missingId;
            }

            // This id holds an ImageView, unlike the four tv_tab_name_sensor ids checked later,
            // which hold TextViews; changing the widget type in the layout means changing the
            // variable type here and the field type as well.
            id = R.id.iv_tab_name_sensor4;
            ImageView ivTabNameSensor4 = ViewBindings.findChildViewById(rootView, id);
            if (ivTabNameSensor4 == null) {
                break missingId;
            }

            // Assigned to plain View, so any widget type carrying this id passes the lookup; only
            // its presence is checked.
            id = R.id.line_rl_opt4;
            View lineRlOpt4 = ViewBindings.findChildViewById(rootView, id);
            if (lineRlOpt4 == null) {
                break missingId;
            }

            id = R.id.ll_center_data;
            LinearLayout llCenterData = ViewBindings.findChildViewById(rootView, id);
            if (llCenterData == null) {
                break missingId;
            }

            id = R.id.ll_data_row1;
            LinearLayout llDataRow1 = ViewBindings.findChildViewById(rootView, id);
            if (llDataRow1 == null) {
                break missingId;
            }

            id = R.id.ll_data_row2;
            LinearLayout llDataRow2 = ViewBindings.findChildViewById(rootView, id);
            if (llDataRow2 == null) {
                break missingId;
            }

            id = R.id.ll_options;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }

            id = R.id.ll_sensor_content;
            LinearLayout llSensorContent = ViewBindings.findChildViewById(rootView, id);
            if (llSensorContent == null) {
                break missingId;
            }

            // This lookup and the next nine need the project's own ColorProgressView and
            // ColorProgressTimeView classes. An id placed on a different view class gives a
            // ClassCastException here rather than the missing-view message.
            id = R.id.progress_view;
            ColorProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.progress_view_eco2;
            ColorProgressView progressViewEco2 = ViewBindings.findChildViewById(rootView, id);
            if (progressViewEco2 == null) {
                break missingId;
            }

            id = R.id.progress_view_humidity;
            ColorProgressView progressViewHumidity = ViewBindings.findChildViewById(rootView, id);
            if (progressViewHumidity == null) {
                break missingId;
            }

            id = R.id.progress_view_temp;
            ColorProgressView progressViewTemp = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTemp == null) {
                break missingId;
            }

            id = R.id.progress_view_time;
            ColorProgressTimeView progressViewTime = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTime == null) {
                break missingId;
            }

            id = R.id.progress_view_time_eco2;
            ColorProgressTimeView progressViewTimeEco2 = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTimeEco2 == null) {
                break missingId;
            }

            id = R.id.progress_view_time_humidity;
            ColorProgressTimeView progressViewTimeHumidity = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTimeHumidity == null) {
                break missingId;
            }

            id = R.id.progress_view_time_temp;
            ColorProgressTimeView progressViewTimeTemp = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTimeTemp == null) {
                break missingId;
            }

            id = R.id.progress_view_time_tvoc;
            ColorProgressTimeView progressViewTimeTvoc = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTimeTvoc == null) {
                break missingId;
            }

            id = R.id.progress_view_tvoc;
            ColorProgressView progressViewTvoc = ViewBindings.findChildViewById(rootView, id);
            if (progressViewTvoc == null) {
                break missingId;
            }

            // The RelativeLayout lookups from here through rl_tab_sensor4 are all checked against
            // the same class, so swapping two of these ids in the layout passes every check yet
            // sends each view to the wrong field.
            id = R.id.rl_charging_led;
            RelativeLayout rlChargingLed = ViewBindings.findChildViewById(rootView, id);
            if (rlChargingLed == null) {
                break missingId;
            }

            id = R.id.rl_detail;
            RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlDetail == null) {
                break missingId;
            }

            id = R.id.rl_opt1;
            RelativeLayout rlOpt1 = ViewBindings.findChildViewById(rootView, id);
            if (rlOpt1 == null) {
                break missingId;
            }

            id = R.id.rl_opt2;
            RelativeLayout rlOpt2 = ViewBindings.findChildViewById(rootView, id);
            if (rlOpt2 == null) {
                break missingId;
            }

            id = R.id.rl_opt3;
            RelativeLayout rlOpt3 = ViewBindings.findChildViewById(rootView, id);
            if (rlOpt3 == null) {
                break missingId;
            }

            id = R.id.rl_opt4;
            RelativeLayout rlOpt4 = ViewBindings.findChildViewById(rootView, id);
            if (rlOpt4 == null) {
                break missingId;
            }

            id = R.id.rl_round;
            RelativeLayout rlRound = ViewBindings.findChildViewById(rootView, id);
            if (rlRound == null) {
                break missingId;
            }

            id = R.id.rl_round_eco2;
            RelativeLayout rlRoundEco2 = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundEco2 == null) {
                break missingId;
            }

            id = R.id.rl_round_humidity;
            RelativeLayout rlRoundHumidity = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundHumidity == null) {
                break missingId;
            }

            id = R.id.rl_round_temp;
            RelativeLayout rlRoundTemp = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTemp == null) {
                break missingId;
            }

            id = R.id.rl_round_time;
            RelativeLayout rlRoundTime = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTime == null) {
                break missingId;
            }

            id = R.id.rl_round_time_eco2;
            RelativeLayout rlRoundTimeEco2 = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTimeEco2 == null) {
                break missingId;
            }

            id = R.id.rl_round_time_humidity;
            RelativeLayout rlRoundTimeHumidity = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTimeHumidity == null) {
                break missingId;
            }

            id = R.id.rl_round_time_temp;
            RelativeLayout rlRoundTimeTemp = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTimeTemp == null) {
                break missingId;
            }

            id = R.id.rl_round_time_tvoc;
            RelativeLayout rlRoundTimeTvoc = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTimeTvoc == null) {
                break missingId;
            }

            id = R.id.rl_round_tvoc;
            RelativeLayout rlRoundTvoc = ViewBindings.findChildViewById(rootView, id);
            if (rlRoundTvoc == null) {
                break missingId;
            }

            id = R.id.rl_tab_sensor0;
            RelativeLayout rlTabSensor0 = ViewBindings.findChildViewById(rootView, id);
            if (rlTabSensor0 == null) {
                break missingId;
            }

            id = R.id.rl_tab_sensor1;
            RelativeLayout rlTabSensor1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTabSensor1 == null) {
                break missingId;
            }

            id = R.id.rl_tab_sensor2;
            RelativeLayout rlTabSensor2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTabSensor2 == null) {
                break missingId;
            }

            id = R.id.rl_tab_sensor3;
            RelativeLayout rlTabSensor3 = ViewBindings.findChildViewById(rootView, id);
            if (rlTabSensor3 == null) {
                break missingId;
            }

            id = R.id.rl_tab_sensor4;
            RelativeLayout rlTabSensor4 = ViewBindings.findChildViewById(rootView, id);
            if (rlTabSensor4 == null) {
                break missingId;
            }

            // The five tab_isel ids are taken as plain Views, like line_rl_opt4, so the type check
            // always passes and only a missing id can fail.
            id = R.id.tab_isel_sensor0;
            View tabIselSensor0 = ViewBindings.findChildViewById(rootView, id);
            if (tabIselSensor0 == null) {
                break missingId;
            }

            id = R.id.tab_isel_sensor1;
            View tabIselSensor1 = ViewBindings.findChildViewById(rootView, id);
            if (tabIselSensor1 == null) {
                break missingId;
            }

            id = R.id.tab_isel_sensor2;
            View tabIselSensor2 = ViewBindings.findChildViewById(rootView, id);
            if (tabIselSensor2 == null) {
                break missingId;
            }

            id = R.id.tab_isel_sensor3;
            View tabIselSensor3 = ViewBindings.findChildViewById(rootView, id);
            if (tabIselSensor3 == null) {
                break missingId;
            }

            id = R.id.tab_isel_sensor4;
            View tabIselSensor4 = ViewBindings.findChildViewById(rootView, id);
            if (tabIselSensor4 == null) {
                break missingId;
            }

            id = R.id.tv_calibrating;
            TextView tvCalibrating = ViewBindings.findChildViewById(rootView, id);
            if (tvCalibrating == null) {
                break missingId;
            }

            id = R.id.tv_charging_led;
            TextView tvChargingLed = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingLed == null) {
                break missingId;
            }

            id = R.id.tv_data_eco2;
            TextView tvDataEco2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDataEco2 == null) {
                break missingId;
            }

            id = R.id.tv_data_humidity;
            TextView tvDataHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvDataHumidity == null) {
                break missingId;
            }

            id = R.id.tv_data_name;
            TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
            if (tvDataName == null) {
                break missingId;
            }

            id = R.id.tv_data_temp;
            TextView tvDataTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvDataTemp == null) {
                break missingId;
            }

            id = R.id.tv_data_tvoc;
            TextView tvDataTvoc = ViewBindings.findChildViewById(rootView, id);
            if (tvDataTvoc == null) {
                break missingId;
            }

            id = R.id.tv_data_unit;
            TextView tvDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDataUnit == null) {
                break missingId;
            }

            id = R.id.tv_data_value;
            TextView tvDataValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDataValue == null) {
                break missingId;
            }

            id = R.id.tv_eco2_unit;
            TextView tvEco2Unit = ViewBindings.findChildViewById(rootView, id);
            if (tvEco2Unit == null) {
                break missingId;
            }

            id = R.id.tv_humidity_unit;
            TextView tvHumidityUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidityUnit == null) {
                break missingId;
            }

            // The lookup succeeds whatever text the view holds; bind reads no content, so an empty
            // TextView is bound the same way as a filled one.
            id = R.id.tv_mac_addr;
            TextView tvMacAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvMacAddr == null) {
                break missingId;
            }

            id = R.id.tv_tab_name_sensor0;
            TextView tvTabNameSensor0 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabNameSensor0 == null) {
                break missingId;
            }

            id = R.id.tv_tab_name_sensor1;
            TextView tvTabNameSensor1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabNameSensor1 == null) {
                break missingId;
            }

            id = R.id.tv_tab_name_sensor2;
            TextView tvTabNameSensor2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabNameSensor2 == null) {
                break missingId;
            }

            id = R.id.tv_tab_name_sensor3;
            TextView tvTabNameSensor3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTabNameSensor3 == null) {
                break missingId;
            }

            id = R.id.tv_temp_unit;
            TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTempUnit == null) {
                break missingId;
            }

            id = R.id.tv_time_total;
            TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTotal == null) {
                break missingId;
            }

            id = R.id.tv_time_value;
            TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every one of the earlier checks
            // found its view.
            id = R.id.tv_tvoc_unit;
            TextView tvTvocUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTvocUnit == null) {
                break missingId;
            }

            // rootView is cast here and not checked earlier, so a root that is not a LinearLayout
            // fails with a ClassCastException only after every child lookup has passed. The
            // arguments are positional and follow the constructor's parameter order exactly.
            return new FragmentSensorBinding((LinearLayout) rootView, chargingLedToggle, ivDataIcon,
                    ivIc1, ivIc2, ivIc3, ivIc4, ivTabNameSensor4, lineRlOpt4, llCenterData,
                    llDataRow1, llDataRow2, llOptions, llSensorContent, progressView,
                    progressViewEco2, progressViewHumidity, progressViewTemp, progressViewTime,
                    progressViewTimeEco2, progressViewTimeHumidity, progressViewTimeTemp,
                    progressViewTimeTvoc, progressViewTvoc, rlChargingLed, rlDetail, rlOpt1, rlOpt2,
                    rlOpt3, rlOpt4, rlRound, rlRoundEco2, rlRoundHumidity, rlRoundTemp,
                    rlRoundTime, rlRoundTimeEco2, rlRoundTimeHumidity, rlRoundTimeTemp,
                    rlRoundTimeTvoc, rlRoundTvoc, rlTabSensor0, rlTabSensor1, rlTabSensor2,
                    rlTabSensor3, rlTabSensor4, tabIselSensor0, tabIselSensor1, tabIselSensor2,
                    tabIselSensor3, tabIselSensor4, tvCalibrating, tvChargingLed, tvDataEco2,
                    tvDataHumidity, tvDataName, tvDataTemp, tvDataTvoc, tvDataUnit, tvDataValue,
                    tvEco2Unit, tvHumidityUnit, tvMacAddr, tvTabNameSensor0, tvTabNameSensor1,
                    tvTabNameSensor2, tvTabNameSensor3, tvTempUnit, tvTimeTotal, tvTimeValue,
                    tvTvocUnit);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its full
        // resource name of the form package:id/entry, so the message names the view, for example
        // ending in id/tv_mac_addr, rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. Callers see the same
        // exception type as a plain null dereference, and only the message tells which view was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
