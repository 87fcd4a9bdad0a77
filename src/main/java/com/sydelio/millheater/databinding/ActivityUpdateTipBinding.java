/*
 * Binds the update-tip layout, whose root is a RelativeLayout, to seven typed child fields,
 * including a project-specific ShadowRelativeLayout. inflate always routes through bind, and bind
 * checks each child id in turn before calling the private constructor. The binding is created only
 * when all seven views are present. Otherwise a NullPointerException carries the resource name of
 * the first absent id, so a layout edit that drops or renames a view fails at bind time rather
 * than at first use.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ShadowRelativeLayout;

public final class ActivityUpdateTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout lnSkipUpdate;

    @NonNull
    public final ShadowRelativeLayout needUpdateCancel;

    @NonNull
    public final Button needUpdateConfirm;

    @NonNull
    public final TextView needUpdateTip;

    @NonNull
    public final ImageView needUpdateTop;

    @NonNull
    public final TextView tt;

    /**
     * Reached only from bind after all lookups succeed, so every field here is non-null for the
     * life of the binding.
     */
    private ActivityUpdateTipBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull LinearLayout lnSkipUpdate, @NonNull ShadowRelativeLayout needUpdateCancel,
            @NonNull Button needUpdateConfirm, @NonNull TextView needUpdateTip,
            @NonNull ImageView needUpdateTop, @NonNull TextView tt) {
        this.rootView = rootView;
        this.line = line;
        this.lnSkipUpdate = lnSkipUpdate;
        this.needUpdateCancel = needUpdateCancel;
        this.needUpdateConfirm = needUpdateConfirm;
        this.needUpdateTip = needUpdateTip;
        this.needUpdateTop = needUpdateTop;
        this.tt = tt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached and without parent-derived layout parameters. Use the
        // three-argument form when a container is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only informs layout parameters here. Attachment, if requested,
        // happens separately below, so that root stays the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.activity_update_tip, parent, false);
        // Calls addView on parent without a check, so attachToParent true with a null parent
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateTipBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labeled block lets any single failed lookup skip straight to the shared error
        // reporting after it, without repeating the throw seven times.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ln_skip_update;
            LinearLayout lnSkipUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lnSkipUpdate == null) {
                break missingId;
            }

            id = R.id.need_update_cancel;
            // The generic lookup result is cast on assignment, so a view with this id that is not
            // a ShadowRelativeLayout throws ClassCastException instead of returning null.
            ShadowRelativeLayout needUpdateCancel = ViewBindings.findChildViewById(rootView, id);
            if (needUpdateCancel == null) {
                break missingId;
            }

            id = R.id.need_update_confirm;
            Button needUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
            if (needUpdateConfirm == null) {
                break missingId;
            }

            id = R.id.need_update_tip;
            TextView needUpdateTip = ViewBindings.findChildViewById(rootView, id);
            if (needUpdateTip == null) {
                break missingId;
            }

            id = R.id.need_update_top;
            ImageView needUpdateTop = ViewBindings.findChildViewById(rootView, id);
            if (needUpdateTop == null) {
                break missingId;
            }

            id = R.id.tt;
            TextView tt = ViewBindings.findChildViewById(rootView, id);
            if (tt == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. TextView and other
            // same-typed arguments could be swapped without a compile error.
            return new ActivityUpdateTipBinding((RelativeLayout) rootView, line, lnSkipUpdate,
                    needUpdateCancel, needUpdateConfirm, needUpdateTip, needUpdateTop, tt);
        }
        // Only reached after a break, so id is the one whose lookup returned null. getResourceName
        // expands it to the "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
