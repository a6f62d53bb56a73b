/*
 * Empty subclass; all its state and behaviour come from generated
 * GBTAssemblyReplicateCompletionResponse.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTAssemblyReplicateCompletionResponse;

public class BTAssemblyReplicateCompletionResponse extends GBTAssemblyReplicateCompletionResponse
{
}
