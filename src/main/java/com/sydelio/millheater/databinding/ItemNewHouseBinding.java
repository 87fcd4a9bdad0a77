/*
 * Binds the item_new_house layout: an ImageView named checkbox and a TextView for the house name
 * under a ConstraintLayout root. Callers either inflate through one of the two overloads or pass
 * an existing view to bind. Both paths reach the private constructor only after bind has found
 * both child ids, so neither field is null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding implementation for item_new_house.xml
 */
public final class ItemNewHouseBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite its name, this field is typed ImageView, so any checked state must be shown by
     * changing its image rather than through CompoundButton methods.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView itemHouseName;

    private ItemNewHouseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
            @NonNull TextView itemHouseName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.itemHouseName = itemHouseName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but never lets the inflater attach; a true
        // attachToParent then calls addView on parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_new_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewHouseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block serves as a single exit for failures: each null lookup breaks out, and
        // only a full set of views reaches the return.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.item_house_name;
            TextView itemHouseName = ViewBindings.findChildViewById(rootView, id);
            if (itemHouseName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemNewHouseBinding((ConstraintLayout) rootView, checkbox, itemHouseName);
        }
        // Builds the failure message from the id of the view that was missing, resolved to its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
