package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTUiPartStudioDumpBodies;

/**
 * Adds nothing to GBTUiPartStudioDumpBodies; its fields and serialization live there.
 */
public class BTUiPartStudioDumpBodies extends GBTUiPartStudioDumpBodies{
}
