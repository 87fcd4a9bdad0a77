/*
 * Binds the permission-row layout to typed references for two images, a divider view and a name
 * label. inflate loads the layout and calls bind. bind looks up each of the four ids in turn and
 * builds the instance only when all are found. The first missing id ends the call with a
 * NullPointerException that names it.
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
 * The constructor is private and reached only through bind, so every field of an instance is
 * non-null.
 */
public final class LayoutItemPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imagePermissionBe;

    @NonNull
    public final ImageView imagePermissionValue;

    /**
     * Typed as plain View, so any widget class under line_bottom is accepted without a cast error.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvPermissionName;

    /**
     * Stores the arguments in order without checks, relying on bind's null tests. The two
     * ImageView parameters sit side by side, so swapping them would compile but exchange the
     * fields.
     */
    private LayoutItemPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imagePermissionBe, @NonNull ImageView imagePermissionValue,
            @NonNull View lineBottom, @NonNull TextView tvPermissionName) {
        this.rootView = rootView;
        this.imagePermissionBe = imagePermissionBe;
        this.imagePermissionValue = imagePermissionValue;
        this.lineBottom = lineBottom;
        this.tvPermissionName = tvPermissionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflated root, not the parent, comes back. Passing
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static LayoutItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the error path with id still set to the failing id. For
        // example, if image_permission_value is missing, the message names it and later ids are
        // not checked.
        missingId: {
            id = R.id.image_permission_be;
            ImageView imagePermissionBe = ViewBindings.findChildViewById(rootView, id);
            if (imagePermissionBe == null) {
                break missingId;
            }

            id = R.id.image_permission_value;
            ImageView imagePermissionValue = ViewBindings.findChildViewById(rootView, id);
            if (imagePermissionValue == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.tv_permission_name;
            TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionName == null) {
                break missingId;
            }

            // Reached only after all four lookups pass. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new LayoutItemPermissionBinding((ConstraintLayout) rootView, imagePermissionBe,
                    imagePermissionValue, lineBottom, tvPermissionName);
        }
        // Reports the readable resource name, ending in :id/ plus the entry, for the first id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
