/*
 * Carries a user summary between Android components as a Parcelable. writeToParcel writes the
 * inherited id and name first and then the class's own fields, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. A field added later must be written and
 * read at the same position in both, or every value after it is read into the wrong field.
 */
package com.ixbetor.app.rest.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A short description of a user (or, with entryType 2, a team) as embedded in comments, changes
 * and release packages. external is null when the answer does not say.
 */
public class UserSummaryInfo extends BTBaseInfo implements Parcelable {
    private String email;
    private String firstName;
    private String lastName;
    private String image;
    /**
     * A Boolean rather than a boolean, so an absent value stays null. That is why it goes through
     * writeValue and readValue instead of a primitive write.
     */
    private Boolean external;
    private int entryType;

    public UserSummaryInfo() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImage() {
        return image;
    }

    public Boolean getExternal() {
        return external;
    }

    public int getEntryType() {
        return entryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by the Parcel constructor.
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(image);
        dest.writeValue(external);
        dest.writeInt(entryType);
    }

    protected UserSummaryInfo(Parcel in) {
        setId(in.readString());
        setName(in.readString());
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        image = in.readString();
        // readValue gives back the Boolean or the null exactly as writeValue stored it, so the
        // cast keeps all three states.
        external = (Boolean) in.readValue(Boolean.class.getClassLoader());
        entryType = in.readInt();
    }

    public static final Parcelable.Creator<UserSummaryInfo> CREATOR = new Parcelable.Creator<UserSummaryInfo>() {
        @Override
        public UserSummaryInfo createFromParcel(Parcel source) {
            return new UserSummaryInfo(source);
        }

        @Override
        public UserSummaryInfo[] newArray(int size) {
            return new UserSummaryInfo[size];
        }
    };
}
