/*
 * Binds the activity_register_create_account layout to typed fields under a ConstraintLayout root.
 * The inflate methods create the views and pass the root to bind, which finds fourteen required
 * children by id, one after another, and throws NullPointerException naming the first one missing.
 * No child here gets a nested binding; custom widgets such as BlackButton, LoginEditText,
 * PasswordRulesWidget and MessageWidget are held directly by their own types. Each field is final
 * and set once in the private constructor.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.PasswordRulesWidget;
import com.sydelio.millheater.view.btn.BlackButton;
import com.sydelio.millheater.view.editText.LoginEditText;
import com.sydelio.millheater.view.message.MessageWidget;

/**
 * Instances exist only after a successful bind, so every public field is non-null for the object's
 * whole lifetime.
 */
public final class ActivityRegisterCreateAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlackButton btnContinue;

    @NonNull
    public final ConstraintLayout btnLogIn;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Held by the custom type, so bind's assignment fails with ClassCastException if the view
     * under container_rules is of another class.
     */
    @NonNull
    public final PasswordRulesWidget containerRules;

    /**
     * The three LoginEditText fields are separate views found under separate ids, so each has its
     * own text and state.
     */
    @NonNull
    public final LoginEditText etEmail;

    @NonNull
    public final LoginEditText etPassword;

    @NonNull
    public final LoginEditText etVerifyPassword;

    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMillLogo;

    @NonNull
    public final MessageWidget message;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvLogIn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fourteen children plus the root, in the same order as the lookups in bind.
     */
    private ActivityRegisterCreateAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BlackButton btnContinue,
            @NonNull ConstraintLayout btnLogIn,
            @NonNull CheckBox checkbox,
            @NonNull PasswordRulesWidget containerRules,
            @NonNull LoginEditText etEmail,
            @NonNull LoginEditText etPassword,
            @NonNull LoginEditText etVerifyPassword,
            @NonNull ImageView icArrow,
            @NonNull ImageView ivBg,
            @NonNull ImageView ivMillLogo,
            @NonNull MessageWidget message,
            @NonNull TextView tvAgree,
            @NonNull TextView tvLogIn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnLogIn = btnLogIn;
        this.checkbox = checkbox;
        this.containerRules = containerRules;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etVerifyPassword = etVerifyPassword;
        this.icArrow = icArrow;
        this.ivBg = ivBg;
        this.ivMillLogo = ivMillLogo;
        this.message = message;
        this.tvAgree = tvAgree;
        this.tvLogIn = tvLogIn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params; the caller attaches it,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, since attachToRoot is false; parent only lends layout
        // params. When attachToParent is true the root is added below with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_register_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterCreateAccountBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; a break leaves it at the failing id. For example, with
        // et_password and tv_agree both absent, the message names et_password, whose check comes
        // first.
        int id;
        missingId:
        {
            id = R.id.btn_continue;
            BlackButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_log_in;
            ConstraintLayout btnLogIn = ViewBindings.findChildViewById(rootView, id);
            if (btnLogIn == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.container_rules;
            PasswordRulesWidget containerRules = ViewBindings.findChildViewById(rootView, id);
            if (containerRules == null) {
                break missingId;
            }

            id = R.id.et_email;
            LoginEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_password;
            LoginEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_verify_password;
            LoginEditText etVerifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyPassword == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_mill_logo;
            ImageView ivMillLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMillLogo == null) {
                break missingId;
            }

            id = R.id.message;
            // Held as MessageWidget; the id lookup alone decides which view this is, so another
            // view class under the message id breaks the assignment.
            MessageWidget message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_log_in;
            TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLogIn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups found a view; the root cast runs last and
            // throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityRegisterCreateAccountBinding((ConstraintLayout) rootView, btnContinue, btnLogIn,
                    checkbox, containerRules, etEmail, etPassword, etVerifyPassword, icArrow, ivBg, ivMillLogo, message,
                    tvAgree, tvLogIn, tvTitle);
        }
        // Reached only when a lookup returned null. For example, a missing checkbox gives "Missing
        // required view with ID: com.sydelio.millheater:id/checkbox".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever receives a binding with a missing
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
