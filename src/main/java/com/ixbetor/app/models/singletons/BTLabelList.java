package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * Singleton representing the list of labels for the current user
 *
 */

public class BTLabelList {

    /**
     * Null until loaded. It stays null when preferences hold nothing.
     */
    private static List<BTBaseInfo> instance = null;

    /**
     * Get an instance of the label list singleton
     *
     * @return Singleton instance of label list
     */
    public static List<BTBaseInfo> getInstance() {
        if (instance == null) {
            // While nothing is stored, each call reads preferences again.
            instance = JsonUtils.restoreFromPreference("label_list", new TypeReference<List<BTBaseInfo>>(){});
        }
        return instance;
    }

    public static void updateInstance(List<BTBaseInfo> labelList) {
        // Caches the given list object itself and saves it.
        instance = labelList;
        JsonUtils.writeToPreference("label_list", instance);
    }

    /**
     * Clears singleton instance - should be used if the user has logged out or when a new user logs in so that it is necessary to reload from the preference file.
     */
    public static void clearInstance() {
        instance = null;
        // The stored copy is removed too, so the next getInstance cannot reload the previous
        // user's labels.
        PreferenceUtils.getDefaultPreference().edit().remove("label_list").apply();
    }
}
