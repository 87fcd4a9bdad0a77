package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * A view binding class for the Layout file R.layout.layout_device_dialog
 * To use this class, simply invoke the {@LayoutDeviceDialogBinding#bind} or {@LayoutDeviceDialogBinding#inflate}
 * method to generate a binding instance from the layout file
 */
public final class LayoutDeviceDialogBinding implements androidx.viewbinding.ViewBinding {

    /** The root view of the Layout file R.layout.layout_device_dialog. */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**  The view for R.id._hard_tip_line  */
    @NonNull
    public final View HardTipLine;

    /**  The view for R.id.cl_hard  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHard;

    /**  The view for R.id.cl_soft  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSoft;

    /**  The view for com.tordavan.heater.R.id.container  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**  The view for R.id.image_hard_select  */
    @NonNull
    public final ImageView imageHardSelect;

    /**  The view for R.id.image_soft_select  */
    @NonNull
    public final ImageView imageSoftSelect;

    /**  The view for R.id.particles_tip_line  */
    @NonNull
    public final View particlesTipLine;

    /**  The view for R.id.tb_hard_tip  */
    @NonNull
    public final TextView tbHardTip;

    /**  The view for R.id.tb_particles_tip  */
    @NonNull
    public final TextView tbParticlesTip;

    /**  The view for R.id.turn_button  */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout turnButton;

    /**  The view for R.id.tv_hard  */
    @NonNull
    public final TextView tvHard;

    /**  The view for R.id.tv_particles  */
    @NonNull
    public final TextView tvParticles;

    /**
     * Private, so only bind creates instances. Every argument was checked non-null before this
     * call, so all fields are set.
     */
    private LayoutDeviceDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull View HardTipLine,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clHard,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clSoft,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
            @NonNull ImageView imageHardSelect,
            @NonNull ImageView imageSoftSelect,
            @NonNull View particlesTipLine,
            @NonNull TextView tbHardTip,
            @NonNull TextView tbParticlesTip,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout turnButton,
            @NonNull TextView tvHard,
            @NonNull TextView tvParticles) {
        this.rootView = rootView;
        this.HardTipLine = HardTipLine;
        this.clHard = clHard;
        this.clSoft = clSoft;
        this.container = container;
        this.imageHardSelect = imageHardSelect;
        this.imageSoftSelect = imageSoftSelect;
        this.particlesTipLine = particlesTipLine;
        this.tbHardTip = tbHardTip;
        this.tbParticlesTip = tbParticlesTip;
        this.turnButton = turnButton;
        this.tvHard = tvHard;
        this.tvParticles = tvParticles;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a ({@link LayoutDeviceDialogBinding}) instance from the layout file  {@link R.layout#layout_device_dialog}.
     *
     * @param inflater The inflater to use.
     * @return a new instance of {@link LayoutDeviceDialogBinding}.
     */
    @NonNull
    public static LayoutDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and its layout_ attributes produce no
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a ({@link LayoutDeviceDialogBinding}) instance from the layout file {@link R.layout#layout_device_dialog}.
     *
     * @param inflater The inflater to use.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the instance to the parent.
     * @return a new instance of {@link LayoutDeviceDialogBinding}.
     */
    @NonNull
    public static LayoutDeviceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. attachToRoot is false so inflate returns
        // this layout's root, which bind expects.
        View root = inflater.inflate(R.layout.layout_device_dialog, parent, false);
        // Asking to attach with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an ({@link LayoutDeviceDialogBinding}) instance for an inflated View tree.
     * This will look for resources within the parent.
     *
     * @param rootView The root view of the inflated layout with the required resources in its tree.
     * @return An inflated instance of {@link LayoutDeviceDialogBinding}.
     */
    @NonNull
    public static LayoutDeviceDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Twelve views are required, checked in this order. Only the first missing one is
        // reported, so a fix can reveal the next missing id.
        missingId: {
            // Lookup uses this id alone; the field name plays no part. Removing or renaming the id
            // in the layout makes this constant fail to compile.
            id = R.id._hard_tip_line;
            View HardTipLine = ViewBindings.findChildViewById(rootView, id);
            if (HardTipLine == null) {
                break missingId;
            }

            id = R.id.cl_hard;
            androidx.constraintlayout.widget.ConstraintLayout clHard = ViewBindings.findChildViewById(rootView, id);
            if (clHard == null) {
                break missingId;
            }

            id = R.id.cl_soft;
            androidx.constraintlayout.widget.ConstraintLayout clSoft = ViewBindings.findChildViewById(rootView, id);
            if (clSoft == null) {
                break missingId;
            }

            // This id is read from com.tordavan.heater.R, not from the R imported above. The view
            // in the layout must carry that exact id value, or bind stops here with that id in the
            // message.
            id = com.tordavan.heater.R.id.container;
            // The generic return type means a view with this id that is not a ConstraintLayout
            // fails with ClassCastException at this assignment, not with the missing-view error.
            androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image_hard_select;
            ImageView imageHardSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageHardSelect == null) {
                break missingId;
            }

            id = R.id.image_soft_select;
            ImageView imageSoftSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSoftSelect == null) {
                break missingId;
            }

            id = R.id.particles_tip_line;
            View particlesTipLine = ViewBindings.findChildViewById(rootView, id);
            if (particlesTipLine == null) {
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

            id = R.id.turn_button;
            androidx.constraintlayout.widget.ConstraintLayout turnButton = ViewBindings.findChildViewById(rootView, id);
            if (turnButton == null) {
                break missingId;
            }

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

            // The layout's root must be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new LayoutDeviceDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, HardTipLine,
                    clHard, clSoft, container, imageHardSelect, imageSoftSelect, particlesTipLine, tbHardTip,
                    tbParticlesTip, turnButton, tvHard, tvParticles);
        }
        // Reached only through a break; id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
