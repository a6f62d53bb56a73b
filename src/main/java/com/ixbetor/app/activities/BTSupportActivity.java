/*
 * Shows a web page under a custom toolbar whose title comes from the launching intent's title
 * extra, reusing the parent's fragment hosting and back handling. The parent's onCreate runs first
 * and installs its own layout and fragment. This class then replaces the content with the help
 * layout, sets up the toolbar, and calls setupWebViewFragment again, which adds a fragment only
 * when none is found under its tag.
 */
package com.ixbetor.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.ActivityHelpBinding;
import com.squareup.otto.Subscribe;

public class BTSupportActivity extends BTWebViewActivity {

    public static final String EXTRA_TITLE = "extra_title";

    private ActivityHelpBinding binding;
    private ActionbarBinding actionbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        actionbarBinding = ActionbarBinding.bind(binding.getRoot());

        setContentView(binding.getRoot());

        setSupportActionBar(actionbarBinding.actionToolbar);

        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        // getStringExtra returns null when the extra is absent, which leaves the toolbar without a
        // title.
        bar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        bar.setDisplayHomeAsUpEnabled(true);

        AndroidBug5497Workaround.assistActivity(this);
        setupWebViewFragment();
    }

    @Override
    protected boolean shouldExtendToStatusBar() {
        // Returns true where the parent returns false; how the flag is used is decided in the base
        // activity.
        return true;
    }

    @Override
    @Subscribe
    public void onToast(BTToastMaster.BTToastEvent toastEvent) {
        super.onToast(toastEvent);
    }
}
