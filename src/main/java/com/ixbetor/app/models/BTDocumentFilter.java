/*
 * Describes one way of filtering the document list as a filter-type code plus a tag, display name,
 * owner id and non-localized name. It carries that description between Android components as a
 * Parcelable. Static factories build a filter from a tag, organization, team, company, external
 * connection, user, label or project. Most copy the source's id into the owner id and its name
 * into both name fields; the tag factory instead puts the id into the tag. equals and hashCode use
 * type, tag, owner id and name, and isSimilar drops the name.
 */
package com.ixbetor.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.ixbetor.app.rest.data.BTProjectInfo;
import com.ixbetor.app.rest.data.BTTagInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class used to filter the document list
 */
public class BTDocumentFilter implements Parcelable {
    /** Load the current user's documents */
    public static final int FILTER_MY_DOCUMENTS = 0;

    /** Load documents created by current user */
    public static final int FILTER_CREATED_BY_ME = 1;

    /** Load documents shared with current user */
    public static final int FILTER_SHARED_WITH_ME = 2;

    /** Load documents in trash */
    public static final int FILTER_TRASH = 3;

    /** Load public documents*/
    public static final int FILTER_PUBLIC = 4;

    /** Load documents in recently viewed documents category */
    public static final int FILTER_RECENT_DOCUMENTS = 5;

    /** Set this contains the owner id*/
    public static final int FILTER_BY_USER_OWNER = 6;

    /**Set this filter contains the company name */
    public static final int FILTER_BY_COMPANY = 7;

    /** Has a team id.*/
    public static final int FILTER_BY_TEAM = 9;

    /** Set the filter when you want to filter by a label*/
    public static final int FILTER_BY_LABEL = 10;

    public static final int FILTER_BY_ALL = 11;

    /** Show documents of a project */
    public static final int FILTER_BY_PROJECT = 13;

    public static final int FILTER_BY_FEATURES = 14;

    public static final int FILTER_TUTORIAL_INTERNAL = 9999;

    /**
     * Marker for int parameters that should hold one of the FILTER_ constants; with SOURCE
     * retention it is kept only in source, so any int passed in is stored unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {}

    /**
     * One of the FILTER_ constants; a filter built by the no-argument constructor keeps 0, which
     * equals FILTER_MY_DOCUMENTS.
     */
    private int filterType;
    /**
     * Set to "tag:" plus the tag id by fromDocumentTag and to an empty string by the other
     * factories and the general constructor; null only via the no-argument constructor or a
     * parcel.
     */
    private String tag;

    private String name;
    /**
     * Id of the organization, team, company, connection, user, label or project the filter is
     * scoped to; null for tag filters and general filters.
     */
    private String ownerId;

    /**
     * Name kept apart from the localized display name; equals and hashCode ignore it.
     */
    private String nonLocalizedName;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reading constructor below; a mismatch would shift every
        // string into the wrong field.
        dest.writeInt(this.filterType);
        dest.writeString(this.tag);
        dest.writeString(this.name);
        dest.writeString(this.ownerId);
        dest.writeString(this.nonLocalizedName);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, so a null string written there
     * comes back as null.
     */
    protected BTDocumentFilter(Parcel in) {
        this.filterType = in.readInt();
        this.tag = in.readString();
        this.name = in.readString();
        this.ownerId = in.readString();
        this.nonLocalizedName = in.readString();
    }

    /**
     * Required by Parcelable so the platform can recreate single filters and filter arrays from a
     * parcel.
     */
    public static final Creator<BTDocumentFilter> CREATOR = new Creator<BTDocumentFilter>() {
        @Override
        public BTDocumentFilter createFromParcel(Parcel source) {
            return new BTDocumentFilter(source);
        }

        @Override
        public BTDocumentFilter[] newArray(int size) {
            return new BTDocumentFilter[size];
        }
    };

    public static BTDocumentFilter fromDocumentTag(BTTagInfo documentTag){
        // Example: a tag with id "t1" gives tag "tag:t1", the display name as name, the raw tag
        // name as nonLocalizedName and no owner id; the type is always FILTER_PUBLIC.
        BTDocumentFilter documentFilter = new BTDocumentFilter(FILTER_PUBLIC, "tag:" + documentTag.getId(),
                documentTag.getDisplayName(), null, documentTag.getName());
        return documentFilter;
    }

    /**
     * Copies the organization's name into both name fields and its id into ownerId; a null
     * organization throws NullPointerException, as in the other object-based factories.
     */
    public static BTDocumentFilter fromOrganization(@FilterType int filterType,
                                                    BTOrganizationInfo organization) {
        BTDocumentFilter documentFilter = new BTDocumentFilter(filterType, "",
                organization.getName(), organization.getId(), organization.getName());
        return documentFilter;
    }

    /**
     * Same shape as fromOrganization, using the team's id and name with the caller's filter type.
     */
    public static BTDocumentFilter fromTeam(@FilterType int filterType, BTBaseResourceInfo team) {
        BTDocumentFilter teamDocumentFilter = new BTDocumentFilter(filterType, "",
                team.getName(), team.getId(), team.getName());
        return teamDocumentFilter;
    }

    public static BTDocumentFilter fromCompany(@FilterType int filterType, BTCompanyInfo company) {
        BTDocumentFilter companyFilter = new BTDocumentFilter(filterType, "",
                company.getName(), company.getId(), company.getName());
        return companyFilter;
    }

    /**
     * Same shape again; the caller supplies the filter type.
     */
    public static BTDocumentFilter fromExternalConnection(@FilterType int filterType,
                                                          BTBaseResourceInfo externalConnection) {
        BTDocumentFilter externalConnectionFilter = new BTDocumentFilter(filterType, "",
                externalConnection.getName(), externalConnection.getId(), externalConnection.getName());
        return externalConnectionFilter;
    }

    /**
     * userName fills both name fields and userId becomes the owner id; nulls are stored as given.
     */
    public static BTDocumentFilter fromUserOwned(@FilterType int filterType, String userId, String userName) {
        BTDocumentFilter userOwnedFilter = new BTDocumentFilter(filterType, "", userName, userId, userName);
        return userOwnedFilter;
    }

    public static BTDocumentFilter fromLabel(@FilterType int filterType, BTBaseInfo label) {
        BTDocumentFilter labelFilter = new BTDocumentFilter(filterType, "",
                label.getName(), label.getId(), label.getName());
        return labelFilter;
    }

    /**
     * Unlike the other resource factories, the type is fixed to FILTER_BY_PROJECT.
     */
    public static BTDocumentFilter fromProject(BTProjectInfo project) {
        BTDocumentFilter projectFilter = new BTDocumentFilter(FILTER_BY_PROJECT, "",
                project.getName(), project.getId(), project.getName());
        return projectFilter;
    }

    /**
     * Leaves every field at its Java default: type 0 and null strings.
     */
    public BTDocumentFilter() {

    }

    /**Constructor for general filter. Name should be localized name. */
    public BTDocumentFilter(@FilterType int filterType, String name) {
        // tag is "" rather than null, so this filter is neither equal nor similar to a no-argument
        // one of the same type, because TextUtils.equals treats "" and null as different.
        this(filterType, "", name, null, "");
    }

    private BTDocumentFilter(@FilterType int filterType, String tag, String name, String ownerId,
                             String nonLocalizedName) {
        this.filterType = filterType;
        this.tag = tag;
        this.name = name;
        this.ownerId = ownerId;
        this.nonLocalizedName = nonLocalizedName;
    }

    public int getFilterType() { return filterType; }

    public String getTag() { return tag; }

    public String getName() { return name; }

    public String getOwnerId() { return ownerId; }

    public boolean isUnderMyDocuments() {
        // True for company, team, created-by-me, shared-with-me and project filters;
        // FILTER_MY_DOCUMENTS itself returns false.
        return filterType == FILTER_BY_COMPANY || filterType == FILTER_BY_TEAM
                || filterType == FILTER_CREATED_BY_ME || filterType == FILTER_SHARED_WITH_ME
                || filterType == FILTER_BY_PROJECT;
    }

    public String getNonLocalizedName() {
        return nonLocalizedName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof BTDocumentFilter)) {
            return false;
        }
        BTDocumentFilter compare = (BTDocumentFilter) other;
        // TextUtils.equals treats two nulls as equal; nonLocalizedName is left out, so filters
        // differing only there compare equal.
        return filterType == compare.filterType
                && android.text.TextUtils.equals(tag, compare.getTag())
                && android.text.TextUtils.equals(ownerId, compare.getOwnerId())
                && android.text.TextUtils.equals(name, compare.getName());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal filters share a hash; null strings
        // add 0.
        int result = filterType;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (ownerId != null ? ownerId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * Returns true if two filters are similar and false otherwise.
     * Similar have to check only type, tag and owner Id.
     * Name and non localized name can differ.
     */
    public boolean isSimilar(BTDocumentFilter filter) {
        if (filter == null) {
            return false;
        }
        // Example: two FILTER_BY_TEAM filters for team id "x" named "Design" and "Diseño" are
        // similar but not equal, since equals also checks name.
        return  filterType == filter.filterType
                && android.text.TextUtils.equals(tag, filter.getTag())
                && android.text.TextUtils.equals(ownerId, filter.getOwnerId());
    }

}
