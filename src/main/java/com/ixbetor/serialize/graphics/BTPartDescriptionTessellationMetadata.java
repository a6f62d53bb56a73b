package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTPartDescriptionTessellationMetadata;

/**
 * An object for maintaining details about
 * the tessellation of a BTPartDescription.
 */
public class BTPartDescriptionTessellationMetadata extends GBTPartDescriptionTessellationMetadata{
}
