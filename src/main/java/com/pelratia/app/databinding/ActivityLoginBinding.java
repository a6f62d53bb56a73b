/*
 * Binds the login screen's layout to typed references: inflate builds the activity_login tree, or
 * bind takes a tree that already exists, and bind then looks up each required child by id. The
 * constructor is private, so every instance comes from a bind call that found all of its looked-up
 * children. getRoot returns the top FrameLayout, and loginActivityContainer refers to that same
 * object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot; loginActivityContainer holds the same
   * reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView: bind casts the root rather than searching for this id, so this entry
   * can never be reported as missing.
   */
  @NonNull
  public final FrameLayout loginActivityContainer;

  @NonNull
  public final TextView loginGoToOnshapeAccount;

  @NonNull
  public final ImageView loginGradient;

  @NonNull
  public final FrameLayout loginLogoFrame;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Toolbar toolbarLogin;

  @NonNull
  public final View viewStatusbarOffset;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView email,
      @NonNull TextView enterpriseName, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout loginActivityContainer, @NonNull TextView loginGoToOnshapeAccount,
      @NonNull ImageView loginGradient, @NonNull FrameLayout loginLogoFrame,
      @NonNull ProgressBar loginProgressbar, @NonNull ImageView logoImage,
      @NonNull Toolbar toolbarLogin, @NonNull View viewStatusbarOffset) {
    this.rootView = rootView;
    this.email = email;
    this.enterpriseName = enterpriseName;
    this.fragmentContainer = fragmentContainer;
    this.loginActivityContainer = loginActivityContainer;
    this.loginGoToOnshapeAccount = loginGoToOnshapeAccount;
    this.loginGradient = loginGradient;
    this.loginLogoFrame = loginLogoFrame;
    this.loginProgressbar = loginProgressbar;
    this.logoImage = logoImage;
    this.toolbarLogin = toolbarLogin;
    this.viewStatusbarOffset = viewStatusbarOffset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params, and
    // attaching then happens below by hand. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. Checks run in this fixed order, so when several views are missing only the first in
    // the sequence is reported. For example, if email is found and enterprise_name is absent, the
    // block exits with id equal to R.id.enterprise_name.
    missingId: {
      id = R.id.email;
      // The generic result is cast to the declared type, so a view with the right id but the wrong
      // class throws a ClassCastException instead of being treated as missing.
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      TextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No id is assigned here, so a root of the wrong type fails with a ClassCastException rather
      // than the missing-view message.
      FrameLayout loginActivityContainer = (FrameLayout) rootView;

      id = R.id.login_go_to_onshape_account;
      TextView loginGoToOnshapeAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginGoToOnshapeAccount == null) {
        break missingId;
      }

      id = R.id.login_gradient;
      ImageView loginGradient = ViewBindings.findChildViewById(rootView, id);
      if (loginGradient == null) {
        break missingId;
      }

      id = R.id.login_logo_frame;
      FrameLayout loginLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoFrame == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      Toolbar toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }

      id = R.id.view_statusbar_offset;
      View viewStatusbarOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarOffset == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityLoginBinding((FrameLayout) rootView, email, enterpriseName,
          fragmentContainer, loginActivityContainer, loginGoToOnshapeAccount, loginGradient,
          loginLogoFrame, loginProgressbar, logoImage, toolbarLogin, viewStatusbarOffset);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, such as one
    // ending in id/enterprise_name, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
