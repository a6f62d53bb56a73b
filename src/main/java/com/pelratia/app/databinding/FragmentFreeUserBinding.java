/*
 * Holds typed references to the views of the fragment_free_user layout: a FrameLayout root with
 * several EditText fields, a TextInputLayout, a CheckBox, a Button, and four groups, each made of
 * a LinearLayout, an ImageView and a TextView, plus further labels. The two inflate overloads
 * build the view tree and pass its root to bind. bind finds each of the twenty-four required
 * children by ID and calls the private constructor only when every one is present. A missing view
 * stops binding with a NullPointerException that names the resource, so callers get either a
 * complete binding or none.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

/**
 * Instances are made only through bind, so every public field refers to a view that was present in
 * the bound tree; the fields are final and never reassigned.
 */
public final class FragmentFreeUserBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView asteriskTextView;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final TextView createAccountEducationEraText;

  @NonNull
  public final TextView createAccountEducationUse;

  @NonNull
  public final LinearLayout createAccountEducationUseLayout;

  /**
   * The email text field; createAccountEmailLayout is bound separately under its own ID, so the
   * layout must contain both or bind throws.
   */
  @NonNull
  public final EditText createAccountEmail;

  @NonNull
  public final TextInputLayout createAccountEmailLayout;

  @NonNull
  public final EditText createAccountFirstName;

  @NonNull
  public final EditText createAccountHearAboutUs;

  @NonNull
  public final TextView createAccountHobbyPersonal;

  @NonNull
  public final LinearLayout createAccountHobbyPersonalLayout;

  @NonNull
  public final EditText createAccountLastName;

  @NonNull
  public final LinearLayout createAccountNotSureToUseLayout;

  @NonNull
  public final TextView createAccountPlanName;

  @NonNull
  public final LinearLayout createAccountProfessionalUseLayout;

  @NonNull
  public final ImageView educationImage;

  @NonNull
  public final TextView freePlanLabel;

  /**
   * Looked up separately from gdprConfirmationTextView, so a layout change that drops either one
   * makes bind fail.
   */
  @NonNull
  public final CheckBox gdprConfirmationCheckbox;

  @NonNull
  public final TextView gdprConfirmationTextView;

  @NonNull
  public final ImageView hobbyPersonalImage;

  @NonNull
  public final ImageView notSureImage;

  @NonNull
  public final ImageView professionalImage;

  @NonNull
  public final TextView textNotSure;

  @NonNull
  public final TextView textProfessionalUse;

  /**
   * Only stores the references it is given, because bind has already done every lookup and null
   * check. Many parameters share a type (TextView, LinearLayout, EditText, ImageView), so swapping
   * two arguments would still compile but bind the wrong views.
   */
  private FragmentFreeUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView asteriskTextView, @NonNull Button createAccountButton,
      @NonNull TextView createAccountEducationEraText, @NonNull TextView createAccountEducationUse,
      @NonNull LinearLayout createAccountEducationUseLayout, @NonNull EditText createAccountEmail,
      @NonNull TextInputLayout createAccountEmailLayout,
      @NonNull EditText createAccountFirstName, @NonNull EditText createAccountHearAboutUs,
      @NonNull TextView createAccountHobbyPersonal,
      @NonNull LinearLayout createAccountHobbyPersonalLayout,
      @NonNull EditText createAccountLastName,
      @NonNull LinearLayout createAccountNotSureToUseLayout,
      @NonNull TextView createAccountPlanName,
      @NonNull LinearLayout createAccountProfessionalUseLayout,
      @NonNull ImageView educationImage, @NonNull TextView freePlanLabel,
      @NonNull CheckBox gdprConfirmationCheckbox, @NonNull TextView gdprConfirmationTextView,
      @NonNull ImageView hobbyPersonalImage, @NonNull ImageView notSureImage,
      @NonNull ImageView professionalImage, @NonNull TextView textNotSure,
      @NonNull TextView textProfessionalUse) {
    this.rootView = rootView;
    this.asteriskTextView = asteriskTextView;
    this.createAccountButton = createAccountButton;
    this.createAccountEducationEraText = createAccountEducationEraText;
    this.createAccountEducationUse = createAccountEducationUse;
    this.createAccountEducationUseLayout = createAccountEducationUseLayout;
    this.createAccountEmail = createAccountEmail;
    this.createAccountEmailLayout = createAccountEmailLayout;
    this.createAccountFirstName = createAccountFirstName;
    this.createAccountHearAboutUs = createAccountHearAboutUs;
    this.createAccountHobbyPersonal = createAccountHobbyPersonal;
    this.createAccountHobbyPersonalLayout = createAccountHobbyPersonalLayout;
    this.createAccountLastName = createAccountLastName;
    this.createAccountNotSureToUseLayout = createAccountNotSureToUseLayout;
    this.createAccountPlanName = createAccountPlanName;
    this.createAccountProfessionalUseLayout = createAccountProfessionalUseLayout;
    this.educationImage = educationImage;
    this.freePlanLabel = freePlanLabel;
    this.gdprConfirmationCheckbox = gdprConfirmationCheckbox;
    this.gdprConfirmationTextView = gdprConfirmationTextView;
    this.hobbyPersonalImage = hobbyPersonalImage;
    this.notSureImage = notSureImage;
    this.professionalImage = professionalImage;
    this.textNotSure = textNotSure;
    this.textProfessionalUse = textProfessionalUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; the caller places
   * it in a hierarchy itself.
   */
  @NonNull
  public static FragmentFreeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind needs. A non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_free_user, parent, false);
    // Attaching is done here by addView, so passing attachToParent as true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a FrameLayout; another root type makes the
   * cast in the return statement throw ClassCastException.
   */
  @NonNull
  public static FragmentFreeUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step assigns id before searching and breaks out on the first null. The lookups run in
    // field order, so if both the button and the checkbox were missing, the error would name
    // create_account_button.
    missingId: {
      id = R.id.asterisk_text_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, and its generic
      // result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      TextView asteriskTextView = ViewBindings.findChildViewById(rootView, id);
      if (asteriskTextView == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.create_account_education_era_text;
      TextView createAccountEducationEraText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationEraText == null) {
        break missingId;
      }

      id = R.id.create_account_education_use;
      TextView createAccountEducationUse = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationUse == null) {
        break missingId;
      }

      id = R.id.create_account_education_use_layout;
      LinearLayout createAccountEducationUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationUseLayout == null) {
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

      id = R.id.create_account_hobby_personal;
      TextView createAccountHobbyPersonal = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHobbyPersonal == null) {
        break missingId;
      }

      id = R.id.create_account_hobby_personal_layout;
      LinearLayout createAccountHobbyPersonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHobbyPersonalLayout == null) {
        break missingId;
      }

      id = R.id.create_account_last_name;
      EditText createAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLastName == null) {
        break missingId;
      }

      id = R.id.create_account_not_sure_to_use_layout;
      LinearLayout createAccountNotSureToUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountNotSureToUseLayout == null) {
        break missingId;
      }

      id = R.id.create_account_plan_name;
      TextView createAccountPlanName = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPlanName == null) {
        break missingId;
      }

      id = R.id.create_account_professional_use_layout;
      LinearLayout createAccountProfessionalUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountProfessionalUseLayout == null) {
        break missingId;
      }

      id = R.id.education_image;
      ImageView educationImage = ViewBindings.findChildViewById(rootView, id);
      if (educationImage == null) {
        break missingId;
      }

      id = R.id.free_plan_label;
      TextView freePlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (freePlanLabel == null) {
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

      id = R.id.hobby_personal_image;
      ImageView hobbyPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (hobbyPersonalImage == null) {
        break missingId;
      }

      id = R.id.not_sure_image;
      ImageView notSureImage = ViewBindings.findChildViewById(rootView, id);
      if (notSureImage == null) {
        break missingId;
      }

      id = R.id.professional_image;
      ImageView professionalImage = ViewBindings.findChildViewById(rootView, id);
      if (professionalImage == null) {
        break missingId;
      }

      id = R.id.text_not_sure;
      TextView textNotSure = ViewBindings.findChildViewById(rootView, id);
      if (textNotSure == null) {
        break missingId;
      }

      id = R.id.text_professional_use;
      TextView textProfessionalUse = ViewBindings.findChildViewById(rootView, id);
      if (textProfessionalUse == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new FragmentFreeUserBinding((FrameLayout) rootView, asteriskTextView, createAccountButton,
          createAccountEducationEraText, createAccountEducationUse, createAccountEducationUseLayout,
          createAccountEmail, createAccountEmailLayout, createAccountFirstName,
          createAccountHearAboutUs, createAccountHobbyPersonal, createAccountHobbyPersonalLayout,
          createAccountLastName, createAccountNotSureToUseLayout, createAccountPlanName,
          createAccountProfessionalUseLayout, educationImage, freePlanLabel,
          gdprConfirmationCheckbox, gdprConfirmationTextView, hobbyPersonalImage, notSureImage,
          professionalImage, textNotSure, textProfessionalUse);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout is checked once, here, so a missing view fails at bind time rather than later at
    // a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
