/*
 * Empty subclass; fields and serialization all come from generated GBTCompletionResponse.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTCompletionResponse;

public class BTCompletionResponse extends GBTCompletionResponse
{
}
