/*
 * Final class with no members; GBTExecuteQueryResponse's clone builds it and its setter returns
 * it.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTExecuteQueryResponse;

@SuppressWarnings("all")
public final class BTExecuteQueryResponse extends GBTExecuteQueryResponse {

}
