/*
 * Holds one microversion history entry: its id, the creating user, a description, the next
 * microversion id and a restore flag. Values arrive through setters or JSON, where the
 * nextMicroversionId field is mapped by a Jackson property name. The object passes between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle fields
 * in the same order, and CREATOR links that constructor to the platform.
 */
package com.ixbetor.app.rest.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTHistoryDescriptor implements Parcelable {

    /** The microversion id that this history descriptor describes. */
    private String microversionId;

    /** The username of the user who created this microversion. */
    private String username;

    /** The description provided for this microversion. */
    private String description;

    /**
     * The microversion id for the next microversion.
     */
    @JsonProperty("nextMicroversionId")
    private String nextMicroversionId;

    /** True if user has write permissions and the entire model is a part context*/
    private boolean canBeRestored;

    public BTHistoryDescriptor() {}

    public String getMicroversionId() {
        return microversionId;
    }

    public void setMicroversionId(String microversionID) {
        this.microversionId = microversionID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The trailing underscore puts this getter's name out of line with the JSON property, so
     * bean-style mappers may not pair it with the field.
     */
    public String getNextMicroversionId_() {
        return nextMicroversionId;
    }

    public void setNextMicroversionId_(String nextMicroversionId) {
        this.nextMicroversionId = nextMicroversionId;
    }

    public boolean getCanBeRestored() {
        return canBeRestored;
    }

    public void setCanBeRestored(boolean canBeRestored) {
        this.canBeRestored = canBeRestored;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be written and
     * read at the same position, or every later field is read from the wrong slot.
     */
    private BTHistoryDescriptor(Parcel in) {
        microversionId = in.readString();
        username = in.readString();
        description = in.readString();
        nextMicroversionId = in.readString();
        // The boolean is sent as an int: 1 reads as true and any other value reads as false.
        canBeRestored = in.readInt() == 1;
    }

    public final static Parcelable.Creator<BTHistoryDescriptor> CREATOR = new Creator<BTHistoryDescriptor>() {
        @Override
        public BTHistoryDescriptor createFromParcel(Parcel source) {
            return new BTHistoryDescriptor(source);
        }

        @Override
        public BTHistoryDescriptor[] newArray(int size) {
            return new BTHistoryDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String or a boolean, so no file descriptors need to
        // be flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(microversionId);
        parcel.writeString(username);
        parcel.writeString(description);
        parcel.writeString(nextMicroversionId);
        // Writes 1 for true and 0 for false, which the Parcel constructor turns back into a
        // boolean.
        parcel.writeInt(canBeRestored ? 1 : 0);
    }
}
