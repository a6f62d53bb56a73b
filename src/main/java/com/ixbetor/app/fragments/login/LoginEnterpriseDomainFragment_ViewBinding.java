/*
 * Binds a LoginEnterpriseDomainFragment to its layout. The domain input layout, domain text field,
 * suffix text and next button are found by resource ID and assigned to the fragment, and clicks on
 * next call validateDomainAndProceed. The constructor must run against an already inflated view.
 * unbind is valid exactly once and releases the views and the listener.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public class LoginEnterpriseDomainFragment_ViewBinding implements Unbinder {
  private LoginEnterpriseDomainFragment target;

  /**
   * Held apart from the fragment's nextButton_ so unbind can still remove the listener after that
   * field is nulled.
   */
  private View nextButtonView;

  public LoginEnterpriseDomainFragment_ViewBinding(final LoginEnterpriseDomainFragment target,
      View source) {
    this.target = target;

    View view;
    target.domainLayout_ =
        Utils.findRequiredViewAsType(
            source, R.id.enterprise_login_domain_layout, "field 'domainLayout_'",
            TextInputLayout.class);
    target.domainEditText_ =
        Utils.findRequiredViewAsType(
            source, R.id.enterprise_login_domain_text, "field 'domainEditText_'",
            EditText.class);
    // If any required ID is absent, the lookup throws during construction, and its message uses
    // the quoted description.
    view =
        Utils.findRequiredView(
            source, R.id.enterprise_login_next,
            "field 'nextButton_' and method 'validateDomainAndProceed'");
    target.nextButton_ =
        Utils.castView(view, R.id.enterprise_login_next, "field 'nextButton_'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateDomainAndProceed();
      }
    });
    target.domainSuffix_ =
        Utils.findRequiredViewAsType(
            source, R.id.enterprise_login_domain_suffix, "field 'domainSuffix_'",
            TextView.class);
  }

  @Override
  public void unbind() {
    LoginEnterpriseDomainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeat call reaches the check above and throws.
    this.target = null;

    target.domainLayout_ = null;
    target.domainEditText_ = null;
    target.nextButton_ = null;
    target.domainSuffix_ = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
