/*
 * Inflates or wraps the layout R.layout.fragment_user_interest and exposes its FrameLayout root,
 * four LinearLayouts and two TextViews as final fields. Each inflate overload inflates the layout
 * unattached, optionally adds it to a parent, and passes it to bind. bind checks each child id in
 * turn and either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find. The fragmentUserInterest field is never searched for: it is the root
 * view itself, so it and getRoot return the same object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentUserInterestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createAccountHobbyPersonal;

  @NonNull
  public final LinearLayout createAccountNotSureToUse;

  @NonNull
  public final LinearLayout createAccountProfessionalUse;

  @NonNull
  public final LinearLayout createAccountTeachLearn;

  /**
   * Same object as rootView; bind assigns the root here, so no lookup or missing-id check applies
   * to this field.
   */
  @NonNull
  public final FrameLayout fragmentUserInterest;

  @NonNull
  public final TextView joinExistingEnterpriseText;

  @NonNull
  public final TextView whatAreYouInterested;

  private FragmentUserInterestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createAccountHobbyPersonal,
      @NonNull LinearLayout createAccountNotSureToUse,
      @NonNull LinearLayout createAccountProfessionalUse,
      @NonNull LinearLayout createAccountTeachLearn, @NonNull FrameLayout fragmentUserInterest,
      @NonNull TextView joinExistingEnterpriseText, @NonNull TextView whatAreYouInterested) {
    this.rootView = rootView;
    this.createAccountHobbyPersonal = createAccountHobbyPersonal;
    this.createAccountNotSureToUse = createAccountNotSureToUse;
    this.createAccountProfessionalUse = createAccountProfessionalUse;
    this.createAccountTeachLearn = createAccountTeachLearn;
    this.fragmentUserInterest = fragmentUserInterest;
    this.joinExistingEnterpriseText = joinExistingEnterpriseText;
    this.whatAreYouInterested = whatAreYouInterested;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root rather than the parent. The
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_user_interest, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If create_account_teach_learn and what_are_you_interested were
      // both absent, the exception would name create_account_teach_learn, the earlier check.
      id = R.id.create_account_hobby_personal;
      LinearLayout createAccountHobbyPersonal = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHobbyPersonal == null) {
        break missingId;
      }

      id = R.id.create_account_not_sure_to_use;
      LinearLayout createAccountNotSureToUse = ViewBindings.findChildViewById(rootView, id);
      if (createAccountNotSureToUse == null) {
        break missingId;
      }

      id = R.id.create_account_professional_use;
      LinearLayout createAccountProfessionalUse = ViewBindings.findChildViewById(rootView, id);
      if (createAccountProfessionalUse == null) {
        break missingId;
      }

      id = R.id.create_account_teach_learn;
      LinearLayout createAccountTeachLearn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTeachLearn == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot reach the missing-id path. The
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout fragmentUserInterest = (FrameLayout) rootView;

      id = R.id.join_existing_enterprise_text;
      TextView joinExistingEnterpriseText = ViewBindings.findChildViewById(rootView, id);
      if (joinExistingEnterpriseText == null) {
        break missingId;
      }

      id = R.id.what_are_you_interested;
      TextView whatAreYouInterested = ViewBindings.findChildViewById(rootView, id);
      if (whatAreYouInterested == null) {
        break missingId;
      }

      // The cast root goes in twice: once as the private rootView and once as
      // fragmentUserInterest.
      return new FragmentUserInterestBinding((FrameLayout) rootView, createAccountHobbyPersonal,
          createAccountNotSureToUse, createAccountProfessionalUse, createAccountTeachLearn,
          fragmentUserInterest, joinExistingEnterpriseText, whatAreYouInterested);
    }
    // Only reached through a break, so id still holds the resource that was just found null;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
