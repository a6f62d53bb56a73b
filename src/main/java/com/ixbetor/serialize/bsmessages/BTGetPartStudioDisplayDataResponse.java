/*
 * Adds no members to GBTGetPartStudioDisplayDataResponse, so every behavior it has is inherited
 * from that class.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTGetPartStudioDisplayDataResponse;

@SuppressWarnings("all")
public class BTGetPartStudioDisplayDataResponse extends GBTGetPartStudioDisplayDataResponse {

}
