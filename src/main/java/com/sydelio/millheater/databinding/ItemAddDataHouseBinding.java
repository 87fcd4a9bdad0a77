/*
 * Wraps the item_add_data_house layout, giving callers the postal-code SpinnerWidget and the
 * house-name TextView as typed fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds the spinner first and then the text view, and builds the binding only
 * if both exist. getRoot returns the ConstraintLayout root that bind received.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.spinner.SpinnerWidget;

public final class ItemAddDataHouseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SpinnerWidget spinnerPostalCode;

    @NonNull
    public final TextView tvHouseName;

    private ItemAddDataHouseBinding(@NonNull ConstraintLayout rootView,
            @NonNull SpinnerWidget spinnerPostalCode, @NonNull TextView tvHouseName) {
        this.rootView = rootView;
        this.spinnerPostalCode = spinnerPostalCode;
        this.tvHouseName = tvHouseName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddDataHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddDataHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attaching is done separately.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_add_data_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddDataHouseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.spinner_postal_code;
            // The result is assigned to a SpinnerWidget local. If the view under this id is some
            // other type, the assignment throws ClassCastException instead of taking the
            // missing-view path.
            SpinnerWidget spinnerPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPostalCode == null) {
                break missingId;
            }

            id = R.id.tv_house_name;
            TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless it is a ConstraintLayout.
            return new ItemAddDataHouseBinding((ConstraintLayout) rootView, spinnerPostalCode,
                    tvHouseName);
        }
        // A missing spinner stops the search before tv_house_name is checked, so only the
        // spinner's id is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
