/*
 * Adds no members to GBTResetExecutionState, so every behavior it has is inherited from that
 * class.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTResetExecutionState;

@SuppressWarnings("all")
public class BTResetExecutionState extends GBTResetExecutionState {

}
