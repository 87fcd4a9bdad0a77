/*
 * Wraps the item_auto_mode layout, exposing one ImageView and two TextViews as typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up ck_auto_mode,
 * item_tv_auto_mode and item_tv_auto_mode_value in that order and fails on the first missing one.
 * getRoot returns the ConstraintLayout root that bind received.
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

public final class ItemAutoModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ckAutoMode is declared and looked up as an ImageView, whatever its name suggests.
     */
    @NonNull
    public final ImageView ckAutoMode;

    @NonNull
    public final TextView itemTvAutoMode;

    @NonNull
    public final TextView itemTvAutoModeValue;

    /**
     * Private; only bind constructs the binding, after every lookup has returned non-null.
     */
    private ItemAutoModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ckAutoMode,
            @NonNull TextView itemTvAutoMode, @NonNull TextView itemTvAutoModeValue) {
        this.rootView = rootView;
        this.ckAutoMode = ckAutoMode;
        this.itemTvAutoMode = itemTvAutoMode;
        this.itemTvAutoModeValue = itemTvAutoModeValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutoModeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutoModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching is done explicitly afterwards.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_auto_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoModeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.ck_auto_mode;
            // If the view with this id is not an ImageView, the typed assignment throws
            // ClassCastException instead of reaching the missing-view path.
            ImageView ckAutoMode = ViewBindings.findChildViewById(rootView, id);
            if (ckAutoMode == null) {
                break missingId;
            }

            id = R.id.item_tv_auto_mode;
            TextView itemTvAutoMode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvAutoMode == null) {
                break missingId;
            }

            id = R.id.item_tv_auto_mode_value;
            TextView itemTvAutoModeValue = ViewBindings.findChildViewById(rootView, id);
            if (itemTvAutoModeValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, and a root of another type throws
            // ClassCastException.
            return new ItemAutoModeBinding((ConstraintLayout) rootView, ckAutoMode, itemTvAutoMode,
                    itemTvAutoModeValue);
        }
        // If only item_tv_auto_mode_value is absent, the first two lookups succeed and the message
        // names that last id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
