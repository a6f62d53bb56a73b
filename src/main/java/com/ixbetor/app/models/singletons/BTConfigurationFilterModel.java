/*
 * Plain holder for the where-used configuration filter: a map from each configuration list to its
 * versions, whether the item is a part, and the selected part name and configuration. Nothing is
 * validated or derived, and each field stays null or false until its setter runs.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTWhereUsedVersions;

import java.util.HashMap;
import java.util.List;

public class BTConfigurationFilterModel {

    private HashMap<BTWhereUsedConfigurationList,
                    List<BTWhereUsedVersions>> configurationVersionMap;

    private boolean                            isPart;

    private String                             selectedPartName;
    private String                             selectedConfiguration;

    public boolean isPart() {
        return isPart;
    }

    public void setIsPart(boolean isPart) {
        this.isPart = isPart;
    }

    public HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> getConfigurationVersionMap() {
        return configurationVersionMap;
    }

    /**
     * Stores the caller's map itself, so later edits by the caller show up here.
     */
    public void setConfigurationVersionMap(HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> configurationVersionMap) {
        this.configurationVersionMap = configurationVersionMap;
    }

    public void setSelectedPartName(String selectedPart) {
        this.selectedPartName = selectedPart;
    }

    /**
     * Returns the value stored by setSelectedPartName.
     */
    public String getSelectedPart() {
        return selectedPartName;
    }

    public void setSelectedConfiguration(String selectedConfiguration) {
        this.selectedConfiguration = selectedConfiguration;
    }

    public String getSelectedConfiguration() {
        return selectedConfiguration;
    }
}
