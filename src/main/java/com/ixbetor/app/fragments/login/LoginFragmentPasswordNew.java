/*
 * Shows the password step of login for credentials and a domain prefix supplied as fragment
 * arguments, and hands the actual login to the host activity. onCreateView reads the arguments, or
 * falls back to the view model when there are none, then fills the activity's enterprise-name and
 * email views and wires up the password field, sign-in button and forgot-password link. Each
 * password edit re-runs checkFields to enable or disable the button. Pressing done or the button
 * runs checkFieldsAndLogin, which passes the credentials, this fragment as LoginLifecycleListener,
 * and the domain prefix to the LoginRequestSender captured in onAttach. The email is never typed
 * here; it is read from the host BTLoginActivity.
 */
package com.ixbetor.app.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixbetor.app.LoginFragmentPasswordNewViewModel;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentLoginPasswordNewBinding;

public class LoginFragmentPasswordNew extends BTBaseLoginFragment implements LoginLifecycleListener {

    public  static final String TAG = LoginFragmentPasswordNew.class.getSimpleName();
    FragmentLoginPasswordNewBinding binding_;
    public static final String DOMAIN_PREFIX = "DOMAIN_PREFIX";
    public static final String CREDENTIALS = "CREDENTIALS";
    public static final int CLICKS_TO_ENABLE_SERVER_FIELD = 4;

    private int logoClickCount_;
    private LoginRequestSender loginRequestSender_;
    /**
     * When non-null, the typed password is written into this object and it is sent as is; when
     * null, checkFieldsAndLogin builds fresh credentials from the activity's server URL and email.
     */
    private BTLoginCredentials credentials_;
    private String domainPrefix_;
    private LoginFragmentPasswordNewViewModel viewModel_;

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment LoginFragmentPasswordNew.
     */
    public static LoginFragmentPasswordNew getInstance(BTLoginCredentials loginCredentials, String domainPrefix) {
        // Both values go into the arguments bundle under CREDENTIALS and DOMAIN_PREFIX and are
        // read back in onCreateView, so they survive the fragment manager re-creating the
        // fragment.
        Bundle args = new Bundle();
        args.putParcelable(CREDENTIALS, loginCredentials);
        args.putString(DOMAIN_PREFIX, domainPrefix);
        LoginFragmentPasswordNew fragment = new LoginFragmentPasswordNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, which is why all
     * inputs travel in the arguments bundle.
     */
    public LoginFragmentPasswordNew() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding_ = FragmentLoginPasswordNewBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // The button starts disabled with the inactive drawable until
        // checkFieldsAndUpdateButtonState sees a valid email and a non-blank password.
        binding_.loginActivityLoginButton.setBackgroundResource(R.drawable.signin_btn);
        binding_.loginActivityLoginButton.setEnabled(false);

        ViewUtils.autoClearErrors(binding_.loginActivityPasswordField);
        binding_.loginActivityPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The event is consumed only for the done action with valid fields; any other case
                // returns false so the keyboard's default handling still runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (checkFields()) {
                        checkFieldsAndLogin();
                        return true;
                    }
                }
                return false;
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after every edit, so clearing the field disables the button again
                // at once.
                checkFieldsAndUpdateButtonState();
            }
        };
        binding_.loginActivityPasswordField.addTextChangedListener(textWatcher);
        // Scoped to this fragment, so the credentials and prefix kept here outlive view
        // re-creation.
        viewModel_ = ViewModelProviders.of(this).get(LoginFragmentPasswordNewViewModel.class);

        // With arguments, they are copied into the view model; without them, values stored there
        // earlier are used. credentials_ can still end up null, which checkFieldsAndLogin handles.
        Bundle bundle = getArguments();
        if (bundle != null) {
            credentials_ = bundle.getParcelable(CREDENTIALS);
            domainPrefix_ = bundle.getString(DOMAIN_PREFIX);
            viewModel_.setCredentials(credentials_);
            viewModel_.setDomainPrefix(domainPrefix_);

        } else {
            credentials_ = viewModel_.getCredentials();
            domainPrefix_ = viewModel_.getDomainPrefix();
        }

        if (credentials_ != null && credentials_.getEnterpriseInfo() != null) {
            setEnterpriseNameView(credentials_.getEnterpriseInfo());
        }
        if (credentials_ != null && credentials_.getEmail() != null) {
            setEmail(credentials_.getEmail());
        }

        binding_.loginActivityLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFieldsAndLogin();
            }
        });

        // Open the forgot password DialogFragment and pass username in.
        binding_.loginActivityForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getEmail returns null when the host is not a BTLoginActivity, so the dialog may
                // receive no username.
                ForgotPasswordFragment.newInstance(getEmail()).show(getFragmentManager(), "forgot_password_fragment");
            }
        });

        return binding_.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void loginStarted() {
        // The field is locked while a request runs so the password cannot change mid-login;
        // loginFinished undoes this and hides the progress bar.
        binding_.loginActivityPasswordField.setEnabled(false);
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginFinished() {
        binding_.loginProgressbar.setVisibility(View.GONE);
        binding_.loginActivityPasswordField.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so bus events reach this fragment
        // only while it is started.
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
        // Hosts that do not implement LoginRequestSender fail at attach time with a
        // ClassCastException instead of failing silently on the first login attempt.
        if (context instanceof LoginRequestSender)
            loginRequestSender_ = (LoginRequestSender) context;
        else
            throw new ClassCastException(context.toString()
                    + " must implement LoginRequestSender");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the null checks in checkFieldsAndLogin then skip sending.
        loginRequestSender_ = null;
    }

    private void checkFieldsAndLogin() {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 2113 checkFieldsAndLogin");
        String password = binding_.loginActivityPasswordField.getText().toString();
        // An empty field gets an inline error and nothing is sent.
        if (password.isEmpty()) {
            binding_.loginActivityPasswordField.setError(getResources().getString(R.string.login_activity_error_password));
        } else {
            AndroidUtils.hideKeyboard(getView());
            if (credentials_ == null) {
                BTLoginCredentials btLoginCredentials = new BTLoginCredentials();
                String email = getEmail();
                // The setters are chained, so each returns the same credentials object.
                btLoginCredentials.setUrl(getServerUrl()).setEmail(email).setPassword(password);
                if (loginRequestSender_ != null) {
                    loginRequestSender_.sendLoginRequest(btLoginCredentials, LoginFragmentPasswordNew.this, domainPrefix_);
                }
            } else {
                if (loginRequestSender_ != null) {
                    // The password is set on the credentials read from the arguments or the view
                    // model before they are sent.
                    credentials_.setPassword(password);
                    loginRequestSender_.sendLoginRequest(credentials_, LoginFragmentPasswordNew.this, domainPrefix_);
                }

            }

        }
    }

    /**
     * Reads the email only from a BTLoginActivity host; any other host or no activity yields null.
     */
    private String getEmail() {
        String email = null;
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            BTLoginActivity loginActivity = (BTLoginActivity) activity;
            email = loginActivity.getEmail();
        }
        return email;
    }

    /**
     * Same lookup as getEmail, but for the server URL, used only when no credentials were
     * supplied.
     */
    private String getServerUrl() {
        String url = null;
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            BTLoginActivity loginActivity = (BTLoginActivity) activity;
            url = loginActivity.getServerUrl();
        }
        return url;
    }

    /**
     * Check whether or not the text fields contain the correct information to login.
     */
    private boolean checkFields() {
        // Both conditions must hold: the activity's email passes BTUtils.isValidEmail, and the
        // password is non-empty after trimming, so a password of "  " keeps the button disabled.
        return BTUtils.isValidEmail(getEmail()) && !binding_.loginActivityPasswordField
                .getText().toString().trim().isEmpty();
    }

    /**
     * Update whether or not the sign in button is enabled.
     */
    private void checkFieldsAndUpdateButtonState() {
        // The drawable and the enabled state are switched together so the button's look always
        // matches whether it can be pressed.
        if (checkFields()) {
            binding_.loginActivityLoginButton.setBackgroundResource(R.drawable.signin_btn_active);
            binding_.loginActivityLoginButton.setEnabled(true);
        } else {
            binding_.loginActivityLoginButton.setBackgroundResource(R.drawable.signin_btn);
            binding_.loginActivityLoginButton.setEnabled(false);
        }
    }

    @Override
    public boolean showBack() {
        return true;
    }

    private boolean shouldShowUrlField() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard as the view is torn down so it does not stay open over the next
        // screen.
        AndroidUtils.hideKeyboard(getView());
    }

    public String getPassword(){
        // Returns the current field text unchanged, without trimming.
        if(binding_.loginActivityPasswordField != null){
            return binding_.loginActivityPasswordField.getText().toString();
        }
        return null;
    }

    private void setEnterpriseNameView(BTEnterpriseInfo enterpriseInfo) {
        // loginActivity_ comes from the base class; the call is skipped when it is null or not a
        // BTLoginActivity.
        if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
            loginActivity_.setEnterpriseNameView(enterpriseInfo);
        }
    }

    private void setEmail(String email) {
        if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
            loginActivity_.setEmailView(email);
        }
    }
}
