/*
 * Holds one version entry for a version filter: its name and id, whether it is selected, the id,
 * name and number of the selected part, a list of where-used versions, and the revision with its
 * obsolete flag. All fields are package-visible and reached through plain getters and setters. The
 * class implements Serializable. Equality and hashing depend only on the version name, version id
 * and version list.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTWhereUsedVersions;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BTVersionFilterModel implements Serializable {
    String versionName;
    String versionId;
    /**
     * Selection, part and revision fields are not compared, so changing them leaves equals and
     * hashCode unchanged.
     */
    boolean isSelected;
    String selectedPartId;
    String selectedPartName;
    String selectedPartNumber;
    List<BTWhereUsedVersions> versionList;
    boolean isRevisionObsolete;
    String revision;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSelectedPartId() {
        return selectedPartId;
    }

    public void setSelectedPartId(String partId) {
        this.selectedPartId = partId;
    }

    public String getSelectedPartName() {
        return selectedPartName;
    }

    public void setSelectedPartName(String partName) {
        this.selectedPartName = partName;
    }

    public String getSelectedPartNumber() {
        return selectedPartNumber;
    }

    public void setSelectedPartNumber(String selectedPartNumber) {
        this.selectedPartNumber = selectedPartNumber;
    }

    public List<BTWhereUsedVersions> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<BTWhereUsedVersions> versionList) {
        this.versionList = versionList;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public boolean isRevisionObsolete() {
        return isRevisionObsolete;
    }

    public void setRevisionObsolete(boolean revisionObsolete) {
        isRevisionObsolete = revisionObsolete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BTVersionFilterModel that = (BTVersionFilterModel) o;
        // Compares one string built by joining the name, the id and the list's toString, so a null
        // name or id is joined as "null" and two null names still match.
        return (versionName + versionId + versionList).equals(that.versionName + that.versionId + that.versionList);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals joins, so the part, selection and revision
        // fields have no effect here.
        return Objects.hash(versionName, versionId, versionList);
    }
}
