/*
 * Binds the about screen layout to typed references: back button and title texts, a container of
 * items, logo and background images, app version and privacy policy texts, and three included
 * rows, each wrapped in its own ItemAboutMillBinding. Both inflate methods lead into bind, which
 * can also take an already inflated root. It resolves every child by id, builds the nested row
 * bindings as it goes, and either returns a fully populated binding or throws, naming the first id
 * it could not find.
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

public final class ActivityAboutMillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout clItems;

  @NonNull
  public final ImageView icArrow;

  /**
   * Holds the nested binding that bind builds from the view with id item_facebook; the Instagram
   * and website fields below are built the same way.
   */
  @NonNull
  public final ItemAboutMillBinding itemFacebook;

  @NonNull
  public final ItemAboutMillBinding itemInstagram;

  @NonNull
  public final ItemAboutMillBinding itemWebsite;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMillLogo;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private ActivityAboutMillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout clItems,
      @NonNull ImageView icArrow, @NonNull ItemAboutMillBinding itemFacebook,
      @NonNull ItemAboutMillBinding itemInstagram, @NonNull ItemAboutMillBinding itemWebsite,
      @NonNull ImageView ivBg, @NonNull ImageView ivMillLogo, @NonNull TextView tvAppVersion,
      @NonNull TextView tvBack, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clItems = clItems;
    this.icArrow = icArrow;
    this.itemFacebook = itemFacebook;
    this.itemInstagram = itemInstagram;
    this.itemWebsite = itemWebsite;
    this.ivBg = ivBg;
    this.ivMillLogo = ivMillLogo;
    this.tvAppVersion = tvAppVersion;
    this.tvBack = tvBack;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only lends layout parameters and
    // addView runs separately below, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_mill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this labelled
    // block, id is the one to report; for example, btn_back if the very first lookup fails.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_items;
      ConstraintLayout clItems = ViewBindings.findChildViewById(rootView, id);
      if (clItems == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.item_facebook;
      View itemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebook == null) {
        break missingId;
      }
      // An included row is bound as soon as it is found and before the later lookups run, so
      // anything ItemAboutMillBinding.bind throws surfaces ahead of a missing view further down
      // the list.
      ItemAboutMillBinding binditemFacebook = ItemAboutMillBinding.bind(itemFacebook);

      id = R.id.item_instagram;
      View itemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemInstagram == null) {
        break missingId;
      }
      ItemAboutMillBinding binditemInstagram = ItemAboutMillBinding.bind(itemInstagram);

      id = R.id.item_website;
      View itemWebsite = ViewBindings.findChildViewById(rootView, id);
      if (itemWebsite == null) {
        break missingId;
      }
      ItemAboutMillBinding binditemWebsite = ItemAboutMillBinding.bind(itemWebsite);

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

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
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

      // The root is cast to ConstraintLayout, so this binding requires the layout's top element to
      // be that type.
      return new ActivityAboutMillBinding((ConstraintLayout) rootView, btnBack, clItems, icArrow,
          binditemFacebook, binditemInstagram, binditemWebsite, ivBg, ivMillLogo, tvAppVersion,
          tvBack, tvPrivacyPolicy, tvSubtitle, tvTitle);
    }
    // getResourceName yields the full name in the form package:type/entry, which becomes the
    // message of the exception thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
