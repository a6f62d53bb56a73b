package com.ixbetor.serialize.dxf;

import com.ixbetor.serialize.dxf.gen.GBTSketchDxfImportResponse;

/**
 * A response from a DXF import
 */
public class BTSketchDxfImportResponse extends GBTSketchDxfImportResponse
{

}
