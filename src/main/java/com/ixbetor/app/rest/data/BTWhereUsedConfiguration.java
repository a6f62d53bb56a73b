package com.ixbetor.app.rest.data;

import java.io.Serializable;

/**
 * One configuration parameter value of a where used entry. type is 0 for an enum, 1 for a boolean,
 * 2 for a string and 3 for a quantity (whose units are in units).
 */
public class BTWhereUsedConfiguration implements Serializable {
    private String id;
    private String name;
    private int type;
    private String value;
    private String displayValue;
    private String displayValueAbbrUnit;
    private String units;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValueAbbrUnit() {
        return displayValueAbbrUnit;
    }

    public void setDisplayValueAbbrUnit(String displayValueAbbrUnit) {
        this.displayValueAbbrUnit = displayValueAbbrUnit;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
