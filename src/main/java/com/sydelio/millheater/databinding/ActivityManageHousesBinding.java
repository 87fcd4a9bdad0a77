/*
 * Wraps the view tree of R.layout.activity_manage_houses in an object with fifteen public final
 * fields, one per required child view. inflate builds the tree without attaching it, attaches it
 * only on request, and passes the root to bind. bind checks each required id beneath that root in
 * a fixed order, throws on the first one missing, and otherwise builds the instance, so every
 * field of a returned object is non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

@SuppressWarnings("all")
public final class ActivityManageHousesBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its ConstraintLayout type comes from the cast in bind,
     * which throws a ClassCastException if the layout's top element is of another class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An ImageView field whose name matches ViewGroup.addView; the parent.addView call in inflate
     * is the framework method, not this field.
     */
    @NonNull
    public final ImageView addView;

    @NonNull
    public final View createHouseLine;

    @NonNull
    public final ImageView imageCShared;

    @NonNull
    public final ConstraintLayout layoutChoice;

    @NonNull
    public final RecyclerView layoutManageHouse;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout lnCMyHouses;

    @NonNull
    public final LinearLayout lnCSharedHouses;

    @NonNull
    public final LinearLayout lnOption;

    @NonNull
    public final LinearLayout lnOptionBorder;

    @NonNull
    public final ImageView manageHouseLeftArrow;

    @NonNull
    public final TextView tvCMyHouse;

    @NonNull
    public final TextView tvCSharedHouses;

    @NonNull
    public final TextView tvManageHouseBack;

    @NonNull
    public final TextView tvManageHouseTitle;

    /**
     * Only bind calls this constructor, after every lookup has succeeded; it does no checks of its
     * own.
     */
    private ActivityManageHousesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addView,
            @NonNull View createHouseLine, @NonNull ImageView imageCShared,
            @NonNull ConstraintLayout layoutChoice, @NonNull RecyclerView layoutManageHouse,
            @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout lnCMyHouses,
            @NonNull LinearLayout lnCSharedHouses, @NonNull LinearLayout lnOption,
            @NonNull LinearLayout lnOptionBorder, @NonNull ImageView manageHouseLeftArrow,
            @NonNull TextView tvCMyHouse, @NonNull TextView tvCSharedHouses,
            @NonNull TextView tvManageHouseBack, @NonNull TextView tvManageHouseTitle) {
        this.rootView = rootView;
        this.addView = addView;
        this.createHouseLine = createHouseLine;
        this.imageCShared = imageCShared;
        this.layoutChoice = layoutChoice;
        this.layoutManageHouse = layoutManageHouse;
        this.layoutTitle = layoutTitle;
        this.lnCMyHouses = lnCMyHouses;
        this.lnCSharedHouses = lnCSharedHouses;
        this.lnOption = lnOption;
        this.lnOptionBorder = lnOptionBorder;
        this.manageHouseLeftArrow = manageHouseLeftArrow;
        this.tvCMyHouse = tvCMyHouse;
        this.tvCSharedHouses = tvCSharedHouses;
        this.tvManageHouseBack = tvManageHouseBack;
        this.tvManageHouseTitle = tvManageHouseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageHousesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the root has no layout parameters
        // from a parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageHousesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; parent, when given, only
        // supplies layout parameters. Attaching in the following step avoids adding the same root
        // twice.
        View root = inflater.inflate(R.layout.activity_manage_houses, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, such as one set with setContentView, provided every id
     * below is present beneath rootView.
     */
    @NonNull
    public static ActivityManageHousesBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in `id`.
        int id;
        // Lookups run in the order listed, so if both add_view and layout_title are missing, only
        // add_view is reported.
        missingId: {
            id = R.id.add_view;
            // The target type comes from the declared variable, so a view with this id but another
            // class throws a ClassCastException rather than taking the missing-view path.
            ImageView addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.create_house_line;
            View createHouseLine = ViewBindings.findChildViewById(rootView, id);
            if (createHouseLine == null) {
                break missingId;
            }

            id = R.id.image_c_shared;
            ImageView imageCShared = ViewBindings.findChildViewById(rootView, id);
            if (imageCShared == null) {
                break missingId;
            }

            id = R.id.layout_choice;
            ConstraintLayout layoutChoice = ViewBindings.findChildViewById(rootView, id);
            if (layoutChoice == null) {
                break missingId;
            }

            id = R.id.layout_manage_house;
            RecyclerView layoutManageHouse = ViewBindings.findChildViewById(rootView, id);
            if (layoutManageHouse == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ln_c_my_houses;
            LinearLayout lnCMyHouses = ViewBindings.findChildViewById(rootView, id);
            if (lnCMyHouses == null) {
                break missingId;
            }

            id = R.id.ln_c_shared_houses;
            LinearLayout lnCSharedHouses = ViewBindings.findChildViewById(rootView, id);
            if (lnCSharedHouses == null) {
                break missingId;
            }

            id = R.id.ln_option;
            LinearLayout lnOption = ViewBindings.findChildViewById(rootView, id);
            if (lnOption == null) {
                break missingId;
            }

            id = R.id.ln_option_border;
            LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
            if (lnOptionBorder == null) {
                break missingId;
            }

            id = R.id.manage_house_left_arrow;
            ImageView manageHouseLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (manageHouseLeftArrow == null) {
                break missingId;
            }

            id = R.id.tv_c_my_house;
            TextView tvCMyHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvCMyHouse == null) {
                break missingId;
            }

            id = R.id.tv_c_shared_houses;
            TextView tvCSharedHouses = ViewBindings.findChildViewById(rootView, id);
            if (tvCSharedHouses == null) {
                break missingId;
            }

            id = R.id.tv_manage_house_back;
            TextView tvManageHouseBack = ViewBindings.findChildViewById(rootView, id);
            if (tvManageHouseBack == null) {
                break missingId;
            }

            id = R.id.tv_manage_house_title;
            TextView tvManageHouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvManageHouseTitle == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null.
            return new ActivityManageHousesBinding((ConstraintLayout) rootView, addView,
                    createHouseLine, imageCShared, layoutChoice, layoutManageHouse, layoutTitle,
                    lnCMyHouses, lnCSharedHouses, lnOption, lnOptionBorder, manageHouseLeftArrow,
                    tvCMyHouse, tvCSharedHouses, tvManageHouseBack, tvManageHouseTitle);
        }
        // id still holds the id of the first failed lookup; getResourceName turns it into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised instead of returning null, so callers need no null check on the result or any of
        // its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
