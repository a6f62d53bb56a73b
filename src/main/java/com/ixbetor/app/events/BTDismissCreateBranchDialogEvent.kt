/*
 * An empty class with no state, so only its type means anything.
 */
package com.ixbetor.app.events

class BTDismissCreateBranchDialogEvent
