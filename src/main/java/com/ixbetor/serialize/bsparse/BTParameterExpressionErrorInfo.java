/*
 * Concrete, subclassable form of GBTParameterExpressionErrorInfo that adds no members.
 */
package com.ixbetor.serialize.bsparse;

import com.ixbetor.serialize.bsparse.gen.GBTParameterExpressionErrorInfo;

public class BTParameterExpressionErrorInfo extends GBTParameterExpressionErrorInfo
{
}
