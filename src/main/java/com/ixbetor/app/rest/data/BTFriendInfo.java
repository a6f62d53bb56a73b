/*
 * Describes one user so that it can be shown as a mention in text and passed between Android
 * components. The mention text is the base name when it is present, otherwise the first and last
 * names joined, otherwise the email. The end of a mention is derived from a stored start index and
 * the length of that text. Parceling writes eight strings and reads them back in the same order;
 * the start index is not parceled, so it is zero on a rebuilt object.
 */
package com.ixbetor.app.rest.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixbetor.app.interfaces.Mention;
import com.ixbetor.app.rest.BTApiManager;

/** Contains data about a specific BT user (Onshape, implementation detail) */
public class BTFriendInfo extends BTBaseInfo implements Mention, Parcelable {
    private String token;
    private String email;
    private String firstName;
    private String lastName;
    private String href;
    private String imageUrl;
    private int startIndex_;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFullImageUrl() {
        if (imageUrl == null) {
            return null;
        }
        // Only relative paths get the endpoint prefix: "/img/a.png" becomes the endpoint string
        // followed by "/img/a.png", while any other value is returned unchanged.
        if (imageUrl.startsWith("/")) {
            return BTApiManager.getEndpoint().toString() + imageUrl;
        }
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    // Mention Interface

    @Override
    public int getStartIndex() {
        return startIndex_;
    }

    @Override
    public void setStartIndex(int startIndex) {
        this.startIndex_ = startIndex;
    }

    @Override
    public int getEndIndex() {
        // Adds one to the length of the mention text, so a start index of 5 with mention text "Ann
        // Lee" (7 characters) gives 13. The mention text must not be null here, which requires at
        // least one of name, full name or email to be set.
        return startIndex_ + getMentionName().length() + 1;
    }

    @Override
    public String getMentionName() {
        if(TextUtils.isEmpty(getName())) {
            // An empty full name also covers the null returned when both name parts are null; in
            // either case the email is used.
            return TextUtils.isEmpty(getFullName()) ? getEmail() : getFullName();
        } else {
            return getName();
        }
    }


    /**
     * @return The full name formatted as firstName followed by lastName. Returns null if both first name
     *         and last name are null.
     */
    public String getFullName() {
        if (firstName == null && lastName == null) {
            return null;
        }

        // Empty and null parts are both skipped. First "Ann" with last null gives "Ann " trimmed
        // to "Ann". Both parts empty gives "", not null.
        String fullName = TextUtils.isEmpty(firstName) ? "" : firstName + " ";
        fullName += TextUtils.isEmpty(lastName) ? "" : lastName;

        return fullName.trim();
    }

    // Parcelable Interface

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel
        return 0;
    }

    public static final Parcelable.Creator<BTFriendInfo> CREATOR
            = new Parcelable.Creator<BTFriendInfo>() {

        // Reads the values in the exact order that writeToParcel writes them. A change to either
        // method must be mirrored in the other, or values land in the wrong setters.
        public BTFriendInfo createFromParcel(Parcel in) {
            BTFriendInfo info = new BTFriendInfo();
            info.setToken(in.readString());
            info.setEmail(in.readString());
            info.setFirstName(in.readString());
            info.setLastName(in.readString());
            info.setHref(in.readString());
            info.setImageUrl(in.readString());
            info.setId(in.readString());
            info.setName(in.readString());
            return info;
        }

        public BTFriendInfo[] newArray(int size) {
            return new BTFriendInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(token);
        parcel.writeString(email);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(href);
        parcel.writeString(imageUrl);
        // The id and name come from the base class and are written last, matching the order that
        // createFromParcel reads them.
        parcel.writeString(getId());
        parcel.writeString(getName());
    }
}
