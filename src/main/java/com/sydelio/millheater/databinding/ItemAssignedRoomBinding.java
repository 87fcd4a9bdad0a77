/*
 * Wraps the item_assigned_room layout, exposing a divider View, a remove ImageView and a room-name
 * TextView as typed fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind checks the three ids in order and throws on the first one missing. getRoot returns the
 * ConstraintLayout root.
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

public final class ItemAssignedRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final TextView tvRoomName;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ItemAssignedRoomBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivRemove, @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivRemove = ivRemove;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssignedRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssignedRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens separately. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_assigned_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssignedRoomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // The lookup order is divider, iv_remove, tv_room_name. A missing divider ends the
            // search before the other two are checked.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemAssignedRoomBinding((ConstraintLayout) rootView, divider, ivRemove,
                    tvRoomName);
        }
        // For example, if iv_remove is absent, the message names iv_remove, and tv_room_name is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
