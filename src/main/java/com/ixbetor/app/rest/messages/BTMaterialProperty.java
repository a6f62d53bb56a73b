/*
 * Holds one material property as a mutable bean and implements Parcelable, so instances can be
 * passed between Android components. writeToParcel and the Parcel constructor must handle the
 * seven fields in the same order and with matching types. CREATOR is the hook Android uses to
 * rebuild instances from a Parcel.
 */
package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One property of a material (density ...): its value, units and how to show it.
 */
public class BTMaterialProperty implements Parcelable {
    private String name;
    private float value;
    private String description;
    private String units;
    private String category;
    private String displayName;
    private String type;

    /**
     * Leaves every String field null and value at 0f, for code that fills the object through the
     * setters.
     */
    public BTMaterialProperty() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected BTMaterialProperty(Parcel in) {
        name = in.readString();
        // value is read as a float to match writeFloat. Reading it as any other type would shift
        // every field read after it.
        value = in.readFloat();
        description = in.readString();
        units = in.readString();
        category = in.readString();
        displayName = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel writes and reads null strings, so fields that were never set come back as null
        // after the round trip.
        out.writeString(name);
        out.writeFloat(value);
        out.writeString(description);
        out.writeString(units);
        out.writeString(category);
        out.writeString(displayName);
        out.writeString(type);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<BTMaterialProperty> CREATOR = new Parcelable.Creator<BTMaterialProperty>() {
        @Override
        public BTMaterialProperty createFromParcel(Parcel in) {
            return new BTMaterialProperty(in);
        }

        @Override
        public BTMaterialProperty[] newArray(int size) {
            // Android calls this to allocate arrays when a Parcel holds several instances.
            return new BTMaterialProperty[size];
        }
    };
}
