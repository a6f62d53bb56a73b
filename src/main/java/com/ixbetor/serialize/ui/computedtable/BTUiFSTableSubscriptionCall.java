/*
 * Concrete class that the setters and clone of GBTUiFSTableSubscriptionCall return; it adds no
 * members.
 */
package com.ixbetor.serialize.ui.computedtable;

import com.ixbetor.serialize.ui.computedtable.gen.GBTUiFSTableSubscriptionCall;

public class BTUiFSTableSubscriptionCall extends GBTUiFSTableSubscriptionCall
{

}
