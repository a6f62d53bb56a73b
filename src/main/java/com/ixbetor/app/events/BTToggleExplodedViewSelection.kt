package com.ixbetor.app.events

import com.ixbetor.app.models.BTSelection

/**
 * Toggle selection event
 * - [selection] can be null.
 */
class BTToggleExplodedViewSelection(
    val isAdd: Boolean,
    val selection: BTSelection?,
)
