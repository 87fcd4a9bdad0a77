/*
 * Holds typed references to the views of the activity_program_day_edit layout, including a
 * ScheduleView, a NestedScrollView, a TimeLineView, save and cancel controls, a HoleView and an
 * included bubble layout. inflate builds the tree and hands it to bind, which looks up fourteen
 * views by ID in a fixed order and wraps the bubble in its own LayoutCopyPasteBubbleBinding.
 * scheduleContainer has no lookup: bind passes the root layout for it, so that field and getRoot
 * return the same object. If any looked-up view is missing, a NullPointerException names the first
 * one absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.HoleView;
import com.sydelio.millheater.view.ScheduleView;
import com.sydelio.millheater.view.TimeLineView;

public final class ActivityProgramDayEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnCancel;

    /**
     * Save control typed as CardView rather than a button class.
     */
    @NonNull
    public final CardView btnSave;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivRevert;

    @NonNull
    public final LayoutCopyPasteBubbleBinding popupBubble;

    @NonNull
    public final RecyclerView rvDays;

    /**
     * Never searched for by ID. bind fills it with the root layout, so changes made through this
     * field also affect the view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout scheduleContainer;

    /**
     * ScheduleView and TimeLineView are app views; the binding only finds them and performs no
     * setup.
     */
    @NonNull
    public final ScheduleView scheduleView;

    /**
     * Found separately from scheduleView; how the two views nest is set by the layout resource,
     * not by this class.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TimeLineView timeScale;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final HoleView viewDim;

    private ActivityProgramDayEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnCancel, @NonNull CardView btnSave,
            @NonNull ConstraintLayout clTopBar, @NonNull View divider, @NonNull ImageView ivCancel,
            @NonNull ImageView ivRevert, @NonNull LayoutCopyPasteBubbleBinding popupBubble,
            @NonNull RecyclerView rvDays, @NonNull ConstraintLayout scheduleContainer,
            @NonNull ScheduleView scheduleView, @NonNull NestedScrollView scrollView,
            @NonNull TimeLineView timeScale, @NonNull TextView tvCancel, @NonNull TextView tvSave,
            @NonNull HoleView viewDim) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.clTopBar = clTopBar;
        this.divider = divider;
        this.ivCancel = ivCancel;
        this.ivRevert = ivRevert;
        this.popupBubble = popupBubble;
        this.rvDays = rvDays;
        this.scheduleContainer = scheduleContainer;
        this.scheduleView = scheduleView;
        this.scrollView = scrollView;
        this.timeScale = timeScale;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.viewDim = viewDim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramDayEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgramDayEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind sees the inflated root itself; a requested attach is done by
        // hand next.
        View root = inflater.inflate(R.layout.activity_program_day_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgramDayEditBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.btn_cancel;
            ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            CardView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cl_top_bar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_revert;
            ImageView ivRevert = ViewBindings.findChildViewById(rootView, id);
            if (ivRevert == null) {
                break missingId;
            }

            id = R.id.popup_bubble;
            View popupBubble = ViewBindings.findChildViewById(rootView, id);
            if (popupBubble == null) {
                break missingId;
            }
            // Built before the remaining lookups, so a view missing inside the included bubble
            // layout is reported ahead of any later missing view here.
            LayoutCopyPasteBubbleBinding binding_popupBubble = LayoutCopyPasteBubbleBinding.bind(popupBubble);

            id = R.id.rv_days;
            RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
            if (rvDays == null) {
                break missingId;
            }

            // Lookups go straight from rv_days to schedule_view because the schedule container has
            // no lookup of its own.
            id = R.id.schedule_view;
            ScheduleView scheduleView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.time_scale;
            TimeLineView timeScale = ViewBindings.findChildViewById(rootView, id);
            if (timeScale == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Last lookup; once it passes, all fourteen searched views exist and the constructor
            // runs.
            id = R.id.view_dim;
            HoleView viewDim = ViewBindings.findChildViewById(rootView, id);
            if (viewDim == null) {
                break missingId;
            }

            // The root layout itself serves as the schedule container.
            return new ActivityProgramDayEditBinding((ConstraintLayout) rootView, btnCancel,
                    btnSave, clTopBar, divider, ivCancel, ivRevert, binding_popupBubble, rvDays,
                    (ConstraintLayout) rootView, scheduleView, scrollView, timeScale, tvCancel,
                    tvSave, viewDim);
        }
        // Reached only through a break, so id is the ID that returned null. Its resource name
        // makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
