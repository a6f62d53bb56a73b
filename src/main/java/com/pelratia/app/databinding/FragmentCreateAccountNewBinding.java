/*
 * Maps the fragment_create_account_new layout onto one object with typed, final references to its
 * widgets, including a second button for joining an existing enterprise. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or call bind on a
 * tree they inflated themselves. bind resolves eleven children in a fixed order and stops at the
 * first one it cannot find. After construction the root and all child references stay fixed, and
 * getRoot exposes the root for the caller to display.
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
 * Instances exist only through bind, so no field of a live binding is null.
 */
public final class FragmentCreateAccountNewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button createAccountButton;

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

  @NonNull
  public final Button joinExistingEnterpriseButton;

  /**
   * Private so that no caller can build a binding with unresolved views.
   */
  private FragmentCreateAccountNewBinding(@NonNull FrameLayout rootView,
      @NonNull Button createAccountButton, @NonNull TextView createAccountDevicesText,
      @NonNull EditText createAccountEmail, @NonNull TextInputLayout createAccountEmailLayout,
      @NonNull EditText createAccountFirstName, @NonNull EditText createAccountHearAboutUs,
      @NonNull TextView createAccountIntroText, @NonNull EditText createAccountLastName,
      @NonNull CheckBox gdprConfirmationCheckbox, @NonNull TextView gdprConfirmationTextView,
      @NonNull Button joinExistingEnterpriseButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.createAccountDevicesText = createAccountDevicesText;
    this.createAccountEmail = createAccountEmail;
    this.createAccountEmailLayout = createAccountEmailLayout;
    this.createAccountFirstName = createAccountFirstName;
    this.createAccountHearAboutUs = createAccountHearAboutUs;
    this.createAccountIntroText = createAccountIntroText;
    this.createAccountLastName = createAccountLastName;
    this.gdprConfirmationCheckbox = gdprConfirmationCheckbox;
    this.gdprConfirmationTextView = gdprConfirmationTextView;
    this.joinExistingEnterpriseButton = joinExistingEnterpriseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentCreateAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent lets the inflater size the root's layout params for
    // that container.
    View root = inflater.inflate(R.layout.fragment_create_account_new, parent, false);
    // With attachToParent true, parent must be non-null or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a layout missing a view still leaves its root attached to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Resolves each required child below rootView; the first id not found stops the search and ends
   * in NullPointerException.
   */
  @NonNull
  public static FragmentCreateAccountNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block carries the failing id to the code after it, and only the first
    // missing view is reported even if several are absent.
    missingId: {
      // For example, with join_existing_enterprise_button absent, all ten earlier lookups succeed,
      // id is set to that button's id, and the break skips the constructor call.
      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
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

      id = R.id.join_existing_enterprise_button;
      Button joinExistingEnterpriseButton = ViewBindings.findChildViewById(rootView, id);
      if (joinExistingEnterpriseButton == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a non-FrameLayout root with a
      // missing child reports the missing child first.
      return new FragmentCreateAccountNewBinding((FrameLayout) rootView, createAccountButton,
          createAccountDevicesText, createAccountEmail, createAccountEmailLayout,
          createAccountFirstName, createAccountHearAboutUs, createAccountIntroText,
          createAccountLastName, gdprConfirmationCheckbox, gdprConfirmationTextView,
          joinExistingEnterpriseButton);
    }
    // Converts the stored id to its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
