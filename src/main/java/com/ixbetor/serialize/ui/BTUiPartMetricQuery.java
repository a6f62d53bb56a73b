/*
 * Final query message whose fields and behavior all come from GBTUiPartMetricQuery.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiPartMetricQuery;

public final class BTUiPartMetricQuery extends GBTUiPartMetricQuery
{
}
