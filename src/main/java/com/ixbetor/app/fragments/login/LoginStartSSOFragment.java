/*
 * Shows the enterprise single sign-on start screen and sends the user on to the web login.
 * onCreateView shows the display domain and, depending on the provider type, either the Google
 * sign-in button or a generic button and text labelled with the identity provider name. A
 * capability check for enterprise user management enables the visible button or shows a warning.
 * For non-Google providers with a logo name, Picasso fetches the logo and swaps it in for the text
 * button once it loads. Each tappable view replaces the fragment container with a
 * LoginSSOWebFragment built from the same credentials, with the bus registered only between
 * onStart and onStop.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.utils.BTUtils;
import com.google.android.gms.common.SignInButton;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentEnterpriseSsoLoginBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class LoginStartSSOFragment extends BTBaseLoginFragment implements LoginLifecycleListener {
    public static final String TAG = LoginStartSSOFragment.class.getSimpleName();
    public static final String ENTERPRISE_CREDENTIALS = "login_sso_enterprise_credentials";
    FragmentEnterpriseSsoLoginBinding binding_;
    /**
     * Read from the arguments in onCreate and shared by the views built here and by the web login
     * fragment opened from them.
     */
    private BTLoginCredentials loginCredentials_;

    public static LoginStartSSOFragment newInstance(BTLoginCredentials credentials) {
        LoginStartSSOFragment fragment = new LoginStartSSOFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ENTERPRISE_CREDENTIALS, credentials);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Changes only the arguments, and does nothing without them; the field keeps its value until
     * onCreate runs again.
     */
    public void setCredentials(BTLoginCredentials credentials) {
        if (getArguments() != null) {
            getArguments().putParcelable(ENTERPRISE_CREDENTIALS, credentials);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments from newInstance; a fragment created without them throws here.
        loginCredentials_ = getArguments().getParcelable(ENTERPRISE_CREDENTIALS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentEnterpriseSsoLoginBinding.inflate(LayoutInflater.from(getContext()), container, false);
        String displayDomainUrl = loginCredentials_.getDisplayDomainUrl();
        binding_.loginActivityDomainUrlField.setText(displayDomainUrl);
        // The provider type chooses which of the two button sets is shown, and the same flag later
        // picks the button that the capability result enables.
        boolean isGoogleSSO = BTUtils.isGoogleSSO(loginCredentials_.getEnterpriseInfo().getProviderType());
        if (isGoogleSSO) {
            binding_.loginActivitySsoButton.setVisibility(View.GONE);
            binding_.loginActivitySsoText.setVisibility(View.GONE);
            binding_.loginActivityGoogleSsoButton.setVisibility(View.VISIBLE);
            // The Google button is drawn with the light scheme at the wide size, and its caption
            // is filled with the identity provider name.
            binding_.loginActivityGoogleSsoButton.setColorScheme(SignInButton.COLOR_LIGHT);
            binding_.loginActivityGoogleSsoButton.setSize(SignInButton.SIZE_WIDE);
            binding_.loginActivityGoogleSsoText.setText(getString(R.string.google_sso_text,
                    loginCredentials_.getEnterpriseInfo().getIdmName()));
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
        // The answer for this capability decides whether SSO login is possible at all; the request
        // carries the fragment's cancel context from getCancelContext.
        BTCapabilityInfo.performCapabilityAction("WEB.enterprise_user_management", new CapabilityCallback() {
            @Override
            public void onCapability(boolean enableUserManagement) {
                if (isGoogleSSO) {
                    binding_.loginActivityGoogleSsoButton.setEnabled(enableUserManagement);
                } else {
                    binding_.loginActivitySsoButton.setEnabled(enableUserManagement);
                }
                // INVISIBLE rather than GONE keeps the warning's space in the layout, so showing
                // it later does not move the other views.
                binding_.loginActivitySsoWarning.setVisibility(enableUserManagement ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failed capability request is treated as no capability, so the button is
                // disabled and the warning shown.
                onCapability(false);
            }

            @Override
            public BTCancelContext getCancelContext() {
                return cancelContext_;
            }
        });

        String idmLogo = loginCredentials_.getEnterpriseInfo().getIdmLogo();
        // Google providers never show the logo, and neither do providers with a null or empty logo
        // name.
        if (TextUtils.isEmpty(idmLogo) || isGoogleSSO) {
            binding_.loginActivitySsoImage.setVisibility(View.GONE);
        } else {
            // The text button stays visible until the image request finishes, so the screen offers
            // a way in even if the logo never loads.
            binding_.loginActivitySsoImage.setVisibility(View.GONE);
            binding_.loginActivitySsoButton.setVisibility(View.VISIBLE);
            // The logo is fetched from the domain URL's images/oauth folder, so a domain D and
            // logo name L.png give D/images/oauth/L.png.
            String imageUrl = loginCredentials_.getDomainUrl()
                + "/images/oauth/" + idmLogo;
            Picasso.with(getContext())
                .load(imageUrl)
                .into(binding_.loginActivitySsoImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Once loaded, the logo becomes the only tappable entry for a generic
                        // provider, and its click listener opens the web login.
                        binding_.loginActivitySsoImage.setVisibility(View.VISIBLE);
                        binding_.loginActivitySsoButton.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        // On failure the state matches the default shown before loading, with the
                        // image hidden and the text button shown.
                        binding_.loginActivitySsoImage.setVisibility(View.GONE);
                        binding_.loginActivitySsoButton.setVisibility(View.VISIBLE);
                    }
                });
        }

        // All three listeners do the same thing: they replace the fragment container with the web
        // login fragment and add it to the back stack, so Back returns to this screen.
        binding_.loginActivitySsoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = LoginSSOWebFragment.newInstance(loginCredentials_);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment)
                                   .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                   .addToBackStack(null)
                                   .commit();
            }
        });
        binding_.loginActivitySsoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = LoginSSOWebFragment.newInstance(loginCredentials_);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment)
                                   .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                   .addToBackStack(null)
                                   .commit();
            }
        });
        binding_.loginActivityGoogleSsoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = LoginSSOWebFragment.newInstance(loginCredentials_);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment)
                                   .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                   .addToBackStack(null)
                                   .commit();
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void loginStarted() {
        // Shows the progress bar and asks the login activity, if present, to disable its
        // navigation actions until loginFinished.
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

    @Override
    public void onStart() {
        super.onStart();
        // Bus registration is paired with onStop, so events are received only while the fragment
        // is started.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
