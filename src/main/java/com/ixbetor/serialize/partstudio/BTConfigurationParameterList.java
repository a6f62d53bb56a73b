/*
 * Concrete subclass that adds no members to its generated base.
 */
package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTConfigurationParameterList;

public class BTConfigurationParameterList extends GBTConfigurationParameterList
{

}
