/*
 * Turns the inflated fragment_create_account layout into one object whose final fields point at
 * its widgets, so callers need no id lookups of their own. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child in a fixed order and calls the
 * private constructor only when all eleven are found. getRoot then gives the caller the top
 * FrameLayout to install, and the references never change after construction.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

/**
 * Only bind creates instances, so a binding that exists always has every field set to a found
 * view.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts whatever view it receives to FrameLayout, so a layout
   * with another root type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final TextView createAccountCancelText;

  @NonNull
  public final TextView createAccountDevicesText;

  @NonNull
  public final EditText createAccountEmail;

  @NonNull
  public final TextInputLayout createAccountEmailLayout;

  @NonNull
  public final EditText createAccountFirstName;

  @NonNull
  public final EditText createAccountHearAboutUs;

  @NonNull
  public final TextView createAccountIntroText;

  @NonNull
  public final EditText createAccountLastName;

  @NonNull
  public final CheckBox gdprConfirmationCheckbox;

  @NonNull
  public final TextView gdprConfirmationTextView;

  /**
   * Private so that construction happens only after bind has checked every lookup.
   */
  private FragmentCreateAccountBinding(@NonNull FrameLayout rootView,
      @NonNull Button createAccountButton, @NonNull TextView createAccountCancelText,
      @NonNull TextView createAccountDevicesText, @NonNull EditText createAccountEmail,
      @NonNull TextInputLayout createAccountEmailLayout,
      @NonNull EditText createAccountFirstName, @NonNull EditText createAccountHearAboutUs,
      @NonNull TextView createAccountIntroText, @NonNull EditText createAccountLastName,
      @NonNull CheckBox gdprConfirmationCheckbox, @NonNull TextView gdprConfirmationTextView) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.createAccountCancelText = createAccountCancelText;
    this.createAccountDevicesText = createAccountDevicesText;
    this.createAccountEmail = createAccountEmail;
    this.createAccountEmailLayout = createAccountEmailLayout;
    this.createAccountFirstName = createAccountFirstName;
    this.createAccountHearAboutUs = createAccountHearAboutUs;
    this.createAccountIntroText = createAccountIntroText;
    this.createAccountLastName = createAccountLastName;
    this.gdprConfirmationCheckbox = gdprConfirmationCheckbox;
    this.gdprConfirmationTextView = gdprConfirmationTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can shape the root's layout params while
    // leaving it detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; a missing child ends in NullPointerException, while a
   * wrong root type surfaces only after all lookups pass.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block while id still holds that view's id; falling
    // through to the return means every view was found.
    missingId: {
      // For example, if create_account_email is absent, the first three lookups succeed, id
      // becomes R.id.create_account_email, the break fires and later views are never searched.
      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.create_account_cancel_text;
      TextView createAccountCancelText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountCancelText == null) {
        break missingId;
      }

      id = R.id.create_account_devices_text;
      TextView createAccountDevicesText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountDevicesText == null) {
        break missingId;
      }

      id = R.id.create_account_email;
      EditText createAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmail == null) {
        break missingId;
      }

      id = R.id.create_account_email_layout;
      TextInputLayout createAccountEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailLayout == null) {
        break missingId;
      }

      id = R.id.create_account_first_name;
      EditText createAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (createAccountFirstName == null) {
        break missingId;
      }

      id = R.id.create_account_hear_about_us;
      EditText createAccountHearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHearAboutUs == null) {
        break missingId;
      }

      id = R.id.create_account_intro_text;
      TextView createAccountIntroText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountIntroText == null) {
        break missingId;
      }

      id = R.id.create_account_last_name;
      EditText createAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLastName == null) {
        break missingId;
      }

      id = R.id.gdpr_confirmation_checkbox;
      CheckBox gdprConfirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gdprConfirmationCheckbox == null) {
        break missingId;
      }

      id = R.id.gdpr_confirmation_text_view;
      TextView gdprConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (gdprConfirmationTextView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException, not the NullPointerException below, when
      // rootView is some other view type.
      return new FragmentCreateAccountBinding((FrameLayout) rootView, createAccountButton,
          createAccountCancelText, createAccountDevicesText, createAccountEmail,
          createAccountEmailLayout, createAccountFirstName, createAccountHearAboutUs,
          createAccountIntroText, createAccountLastName, gdprConfirmationCheckbox,
          gdprConfirmationTextView);
    }
    // getResourceName yields the package-qualified entry name, so the message names the absent
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
