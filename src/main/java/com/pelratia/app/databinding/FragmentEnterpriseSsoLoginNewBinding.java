/*
 * Binds a combined login layout that offers both single sign-on and password entry, exposing its
 * twelve required views as non-null typed fields. Compared with the SSO-only binding, it adds the
 * credentials prompt, a password field with its TextInputLayout container, a login button and a
 * forgot-password text, but has no domain field. Control always flows from either inflate overload
 * into bind, which resolves each ID under the root in a fixed order. bind builds the instance only
 * if every view exists; the first missing one ends the search with an exception naming it. The
 * class holds no state besides these final view references.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public final class FragmentEnterpriseSsoLoginNewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView enterCredentialsText;

  @NonNull
  public final TextView loginActivityForgotPassword;

  @NonNull
  public final SignInButton loginActivityGoogleSsoButton;

  @NonNull
  public final TextView loginActivityGoogleSsoText;

  @NonNull
  public final Button loginActivityLoginButton;

  @NonNull
  public final EditText loginActivityPasswordField;

  /**
   * The container and the password field are looked up separately by their own IDs. A layout that
   * has one but not the other fails in bind.
   */
  @NonNull
  public final TextInputLayout loginActivityPasswordFieldContainer;

  @NonNull
  public final Button loginActivitySsoButton;

  @NonNull
  public final ImageView loginActivitySsoImage;

  @NonNull
  public final TextView loginActivitySsoText;

  @NonNull
  public final TextView loginActivitySsoWarning;

  @NonNull
  public final ProgressBar loginProgressbar;

  /**
   * Private, so callers must go through bind or inflate. Argument order here matches the order of
   * the lookups in bind.
   */
  private FragmentEnterpriseSsoLoginNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView enterCredentialsText, @NonNull TextView loginActivityForgotPassword,
      @NonNull SignInButton loginActivityGoogleSsoButton,
      @NonNull TextView loginActivityGoogleSsoText, @NonNull Button loginActivityLoginButton,
      @NonNull EditText loginActivityPasswordField,
      @NonNull TextInputLayout loginActivityPasswordFieldContainer,
      @NonNull Button loginActivitySsoButton, @NonNull ImageView loginActivitySsoImage,
      @NonNull TextView loginActivitySsoText, @NonNull TextView loginActivitySsoWarning,
      @NonNull ProgressBar loginProgressbar) {
    this.rootView = rootView;
    this.enterCredentialsText = enterCredentialsText;
    this.loginActivityForgotPassword = loginActivityForgotPassword;
    this.loginActivityGoogleSsoButton = loginActivityGoogleSsoButton;
    this.loginActivityGoogleSsoText = loginActivityGoogleSsoText;
    this.loginActivityLoginButton = loginActivityLoginButton;
    this.loginActivityPasswordField = loginActivityPasswordField;
    this.loginActivityPasswordFieldContainer = loginActivityPasswordFieldContainer;
    this.loginActivitySsoButton = loginActivitySsoButton;
    this.loginActivitySsoImage = loginActivitySsoImage;
    this.loginActivitySsoText = loginActivitySsoText;
    this.loginActivitySsoWarning = loginActivitySsoWarning;
    this.loginProgressbar = loginProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseSsoLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseSsoLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so suitable layout params are generated; attachToRoot false keeps
    // the view unattached. The view is added afterwards only when attachToParent is true, and then
    // a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enterprise_sso_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseSsoLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all twelve failure checks. id is updated before
    // each search, so after a break it holds the ID whose lookup returned null. For example, if
    // only the container is missing, the first six lookups succeed and id holds the container's
    // ID.
    missingId: {
      id = R.id.enter_credentials_text;
      TextView enterCredentialsText = ViewBindings.findChildViewById(rootView, id);
      if (enterCredentialsText == null) {
        break missingId;
      }

      id = R.id.login_activity_forgot_password;
      TextView loginActivityForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_activity_google_sso_button;
      SignInButton loginActivityGoogleSsoButton = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityGoogleSsoButton == null) {
        break missingId;
      }

      id = R.id.login_activity_google_sso_text;
      TextView loginActivityGoogleSsoText = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityGoogleSsoText == null) {
        break missingId;
      }

      id = R.id.login_activity_login_button;
      Button loginActivityLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityLoginButton == null) {
        break missingId;
      }

      id = R.id.login_activity_password_field;
      EditText loginActivityPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityPasswordField == null) {
        break missingId;
      }

      // Every view type is inferred from the variable here. An element of a different class with
      // this ID makes the implicit cast throw ClassCastException rather than return null.
      id = R.id.login_activity_password_field_container;
      TextInputLayout loginActivityPasswordFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityPasswordFieldContainer == null) {
        break missingId;
      }

      id = R.id.login_activity_sso_button;
      Button loginActivitySsoButton = ViewBindings.findChildViewById(rootView, id);
      if (loginActivitySsoButton == null) {
        break missingId;
      }

      id = R.id.login_activity_sso_image;
      ImageView loginActivitySsoImage = ViewBindings.findChildViewById(rootView, id);
      if (loginActivitySsoImage == null) {
        break missingId;
      }

      id = R.id.login_activity_sso_text;
      TextView loginActivitySsoText = ViewBindings.findChildViewById(rootView, id);
      if (loginActivitySsoText == null) {
        break missingId;
      }

      id = R.id.login_activity_sso_warning;
      TextView loginActivitySsoWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginActivitySsoWarning == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      // All lookups returned non-null views. The root cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new FragmentEnterpriseSsoLoginNewBinding((FrameLayout) rootView, enterCredentialsText,
          loginActivityForgotPassword, loginActivityGoogleSsoButton, loginActivityGoogleSsoText,
          loginActivityLoginButton, loginActivityPasswordField, loginActivityPasswordFieldContainer,
          loginActivitySsoButton, loginActivitySsoImage, loginActivitySsoText,
          loginActivitySsoWarning, loginProgressbar);
    }
    // Builds the message from the resource entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
