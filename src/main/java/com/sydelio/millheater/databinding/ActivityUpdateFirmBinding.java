/*
 * Wraps the update-firm layout so callers reach its eight child views through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind looks up every required
 * child under the given root in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The root itself must be a
 * LinearLayout, because bind casts it. A binding holds only these view references, so it is tied
 * to the one view tree it was made from.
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
import com.sydelio.millheater.view.ProgressView;

public final class ActivityUpdateFirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView center;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final RelativeLayout rlUpdateSuccess;

    @NonNull
    public final RelativeLayout rlUpdating;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView titl1;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final Button updateFinish;

    /**
     * Private so that bind is the only way to create a binding. bind calls it only after every
     * lookup has returned non-null, which is what backs the NonNull marks on the fields.
     */
    private ActivityUpdateFirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView center,
            @NonNull ProgressView progressView, @NonNull RelativeLayout rlUpdateSuccess,
            @NonNull RelativeLayout rlUpdating, @NonNull TextView tip,
            @NonNull TextView titl1, @NonNull TextView tvProgress, @NonNull Button updateFinish) {
        this.rootView = rootView;
        this.center = center;
        this.progressView = progressView;
        this.rlUpdateSuccess = rlUpdateSuccess;
        this.rlUpdating = rlUpdating;
        this.tip = tip;
        this.titl1 = titl1;
        this.tvProgress = tvProgress;
        this.updateFinish = updateFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateFirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and is not
        // attached anywhere. The caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateFirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. Here the parent only
        // supplies layout parameters, because inflating attached would make the inflater return
        // the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.activity_update_firm, parent, false);
        // Adding the view by hand after inflation keeps root pointing at the layout itself. With
        // attachToParent true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateFirmBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each break leaves the labeled block and falls through to the error path below, so only a
        // full run of successful lookups reaches the return. When several views are absent, the
        // first one in this lookup order is the one reported.
        missingId: {
            id = R.id.center;
            ImageView center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.rl_update_success;
            RelativeLayout rlUpdateSuccess = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdateSuccess == null) {
                break missingId;
            }

            id = R.id.rl_updating;
            RelativeLayout rlUpdating = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdating == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.titl1;
            TextView titl1 = ViewBindings.findChildViewById(rootView, id);
            if (titl1 == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.update_finish;
            Button updateFinish = ViewBindings.findChildViewById(rootView, id);
            if (updateFinish == null) {
                break missingId;
            }

            // The constructor's arguments are positional and three of them are TextViews, so
            // swapping tip, titl1 or tvProgress would still compile but bind the wrong views. The
            // cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ActivityUpdateFirmBinding((LinearLayout) rootView, center, progressView,
                    rlUpdateSuccess, rlUpdating, tip, titl1, tvProgress, updateFinish);
        }
        // getResourceName turns the numeric id back into its full "package:id/name" form. For
        // example, a layout lacking the tip view yields a message ending in ":id/tip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
