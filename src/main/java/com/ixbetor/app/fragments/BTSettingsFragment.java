/*
 * Builds the settings screen: it shows the signed-in user's name and email and, for enterprise
 * logins, the company name, domain and logo, and it offers preferences, logout and an enterprise
 * switch. onCreateView inflates the binding and wires the three click handlers. updateUserInfo
 * fills the views from the BTUserInfo singleton and runs again whenever an
 * EnterpriseAccountsUpdatedEvent arrives on the bus, which the fragment receives only between
 * onStart and onStop. Logout and switching enterprise follow the same path: start a logout request
 * whose result is ignored, then open BTLoginActivity and finish the current activity.
 */
package com.ixbetor.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.BTPreferencesActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.EnterpriseSelectionDialogFragment;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.LogoutUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentSettingsBinding;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class BTSettingsFragment extends BTBaseFragment implements
        EnterpriseSelectionDialogFragment.OnEnterpriseSelectedListener {

    public static final String TAG = BTSettingsFragment.class.getSimpleName();

    /**
     * Argument key under which getInstance stores the flag that onCreate reads back.
     */
    public static final String SHOW_FILTERS_IN_NAV_DRAWER = "show_filters_in_nav_drawer";

    /**
     * Copied from the arguments in onCreate; it stays false when no arguments were set.
     */
    boolean showFiltersInNavDrawer;

    /**
     * Set in onCreateView; updateUserInfo writes through it, so it must not run before the view
     * exists.
     */
    FragmentSettingsBinding binding;

    /**
     * Puts the flag into the fragment arguments rather than a field, because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static BTSettingsFragment getInstance(boolean showFiltersInNavDrawer) {
        BTSettingsFragment instance = new BTSettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(SHOW_FILTERS_IN_NAV_DRAWER, showFiltersInNavDrawer);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without getInstance has no arguments and keeps the default false.
        if (getArguments() != null) {
            showFiltersInNavDrawer = getArguments().getBoolean(SHOW_FILTERS_IN_NAV_DRAWER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false);

        // Starts an enterprise refresh tied to this fragment's cancel context as soon as the view
        // is built.
        BTUtils.refreshEnterprises(cancelContext_);

        binding.drawerEnterpriseSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog lists the enterprises from BTUtils.getOtherEnterprises; this fragment
                // implements the dialog's OnEnterpriseSelectedListener, whose
                // switchEnterpriseDomain is below.
                EnterpriseSelectionDialogFragment dialog = EnterpriseSelectionDialogFragment.newInstance(
                        BTUtils.getOtherEnterprises());
                dialog.show(getChildFragmentManager(), EnterpriseSelectionDialogFragment.DIALOG_TAG);
            }
        });

        binding.tvSettingsPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BTPreferencesActivity.class));
            }
        });

        binding.drawerLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is read once up front; when the fragment is detached it is null,
                // the logout request still starts, and no navigation happens.
                Activity activity = getActivity();
                logout();
                if (activity != null) {
                    Intent intent = new Intent(activity, BTLoginActivity.class);
                    startActivity(intent);
                    // Finishing removes the current activity from the back stack, so back does not
                    // return to it from the login screen.
                    activity.finish();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so bus events cannot call updateUserInfo before the view
        // exists or after the fragment stops.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    /**
     * Returns early when there is no user info. For the switch, an enterprise login shows it only
     * if hasMultipleEnterprises is true, and a non-enterprise login only if
     * hasAtLeastOneEnterprise is true; an enterprise login where hasMultipleEnterprises is false
     * hides it.
     */
    public void updateUserInfo() {
        final BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null) {
            return;
        }

        binding.drawerUserName.setText(userInfo.getName());

        binding.drawerUserEmail.setText(userInfo.getEmail());
        boolean hasMultipleEnterprises = BTApiManager.isEnterpriseLogin() && BTUtils.hasMultipleEnterprises(userInfo);
        boolean hasAtleastOneEnterprise = !BTApiManager.isEnterpriseLogin() && BTUtils.hasAtLeastOneEnterprise(userInfo);
        boolean drawerEnterpriseSwitch_ = hasMultipleEnterprises || hasAtleastOneEnterprise;

        if (BTApiManager.isEnterpriseLogin()) {
            binding.drawerEnterpriseDomain.setVisibility(View.VISIBLE);
            binding.drawerEnterpriseName.setVisibility(View.VISIBLE);
            binding.ivCompany.setVisibility(View.VISIBLE);
            // This branch calls getCompany() without a null check, so it relies on enterprise
            // logins carrying company data.
            binding.drawerEnterpriseName.setText(BTUserInfo.getInstance().getCompany().getName());
            binding.drawerEnterpriseDomain.setText(getCompanyDomainUrl());
            final String thumbnailUrl = BTUserInfo.getInstance().getCompany().getImage();

            // Accounts on the BUSINESS_EDU plan get the education drawable and every other plan
            // gets the generic company icon, used both while loading and when loading fails.
            if (userInfo.getActivePlanId() != null && TextUtils.equals(userInfo.getActivePlanId(), "BUSINESS_EDU")) {
                Picasso.with(getActivity()).load(thumbnailUrl).placeholder(R.drawable.ic_edu_enterprise)
                        .error(R.drawable.ic_edu_enterprise).
                        into(binding.ivCompany, new Callback() {

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                // A failed load is only logged; the error drawable stays in place.
                                Timber.d("Can't get thumbnail: " + thumbnailUrl);
                            }
                        });
            } else {
                Picasso.with(getActivity()).load(thumbnailUrl).placeholder(R.drawable.ic_share_permissions_company)
                        .error(R.drawable.ic_share_permissions_company).
                        into(binding.ivCompany, new Callback() {

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                Timber.d("Can't get thumbnail: " + thumbnailUrl);
                            }
                        });
            }
        } else {
            binding.ivCompany.setVisibility(View.GONE);
            binding.drawerEnterpriseDomain.setVisibility(View.GONE);
            binding.drawerEnterpriseName.setVisibility(View.GONE);
        }
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> drawerEnterpriseSwitch_ = " + drawerEnterpriseSwitch_);
        binding.drawerEnterpriseSwitch.setVisibility(drawerEnterpriseSwitch_ ? View.VISIBLE : View.GONE);
    }

    private String getCompanyDomainUrl() {
        try {
            if ((BTUserInfo.getInstance().getCompany() != null) &&
                    (BTUserInfo.getInstance().getCompany().getHref() != null) &&
                    (!BTUserInfo.getInstance().getCompany().getHref().equals(""))
            ) {
                URI uri = new URI(BTUserInfo.getInstance().getCompany().getHref());

                return uri.getHost();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * The callback ignores both outcomes, so callers carry on at once without waiting for the
     * request to finish.
     */
    public void logout() {
        LogoutUtils.logout(new BTCancelableCallback<ResponseBody>(new BTCancelContext()) {
            @Override
            public void onSuccess(ResponseBody responseBody, Response response) {

            }

            @Override
            public void onFailure(RetrofitError error) {

            }
        });
    }

    @Override
    public void switchEnterpriseDomain(BTUserInfo.BTCompanySummaryInfo selectedEnterprise) {
        // The email is read before logout() starts and is passed to BTLoginActivity together with
        // the chosen enterprise's domain prefix.
        String email = BTUserInfo.getInstance().getEmail();
        Activity activity = getActivity();
        logout();
        if (activity != null) {
            Intent intent = new Intent(activity, BTLoginActivity.class);
            intent.putExtra("target_enterprise_domain", selectedEnterprise.getDomainPrefix());
            intent.putExtra("target_enterprise_email", email);
            startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empty marker type: Otto delivers to subscribers by parameter type, so posting any instance
     * triggers the handler below.
     */
    public static class EnterpriseAccountsUpdatedEvent {
    }

    @Subscribe
    public void onEnterpriseAccountsUpdatedEvent(EnterpriseAccountsUpdatedEvent enterpriseAccountsUpdatedEvent) {
        updateUserInfo();
    }


}
