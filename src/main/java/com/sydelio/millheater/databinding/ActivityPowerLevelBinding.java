/*
 * Holds typed references to the views of the activity_power_level layout, so callers need no
 * repeated lookups. Callers either inflate the layout, which creates the view tree and hands it to
 * bind, or call bind on a tree they already have. bind looks up each required child by ID and
 * wraps the included top bar in its own LayoutCommonUpBinding. It builds the object only when
 * every view is found, and all fields are final once set.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.editText.BaseEditText;

public final class ActivityPowerLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerEt;

    @NonNull
    public final BaseEditText etPower;

    /**
     * Binding for an included layout rather than a single view; the children of that layout are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutCommonUpBinding rlTop;

    @NonNull
    public final RelativeLayout rlUp;

    @NonNull
    public final TextView tvPowerLevel;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTextWatts;

    @NonNull
    public final TextView tvTitle;

    private ActivityPowerLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerEt, @NonNull BaseEditText etPower,
            @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
            @NonNull TextView tvPowerLevel, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTextWatts, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.containerEt = containerEt;
        this.etPower = etPower;
        this.rlTop = rlTop;
        this.rlUp = rlUp;
        this.tvPowerLevel = tvPowerLevel;
        this.tvSubtitle = tvSubtitle;
        this.tvTextWatts = tvTextWatts;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the inflated tree gets no layout parameters from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters from the
        // parent without attaching. bind then always receives the inflated root itself, and
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_power_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerLevelBinding bind(@NonNull View rootView) {
        // Each step writes the ID it is about to search for before searching. When a lookup fails
        // and breaks out of the labeled block, id still names the missing view.
        int id;
        missingId: {
            id = R.id.container_et;
            ConstraintLayout containerEt = ViewBindings.findChildViewById(rootView, id);
            if (containerEt == null) {
                break missingId;
            }

            id = R.id.et_power;
            BaseEditText etPower = ViewBindings.findChildViewById(rootView, id);
            if (etPower == null) {
                break missingId;
            }

            id = R.id.rl_top;
            // The include is fetched as a plain View and handed to LayoutCommonUpBinding.bind,
            // which does its own child lookups and can throw for views missing inside it.
            View rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.tv_power_level;
            TextView tvPowerLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerLevel == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_text_watts;
            TextView tvTextWatts = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWatts == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ActivityPowerLevelBinding((ConstraintLayout) rootView, containerEt, etPower,
                    binding_rlTop, rlUp, tvPowerLevel, tvSubtitle, tvTextWatts, tvTitle);
        }
        // Converts the numeric ID into a resource name of the form package:id/entry, so the
        // message says which view the layout lacks. Lookups run in a fixed order, so only the
        // first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
