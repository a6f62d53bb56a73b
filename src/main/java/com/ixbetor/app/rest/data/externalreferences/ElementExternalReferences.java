/*
 * Binds the JSON property named in its annotations to a list of element external references
 * through Jackson, starting as an empty list.
 */
package com.ixbetor.app.rest.data.externalreferences;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ElementExternalReferences {

	@JsonProperty("000000000000000000000000")
	List<BTElementExternalReferences> toolVersions = new ArrayList<BTElementExternalReferences>();
	
	 @JsonProperty("000000000000000000000000")
    public List<BTElementExternalReferences> getToolVersions() {
        return toolVersions;
    }
}
