/*
 * Contract for a shareable document entry: thumbnail lookup by size, public and publication flags,
 * the current element and default workspace, notes and byte size, education, project and company
 * markers, permission checks for linking, commenting, exporting and connection actions, plus
 * labels and a numeric document type.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public interface BTDocumentDescriptor extends BTSharableDescriptor {

    String getBestThumbnailUrl(int width, int height);

    Thumbnail getThumbnail();

    void setThumbnail(Thumbnail thumbnail);


    boolean isPublication();
    boolean isPublic();
    /**
     * Both setIsPublic and setPublic write the public flag, so implementations must keep the two
     * in step.
     */
    void setIsPublic(boolean isPublic);
    void setPublic(boolean isPublic);

    String getElementId();
    /**
     * The parameter is named tabId, but it sets the value returned by getElementId.
     */
    void setElementId(String tabId);

    BTWorkspaceInfo getDefaultWorkspace();
    void setDefaultWorkspace(BTWorkspaceInfo defaultWorkspace);

    boolean isAnonymousAccessAllowed();

    boolean isAllowedSharingLink();

    String getNotes();
    void setNotes(String notes);
    
    long getSizeBytes();
    void setSizeBytes(long sizeBytes);

    boolean isCreatedWithEducationPlan();

    boolean isProject();

    boolean isResourceTypeCompany();
    
    /**
     * Returned as a String, not a number, so callers must parse it before doing arithmetic.
     */
    String getNumberOfMembers();

    boolean canLink();
    
    boolean canComment();

    boolean canExport();

    boolean canExportViaConnectionGlobalPermisison();
    
    boolean canImportViaConnectionGlobalPermission();
    boolean canCreateTaskViaConnectionGlobalPermission();

    boolean isReadOnly();

    int getNumberOfAssignments();

    @Override
    boolean getIsExternalConnectionResource();

    @Override
    List<String> getConnectionNames();

    void setCreatedWithEducationPlan(boolean createdWithEducationPlan);

    boolean isUsingManagedWorkflow();

    List<DocumentLabel> getDocumentLabels();

    int getDocumentType();
}
