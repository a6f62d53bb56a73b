/*
 * Holds a mutable, nullable workspace info and a nullable string named workspaceToDelete.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTWorkspaceInfo

class BTOpenDocumentEvent(
    var workspace: BTWorkspaceInfo?,
    var workspaceToDelete: String?
)
