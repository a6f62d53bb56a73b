package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The answer to a spec update. The app reads none of it.
 */
@JsonSerialize
public class BTSpecUpdateResponse {
}
