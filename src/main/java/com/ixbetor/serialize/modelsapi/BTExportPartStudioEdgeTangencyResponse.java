/*
 * Concrete subclass that adds nothing, so all behaviour comes from its generated base.
 */
package com.ixbetor.serialize.modelsapi;

import com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse;

public class BTExportPartStudioEdgeTangencyResponse extends GBTExportPartStudioEdgeTangencyResponse
{

}
