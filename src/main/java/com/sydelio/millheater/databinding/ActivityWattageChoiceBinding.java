/*
 * Binds the wattage-choice layout, rooted at a ConstraintLayout, to four typed child views: a
 * LinearLayout and three TextViews. Creation always flows inflate, then bind, then the private
 * constructor. bind checks the four ids in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. A successful bind therefore guarantees all four
 * fields refer to views inside this root.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class ActivityWattageChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutCommonTitle;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    /**
     * The three TextView parameters are positional and share a type, so their order must match the
     * lookup order in bind. A swap would compile but point fields at the wrong views.
     */
    private ActivityWattageChoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutCommonTitle, @NonNull TextView textView76,
            @NonNull TextView textView77, @NonNull TextView textView78) {
        this.rootView = rootView;
        this.layoutCommonTitle = layoutCommonTitle;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView78 = textView78;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWattageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent. The returned root is detached and has no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWattageChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is this layout, with parent used only for layout
        // parameters. The separate addView handles attachment.
        View root = inflater.inflate(R.layout.activity_wattage_choice, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWattageChoiceBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run from layout_common_title to textView78. If textView77 and textView78 were
        // both absent, the message would name textView77, the first one reached.
        missingId: {
            id = R.id.layout_common_title;
            // Casting on assignment means a view with this id that is not a LinearLayout throws
            // ClassCastException rather than being reported as missing.
            LinearLayout layoutCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommonTitle == null) {
                break missingId;
            }

            id = R.id.textView76;
            TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView78;
            TextView textView78 = ViewBindings.findChildViewById(rootView, id);
            if (textView78 == null) {
                break missingId;
            }

            // Requires the root view to be a ConstraintLayout, or the cast throws.
            return new ActivityWattageChoiceBinding((ConstraintLayout) rootView, layoutCommonTitle,
                    textView76, textView77, textView78);
        }
        // Converts the failing numeric id back to its "package:id/name" form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
