package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.ixbetor.app.LoginStartSSONewFragmentViewModel;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.google.android.gms.common.SignInButton;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentEnterpriseSsoLoginNewBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Fragment which handles SSO Login.
 */
public class LoginStartSSONewFragment extends BTBaseLoginFragment  implements LoginLifecycleListener {

    /**
     * Assigned in onCreateView. The capability, Picasso and text-watcher callbacks all read it, so
     * they assume the view has been inflated.
     */
    FragmentEnterpriseSsoLoginNewBinding binding_;
    final static public String TAG = LoginStartSSONewFragment.class.getSimpleName();
    /**
     * Argument keys. newInstance and setCredentials write them, and onCreate reads them back.
     */
    final static public String ENTERPRISE_CREDENTIALS = "login_sso_enterprise_credentials";
    final static public String DISABLE_PASSWORD_LOGIN = "disable_password_login";

    private BTLoginCredentials loginCredentials_;
    private boolean disablePasswordLogin_;
    private LoginStartSSONewFragmentViewModel viewModel_;

    /**
     * Builds an instance of the login fragment with the proper arguments
     *
     * @param credentials login credentials for the SSO login.
     * @param disablePasswordLogin true if account should only run SSO login
     * @return new instance of SSO login fragment with appropriate information.
     */
    public static LoginStartSSONewFragment newInstance(BTLoginCredentials credentials, boolean disablePasswordLogin) {
        LoginStartSSONewFragment enterpriseLoginFragment = new LoginStartSSONewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ENTERPRISE_CREDENTIALS, credentials);
        args.putBoolean(DISABLE_PASSWORD_LOGIN, disablePasswordLogin);
        enterpriseLoginFragment.setArguments(args);
        return enterpriseLoginFragment;
    }

    /**
     * Sets the credentials to be used with the SSO login for the account.
     * @param credentials
     */
    public void setCredentials(BTLoginCredentials credentials){
        // This only rewrites the arguments bundle. onCreate has already copied the credentials
        // into loginCredentials_ and the view model, so a call made after onCreate doesn't reach
        // them. With no arguments bundle the call is dropped.
        if(getArguments() != null){
            getArguments().putParcelable(ENTERPRISE_CREDENTIALS, credentials);
        }
    }

    /**
     * Read the arguments of the fragment
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it keeps the credentials and the flag when
        // the fragment is recreated.
        viewModel_ = ViewModelProviders.of(this).get(LoginStartSSONewFragmentViewModel.class);
        Bundle args = getArguments();
        // With arguments, their values are copied into the view model. Without arguments, the last
        // values the view model holds are used. newInstance always sets arguments.
        if (args != null) {
            loginCredentials_ = args.getParcelable(ENTERPRISE_CREDENTIALS);
            disablePasswordLogin_ = args.getBoolean(DISABLE_PASSWORD_LOGIN);
            viewModel_.setCredentials(loginCredentials_);
            viewModel_.setDisablePasswordLoginFlag(disablePasswordLogin_);
        } else {
            loginCredentials_ = viewModel_.getCredentials();
            disablePasswordLogin_ = viewModel_.getDisablePasswordLoginFlag();
        }
    }

    /**
     * Set-up the view for the SSO login.
     *
     * @param inflater inflater of layout.
     * @param container container for layout.
     * @param savedInstanceState previous saved state.
     * @return new view of fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater customInflater = LayoutInflater.from(getContext());
        binding_ = FragmentEnterpriseSsoLoginNewBinding.inflate(customInflater, container, false);
        // Chooses between the Google sign-in button and the plain SSO button. It is final because
        // the capability callback below reads it.
        final boolean isGoogleSSO = BTUtils.isGoogleSSO(loginCredentials_.getEnterpriseInfo().getProviderType());
        if (isGoogleSSO) {
            binding_.loginActivitySsoButton.setVisibility(View.GONE);
            binding_.loginActivitySsoText.setVisibility(View.GONE);

            binding_.loginActivityGoogleSsoButton.setVisibility(View.VISIBLE);
            binding_.loginActivityGoogleSsoButton.setColorScheme(SignInButton.COLOR_LIGHT);
            binding_.loginActivityGoogleSsoButton.setSize(SignInButton.SIZE_WIDE);
            binding_.loginActivityGoogleSsoText.setText(getString(R.string.google_sso_text, loginCredentials_.getEnterpriseInfo().getIdmName()));
            binding_.loginActivityGoogleSsoText.setVisibility(View.VISIBLE);
        } else {
            binding_.loginActivitySsoButton.setVisibility(View.VISIBLE);
            binding_.loginActivitySsoText.setVisibility(View.VISIBLE);
            binding_.loginActivityGoogleSsoButton.setVisibility(View.GONE);

            binding_.loginActivitySsoButton.setText(getString(R.string.sso_login,
                    loginCredentials_.getEnterpriseInfo().getIdmName()));
            binding_.loginActivitySsoText.setText(getString(R.string.sso_login_text,
                    loginCredentials_.getEnterpriseInfo().getIdmName()));
            binding_.loginActivityGoogleSsoText.setVisibility(View.GONE);
        }
        // Either SSO button is enabled only while this capability is on. While it is off, the
        // warning is shown instead.
        BTCapabilityInfo.performCapabilityAction("WEB.enterprise_user_management", new CapabilityCallback() {
            @Override
            public void onCapability(boolean enabled) {
                if (isGoogleSSO) {
                    binding_.loginActivityGoogleSsoButton.setEnabled(enabled);
                } else {
                    binding_.loginActivitySsoButton.setEnabled(enabled);
                }
                binding_.loginActivitySsoWarning.setVisibility(enabled ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failed capability lookup is treated as disabled: the button is greyed out and
                // the warning is shown.
                onCapability(false);
            }

            @Override
            public BTCancelContext getCancelContext() {
                return cancelContext_;
            }
        });

        String idmLogo = loginCredentials_.getEnterpriseInfo().getIdmLogo();
        // Google SSO never shows the provider logo, even when one is set.
        if (TextUtils.isEmpty(idmLogo) || isGoogleSSO) {
            binding_.loginActivitySsoImage.setVisibility(View.GONE);
        } else {
            // Show the button until the logo image has loaded.
            binding_.loginActivitySsoImage.setVisibility(View.GONE);
            binding_.loginActivitySsoButton.setVisibility(View.VISIBLE);
            // The logo name is appended as is to the domain URL and a fixed image path.
            String imageAddress = loginCredentials_.getDomainUrl() + "/images/oauth/" + idmLogo;
            // A loaded logo replaces the text button. On error the text button stays. Both views
            // are wired to the same SSO click handler below.
            Picasso.with(getContext()).load(imageAddress).into(binding_.loginActivitySsoImage, new Callback(){
                @Override
                public void onSuccess() {
                    binding_.loginActivitySsoImage.setVisibility(View.VISIBLE);
                    binding_.loginActivitySsoButton.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    binding_.loginActivitySsoImage.setVisibility(View.GONE);
                    binding_.loginActivitySsoButton.setVisibility(View.VISIBLE);
                }
            });
        }

        // Starts disabled. Only the password field is watched, because the email comes from the
        // activity.
        binding_.loginActivityLoginButton.setEnabled(false);
        TextWatcher fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * Runs after the text changes in the field, handles the need for the user to login
             * so the button is disabled until fields are filled out.
             * @param s
             */
            @Override
            public void afterTextChanged(Editable s) {
                binding_.loginActivityLoginButton.setEnabled(checkFields());
            }
        };
        binding_.loginActivityPasswordField.addTextChangedListener(fieldWatcher);

        setEnterpriseNameView(loginCredentials_.getEnterpriseInfo());
        hideGoToOnshapeAccountView(true);
        // The password section follows only disablePasswordLogin_. The Google flag passed here
        // doesn't change what is shown.
        showHidePasswordLoginView(isGoogleSSO);
        adjustLoginActivity(true);

        // Show the email if the credentials already have one
        if (loginCredentials_ != null && loginCredentials_.getEmail() != null){
            setEmail(loginCredentials_.getEmail());
        }

        binding_.loginActivityLoginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkFieldsAndLogin();
            }
        });

        // The logo image is in this list so that tapping it starts SSO, just like the buttons.
        int[] clickableItems = { R.id.login_activity_sso_button, R.id.login_activity_google_sso_button,
                R.id.login_activity_sso_image };
        for (final int clickableItem : clickableItems) {
            binding_.getRoot().findViewById(clickableItem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The web fragment replaces this one and goes on the back stack, so Back
                    // returns to this screen.
                    LoginSSOWebNewFragment webNewFragment = LoginSSOWebNewFragment.newInstance(loginCredentials_);
                    getFragmentManager().beginTransaction().replace(R.id.fragment_container, webNewFragment)
                            .setTransition(FragmentTransaction.TRANSIT_NONE)
                            .addToBackStack(null)
                            .commit();
                }
            });
        }

        binding_.loginActivityForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefilled with the activity's email, which is null when the host is not a
                // BTLoginActivity.
                ForgotPasswordFragment forgotPasswordFragment = ForgotPasswordFragment.newInstance(getEmail());
                forgotPasswordFragment.show(getFragmentManager(), "forgot_password_fragment");
            }
        });

        return binding_.getRoot();
    }

    /**
     * Checks the fields and attempts to log in the user.
     */
    private void checkFieldsAndLogin() {
        DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> 2113 checkFieldsAndLogin");
        // Unlike checkFields, this password is not trimmed, and it is sent exactly as typed.
        String password = binding_.loginActivityPasswordField.getText().toString();
        if (password.isEmpty()) {
            binding_.loginActivityPasswordField.setError(getResources().getString(R.string.login_activity_error_password));
        } else {
            AndroidUtils.hideKeyboard(getView());
            // Without enterprise credentials, a fresh set is built from the activity's server URL
            // and email. Otherwise the password is written into the existing credentials object.
            if (loginCredentials_ == null) {
                BTLoginCredentials credentials = new BTLoginCredentials();
                String email = getEmail();
                credentials.setUrl(getServerUrl()).setEmail(email).setPassword(password);
                // A request is sent only when the host is a BTLoginActivity. Otherwise the tap has
                // no effect beyond hiding the keyboard.
                if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
                    loginActivity_.sendLoginRequest(credentials, this, credentials.getDomainPrefix());
                }
            } else if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
                loginCredentials_.setPassword(password);
                loginActivity_.sendLoginRequest(loginCredentials_, this, loginCredentials_.getDomainPrefix());
            }
        }
    }

    /**
     * Get the email from the loginACtivity
     * @return email of user
     */
    private String getEmail() {
        String email = null;
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            BTLoginActivity enterpriseActivity = (BTLoginActivity) activity;
            email = enterpriseActivity.getEmail();
        }
        return email;
    }

    /**
     * Get the server being used for login
     * @return server url being used
     */
    private String getServerUrl() {
        String serverUrl = null;
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            BTLoginActivity enterpriseActivity = (BTLoginActivity) activity;
            serverUrl = enterpriseActivity.getServerUrl();
        }
        return serverUrl;
    }

    /**
     * Adjusts the login activity for this fragment
     * @param resetSoftInputMode if the input mode needs to be changed
     */
    private void adjustLoginActivity(boolean resetSoftInputMode) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            BTLoginActivity enterpriseActivity = (BTLoginActivity) activity;
            enterpriseActivity.adjustLoginActivity(resetSoftInputMode);
        }
    }

    /**
     * Once the login has started, the UI elements need adjusting to tell the user progress is
     * happening.
     */
    @Override
    public void loginStarted() {
        // Navigation stays disabled until loginFinished re-enables it, so every loginStarted needs
        // a matching loginFinished.
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        if (loginActivity_ != null) {
            loginActivity_.disableNavigationActions();
        }
    }

    @Override
    public void loginFinished() {
        binding_.loginProgressbar.setVisibility(View.GONE);
        if (loginActivity_ != null) {
            loginActivity_.enableNavigationActions();
        }
    }

    /**
     * Register to recieve notifications from the UI bus
     */
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so bus events arrive only while the fragment is
        // started.
        BTApplication.bus.register(this);
    }

    /**
     * Unregister from recieveing notifications on the UI bus
     */
    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    /**
     * Sets the enterprise name view
     * @param enterpriseInfo enterprise information needed to set the value.
     */
    private void setEnterpriseNameView(BTEnterpriseInfo enterpriseInfo){
        if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity){
            loginActivity_.setEnterpriseNameView(enterpriseInfo);
        }
    }

    /**
     * Sets the visibility of the link for going back to Onshape
     * @param hide true if link should be hidden.
     */
    private void hideGoToOnshapeAccountView(boolean hide){
        if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
            loginActivity_.hideGoToOnshapeAcccountView(hide);
        }
    }

    private void showHidePasswordLoginView(boolean isGoogleSSO) {
        // When set, the whole password section is hidden, leaving SSO as the only way in.
        if (disablePasswordLogin_) {
            binding_.enterCredentialsText.setVisibility(View.GONE);
            binding_.loginActivityPasswordFieldContainer.setVisibility(View.GONE);
            binding_.loginActivityPasswordField.setVisibility(View.GONE);
            binding_.loginActivityLoginButton.setVisibility(View.GONE);
            binding_.loginActivityForgotPassword.setVisibility(View.GONE);
        } else {
            binding_.enterCredentialsText.setVisibility(View.VISIBLE);
            binding_.loginActivityPasswordFieldContainer.setVisibility(View.VISIBLE);
            binding_.loginActivityPasswordField.setVisibility(View.VISIBLE);
            binding_.loginActivityLoginButton.setVisibility(View.VISIBLE);
            binding_.loginActivityForgotPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Determines if the required fields are filled out.
     * @return true if the fields are good, false otherwise
     */
    private boolean checkFields() {
        boolean result = true;
        // Trimmed, so a password made only of spaces keeps the login button disabled.
        String password = binding_.loginActivityPasswordField.getText().toString().trim();
        // Password cannot be empty.
        if (password.isEmpty()) {
            result = false;
        }
        return result;
    }

    /**
     * Sets the email display for the login activity.
     * @param email
     */
    private void setEmail(String email){
        if (loginActivity_ != null && loginActivity_ instanceof BTLoginActivity) {
            loginActivity_.setEmailView(email);
        }
    }

    /**
     * Indicates if the fragment should show the back button.
     * @return true if the back button should be shown.
     */
    @Override
    public boolean showBack() {
        return true;
    }
}
