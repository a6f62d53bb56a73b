/*
 * Declares no members of its own; it is the concrete type that the generated parent's setters
 * return and its clone builds.
 */
package com.ixbetor.serialize.standardcontent;

import com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData;

public class BTStandardContentInsertableData extends GBTStandardContentInsertableData
{

}
