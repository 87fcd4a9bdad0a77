/*
 * Connects LoginAcitivty's views to its fields and handlers. The constructor looks up each
 * required view in the source view and assigns the activity fields. It attaches text watchers that
 * call etEmailChanged and etPassChanged after every edit, and routes clicks on five views to
 * onViewClicked. Each view that receives a listener is kept in a bound field so unbind can detach
 * those listeners later. unbind may run only once, and afterwards the activity's view fields are
 * null.
 */
package com.sydelio.millheater.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.editText.LoginEditText;

public class LoginAcitivty_ViewBinding implements Unbinder {
  private LoginAcitivty target;

  private View boundEtEmailView;
  private TextWatcher boundEtEmailWatcher;
  private View boundEtPassView;
  private TextWatcher boundEtPassWatcher;
  private View boundImgSeeView;
  private View boundTvSignupView;
  private View boundBtLoginView;
  private View boundLogoView;
  private View boundForgotPassView;

  public LoginAcitivty_ViewBinding(LoginAcitivty target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAcitivty_ViewBinding(final LoginAcitivty target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    // A missing id makes findRequiredView throw, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'etEmailChanged'");
    // The shared login layout's et_email is a LoginEditText; its text field is the EditText read here.
    if (view instanceof LoginEditText) view = ((LoginEditText) view).getBinding().et;
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    // Keeps the inner EditText rather than the wrapper, so unbind removes the watcher from the
    // same view it was added to.
    boundEtEmailView = view;
    // Only afterTextChanged does anything, so the callback runs once per edit with the final text.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etEmailChanged();
      }
    };
    boundEtEmailWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);

    view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'etPassChanged'");
    target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", EditText.class);
    boundEtPassView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPassChanged();
      }
    };
    boundEtPassWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);

    view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'onViewClicked'");
    target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", CheckBox.class);
    boundImgSeeView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first one has been handled, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // No listener is attached here, so no bound field is kept for this view.
    target.tvDonhave = Utils.findRequiredViewAsType(source, R.id.tv_donhave, "field 'tvDonhave'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    boundTvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    boundBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
    target.logo = view;
    boundLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // forgot_pass has no activity field and only gets a click handler, so only the bound view is
    // stored.
    view = Utils.findRequiredView(source, R.id.forgot_pass, "method 'onViewClicked'");
    boundForgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAcitivty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.etEmail = null;
    target.etPass = null;
    target.imgSee = null;
    target.tvDonhave = null;
    target.tvSignup = null;
    target.btLogin = null;
    target.logo = null;

    ((TextView) boundEtEmailView).removeTextChangedListener(boundEtEmailWatcher);
    boundEtEmailWatcher = null;
    boundEtEmailView = null;
    ((TextView) boundEtPassView).removeTextChangedListener(boundEtPassWatcher);
    boundEtPassWatcher = null;
    boundEtPassView = null;
    // Removing the click listeners releases the anonymous listeners, which each hold a reference
    // to target.
    boundImgSeeView.setOnClickListener(null);
    boundImgSeeView = null;
    boundTvSignupView.setOnClickListener(null);
    boundTvSignupView = null;
    boundBtLoginView.setOnClickListener(null);
    boundBtLoginView = null;
    boundLogoView.setOnClickListener(null);
    boundLogoView = null;
    boundForgotPassView.setOnClickListener(null);
    boundForgotPassView = null;
  }
}
