/*
 * Wraps the view tree of R.layout.activity_manage_house_detail in an object whose fourteen public
 * final fields hold its required child views, one of them as a nested title binding. Instances
 * come only from inflate or bind: inflate builds the tree and hands its root to bind, and bind
 * looks up every required id beneath that root in a fixed order. If any id is absent, bind throws
 * instead of returning a partly filled object, so every field of a returned instance is non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.editText.LoginEditText;
import com.sydelio.millheater.view.spinner.SpinnerWidget;

@SuppressWarnings("all")
public final class ActivityManageHouseDetailBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout; bind casts the given root to this type, so a layout
     * whose top element is another class fails with a ClassCastException at bind time.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoginEditText etHouseName;

    @NonNull
    public final ShadowLayout invite;

    @NonNull
    public final RecyclerView inviteMembers;

    /**
     * Holds a binding, not a view: bind finds the layout_common_title view and wraps it with
     * LayoutCommonTitleBinding.bind, so the title's own children are reached through this field's
     * fields.
     */
    @NonNull
    public final LayoutCommonTitleBinding layoutCommonTitle;

    @NonNull
    public final ConstraintLayout layoutHouseUp;

    @NonNull
    public final View lineBelowHouseUp;

    @NonNull
    public final TextView manageDelteHouse;

    @NonNull
    public final SpinnerWidget spinnerCountry;

    @NonNull
    public final SpinnerWidget spinnerPostalCode;

    @NonNull
    public final SpinnerWidget spinnerRegion;

    @NonNull
    public final TextView textView95;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvWhyWeNeedCountry;

    @NonNull
    public final TextView tvWhyWeNeedPostalCode;

    /**
     * Private, so bind is the only way to build an instance; it stores the references without
     * checking them and relies on bind having found each one first.
     */
    private ActivityManageHouseDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoginEditText etHouseName, @NonNull ShadowLayout invite,
            @NonNull RecyclerView inviteMembers, @NonNull LayoutCommonTitleBinding layoutCommonTitle,
            @NonNull ConstraintLayout layoutHouseUp, @NonNull View lineBelowHouseUp,
            @NonNull TextView manageDelteHouse, @NonNull SpinnerWidget spinnerCountry,
            @NonNull SpinnerWidget spinnerPostalCode, @NonNull SpinnerWidget spinnerRegion,
            @NonNull TextView textView95, @NonNull TextView tvCurrentTime,
            @NonNull TextView tvWhyWeNeedCountry, @NonNull TextView tvWhyWeNeedPostalCode) {
        this.rootView = rootView;
        this.etHouseName = etHouseName;
        this.invite = invite;
        this.inviteMembers = inviteMembers;
        this.layoutCommonTitle = layoutCommonTitle;
        this.layoutHouseUp = layoutHouseUp;
        this.lineBelowHouseUp = lineBelowHouseUp;
        this.manageDelteHouse = manageDelteHouse;
        this.spinnerCountry = spinnerCountry;
        this.spinnerPostalCode = spinnerPostalCode;
        this.spinnerRegion = spinnerRegion;
        this.textView95 = textView95;
        this.tvCurrentTime = tvCurrentTime;
        this.tvWhyWeNeedCountry = tvWhyWeNeedCountry;
        this.tvWhyWeNeedPostalCode = tvWhyWeNeedPostalCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * is called on null and throws a NullPointerException.
     */
    @NonNull
    public static ActivityManageHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater uses parent only to build layout parameters for
        // the root and never attaches it; the attach happens below, so the root is added at most
        // once.
        View root = inflater.inflate(R.layout.activity_manage_house_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree still goes through bind, so a layout lacking any required id
        // fails here rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    public static ActivityManageHouseDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in `id`.
        int id;
        // The order of these lookups decides which id is reported: when several views are missing,
        // only the first in this order reaches the exception.
        missingId: {
            id = R.id.et_house_name;
            // The result's type comes from the variable it is assigned to, so a view that has this
            // id but a different class fails with a ClassCastException, not the missing-view error
            // below.
            LoginEditText etHouseName = ViewBindings.findChildViewById(rootView, id);
            if (etHouseName == null) {
                break missingId;
            }

            id = R.id.invite;
            ShadowLayout invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.invite_members;
            RecyclerView inviteMembers = ViewBindings.findChildViewById(rootView, id);
            if (inviteMembers == null) {
                break missingId;
            }

            id = R.id.layout_common_title;
            View layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommonTitle == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so any exception it throws
            // surfaces before later ids of this layout are checked.
            LayoutCommonTitleBinding binding_layoutCommonTitle = LayoutCommonTitleBinding.bind(layoutCommonTitle);

            id = R.id.layout_house_up;
            ConstraintLayout layoutHouseUp = ViewBindings.findChildViewById(rootView, id);
            if (layoutHouseUp == null) {
                break missingId;
            }

            id = R.id.line_below_house_up;
            View lineBelowHouseUp = ViewBindings.findChildViewById(rootView, id);
            if (lineBelowHouseUp == null) {
                break missingId;
            }

            id = R.id.manage_delte_house;
            TextView manageDelteHouse = ViewBindings.findChildViewById(rootView, id);
            if (manageDelteHouse == null) {
                break missingId;
            }

            id = R.id.spinner_country;
            SpinnerWidget spinnerCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCountry == null) {
                break missingId;
            }

            id = R.id.spinner_postal_code;
            SpinnerWidget spinnerPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPostalCode == null) {
                break missingId;
            }

            id = R.id.spinner_region;
            SpinnerWidget spinnerRegion = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRegion == null) {
                break missingId;
            }

            id = R.id.textView95;
            TextView textView95 = ViewBindings.findChildViewById(rootView, id);
            if (textView95 == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_why_we_need_country;
            TextView tvWhyWeNeedCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyWeNeedCountry == null) {
                break missingId;
            }

            id = R.id.tv_why_we_need_postal_code;
            TextView tvWhyWeNeedPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyWeNeedPostalCode == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ActivityManageHouseDetailBinding((ConstraintLayout) rootView, etHouseName,
                    invite, inviteMembers, binding_layoutCommonTitle, layoutHouseUp,
                    lineBelowHouseUp, manageDelteHouse, spinnerCountry, spinnerPostalCode,
                    spinnerRegion, textView95, tvCurrentTime, tvWhyWeNeedCountry,
                    tvWhyWeNeedPostalCode);
        }
        // Example: if et_house_name is found but invite is not, the break leaves R.id.invite in
        // id, and the message names that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind and both inflate overloads never return null and never return
        // an instance with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
