/*
 * Concrete subtype of GBTDraftAnalysis with an empty body, relying entirely on inheritance.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTDraftAnalysis;

public class BTDraftAnalysis extends GBTDraftAnalysis
{
}
