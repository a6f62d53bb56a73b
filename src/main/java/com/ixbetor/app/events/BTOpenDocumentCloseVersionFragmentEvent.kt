/*
 * Carries a single non-null workspace info and nothing else.
 */
package com.ixbetor.app.events

import com.ixbetor.app.rest.data.BTWorkspaceInfo

class BTOpenDocumentCloseVersionFragmentEvent (
    val workspace: BTWorkspaceInfo
    )
