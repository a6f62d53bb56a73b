/*
 * Binds the sign-up form views of a CreateAccountFragmentNew to its fields and routes clicks on
 * three of them to the fragment. The consent text view calls toggleCheckbox, one button calls
 * createAccount and another calls onClickJoinExistingEnterprise. The constructor requires all nine
 * ids in source and throws if one is missing or has the wrong type. unbind may run once: it nulls
 * the nine fields and removes the three listeners through the private view fields kept for that
 * purpose.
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

public class CreateAccountFragmentNew_ViewBinding implements Unbinder {
  private CreateAccountFragmentNew target;

  /**
   * Kept only so unbind can clear this view's click listener; the other two view fields serve the
   * same purpose for their views.
   */
  private View view2131428253;

  private View view2131428254;

  private View view2131428255;

  public CreateAccountFragmentNew_ViewBinding(final CreateAccountFragmentNew target,
      View source) {
    this.target = target;

    View view;
    target.firstNameEditText_ = Utils.findRequiredViewAsType(source, R.id.create_account_first_name, "field 'firstNameEditText_'", EditText.class);
    target.lastNameText_ = Utils.findRequiredViewAsType(source, R.id.create_account_last_name, "field 'lastNameText_'", EditText.class);
    target.emailLayout_ = Utils.findRequiredViewAsType(source, R.id.create_account_email_layout, "field 'emailLayout_'", TextInputLayout.class);
    target.emailEditText_ = Utils.findRequiredViewAsType(source, R.id.create_account_email, "field 'emailEditText_'", EditText.class);
    target.gdprConfirmationCheckbox_ = Utils.findRequiredViewAsType(source, R.id.gdpr_confirmation_checkbox, "field 'gdprConfirmationCheckbox_'", CheckBox.class);
    // Taps on this text view reach the fragment through toggleCheckbox; the checkbox itself gets
    // no listener here.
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
    // The debouncing listener suppresses a second tap delivered before the first is released, so
    // one double tap does not start createAccount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_existing_enterprise_button, "field 'joinExistingEnterpriseButton_' and method 'onClickJoinExistingEnterprise'");
    target.joinExistingEnterpriseButton_ = Utils.castView(view, R.id.join_existing_enterprise_button, "field 'joinExistingEnterpriseButton_'", Button.class);
    view2131428254 = view;
    // The third and last listener, and the only place this fragment wires
    // onClickJoinExistingEnterprise.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoinExistingEnterprise();
      }
    });
    target.hearAboutUsText_ = Utils.findRequiredViewAsType(source, R.id.create_account_hear_about_us, "field 'hearAboutUsText_'", EditText.class);
  }

  /**
   * Call only once the fragment stops using these views, since every field is null afterwards. The
   * target is taken and cleared first, so a second call throws rather than reaching views already
   * released.
   */
  @Override
  public void unbind() {
    CreateAccountFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText_ = null;
    target.lastNameText_ = null;
    target.emailLayout_ = null;
    target.emailEditText_ = null;
    target.gdprConfirmationCheckbox_ = null;
    target.gdprConfirmationTextView_ = null;
    target.createAccountButton_ = null;
    target.joinExistingEnterpriseButton_ = null;
    target.hearAboutUsText_ = null;

    // Listeners capture the target, so they are removed before the view references are dropped;
    // the order follows the constructor.
    view2131428255.setOnClickListener(null);
    view2131428255 = null;
    view2131428253.setOnClickListener(null);
    view2131428253 = null;
    view2131428254.setOnClickListener(null);
    view2131428254 = null;
  }
}
