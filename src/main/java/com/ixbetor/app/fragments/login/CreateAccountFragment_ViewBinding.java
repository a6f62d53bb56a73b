/*
 * Binds the sign-up form views of a CreateAccountFragment to its fields and sends clicks on three
 * of them to the fragment: the consent text calls toggleCheckbox, the create button calls
 * createAccount and the cancel text calls cancelSignup. The constructor needs all nine ids present
 * in source with the expected types, otherwise the lookup throws. unbind may run once: it clears
 * the fields and the listeners held through the three private view fields.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public class CreateAccountFragment_ViewBinding implements Unbinder {
  private CreateAccountFragment target;

  private View view2131428253;

  private View view2131428214;

  /**
   * Stored so unbind can detach the listener set on this view; the other view fields exist for the
   * same reason.
   */
  private View view2131428255;

  /**
   * Lookups throw IllegalStateException naming the quoted field when an id is missing or the view
   * cannot be cast. The failure therefore surfaces at bind time, not when the fragment first
   * touches the field.
   */
  public CreateAccountFragment_ViewBinding(final CreateAccountFragment target, View source) {
    this.target = target;

    View view;
    target.firstNameEditText_ = Utils.findRequiredViewAsType(source, R.id.create_account_first_name, "field 'firstNameEditText_'", EditText.class);
    target.lastNameText_ = Utils.findRequiredViewAsType(source, R.id.create_account_last_name, "field 'lastNameText_'", EditText.class);
    target.emailLayout_ = Utils.findRequiredViewAsType(source, R.id.create_account_email_layout, "field 'emailLayout_'", TextInputLayout.class);
    target.emailEditText_ = Utils.findRequiredViewAsType(source, R.id.create_account_email, "field 'emailEditText_'", EditText.class);
    target.gdprConfirmationCheckbox_ = Utils.findRequiredViewAsType(source, R.id.gdpr_confirmation_checkbox, "field 'gdprConfirmationCheckbox_'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.gdpr_confirmation_text_view, "field 'gdprConfirmationTextView_' and method 'toggleCheckbox'");
    target.gdprConfirmationTextView_ = Utils.castView(view, R.id.gdpr_confirmation_text_view, "field 'gdprConfirmationTextView_'", TextView.class);
    view2131428255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCheckbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account_button, "field 'createAccountButton_' and method 'createAccount'");
    target.createAccountButton_ = Utils.castView(view, R.id.create_account_button, "field 'createAccountButton_'", Button.class);
    view2131428253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    // The cancel control is a TextView rather than a button, yet its clicks are debounced and
    // routed to cancelSignup in the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.create_account_cancel_text, "field 'createAccountCancelView_' and method 'cancelSignup'");
    target.createAccountCancelView_ = Utils.castView(view, R.id.create_account_cancel_text, "field 'createAccountCancelView_'", TextView.class);
    view2131428214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSignup();
      }
    });
    target.hearAboutUsText_ = Utils.findRequiredViewAsType(source, R.id.create_account_hear_about_us, "field 'hearAboutUsText_'", EditText.class);
  }

  /**
   * Taking and clearing the target first makes a repeated call throw before any field is touched.
   * After this, every bound field on the fragment is null.
   */
  @Override
  public void unbind() {
    CreateAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText_ = null;
    target.lastNameText_ = null;
    target.emailLayout_ = null;
    target.emailEditText_ = null;
    target.gdprConfirmationCheckbox_ = null;
    target.gdprConfirmationTextView_ = null;
    target.createAccountButton_ = null;
    target.createAccountCancelView_ = null;
    target.hearAboutUsText_ = null;

    // Each listener captured the target, so it is removed before its view reference is dropped.
    view2131428255.setOnClickListener(null);
    view2131428255 = null;
    view2131428253.setOnClickListener(null);
    view2131428253 = null;
    view2131428214.setOnClickListener(null);
    view2131428214 = null;
  }
}
