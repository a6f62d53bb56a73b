/*
 * Represents an enterprise connection as bound from JSON, built on BTOrganizationInfo so it can be
 * used wherever an organization is expected. It overrides the inherited name, id, description and
 * timestamp accessors with its own fields. toEntry turns the connection into a share-request entry
 * keyed by its id. Everything else is plain state with getters and setters.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BTEnterpriseConnection extends BTOrganizationInfo {

    private String description;
    private String modifiedAt;
    private String createdAt;
    /**
     * Creator, modifier and project id are typed as Object, so callers must check the runtime type
     * before using them.
     */
    private Object createdBy;
    private Object modifiedBy;
    private Object projectId;
    private String resourceType;
    private String name;
    private String id;
    /**
     * These boxed Booleans stay null when never set, so unboxing them without a null check throws
     * NullPointerException.
     */
    @JsonProperty("isEnterpriseOwned")
    private Boolean isEnterpriseOwned;
    private String icon;
    private BTExternalConnectionMember approvedBy;
    private String connectionName;
    private Boolean isMutable;
    private Boolean isContainer;
    private Boolean isCanMove;
    private String unparentHref;
    private Object contactUser;
    private String href;
    private Owner owner;
    private String jsonType;
    /**
     * Primitive fields such as state and numberOfMembers read as 0 when never set.
     */
    private int state;
    @JsonProperty("member")
    private Boolean member;
    private int numberOfMembers;
    private BTCompanyInfo invitedCompany;

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(final String jsonType) {
        this.jsonType = jsonType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Boolean getMember() {
        return member;
    }

    public void setMember(Boolean member) {
        this.member = member;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(int numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    public BTCompanyInfo getInvitedCompany() {
        return invitedCompany;
    }

    public void setInvitedCompany(final BTCompanyInfo invitedCompany) {
        this.invitedCompany = invitedCompany;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public BTExternalConnectionMember getApprovedBy() {
        return approvedBy;
    }

    public Object getContactUser() {
        return contactUser;
    }

    public void setContactUser(Object contactUser) {
        this.contactUser = contactUser;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(final String connectionName) {
        this.connectionName = connectionName;
    }

    public Boolean getIsMutable() {
        return isMutable;
    }

    public void setIsMutable(Boolean isMutable) {
        this.isMutable = isMutable;
    }

    public Boolean getIsContainer() {
        return isContainer;
    }

    public void setIsContainer(Boolean isContainer) {
        this.isContainer = isContainer;
    }

    public Boolean getIsCanMove() {
        return isCanMove;
    }

    public void setIsCanMove(Boolean isCanMove) {
        this.isCanMove = isCanMove;
    }

    public String getUnparentHref() {
        return unparentHref;
    }

    public void setUnparentHref(String unparentHref) {
        this.unparentHref = unparentHref;
    }

    /**
     * Like the name, id and timestamp accessors below, this override reads and writes this class's
     * own field. Whatever state BTOrganizationInfo keeps for the same value is bypassed through
     * these methods.
     */
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getModifiedAt() {
        return modifiedAt;
    }

    @Override
    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public Boolean getIsEnterpriseOwned() {
        return isEnterpriseOwned;
    }

    public void setIsEnterpriseOwned(Boolean isEnterpriseOwned) {
        this.isEnterpriseOwned = isEnterpriseOwned;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the id that toEntry sends, so a connection whose id was never set produces an entry
     * built from null.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public BTDocumentShareRequest.Entry toEntry() {
        return BTDocumentShareRequest.Entry.newConnectionEntry(getId());
    }
}
