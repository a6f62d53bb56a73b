/*
 * Binds the delete-account dialog layout, exposing its title and warning texts, password and
 * verification inputs, a bottom layout and cancel and delete buttons as typed fields. A caller
 * either inflates the layout through one of the two inflate overloads or passes an existing view
 * to bind. In both cases bind checks all ten child ids in turn and builds the binding only when
 * every lookup succeeds, so no field is ever null. The root must be a RelativeLayout for the final
 * cast to succeed.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DeleteMyAccountDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView confirmYourPassword;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final TextView deleteAccountWarningLable;

  @NonNull
  public final TextView deleteAccountWarningMessage;

  /**
   * Found by id among the root's descendants, so it is a nested layout, not the root itself.
   */
  @NonNull
  public final RelativeLayout deleteBottomLayout;

  @NonNull
  public final Button deleteMyAccount;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText verificationText;

  @NonNull
  public final TextView verifyUser;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private DeleteMyAccountDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView confirmYourPassword, @NonNull TextView deleteAccountTitle,
      @NonNull TextView deleteAccountWarningLable, @NonNull TextView deleteAccountWarningMessage,
      @NonNull RelativeLayout deleteBottomLayout, @NonNull Button deleteMyAccount,
      @NonNull EditText password, @NonNull EditText verificationText,
      @NonNull TextView verifyUser) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmYourPassword = confirmYourPassword;
    this.deleteAccountTitle = deleteAccountTitle;
    this.deleteAccountWarningLable = deleteAccountWarningLable;
    this.deleteAccountWarningMessage = deleteAccountWarningMessage;
    this.deleteBottomLayout = deleteBottomLayout;
    this.deleteMyAccount = deleteMyAccount;
    this.password = password;
    this.verificationText = verificationText;
    this.verifyUser = verifyUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to generate params from until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static DeleteMyAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params, and the view is attached by hand because
   * inflating with attachToRoot true would return the parent instead of this root. Passing
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DeleteMyAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_my_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMyAccountDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so the failure path below can report exactly which
    // view was absent.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_your_password;
      TextView confirmYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmYourPassword == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_warning_lable;
      TextView deleteAccountWarningLable = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountWarningLable == null) {
        break missingId;
      }

      id = R.id.delete_account_warning_message;
      TextView deleteAccountWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountWarningMessage == null) {
        break missingId;
      }

      id = R.id.delete_bottom_layout;
      RelativeLayout deleteBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteBottomLayout == null) {
        break missingId;
      }

      id = R.id.delete_my_account;
      Button deleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyAccount == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.verification_text;
      EditText verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = R.id.verify_user;
      TextView verifyUser = ViewBindings.findChildViewById(rootView, id);
      if (verifyUser == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new DeleteMyAccountDialogBinding((RelativeLayout) rootView, cancelBtn,
          confirmYourPassword, deleteAccountTitle, deleteAccountWarningLable,
          deleteAccountWarningMessage, deleteBottomLayout, deleteMyAccount, password,
          verificationText, verifyUser);
    }
    // getResourceName gives the full package:type/entry name. If cancel_btn and verify_user are
    // both absent, cancel_btn is named, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
