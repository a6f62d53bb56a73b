/*
 * Enterprise sign-in form: shows the domain URL from the BTLoginCredentials passed in, pre-fills
 * the email, and submits email and password through the hosting BTLoginActivity. The login button
 * and the keyboard's done action stay inactive until checkFields finds a valid email and a
 * non-blank password. The request is sent with this fragment as the LoginLifecycleListener, whose
 * loginStarted and loginFinished lock and unlock the fields, the progress bar and the activity's
 * navigation. Forgot password opens ForgotPasswordFragment with the typed email.
 */
package com.ixbetor.app.fragments.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.databinding.FragmentEnterpriseLoginBinding;

public class LoginEnterpriseCredentialsFragment extends BTBaseLoginFragment implements LoginLifecycleListener {

    public static final String TAG = "LoginEnterpriseCredentialsFragment";
    public static final String ENTERPRISE_LOGIN_CREDENTIALS = "enterprise_login_credentials";
    
    FragmentEnterpriseLoginBinding binding_;
    private BTLoginCredentials loginCredentials_;

    /**
     * The host activity itself, set in onAttach and used to send the login request.
     */
    private BTLoginActivity loginRequestSender_;

    public static LoginEnterpriseCredentialsFragment newInstance(
            final BTLoginCredentials loginCredentials) {
        LoginEnterpriseCredentialsFragment fragment = new LoginEnterpriseCredentialsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ENTERPRISE_LOGIN_CREDENTIALS, loginCredentials);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Only updates the arguments bundle that onCreate reads, so an instance already past onCreate
     * keeps its current loginCredentials_ until recreated; without arguments the call does
     * nothing.
     */
    public void setCredentials(final BTLoginCredentials credentials) {
        if (getArguments() != null) {
            getArguments().putParcelable(ENTERPRISE_LOGIN_CREDENTIALS, credentials);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments as set by newInstance; a fragment created without them fails here.
        loginCredentials_ = getArguments().getParcelable(ENTERPRISE_LOGIN_CREDENTIALS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context ctx = getContext();
        LayoutInflater inf = LayoutInflater.from(ctx);
        binding_ = FragmentEnterpriseLoginBinding.inflate(inf, container, false);

        // Starts disabled, and because the prefill below runs before the text watchers are
        // attached, the button stays off until the user edits a field.
        binding_.loginActivityLoginButton.setEnabled(false);

        final SharedPreferences prefs = PreferenceUtils.getDefaultPreference();
        final String url = loginCredentials_.getDisplayDomainUrl();
        binding_.loginActivityDomainUrlField.setText(url);
        // With no email in the credentials, the field falls back to the value saved under
        // "last_enterprise_email" in the default preferences.
        if (TextUtils.isEmpty(loginCredentials_.getEmail())) {
            ViewUtils.setTextFromPreferences(prefs,
                    "last_enterprise_email", binding_.loginActivityEmailField);
        } else {
            binding_.loginActivityEmailField.setText(loginCredentials_.getEmail());

        }
        ViewUtils.autoClearErrors(binding_.loginActivityEmailField);
        ViewUtils.autoClearErrors(binding_.loginActivityPasswordField);

        binding_.loginActivityPasswordField
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the done action with valid fields submits; otherwise returning
                        // false lets the editor handle the action normally.
                        if(actionId == EditorInfo.IME_ACTION_DONE && checkFields()) {
                            proceedToLogin();
                            return true;
                        }
                        return false;
                    }
                });

        TextWatcher fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit to either field, using the same check that guards
                // the done action.
                binding_.loginActivityLoginButton.setEnabled(checkFields());
            }
        };

        binding_.loginActivityPasswordField.addTextChangedListener(fieldWatcher);
        binding_.loginActivityEmailField.addTextChangedListener(fieldWatcher);

        binding_.loginActivityLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedToLogin();
            }
        });

        binding_.loginActivityForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever is typed, valid or not, as the dialog's pre-filled email.
                ForgotPasswordFragment.newInstance(binding_.loginActivityEmailField.getText().toString())
                        .show(getFragmentManager(), ForgotPasswordFragment.TAG);
            }
        });
        return binding_.getRoot();
    }

    /**
     * Disables input and navigation so the fields can't change during the request; loginFinished
     * reverses each of these steps.
     */
    @Override
    public void loginStarted() {
        binding_.loginActivityEmailField.setEnabled(false);
        binding_.loginActivityPasswordField.setEnabled(false);
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        if(loginActivity_ != null){
            loginActivity_.disableNavigationActions();
        }
    }

    @Override
    public void loginFinished() {
        binding_.loginProgressbar.setVisibility(View.GONE);
        binding_.loginActivityEmailField.setEnabled(true);
        binding_.loginActivityPasswordField.setEnabled(true);
        if(loginActivity_ != null){
            loginActivity_.enableNavigationActions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be BTLoginActivity; any other host fails at attach with ClassCastException
        // rather than later at login.
        if (context instanceof BTLoginActivity) {
            loginRequestSender_ = (BTLoginActivity) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement LoginRequestSender");
        }
    }

    /**
     * The email is trimmed but the password is sent exactly as typed; the credentials object is
     * updated through its setters and sent with this fragment as the listener.
     */
    private void proceedToLogin() {
        final String email = binding_.loginActivityEmailField.getText().toString().trim();
        final String password = binding_.loginActivityPasswordField.getText().toString();
        AndroidUtils.hideKeyboard(getView());
        loginCredentials_.setEmail(email).setPassword(password);
        loginRequestSender_.sendLoginRequest(loginCredentials_, this);
    }

    /**
     * Returns whether the email is valid and a password has been entered.
     */
    private boolean checkFields() {
        // The password is trimmed only for this check: "   " counts as empty, while " abc " passes
        // and is sent untrimmed by proceedToLogin.
        String email = binding_.loginActivityEmailField.getText().toString().trim();
        String password = binding_.loginActivityPasswordField.getText().toString().trim();
        return BTUtils.isValidEmail(email) && !password.isEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AndroidUtils.hideKeyboard(getView());
    }

    /**
     * Gets the entered password.
     * @return the password, null if the password field doesn't exist.
     */
    public String getPassword() {
        if (binding_.loginActivityPasswordField != null) {
            return binding_.loginActivityPasswordField.getText().toString();
        } else {
            return null;
        }
    }

}
