/*
 * Groups an href with a list of part material properties for passing through Android parcels. The
 * href is written first and the list second, and the parcel constructor reads them back in that
 * order.
 */
package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BTPartUpdateMaterialInfo implements Parcelable {
    private String href;
    private List<BTPartMaterialProperty> properties;

    public List<BTPartMaterialProperty> getProperties() {
        return properties;
    }
    public void setProperties(List<BTPartMaterialProperty> properties) {
        this.properties = properties;
    }
    public void setHref(String href) {
        this.href = href;
    }
    public String getHref(){return  href;}

    public BTPartUpdateMaterialInfo() {
    }

    protected BTPartUpdateMaterialInfo(Parcel in) {
        href = in.readString();
        // Rebuilds each list element through BTPartMaterialProperty.CREATOR; a list written as
        // null comes back null rather than empty.
        properties = in.createTypedArrayList(BTPartMaterialProperty.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(href);
        // writeTypedList writes the count and then calls each property's own writeToParcel.
        out.writeTypedList(properties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BTPartUpdateMaterialInfo> CREATOR = new Creator<BTPartUpdateMaterialInfo>() {
        @Override
        public BTPartUpdateMaterialInfo createFromParcel(Parcel in) {
            return new BTPartUpdateMaterialInfo(in);
        }

        @Override
        public BTPartUpdateMaterialInfo[] newArray(int size) {
            return new BTPartUpdateMaterialInfo[size];
        }
    };
}
