/*
 * Collects references to the fragment_create_password layout's widgets in one object. These are
 * password and confirmation fields, name fields with their input layouts, the GDPR and terms
 * checkboxes with their policy texts, and the finish and cancel controls. Inflation goes through
 * inflate and always ends in bind, which checks sixteen child ids in a fixed order and fails at
 * the first one absent. One field, createPasswordLayout, is not searched for at all and is the
 * root FrameLayout itself. After construction every reference is final, and getRoot returns that
 * root.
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
 * bind is the only creator, so every field of a binding that exists refers to a found view.
 */
public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Same object as createPasswordLayout; bind assigns both from the view it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createEmail;

  @NonNull
  public final EditText createPassword;

  @NonNull
  public final TextView createPasswordCancelText;

  @NonNull
  public final EditText createPasswordConfirmation;

  @NonNull
  public final TextInputLayout createPasswordConfirmationFieldLayout;

  @NonNull
  public final TextInputLayout createPasswordFieldLayout;

  @NonNull
  public final Button createPasswordFinish;

  @NonNull
  public final EditText createPasswordFirstName;

  @NonNull
  public final TextInputLayout createPasswordFirstNameLayout;

  @NonNull
  public final CheckBox createPasswordGdpr;

  @NonNull
  public final TextView createPasswordGdprTextPolicy;

  @NonNull
  public final EditText createPasswordLastName;

  @NonNull
  public final TextInputLayout createPasswordLastNameLayout;

  /**
   * Set from the root by cast, not by lookup, so this field and getRoot always return one and the
   * same view.
   */
  @NonNull
  public final FrameLayout createPasswordLayout;

  @NonNull
  public final TextView createPasswordPasswordTextPolicy;

  @NonNull
  public final CheckBox createPasswordTerms;

  @NonNull
  public final TextView createPasswordTermsTextPolicy;

  /**
   * Private so that an instance exists only after bind has checked every lookup.
   */
  private FragmentCreatePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView createEmail, @NonNull EditText createPassword,
      @NonNull TextView createPasswordCancelText, @NonNull EditText createPasswordConfirmation,
      @NonNull TextInputLayout createPasswordConfirmationFieldLayout,
      @NonNull TextInputLayout createPasswordFieldLayout, @NonNull Button createPasswordFinish,
      @NonNull EditText createPasswordFirstName,
      @NonNull TextInputLayout createPasswordFirstNameLayout, @NonNull CheckBox createPasswordGdpr,
      @NonNull TextView createPasswordGdprTextPolicy, @NonNull EditText createPasswordLastName,
      @NonNull TextInputLayout createPasswordLastNameLayout,
      @NonNull FrameLayout createPasswordLayout,
      @NonNull TextView createPasswordPasswordTextPolicy, @NonNull CheckBox createPasswordTerms,
      @NonNull TextView createPasswordTermsTextPolicy) {
    this.rootView = rootView;
    this.createEmail = createEmail;
    this.createPassword = createPassword;
    this.createPasswordCancelText = createPasswordCancelText;
    this.createPasswordConfirmation = createPasswordConfirmation;
    this.createPasswordConfirmationFieldLayout = createPasswordConfirmationFieldLayout;
    this.createPasswordFieldLayout = createPasswordFieldLayout;
    this.createPasswordFinish = createPasswordFinish;
    this.createPasswordFirstName = createPasswordFirstName;
    this.createPasswordFirstNameLayout = createPasswordFirstNameLayout;
    this.createPasswordGdpr = createPasswordGdpr;
    this.createPasswordGdprTextPolicy = createPasswordGdprTextPolicy;
    this.createPasswordLastName = createPasswordLastName;
    this.createPasswordLastNameLayout = createPasswordLastNameLayout;
    this.createPasswordLayout = createPasswordLayout;
    this.createPasswordPasswordTextPolicy = createPasswordPasswordTextPolicy;
    this.createPasswordTerms = createPasswordTerms;
    this.createPasswordTermsTextPolicy = createPasswordTermsTextPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is left for the
   * caller to attach.
   */
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; a non-null parent only lets the inflater pick suitable
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a FrameLayout holding the sixteen looked-up children; otherwise
   * it throws before any binding is returned.
   */
  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id naming the view that was missing; only the first
    // absent view is ever reported.
    missingId: {
      // For example, if create_password_confirmation is absent, the first three lookups succeed,
      // id holds its id when the break fires, and the message names that entry.
      id = R.id.create_email;
      TextView createEmail = ViewBindings.findChildViewById(rootView, id);
      if (createEmail == null) {
        break missingId;
      }

      id = R.id.create_password;
      EditText createPassword = ViewBindings.findChildViewById(rootView, id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.create_password_cancel_text;
      TextView createPasswordCancelText = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordCancelText == null) {
        break missingId;
      }

      id = R.id.create_password_confirmation;
      EditText createPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.create_password_confirmation_field_layout;
      TextInputLayout createPasswordConfirmationFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordConfirmationFieldLayout == null) {
        break missingId;
      }

      id = R.id.create_password_field_layout;
      TextInputLayout createPasswordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordFieldLayout == null) {
        break missingId;
      }

      id = R.id.create_password_finish;
      Button createPasswordFinish = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordFinish == null) {
        break missingId;
      }

      id = R.id.create_password_first_name;
      EditText createPasswordFirstName = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordFirstName == null) {
        break missingId;
      }

      id = R.id.create_password_first_name_layout;
      TextInputLayout createPasswordFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.create_password_gdpr;
      CheckBox createPasswordGdpr = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordGdpr == null) {
        break missingId;
      }

      // Resource ids can mix case, so this name must match the layout entry exactly, including the
      // capitals.
      id = R.id.create_password_gdpr_TextPolicy;
      TextView createPasswordGdprTextPolicy = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordGdprTextPolicy == null) {
        break missingId;
      }

      id = R.id.create_password_last_name;
      EditText createPasswordLastName = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordLastName == null) {
        break missingId;
      }

      id = R.id.create_password_last_name_layout;
      TextInputLayout createPasswordLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordLastNameLayout == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a FrameLayout throws
      // ClassCastException here and the last three lookups never run. id is left at the previous
      // value because the root needs no search.
      FrameLayout createPasswordLayout = (FrameLayout) rootView;

      id = R.id.create_password_password_TextPolicy;
      TextView createPasswordPasswordTextPolicy = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordPasswordTextPolicy == null) {
        break missingId;
      }

      id = R.id.create_password_terms;
      CheckBox createPasswordTerms = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordTerms == null) {
        break missingId;
      }

      id = R.id.create_password_terms_TextPolicy;
      TextView createPasswordTermsTextPolicy = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordTermsTextPolicy == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as
      // createPasswordLayout.
      return new FragmentCreatePasswordBinding((FrameLayout) rootView, createEmail, createPassword,
          createPasswordCancelText, createPasswordConfirmation,
          createPasswordConfirmationFieldLayout, createPasswordFieldLayout, createPasswordFinish,
          createPasswordFirstName, createPasswordFirstNameLayout, createPasswordGdpr,
          createPasswordGdprTextPolicy, createPasswordLastName, createPasswordLastNameLayout,
          createPasswordLayout, createPasswordPasswordTextPolicy, createPasswordTerms,
          createPasswordTermsTextPolicy);
    }
    // getResourceName turns the failing id into its package-qualified name so the exception says
    // which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
