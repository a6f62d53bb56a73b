/*
 * Lists the accounts and enterprises offered to the user during login and turns a tap on a row
 * into the next login step. Free accounts without SSO go straight to the activity's password
 * screen; enterprise accounts without SSO first fetch enterprise info from the row's domain URL
 * and open the password screen only if the result is not SSO; rows with SSO go through
 * fetchEnterpriseInfo, which opens the SSO start screen. For each request the API endpoint is
 * switched to the domain URL and set back to the credentials' server URL in both success and
 * failure callbacks. One click gate shared by all rows lets only one of these flows start at a
 * time.
 */
package com.ixbetor.app.fragments.login;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.adapters.multilevellist.ViewHolderEnterpriseInfo;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;

import java.net.URISyntaxException;
import java.util.List;

import retrofit2.Response;

public class EnterpriseInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BTEnterpriseInfo> data_ ;
    /**
     * Stored as the login activity, which supplies the email, server URL, cancel context and the
     * navigation methods every flow ends in.
     */
    private BTLoginActivity activityContext_ ;
    /**
     * One gate is shared by every row and every tappable view, so only one tap is handled at a
     * time. It is set back to true only when an enterprise-info request fails or its URL is rejected.
     */
    private boolean isEnabledClick_ = true ;
    /**
     * The activity is cast on construction, so passing anything other than a BTLoginActivity fails
     * here with a ClassCastException.
     */
    public EnterpriseInfoAdapter(Activity activity_ , List<BTEnterpriseInfo> data_) {
        activityContext_ = (BTLoginActivity) activity_ ;
        this.data_ = data_ ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.enterprise_info, parent, false);
        // Each holder receives this adapter and the activity alongside its inflated row.
        return new ViewHolderEnterpriseInfo(view, this , activityContext_);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Holders of any other type are left unbound.
        if(holder!=null && holder instanceof ViewHolderEnterpriseInfo){
            final BTEnterpriseInfo info = data_.get(position);
            // The free-account check comes first, so a free account always shows the
            // personal-account label and icon even if it is also marked as edu; only non-free rows
            // show the company name.
            if(info.isFreeAccount()) {
                ((ViewHolderEnterpriseInfo)holder).setEnterpriseInfoIcon(R.drawable.user_details);
                ((ViewHolderEnterpriseInfo)holder).setEnterpriseInfoName(activityContext_.getString(R.string.personal_account));
            } else if(info.isEduEnterprise()){
                ((ViewHolderEnterpriseInfo)holder).setEnterpriseInfoIcon(R.drawable.ic_edu_enterprise);
                ((ViewHolderEnterpriseInfo)holder).setEnterpriseInfoName(info.getCompanyName());
            } else {
                ((ViewHolderEnterpriseInfo)holder).setEnterpriseInfoIcon(R.drawable.enterprise);
                ((ViewHolderEnterpriseInfo)holder).setEnterpriseInfoName(info.getCompanyName());
            }
            // The same handler is attached to the container, the name and the icon so a tap on any
            // of them starts the flow; each bind reattaches it with that position's info.
            holder.itemView.findViewById(R.id.enterprise_info_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isEnabledClick_) return ;
                    isEnabledClick_ = false ;
                    if(info.isFreeAccount()){
                        onClickFreeAccount(info);
                    } else {
                        onClickEnterpriseAccount(info);
                    }
                }
            });
            holder.itemView.findViewById(R.id.enterprise_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isEnabledClick_) return ;
                    isEnabledClick_ = false ;
                    if(info.isFreeAccount()){
                        onClickFreeAccount(info);
                    } else {
                        onClickEnterpriseAccount(info);
                    }
                }
            });
            holder.itemView.findViewById(R.id.enterprise_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isEnabledClick_) return ;
                    isEnabledClick_ = false ;
                    if(info.isFreeAccount()){
                        onClickFreeAccount(info);
                    } else {
                        onClickEnterpriseAccount(info);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return data_ != null && data_!= null ? data_.size() : 0;
    }

    /**
     * A separate credentials object is built only to choose the request URL: the given domain URL
     * for an enterprise login, otherwise the credentials' own URL. The endpoint is switched only
     * when it is unset or differs, avoiding a rebuild for the same address.
     */
    private void initNewPasswordFragment(final String url ,  final BTLoginCredentials loginCredentials){
        final BTLoginCredentials loginCredentials_ = new BTLoginCredentials();
        if (loginCredentials.isEnterpriseLogin()) {
            loginCredentials_.setUrl(url);
        } else {
            loginCredentials_.setUrl(loginCredentials.getUrl());
        }

        if(BTApiManager.getEndpoint() == null || !BTApiManager.getEndpoint().toString().equals(loginCredentials_.getUrl())) {
            BTApiManager.setEndpointURL(loginCredentials_.getUrl());
        }
        BTApiManager.getService().getEnterpriseInfo().enqueue(new BTCancelableCallback<BTEnterpriseInfo>(activityContext_.getCancelContext()) {
            @Override
            protected void onSuccess(BTEnterpriseInfo enterpriseInfo, Response response) {
                // Points the endpoint back at the server URL of the caller's credentials, which
                // are then updated in place with the fetched info and a cleared password.
                BTApiManager.setEndpointURL(loginCredentials.getUrl());
                DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> a1112");
                // Carry over the SSO signed-in state from the previous enterprise info
                enterpriseInfo.setSsoSignedIn(loginCredentials.getEnterpriseInfo() != null? loginCredentials.getEnterpriseInfo().isSsoSignedIn() : false);
                loginCredentials.setEnterpriseInfo(enterpriseInfo);

                loginCredentials.setPassword(null);
                // For an SSO result no screen is opened here, and the click gate stays closed.
                if (enterpriseInfo.isSSO()) {
                    DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> a1113");
                    return;
                }
                DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> a1114");
                activityContext_.initNewPasswordFragment(loginCredentials, enterpriseInfo.getDomainPrefix());
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTApiManager.setEndpointURL(loginCredentials.getUrl());
                ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, error);
                // Reopens the gate so the user can tap a row again after the error toast.
                isEnabledClick_ = true ;
            }
        });
    }

    /**
     * Builds a domain URL from the enterprise URL and the row's domain prefix, points the endpoint
     * there, and requests enterprise info to decide whether to open the SSO start screen.
     */
    private void fetchEnterpriseInfo(final BTLoginCredentials credentials) {
        DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> fetchEnterpriseInfo");
        BTLoginCredentials builder = new BTLoginCredentials();

        try {
            builder.setUrl(credentials.getEnterpriseURL())
                    .setDomainPrefix(credentials.getEnterpriseInfo().getDomainPrefix());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        String url = builder.getDomainUrl();
        if(BTApiManager.getEndpoint() == null || !BTApiManager.getEndpoint().toString().equals(url)) {
            DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> fetchEnterpriseInfo, url " + url);

            // Setting an unusable URL throws IllegalArgumentException; the user is told, the gate
            // is reopened and no request is sent.
            try {
                BTApiManager.setEndpointURL(url);
            } catch (IllegalArgumentException e) {
                DebugUtils.TimberErrorLog(false, e);
                BTToastMaster.addToast(activityContext_.getString(R.string.login_url_issue), BTToastMaster.ToastType.ERROR);
                isEnabledClick_ = true;
                return;
            }
        }

        BTApiManager.getService().getEnterpriseInfo().enqueue(new BTCancelableCallback<BTEnterpriseInfo>(activityContext_.getCancelContext()) {
            @Override
            protected void onSuccess(BTEnterpriseInfo enterpriseInfo, Response response) {
                // The endpoint is restored to the server URL before the credentials are updated,
                // matching the failure path.
                BTApiManager.setEndpointURL(credentials.getUrl());
                credentials.setEnterpriseInfo(enterpriseInfo);
                credentials.setPassword(null);
                // Only an SSO result moves on: the SSO start screen opens with the
                // password-sign-in-disabled flag, and the SSO auth UI is also started when the
                // info reports an existing SSO sign-in.
                if (enterpriseInfo.isSSO()){
                    activityContext_.openStartSSONewFragment(credentials, enterpriseInfo.isDisablePasswordSignIn());
                    if(enterpriseInfo.isSsoSignedIn()){
                        activityContext_.initSSOAuthUI(credentials);
                    }
                }

            }
            @Override
            protected void onFailure(RetrofitError error) {
                BTApiManager.setEndpointURL(credentials.getUrl());
                ErrorResponseHandler.showErrorToast(R.string.enterprise_domain_invalid_error, error);
                isEnabledClick_ = true;
            }
        });
    }


    /**
     * Credentials are built from the activity's email and server URL plus the row's domain prefix
     * and info; SSO rows fetch fresh info, others open the password screen directly without any
     * request.
     */
    public void onClickFreeAccount(BTEnterpriseInfo info) {
        DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> a1115");
        BTLoginCredentials builder = new BTLoginCredentials();
        builder.setEmail(activityContext_.getEmail());
        builder.setUrl(activityContext_.getServerUrl());
        builder.setDomainPrefix(info.getDomainPrefix());
        builder.setEnterpriseInfo(info);
        if (info.isSSO()) {
            fetchEnterpriseInfo(builder);
        } else {
            activityContext_.initNewPasswordFragment(builder, info.getDomainPrefix());
        }
    }

    /**
     * Same credentials as the free-account path, but a non-SSO enterprise first confirms its
     * domain by fetching enterprise info from the builder's domain URL.
     */
    public void onClickEnterpriseAccount(BTEnterpriseInfo info) {
        DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> a1116");
        BTLoginCredentials builder = new BTLoginCredentials();
        builder.setEmail(activityContext_.getEmail());
        builder.setUrl(activityContext_.getServerUrl());
        builder.setDomainPrefix(info.getDomainPrefix());
        builder.setEnterpriseInfo(info);
        if (info.isSSO()) {
            fetchEnterpriseInfo(builder);
        } else {
            initNewPasswordFragment(builder.getDomainUrl(), builder);
        }
    }
}
