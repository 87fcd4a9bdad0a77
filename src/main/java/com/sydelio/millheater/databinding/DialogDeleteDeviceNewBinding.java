/*
 * View binding for a delete-device dialog with two BlackButton actions and two text views. Both
 * inflate overloads inflate the same layout and hand the root to bind. bind looks up cancel,
 * delete, subtitle and title in that order and constructs the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the view at which it stopped.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.btn.BlackButton;

/**
 * Typed references to the views of the dialog_delete_device_new layout, whose root is a
 * LinearLayout. All fields are non-null, because bind throws before any instance exists if a
 * view is missing.
 */
public final class DialogDeleteDeviceNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlackButton btnCancel;

    @NonNull
    public final BlackButton btnDelete;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, because bind is the only path that creates an instance.
     */
    private DialogDeleteDeviceNewBinding(@NonNull LinearLayout rootView,
            @NonNull BlackButton btnCancel, @NonNull BlackButton btnDelete,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ attributes have no
        // container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than
        // parent; the explicit addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_device_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteDeviceNewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            BlackButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            BlackButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if bind is handed a view of
            // another type.
            return new DialogDeleteDeviceNewBinding((LinearLayout) rootView, btnCancel,
                    btnDelete, tvSubtitle, tvTitle);
        }
        // Only reached after a break; for example, if tv_subtitle is absent, id still holds
        // R.id.tv_subtitle and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
