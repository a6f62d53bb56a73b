/*
 * Binds an OtpLoginFragment to its OTP input, verify button, cancel control and progress bar, and
 * forwards debounced taps to onVerifyClicked and onCancelClicked. unbind clears the four fields
 * and both listeners, and throws if the bindings were already cleared.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class OtpLoginFragment_ViewBinding implements Unbinder {
  private OtpLoginFragment target;

  private View verifyOtpButtonClickView;
  private View cancelOtpButtonClickView;

  public OtpLoginFragment_ViewBinding(final OtpLoginFragment target, View source) {
    this.target = target;

    target.otpField = Utils.findRequiredViewAsType(source, R.id.otp_field, "field 'otpField'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.otp_verify_button, "field 'verifyOtpButton_' and method 'onVerifyClicked'");
    target.verifyOtpButton_ = Utils.castView(view, R.id.otp_verify_button, "field 'verifyOtpButton_'", Button.class);
    verifyOtpButtonClickView = view;
    // Debouncing drops a rapid second tap, so a quick double tap results in a single
    // onVerifyClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.otp_cancel_button, "field 'cancelOtpButton_' and method 'onCancelClicked'");
    // The cancel control is cast to TextView, not Button, so the layout may use any TextView
    // subclass, Button included, at otp_cancel_button.
    target.cancelOtpButton_ = Utils.castView(view, R.id.otp_cancel_button, "field 'cancelOtpButton_'", TextView.class);
    cancelOtpButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // The progress bar is looked up after both listeners are attached, so if its id is missing the
    // constructor throws with the listeners already in place.
    target.logInProgress_ = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OtpLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpField = null;
    target.verifyOtpButton_ = null;
    target.cancelOtpButton_ = null;
    target.logInProgress_ = null;

    verifyOtpButtonClickView.setOnClickListener(null);
    verifyOtpButtonClickView = null;
    cancelOtpButtonClickView.setOnClickListener(null);
    cancelOtpButtonClickView = null;
  }
}
