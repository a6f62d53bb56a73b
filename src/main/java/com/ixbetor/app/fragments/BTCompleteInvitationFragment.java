package com.ixbetor.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.utils.PreferenceUtils;

/**
 * Displays a sign up webpage; once the sign up redirect page is reached,
 * preferences are cleared and the login screen is opened.
 */
public class BTCompleteInvitationFragment extends WebViewFragment {

    /**
     * Matched by exact string equality, so a URL with a query or fragment loads normally.
     */
    private static final String SIGN_UP_REDIRECT_URL = "https://app.example/signup-redirect.html";

    /**
     * Returns a new instance of BTCompleteInvitationFragment.
     * @param url the URL where the sign up page to be loaded.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new BTCompleteInvitationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new BTBaseWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.equals(SIGN_UP_REDIRECT_URL)) {
                    Activity activity = getActivity();
                    // Preferences are cleared before the login screen opens.
                    PreferenceUtils.clearPreferences();
                    // Once a user completes the sign up process, we want them to log in.
                    Intent intent = new Intent(activity, BTLoginActivity.class);
                    // This clears the task, so Back does not return to the sign-up page.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    activity.finish();
                    return true;
                }
                // Any other URL is handled by the base client.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
    }

}
