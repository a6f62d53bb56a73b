/*
 * Holds the identifiers of an element, document and version plus a name, with optional linked
 * workspace and document ids.
 */
package com.ixbetor.app.events

class BTExportParametricPSEvent {

    val elementId: String
    val documentId: String
    val parametricPSName: String
    val versionId: String
    /**
     * Both linked ids stay null unless the six-argument constructor is used or they are assigned
     * later, since both are var.
     */
    var linkedDocumentWorkspaceId: String? = null
    var linkDocumentId: String? = null

    constructor(
         elementId: String,
         documentId: String,
         parametricPSName: String,
         versionId: String
    ) {
        this.elementId = elementId
        this.documentId = documentId
        this.parametricPSName = parametricPSName
        this.versionId = versionId
    }

    constructor(
        elementId: String,
        documentId: String,
        parametricPSName: String,
        versionId: String,
        linkedDocumentWorkspaceId: String?,
        linkDocumentId: String?
    ) {
        this.elementId = elementId
        this.documentId = documentId
        this.parametricPSName = parametricPSName
        this.versionId = versionId
        this.linkedDocumentWorkspaceId = linkedDocumentWorkspaceId
        this.linkDocumentId = linkDocumentId
    }
}
