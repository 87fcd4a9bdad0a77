/*
 * Binds the item_program layout, whose root is a CardView holding three ConstraintLayouts, a mode
 * ImageView, and TextViews for the start and end times. bind resolves six ids, one of them from an
 * R class outside this package, and constructs the binding only if all six are found. Both inflate
 * overloads end in bind, so all paths share the same missing-view check.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding implementation for item_program.xml
 */
public final class ItemProgramBinding implements ViewBinding {
    /**
     * A CardView rather than a ConstraintLayout, so getRoot gives callers the card's own API
     * without a cast.
     */
    @NonNull
    private final CardView rootView;

    /**
     * clTime and clTop are ConstraintLayouts found by R.id.cl_time and R.id.cl_top.
     */
    @NonNull
    public final ConstraintLayout clTime;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Looked up with an id from com.tordavan.heater.R, not this package's R.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivMode;

    /**
     * tvTimeStart and tvTimeEnd are separate TextViews; this class does not relate their contents.
     */
    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTimeStart;

    private ItemProgramBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clTime,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout container, @NonNull ImageView ivMode,
            @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
        this.rootView = rootView;
        this.clTime = clTime;
        this.clTop = clTop;
        this.container = container;
        this.ivMode = ivMode;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a true attachToParent leads to addView on the parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.item_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups follow in order; the first null jumps out, and id at that point names the
        // missing view.
        missingId: {
            id = R.id.cl_time;
            ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
            if (clTime == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // This id comes from com.tordavan.heater.R; the container view in item_program must
            // carry that id or binding fails at this step.
            id = com.tordavan.heater.R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_mode;
            ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
            if (ivMode == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_time_start;
            TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStart == null) {
                break missingId;
            }

            // The root must be a CardView; if the root is, for example, a ConstraintLayout, the
            // cast throws ClassCastException.
            return new ItemProgramBinding((CardView) rootView, clTime, clTop, container, ivMode, tvTimeEnd,
                    tvTimeStart);
        }
        // Reached only on a break; the failing id is resolved through the root view's Resources to
        // build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
