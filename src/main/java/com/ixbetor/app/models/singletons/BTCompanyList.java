/*
 * Keeps the user's company list in memory, loading it from the company_list preference on first
 * use and writing every replacement back there.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds on to the list of companies for the user, persisted in shared preferences.
 */

public class BTCompanyList {

    private static List<BTCompanyInfo> instance;

    public static List<BTCompanyInfo> getInstance() {
        if(instance == null) {
            instance = JsonUtils.restoreFromPreference("company_list",
                    new TypeReference<List<BTCompanyInfo>>(){});
            // Falls back to an empty list when nothing is restored, so getInstance never returns
            // null.
            if(instance == null) {
                instance = new ArrayList<>();
            }
        }
        // Returns the cached list object itself; changes to it stay in memory until updateInstance
        // writes a list out.
        return instance;
    }

    public static void updateInstance(List<BTCompanyInfo> companyInfoList) {
        instance = companyInfoList;
        JsonUtils.writeToPreference("company_list", companyInfoList);
    }

    public static void clearInstance() {
        instance = null;
        PreferenceUtils.getDefaultPreference().edit().remove("company_list").apply();
    }
}
