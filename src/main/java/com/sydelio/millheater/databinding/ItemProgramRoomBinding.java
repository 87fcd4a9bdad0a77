/*
 * Binds the item_program_room layout, which exposes a single TextView for the room name under a
 * ConstraintLayout root. Both inflate overloads hand the root to bind, which throws if that one id
 * is absent.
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

/**
 * A view binding implementation for item_program_room.xml
 */
public final class ItemProgramRoomBinding implements ViewBinding {
    /**
     * The ConstraintLayout root returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRoomName;

    /**
     * Called only from bind, after tvRoomName has been found.
     */
    private ItemProgramRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next lines; a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_program_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramRoomBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean that tv_room_name was not found.
        missingId: {
            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new ItemProgramRoomBinding((ConstraintLayout) rootView, tvRoomName);
        }
        // The resource name of tv_room_name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
