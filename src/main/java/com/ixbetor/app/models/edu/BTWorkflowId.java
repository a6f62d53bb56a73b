package com.ixbetor.app.models.edu;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

/**
 * Identifies the workflow of a submission. The app reads none of it.
 */
@JsonSerialize
public class BTWorkflowId implements Serializable {
}
