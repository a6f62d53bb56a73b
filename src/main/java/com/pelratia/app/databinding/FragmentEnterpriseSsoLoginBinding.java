/*
 * Binds the enterprise single-sign-on layout to eight typed, non-null fields. These are a domain
 * field, a Play services SignInButton with its caption, a generic SSO button with its image, text
 * and warning, and a progress bar. Callers create it either by inflating through inflate, which
 * delegates to bind, or by calling bind on a view they already inflated. bind finds every view
 * below the root by ID and constructs the object only when none is missing. Otherwise it throws
 * with the resource name of the first absent ID. After construction the fields are final, so the
 * binding always points at the same views.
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
import com.pelratia.app.R;

public final class FragmentEnterpriseSsoLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object bind receives, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText loginActivityDomainUrlField;

  /**
   * The layout element with this ID must be a SignInButton. Because findChildViewById is generic,
   * a view of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SignInButton loginActivityGoogleSsoButton;

  @NonNull
  public final TextView loginActivityGoogleSsoText;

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

  private FragmentEnterpriseSsoLoginBinding(@NonNull FrameLayout rootView,
      @NonNull EditText loginActivityDomainUrlField,
      @NonNull SignInButton loginActivityGoogleSsoButton,
      @NonNull TextView loginActivityGoogleSsoText, @NonNull Button loginActivitySsoButton,
      @NonNull ImageView loginActivitySsoImage, @NonNull TextView loginActivitySsoText,
      @NonNull TextView loginActivitySsoWarning, @NonNull ProgressBar loginProgressbar) {
    this.rootView = rootView;
    this.loginActivityDomainUrlField = loginActivityDomainUrlField;
    this.loginActivityGoogleSsoButton = loginActivityGoogleSsoButton;
    this.loginActivityGoogleSsoText = loginActivityGoogleSsoText;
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
  public static FragmentEnterpriseSsoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseSsoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to parent happens separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_sso_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseSsoLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, then breaks out of this block on null. Code after the block
    // therefore knows which ID failed without keeping a separate variable. Only the first missing
    // view is reported, even if later ones are absent too.
    missingId: {
      id = R.id.login_activity_domain_url_field;
      EditText loginActivityDomainUrlField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityDomainUrlField == null) {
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

      // Reached only when all eight lookups succeeded. The cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentEnterpriseSsoLoginBinding((FrameLayout) rootView,
          loginActivityDomainUrlField, loginActivityGoogleSsoButton, loginActivityGoogleSsoText,
          loginActivitySsoButton, loginActivitySsoImage, loginActivitySsoText,
          loginActivitySsoWarning, loginProgressbar);
    }
    // getResourceName turns the stored ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
