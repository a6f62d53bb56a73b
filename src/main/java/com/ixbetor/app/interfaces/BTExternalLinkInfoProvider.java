/*
 * Read-only accessors for an item that may link to another document: whether it is external, the
 * linked document's ids and names, the latest document, element, version and revision, and a node
 * id as both a string and a BTObjectId.
 */
package com.ixbetor.app.interfaces;

import com.ixbetor.serialize.util.BTObjectId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BTExternalLinkInfoProvider {

    @Retention(RetentionPolicy.SOURCE)
    @interface ExternalLinkType {}

    boolean isExternal();

    String getPartNumber();

    String getLatestVersionID();

    String getLinkedDocumentOwner();

    int getType();

    boolean isUsingManagedWorkflow();

    String getLinkedElementId();

    int getLinkedElementType();

    boolean isRevision();

    String getLinkedDocumentId();

    String getLinkedDocumentName();

    String getLinkedDocumentVersionId();

    String getCurrentVersionName();

    String getSpecSignature();

    String getNodeId();

    BTObjectId getNodeIdRaw();

    String getLatestDocumentID();

    String getLatestElementID();

    String getLatestRevisionID();

    String getLatestVersionName();

    /**
     * Interface fields are implicitly public static final; UNKNOWN is -1, and the other codes run
     * from 0 to 4.
     */
    int UNKNOWN = -1;
    int FEATURELIST_FEATURES = 0;
    int ELEMENT_CUSTOM_FEATURES = 1;
    int WORKSPACE_CUSTOM_FEATURES = 2;
    int ACCOUNT_CUSTOM_FEATURES = 3;
    int FEATURELIST_SKETCH_FEATURE = 4;

}
