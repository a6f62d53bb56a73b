/*
 * Adds no members to GBTGetPartStudioDisplayDataCall, so every behavior it has is inherited from
 * that class.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTGetPartStudioDisplayDataCall;

@SuppressWarnings("all")
public class BTGetPartStudioDisplayDataCall extends GBTGetPartStudioDisplayDataCall {

}
