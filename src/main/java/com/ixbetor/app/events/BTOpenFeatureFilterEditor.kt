/*
 * Holds one immutable flag; as a plain class, equality is by identity.
 */
package com.ixbetor.app.events

class BTOpenFeatureFilterEditor(
    val isShowFilterDialog: Boolean
)
