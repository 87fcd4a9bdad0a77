/*
 * Holds typed references to the RelativeLayout root and four descendant views of the adapter_mode
 * layout, plus rlTop. It is built the same way as the other binding: inflate creates the tree, and
 * bind finds each child by id, throwing a NullPointerException that names the first missing id.
 * Unlike the other fields, rlTop is not looked up; it is the root itself.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class AdapterModeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgMsg;

    @NonNull
    public final RelativeLayout lnBg;

    /**
     * Same object as rootView, because bind assigns it from a cast of the root rather than from a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvName;

    private AdapterModeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imgBg,
            @NonNull ImageView imgMsg,
            @NonNull RelativeLayout lnBg,
            @NonNull RelativeLayout rlTop,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgMsg = imgMsg;
        this.lnBg = lnBg;
        this.rlTop = rlTop;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterModeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false here as well; a true attachToParent needs a non-null parent for
        // the addView call below.
        View root = inflater.inflate(R.layout.adapter_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterModeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // Ids are checked in the order img_bg, img_msg, ln_bg, tv_name, and the first absent one
        // is the one reported.
        missingId: {
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_msg;
            ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
            if (imgMsg == null) {
                break missingId;
            }

            id = R.id.ln_bg;
            RelativeLayout lnBg = ViewBindings.findChildViewById(rootView, id);
            if (lnBg == null) {
                break missingId;
            }

            // Taken from rootView directly because findChildViewById looks only below the root and
            // could never return it. The cast throws ClassCastException for a non-RelativeLayout
            // root before tv_name is checked.
            RelativeLayout rlTop = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new AdapterModeBinding((RelativeLayout) rootView, imgBg, imgMsg, lnBg, rlTop,
                    tvName);
        }
        // Reached only through a break, so id still holds the lookup that just failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
