/*
 * Links a part id and a property id to a material value and carries the three through Android
 * parcels, writing and reading them in the order part id, property id, value.
 */
package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

public class BTPartMaterialProperty implements Parcelable
{
    private String partId;
    private String propertyId;
    private BTMaterialDescriptor value;

    public String getPartId() {
        return partId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public BTMaterialDescriptor getValue() {
        return value;
    }

    public void setValue(BTMaterialDescriptor value) {
        this.value = value;
    }

    public BTPartMaterialProperty() {
    }

    public BTPartMaterialProperty(Parcel in) {
        partId = in.readString();
        propertyId = in.readString();
        // readParcelable resolves the class written with the value using BTMaterialDescriptor's
        // class loader; a value written as null reads back as null.
        value = in.readParcelable(BTMaterialDescriptor.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(partId);
        out.writeString(propertyId);
        // writeParcelable records the value's class before its contents, which is what lets the
        // read side find the right creator.
        out.writeParcelable(value, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BTPartMaterialProperty> CREATOR = new Creator<BTPartMaterialProperty>() {
        @Override
        public BTPartMaterialProperty createFromParcel(Parcel in) {
            return new BTPartMaterialProperty(in);
        }

        @Override
        public BTPartMaterialProperty[] newArray(int size) {
            return new BTPartMaterialProperty[size];
        }
    };
}
