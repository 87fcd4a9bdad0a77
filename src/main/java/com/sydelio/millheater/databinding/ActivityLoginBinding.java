/*
 * Binds the activity_login layout: a ConstraintLayout root plus ten child views, including a
 * BlackButton, two LoginEditText fields, and a MessageWidget from the app's view packages. Both
 * inflate methods inflate the layout and delegate to bind. bind looks up each id in a fixed order
 * and builds an instance only when all ten are present. The first missing id stops the lookups and
 * raises a NullPointerException carrying that id's resource name.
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
import com.sydelio.millheater.view.message.MessageWidget;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlackButton btnLogin;

    /**
     * One of two LoginEditText fields; bind finds it by its own id, et_email, so swapping the ids
     * in the layout would swap which field is which.
     */
    @NonNull
    public final LoginEditText etEmail;

    @NonNull
    public final LoginEditText etPassword;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMillLogo;

    /**
     * Custom MessageWidget found like any other child; the binding only holds the reference.
     */
    @NonNull
    public final MessageWidget message;

    @NonNull
    public final TextView tvCreateAccount;

    @NonNull
    public final TextView tvDoNotHave;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvWelcomeBack;

    /**
     * Private; bind is the only caller, and only after all ten lookups have returned non-null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BlackButton btnLogin,
                                 @NonNull LoginEditText etEmail, @NonNull LoginEditText etPassword,
                                 @NonNull ImageView ivBg, @NonNull ImageView ivMillLogo,
                                 @NonNull MessageWidget message, @NonNull TextView tvCreateAccount,
                                 @NonNull TextView tvDoNotHave, @NonNull TextView tvLogin,
                                 @NonNull TextView tvWelcomeBack) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivBg = ivBg;
        this.ivMillLogo = ivMillLogo;
        this.message = message;
        this.tvCreateAccount = tvCreateAccount;
        this.tvDoNotHave = tvDoNotHave;
        this.tvLogin = tvLogin;
        this.tvWelcomeBack = tvWelcomeBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-supplied layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that only addView below attaches the view; a non-null parent still
        // provides the root's layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's resource name.
        int id;
        // Success returns from inside this labeled block; each break jumps past it to the
        // reporting lines with id still holding the failed lookup.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent, only the earliest
            // one is reported; e.g. if both et_password and message are missing, only
            // id/et_password appears.
            id = R.id.btn_login;
            BlackButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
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
            MessageWidget message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_create_account;
            TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateAccount == null) {
                break missingId;
            }

            id = R.id.tv_do_not_have;
            TextView tvDoNotHave = ViewBindings.findChildViewById(rootView, id);
            if (tvDoNotHave == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_welcome_back;
            TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeBack == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root other than ConstraintLayout fails
            // here with a ClassCastException.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etEmail,
                    etPassword, ivBg, ivMillLogo, message, tvCreateAccount, tvDoNotHave, tvLogin,
                    tvWelcomeBack);
        }
        // getResourceName turns the failing numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
