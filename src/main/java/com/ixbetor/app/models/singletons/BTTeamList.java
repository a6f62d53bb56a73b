/*
 * Caches the team list in a static field, loading it from the "team_list" preference on first
 * read, and keeps that preference in step when the list is replaced or cleared.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTTeamInfo;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * This class is responsible to provide singleTon instance of
 * BTTeamInfo list.
 *
 */
public class BTTeamList {

    private static List<BTTeamInfo> instance;

    public static List<BTTeamInfo> getInstance() {
        if(instance == null){
            // Loaded only while the cache is null, so a null restore result leads to another
            // attempt on the next call.
            instance = JsonUtils.restoreFromPreference("team_list",
                    new TypeReference<List<BTTeamInfo>>() {});
        }

        return instance;
    }

    public static void updateInstance(List<BTTeamInfo> teams) {
        // The given list becomes the cached list and is written out under the same key.
        instance = teams;
        // Store a BTTeamInfo list into preferences file
        JsonUtils.writeToPreference("team_list", instance);
    }

    public static void clearInstance() {
        instance = null;
        // Removing the key as well means the next getInstance call loads from a preference that no
        // longer holds the list.
        PreferenceUtils.getDefaultPreference().edit().remove("team_list").apply();
    }

}
