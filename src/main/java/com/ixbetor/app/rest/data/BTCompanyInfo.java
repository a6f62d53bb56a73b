/*
 * Adds company details (domain prefix, image, admin flag, public document restriction and
 * enterprise subtype) to BTOrganizationInfo, and turns the company into a share entry through
 * toEntry.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTDocumentShareRequest;

/**
 * A company or enterprise the user belongs to.
 */
public class BTCompanyInfo extends BTOrganizationInfo {
    private String domainPrefix;
    private String image;
    private boolean admin;
    private boolean noPublicDocuments;
    /**
     * The ordinal of BTEnterpriseSubtype, kept as a string.
     */
    private String enterpriseSubtype;

    public String getDomainPrefix() {
        return domainPrefix;
    }

    public void setDomainPrefix(String domainPrefix) {
        this.domainPrefix = domainPrefix;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isNoPublicDocuments() {
        return noPublicDocuments;
    }

    public void setNoPublicDocuments(boolean noPublicDocuments) {
        this.noPublicDocuments = noPublicDocuments;
    }

    /**
     * Returns the raw string; a caller that needs the subtype must convert it and cope with null
     * or a value that is not a number.
     */
    public String getEnterpriseSubtype() {
        return enterpriseSubtype;
    }

    public void setEnterpriseSubtype(String enterpriseSubtype) {
        this.enterpriseSubtype = enterpriseSubtype;
    }

    @Override
    public BTDocumentShareRequest.Entry toEntry() {
        // Only the id inherited from BTBaseInfo goes into the share entry, so the other company
        // fields play no part in sharing; whatever id is set, even null, is handed to
        // newCompanyEntry.
        return BTDocumentShareRequest.Entry.newCompanyEntry(getId());
    }
}
