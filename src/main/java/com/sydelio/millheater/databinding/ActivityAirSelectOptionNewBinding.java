/*
 * Gives typed access to the views of the activity_air_select_option_new layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by ID,
 * wraps two included sub-layouts in their own binding classes, and returns one holder whose fields
 * are all final. Callers use getRoot as the content view and read the public fields to reach the
 * children; nothing is shared or changed after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;

public final class ActivityAirSelectOptionNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a
     * layout whose top view is another type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field name keeps its capital first letter as it stands, while its resource ID is
     * _hard_tip_line.
     */
    @NonNull
    public final View HardTipLine;

    @NonNull
    public final ConstraintLayout clHard;

    @NonNull
    public final ConstraintLayout clSoft;

    @NonNull
    public final ConstraintLayout clTurn;

    @NonNull
    public final ImageView imageHardSelect;

    @NonNull
    public final ImageView imgOptionTurnOn;

    @NonNull
    public final ImageView imgParticlesSelect;

    /**
     * Holds a nested binding rather than a raw View, because the ln_option_out view is handed on
     * to ItemAirPurifierOptionBinding.bind inside bind.
     */
    @NonNull
    public final ItemAirPurifierOptionBinding lnOptionOut;

    @NonNull
    public final View particlesTipLine;

    @NonNull
    public final RelativeLayout rlUp;

    @NonNull
    public final SeekbarWithRulerWidget seekbar;

    @NonNull
    public final TextView tbHardTip;

    @NonNull
    public final TextView tbParticlesTip;

    @NonNull
    public final TextView textView13;

    /**
     * Nested binding for the top_bar view, made in bind through LayoutCommonUpBinding.bind.
     */
    @NonNull
    public final LayoutCommonUpBinding topBar;

    @NonNull
    public final TextView tvHard;

    @NonNull
    public final TextView tvParticles;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityAirSelectOptionNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View HardTipLine, @NonNull ConstraintLayout clHard,
            @NonNull ConstraintLayout clSoft, @NonNull ConstraintLayout clTurn,
            @NonNull ImageView imageHardSelect, @NonNull ImageView imgOptionTurnOn,
            @NonNull ImageView imgParticlesSelect, @NonNull ItemAirPurifierOptionBinding lnOptionOut,
            @NonNull View particlesTipLine, @NonNull RelativeLayout rlUp,
            @NonNull SeekbarWithRulerWidget seekbar, @NonNull TextView tbHardTip,
            @NonNull TextView tbParticlesTip, @NonNull TextView textView13,
            @NonNull LayoutCommonUpBinding topBar, @NonNull TextView tvHard,
            @NonNull TextView tvParticles) {
        this.rootView = rootView;
        this.HardTipLine = HardTipLine;
        this.clHard = clHard;
        this.clSoft = clSoft;
        this.clTurn = clTurn;
        this.imageHardSelect = imageHardSelect;
        this.imgOptionTurnOn = imgOptionTurnOn;
        this.imgParticlesSelect = imgParticlesSelect;
        this.lnOptionOut = lnOptionOut;
        this.particlesTipLine = particlesTipLine;
        this.rlUp = rlUp;
        this.seekbar = seekbar;
        this.tbHardTip = tbHardTip;
        this.tbParticlesTip = tbParticlesTip;
        this.textView13 = textView13;
        this.topBar = topBar;
        this.tvHard = tvHard;
        this.tvParticles = tvParticles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityAirSelectOptionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAirSelectOptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to inflate, yet attachToRoot is always false. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search the wrong tree.
        View root = inflater.inflate(R.layout.activity_air_select_option_new, parent, false);
        // Attachment is done by hand here only when asked, so the returned binding still wraps the
        // inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first one that is missing. For example,
     * if cl_soft is absent, id holds R.id.cl_soft when the block is left, and the exception names
     * that entry.
     */
    @NonNull
    public static ActivityAirSelectOptionNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the ID
        // that failed.
        int id;
        // Each break missingId skips the return at the end of the block and falls through to the
        // throw; the block finishes normally only by returning the binding.
        missingId: {
            id = R.id._hard_tip_line;
            View HardTipLine = ViewBindings.findChildViewById(rootView, id);
            if (HardTipLine == null) {
                break missingId;
            }

            id = R.id.cl_hard;
            ConstraintLayout clHard = ViewBindings.findChildViewById(rootView, id);
            if (clHard == null) {
                break missingId;
            }

            id = R.id.cl_soft;
            ConstraintLayout clSoft = ViewBindings.findChildViewById(rootView, id);
            if (clSoft == null) {
                break missingId;
            }

            id = R.id.cl_turn;
            ConstraintLayout clTurn = ViewBindings.findChildViewById(rootView, id);
            if (clTurn == null) {
                break missingId;
            }

            id = R.id.image_hard_select;
            ImageView imageHardSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageHardSelect == null) {
                break missingId;
            }

            id = R.id.img_option_turn_on;
            ImageView imgOptionTurnOn = ViewBindings.findChildViewById(rootView, id);
            if (imgOptionTurnOn == null) {
                break missingId;
            }

            id = R.id.img_particles_select;
            ImageView imgParticlesSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgParticlesSelect == null) {
                break missingId;
            }

            id = R.id.ln_option_out;
            // Fetched as a plain View and bound separately below, since its children are checked
            // by the nested binding class, not here.
            View lnOptionOut = ViewBindings.findChildViewById(rootView, id);
            if (lnOptionOut == null) {
                break missingId;
            }
            ItemAirPurifierOptionBinding binding_lnOptionOut = ItemAirPurifierOptionBinding.bind(lnOptionOut);

            id = R.id.particles_tip_line;
            View particlesTipLine = ViewBindings.findChildViewById(rootView, id);
            if (particlesTipLine == null) {
                break missingId;
            }

            id = R.id.rl_up;
            RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
            if (rlUp == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekbarWithRulerWidget seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tb_hard_tip;
            TextView tbHardTip = ViewBindings.findChildViewById(rootView, id);
            if (tbHardTip == null) {
                break missingId;
            }

            id = R.id.tb_particles_tip;
            TextView tbParticlesTip = ViewBindings.findChildViewById(rootView, id);
            if (tbParticlesTip == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // Same two-step pattern as ln_option_out: find the include's root, then let
            // LayoutCommonUpBinding bind its contents.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            LayoutCommonUpBinding binding_topBar = LayoutCommonUpBinding.bind(topBar);

            id = R.id.tv_hard;
            TextView tvHard = ViewBindings.findChildViewById(rootView, id);
            if (tvHard == null) {
                break missingId;
            }

            id = R.id.tv_particles;
            TextView tvParticles = ViewBindings.findChildViewById(rootView, id);
            if (tvParticles == null) {
                break missingId;
            }

            // Reached only after all seventeen child lookups succeed; the cast assumes the root
            // view is a ConstraintLayout.
            return new ActivityAirSelectOptionNewBinding((ConstraintLayout) rootView, HardTipLine,
                    clHard, clSoft, clTurn, imageHardSelect, imgOptionTurnOn, imgParticlesSelect,
                    binding_lnOptionOut, particlesTipLine, rlUp, seekbar, tbHardTip,
                    tbParticlesTip, textView13, binding_topBar, tvHard, tvParticles);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name, so a layout that lacks a required
        // view fails here during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
