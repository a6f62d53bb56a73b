/*
 * Models a contact as an email, a name and an optional id, which can be sorted in lists and passed
 * between Android components as a Parcelable. Equality and hashing use only the email and name.
 * Ordering compares the email, or the name when the email is empty, and ignores case.
 */
package com.ixbetor.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Model for an item in a list of people's contact information i.e. name, email address.
 */
public class EmailContact implements Comparable<EmailContact>, Parcelable
{
    /** User's email address */
    protected String email;

    /** User's full name */
    private String name;

    /** ID */
    private String id;

    public EmailContact(final String email, final String name)
    {
        this.email = email;
        this.name = name;
    }

    public EmailContact(final String email, final String name, final String id)
    {
        this(email, name);
        this.id = id;
    }

    // Accessors
    public String getName() { return name; }
    public String getEmail() { return email; }
    public String getId() { return id; }


    /**
     * @return Data used for sorting EmailContacts.
     *   If the email address is not blank, sort using the email, otherwise the name.
     */
    private String getSortField()
    {
        // For example, a contact with an empty email and the name "bob" sorts after one whose
        // email is "Alice@x" and before "carol@y"; if both fields are null, compareTo throws.
        return TextUtils.isEmpty(email) ? name : email;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        EmailContact that = (EmailContact) o;

        // The id is not compared, so two contacts that differ only in id are equal.
        if (!TextUtils.equals(email, that.email))
        {
            return false;
        }

        if (!TextUtils.equals(name, that.name))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public int compareTo(EmailContact emailContact)
    {
        // Case is ignored here but not in equals, so "A@x" and "a@x" compare as 0 yet are not
        // equal.
        return getSortField().compareToIgnoreCase(emailContact.getSortField());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags)
    {
        // Fields are written as email, name, id, and the Parcel constructor must read them in this
        // same order.
        out.writeString(email);
        out.writeString(name);
        out.writeString(id);
    }

    protected EmailContact(Parcel in)
    {
        email = in.readString();
        name = in.readString();
        id = in.readString();
    }

    public static final Creator<EmailContact> CREATOR = new Creator<EmailContact>()
    {
        public EmailContact createFromParcel(final Parcel source)
        {
            // Always builds a plain EmailContact, whatever subclass was written.
            return new EmailContact(source);
        }

        public EmailContact[] newArray(final int size)
        {
            return new EmailContact[size];
        }
    };
}
