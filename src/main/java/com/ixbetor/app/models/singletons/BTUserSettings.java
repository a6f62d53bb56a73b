package com.ixbetor.app.models.singletons;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTDefaultUnits;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTLibraries;
import com.ixbetor.app.rest.data.BTUnitInfo;
import com.ixbetor.app.rest.data.MaterialLibrary;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.utils.JsonUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Singleton based class which is for global access to
 * fetch user settings
 */
public class BTUserSettings {

    /**
     * Id of the standard document whose material libraries replace the user's libraries each time
     * updateModel fetches them successfully.
     */
    public static final String STD_DOCUMENT_ID = "2718281828459eacfeeda11f";

    private BTUserSettingsModel userSettingsModel_;

    private BTUserSettings() {
        if (userSettingsModel_ == null) {
            // Restores the settings last saved by updateModel under the same "user_settings"
            // preference key.
            userSettingsModel_ = JsonUtils.restoreFromPreference("user_settings", BTUserSettingsModel.class);
        }
    }

    /**
     * The model is saved to preferences before the library fetch starts. The fetched libraries
     * arrive asynchronously, after this returns, and are only set on the in-memory model, never
     * written back.
     */
    public synchronized void updateModel(BTUserSettingsModel btUserSettingsModel) {
        userSettingsModel_ = btUserSettingsModel;
        JsonUtils.writeToPreference("user_settings", btUserSettingsModel);
        // Always overwrite the user libraries with the standard library.
        overwriteUserLibrariesWithStandard();
    }

    public synchronized void clearModel() {
    }

    public HashMap<String, BTUnitInfo> getUnitsMap() {
        // Returns null until a model has been restored or set.
        return (userSettingsModel_ != null) ? userSettingsModel_.getUnitsMap() : null;
    }

    /**
     * Returns the default units from the stored user settings
     *
     * @return BTDefaultUnits model related to default units
     */
    public BTDefaultUnits getDefaultUnits() {
        return (userSettingsModel_ != null) ? userSettingsModel_.getDefaultUnits() : null;
    }

    /**
     * Returns the document's default unit for the kind of unit given
     *
     * @param unitInfoKey the backend key of the unit
     * @return the document's default angle unit for angle units, else its default length unit
     */
    public String getDefaultUnit(String unitInfoKey) {
        // Keys found in neither map fall back to the document's length unit, the same as length
        // keys.
        HashMap<String, BTUnitInfo> lengthUnitMap = userSettingsModel_.getLengthUnitsMap();
        HashMap<String, BTUnitInfo> angleUnitMap = userSettingsModel_.getAngleUnitsMap();

        if (lengthUnitMap.containsKey(unitInfoKey)) {
            return BTModelService.getDocumentModel().getDefaultLengthUnit();
        } else if (angleUnitMap.containsKey(unitInfoKey)) {
            return BTModelService.getDocumentModel().getDefaultAngleUnit();
        }

        return BTModelService.getDocumentModel().getDefaultLengthUnit();
    }

    /**
     * The abbreviation is only for display purposes by getting the units map
     * and then selecting the short name associated with the given unit key.
     */
    public String getUnitAbbreviation(String longName) {
        // Returns "" when there is no model or the unit is unknown, so the result can be shown as
        // is.
        if (userSettingsModel_ != null) {
            BTUnitInfo info = userSettingsModel_.getUnitsMap().get(longName);
            if (info != null) {
                return info.getAbbreviation();
            }
        }
        return "";
    }

    /**
     * This function returns all units that are directly convertible to
     * the input unit.
     */
    public Set<String> getRelatedUnits(String longName) {
        HashMap<String, BTUnitInfo> lengthUnitMap = userSettingsModel_.getLengthUnitsMap();
        HashMap<String, BTUnitInfo> angleUnitMap = userSettingsModel_.getAngleUnitsMap();

        // A known unit returns the key set of its map, which is backed by that map. An unknown
        // unit gets a new empty set.
        if (lengthUnitMap.containsKey(longName)) {
            return lengthUnitMap.keySet();
        } else if (angleUnitMap.containsKey(longName)) {
            return angleUnitMap.keySet();
        } else {
            return new HashSet<>();
        }
    }

    /**
     * Fetches the startup page from the company policy if present, else fetches from
     * user settings.
     *
     * @return startup page set by the user
     */
    public int getStartupPage() {
        // A company policy page other than TAB_DEFAULT always wins over the user's page.
        if (BTApplication.companyPolicy != null && BTApplication.companyPolicy.getStartupPage() != BTBaseLeftsideNavigationActivity.TAB_DEFAULT) {
            return BTApplication.companyPolicy.getStartupPage();
        } else if (userSettingsModel_.getStartupPage() == BTBaseLeftsideNavigationActivity.TAB_DEFAULT && BTApplication.companyPolicy != null) {
            if (BTApplication.companyPolicy.getStartupPage() == BTBaseLeftsideNavigationActivity.TAB_DEFAULT) {
                return BTBaseLeftsideNavigationActivity.TAB_ACTIVITY;
            }
            return BTApplication.companyPolicy.getStartupPage();
        } else {
            // Without a policy, the user's page is returned even when it is TAB_DEFAULT.
            return userSettingsModel_.getStartupPage();
        }
    }

    /**
     * Returns the first library flagged as default, or null when the settings, the libraries or
     * such a flag are absent.
     */
    public MaterialLibrary getDefaultMaterialLibrary() {
        if (userSettingsModel_ != null && userSettingsModel_.getMaterialLibrarySettings() != null && userSettingsModel_.getMaterialLibrarySettings().getLibraries() != null) {
            for (MaterialLibrary library: userSettingsModel_.getMaterialLibrarySettings().getLibraries() ) {
                if (library.isDefaultLibrary()) {
                    return library;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the material libraries in the user settings with those of the standard document.
     */
    private void overwriteUserLibrariesWithStandard()
    {
        Call<List<MaterialLibrary>> materialLibCall = BTApiManager.getService().getMaterialsLibrary(BTUserSettings.STD_DOCUMENT_ID);
        materialLibCall.enqueue(new Callback<List<MaterialLibrary>>() {
            @Override
            public void onResponse(Call<List<MaterialLibrary>> call, Response<List<MaterialLibrary>> response) {
               // An unsuccessful HTTP status carries no libraries, so, as a network failure, it
               // leaves the existing libraries unchanged.
               if (!response.isSuccessful()) {
                   return;
               }
               // Libraries are created on first use so setLibraries has a target.
               if (userSettingsModel_.getMaterialLibrarySettings() == null) {
                   userSettingsModel_.setMaterialLibrarySettings(new BTLibraries());
               }
               userSettingsModel_.getMaterialLibrarySettings().setLibraries(response.body());
            }
            @Override
            public void onFailure(Call<List<MaterialLibrary>> call, Throwable t) {
                // A network failure leaves the existing libraries unchanged.
                Timber.e("Unable to overwrite the material libraries.");
            }
        });
    }

    /**
     * The instance is created on the first getInstance call, and JVM class initialization
     * guarantees it is created once across threads.
     */
    private static class BTUserSettingsHolder {
        private static BTUserSettings instance = new BTUserSettings();
    }

    public static BTUserSettings getInstance() {
        return BTUserSettingsHolder.instance;
    }
}
