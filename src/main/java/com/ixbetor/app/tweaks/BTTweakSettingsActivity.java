/*
 * Shows a debug settings screen with one preference for each tweak field, built at runtime from
 * the fields gathered by Tweaks. onCreate sends users who aren't logged in to the login screen and
 * requires the debug menu to be enabled. It then hosts TweaksPreferenceFragment, which reads
 * Tweaks.prefFields by reflection and makes a switch or text preference for each field, keyed with
 * Tweaks.getPrefName. onResume and onPause call Tweaks.load so that values stored by the
 * preferences flow back into the static tweak fields.
 */
package com.ixbetor.app.tweaks;

import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import androidx.appcompat.app.ActionBar;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;

import java.lang.reflect.Field;

public class BTTweakSettingsActivity extends AppCompatPreferenceActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returning right after finish() keeps the rest of onCreate from running in an activity
        // that is already closing.
        if (!BTApiManager.isLoggedIn()) {
            Intent intent = new Intent(this, BTLoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // The exception ends onCreate, so the fragment is never attached when the debug menu is
        // off.
        if (!BTUtils.shouldShowDebugMenu()) {
            throw new RuntimeException("Sorry, no tweaks for you.");
        }

        setupActionBar();

        // The fragment replaces the whole content view, so its generated screen is the entire UI.
        getFragmentManager().beginTransaction().replace(android.R.id.content,
                new TweaksPreferenceFragment()).commit();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reload the tweak values from the values stored in preferences
        Tweaks.load();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Reloading on pause as well copies values edited on this screen into the static fields as
        // the user leaves it.
        Tweaks.load();
    }

    @Override
    protected boolean isValidFragment(String fragmentName)
    {
        // Only these two fragment classes may be created by name; any other name is refused.
        return PreferenceFragment.class.getName().equals(fragmentName)
                || TweaksPreferenceFragment.class.getName().equals(fragmentName);
    }

    /**
     * Set up the {@link androidx.appcompat.app.ActionBar}, if present.
     */
    private void setupActionBar()
    {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.tweaks));
        }
    }

    private static Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener =
            new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value)
        {
            String stringValue = value.toString();

            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);

                // For a list, the summary shows the visible entry that matches the chosen value,
                // or nothing when the value is not among the entry values. For example, value "2"
                // at index 1 shows the second entry.
                preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
            }
            else {
                preference.setSummary(stringValue);
            }
            // Returning true lets the preference store the new value.
            return true;
        }
    };

    /**
     * Binds a preference's summary to its value. More specifically, when the
     * preference's value is changed, its summary (line of text below the
     * preference title) is updated to reflect the value. The summary is also
     * immediately updated upon calling this method. The exact display format is
     * dependent on the type of preference.
     */
    private static void bindPreferenceSummaryToValue(Preference preference, Object value)
    {
        preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);
        sBindPreferenceSummaryToValueListener.onPreferenceChange(preference, value);
    }

    public static class TweaksPreferenceFragment extends PreferenceFragment
    {
        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // The screen is built in code rather than from XML, so it follows whichever fields
            // Tweaks currently holds.
            setPreferenceScreen(generateScreen());
        }


        private PreferenceScreen generateScreen() {
            PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(getActivity());
            // prefFields is filled only by Tweaks.load(Class); if that hasn't run yet, the screen
            // stays empty.
            for (Tweaks.TweakField field : Tweaks.prefFields) {
                try {
                    Preference pref = getPreferenceForField(field);
                    preferenceScreen.addPreference(pref);
                } catch (IllegalAccessException e) {
                    // A field that can't be read is left off the screen instead of aborting the
                    // whole screen.
                    e.printStackTrace();
                }
            }
            return preferenceScreen;
        }

        private Preference getPreferenceForField(Tweaks.TweakField tweakField) throws IllegalAccessException {
            Preference pref;
            Object value;
            Field field = tweakField.field;
            Class type = field.getType();
            // Ints are edited as text because Tweaks stores them as strings and parses them back;
            // for example, 800 becomes "800".
            if (Tweaks.isInt(type)) {
                pref = new EditTextPreference(getActivity());
                // The null receiver works because tweak fields are static.
                value = Integer.toString(field.getInt(null));
            } else if (Tweaks.isBoolean(type)) {
                pref = new SwitchPreference(getActivity());
                value = field.getBoolean(null);
            } else if (type.equals(String.class)) {
                pref = new EditTextPreference(getActivity());
                value = field.get(null);
            } else {
                // This is a RuntimeException rather than IllegalAccessException, so generateScreen
                // doesn't catch it and it escapes onCreate.
                throw new RuntimeException("Unrecognized type for field " + field.getName());
            }

            String name = field.getName();
            pref.setTitle(tweakField.name);
            // The key is the raw field name with the tweak prefix, the same key Tweaks.loadField
            // reads, while the title uses the annotation label.
            pref.setKey(Tweaks.getPrefName(name));
            // Using the field's current value as the default means a never-saved preference shows
            // what the app is using now.
            pref.setDefaultValue(value);

            bindPreferenceSummaryToValue(pref, value);
            return pref;
        }
    }
}
