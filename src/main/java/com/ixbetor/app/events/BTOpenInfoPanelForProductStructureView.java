package com.ixbetor.app.events;

import android.graphics.drawable.Drawable;

import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;

/**
 * Event carrying what the info panel needs for one product structure node: its descriptor,
 * thumbnail, global tree response and document type. The fields are package-private and mutable,
 * so any class in this package can change them after the event is posted.
 */
public class BTOpenInfoPanelForProductStructureView {
    BTDocumentDescriptor documentDescriptor;
    Drawable thumbnailDrawable;
    BTGlobalTreeResponse btGlobalTreeResponse;
    String documentType;

    /**
     * Arguments are stored as given with no null checks, so a null thumbnail or tree response
     * reaches receivers unchanged.
     */
    public BTOpenInfoPanelForProductStructureView( BTDocumentDescriptor documentDescriptor, Drawable thumbnailDrawable,
                                                   BTGlobalTreeResponse btGlobalTreeResponse, String documentType) {
        this.documentDescriptor = documentDescriptor;
        this.thumbnailDrawable = thumbnailDrawable;
        this.btGlobalTreeResponse = btGlobalTreeResponse;
        this.documentType = documentType;
    }

    /**
     * getter for documentDescriptor
     * @return Document Descriptor object containing information about the node
     */
    public BTDocumentDescriptor getDocumentDescriptor() {
        return documentDescriptor;
    }

    /**
     * setter for documentDescriptor
     * @param documentDescriptor
     */
    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor) {
        this.documentDescriptor = documentDescriptor;
    }


    /**
     * getter for thumbnailDrawable
     * @return thumbnailDrawable
     */
    public Drawable getThumbnailDrawable() {
        return thumbnailDrawable;
    }

    /**
     * setter for thubnailDrawable
     * @param thumbnailDrawable
     */
    public void setThumbnailDrawable(Drawable thumbnailDrawable) {
        this.thumbnailDrawable = thumbnailDrawable;
    }

    /**
     * getter for BTGlobalTreeResponse object of the node being sent
     */
    public BTGlobalTreeResponse getBtGlobalTreeResponse() {
        return btGlobalTreeResponse;
    }

    /**
     * setter for BTGlobalTreeResponse object of the node
     * @param btGlobalTreeResponse
     */
    public void setBtGlobalTreeResponse(BTGlobalTreeResponse btGlobalTreeResponse) {
        this.btGlobalTreeResponse = btGlobalTreeResponse;
    }

    /**
     * No set of allowed document type values is enforced here; any string, or null, passes
     * through.
     */
    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
