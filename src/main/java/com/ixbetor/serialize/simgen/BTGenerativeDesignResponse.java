/*
 * Concrete class that inherits everything from GBTGenerativeDesignResponse and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTGenerativeDesignResponse;

@SuppressWarnings("all")

public class BTGenerativeDesignResponse extends GBTGenerativeDesignResponse
{

}
