package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiValidateExpressionResponse;

/**
 * Final response class whose state comes wholly from GBTUiValidateExpressionResponse.
 */
public final class BTUiValidateExpressionResponse extends GBTUiValidateExpressionResponse
{
}
