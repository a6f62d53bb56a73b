/*
 * Keeps login-screen state and orders the enterprise list so that recently chosen domain prefixes
 * come first. The order is saved as a comma-joined prefix string in the default shared preferences
 * and, once loaded, kept in memory in cache. setEnterpriseInfoResponse must come before
 * getEnterpriseInfoCache, which reads the response's list without a null check.
 * setLastEnterpriseDomainPrefix_ moves the chosen prefix to the front and writes the order back.
 */
package com.ixbetor.app.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.rest.data.BTEnterpriseInfo;
import com.ixbetor.app.rest.messages.EnterpriseInfoResponse;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityViewModel extends ViewModel {

    private BTLoginCredentials credentials;
    private String email;
    private String serverUrl;
    private EnterpriseInfoResponse enterpriseInfoResponse;

    /**
     * Prefixes in most-recent-first order; stays null until setLastEnterpriseDomainPrefix_ or the
     * first-save branch of getEnterpriseInfoCache fills it.
     */
    private List<String> cache;
    /**
     * Preferences key under which the comma-joined prefix order is stored.
     */
    private static String LOGIN_ENTERPRISE_CACHE = "login_enterprise_cache";

    public LoginActivityViewModel() {

    }

    public BTLoginCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(BTLoginCredentials credentials) {
        this.credentials = credentials;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public EnterpriseInfoResponse getEnterpriseInfoResponse() {
        return enterpriseInfoResponse;
    }

    public void setEnterpriseInfoResponse(EnterpriseInfoResponse enterpriseInfoResponse) {
        this.enterpriseInfoResponse = enterpriseInfoResponse;
    }

    /**
     * Returns entries whose prefix appears in the known order, in that order, followed by the
     * other entries in response order. Example: saved order "b,a" and response [a, b, c] give [b,
     * a, c].
     */
    public List<BTEnterpriseInfo> getEnterpriseInfoCache() {
        List<BTEnterpriseInfo> list = new ArrayList<>();

        if(cache != null) {
            for (String prefix: cache) {
                for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                    if(prefix.equals(info.getDomainPrefix())) {
                        list.add(info);
                    }
                }
            }

            // Matching relies on BTEnterpriseInfo equality, so entries already placed by prefix
            // are not added twice.
            for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                if(!list.contains(info)) {
                    list.add(info);
                }
            }
        } else {
            // With no order in memory, fall back to the saved string; this branch does not fill
            // cache.
            SharedPreferences prefs = PreferenceUtils.getDefaultPreference();
            String mostRecentOrder = prefs.getString(LOGIN_ENTERPRISE_CACHE, null);
            if(mostRecentOrder != null) {
                // An empty saved string splits into no prefixes, so the result is just the
                // response order.
                String[] prefixList = TextUtils.split(mostRecentOrder, ",");

                for (String prefix:  prefixList) {
                    for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                        if(info.getDomainPrefix().equals(prefix)) {
                            list.add(info);
                        }
                    }
                }

                for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                    if(!list.contains(info)) {
                        list.add(info);
                    }
                }

                return list;

            } else {
                // Nothing saved yet: seed cache and the saved order from the response, then return
                // the response's own list object.
                cache = new ArrayList<>();
                for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                    cache.add(info.getDomainPrefix());
                }

                String query = TextUtils.join(",", cache.toArray());
                prefs.edit().putString(LOGIN_ENTERPRISE_CACHE, query).apply();

                return enterpriseInfoResponse.getEnterpriseInfoList();
            }
        }

        return list;
    }

    /**
     * No-op until a response is set. Builds cache when needed, from the response order or from the
     * saved order plus any response prefixes it lacks, then moves domainPrefix to the front.
     * Example: [a, b, c] with c chosen becomes [c, a, b] and is saved as "c,a,b"; a prefix not in
     * the list is simply put first.
     */
    public void setLastEnterpriseDomainPrefix_(String domainPrefix) {
        if(enterpriseInfoResponse == null) {
            return;
        }

        SharedPreferences prefs = PreferenceUtils.getDefaultPreference();

        if(cache == null) {
            String mostRecentOrder = prefs.getString(LOGIN_ENTERPRISE_CACHE, null);
            cache = new ArrayList<>();

            if(mostRecentOrder == null) {
                for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                    cache.add(info.getDomainPrefix());
                }
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_CACHE_LOGS>>> 1111"+cache);
            } else {
                String[] prefixList = TextUtils.split(mostRecentOrder, ",");

                for (String prefix: prefixList) {
                    cache.add(prefix);
                }

                // New enterprises missing from the saved order are appended so they still get a
                // place in it.
                for (BTEnterpriseInfo info : enterpriseInfoResponse.getEnterpriseInfoList()) {
                    if(!cache.contains(info.getDomainPrefix())) {
                        cache.add(info.getDomainPrefix());
                    }
                }

                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_CACHE_LOGS>>> 2222"+mostRecentOrder);
            }
        }

        // remove(Object) drops only the first match, then the prefix is put at index 0.
        cache.remove(domainPrefix);
        cache.add(0, domainPrefix);

        String query = TextUtils.join(",", cache.toArray());
        prefs.edit().putString(LOGIN_ENTERPRISE_CACHE, query).apply();

    }
}
