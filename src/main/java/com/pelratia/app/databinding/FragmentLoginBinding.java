/*
 * Binds the fragment_login layout to nine typed views under a FrameLayout root: a container with
 * an icon and text, two EditTexts, a Button, two more TextViews and a ProgressBar. inflate builds
 * the tree and passes its root to bind, which resolves every child by ID in the order the fields
 * are declared and then constructs the holder in one step. The constructor is private and reached
 * only from bind, so every instance has all nine views non-null, and its fields are final.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout exploreBasicsContainer;

  @NonNull
  public final ImageView exploreBasicsIcon;

  @NonNull
  public final TextView exploreBasicsText;

  @NonNull
  public final TextView loginActivityCreateAccount;

  @NonNull
  public final EditText loginActivityEmailField;

  @NonNull
  public final Button loginActivityLoginButton;

  @NonNull
  public final TextView loginActivityOpenDocument;

  @NonNull
  public final EditText loginActivityUrlField;

  @NonNull
  public final ProgressBar loginProgressbar;

  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout exploreBasicsContainer, @NonNull ImageView exploreBasicsIcon,
      @NonNull TextView exploreBasicsText, @NonNull TextView loginActivityCreateAccount,
      @NonNull EditText loginActivityEmailField, @NonNull Button loginActivityLoginButton,
      @NonNull TextView loginActivityOpenDocument, @NonNull EditText loginActivityUrlField,
      @NonNull ProgressBar loginProgressbar) {
    this.rootView = rootView;
    this.exploreBasicsContainer = exploreBasicsContainer;
    this.exploreBasicsIcon = exploreBasicsIcon;
    this.exploreBasicsText = exploreBasicsText;
    this.loginActivityCreateAccount = loginActivityCreateAccount;
    this.loginActivityEmailField = loginActivityEmailField;
    this.loginActivityLoginButton = loginActivityLoginButton;
    this.loginActivityOpenDocument = loginActivityOpenDocument;
    this.loginActivityUrlField = loginActivityUrlField;
    this.loginProgressbar = loginProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent's layout params are applied to the root, and the caller must
    // attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attach decision stays with the flag below; passing
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so only the first absent
    // view is reported; if explore_basics_icon and login_progressbar were both gone, the message
    // would name explore_basics_icon.
    missingId: {
      id = R.id.explore_basics_container;
      RelativeLayout exploreBasicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreBasicsContainer == null) {
        break missingId;
      }

      id = R.id.explore_basics_icon;
      ImageView exploreBasicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreBasicsIcon == null) {
        break missingId;
      }

      id = R.id.explore_basics_text;
      TextView exploreBasicsText = ViewBindings.findChildViewById(rootView, id);
      if (exploreBasicsText == null) {
        break missingId;
      }

      id = R.id.login_activity_create_account;
      TextView loginActivityCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityCreateAccount == null) {
        break missingId;
      }

      id = R.id.login_activity_email_field;
      // The generic lookup casts to the declared type, so a view with this ID that is not an
      // EditText throws ClassCastException instead of reaching the missing-ID path.
      EditText loginActivityEmailField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityEmailField == null) {
        break missingId;
      }

      id = R.id.login_activity_login_button;
      Button loginActivityLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityLoginButton == null) {
        break missingId;
      }

      id = R.id.login_activity_open_document;
      TextView loginActivityOpenDocument = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityOpenDocument == null) {
        break missingId;
      }

      id = R.id.login_activity_url_field;
      EditText loginActivityUrlField = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityUrlField == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((FrameLayout) rootView, exploreBasicsContainer,
          exploreBasicsIcon, exploreBasicsText, loginActivityCreateAccount, loginActivityEmailField,
          loginActivityLoginButton, loginActivityOpenDocument, loginActivityUrlField,
          loginProgressbar);
    }
    // This is reached only through a break, so id names the view that was not found, and the
    // message carries its full resource name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
