/*
 * Holds typed references to the views of the activity_program_day layout, including two recycler
 * views, a HoleView and an included LayoutCopyPasteBubbleBinding layout. inflate builds the tree
 * from the layout resource and delegates to bind, which searches for each child by ID in a fixed
 * order. The bubble is found as a bare View and wrapped in its nested binding before the remaining
 * lookups continue. The binding is constructed only if all thirteen lookups succeed; otherwise a
 * NullPointerException names the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.HoleView;

public final class ActivityProgramDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout rather than a button class.
     */
    @NonNull
    public final ConstraintLayout btnBack;

    @NonNull
    public final CardView cardMessage;

    /**
     * Typed only as View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRevert;

    @NonNull
    public final ImageView messageImage;

    /**
     * Nested binding; its own fields give access to the included layout's children.
     */
    @NonNull
    public final LayoutCopyPasteBubbleBinding popupBubble;

    @NonNull
    public final RecyclerView rvDays;

    @NonNull
    public final RecyclerView rvProgramVertical;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMessage;

    /**
     * HoleView is an app view; the binding finds it by ID and performs no setup on it.
     */
    @NonNull
    public final HoleView viewDim;

    private ActivityProgramDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnBack, @NonNull CardView cardMessage,
            @NonNull View divider, @NonNull ImageView ivBack, @NonNull ImageView ivRevert,
            @NonNull ImageView messageImage, @NonNull LayoutCopyPasteBubbleBinding popupBubble,
            @NonNull RecyclerView rvDays, @NonNull RecyclerView rvProgramVertical,
            @NonNull TextView tvBack, @NonNull TextView tvDay, @NonNull TextView tvMessage,
            @NonNull HoleView viewDim) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cardMessage = cardMessage;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivRevert = ivRevert;
        this.messageImage = messageImage;
        this.popupBubble = popupBubble;
        this.rvDays = rvDays;
        this.rvProgramVertical = rvProgramVertical;
        this.tvBack = tvBack;
        this.tvDay = tvDay;
        this.tvMessage = tvMessage;
        this.viewDim = viewDim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgramDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here, because attach is false; adding to
        // the parent happens on the next lines.
        View root = inflater.inflate(R.layout.activity_program_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgramDayBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id left
        // holding the ID that was just searched.
        missingId: {
            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.card_message;
            CardView cardMessage = ViewBindings.findChildViewById(rootView, id);
            if (cardMessage == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_revert;
            ImageView ivRevert = ViewBindings.findChildViewById(rootView, id);
            if (ivRevert == null) {
                break missingId;
            }

            id = R.id.message_image;
            ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.popup_bubble;
            // Fetched as a bare View. The nested bind below resolves the bubble's children and can
            // throw for views missing inside the included layout.
            View popupBubble = ViewBindings.findChildViewById(rootView, id);
            if (popupBubble == null) {
                break missingId;
            }
            LayoutCopyPasteBubbleBinding binding_popupBubble = LayoutCopyPasteBubbleBinding.bind(popupBubble);

            id = R.id.rv_days;
            RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
            if (rvDays == null) {
                break missingId;
            }

            id = R.id.rv_program_vertical;
            RecyclerView rvProgramVertical = ViewBindings.findChildViewById(rootView, id);
            if (rvProgramVertical == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.view_dim;
            HoleView viewDim = ViewBindings.findChildViewById(rootView, id);
            if (viewDim == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. rvDays and
            // rvProgramVertical are both RecyclerViews next to each other, so swapping them would
            // still compile but bind the wrong lists.
            return new ActivityProgramDayBinding((ConstraintLayout) rootView, btnBack, cardMessage,
                    divider, ivBack, ivRevert, messageImage, binding_popupBubble, rvDays,
                    rvProgramVertical, tvBack, tvDay, tvMessage, viewDim);
        }
        // id holds the last ID assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
