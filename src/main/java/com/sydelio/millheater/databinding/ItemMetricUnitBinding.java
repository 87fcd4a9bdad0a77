/*
 * Wraps the item_metric_unit layout, a ConstraintLayout root with a divider, a radio ImageView and
 * a TextView, so callers reach those views through typed fields instead of repeated id lookups.
 * Both inflate overloads lead into bind, and bind also accepts a view inflated elsewhere. bind
 * finds every child id before the private constructor runs, so each public field is non-null once
 * an instance exists.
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
 * A view binding implementation for item_metric_unit.xml
 */
public final class ItemMetricUnitBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final TextView tv;

    private ItemMetricUnitBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivRadio, @NonNull TextView tv) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivRadio = ivRadio;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetricUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached; the caller adds it to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetricUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // attaching is decided below. A true attachToParent needs a non-null parent, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.item_metric_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMetricUnitBinding bind(@NonNull View rootView) {
        // After each assignment, id holds the id being looked up, so a break leaves it naming the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_radio;
            ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; a root of any other
            // type fails here with a ClassCastException.
            return new ItemMetricUnitBinding((ConstraintLayout) rootView, divider, ivRadio, tv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message; for example, a missing tv reports the name of R.id.tv rather than
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
