package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The light user interface settings of a company (/api/companies/{companyId}/lui). The app reads
 * none of its fields.
 */
@JsonSerialize
public class BTLightUI {
}
