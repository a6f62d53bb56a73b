package com.ixbetor.app.events

/**
 * remove the selection on double tap
 */
class BTRemoveSlectionOnDoubleTap
