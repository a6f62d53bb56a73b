package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The details of one revision referenced by an element. The app reads none of them.
 */
@JsonSerialize
public class BTRecursiveRevisionInfo {
}
