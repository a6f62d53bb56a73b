/*
 * Turns a resource descriptor of one of six resource types into a single BTGlobalTreeResponse.
 * getGlobalTreeResponse switches on the resource type string, casts to the matching concrete
 * descriptor, copies the shared fields through setDefaultParameters and then the fields that type
 * carries. An unrecognised type yields null, and the converter holds no state.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.rest.data.BTBaseResourceInfoInterface;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLabelDescriptor;
import com.ixbetor.app.rest.data.BTMagicFolderDescriptor;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.BTTeamDescriptor;

public class GlobalTreeResponseConverter {

    /**
     * The cast in each case assumes the type string agrees with the runtime class, so "folder" on
     * a document descriptor throws ClassCastException. Matching is exact and case-sensitive, so
     * "Document" falls to the default and gives null.
     */
    public BTGlobalTreeResponse getGlobalTreeResponse(BTBaseResourceInfoInterface oldResourceDescriptor){
        BTGlobalTreeResponse newResourceDescriptor = new BTGlobalTreeResponse();

        switch (oldResourceDescriptor.getResourceType()) {
            case "document":
                BTDocumentDescriptor documentDescriptor = (BTDocumentDescriptor) oldResourceDescriptor;
                // The static type here is BTDocumentDescriptor, so the compiler picks the document
                // overload of setDefaultParameters.
                setDefaultParameters(newResourceDescriptor, documentDescriptor);
                newResourceDescriptor.setCanUnshare(documentDescriptor.isCanUnshare());
                newResourceDescriptor.setDescription(documentDescriptor.getDescription());
                newResourceDescriptor.setDefaultWorkspace(documentDescriptor.getDefaultWorkspace());
                newResourceDescriptor.setElementId(documentDescriptor.getElementId());
                newResourceDescriptor.setCreatedBy(documentDescriptor.getCreatedBy());
                newResourceDescriptor.setModifiedBy(documentDescriptor.getModifiedBy());
                newResourceDescriptor.setIsPublic(documentDescriptor.isPublic());
                newResourceDescriptor.setCreatedWithEducationPlan(documentDescriptor.isCreatedWithEducationPlan());
                newResourceDescriptor.setPermissionSet(documentDescriptor.getPermissionSet());
                newResourceDescriptor.setOwner(documentDescriptor.getOwner());
                newResourceDescriptor.setTrash(documentDescriptor.isTrash());
                // Both the list and the single connection name are copied.
                newResourceDescriptor.setConnectionNames(documentDescriptor.getConnectionNames());
                newResourceDescriptor.setConnectionName(documentDescriptor.getConnectionName());
                newResourceDescriptor.setThumbnail(documentDescriptor.getThumbnail());
                break;
            case "magic":
                BTMagicFolderDescriptor magicFolderDescriptor = (BTMagicFolderDescriptor) oldResourceDescriptor;
                setDefaultParameters(newResourceDescriptor, magicFolderDescriptor);
                // A magic folder adds only its subtype to the shared fields.
                newResourceDescriptor.setSubType(magicFolderDescriptor.getSubType());
                break;
            case "label":
                BTLabelDescriptor labelDescriptor = (BTLabelDescriptor) oldResourceDescriptor;
                setDefaultParameters(newResourceDescriptor, labelDescriptor);
                // Labels and teams copy the same pair of extra fields, permissions and
                // description.
                newResourceDescriptor.setPermissionSet(labelDescriptor.getPermissionSet());
                newResourceDescriptor.setDescription(labelDescriptor.getDescription());
                break;
            case "team":
                BTTeamDescriptor teamDescriptor = (BTTeamDescriptor) oldResourceDescriptor;
                setDefaultParameters(newResourceDescriptor, teamDescriptor);
                newResourceDescriptor.setPermissionSet(teamDescriptor.getPermissionSet());
                newResourceDescriptor.setDescription(teamDescriptor.getDescription());
                break;
            case "project":
                BTProjectDescriptor projectDescriptor = (BTProjectDescriptor) oldResourceDescriptor;
                setDefaultParameters(newResourceDescriptor, projectDescriptor);
                newResourceDescriptor.setPermissionSet(projectDescriptor.getPermissionSet());
                newResourceDescriptor.setDescription(projectDescriptor.getDescription());
                // Projects add the connection names on top of the label and team fields.
                newResourceDescriptor.setConnectionNames(projectDescriptor.getConnectionNames());
                newResourceDescriptor.setConnectionName(projectDescriptor.getConnectionName());
                break;
            case "folder":
                BTFolderDescriptor folderDescriptor = (BTFolderDescriptor) oldResourceDescriptor;
                setDefaultParameters(newResourceDescriptor, folderDescriptor);
                // Folders copy the widest set, including parent, project, tags and previous link.
                newResourceDescriptor.setPermissionSet(folderDescriptor.getPermissionSet());
                newResourceDescriptor.setActive(folderDescriptor.isActive());
                newResourceDescriptor.setCanUnshare(folderDescriptor.isCanUnshare());
                newResourceDescriptor.setOwner(folderDescriptor.getOwner());
                newResourceDescriptor.setTrash(folderDescriptor.isTrash());
                newResourceDescriptor.setDescription(folderDescriptor.getDescription());
                newResourceDescriptor.setCreatedBy(folderDescriptor.getCreatedBy());
                newResourceDescriptor.setModifiedBy(folderDescriptor.getModifiedBy());
                newResourceDescriptor.setSupportTeamUserAndShared(folderDescriptor.getSupportTeamUserAndShared());
                newResourceDescriptor.setDefaultElementId(folderDescriptor.getDefaultElementId());
                newResourceDescriptor.setConnectionName(folderDescriptor.getConnectionName());
                newResourceDescriptor.setConnectionNames(folderDescriptor.getConnectionNames());
                newResourceDescriptor.setParentId(folderDescriptor.getParentId());
                newResourceDescriptor.setProjectId(folderDescriptor.getProjectId());
                newResourceDescriptor.setTags(folderDescriptor.getTags());
                newResourceDescriptor.setPrevious(folderDescriptor.getPrevious());
                break;
            default:
                // Null marks an unsupported type, so callers must check the result before use.
                newResourceDescriptor = null;
                break;
        }

        return newResourceDescriptor;
    }

    /**
     * Name, id and resource type are always copied, while the timestamps are copied only when
     * non-null, so a missing timestamp leaves whatever value the new response already holds.
     */
    public void setDefaultParameters(BTGlobalTreeResponse newResourceDescriptor, BTBaseResourceInfoInterface oldResourceDescriptor) {
        newResourceDescriptor.setName(oldResourceDescriptor.getName());
        newResourceDescriptor.setId(oldResourceDescriptor.getId());
        if (oldResourceDescriptor.getModifiedAt() != null) {
            newResourceDescriptor.setModifiedAt(oldResourceDescriptor.getModifiedAt());
        }
        if (oldResourceDescriptor.getCreatedAt() != null) {
            newResourceDescriptor.setCreatedAt(oldResourceDescriptor.getCreatedAt());
        }
        newResourceDescriptor.setResourceType(oldResourceDescriptor.getResourceType());
    }

    /**
     * Runs the same steps as the interface overload but is chosen when the argument is typed as
     * BTDocumentDescriptor, so the two must be changed together.
     */
    public void setDefaultParameters(BTGlobalTreeResponse newResourceDescriptor, BTDocumentDescriptor oldResourceDescriptor) {
        newResourceDescriptor.setName(oldResourceDescriptor.getName());
        newResourceDescriptor.setId(oldResourceDescriptor.getId());
        if (oldResourceDescriptor.getModifiedAt() != null) {
            newResourceDescriptor.setModifiedAt(oldResourceDescriptor.getModifiedAt());
        }
        if (oldResourceDescriptor.getCreatedAt() != null) {
            newResourceDescriptor.setCreatedAt(oldResourceDescriptor.getCreatedAt());
        }
        newResourceDescriptor.setResourceType(oldResourceDescriptor.getResourceType());
    }


}
