/*
 * Holds typed references to the views of the activity_invite_member_step_one layout. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * hands an already inflated tree straight to bind. bind looks up fourteen child ids in a fixed
 * order under the root. Only when every lookup succeeds does it pass them, with the root, to the
 * private constructor; the first absent id aborts with a NullPointerException naming it. All
 * fields are final, so an instance stays tied to the one view tree it was built from.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityInviteMemberStepOneBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the view it receives to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView imageLeftArrow;

    @NonNull
    public final EditText inviteMemberEmail;

    @NonNull
    public final TextView inviteMemberRoom;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final RelativeLayout rlInviteMemberRoom;

    @NonNull
    public final TextView textView91;

    @NonNull
    public final TextView textView93;

    @NonNull
    public final TextView textView94;

    @NonNull
    public final TextView textView96;

    @NonNull
    public final TextView textView97;

    @NonNull
    public final TextView tvCommonBack;

    @NonNull
    public final TextView tvCommonNext;

    @NonNull
    public final TextView tvCommonTitle;

    /**
     * Private, and only bind calls it, after every lookup has returned non-null, so no argument
     * reaching here is null.
     */
    private ActivityInviteMemberStepOneBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clTitle, @NonNull ImageView imageLeftArrow,
                                               @NonNull EditText inviteMemberEmail, @NonNull TextView inviteMemberRoom,
                                               @NonNull LinearLayout linearLayout6,
                                               @NonNull RelativeLayout rlInviteMemberRoom,
                                               @NonNull TextView textView91, @NonNull TextView textView93,
                                               @NonNull TextView textView94, @NonNull TextView textView96,
                                               @NonNull TextView textView97, @NonNull TextView tvCommonBack,
                                               @NonNull TextView tvCommonNext, @NonNull TextView tvCommonTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.imageLeftArrow = imageLeftArrow;
        this.inviteMemberEmail = inviteMemberEmail;
        this.inviteMemberRoom = inviteMemberRoom;
        this.linearLayout6 = linearLayout6;
        this.rlInviteMemberRoom = rlInviteMemberRoom;
        this.textView91 = textView91;
        this.textView93 = textView93;
        this.textView94 = textView94;
        this.textView96 = textView96;
        this.textView97 = textView97;
        this.tvCommonBack = tvCommonBack;
        this.tvCommonNext = tvCommonNext;
        this.tvCommonTitle = tvCommonTitle;
    }

    /**
     * Returns the same root instance given to the constructor; this is the view to attach to a
     * window or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so no parent can supply layout params for the root and nothing is
     * attached.
     */
    @NonNull
    public static ActivityInviteMemberStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteMemberStepOneBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that only the explicit addView below attaches the view; a
        // non-null parent is still used by the inflater to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_invite_member_step_one, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind gives inflate the same lookups and the same failure on a missing
        // id.
        return bind(root);
    }

    @NonNull
    public static ActivityInviteMemberStepOneBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's resource name.
        int id;
        // Success returns from inside this labeled block, and every break falls through to the
        // reporting lines after it, so those lines run only on failure.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the id that
            // failed; for example, if invite_member_room is absent, the first three lookups pass,
            // id stays R.id.invite_member_room, and the message names that resource.
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.image_left_arrow;
            ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageLeftArrow == null) {
                break missingId;
            }

            id = R.id.invite_member_email;
            EditText inviteMemberEmail = ViewBindings.findChildViewById(rootView, id);
            if (inviteMemberEmail == null) {
                break missingId;
            }

            id = R.id.invite_member_room;
            TextView inviteMemberRoom = ViewBindings.findChildViewById(rootView, id);
            if (inviteMemberRoom == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.rl_invite_member_room;
            RelativeLayout rlInviteMemberRoom = ViewBindings.findChildViewById(rootView, id);
            if (rlInviteMemberRoom == null) {
                break missingId;
            }

            id = R.id.textView91;
            TextView textView91 = ViewBindings.findChildViewById(rootView, id);
            if (textView91 == null) {
                break missingId;
            }

            id = R.id.textView93;
            TextView textView93 = ViewBindings.findChildViewById(rootView, id);
            if (textView93 == null) {
                break missingId;
            }

            id = R.id.textView94;
            TextView textView94 = ViewBindings.findChildViewById(rootView, id);
            if (textView94 == null) {
                break missingId;
            }

            id = R.id.textView96;
            TextView textView96 = ViewBindings.findChildViewById(rootView, id);
            if (textView96 == null) {
                break missingId;
            }

            id = R.id.textView97;
            TextView textView97 = ViewBindings.findChildViewById(rootView, id);
            if (textView97 == null) {
                break missingId;
            }

            id = R.id.tv_common_back;
            TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonBack == null) {
                break missingId;
            }

            id = R.id.tv_common_next;
            TextView tvCommonNext = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonNext == null) {
                break missingId;
            }

            id = R.id.tv_common_title;
            TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of another type fails with a
            // ClassCastException here, after all fourteen lookups have passed.
            return new ActivityInviteMemberStepOneBinding((ConstraintLayout) rootView, clTitle,
                    imageLeftArrow, inviteMemberEmail, inviteMemberRoom, linearLayout6,
                    rlInviteMemberRoom, textView91, textView93, textView94, textView96, textView97,
                    tvCommonBack, tvCommonNext, tvCommonTitle);
        }
        // getResourceName turns the numeric id back into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus that name, for example ending in id/tv_common_title
        // when only the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
