/*
 * Describes an element of a version, adding an id, a filename and read-only metadata (description,
 * part number, revision, state) to the inherited descriptor, and overriding how the element id and
 * display type name are derived.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.pelratia.app.R;

import java.io.Serializable;

public class BTVersionElementDescriptor extends BTVersionContentDescriptor implements Serializable {

    public BTVersionElementDescriptor() {

    }

    @Override
    public String getElementId() {
        // Falls back to this class's own id when the inherited element id is null.
        String elementId = super.getElementId();
        return elementId == null ? id : elementId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getExtension() {
        // Needs a non-null filename; pos > 0 treats a leading dot as no extension: "part.step"
        // gives "step", while ".hidden" and "noext" give null.
        int pos = filename.lastIndexOf('.');
        if (pos > 0) {
            return filename.substring(pos + 1);
        }
        return null;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public String getPrettyTypeName() {
        String extension;
        // BLOB elements are named by their file extension, or by the localized uploaded-file
        // string when there is none; other types keep the inherited name.
        if (getType().equals(GBTElementType.BLOB.name())) {
            extension = getExtension();
            if (extension == null) {
                extension = BTApplication.getContext().getString(R.string.uploaded_file);
            }
        }
        else {
            extension = super.getPrettyTypeName();
        }
        return extension;
    }

    public String getDescription() {
        return description;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getRevision() {
        return revision;
    }

    public String getState() {
        return state;
    }

    private String id;
    private String filename;
    private String description;
    private String partNumber;
    private String revision;
    private String state;
}
