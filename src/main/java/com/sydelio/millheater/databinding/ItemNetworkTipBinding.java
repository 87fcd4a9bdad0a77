/*
 * Gives typed access to the two TextViews of the item_network_tip layout, bullet and tvTip, under
 * a ConstraintLayout root. Inflating through either overload ends in bind, which resolves both ids
 * and throws if either is absent. A successful bind therefore guarantees that both fields refer to
 * live views.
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
 * A view binding implementation for item_network_tip.xml
 */
public final class ItemNetworkTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bullet;

    @NonNull
    public final TextView tvTip;

    private ItemNetworkTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bullet,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.bullet = bullet;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetworkTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root stands alone until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching happens in the next step, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_network_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkTipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bullet first, then tv_tip. If both are missing, only bullet is reported,
        // because the block exits at the first null.
        missingId: {
            id = R.id.bullet;
            TextView bullet = ViewBindings.findChildViewById(rootView, id);
            if (bullet == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Succeeds only when the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemNetworkTipBinding((ConstraintLayout) rootView, bullet, tvTip);
        }
        // id still holds the failed lookup's id, and getResourceName converts it to a readable
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
