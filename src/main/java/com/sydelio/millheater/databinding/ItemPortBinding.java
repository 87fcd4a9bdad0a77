/*
 * Holds the two child views of the item_port layout, a warning ImageView and a port TextView,
 * under a ConstraintLayout root. Inflating through either overload passes the new root to bind.
 * bind finds both ids and only then constructs the object; otherwise it throws a
 * NullPointerException that names the missing id.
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
 * A view binding implementation for item_port.xml
 */
public final class ItemPortBinding implements ViewBinding {
    /**
     * Private; the only way out is getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.iv_warning; this class leaves its visibility unchanged.
     */
    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvPort;

    private ItemPortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarning,
            @NonNull TextView tvPort) {
        this.rootView = rootView;
        this.ivWarning = ivWarning;
        this.tvPort = tvPort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root matching layout params; attaching is handled
        // explicitly below, which calls addView on a parent that must be non-null.
        View root = inflater.inflate(R.layout.item_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order: iv_warning, then tv_port. When both are absent, the
        // message names iv_warning.
        missingId: {
            id = R.id.iv_warning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tv_port;
            TextView tvPort = ViewBindings.findChildViewById(rootView, id);
            if (tvPort == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other type throws ClassCastException here.
            return new ItemPortBinding((ConstraintLayout) rootView, ivWarning, tvPort);
        }
        // Turns the numeric id of the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
