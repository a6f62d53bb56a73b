/*
 * Dialog that asks for an email and sends a password reset request for it. The email comes in
 * through newInstance's arguments, pre-fills the field, and is refreshed from the field when state
 * is saved. The button or any IME action calls sendResetRequest, which disables the button until
 * the request answers. On success it dismisses the dialog with an info toast; on failure it shows
 * an error toast and re-enables the button.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.dialogs.BaseAlertDialogFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTResetPasswordRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentForgotPasswordBinding;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ForgotPasswordFragment extends BaseAlertDialogFragment {

    public static final String TAG = "forgot_password_fragment";
    public static final String ARG_EMAIL = "email";

    FragmentForgotPasswordBinding binding_;
    protected String email_;

    public static ForgotPasswordFragment newInstance(final String email) {
        final ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_EMAIL, email);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            email_ = arguments.getString(ARG_EMAIL);
        }
        // Icepick restore runs after the arguments are read, so any restored values are applied
        // over them.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle state) {
        super.onSaveInstanceState(state);
        // Copies the current text into email_ before the Icepick save call, so email_ holds what
        // was typed rather than the original argument.
        email_ = binding_.forgotPasswordEmailField.getText().toString();
        Icepick.Companion.saveInstanceState(this, state);
    }

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.forgot_password_email_field;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Inflated here because the content is handed to the AlertDialog builder; email_ pre-fills
        // the field.
        binding_ = FragmentForgotPasswordBinding.inflate(getLayoutInflater());
        binding_.forgotPasswordEmailField.setText(email_);
        binding_.forgotPasswordEmailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking keeps only the action bits, and any action other than none (0) sends.
                // Example: IME_ACTION_DONE (6) masks to 6 and sends, while a key event reporting
                // IME_NULL (0) returns false so default handling runs.
                final int imeAction = actionId & EditorInfo.IME_MASK_ACTION;
                if (imeAction > 0) {
                    sendResetRequest();
                    return true;
                }
                return false;
            }
        });
        binding_.passwordResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendResetRequest();
            }
        });

        builder.setView(binding_.getRoot());
        return builder.create();
    }

    private void sendResetRequest() {

        // Built from the field text at send time, so the success toast names the address that was
        // actually submitted even if the field changes later.
        final String successMessage = this.getResources().getString(R.string.reset_password_success,
                binding_.forgotPasswordEmailField.getText().toString());
        // Blocks repeated taps while the request is pending; both callbacks turn the button back
        // on.
        binding_.passwordResetButton.setEnabled(false);

        BTResetPasswordRequest resetRequest = new BTResetPasswordRequest(binding_.forgotPasswordEmailField.getText().toString());
        BTApiManager.getService().requestPasswordReset(resetRequest).enqueue(
                new BTCancelableCallback<ResponseBody>(cancelContext_) {

                    @Override
                    public void onSuccess(ResponseBody emptyResponse, Response response) {
                        // The keyboard is hidden before dismiss, while the field is still
                        // attached.
                        AndroidUtils.hideKeyboard(binding_.forgotPasswordEmailField);
                        dismiss();
                        BTToastMaster.addToast(successMessage, BTToastMaster.ToastType.INFO);
                        binding_.passwordResetButton.setEnabled(true);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // The dialog stays open with the button re-enabled so the email can be
                        // corrected and sent again.
                        ErrorResponseHandler.showErrorToast(R.string.reset_password_failure,
                                error);
                        binding_.passwordResetButton.setEnabled(true);
                    }
                });
    }
}
