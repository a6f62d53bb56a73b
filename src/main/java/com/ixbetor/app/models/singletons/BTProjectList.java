/*
 * Caches the project list in a static field, loading it from the "project_list" preference on
 * first read, and keeps that preference in step when the list is replaced or cleared.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTProjectInfo;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * This class is responsible to provide singleTon instance of BTProjectInfo list.
 *
 */
public class BTProjectList {

    private static List<BTProjectInfo> instance;

    public static List<BTProjectInfo> getInstance() {
        if (instance == null) {
            // Loaded only while the cache is null, so if the restore yields null the next call
            // tries again.
            instance = JsonUtils.restoreFromPreference("project_list",
                     new TypeReference<List<BTProjectInfo>>(){});
        }
        return instance;
    }

    public static void updateInstance(List<BTProjectInfo> projects) {
        // The given list becomes the cached list and is written out under the same key.
        instance = projects;
        // Store a BTProjectInfo list into preferences file.
        JsonUtils.writeToPreference("project_list", instance);
    }

    public static void clearInstance() {
        instance = null;
        // Removing the key as well means the next getInstance call loads from a preference that no
        // longer holds the list.
        PreferenceUtils.getDefaultPreference().edit().remove("project_list").apply();
    }

}
