/*
 * Settings screen whose only content is a preference fragment that builds its screen in code: one
 * notifications category holding two on/off switches. The activity sets up the action bar, adds
 * the fragment on first creation only, and closes itself on up navigation.
 */
package com.ixbetor.app.activities;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.pelratia.app.R;

/**
 * The user's app preferences, opened from the settings screen: whether share and comment
 * notifications are shown. The values go to the default shared preferences under the keys that
 * NotificationUtils reads, and both default to on.
 */
public class BTPreferencesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The support action bar is null when the theme has none, so the up arrow and title are
        // set only if it exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.settings);
        }
        // After recreation the fragment manager restores the fragment it already holds, so a new
        // one is placed in the content view only on first creation.
        if (savedInstanceState == null) {
            // PreferenceFragment is a platform fragment, not an androidx one, so it goes through
            // the platform getFragmentManager().
            getFragmentManager().beginTransaction().replace(android.R.id.content,
                    new NotificationPreferenceFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes this activity and returns to whatever screen started it.
        finish();
        return true;
    }

    public static class NotificationPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
            PreferenceCategory notifications = new PreferenceCategory(getActivity());
            notifications.setTitle(R.string.notifications);
            // A category takes preferences only once it is on the screen.
            screen.addPreference(notifications);
            notifications.addPreference(createSwitch(R.string.key_share_notifications,
                    R.string.notification_filter_share));
            notifications.addPreference(createSwitch(R.string.key_comment_notifications,
                    R.string.notification_filter_comment));
            // The screen is installed last, once the category and both switches are attached to
            // it.
            setPreferenceScreen(screen);
        }

        /**
         * Preference keys are strings, so the key resource is resolved with getString, while the
         * title is set straight from its resource id; a switch with no stored value shows as on.
         */
        private SwitchPreference createSwitch(int keyResource, int titleResource) {
            SwitchPreference preference = new SwitchPreference(getActivity());
            preference.setKey(getString(keyResource));
            preference.setTitle(titleResource);
            preference.setDefaultValue(true);
            return preference;
        }
    }
}
