/*
 * Mutable holder for what an in-context feature needs: a context id, a name, an active flag, an
 * element reference id and a full element id. All of these are set through setters, and the object
 * passes between Android components as a Parcelable.
 */
package com.ixbetor.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixbetor.serialize.document.BTFullElementId;

// The info required to create an in context feature.
public class BTInContextInfo implements Parcelable {

    /**
     * writeToParcel does not write this field, so an instance rebuilt from a Parcel has null here.
     */
    private BTFullElementId fullElementId_ = null;
    private String elementReferenceId;
    private String contextId;
    private String name;
    private boolean isActive;

    public BTInContextInfo() {
    }

    public BTFullElementId getFullElementId() {
        return fullElementId_;
    }

    public void setFullElementId(BTFullElementId fullElementId) {
        this.fullElementId_ = fullElementId;
    }

    public String getElementReferenceId() {
        return elementReferenceId;
    }

    public void setElementReferenceId(String elementReferenceId) {
        this.elementReferenceId = elementReferenceId;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Must read in writeToParcel's order: context id, name, active flag as an int, then element
     * reference id. Any non-zero int is read as active.
     */
    public BTInContextInfo(Parcel in) {
        contextId = in.readString();
        name = in.readString();
        int bActive = in.readInt();
        if (bActive == 0) {
            setIsActive(false);
        } else {
            setIsActive(true);
        }
        elementReferenceId = in.readString();
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contextId);
        parcel.writeString(name);
        // The boolean goes out as the int 1 or 0, which matches the int the Parcel constructor
        // reads back.
        if (isActive) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(elementReferenceId);
    }

    /**
     * Android uses this to recreate instances from a Parcel through the public Parcel constructor.
     */
    public static final Parcelable.Creator<BTInContextInfo> CREATOR
            = new Parcelable.Creator<BTInContextInfo>() {
        public BTInContextInfo createFromParcel(Parcel in) {
            return new BTInContextInfo(in);
        }

        public BTInContextInfo[] newArray(int size) {
            return new BTInContextInfo[size];
        }
    };
}
