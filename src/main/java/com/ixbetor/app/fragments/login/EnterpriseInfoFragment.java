/*
 * Shows, as a RecyclerView list, the enterprises available to the user's email during a login
 * hosted by BTLoginActivity. When hosted there, each start registers on the application bus and
 * then either reuses the enterprise response already held by the activity's view model or requests
 * it from the server URL the activity reports. Both paths post
 * LoadingEnterpriseProgressEvent(false) before their work, and
 * LoadingEnterpriseProgressEvent(true) once the list is set up. The fragment-scoped viewModel_
 * keeps the email, URL and response across configuration changes, and a fetched response is stored
 * both there and in the activity's view model. When a target domain arrives in the arguments, the
 * matching row is clicked once the list has been laid out.
 */
package com.ixbetor.app.fragments.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.EnterpriseInfoFragmentViewModel;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.LoadingEnterpriseProgressEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.rest.messages.EnterpriseInfoRequest;
import com.ixbetor.app.rest.messages.EnterpriseInfoResponse;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentEnterpriseInfoBinding;

import java.util.List;

import retrofit2.Response;

public class EnterpriseInfoFragment extends BTBaseLoginFragment {

    public static final String TAG = "EnterpriseInfoFragment";

    /**
     * Compared against each row's getDomainPrefix() in setupList; null skips the automatic click.
     */
    private String targetDomain_;
    private String url_;

    FragmentEnterpriseInfoBinding binding_;

    /**
     * Scoped to this fragment in onCreate, so it outlives view recreation; getEmail and
     * getServerUrl write into it whenever the host is BTLoginActivity.
     */
    private EnterpriseInfoFragmentViewModel viewModel_;

    @Override
    public boolean showBack() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context ctx = getContext();
        LayoutInflater inf = LayoutInflater.from(ctx);
        binding_ = FragmentEnterpriseInfoBinding.inflate(inf, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // target_enterprise_domain makes setupList click the matching row automatically. With
            // no arguments, both fields are set to null.
            targetDomain_ = getArguments().getString("target_enterprise_domain");
            url_ = getArguments().getString("server_url");
        } else {
            targetDomain_ = null;
            url_ = null;
        }
        return binding_.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Undone in onStop, so bus events reach this fragment only while it is started.
        BTApplication.bus.register(this);
        // Order matters: fillLocalViewModel either copies the activity's stored response into
        // viewModel_ and shows it from the cache, or starts a fetch.
        fillLocalViewModel();
        setEmailView();
        hideEnterpriseNameView();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) hands back the same instance after a configuration change,
        // so a fetched response survives rotation; it must exist here, before onStart reads and
        // writes it.
        viewModel_ = ViewModelProviders.of(this).get(EnterpriseInfoFragmentViewModel.class);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AndroidUtils.hideKeyboard(getView());
    }

    /**
     * Prefers the email held by BTLoginActivity and copies it into viewModel_; falls back to the
     * stored value when the host is another activity or getActivity() is null. Calling it
     * overwrites viewModel_'s email, which getEnterpriseInfoV1 depends on.
     */
    private String getEmail() {
        final FragmentActivity activity = getActivity();
        String email;
        if (activity != null && activity instanceof BTLoginActivity) {
            email =  ((BTLoginActivity) activity).getEmail();
            viewModel_.setEmail(email);
        } else {
            email = viewModel_.getEmail();
        }
        return email;
    }

    private void setEmailView() {
        final FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            final BTLoginActivity loginActivity = ((BTLoginActivity) activity);
            loginActivity.setEmailView(loginActivity.getEmail());
        }
    }

    private void hideEnterpriseNameView() {
        final FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            ((BTLoginActivity) activity).hideEnterpriseNameView(true);
        }
    }

    /**
     * Same pattern as getEmail: the activity's server URL wins and is copied into viewModel_,
     * otherwise the stored URL is returned.
     */
    private String getServerUrl() {
        final FragmentActivity activity = getActivity();
        String url;
        if (activity != null && activity instanceof BTLoginActivity) {
            url = ((BTLoginActivity) activity).getServerUrl();
            viewModel_.setServerUrl(url);
        } else {
            url = viewModel_.getServerUrl();
        }
        return url;
    }

    /**
     * Shows the response that fillLocalViewModel copied into viewModel_. The progress bar and
     * events are toggled synchronously around setupList, so bus listeners still see the same
     * false-then-true pair that the network path produces.
     */
    private void getEnterpriseInfoFromCache() {
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(false));

        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 3111, using enterprise list");
        setupList(viewModel_.getEnterpriseInfoResponse());
        binding_.loginProgressbar.setVisibility(View.GONE);
        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(true));
    }

    /**
     * Reuses the response in viewModel_ only when it was fetched for the current email; otherwise
     * requests the list again from the server.
     */
    private void getEnterpriseInfoV1() {
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
        // Read before getEmail(), because getEmail replaces viewModel_'s email with the activity's
        // value and the comparison would then test the new email against itself.
        final String storedEmail = viewModel_.getEmail();
        final String emailString = getEmail();
        BTApplication.bus.post(new LoadingEnterpriseProgressEvent(false));

        // Example: stored email A, activity email A and a cached response give the cached list; if
        // the user moved to email B, or nothing is cached yet, a new request is sent.
        if (emailString != null && emailString.equals(storedEmail) &&
                viewModel_.getEnterpriseInfoResponse() != null) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 3115, using pre-fetched enterprise list");
            setupList(viewModel_.getEnterpriseInfoResponse());
            binding_.loginProgressbar.setVisibility(View.GONE);
            BTApplication.bus.post(new LoadingEnterpriseProgressEvent(true));
        } else {

            // BTApiManager's endpoint is set before getService() so this request goes to the URL
            // returned by getServerUrl().
            final EnterpriseInfoRequest request = new EnterpriseInfoRequest(emailString);
            BTApiManager.setEndpointURL(getServerUrl());
            BTApiManager.getService().getEnterpriseInfo(request).enqueue(
                    new BTCallback<EnterpriseInfoResponse>() {
                        @Override
                        public void onSuccess(EnterpriseInfoResponse enterpriseInfoResponse,
                                              Response response) {
                            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 3111, Fetched enterprise list");
                            // addFreeAccount returns the same response object it receives, with a
                            // free-account row possibly added at index 0, and that object is what
                            // both view models store and what setupList gets.
                            EnterpriseInfoResponse enterpriseInfoResponseV2 = addFreeAccount(enterpriseInfoResponse);
                            viewModel_.setEnterpriseInfoResponse(enterpriseInfoResponse);
                            // Storing it in the activity's view model lets a later start of this
                            // fragment take the cache path in fillLocalViewModel instead of
                            // fetching again.
                            loginActivity_.getViewModel().setEnterpriseInfoResponse(enterpriseInfoResponse);
                            setupList(enterpriseInfoResponseV2);
                            binding_.loginProgressbar.setVisibility(View.GONE);
                            BTApplication.bus.post(new LoadingEnterpriseProgressEvent(true));
                        }

                        @Override
                        public void onFailure(RetrofitError ex) {
                            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> 3112, Error fetching enterprise list");
                            binding_.loginProgressbar.setVisibility(View.GONE);
                            // Only NETWORK-kind failures produce a toast; for other kinds the
                            // progress bar is hidden and nothing else is shown.
                            if (ex.getKind() == RetrofitError.Kind.NETWORK) {
                                String errorMessage = new ErrorResponseHandler(){
                                    @Override
                                    protected String getTextForResponse(Response response,
                                                                        Resources resources){
                                        // A 401 is mapped to the sign-in message the activity
                                        // chooses for that response; any other status falls back
                                        // to ErrorResponseHandler's default text.
                                        if(response.code() == 401){
                                            return resources.getString(loginActivity_.getSignInAuthErrorMessage(response));
                                        }
                                        return super.getTextForResponse(response, resources);
                                    }
                                }.getTextForError(ex);
                                BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.ERROR);
                            }
                        }
                    });
        }
    }

    /**
     * Builds the rows from the activity view model's getEnterpriseInfoCache(); the passed response
     * is only checked for null. Returns early with no response or with no view, as when a callback
     * arrives after the view is gone.
     */
    private void setupList(final EnterpriseInfoResponse enterpriseInfoResponse) {
        if (enterpriseInfoResponse == null) return;
        final List<BTEnterpriseInfo> enterpriseList = loginActivity_.getViewModel().getEnterpriseInfoCache();
        if (getView() == null) {
            return;
        }
        final RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.enterprise_list);
        EnterpriseInfoAdapter enterpriseInfoAdapter = new EnterpriseInfoAdapter(getActivity(), enterpriseList);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(enterpriseInfoAdapter);

        // position counts rows in list order, so it equals the adapter position of the match.
        // Example: target "beta" over rows [free, alpha, beta] gives position 2, and the loop
        // stops at the first match.
        if (targetDomain_ != null) {
            int position = 0;
            for (BTEnterpriseInfo enterpriseInfo : enterpriseList) {
                if (enterpriseInfo.getDomainPrefix().equals(targetDomain_)) {
                    // Clearing the arguments means a recreated view reads no target in
                    // onCreateView, so the click is not repeated.
                    setArguments(null);
                    final int finalPosition = position;
                    // Posted to run after the pending layout pass; before that no ViewHolder
                    // exists for the position, and if findViewHolderForAdapterPosition still
                    // returns null no click happens.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerView != null) {
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(finalPosition);
                                if (viewHolder != null && viewHolder.itemView != null) {
                                    viewHolder.itemView.performClick();
                                }
                            }
                        }
                    });
                    break;
                }
                ++position;
            }
        }
    }

    /**
     * Example: three enterprises, none disabling password sign-in, become four with the free
     * account first; an empty list gets just the free account. The entry is added to the list from
     * getEnterpriseInfoList() and the same response object is returned.
     */
    private EnterpriseInfoResponse addFreeAccount(final EnterpriseInfoResponse enterpriseInfoResponse) {
        // If any enterprise disables password sign-in, the list is returned unchanged.
        // Otherwise an extra free account is added at the top of the list.
        boolean freeEnterpriseRequired = true;
        for (BTEnterpriseInfo enterpriseInfo : enterpriseInfoResponse.getEnterpriseInfoList()) {
            if (enterpriseInfo.isDisablePasswordSignIn()) {
                freeEnterpriseRequired = false;
                break;
            }
        }

        if (freeEnterpriseRequired) {
            BTEnterpriseInfo enterpriseInfo = new BTEnterpriseInfo();
            enterpriseInfo.setFreeAccount(true);
            enterpriseInfo.setDomainPrefix("");
            enterpriseInfo.setOrder(0);

            enterpriseInfoResponse.getEnterpriseInfoList().add(0, enterpriseInfo);
        }
        return enterpriseInfoResponse;
    }

    public EnterpriseInfoFragmentViewModel getViewModel() {
        return viewModel_;
    }

    /**
     * Does nothing unless hosted by BTLoginActivity. A non-null response in the activity's view
     * model is copied, with its email and URL, into viewModel_ for getEnterpriseInfoFromCache;
     * without one, getEnterpriseInfoV1 chooses between its own cached copy and the network.
     */
    private void fillLocalViewModel() {
        final FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTLoginActivity) {
            final BTLoginActivity loginActivity = ((BTLoginActivity) activity);
            final EnterpriseInfoResponse enterpriseInfoList = loginActivity.getViewModel().getEnterpriseInfoResponse();
            final String email = loginActivity.getViewModel().getEmail();
            final String url = loginActivity.getViewModel().getServerUrl();
            if (enterpriseInfoList != null) {
                viewModel_.setEnterpriseInfoResponse(enterpriseInfoList);
                viewModel_.setEmail(email);
                viewModel_.setServerUrl(url);
                getEnterpriseInfoFromCache();
            } else {
                getEnterpriseInfoV1();
            }
        }
    }
}
