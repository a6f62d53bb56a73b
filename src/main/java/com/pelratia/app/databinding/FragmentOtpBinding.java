/*
 * Binds the fragment_otp layout to typed fields for its five required children: a progress bar, an
 * EditText, a Button and two TextViews. Either inflate overload hands the inflated root to bind,
 * which finds each child and only then calls the private constructor, so a binding never exists
 * with a missing view. The object keeps just these references.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextView otpCancelButton;

  @NonNull
  public final EditText otpField;

  @NonNull
  public final TextView otpInfo;

  @NonNull
  public final Button otpVerifyButton;

  private FragmentOtpBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loginProgressbar,
      @NonNull TextView otpCancelButton, @NonNull EditText otpField, @NonNull TextView otpInfo,
      @NonNull Button otpVerifyButton) {
    this.rootView = rootView;
    this.loginProgressbar = loginProgressbar;
    this.otpCancelButton = otpCancelButton;
    this.otpField = otpField;
    this.otpInfo = otpInfo;
    this.otpVerifyButton = otpVerifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.otp_cancel_button;
      TextView otpCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (otpCancelButton == null) {
        break missingId;
      }

      id = R.id.otp_field;
      EditText otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otp_info;
      TextView otpInfo = ViewBindings.findChildViewById(rootView, id);
      if (otpInfo == null) {
        break missingId;
      }

      id = R.id.otp_verify_button;
      Button otpVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentOtpBinding((FrameLayout) rootView, loginProgressbar, otpCancelButton,
          otpField, otpInfo, otpVerifyButton);
    }
    // id still holds the lookup that failed. For example, if otp_field is absent after the first
    // two views were found, the message ends with the resource name of otp_field, and the last two
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
