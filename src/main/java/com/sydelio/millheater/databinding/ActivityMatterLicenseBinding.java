/*
 * Wraps the view tree of R.layout.activity_matter_license in an object with nine public final
 * fields for its required child views. inflate builds the tree, attaches it only when asked, and
 * passes the root to bind; bind checks each id beneath that root in a fixed order and throws on
 * the first one missing, so a returned instance never has an empty field.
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
import com.sydelio.millheater.view.btn.BlackButton;

@SuppressWarnings("all")
public final class ActivityMatterLicenseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextView despite its btn prefix; the btn_close id sits on a text view in this layout, so
     * it has TextView methods and no others.
     */
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final BlackButton btnFinish;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ImageView icMatter;

    @NonNull
    public final ImageView icQrCode;

    @NonNull
    public final TextView tvACopyOf;

    @NonNull
    public final TextView tvNumber;

    /**
     * tv_subtitle and tv_title are also looked up by ActivityMatterDisclaimerBinding; each binding
     * searches only beneath its own root, so the shared ids do not clash.
     */
    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all nine lookups succeed.
     */
    private ActivityMatterLicenseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnClose, @NonNull BlackButton btnFinish,
            @NonNull ConstraintLayout card, @NonNull ImageView icMatter,
            @NonNull ImageView icQrCode, @NonNull TextView tvACopyOf, @NonNull TextView tvNumber,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnFinish = btnFinish;
        this.card = card;
        this.icMatter = icMatter;
        this.icQrCode = icQrCode;
        this.tvACopyOf = tvACopyOf;
        this.tvNumber = tvNumber;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatterLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatterLicenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; parent only supplies layout
        // parameters. The root is attached in the next step when attachToParent is true, which
        // needs a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_matter_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatterLicenseBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in `id`.
        int id;
        // Lookups run in this order; if several ids are missing, only the first in this order is
        // reported.
        missingId: {
            id = R.id.btn_close;
            // The target type comes from the declared variable, so a btn_close view of a class
            // other than TextView throws a ClassCastException here.
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            BlackButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.card;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.ic_matter;
            ImageView icMatter = ViewBindings.findChildViewById(rootView, id);
            if (icMatter == null) {
                break missingId;
            }

            id = R.id.ic_qr_code;
            ImageView icQrCode = ViewBindings.findChildViewById(rootView, id);
            if (icQrCode == null) {
                break missingId;
            }

            id = R.id.tv_a_copy_of;
            TextView tvACopyOf = ViewBindings.findChildViewById(rootView, id);
            if (tvACopyOf == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ActivityMatterLicenseBinding((ConstraintLayout) rootView, btnClose, btnFinish,
                    card, icMatter, icQrCode, tvACopyOf, tvNumber, tvSubtitle, tvTitle);
        }
        // Example: with every view present except tv_number, id holds R.id.tv_number here, and its
        // full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
