package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

/**
 * The validation rules of a metadata property. The app reads none of them.
 */
@JsonSerialize
public class BTMetadataPropertyValidatorInfo implements Serializable {
}
