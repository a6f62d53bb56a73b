/*
 * Carries no fields at all; only its type carries meaning.
 */
package com.ixbetor.app.events

class BTNotifyAssemblyTreeEvent
