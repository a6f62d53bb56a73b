/*
 * Carries one unit description (unit, unit type, value in base units, name and abbreviation)
 * between Android components through Parcelable. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order, because a Parcel is read back by position. CREATOR is
 * what Android uses to rebuild instances and arrays.
 */
package com.ixbetor.app.rest.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BTUnitInfo implements Parcelable {

    public BTUnitInfo() {
        super();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public double getValueInBaseUnits() {
        return valueInBaseUnits;
    }

    public void setValueInBaseUnits(double valueInBaseUnits) {
        this.valueInBaseUnits = valueInBaseUnits;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    @Override
    public String toString() {
        // The text form is the unit name alone, so it is null when setUnitName was never called.
        return getUnitName();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is unit, unitType, valueInBaseUnits, unitName, abbreviation; a new field
        // must be added at the matching position in the Parcel constructor too.
        parcel.writeString(unit);
        parcel.writeString(unitType);
        parcel.writeDouble(valueInBaseUnits);
        parcel.writeString(unitName);
        parcel.writeString(abbreviation);
    }

    private BTUnitInfo(Parcel parcel) {
        // Reads in exactly the order writeToParcel wrote; swapping two readString calls would
        // silently put values into the wrong fields.
        unit = parcel.readString();
        unitType = parcel.readString();
        valueInBaseUnits = parcel.readDouble();
        unitName = parcel.readString();
        abbreviation = parcel.readString();
    }

    public static final Parcelable.Creator<BTUnitInfo> CREATOR
            = new Parcelable.Creator<BTUnitInfo>() {

        @Override
        public BTUnitInfo createFromParcel(Parcel parcel) {
            return new BTUnitInfo(parcel);
        }

        @Override
        public BTUnitInfo[] newArray(int size) {
            return new BTUnitInfo[size];
        }
    };

    private String unit;
    private String unitType;
    private double valueInBaseUnits;
    private String unitName;
    private String abbreviation;
}
