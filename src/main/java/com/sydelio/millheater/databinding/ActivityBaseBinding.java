/*
 * Binds the views of the activity_base layout to typed fields, so callers can reach its image,
 * text and container views without repeated lookups. A binding comes from inflate, which inflates
 * the layout and passes the resulting tree to bind, or from calling bind directly on a tree that
 * is already inflated. bind looks up each of the twenty-four required child views in a fixed order
 * and fails on the first one that is missing. Only when all of them are found does it call the
 * private constructor. The instance then holds final references to those views and to the
 * RelativeLayout root, which getRoot returns.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Instances only hold references: every field is final and is set once in the constructor, with
 * nothing changed later.
 */
public final class ActivityBaseBinding implements ViewBinding {
    /**
     * Same object as rlParent, because bind passes the root view for both constructor arguments,
     * so getRoot and rlParent can be used interchangeably.
     */
    private final RelativeLayout rootView;

    public final ImageView imgHome;

    public final ImageView imgI;

    public final ImageView imgInsight;

    public final ImageView imgLeft;

    public final ImageView imgPrograms;

    public final ImageView imgRight;

    public final ImageView imgSettings;

    public final ImageView imgStatistic;

    /**
     * Held as a plain View, so bind does no cast for it and accepts a view of any class that
     * carries the line_top id.
     */
    public final View lineTop;

    public final LinearLayout lnBottom;

    public final LinearLayout lnHome;

    public final LinearLayout lnInsight;

    public final LinearLayout lnPrograms;

    public final LinearLayout lnSettings;

    public final LinearLayout lnStatistic;

    public final RelativeLayout rlLeftInfo;

    /**
     * Not found by an id lookup; bind fills it with the root of the tree itself.
     */
    public final RelativeLayout rlParent;

    public final RelativeLayout rlTop;

    public final TextView title;

    public final TextView tvHome;

    public final TextView tvInsight;

    public final TextView tvPrograms;

    public final TextView tvSettings;

    public final TextView tvStatistic;

    public final TextView tvStatisticsVersion;

    /**
     * Only bind calls this, and only after checking that every argument is non-null, so no field
     * of a built instance is null.
     */
    private ActivityBaseBinding(RelativeLayout rootView, ImageView imgHome, ImageView imgI, ImageView imgInsight, ImageView imgLeft, ImageView imgPrograms, ImageView imgRight, ImageView imgSettings, ImageView imgStatistic, View lineTop, LinearLayout lnBottom, LinearLayout lnHome, LinearLayout lnInsight, LinearLayout lnPrograms, LinearLayout lnSettings, LinearLayout lnStatistic, RelativeLayout rlLeftInfo, RelativeLayout rlParent, RelativeLayout rlTop, TextView title, TextView tvHome, TextView tvInsight, TextView tvPrograms, TextView tvSettings, TextView tvStatistic, TextView tvStatisticsVersion) {
        this.rootView = rootView;
        this.imgHome = imgHome;
        this.imgI = imgI;
        this.imgInsight = imgInsight;
        this.imgLeft = imgLeft;
        this.imgPrograms = imgPrograms;
        this.imgRight = imgRight;
        this.imgSettings = imgSettings;
        this.imgStatistic = imgStatistic;
        this.lineTop = lineTop;
        this.lnBottom = lnBottom;
        this.lnHome = lnHome;
        this.lnInsight = lnInsight;
        this.lnPrograms = lnPrograms;
        this.lnSettings = lnSettings;
        this.lnStatistic = lnStatistic;
        this.rlLeftInfo = rlLeftInfo;
        this.rlParent = rlParent;
        this.rlTop = rlTop;
        this.title = title;
        this.tvHome = tvHome;
        this.tvInsight = tvInsight;
        this.tvPrograms = tvPrograms;
        this.tvSettings = tvSettings;
        this.tvStatistic = tvStatistic;
        this.tvStatisticsVersion = tvStatisticsVersion;
    }

    /**
     * Accepts a tree from any source, such as an activity's content view, as long as rootView is a
     * RelativeLayout and every required id is present among its children. Each lookup is cast
     * straight to the field's type. A view found under the right id but of another class therefore
     * throws ClassCastException rather than the missing-view error.
     */
    public static ActivityBaseBinding bind(View rootView) {
        // i always holds the id of the lookup in progress. When a lookup returns null, all the
        // remaining nested ifs are skipped and control falls to the throw at the end with i still
        // naming that id. For example, if img_home and img_i are found but img_insight is not, i
        // equals R.id.img_insight when the exception is built.
        int i = R.id.img_home;
        ImageView imgHome = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_home);
        if (imgHome != null) {
            i = R.id.img_i;
            ImageView imgI = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_i);
            if (imgI != null) {
                i = R.id.img_insight;
                ImageView imgInsight = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_insight);
                if (imgInsight != null) {
                    i = R.id.img_left;
                    ImageView imgLeft = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_left);
                    if (imgLeft != null) {
                        i = R.id.img_programs;
                        ImageView imgPrograms = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_programs);
                        if (imgPrograms != null) {
                            i = R.id.img_right;
                            ImageView imgRight = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_right);
                            if (imgRight != null) {
                                i = R.id.img_settings;
                                ImageView imgSettings = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_settings);
                                if (imgSettings != null) {
                                    i = R.id.img_statistic;
                                    ImageView imgStatistic = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_statistic);
                                    if (imgStatistic != null) {
                                        i = R.id.line_top;
                                        // No cast is needed here because the field is declared as
                                        // View.
                                        View lineTop = ViewBindings.findChildViewById(rootView, R.id.line_top);
                                        if (lineTop != null) {
                                            i = R.id.ln_bottom;
                                            LinearLayout lnBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ln_bottom);
                                            if (lnBottom != null) {
                                                i = R.id.ln_home;
                                                LinearLayout lnHome = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ln_home);
                                                if (lnHome != null) {
                                                    i = R.id.ln_insight;
                                                    LinearLayout lnInsight = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ln_insight);
                                                    if (lnInsight != null) {
                                                        i = R.id.ln_programs;
                                                        LinearLayout lnPrograms = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ln_programs);
                                                        if (lnPrograms != null) {
                                                            i = R.id.ln_settings;
                                                            LinearLayout lnSettings = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ln_settings);
                                                            if (lnSettings != null) {
                                                                i = R.id.ln_statistic;
                                                                LinearLayout lnStatistic = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ln_statistic);
                                                                if (lnStatistic != null) {
                                                                    i = R.id.rl_left_info;
                                                                    RelativeLayout rlLeftInfo = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_left_info);
                                                                    if (rlLeftInfo != null) {
                                                                        // The root is cast rather than searched for, and
                                                                        // only once rl_left_info has been found. A root of
                                                                        // another type therefore fails here with
                                                                        // ClassCastException, but only when no earlier view
                                                                        // was missing. i is not updated for this step
                                                                        // because the cast cannot produce a null.
                                                                        RelativeLayout rlParent = (RelativeLayout)rootView;
                                                                        i = R.id.rl_top;
                                                                        RelativeLayout rlTop = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_top);
                                                                        if (rlTop != null) {
                                                                            i = R.id.title;
                                                                            TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                                                                            if (title != null) {
                                                                                i = R.id.tv_home;
                                                                                TextView tvHome = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_home);
                                                                                if (tvHome != null) {
                                                                                    i = R.id.tv_insight;
                                                                                    TextView tvInsight = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_insight);
                                                                                    if (tvInsight != null) {
                                                                                        i = R.id.tv_programs;
                                                                                        TextView tvPrograms = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_programs);
                                                                                        if (tvPrograms != null) {
                                                                                            i = R.id.tv_settings;
                                                                                            TextView tvSettings = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_settings);
                                                                                            if (tvSettings != null) {
                                                                                                i = R.id.tv_statistic;
                                                                                                TextView tvStatistic = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_statistic);
                                                                                                if (tvStatistic != null) {
                                                                                                    i = R.id.tv_statistics_version;
                                                                                                    TextView tvStatisticsVersion = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_statistics_version);
                                                                                                    // Reached only when all twenty-four lookups
                                                                                                    // succeeded. rlParent is passed twice, once as the
                                                                                                    // root and once as its own field.
                                                                                                    if (tvStatisticsVersion != null)
                                                                                                        return new ActivityBaseBinding(rlParent, imgHome, imgI, imgInsight, imgLeft, imgPrograms, imgRight, imgSettings, imgStatistic, lineTop, lnBottom, lnHome, lnInsight, lnPrograms, lnSettings, lnStatistic, rlLeftInfo, rlParent, rlTop, title, tvHome, tvInsight, tvPrograms, tvSettings, tvStatistic, tvStatisticsVersion);
                                                                                                } 
                                                                                            } 
                                                                                        } 
                                                                                    } 
                                                                                } 
                                                                            } 
                                                                        } 
                                                                    } 
                                                                } 
                                                            } 
                                                        } 
                                                    } 
                                                } 
                                            } 
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/entry, so the message names the view. For the case traced above, the message
        // would end in id/img_insight.
        String missingId = rootView.getResources().getResourceName(i);
        // The exception is unchecked, so callers need no try block. Only the first missing view in
        // lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not resolved
     * against any container and the view stays detached. The caller must attach it, for example by
     * passing getRoot to setContentView.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it only supplies layout parameters during inflation. Attachment
     * happens separately and only when attachToParent is true, and in that case parent must not be
     * null, or addView throws NullPointerException.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build the
        // root's LayoutParams from it, and attaching by hand afterwards gives the same result as
        // letting the inflater attach.
        View view = inflater.inflate(R.layout.activity_base, parent, false);
        // Attachment happens before bind runs, so if a required view is missing, the view has
        // already been added to parent when the exception is thrown.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the same RelativeLayout that bind received and stored as rlParent.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
