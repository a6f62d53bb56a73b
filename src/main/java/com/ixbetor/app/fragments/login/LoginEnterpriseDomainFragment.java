/*
 * Lets the user enter an enterprise domain prefix and checks it against the server before moving
 * on in the login flow. The suffix shown next to the input comes from the base URL passed to
 * newInstance. On submit, the prefix is validated, the shared API endpoint is pointed at the
 * domain URL, and enterprise info is requested. Every outcome restores the endpoint to baseUrl_,
 * re-enables the input, and on success opens either the SSO screen or the credentials screen
 * through the login activity. hasError_ controls the suffix padding and is kept across recreation
 * through the saved-state bundle.
 */
package com.ixbetor.app.fragments.login;

import android.content.SharedPreferences;
import android.content.res.Resources;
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

import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentLoginEnterpriseDomainBinding;

import retrofit2.Response;

public class LoginEnterpriseDomainFragment extends BTBaseLoginFragment {

    public static final String ARGS_BASE_URL = "enterprise_domain_base_url";
    public static final String ARGS_TARGET_DOMAIN = "enterprise_domain_target_domain";
    public static final String ENTERPRISE_DOMAIN_HAS_ERROR = "enterprise_domain_has_error";
    public static final String ENTERPRISE_DOMAIN_URL = "enterprise_domain_url";
    public static final String TAG = LoginEnterpriseDomainFragment.class.getSimpleName();

    /**
     * Assigned in onCreateView, so every method that touches it is valid only after the view
     * exists.
     */
    FragmentLoginEnterpriseDomainBinding binding_;

    private String baseUrl_;
    /**
     * True while the last validateFields call rejected the prefix; setDomainSuffixPadding reads it
     * to pick the padding size.
     */
    private boolean hasError_;
    private String targetDomain_;

    /**
     * Arguments are required: onCreate reads them without a null check, so instances must come
     * from here.
     */
    public static LoginEnterpriseDomainFragment newInstance(String baseUrl, String targetDomain) {
        LoginEnterpriseDomainFragment fragment = new LoginEnterpriseDomainFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_BASE_URL, baseUrl);
        args.putString(ARGS_TARGET_DOMAIN, targetDomain);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the error flag is cleared; after recreation it comes back from
        // onSaveInstanceState, so the padding matches the restored error state.
        if (savedInstanceState != null) {
            hasError_ = savedInstanceState.getBoolean(ENTERPRISE_DOMAIN_HAS_ERROR);
        } else {
            hasError_ = false;
        }

        baseUrl_ = getArguments().getString(ARGS_BASE_URL);
        targetDomain_ = getArguments().getString(ARGS_TARGET_DOMAIN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater cInflater = LayoutInflater.from(getContext());
        binding_ = FragmentLoginEnterpriseDomainBinding.inflate(cInflater, container, false);
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks the starting text in priority order: saved state, then the target domain argument,
        // then the last domain stored in preferences, which defaults to empty.
        if (savedInstanceState != null) {
            binding_.enterpriseLoginDomainText.setText(savedInstanceState.getString(ENTERPRISE_DOMAIN_URL));
        } else if (!TextUtils.isEmpty(targetDomain_)) {
            binding_.enterpriseLoginDomainText.setText(targetDomain_);
        } else {
            SharedPreferences preferences = PreferenceUtils.getDefaultPreference();
            String lastEnterpriseDomain = preferences.getString("last enterprise_domain", "");
            binding_.enterpriseLoginDomainText.setText(lastEnterpriseDomain);
        }

        // Suffix and padding are set before the listeners are attached, so the first layout
        // already reflects hasError_.
        binding_.enterpriseLoginDomainSuffix.setText(getDomainSuffix());
        setDomainSuffixPadding();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables Next whenever the trimmed text is non-empty; the fuller prefix check
                // waits until submit.
                binding_.enterpriseLoginNext.setEnabled(checkFields());
            }
        };
        binding_.enterpriseLoginDomainText.addTextChangedListener(textWatcher);

        binding_.enterpriseLoginDomainText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action with non-empty input is consumed; otherwise false lets the
                // system handle the key normally.
                final boolean enterAction = actionId == EditorInfo.IME_ACTION_DONE;
                if (enterAction && checkFields()) {
                    validateDomainAndProceed();
                    return true;
                }
                return false;
            }
        });

        binding_.enterpriseLoginNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateDomainAndProceed();
            }
        });

        binding_.enterpriseLoginDomainText.requestFocus();
        AndroidUtils.showKeyboard(binding_.enterpriseLoginDomainText);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (binding_ != null) {
            // Empty text is not saved, so on restore getString finds no value under this key.
            if (!TextUtils.isEmpty(binding_.enterpriseLoginDomainText.getText())) {
                outState.putString(ENTERPRISE_DOMAIN_URL, binding_.enterpriseLoginDomainText.getText().toString());
            }
        }
        outState.putBoolean(ENTERPRISE_DOMAIN_HAS_ERROR, hasError_);
    }

    public void validateDomainAndProceed() {
        // An invalid prefix stops here with the inline error shown, and no request is made.
        if (!validateFields()) {
            return;
        }

        final BTLoginCredentials credentials = new BTLoginCredentials();
        credentials.setUrl(baseUrl_).setDomainPrefix(getDomainPrefix());
        String domainEndptUrl = credentials.getDomainUrl();
        // Switches the endpoint only if it differs from the current one; if the URL is rejected,
        // the base URL is put back and a toast is shown.
        if (!BTApiManager.getEndpoint().toString().equals(domainEndptUrl)){
            try {
                BTApiManager.setEndpointURL(domainEndptUrl);
            } catch (IllegalArgumentException ex) {
                BTApiManager.setEndpointURL(baseUrl_);
                BTToastMaster.addToast(R.string.enterprise_domain_invalid_error, BTToastMaster.ToastType.ERROR);
                return;
            }
        }

        // The callback is tied to cancelContext_. Each branch resets the endpoint to baseUrl_, so
        // later requests go back to the base server.
        BTApiManager.getService().getEnterpriseInfo().enqueue(new BTCancelableCallback<BTEnterpriseInfo>(cancelContext_) {
            @Override
            protected void onSuccess(BTEnterpriseInfo btEnterpriseInfo, Response response) {
                // A successful response with no body counts as an invalid domain, the same as a
                // failure.
                if (btEnterpriseInfo == null) {
                    BTApiManager.setEndpointURL(baseUrl_);
                    BTToastMaster.addToast(R.string.enterprise_domain_invalid_error, BTToastMaster.ToastType.ERROR);
                    enableUIElements();
                    return;
                }
                BTApiManager.setEndpointURL(baseUrl_);
                BTLoginCredentials btLoginCredentials = new BTLoginCredentials();
                btLoginCredentials.setEnterpriseInfo(btEnterpriseInfo);
                btLoginCredentials.setUrl(baseUrl_);
                // The next screen gets fresh credentials that carry the enterprise info and the
                // base URL, not the domain URL used for the lookup.
                if (loginActivity_ != null) {
                    if (btEnterpriseInfo.isSSO()) {
                        loginActivity_.openStartSSONewFragment(btLoginCredentials, true);
                    } else {
                        loginActivity_.openEnterpriseCredentialsFragment(btLoginCredentials);
                    }
                }

                enableUIElements();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTApiManager.setEndpointURL(baseUrl_);
                ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, error);
                enableUIElements();
            }
        });

        // Disables input and navigation once the request is queued; enableUIElements in every
        // callback branch undoes this.
        disableUIElements();
    }

    private void disableUIElements() {
        binding_.enterpriseLoginDomainText.setEnabled(false);
        binding_.enterpriseLoginNext.setEnabled(false);
        if (loginActivity_ != null) {
            loginActivity_.disableNavigationActions();
        }
    }

    private void enableUIElements() {
        binding_.enterpriseLoginDomainText.setEnabled(true);
        binding_.enterpriseLoginNext.setEnabled(true);
        if (loginActivity_ != null) {
            loginActivity_.enableNavigationActions();
        }
    }

    /**
     * Resets the error first so an earlier failure does not stay shown. It then applies the
     * domain-prefix rule from BTUtils and updates the padding, because hasError_ may have changed.
     */
    private boolean validateFields() {
        hasError_ = false;

        binding_.enterpriseLoginDomainLayout.setError(null);
        binding_.enterpriseLoginDomainLayout.setErrorEnabled(false);

        String domainPrefix = getDomainPrefix();
        if (!BTUtils.isValidDomainPrefix(domainPrefix)) {
            binding_.enterpriseLoginDomainLayout.setError(getString(R.string.enterprise_domain_input_error));
            binding_.enterpriseLoginDomainLayout.setErrorEnabled(true);
            hasError_ = true;
        }

        setDomainSuffixPadding();

        return !hasError_;
    }

    private boolean checkFields() {
        String domainPrefix = getDomainPrefix();
        return !domainPrefix.isEmpty();
    }

    private void setDomainSuffixPadding() {
        // Chooses the error dimension while an error is shown and applies it as bottom padding on
        // the suffix view.
        int topPadding = (hasError_) ?
                getResources().getDimensionPixelSize(R.dimen.login_domain_suffix_error_bottom_padding) :
                getResources().getDimensionPixelSize(R.dimen.login_domain_suffix_bottom_padding);
        binding_.enterpriseLoginDomainSuffix.setPadding(0, 0, 0, topPadding);
    }

    private String getDomainPrefix() {
        // Trimmed, so surrounding spaces count neither for the Next button nor for validation.
        return binding_.enterpriseLoginDomainText.getText().toString().trim();
    }

    /**
     * Returns everything from the first dot onward; for example, "host.zone.tld" gives
     * ".zone.tld". A base URL with no dot is returned whole.
     */
    private String getDomainSuffix() {
        String domain = baseUrl_;
        int suffixStartIndex = domain.indexOf('.');
        if (suffixStartIndex != -1) {
            domain = baseUrl_.substring(suffixStartIndex);
        }
        return domain;
    }
}
