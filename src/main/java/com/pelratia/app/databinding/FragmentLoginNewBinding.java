/*
 * Wraps an inflated login-screen layout and holds typed references to its root FrameLayout and
 * nine child views, so callers read public fields instead of searching the view tree. The inflate
 * methods build the view tree from the layout resource and pass it to bind. bind looks up each
 * child by id and throws if any is absent, and the private constructor only stores the references
 * it receives.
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

import com.pelratia.app.R;

public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as FrameLayout because bind casts the root view to that type.
   */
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

  private FragmentLoginNewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is attached to nothing and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards by hand. LayoutInflater returns the
    // parent, not the new view, when asked to attach, so bind would then search from the wrong
    // root. When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Lookups run in a fixed order, so the error always names the first missing view, even
    // if later ones are missing too.
    missingId: {
      id = R.id.explore_basics_container;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error below.
      RelativeLayout exploreBasicsContainer = (RelativeLayout) rootView.findViewById(id);
      if (exploreBasicsContainer == null) {
        break missingId;
      }

      id = R.id.explore_basics_icon;
      ImageView exploreBasicsIcon = (ImageView) rootView.findViewById(id);
      if (exploreBasicsIcon == null) {
        break missingId;
      }

      id = R.id.explore_basics_text;
      TextView exploreBasicsText = (TextView) rootView.findViewById(id);
      if (exploreBasicsText == null) {
        break missingId;
      }

      id = R.id.login_activity_create_account;
      TextView loginActivityCreateAccount = (TextView) rootView.findViewById(id);
      if (loginActivityCreateAccount == null) {
        break missingId;
      }

      id = R.id.login_activity_email_field;
      EditText loginActivityEmailField = (EditText) rootView.findViewById(id);
      if (loginActivityEmailField == null) {
        break missingId;
      }

      id = R.id.login_activity_login_button;
      Button loginActivityLoginButton = (Button) rootView.findViewById(id);
      if (loginActivityLoginButton == null) {
        break missingId;
      }

      id = R.id.login_activity_open_document;
      TextView loginActivityOpenDocument = (TextView) rootView.findViewById(id);
      if (loginActivityOpenDocument == null) {
        break missingId;
      }

      id = R.id.login_activity_url_field;
      EditText loginActivityUrlField = (EditText) rootView.findViewById(id);
      if (loginActivityUrlField == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = (ProgressBar) rootView.findViewById(id);
      if (loginProgressbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new FragmentLoginNewBinding((FrameLayout) rootView, exploreBasicsContainer,
          exploreBasicsIcon, exploreBasicsText, loginActivityCreateAccount,
          loginActivityEmailField, loginActivityLoginButton, loginActivityOpenDocument,
          loginActivityUrlField, loginProgressbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
