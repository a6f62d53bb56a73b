/*
 * Holds a user's settings: startup page, material library settings, default units and a list of
 * common units. Setting the common units also rebuilds three lookup maps keyed by unit name: one
 * for all units, one for length units and one for angle units. These maps are derived state that
 * @JsonIgnore keeps out of JSON, so they are filled only through setCommonUnits.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.rest.data.BTLibraries;
import com.ixbetor.app.rest.data.BTUnitInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.List;

public class BTUserSettingsModel {

    public final static String LENGTH_TYPE = "LENGTH";
    public final static String MASS_TYPE = "MASS";
    public final static String ANGLE_TYPE = "ANGLE";

    public int getStartupPage() {
        return startupPage;
    }

    public void setStartupPage(int startupPage) {
        this.startupPage = startupPage;
    }

    public CommonUnits getCommonUnits() {
        return commonUnits;
    }

    public void setCommonUnits(CommonUnits commonUnits) {
        this.commonUnits = commonUnits;
        // The maps are cleared first so units from a previous call do not remain; if two units
        // share a name, the later one wins.
        unitsMap.clear();
        lengthUnitsMap.clear();
        angleUnitsMap.clear();
        // commonUnits and each unit's type must be non-null, since both are dereferenced here.
        for (BTUnitInfo unit : commonUnits.getUnits()) {
            unitsMap.put(unit.getUnit(), unit);
            if (unit.getUnitType().equals(LENGTH_TYPE)) {
                lengthUnitsMap.put(unit.getUnit(), unit);
            } else if (unit.getUnitType().equals(ANGLE_TYPE)) {
                angleUnitsMap.put(unit.getUnit(), unit);
            }
        }
    }

    public BTLibraries getMaterialLibrarySettings() {
        return materialLibrarySettings;
    }

    public void setMaterialLibrarySettings(BTLibraries materialLibrarySettings) {
        this.materialLibrarySettings = materialLibrarySettings;
    }

    public static class CommonUnits {
        public List<BTUnitInfo> getUnits() {
            return units;
        }

        public void setUnits(List<BTUnitInfo> units) {
            this.units = units;
        }

        private List<BTUnitInfo> units;
    }

    /**
     * The live map is returned, so changes made by a caller alter this model's state.
     */
    public HashMap<String, BTUnitInfo> getUnitsMap() {
        return unitsMap;
    }

    public HashMap<String, BTUnitInfo> getLengthUnitsMap() {
        return lengthUnitsMap;
    }

    public HashMap<String, BTUnitInfo> getAngleUnitsMap() {
        return angleUnitsMap;
    }

    public BTDefaultUnits getDefaultUnits() {
        return defaultUnits;
    }

    public void setDefaultUnits(BTDefaultUnits defaultUnits) {
        this.defaultUnits = defaultUnits;
    }

    @JsonIgnore
    private HashMap<String, BTUnitInfo> unitsMap = new HashMap<>();
    @JsonIgnore
    private HashMap<String, BTUnitInfo> lengthUnitsMap = new HashMap<>();
    @JsonIgnore
    private HashMap<String, BTUnitInfo> angleUnitsMap = new HashMap<>();

    private CommonUnits commonUnits;

    private BTLibraries materialLibrarySettings;

    private int startupPage;

    private BTDefaultUnits defaultUnits;

}
