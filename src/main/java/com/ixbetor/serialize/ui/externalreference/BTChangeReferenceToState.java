/*
 * Abstract target-state type; the declared type of an item's toState field, adding nothing.
 */
package com.ixbetor.serialize.ui.externalreference;

import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState;

public abstract class BTChangeReferenceToState extends GBTChangeReferenceToState {
}
