package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the Layout file R.layout.layout_house_vacation
 * To use this class, simply invoke the {@LayoutHouseVacationBinding#bind} or {@LayoutHouseVacationBinding#inflate}
 * method to generate a binding instance from the layout file
 */
public final class LayoutHouseVacationBinding implements androidx.viewbinding.ViewBinding {

    /** The root view of the Layout file R.layout.layout_house_vacation. */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**  The view for R.id.edit_house_vaction  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editHouseVaction;

    /**  The view for R.id.icon_house_mode  */
    @NonNull
    public final ImageView iconHouseMode;

    /**  The view for R.id.layout_date_temp  */
    @NonNull
    public final LinearLayout layoutDateTemp;

    /**  The view for R.id.vacation_date  */
    @NonNull
    public final TextView vacationDate;

    /**  The view for R.id.vacation_mode_active_tip  */
    @NonNull
    public final TextView vacationModeActiveTip;

    /**  The view for R.id.vacation_temp  */
    @NonNull
    public final TextView vacationTemp;

    /**  The view for R.id.view_line  */
    @NonNull
    public final View viewLine;

    /**
     * Private, so only bind creates instances, after confirming all seven views exist.
     */
    private LayoutHouseVacationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout editHouseVaction,
            @NonNull ImageView iconHouseMode,
            @NonNull LinearLayout layoutDateTemp,
            @NonNull TextView vacationDate,
            @NonNull TextView vacationModeActiveTip,
            @NonNull TextView vacationTemp,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.editHouseVaction = editHouseVaction;
        this.iconHouseMode = iconHouseMode;
        this.layoutDateTemp = layoutDateTemp;
        this.vacationDate = vacationDate;
        this.vacationModeActiveTip = vacationModeActiveTip;
        this.vacationTemp = vacationTemp;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a ({@link LayoutHouseVacationBinding}) instance from the layout file  {@link R.layout#layout_house_vacation}.
     *
     * @param inflater The inflater to use.
     * @return a new instance of {@link LayoutHouseVacationBinding}.
     */
    @NonNull
    public static LayoutHouseVacationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and gets no LayoutParams from its layout_
        // attributes until the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a ({@link LayoutHouseVacationBinding}) instance from the layout file {@link R.layout#layout_house_vacation}.
     *
     * @param inflater The inflater to use.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the instance to the parent.
     * @return a new instance of {@link LayoutHouseVacationBinding}.
     */
    @NonNull
    public static LayoutHouseVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. The parent only
        // decides which LayoutParams it gets.
        View root = inflater.inflate(R.layout.layout_house_vacation, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an ({@link LayoutHouseVacationBinding}) instance for an inflated View tree.
     * This will look for resources within the parent.
     *
     * @param rootView The root view of the inflated layout with the required resources in its tree.
     * @return An inflated instance of {@link LayoutHouseVacationBinding}.
     */
    @NonNull
    public static LayoutHouseVacationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Seven views are required, checked in this order. When several are missing, the exception
        // names only the first.
        missingId: {
            id = R.id.edit_house_vaction;
            // Lookup is by this id alone, spelled as in the layout; the field name takes its
            // spelling from the id.
            androidx.constraintlayout.widget.ConstraintLayout editHouseVaction = ViewBindings.findChildViewById(rootView, id);
            if (editHouseVaction == null) {
                break missingId;
            }

            id = R.id.icon_house_mode;
            ImageView iconHouseMode = ViewBindings.findChildViewById(rootView, id);
            if (iconHouseMode == null) {
                break missingId;
            }

            id = R.id.layout_date_temp;
            // The type check happens at this assignment. A view with this id that is not a
            // LinearLayout throws ClassCastException, not the missing-view error.
            LinearLayout layoutDateTemp = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateTemp == null) {
                break missingId;
            }

            id = R.id.vacation_date;
            TextView vacationDate = ViewBindings.findChildViewById(rootView, id);
            if (vacationDate == null) {
                break missingId;
            }

            id = R.id.vacation_mode_active_tip;
            TextView vacationModeActiveTip = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeActiveTip == null) {
                break missingId;
            }

            id = R.id.vacation_temp;
            TextView vacationTemp = ViewBindings.findChildViewById(rootView, id);
            if (vacationTemp == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Declared as plain View, so any view type with this id is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new LayoutHouseVacationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    editHouseVaction, iconHouseMode, layoutDateTemp, vacationDate, vacationModeActiveTip, vacationTemp,
                    viewLine);
        }
        // Reached only through a break; id holds the missing view's id, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
