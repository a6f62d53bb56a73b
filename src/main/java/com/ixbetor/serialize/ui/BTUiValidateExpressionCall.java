package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiValidateExpressionCall;

/**
 * Non-final call adding no fields or behavior to GBTUiValidateExpressionCall.
 */
public class BTUiValidateExpressionCall extends GBTUiValidateExpressionCall
{
}
