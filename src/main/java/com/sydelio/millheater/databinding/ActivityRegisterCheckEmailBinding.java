/*
 * Binds the activity_register_check_email layout to typed fields, rooted at a ConstraintLayout.
 * The inflate methods create the views and pass the root to bind; bind finds eleven required
 * children by id in a fixed order and throws NullPointerException at the first that is missing.
 * The container_success child gets a nested ItemVerificationSuccessBinding, and the other ten are
 * held as direct view references. The private constructor only stores what bind found, and every
 * field is final.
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
import com.sydelio.millheater.view.editText.LoginEditText;

public final class ActivityRegisterCheckEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnBack is held as a ConstraintLayout and btnDone as a TextView, so code using them gets
     * only those types' methods; bind's assignment throws ClassCastException if the layout
     * declares another class under either id.
     */
    @NonNull
    public final ConstraintLayout btnBack;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final BlackButton btnSendCode;

    @NonNull
    public final BlackButton btnVerify;

    /**
     * A nested binding, not a view: reach the views inside container_success through this object.
     */
    @NonNull
    public final ItemVerificationSuccessBinding containerSuccess;

    @NonNull
    public final LoginEditText etCode;

    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView icCentral;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches the order of the lookups in bind and the field order above.
     */
    private ActivityRegisterCheckEmailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnBack,
            @NonNull TextView btnDone,
            @NonNull BlackButton btnSendCode,
            @NonNull BlackButton btnVerify,
            @NonNull ItemVerificationSuccessBinding containerSuccess,
            @NonNull LoginEditText etCode,
            @NonNull ImageView icArrow,
            @NonNull ImageView icCentral,
            @NonNull TextView tvBack,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnSendCode = btnSendCode;
        this.btnVerify = btnVerify;
        this.containerSuccess = containerSuccess;
        this.etCode = etCode;
        this.icArrow = icArrow;
        this.icCentral = icCentral;
        this.tvBack = tvBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot() to the screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here for every call, and attaching happens below with addView, so
        // the returned root is the layout's own root. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_register_check_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterCheckEmailBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup; after a break it is the id that was not found.
        // With ic_arrow and tv_title both missing, the message names ic_arrow, since its check
        // runs first.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_done;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_send_code;
            BlackButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.btn_verify;
            BlackButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.container_success;
            View containerSuccess = ViewBindings.findChildViewById(rootView, id);
            if (containerSuccess == null) {
                break missingId;
            }
            // Bound right after its root is found and before et_code is looked up; the nested
            // binding is only built from a non-null view.
            ItemVerificationSuccessBinding bindingContainerSuccess = ItemVerificationSuccessBinding.bind(containerSuccess);

            id = R.id.et_code;
            LoginEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.ic_central;
            ImageView icCentral = ViewBindings.findChildViewById(rootView, id);
            if (icCentral == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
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

            // Runs only after all eleven lookups succeeded; the root cast to ConstraintLayout
            // fails with ClassCastException for a root of another class.
            return new ActivityRegisterCheckEmailBinding((ConstraintLayout) rootView, btnBack, btnDone, btnSendCode,
                    btnVerify, bindingContainerSuccess, etCode, icArrow, icCentral, tvBack, tvSubtitle, tvTitle);
        }
        // This is reached only through the break. The message carries the full resource name, such
        // as "com.sydelio.millheater:id/et_code".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
