/*
 * Carries the data of one part release package and lets it pass between Android components as a
 * Parcelable. Most members are plain accessors. writeToParcel and the protected Parcel constructor
 * write and read a fixed subset of fields in one shared order, and CREATOR is how the platform
 * rebuilds an instance from a Parcel. The isObsolete flag is exposed through two accessor pairs
 * that share one field.
 */
package com.ixbetor.app.rest.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BTPartReleasePackage extends BTBaseInfo implements Parcelable {

    /**
     * Backs both getIsObsolete/setIsObsolete and isObsolete/setObsolete, so either pair reads and
     * writes the same state.
     */
    private boolean isObsolete;
    private String autoObsoletionReleaseId;
    private String autoObsoletionReleaseName;

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    /**
     * configuration is written and read last in the parcel, right after partId.
     */
    private String configuration;

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    private String partId;

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    /**
     * Because this is a primitive int, a package whose type was never set reads as 0, which cannot
     * be told apart from a real 0. It is the first value written to and read from the parcel.
     */
    private int elementType;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getInsertableId() {
        return insertableId;
    }

    public void setInsertableId(String insertableId) {
        this.insertableId = insertableId;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getRevisionRuleId() {
        return revisionRuleId;
    }

    public void setRevisionRuleId(String revisionRuleId) {
        this.revisionRuleId = revisionRuleId;
    }

    public String getPreviousRevisionId() {
        return previousRevisionId;
    }

    public void setPreviousRevisionId(String previousRevisionId) {
        this.previousRevisionId = previousRevisionId;
    }

    public String getNextRevisionId() {
        return nextRevisionId;
    }

    public void setNextRevisionId(String nextRevisionId) {
        this.nextRevisionId = nextRevisionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    public String getReleaseCreatedDate() {
        return releaseCreatedDate;
    }

    public void setReleaseCreatedDate(String releaseCreatedDate) {
        this.releaseCreatedDate = releaseCreatedDate;
    }

    public UserSummaryInfo getReleasedBy() {
        return releasedBy;
    }

    public void setReleasedBy(UserSummaryInfo releasedBy) {
        this.releasedBy = releasedBy;
    }

    public boolean getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(boolean isObsolete) {
        this.isObsolete = isObsolete;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getObsoletionPackageId() {
        return obsoletionPackageId;
    }

    public void setObsoletionPackageId(String obsoletionPackageId) {
        this.obsoletionPackageId = obsoletionPackageId;
    }

    public String getAutoObsoletionReleaseId() {
        return autoObsoletionReleaseId;
    }

    public void setAutoObsoletionReleaseId(String autoObsoletionReleaseId) {
        this.autoObsoletionReleaseId = autoObsoletionReleaseId;
    }

    public String getAutoObsoletionReleaseName() {
        return autoObsoletionReleaseName;
    }

    public void setAutoObsoletionReleaseName(String autoObsoletionReleaseName) {
        this.autoObsoletionReleaseName = autoObsoletionReleaseName;
    }

    private String documentId;
    private String versionId;
    private String elementId;
    private String companyId;
    private String insertableId;
    private String releaseId;
    private String revisionRuleId;
    private String previousRevisionId;
    private String nextRevisionId;
    private String versionName;
    private String documentName;
    private String partNumber;
    private String revision;
    private String releaseName;
    private String releaseCreatedDate;
    private UserSummaryInfo releasedBy;
    private String href;
    private String mimeType;
    private String obsoletionPackageId;
    /**
     * The fields from fileName down to approvers are not written by writeToParcel or read by the
     * Parcel constructor. After a parcel round trip they hold their Java defaults: null, 0 or
     * false.
     */
    private String fileName;
    private String errorMessage;
    private int documentState;
    private boolean isTranslatable;
    private boolean canExport;
    private boolean canCurrentUserObsolete;
    private boolean isRereleasable;
    private String changeOrderId;
    private boolean canChangeType;
    private String flatPartInsertableId;
    private String partIdentity;
    private List<Boolean> meshStates;
    private String viewRef;
    private String description;
    /**
     * Typed as Object, so callers must inspect or cast the value themselves.
     */
    private Object approvers;

    public int getElementType() {
        return elementType;
    }

    public boolean isObsolete() {
        return isObsolete;
    }

    public void setObsolete(boolean obsolete) {
        this.isObsolete = obsolete;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getDocumentState() {
        return documentState;
    }

    public void setDocumentState(int documentState) {
        this.documentState = documentState;
    }

    public boolean isTranslatable() {
        return isTranslatable;
    }

    public void setTranslatable(boolean translatable) {
        isTranslatable = translatable;
    }

    public boolean isCanExport() {
        return canExport;
    }

    public void setCanExport(boolean canExport) {
        this.canExport = canExport;
    }

    public boolean isCanCurrentUserObsolete() {
        return canCurrentUserObsolete;
    }

    public void setCanCurrentUserObsolete(boolean canCurrentUserObsolete) {
        this.canCurrentUserObsolete = canCurrentUserObsolete;
    }

    public boolean isRereleasable() {
        return isRereleasable;
    }

    public void setRereleasable(boolean rereleasable) {
        isRereleasable = rereleasable;
    }

    public String getChangeOrderId() {
        return changeOrderId;
    }

    public void setChangeOrderId(String changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    public boolean isCanChangeType() {
        return canChangeType;
    }

    public void setCanChangeType(boolean canChangeType) {
        this.canChangeType = canChangeType;
    }

    public String getFlatPartInsertableId() {
        return flatPartInsertableId;
    }

    public void setFlatPartInsertableId(String flatPartInsertableId) {
        this.flatPartInsertableId = flatPartInsertableId;
    }

    public String getPartIdentity() {
        return partIdentity;
    }

    public void setPartIdentity(String partIdentity) {
        this.partIdentity = partIdentity;
    }

    public List<Boolean> getMeshStates() {
        return meshStates;
    }

    public void setMeshStates(List<Boolean> meshStates) {
        this.meshStates = meshStates;
    }

    public String getViewRef() {
        return viewRef;
    }

    public void setViewRef(String viewRef) {
        this.viewRef = viewRef;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getApprovers() {
        return approvers;
    }

    public void setApprovers(Object approvers) {
        this.approvers = approvers;
    }

    /**
     * Writes values in a fixed order that the Parcel constructor reads back by position. The two
     * sequences must stay in step, or every later field lands in the wrong member. nextRevisionId
     * is written before previousRevisionId, the reverse of their declaration order. A new
     * parcelled field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.elementType);
        dest.writeString(this.documentId);
        dest.writeString(this.versionId);
        dest.writeString(this.elementId);
        dest.writeString(this.companyId);
        dest.writeString(this.insertableId);
        dest.writeString(this.releaseId);
        dest.writeString(this.revisionRuleId);
        dest.writeString(this.nextRevisionId);
        dest.writeString(this.previousRevisionId);
        dest.writeString(this.versionName);
        dest.writeString(this.documentName);
        dest.writeString(this.partNumber);
        dest.writeString(this.revision);
        dest.writeString(this.releaseName);
        dest.writeString(this.releaseCreatedDate);
        // Writes the nested Parcelable with flags 0; writeParcelable accepts null, and
        // readParcelable then returns null.
        dest.writeParcelable(this.releasedBy, 0);
        // Stores the boolean as an int, 1 for true and 0 for false.
        dest.writeInt(this.isObsolete ? 1 : 0);
        dest.writeString(this.href);
        dest.writeString(this.mimeType);
        dest.writeString(this.obsoletionPackageId);
        dest.writeString(this.autoObsoletionReleaseId);
        dest.writeString(this.autoObsoletionReleaseName);
        dest.writeString(this.partId);
        dest.writeString(this.configuration);
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected
     * constructor, and newArray returns a typed array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BTPartReleasePackage> CREATOR = new Parcelable.Creator<BTPartReleasePackage>() {
        @Override
        public BTPartReleasePackage createFromParcel(Parcel source) {
            return new BTPartReleasePackage(source);
        }

        @Override
        public BTPartReleasePackage[] newArray(int size) {
            return new BTPartReleasePackage[size];
        }
    };

    /**
     * Creates an empty package with every field at its Java default, for code that fills it
     * through the setters.
     */
    public BTPartReleasePackage() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Fields not read here keep their
     * defaults.
     */
    protected BTPartReleasePackage(Parcel in) {
        this.elementType = in.readInt();
        this.documentId = in.readString();
        this.versionId = in.readString();
        this.elementId = in.readString();
        this.companyId = in.readString();
        this.insertableId = in.readString();
        this.releaseId = in.readString();
        this.revisionRuleId = in.readString();
        this.nextRevisionId = in.readString();
        this.previousRevisionId = in.readString();
        this.versionName = in.readString();
        this.documentName = in.readString();
        this.partNumber = in.readString();
        this.revision = in.readString();
        this.releaseName = in.readString();
        this.releaseCreatedDate = in.readString();
        // Passing UserSummaryInfo's class loader lets the Parcel find that app class while
        // unmarshalling.
        this.releasedBy = in.readParcelable(UserSummaryInfo.class.getClassLoader());
        // Only 1 reads as true; the 0 written for false, or any other value, reads as false.
        this.isObsolete = in.readInt() == 1;
        this.href = in.readString();
        this.mimeType = in.readString();
        this.obsoletionPackageId = in.readString();
        this.autoObsoletionReleaseId = in.readString();
        this.autoObsoletionReleaseName = in.readString();
        this.partId = in.readString();
        this.configuration = in.readString();
    }

    /**
     * Reports no special content flags for this object's parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
