/*
 * Binds the item_program_list layout: two ImageViews, a RecyclerView and a program-name TextView
 * under a ConstraintLayout root. Both inflate methods pass the new root to bind, which is also
 * usable on an existing view. bind checks the four ids in order and builds the binding only when
 * all four are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding implementation for item_program_list.xml
 */
public final class ItemProgramListBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * icArrow and ivDots are ImageViews found by R.id.ic_arrow and R.id.iv_dots.
     */
    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView ivDots;

    /**
     * A RecyclerView nested inside this item; this class sets no adapter or layout manager on it,
     * so those are up to the caller.
     */
    @NonNull
    public final RecyclerView rvRooms;

    @NonNull
    public final TextView tvProgramName;

    private ItemProgramListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icArrow,
            @NonNull ImageView ivDots, @NonNull RecyclerView rvRooms, @NonNull TextView tvProgramName) {
        this.rootView = rootView;
        this.icArrow = icArrow;
        this.ivDots = ivDots;
        this.rvRooms = rvRooms;
        this.tvProgramName = tvProgramName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params while the inflater leaves the view unattached; attaching
        // follows below, and a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_program_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go from ic_arrow to tv_program_name. For example, if only rv_rooms is absent,
        // the first two lookups succeed and the third breaks out with id set to R.id.rv_rooms.
        missingId: {
            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.iv_dots;
            ImageView ivDots = ViewBindings.findChildViewById(rootView, id);
            if (ivDots == null) {
                break missingId;
            }

            id = R.id.rv_rooms;
            RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
            if (rvRooms == null) {
                break missingId;
            }

            id = R.id.tv_program_name;
            TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemProgramListBinding((ConstraintLayout) rootView, icArrow, ivDots, rvRooms, tvProgramName);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
