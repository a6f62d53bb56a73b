/*
 * Hosts one web-view fragment for the URL in the launching intent's data, under a fixed fragment
 * tag. The fragment is added only when none is found under that tag, so a recreated activity keeps
 * the restored one instead of stacking a second. A back press steps back through the page history
 * before leaving the screen, and the toolbar home item closes it. Subclasses can supply a
 * different fragment through createWebViewFragment.
 */
package com.ixbetor.app.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.ixbetor.app.fragments.WebViewFragment;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

public class BTWebViewActivity extends BTBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setupWebViewFragment();
    }

    protected void setupWebViewFragment() {
        // After recreation the fragment manager restores the fragment by tag, so adding another
        // here would duplicate it.
        if (getWebViewFragment() == null) {
            // The intent must carry a data URI; without one getData() is null and this line
            // throws.
            String url = getIntent().getData().toString();
            WebViewFragment fragment = createWebViewFragment(url);
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.webview_container, fragment, "WebViewFragment")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        WebViewFragment fragment = getWebViewFragment();
        // The activity closes only when there is no fragment or the page has no history left.
        if (fragment != null && fragment.canGoBack()) {
            fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected WebViewFragment createWebViewFragment(String url){
        return WebViewFragment.newInstance(url);
    }

    protected WebViewFragment getWebViewFragment() {
        // This tag must match the one passed to replace in setupWebViewFragment, or every lookup
        // returns null.
        return (WebViewFragment) getFragmentManager()
                .findFragmentByTag("WebViewFragment");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow finishes this screen rather than moving to a parent activity.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected boolean shouldExtendToStatusBar() {
        return false;
    }

    /**
     * The annotation is repeated so the event bus registers this override for this class.
     */
    @Override
    @Subscribe
    public void onToast(BTToastMaster.BTToastEvent toastEvent) {
        super.onToast(toastEvent);
    }
}
