/*
 * Binds the activity_invite_member_step_two layout: a ConstraintLayout root plus six child views.
 * Both inflate methods inflate the layout and delegate to bind. bind looks up the six ids in order
 * and builds an instance only if all of them are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityInviteMemberStepTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView imageLeftArrow;

    @NonNull
    public final TextView permissionTv;

    @NonNull
    public final TextView tvCommonBack;

    @NonNull
    public final TextView tvCommonNext;

    @NonNull
    public final TextView tvCommonTitle;

    /**
     * Private; bind is the only caller, and it calls this only after every lookup has returned
     * non-null.
     */
    private ActivityInviteMemberStepTwoBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clTitle, @NonNull ImageView imageLeftArrow,
                                               @NonNull TextView permissionTv, @NonNull TextView tvCommonBack,
                                               @NonNull TextView tvCommonNext, @NonNull TextView tvCommonTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.imageLeftArrow = imageLeftArrow;
        this.permissionTv = permissionTv;
        this.tvCommonBack = tvCommonBack;
        this.tvCommonNext = tvCommonNext;
        this.tvCommonTitle = tvCommonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteMemberStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteMemberStepTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attachToParent alone decides whether addView
        // runs; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_invite_member_step_two, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteMemberStepTwoBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's resource name.
        int id;
        // Each break carries the id assigned last into the throw after the block; success returns
        // from inside it.
        missingId: {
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

            // For example, if permission_tv is missing, cl_title and image_left_arrow have already
            // been found, id remains R.id.permission_tv, and the message ends with
            // id/permission_tv.
            id = R.id.permission_tv;
            TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
            if (permissionTv == null) {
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

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException,
            // even though all six lookups passed.
            return new ActivityInviteMemberStepTwoBinding((ConstraintLayout) rootView, clTitle,
                    imageLeftArrow, permissionTv, tvCommonBack, tvCommonNext, tvCommonTitle);
        }
        // Converts the failing numeric id into its resource name so the exception reports which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
