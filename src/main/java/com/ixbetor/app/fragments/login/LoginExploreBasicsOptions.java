/*
 * Offers two actions after login. Tapping the icon, the text or the container loads user settings
 * and then an onboarding URL, and opens the first returned link as an anonymous document. The
 * start button stores explore flag 2 and may open a pending document URI. It then loads user
 * settings and either refreshes enterprises for an enterprise login or tells the login activity to
 * continue. Failures to load user settings do not block either path. The fragment is registered on
 * the application bus from onResume until onStop.
 */
package com.ixbetor.app.fragments.login;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentURLParserActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.models.CMSURLModel;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentExploreBasicsOptionsBinding;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class LoginExploreBasicsOptions extends BTBaseLoginFragment {

    public static final String TAG = LoginExploreBasicsOptions.class.getSimpleName();
    FragmentExploreBasicsOptionsBinding binding_;

    /**
     * Read from the arguments in onCreateView; it stays null if the fragment was built without
     * arguments.
     */
    private BTLoginCredentials credentials_;
    public static final String ARG_LOGIN_EXPLORE_BASICS_OPTIONS_LOGIN_CREDS = "ARG_LOGIN_EXPLORE_BASICS_OPTIONS_LOGIN_CREDS";
    /**
     * Document URI to open after login, if any; null when none was passed.
     */
    private String documentUri_;

    public static final String ARG_DOCUMENT_URI = "ARG_DOCUMENT_URI";


    public static LoginExploreBasicsOptions newInstance(BTLoginCredentials btLoginCredentials,
                                                       String documentUri) {
        LoginExploreBasicsOptions loginEnterpriseCredentialsFragment = new LoginExploreBasicsOptions();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_LOGIN_EXPLORE_BASICS_OPTIONS_LOGIN_CREDS, btLoginCredentials);
        bundle.putString(ARG_DOCUMENT_URI, documentUri);
        loginEnterpriseCredentialsFragment.setArguments(bundle);
        return loginEnterpriseCredentialsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater cInflater = LayoutInflater.from(getContext());
        binding_ = FragmentExploreBasicsOptionsBinding.inflate(cInflater, container, false);

        binding_.exploreBasicsIcon.setOnClickListener(listener_);
        binding_.exploreBasicsText.setOnClickListener(listener_);
        binding_.exploreBasicsContainer.setOnClickListener(listener_);

        Bundle arguments = getArguments();
        if (arguments != null) {
            credentials_ = arguments.getParcelable(ARG_LOGIN_EXPLORE_BASICS_OPTIONS_LOGIN_CREDS);
            documentUri_ = arguments.getString(ARG_DOCUMENT_URI);
        }

        binding_.startUsingOnshapeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores flag 2 before any request, the same value getOnboardingUrl writes and
                // onResume checks.
                PreferenceUtils.putExploreBasicsFlag(2);
                if (credentials_ != null && credentials_.isEnterpriseLogin()) {
                    // The pending document is opened only when the activity intent has
                    // is_anonymous set and the URI starts with the credentials' domain URL.
                    if (documentUri_ != null && getActivity().getIntent().getBooleanExtra("is_anonymous", false)
                            && documentUri_.startsWith(credentials_.getDomainUrl())) {
                        BTDocumentURLParserActivity.processUrl(
                                Uri.parse(credentials_.getDomainUrl()), Uri.parse(documentUri_), getActivity(), false, 0);
                    }
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> onLoginSuccess, userid: " + credentials_.getUserId());
                    //Call UserSettings on user and set UserSettings Singleton.
                    BTApiManager.getService().getUserSettings(credentials_.getUserId()).enqueue(
                            new BTCallback<BTUserSettingsModel>() {
                        // Both outcomes refresh enterprises. Failure only logs, so login goes on
                        // with whatever user settings were already loaded.
                        @Override
                        public void onSuccess(BTUserSettingsModel btUserSettingsModel, Response response) {
                            BTUserSettings.getInstance().updateModel(btUserSettingsModel);
                            BTUtils.refreshEnterprises(cancelContext_);
                            BTUtils.getUserEnterprises();
                        }
                        @Override
                        public void onFailure(RetrofitError error) {
                            Timber.e(error, "Unable to get StartUpPage settings.");
                            BTUtils.refreshEnterprises(cancelContext_);
                            BTUtils.getUserEnterprises();
                        }
                    });
                } else {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> onLoginSuccess, enterpriseRefreshExecuted");
                    // Same check as the enterprise branch, except the URI prefix is compared with
                    // the base URL while processing still uses the domain URL.
                    if (documentUri_ != null && getActivity().getIntent().getBooleanExtra("is_anonymous", false)
                            && documentUri_.startsWith(credentials_.getUrl())) {
                        BTDocumentURLParserActivity.processUrl(
                                Uri.parse(credentials_.getDomainUrl()), Uri.parse(documentUri_), getActivity(), false, 0);
                    }
                    // Captured before the request so the callbacks can reach the login activity.
                    BTLoginActivity loginActivity = (BTLoginActivity) getActivity();
                    //Call UserSettings on user and set UserSettings Singleton, then open the next activity.
                    BTApiManager.getService().getUserSettings(credentials_.getUserId()).enqueue(
                            new BTCallback<BTUserSettingsModel>() {
                        // Both outcomes hand control back to the login activity through
                        // enterpriseRefreshExecuted, so a settings failure still moves the flow
                        // forward.
                        @Override
                        public void onSuccess(BTUserSettingsModel btUserSettingsModel, Response response) {
                            BTUserSettings.getInstance().updateModel(btUserSettingsModel);
                            loginActivity.enterpriseRefreshExecuted(new BTLoginActivity.EnterpriseDomainCheck());
                        }
                        @Override
                        public void onFailure(RetrofitError error) {
                            Timber.e(error, "Unable to get StartUpPage settings.");
                            loginActivity.enterpriseRefreshExecuted(new BTLoginActivity.EnterpriseDomainCheck());
                        }
                    });
                }
            }
        });

        String sourceString = getString(R.string.review_help_view_text);
        // Each image tag in the string resource is replaced by the help icon. Bounds are set to
        // its natural size so the span has a size to lay out and draw.
        binding_.reviewHelpView.setText(Html.fromHtml(sourceString, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = loginActivity_.getResources().getDrawable(R.drawable.ic_document_toolbar_help);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null));

        hideEmailView();

        return binding_.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any flag value other than 2 pops the child back stack at once, before the fragment
        // registers on the bus.
        if (PreferenceUtils.getExploreBasicsFlag() != 2) {
            getChildFragmentManager().popBackStackImmediate();
        }
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void getOnboardingUrl() {
        PreferenceUtils.putExploreBasicsFlag(2);
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        // A single callback object is shared by both outcomes of the user-settings request, so the
        // onboarding call runs whether settings loaded or not.
        BTCancelableCallback callback = new BTCancelableCallback<List<CMSURLModel>>(cancelContext_) {
            @Override
            public void onSuccess(List<CMSURLModel> cmsuiModels, Response response2) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS 2224");
                // An empty list does nothing further; otherwise only the first entry's href is
                // opened, passing 3 as the last argument.
                if (cmsuiModels.size() > 0) {
                    BTDocumentURLParserActivity.anonymousLinkDocumentParseURL(false,
                            Uri.parse(cmsuiModels.get(0).getHref()), getActivity(), false, 3);
                }
            }
            @Override
            public void onFailure(RetrofitError error){
                // The progress bar shown on entry is hidden only here.
                binding_.loginProgressbar.setVisibility(View.GONE);
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_EXPLORE_THE_BASICS 2225");
            }
        };

        //Call UserSettings on explore root to set UserSettings Singleton.
        BTApiManager.getService().getUserSettings(credentials_.getUserId()).enqueue(new BTCallback<BTUserSettingsModel>() {
            @Override
            public void onSuccess(BTUserSettingsModel btUserSettingsModel, Response response) {
                BTUserSettings.getInstance().updateModel(btUserSettingsModel);
                BTApiManager.getService().getOnboardingUrl().enqueue(callback);
            }
            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to get StartUpPage settings.");
                BTApiManager.getService().getOnboardingUrl().enqueue(callback);
            }
        });
    }

    /**
     * Set when the instance is constructed, so it already exists when onCreateView attaches it to
     * the icon, text and container.
     */
    private View.OnClickListener listener_ = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getOnboardingUrl();
        }
    };

    private void hideEmailView() {
        FragmentActivity fragmentActivity = getActivity();
        // Hides the email view only when the host is the login activity; any other or missing host
        // is left alone.
        if (fragmentActivity != null && fragmentActivity instanceof BTLoginActivity) {
            ((BTLoginActivity) fragmentActivity).hideEmailView(true);
        }
    }

    /**
     * Valid only after onCreateView has set binding_.
     */
    public ProgressBar getLogInProgress() {
        return binding_.loginProgressbar;
    }
}
